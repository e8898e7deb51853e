/*
 * Gives typed access to the item_study_report_reviews layout, whose root is a single ImageView.
 * There are no child lookups, so the binding holds only the root. bind checks for null and casts,
 * and the inflate overloads feed it a freshly inflated tree.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ItemStudyReportReviewsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemStudyReportReviewsBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyReportReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyReportReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_study_report_reviews, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyReportReviewsBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what stops a binding from being
    // built around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with a ClassCastException.
    return new ItemStudyReportReviewsBinding((ImageView) rootView);
  }
}
