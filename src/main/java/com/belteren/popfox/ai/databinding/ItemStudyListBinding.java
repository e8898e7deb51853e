/*
 * Binds the item_study_list layout, whose root is itself a RecyclerView, so recyclerView and the
 * root are one object. inflate builds the layout unattached and optionally adds it to parent; bind
 * null-checks and casts.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ItemStudyListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same instance that getRoot returns, since bind casts the root into both fields.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemStudyListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ItemStudyListBinding((RecyclerView) rootView, recyclerView);
  }
}
