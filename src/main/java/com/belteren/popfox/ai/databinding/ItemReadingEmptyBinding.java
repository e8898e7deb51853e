/*
 * Binds the item_reading_empty layout, whose only exposed view is its FrameLayout root, reachable
 * both through getRoot and through itemFlRoot. inflate passes the inflated view to bind, which
 * null-checks and casts it and does no child lookups.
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

public final class ItemReadingEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed under a second, public name.
   */
  @NonNull
  public final FrameLayout itemFlRoot;

  private ItemReadingEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemFlRoot) {
    this.rootView = rootView;
    this.itemFlRoot = itemFlRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout params during inflation, and attaching is done separately;
   * attachToParent true requires a non-null parent for addView.
   */
  @NonNull
  public static ItemReadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reading_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken from the root itself rather than found by a child lookup, so this reference can never
    // be missing once the null check has passed.
    FrameLayout itemFlRoot = (FrameLayout) rootView;

    return new ItemReadingEmptyBinding((FrameLayout) rootView, itemFlRoot);
  }
}
