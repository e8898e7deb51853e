/*
 * Holds typed references to seventeen views of the activity_invite_reward layout plus its
 * ConstraintLayout root, so callers use fields instead of looking views up by id themselves. Both
 * inflate methods build the view tree from that layout and pass its root to bind, which can also
 * be called directly on a tree that already exists. bind searches the root for each id in a fixed
 * order, stops at the first id it cannot find, and throws with that id's resource name. Otherwise
 * it hands every view to the private constructor. Each field is final and assigned once, so a
 * binding never changes after it is created.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * Instances come only from bind, because the constructor is private and inflate also ends in bind,
 * so every binding has passed the full set of lookups.
 */
public final class ActivityInviteRewardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same object as the ViewBinding
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inviteRewardAlertTv;

  @NonNull
  public final ImageView inviteRewardBack;

  @NonNull
  public final ImageView inviteRewardBg;

  @NonNull
  public final TextView inviteRewardBtn;

  /**
   * A Guideline is a ConstraintLayout positioning helper, yet bind still requires it like any
   * other view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline inviteRewardLine;

  @NonNull
  public final TextView inviteRewardRegister;

  @NonNull
  public final TextView inviteRewardRule;

  @NonNull
  public final TextView inviteRewardTab1;

  @NonNull
  public final TextView inviteRewardTab2;

  @NonNull
  public final View inviteRewardView1;

  @NonNull
  public final ImageView itemCourseCheck1;

  @NonNull
  public final ImageView itemCourseCheck2;

  @NonNull
  public final ImageFilterView itemCourseImg1;

  @NonNull
  public final ImageFilterView itemCourseImg2;

  @NonNull
  public final TextView itemCourseTitle1;

  @NonNull
  public final TextView itemCourseTitle2;

  @NonNull
  public final ImageView itemInviteBubbleImg;

  /**
   * Takes the views in the same order bind finds them; bind calls this only after every lookup
   * returned non-null, which is what the NonNull marks rely on.
   */
  private ActivityInviteRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inviteRewardAlertTv, @NonNull ImageView inviteRewardBack,
      @NonNull ImageView inviteRewardBg, @NonNull TextView inviteRewardBtn,
      @NonNull Guideline inviteRewardLine, @NonNull TextView inviteRewardRegister,
      @NonNull TextView inviteRewardRule, @NonNull TextView inviteRewardTab1,
      @NonNull TextView inviteRewardTab2, @NonNull View inviteRewardView1,
      @NonNull ImageView itemCourseCheck1, @NonNull ImageView itemCourseCheck2,
      @NonNull ImageFilterView itemCourseImg1, @NonNull ImageFilterView itemCourseImg2,
      @NonNull TextView itemCourseTitle1, @NonNull TextView itemCourseTitle2,
      @NonNull ImageView itemInviteBubbleImg) {
    this.rootView = rootView;
    this.inviteRewardAlertTv = inviteRewardAlertTv;
    this.inviteRewardBack = inviteRewardBack;
    this.inviteRewardBg = inviteRewardBg;
    this.inviteRewardBtn = inviteRewardBtn;
    this.inviteRewardLine = inviteRewardLine;
    this.inviteRewardRegister = inviteRewardRegister;
    this.inviteRewardRule = inviteRewardRule;
    this.inviteRewardTab1 = inviteRewardTab1;
    this.inviteRewardTab2 = inviteRewardTab2;
    this.inviteRewardView1 = inviteRewardView1;
    this.itemCourseCheck1 = itemCourseCheck1;
    this.itemCourseCheck2 = itemCourseCheck2;
    this.itemCourseImg1 = itemCourseImg1;
    this.itemCourseImg2 = itemCourseImg2;
    this.itemCourseTitle1 = itemCourseTitle1;
    this.itemCourseTitle2 = itemCourseTitle2;
    this.itemInviteBubbleImg = itemInviteBubbleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout parameters,
    // and attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_invite_reward, parent, false);
    // Passing true here needs a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing, the exception is thrown
    // with the root already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds all the ids below, not only one made by inflate; the root
   * itself must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityInviteRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw; the label and the String local below share a name without clashing, because
    // Java keeps labels in their own namespace.
    missingId: {
      id = R.id.invite_reward_alert_tv;
      TextView inviteRewardAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardAlertTv == null) {
        break missingId;
      }

      id = R.id.invite_reward_back;
      ImageView inviteRewardBack = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardBack == null) {
        break missingId;
      }

      id = R.id.invite_reward_bg;
      ImageView inviteRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardBg == null) {
        break missingId;
      }

      id = R.id.invite_reward_btn;
      TextView inviteRewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardBtn == null) {
        break missingId;
      }

      id = R.id.invite_reward_line;
      Guideline inviteRewardLine = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardLine == null) {
        break missingId;
      }

      id = R.id.invite_reward_register;
      TextView inviteRewardRegister = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardRegister == null) {
        break missingId;
      }

      id = R.id.invite_reward_rule;
      TextView inviteRewardRule = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardRule == null) {
        break missingId;
      }

      id = R.id.invite_reward_tab1;
      TextView inviteRewardTab1 = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardTab1 == null) {
        break missingId;
      }

      id = R.id.invite_reward_tab2;
      TextView inviteRewardTab2 = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardTab2 == null) {
        break missingId;
      }

      id = R.id.invite_reward_view1;
      View inviteRewardView1 = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardView1 == null) {
        break missingId;
      }

      id = R.id.item_course_check1;
      ImageView itemCourseCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseCheck1 == null) {
        break missingId;
      }

      id = R.id.item_course_check2;
      ImageView itemCourseCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseCheck2 == null) {
        break missingId;
      }

      id = R.id.item_course_img1;
      ImageFilterView itemCourseImg1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseImg1 == null) {
        break missingId;
      }

      id = R.id.item_course_img2;
      ImageFilterView itemCourseImg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseImg2 == null) {
        break missingId;
      }

      id = R.id.item_course_title1;
      TextView itemCourseTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTitle1 == null) {
        break missingId;
      }

      id = R.id.item_course_title2;
      TextView itemCourseTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTitle2 == null) {
        break missingId;
      }

      id = R.id.item_invite_bubble_img;
      ImageView itemInviteBubbleImg = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteBubbleImg == null) {
        break missingId;
      }

      // The cast happens only after all seventeen lookups succeed, so a root of another type gives
      // a ClassCastException rather than the missing-view error.
      return new ActivityInviteRewardBinding((ConstraintLayout) rootView, inviteRewardAlertTv,
          inviteRewardBack, inviteRewardBg, inviteRewardBtn, inviteRewardLine, inviteRewardRegister,
          inviteRewardRule, inviteRewardTab1, inviteRewardTab2, inviteRewardView1, itemCourseCheck1,
          itemCourseCheck2, itemCourseImg1, itemCourseImg2, itemCourseTitle1, itemCourseTitle2,
          itemInviteBubbleImg);
    }
    // Example: if the alert text, back and background views are found but invite_reward_btn is
    // not, id still holds R.id.invite_reward_btn here, and the message carries its full
    // package:type/entry resource name; only this first missing id is reported, even when later
    // ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
