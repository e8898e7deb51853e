/*
 * Holds typed references to the 23 child views of the activity_study_plan_check_in layout plus its
 * ConstraintLayout root, so callers skip findViewById. inflate creates the tree and delegates to
 * bind. bind walks the ids one by one and stops at the first that is absent; otherwise it passes
 * all of them to the private constructor. Fields are set once and always point into the single
 * tree that was bound.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityStudyPlanCheckInBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns it as a
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only LinearLayout reference here. The lookup assigns it to a LinearLayout
   * variable, so a view of another type under btn_sugar would fail with ClassCastException during
   * bind.
   */
  @NonNull
  public final LinearLayout btnSugar;

  @NonNull
  public final TextView studyAward;

  @NonNull
  public final ImageView studyCheckInBack;

  /**
   * buckle_left and buckle_right are separate ids looked up independently. Removing either one
   * from the layout makes bind fail, even if the other is present.
   */
  @NonNull
  public final ImageView studyCheckInBuckleLeft;

  @NonNull
  public final ImageView studyCheckInBuckleRight;

  @NonNull
  public final TextView studyCheckInCount;

  @NonNull
  public final ImageView studyLeftArrow;

  @NonNull
  public final TextView studyPage;

  @NonNull
  public final TextView studyPlanCheckInAlert;

  @NonNull
  public final ImageView studyPlanCheckInChat;

  @NonNull
  public final TextView studyPlanCheckInDesc;

  @NonNull
  public final ImageView studyPlanCheckInLogo;

  @NonNull
  public final TextView studyPlanCheckInTitle;

  @NonNull
  public final TextView studyPlanCheckInTop;

  /**
   * These four entries are typed only as View, so bind accepts any view class under their ids.
   * Callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View studyPlanCheckInView;

  @NonNull
  public final View studyPlanCheckInViewBottom;

  /**
   * This field is bound from study_plan_check_in_view_bottom1, an id separate from
   * study_plan_check_in_view_bottom above, and both must exist.
   */
  @NonNull
  public final View studyPlanCheckInViewBottom1;

  @NonNull
  public final View studyPlanCheckInViewIndex;

  /**
   * There are three separate RecyclerViews, from study_recycler_view1 to study_recycler_view3.
   * Nothing here sets an adapter or layout manager on them; binding only finds them.
   */
  @NonNull
  public final RecyclerView studyRecyclerView1;

  @NonNull
  public final RecyclerView studyRecyclerView2;

  @NonNull
  public final RecyclerView studyRecyclerView3;

  @NonNull
  public final ImageView studyRightArrow;

  @NonNull
  public final TextView tvSugarNumber;

  /**
   * Arguments are positional and many share a type. Swapping two TextViews such as studyAward and
   * studyCheckInCount in the call from bind would compile and silently bind the wrong views, so
   * keep the parameter order matching that call.
   */
  private ActivityStudyPlanCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSugar, @NonNull TextView studyAward,
      @NonNull ImageView studyCheckInBack, @NonNull ImageView studyCheckInBuckleLeft,
      @NonNull ImageView studyCheckInBuckleRight, @NonNull TextView studyCheckInCount,
      @NonNull ImageView studyLeftArrow, @NonNull TextView studyPage,
      @NonNull TextView studyPlanCheckInAlert, @NonNull ImageView studyPlanCheckInChat,
      @NonNull TextView studyPlanCheckInDesc, @NonNull ImageView studyPlanCheckInLogo,
      @NonNull TextView studyPlanCheckInTitle, @NonNull TextView studyPlanCheckInTop,
      @NonNull View studyPlanCheckInView, @NonNull View studyPlanCheckInViewBottom,
      @NonNull View studyPlanCheckInViewBottom1, @NonNull View studyPlanCheckInViewIndex,
      @NonNull RecyclerView studyRecyclerView1, @NonNull RecyclerView studyRecyclerView2,
      @NonNull RecyclerView studyRecyclerView3, @NonNull ImageView studyRightArrow,
      @NonNull TextView tvSugarNumber) {
    this.rootView = rootView;
    this.btnSugar = btnSugar;
    this.studyAward = studyAward;
    this.studyCheckInBack = studyCheckInBack;
    this.studyCheckInBuckleLeft = studyCheckInBuckleLeft;
    this.studyCheckInBuckleRight = studyCheckInBuckleRight;
    this.studyCheckInCount = studyCheckInCount;
    this.studyLeftArrow = studyLeftArrow;
    this.studyPage = studyPage;
    this.studyPlanCheckInAlert = studyPlanCheckInAlert;
    this.studyPlanCheckInChat = studyPlanCheckInChat;
    this.studyPlanCheckInDesc = studyPlanCheckInDesc;
    this.studyPlanCheckInLogo = studyPlanCheckInLogo;
    this.studyPlanCheckInTitle = studyPlanCheckInTitle;
    this.studyPlanCheckInTop = studyPlanCheckInTop;
    this.studyPlanCheckInView = studyPlanCheckInView;
    this.studyPlanCheckInViewBottom = studyPlanCheckInViewBottom;
    this.studyPlanCheckInViewBottom1 = studyPlanCheckInViewBottom1;
    this.studyPlanCheckInViewIndex = studyPlanCheckInViewIndex;
    this.studyRecyclerView1 = studyRecyclerView1;
    this.studyRecyclerView2 = studyRecyclerView2;
    this.studyRecyclerView3 = studyRecyclerView3;
    this.studyRightArrow = studyRightArrow;
    this.tvSugarNumber = tvSugarNumber;
  }

  /**
   * Returns the same root that bind received, cast once to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without any parent, so the root gets no parent-derived layout params and stays
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityStudyPlanCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyPlanCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A parent passed here only supplies layout params,
    // and the explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_study_plan_check_in, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true. A null parent in that case throws
      // NullPointerException here, before any view lookup happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyPlanCheckInBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids are checked in this fixed order and the first null wins. With both btn_sugar and
      // tv_sugar_number missing, the message names only btn_sugar, and the later lookups never
      // run.
      id = R.id.btn_sugar;
      LinearLayout btnSugar = ViewBindings.findChildViewById(rootView, id);
      if (btnSugar == null) {
        break missingId;
      }

      id = R.id.study_award;
      TextView studyAward = ViewBindings.findChildViewById(rootView, id);
      if (studyAward == null) {
        break missingId;
      }

      id = R.id.study_check_in_back;
      ImageView studyCheckInBack = ViewBindings.findChildViewById(rootView, id);
      if (studyCheckInBack == null) {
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

      id = R.id.study_check_in_count;
      TextView studyCheckInCount = ViewBindings.findChildViewById(rootView, id);
      if (studyCheckInCount == null) {
        break missingId;
      }

      id = R.id.study_left_arrow;
      ImageView studyLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (studyLeftArrow == null) {
        break missingId;
      }

      id = R.id.study_page;
      TextView studyPage = ViewBindings.findChildViewById(rootView, id);
      if (studyPage == null) {
        break missingId;
      }

      id = R.id.study_plan_check_in_alert;
      TextView studyPlanCheckInAlert = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanCheckInAlert == null) {
        break missingId;
      }

      id = R.id.study_plan_check_in_chat;
      ImageView studyPlanCheckInChat = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanCheckInChat == null) {
        break missingId;
      }

      id = R.id.study_plan_check_in_desc;
      TextView studyPlanCheckInDesc = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanCheckInDesc == null) {
        break missingId;
      }

      id = R.id.study_plan_check_in_logo;
      ImageView studyPlanCheckInLogo = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanCheckInLogo == null) {
        break missingId;
      }

      id = R.id.study_plan_check_in_title;
      TextView studyPlanCheckInTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanCheckInTitle == null) {
        break missingId;
      }

      id = R.id.study_plan_check_in_top;
      TextView studyPlanCheckInTop = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanCheckInTop == null) {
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

      id = R.id.study_recycler_view1;
      RecyclerView studyRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (studyRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.study_recycler_view2;
      RecyclerView studyRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (studyRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.study_recycler_view3;
      RecyclerView studyRecyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (studyRecyclerView3 == null) {
        break missingId;
      }

      id = R.id.study_right_arrow;
      ImageView studyRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (studyRightArrow == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, every local is non-null, which the
      // constructor's @NonNull parameters rely on.
      id = R.id.tv_sugar_number;
      TextView tvSugarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSugarNumber == null) {
        break missingId;
      }

      // The cast happens only after all 23 lookups pass, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException rather than as a missing-view error.
      return new ActivityStudyPlanCheckInBinding((ConstraintLayout) rootView, btnSugar, studyAward,
          studyCheckInBack, studyCheckInBuckleLeft, studyCheckInBuckleRight, studyCheckInCount,
          studyLeftArrow, studyPage, studyPlanCheckInAlert, studyPlanCheckInChat,
          studyPlanCheckInDesc, studyPlanCheckInLogo, studyPlanCheckInTitle, studyPlanCheckInTop,
          studyPlanCheckInView, studyPlanCheckInViewBottom, studyPlanCheckInViewBottom1,
          studyPlanCheckInViewIndex, studyRecyclerView1, studyRecyclerView2, studyRecyclerView3,
          studyRightArrow, tvSugarNumber);
    }
    // This is reached only through a break, and id still holds the failing lookup. getResourceName
    // turns it into the package:id/entry form, so a missing study_page gives a message ending in
    // id/study_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
