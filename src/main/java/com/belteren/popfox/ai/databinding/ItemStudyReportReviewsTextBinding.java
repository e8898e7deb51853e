/*
 * Gives typed access to the item_study_report_reviews_text layout: a root ConstraintLayout holding
 * one required TextView. inflate creates the tree and hands the root to bind. bind looks up the
 * TextView by id and builds the binding. If the TextView is absent, it throws a
 * NullPointerException that names the missing id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemStudyReportReviewsTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineStudyReportReviewsTv;

  private ItemStudyReportReviewsTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineStudyReportReviewsTv) {
    this.rootView = rootView;
    this.mineStudyReportReviewsTv = mineStudyReportReviewsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyReportReviewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyReportReviewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; parent is used only to derive layout
    // params.
    View root = inflater.inflate(R.layout.item_study_report_reviews_text, parent, false);
    // With this flag set, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyReportReviewsTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The single required child; if it is absent, the break leaves id set to this value for the
      // error below.
      id = R.id.mine_study_report_reviews_tv;
      TextView mineStudyReportReviewsTv = ViewBindings.findChildViewById(rootView, id);
      if (mineStudyReportReviewsTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws a ClassCastException.
      return new ItemStudyReportReviewsTextBinding((ConstraintLayout) rootView,
          mineStudyReportReviewsTv);
    }
    // getResourceName makes the message readable by giving the id's package:type/name form instead
    // of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
