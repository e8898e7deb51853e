/*
 * Maps the activity_image_upload_award_home layout to typed references to its countdown, reward,
 * upload and record views. These include a RecyclerView wrapped by a SmartRefreshLayout and two
 * ConstraintLayout helpers, a Group and a Guideline. inflate creates the tree and bind resolves
 * every required view under the root. Unlike the title-bar layouts, no nested binding is involved:
 * all lookups sit at one level and the first absent view ends the attempt with an exception. The
 * constructor is private and only stores what bind found, so every public field is non-null once a
 * binding exists.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityImageUploadAwardHomeBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned by getRoot; bind casts the root view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awardContent;

  @NonNull
  public final ImageView awardCountdownBg;

  @NonNull
  public final TextView awardShareBt;

  @NonNull
  public final TextView awardTvBg;

  @NonNull
  public final TextView awardUploadBt;

  /**
   * A ConstraintLayout helper rather than a visible widget. It is still found by id like any other
   * view, so the layout must contain it.
   */
  @NonNull
  public final Group countdownGroup;

  @NonNull
  public final ImageView inviteRewardBack;

  @NonNull
  public final ImageView inviteRewardBg;

  /**
   * Also a ConstraintLayout helper. Its lookup is required like the others, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline inviteRewardLine;

  @NonNull
  public final TextView mineTaskCount;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A view from the SmartRefreshLayout library. findChildViewById is generic over the View
   * subtype, so it is looked up the same way as the platform views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvHoursNum;

  @NonNull
  public final TextView tvMinuteNum;

  @NonNull
  public final TextView uploadAwardTv;

  @NonNull
  public final TextView uploadRecordTitle;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View viewCountdownBg;

  /**
   * Nineteen view references plus the root, stored in the same order bind resolves them.
   */
  private ActivityImageUploadAwardHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awardContent, @NonNull ImageView awardCountdownBg,
      @NonNull TextView awardShareBt, @NonNull TextView awardTvBg, @NonNull TextView awardUploadBt,
      @NonNull Group countdownGroup, @NonNull ImageView inviteRewardBack,
      @NonNull ImageView inviteRewardBg, @NonNull Guideline inviteRewardLine,
      @NonNull TextView mineTaskCount, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCountdown,
      @NonNull TextView tvDayNum, @NonNull TextView tvHoursNum, @NonNull TextView tvMinuteNum,
      @NonNull TextView uploadAwardTv, @NonNull TextView uploadRecordTitle,
      @NonNull View viewCountdownBg) {
    this.rootView = rootView;
    this.awardContent = awardContent;
    this.awardCountdownBg = awardCountdownBg;
    this.awardShareBt = awardShareBt;
    this.awardTvBg = awardTvBg;
    this.awardUploadBt = awardUploadBt;
    this.countdownGroup = countdownGroup;
    this.inviteRewardBack = inviteRewardBack;
    this.inviteRewardBg = inviteRewardBg;
    this.inviteRewardLine = inviteRewardLine;
    this.mineTaskCount = mineTaskCount;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCountdown = tvCountdown;
    this.tvDayNum = tvDayNum;
    this.tvHoursNum = tvHoursNum;
    this.tvMinuteNum = tvMinuteNum;
    this.uploadAwardTv = uploadAwardTv;
    this.uploadRecordTitle = uploadRecordTitle;
    this.viewCountdownBg = viewCountdownBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageUploadAwardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached tree with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageUploadAwardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. The add below runs when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_upload_award_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageUploadAwardHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every check sits directly inside this block. Each one sets id first, so the first null
    // result breaks out with id naming that view and skips every later lookup.
    missingId: {
      // Example: if award_content is absent, the very first check breaks with id equal to
      // R.id.award_content, and the message ends in id/award_content.
      id = R.id.award_content;
      TextView awardContent = ViewBindings.findChildViewById(rootView, id);
      if (awardContent == null) {
        break missingId;
      }

      id = R.id.award_countdown_bg;
      ImageView awardCountdownBg = ViewBindings.findChildViewById(rootView, id);
      if (awardCountdownBg == null) {
        break missingId;
      }

      id = R.id.award_share_bt;
      TextView awardShareBt = ViewBindings.findChildViewById(rootView, id);
      if (awardShareBt == null) {
        break missingId;
      }

      id = R.id.award_tv_bg;
      TextView awardTvBg = ViewBindings.findChildViewById(rootView, id);
      if (awardTvBg == null) {
        break missingId;
      }

      id = R.id.award_upload_bt;
      TextView awardUploadBt = ViewBindings.findChildViewById(rootView, id);
      if (awardUploadBt == null) {
        break missingId;
      }

      id = R.id.countdown_group;
      // The cast to Group happens at this assignment. A view with this id but of another class
      // raises ClassCastException rather than the missing-view message.
      Group countdownGroup = ViewBindings.findChildViewById(rootView, id);
      if (countdownGroup == null) {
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

      id = R.id.invite_reward_line;
      Guideline inviteRewardLine = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardLine == null) {
        break missingId;
      }

      id = R.id.mine_task_count;
      TextView mineTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskCount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Same typed-assignment rule. If the view with id refresh_layout is not a
      // SmartRefreshLayout, this line raises ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_hours_num;
      TextView tvHoursNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursNum == null) {
        break missingId;
      }

      id = R.id.tv_minute_num;
      TextView tvMinuteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteNum == null) {
        break missingId;
      }

      id = R.id.upload_award_tv;
      TextView uploadAwardTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadAwardTv == null) {
        break missingId;
      }

      id = R.id.upload_record_title;
      TextView uploadRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadRecordTitle == null) {
        break missingId;
      }

      id = R.id.view_countdown_bg;
      View viewCountdownBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCountdownBg == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Another root type raises ClassCastException here,
      // only after all nineteen lookups have succeeded.
      return new ActivityImageUploadAwardHomeBinding((ConstraintLayout) rootView, awardContent,
          awardCountdownBg, awardShareBt, awardTvBg, awardUploadBt, countdownGroup,
          inviteRewardBack, inviteRewardBg, inviteRewardLine, mineTaskCount, recyclerView,
          refreshLayout, tvCountdown, tvDayNum, tvHoursNum, tvMinuteNum, uploadAwardTv,
          uploadRecordTitle, viewCountdownBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
