/*
 * Gives typed access to the item_study_report_tab layout, whose root is itself a TextView. Both
 * getRoot and itemStudyReportTab return that same object, so text or styling set through either
 * one shows through the other. bind checks for null and casts; the inflate overloads feed it a
 * newly inflated root.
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

public final class ItemStudyReportTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemStudyReportTab;

  private ItemStudyReportTabBinding(@NonNull TextView rootView,
      @NonNull TextView itemStudyReportTab) {
    this.rootView = rootView;
    this.itemStudyReportTab = itemStudyReportTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyReportTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyReportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_study_report_tab, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyReportTabBinding bind(@NonNull View rootView) {
    // A null would pass both casts below, so this check is the only guard against a binding with
    // null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root view is the tab, so this cast and the next one yield the same
    // instance.
    TextView itemStudyReportTab = (TextView) rootView;

    return new ItemStudyReportTabBinding((TextView) rootView, itemStudyReportTab);
  }
}
