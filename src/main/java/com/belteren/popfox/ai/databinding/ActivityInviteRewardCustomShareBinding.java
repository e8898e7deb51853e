/*
 * Holds typed references to the activity_invite_reward_custom_share layout: its ConstraintLayout
 * root, twelve views found by id, and a nested LayoutTitleBarBinding for the view with id head.
 * Both inflate methods create the tree from that layout and pass the root to bind. bind looks up
 * each id within the root in a fixed order and wraps the head view in its own binding before
 * moving on. It throws naming the first id it cannot find; when every id is present, it passes the
 * results to the private constructor, whose final fields are set once.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.view.GestureImageView;

/**
 * Only bind creates instances, since the constructor is private.
 */
public final class ActivityInviteRewardCustomShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the nested binding built from the view with id head rather than that view itself, so
   * the title bar's own views are reached through this field.
   */
  @NonNull
  public final LayoutTitleBarBinding head;

  /**
   * The generic lookup casts to the declared type, so the view under invite_reward_photo must be a
   * GestureImageView or subclass; any other class fails with ClassCastException at its assignment
   * in bind.
   */
  @NonNull
  public final GestureImageView inviteRewardPhoto;

  @NonNull
  public final RecyclerView inviteRewardRecyclerView;

  @NonNull
  public final TextView inviteRewardShare;

  @NonNull
  public final ImageFilterView inviteRewardShareImage;

  @NonNull
  public final ImageFilterView inviteRewardShareImage1;

  @NonNull
  public final TextView inviteRewardTakePhoto;

  @NonNull
  public final View inviteTeachingBg;

  @NonNull
  public final TextView inviteTeachingBtn;

  /**
   * A Group is a ConstraintLayout helper that sets the visibility of the views it references; bind
   * still requires it like any other view.
   */
  @NonNull
  public final Group inviteTeachingGroup;

  @NonNull
  public final ImageView inviteTeachingImg;

  @NonNull
  public final TextView inviteTeachingTv;

  @NonNull
  public final ProgressBar loading;

  private ActivityInviteRewardCustomShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding head, @NonNull GestureImageView inviteRewardPhoto,
      @NonNull RecyclerView inviteRewardRecyclerView, @NonNull TextView inviteRewardShare,
      @NonNull ImageFilterView inviteRewardShareImage,
      @NonNull ImageFilterView inviteRewardShareImage1, @NonNull TextView inviteRewardTakePhoto,
      @NonNull View inviteTeachingBg, @NonNull TextView inviteTeachingBtn,
      @NonNull Group inviteTeachingGroup, @NonNull ImageView inviteTeachingImg,
      @NonNull TextView inviteTeachingTv, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.head = head;
    this.inviteRewardPhoto = inviteRewardPhoto;
    this.inviteRewardRecyclerView = inviteRewardRecyclerView;
    this.inviteRewardShare = inviteRewardShare;
    this.inviteRewardShareImage = inviteRewardShareImage;
    this.inviteRewardShareImage1 = inviteRewardShareImage1;
    this.inviteRewardTakePhoto = inviteRewardTakePhoto;
    this.inviteTeachingBg = inviteTeachingBg;
    this.inviteTeachingBtn = inviteTeachingBtn;
    this.inviteTeachingGroup = inviteTeachingGroup;
    this.inviteTeachingImg = inviteTeachingImg;
    this.inviteTeachingTv = inviteTeachingTv;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRewardCustomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRewardCustomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a given parent only supplies layout parameters
    // for it.
    View root = inflater.inflate(R.layout.activity_invite_reward_custom_share, parent, false);
    // When this is true, parent must not be null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before bind, so a missing view is reported after the root already sits in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRewardCustomShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; the label and the
    // String local of the same name do not clash, because labels have their own namespace.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The title bar binding is built as soon as head is found and before any later lookup, so
      // anything that fails inside the included layout surfaces ahead of the checks for the ids
      // after it.
      LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

      id = R.id.invite_reward_photo;
      GestureImageView inviteRewardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardPhoto == null) {
        break missingId;
      }

      id = R.id.invite_reward_recycler_view;
      RecyclerView inviteRewardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardRecyclerView == null) {
        break missingId;
      }

      id = R.id.invite_reward_share;
      TextView inviteRewardShare = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardShare == null) {
        break missingId;
      }

      id = R.id.invite_reward_share_image;
      ImageFilterView inviteRewardShareImage = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardShareImage == null) {
        break missingId;
      }

      id = R.id.invite_reward_share_image1;
      ImageFilterView inviteRewardShareImage1 = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardShareImage1 == null) {
        break missingId;
      }

      id = R.id.invite_reward_take_photo;
      TextView inviteRewardTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardTakePhoto == null) {
        break missingId;
      }

      id = R.id.invite_teaching_bg;
      View inviteTeachingBg = ViewBindings.findChildViewById(rootView, id);
      if (inviteTeachingBg == null) {
        break missingId;
      }

      id = R.id.invite_teaching_btn;
      TextView inviteTeachingBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteTeachingBtn == null) {
        break missingId;
      }

      id = R.id.invite_teaching_group;
      Group inviteTeachingGroup = ViewBindings.findChildViewById(rootView, id);
      if (inviteTeachingGroup == null) {
        break missingId;
      }

      id = R.id.invite_teaching_img;
      ImageView inviteTeachingImg = ViewBindings.findChildViewById(rootView, id);
      if (inviteTeachingImg == null) {
        break missingId;
      }

      id = R.id.invite_teaching_tv;
      TextView inviteTeachingTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTeachingTv == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout then fails
      // this cast with ClassCastException.
      return new ActivityInviteRewardCustomShareBinding((ConstraintLayout) rootView, binding_head,
          inviteRewardPhoto, inviteRewardRecyclerView, inviteRewardShare, inviteRewardShareImage,
          inviteRewardShareImage1, inviteRewardTakePhoto, inviteTeachingBg, inviteTeachingBtn,
          inviteTeachingGroup, inviteTeachingImg, inviteTeachingTv, loading);
    }
    // Example: if head and invite_reward_photo are found but invite_reward_recycler_view is not,
    // id holds that id here and the message names it by resource name; the ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
