/*
 * Gives typed access to the item_empty_home layout, a LinearLayout root with no child views
 * exposed, so the binding holds only the root returned by getRoot.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ItemEmptyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEmptyHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no LayoutParams from a parent until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyHomeBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemEmptyHomeBinding((LinearLayout) rootView);
  }
}
