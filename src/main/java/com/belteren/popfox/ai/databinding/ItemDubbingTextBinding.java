/*
 * Gives typed access to the item_dubbing_text layout, whose whole tree is one TextView, so bind
 * needs no lookups and both getRoot and itemDubbingTv return that same view.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ItemDubbingTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Alias of rootView; there is no child to find.
   */
  @NonNull
  public final TextView itemDubbingTv;

  private ItemDubbingTextBinding(@NonNull TextView rootView, @NonNull TextView itemDubbingTv) {
    this.rootView = rootView;
    this.itemDubbingTv = itemDubbingTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDubbingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDubbingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dubbing_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDubbingTextBinding bind(@NonNull View rootView) {
    // Needed because nothing else dereferences rootView: casting null succeeds, so without this
    // check a binding holding null would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView itemDubbingTv = (TextView) rootView;

    return new ItemDubbingTextBinding((TextView) rootView, itemDubbingTv);
  }
}
