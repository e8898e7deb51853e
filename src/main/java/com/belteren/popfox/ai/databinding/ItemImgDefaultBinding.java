/*
 * Binds the item_img_default layout, a lone ImageView that acts as both the root and the itemImg
 * field. It has the same shape and field name as ItemImgBinding but inflates a different layout
 * resource, so the two bindings cannot be swapped for one another.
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

public final class ItemImgDefaultBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemImg;

  private ItemImgDefaultBinding(@NonNull ImageView rootView, @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent contributes only layout params. Attaching afterwards calls
    // parent.addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_img_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgDefaultBinding bind(@NonNull View rootView) {
    // This null test and the ImageView cast below are the only checks bind makes. A root of any
    // other class throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView itemImg = (ImageView) rootView;

    return new ItemImgDefaultBinding((ImageView) rootView, itemImg);
  }
}
