/*
 * Binds the item_system_course_title layout, whose root is itself a TextView. bind does no id
 * lookup: it casts the root and stores it twice, as rootView and as itemSystemTitle, so both
 * fields point at the same object.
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

public final class ItemSystemCourseTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemSystemTitle;

  private ItemSystemCourseTitleBinding(@NonNull TextView rootView,
      @NonNull TextView itemSystemTitle) {
    this.rootView = rootView;
    this.itemSystemTitle = itemSystemTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the TextView root as the inflated result. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_system_course_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemCourseTitleBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java. Without this check, a null root would pass the
    // casts below and end up inside the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root. A root that is not a TextView throws ClassCastException here.
    TextView itemSystemTitle = (TextView) rootView;

    return new ItemSystemCourseTitleBinding((TextView) rootView, itemSystemTitle);
  }
}
