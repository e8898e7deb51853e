/*
 * Binds the item_work_title layout, whose root is a single TextView, so bind needs no child
 * lookups. getRoot and itemWorkTitle return the same view.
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

public final class ItemWorkTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemWorkTitle;

  private ItemWorkTitleBinding(@NonNull TextView rootView, @NonNull TextView itemWorkTitle) {
    this.rootView = rootView;
    this.itemWorkTitle = itemWorkTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkTitleBinding bind(@NonNull View rootView) {
    // Catches a null passed despite the annotation and fails with the parameter name rather than
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException. On success, both fields hold this
    // one TextView, so setting its text through either field is the same change.
    TextView itemWorkTitle = (TextView) rootView;

    return new ItemWorkTitleBinding((TextView) rootView, itemWorkTitle);
  }
}
