/*
 * Wraps the FrameLayout root of item_port_link_un_card and exposes no other view. inflate hands
 * the inflated view to bind, which null-checks it and casts it.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ItemPortLinkUnCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemPortLinkUnCardBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortLinkUnCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params, and the root is attached afterwards when
   * asked; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemPortLinkUnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_port_link_un_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortLinkUnCardBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation before the cast; a
    // root that is not a FrameLayout fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPortLinkUnCardBinding((FrameLayout) rootView);
  }
}
