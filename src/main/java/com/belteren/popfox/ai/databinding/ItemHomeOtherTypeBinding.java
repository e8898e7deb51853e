/*
 * Binds the item_home_other_type layout, whose root is itself an ImageView. The binding's root and
 * its otherTypeImg field are therefore the same object. inflate creates the view and passes it to
 * bind, and bind does no child lookups.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ItemHomeOtherTypeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView otherTypeImg;

  private ItemHomeOtherTypeBinding(@NonNull ImageView rootView, @NonNull ImageView otherTypeImg) {
    this.rootView = rootView;
    this.otherTypeImg = otherTypeImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOtherTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOtherTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand. A true attachToParent therefore needs a real
    // parent to call addView on.
    View root = inflater.inflate(R.layout.item_home_other_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOtherTypeBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this explicit null test and the cast below. The
    // cast throws ClassCastException when the given root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView otherTypeImg = (ImageView) rootView;

    return new ItemHomeOtherTypeBinding((ImageView) rootView, otherTypeImg);
  }
}
