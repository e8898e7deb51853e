/*
 * Gives typed access to the item_study_report_head layout: a root ConstraintLayout holding class,
 * date and mode TextViews and an ImageFilterView. inflate creates the tree and passes it to bind.
 * bind checks the four ids in a fixed order and either builds the binding or throws a
 * NullPointerException that names the first id not found.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemStudyReportHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemStudyReportClassTv;

  @NonNull
  public final TextView itemStudyReportDate;

  @NonNull
  public final ImageFilterView itemStudyReportImg;

  @NonNull
  public final TextView itemStudyReportModeTv;

  private ItemStudyReportHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemStudyReportClassTv, @NonNull TextView itemStudyReportDate,
      @NonNull ImageFilterView itemStudyReportImg, @NonNull TextView itemStudyReportModeTv) {
    this.rootView = rootView;
    this.itemStudyReportClassTv = itemStudyReportClassTv;
    this.itemStudyReportDate = itemStudyReportDate;
    this.itemStudyReportImg = itemStudyReportImg;
    this.itemStudyReportModeTv = itemStudyReportModeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyReportHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyReportHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which is the view bind expects;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_study_report_head, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyReportHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error message: a layout missing both the class and date views
      // reports the class view's id.
      id = R.id.item_study_report_class_tv;
      TextView itemStudyReportClassTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyReportClassTv == null) {
        break missingId;
      }

      id = R.id.item_study_report_date;
      TextView itemStudyReportDate = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyReportDate == null) {
        break missingId;
      }

      id = R.id.item_study_report_img;
      ImageFilterView itemStudyReportImg = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyReportImg == null) {
        break missingId;
      }

      id = R.id.item_study_report_mode_tv;
      TextView itemStudyReportModeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyReportModeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws a
      // ClassCastException.
      return new ItemStudyReportHeadBinding((ConstraintLayout) rootView, itemStudyReportClassTv,
          itemStudyReportDate, itemStudyReportImg, itemStudyReportModeTv);
    }
    // id still holds the failed lookup's id at this point; getResourceName converts it to its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
