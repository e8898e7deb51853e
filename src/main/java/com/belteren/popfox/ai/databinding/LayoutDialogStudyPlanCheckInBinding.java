/*
 * Binds the check-in dialog layout. Either inflate overload builds
 * R.layout.layout_dialog_study_plan_check_in and passes the result to bind. bind finds seventeen
 * required children below the root and stores them, with the ConstraintLayout root, in final
 * fields that callers read directly. If any child is absent, bind throws instead of returning a
 * partly filled object, so every field of an existing instance is non-null.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutDialogStudyPlanCheckInBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout so getRoot can return the narrower type; bind casts the
   * incoming view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSugar;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final TextView queryCheckInAll;

  @NonNull
  public final TextView studyAward;

  @NonNull
  public final ImageView studyCheckInBuckleLeft;

  @NonNull
  public final ImageView studyCheckInBuckleRight;

  @NonNull
  public final ImageView studyClose;

  @NonNull
  public final ImageView studyLeftArrow;

  @NonNull
  public final TextView studyPlanCheckInTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for the
   * three View fields that follow.
   */
  @NonNull
  public final View studyPlanCheckInView;

  @NonNull
  public final View studyPlanCheckInViewBottom;

  @NonNull
  public final View studyPlanCheckInViewBottom1;

  @NonNull
  public final View studyPlanCheckInViewIndex;

  @NonNull
  public final RecyclerView studyRecyclerView;

  @NonNull
  public final ImageView studyRightArrow;

  @NonNull
  public final TextView studyTitle;

  @NonNull
  public final TextView tvSugarNumber;

  /**
   * Private so instances come only from bind, which has already null-checked each argument; the
   * constructor itself copies references without checks.
   */
  private LayoutDialogStudyPlanCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSugar, @NonNull ProgressBar loadingData,
      @NonNull TextView queryCheckInAll, @NonNull TextView studyAward,
      @NonNull ImageView studyCheckInBuckleLeft, @NonNull ImageView studyCheckInBuckleRight,
      @NonNull ImageView studyClose, @NonNull ImageView studyLeftArrow,
      @NonNull TextView studyPlanCheckInTitle, @NonNull View studyPlanCheckInView,
      @NonNull View studyPlanCheckInViewBottom, @NonNull View studyPlanCheckInViewBottom1,
      @NonNull View studyPlanCheckInViewIndex, @NonNull RecyclerView studyRecyclerView,
      @NonNull ImageView studyRightArrow, @NonNull TextView studyTitle,
      @NonNull TextView tvSugarNumber) {
    this.rootView = rootView;
    this.btnSugar = btnSugar;
    this.loadingData = loadingData;
    this.queryCheckInAll = queryCheckInAll;
    this.studyAward = studyAward;
    this.studyCheckInBuckleLeft = studyCheckInBuckleLeft;
    this.studyCheckInBuckleRight = studyCheckInBuckleRight;
    this.studyClose = studyClose;
    this.studyLeftArrow = studyLeftArrow;
    this.studyPlanCheckInTitle = studyPlanCheckInTitle;
    this.studyPlanCheckInView = studyPlanCheckInView;
    this.studyPlanCheckInViewBottom = studyPlanCheckInViewBottom;
    this.studyPlanCheckInViewBottom1 = studyPlanCheckInViewBottom1;
    this.studyPlanCheckInViewIndex = studyPlanCheckInViewIndex;
    this.studyRecyclerView = studyRecyclerView;
    this.studyRightArrow = studyRightArrow;
    this.studyTitle = studyTitle;
    this.tvSugarNumber = tvSugarNumber;
  }

  /**
   * Returns the same root object bind was given, so showing it in a dialog or window shows the
   * views held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and attachToParent false, so the returned root has no parent and no layout
   * params taken from one; the caller must place it, for example as a dialog's content view.
   */
  @NonNull
  public static LayoutDialogStudyPlanCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogStudyPlanCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is done separately below so that bind always receives the
    // inflated layout root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_dialog_study_plan_check_in, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogStudyPlanCheckInBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call; id
    // still holds the ID whose lookup failed, and control falls through to the throw. For example,
    // if btn_sugar is present but loading_data is absent, the second break runs with id set to
    // R.id.loading_data and the later lookups are never tried.
    missingId: {
      id = R.id.btn_sugar;
      // findChildViewById searches the descendants of rootView, not rootView itself, so each ID
      // here must be on a view inside the root.
      LinearLayout btnSugar = ViewBindings.findChildViewById(rootView, id);
      if (btnSugar == null) {
        break missingId;
      }

      id = R.id.loading_data;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.query_check_in_all;
      TextView queryCheckInAll = ViewBindings.findChildViewById(rootView, id);
      if (queryCheckInAll == null) {
        break missingId;
      }

      id = R.id.study_award;
      TextView studyAward = ViewBindings.findChildViewById(rootView, id);
      if (studyAward == null) {
        break missingId;
      }

      id = R.id.study_check_in_buckle_left;
      ImageView studyCheckInBuckleLeft = ViewBindings.findChildViewById(rootView, id);
      if (studyCheckInBuckleLeft == null) {
        break missingId;
      }

      id = R.id.study_check_in_buckle_right;
      ImageView studyCheckInBuckleRight = ViewBindings.findChildViewById(rootView, id);
      if (studyCheckInBuckleRight == null) {
        break missingId;
      }

      id = R.id.study_close;
      ImageView studyClose = ViewBindings.findChildViewById(rootView, id);
      if (studyClose == null) {
        break missingId;
      }

      id = R.id.study_left_arrow;
      ImageView studyLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (studyLeftArrow == null) {
        break missingId;
      }

      id = R.id.study_plan_check_in_title;
      TextView studyPlanCheckInTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanCheckInTitle == null) {
        break missingId;
      }

      id = R.id.study_plan_check_in_view;
      View studyPlanCheckInView = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanCheckInView == null) {
        break missingId;
      }

      id = R.id.study_plan_check_in_view_bottom;
      View studyPlanCheckInViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanCheckInViewBottom == null) {
        break missingId;
      }

      id = R.id.study_plan_check_in_view_bottom1;
      View studyPlanCheckInViewBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanCheckInViewBottom1 == null) {
        break missingId;
      }

      id = R.id.study_plan_check_in_view_index;
      View studyPlanCheckInViewIndex = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanCheckInViewIndex == null) {
        break missingId;
      }

      id = R.id.study_recycler_view;
      RecyclerView studyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (studyRecyclerView == null) {
        break missingId;
      }

      id = R.id.study_right_arrow;
      ImageView studyRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (studyRightArrow == null) {
        break missingId;
      }

      id = R.id.study_title;
      TextView studyTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyTitle == null) {
        break missingId;
      }

      id = R.id.tv_sugar_number;
      TextView tvSugarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSugarNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all seventeen lookups have succeeded.
      return new LayoutDialogStudyPlanCheckInBinding((ConstraintLayout) rootView, btnSugar,
          loadingData, queryCheckInAll, studyAward, studyCheckInBuckleLeft, studyCheckInBuckleRight,
          studyClose, studyLeftArrow, studyPlanCheckInTitle, studyPlanCheckInView,
          studyPlanCheckInViewBottom, studyPlanCheckInViewBottom1, studyPlanCheckInViewIndex,
          studyRecyclerView, studyRightArrow, studyTitle, tvSugarNumber);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name, which ends in
    // id/loading_data in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the non-null contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
