/*
 * Gives typed access to the item_expand_tab layout, whose whole tree is one TextView, so bind does
 * no lookups and getRoot and itemTab return that same view.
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

public final class ItemExpandTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTab;

  private ItemExpandTabBinding(@NonNull TextView rootView, @NonNull TextView itemTab) {
    this.rootView = rootView;
    this.itemTab = itemTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets a detached TextView with no parent-made
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expand_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandTabBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root from producing a
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView itemTab = (TextView) rootView;

    return new ItemExpandTabBinding((TextView) rootView, itemTab);
  }
}
