/*
 * Maps the activity_link_video_record_style1 layout onto a binding object with nineteen public
 * final view fields under a ConstraintLayout root, among them two ConstraintLayout Groups, a
 * Lottie animation, a SimpleVideoPlayer, several TextViews and a ProgressBar. inflate creates the
 * view tree without attaching it, attaches it only on request, and passes the root to bind. bind
 * checks the children one at a time in field order and returns a fully populated binding, or
 * throws as soon as one ID has no matching child, so no partially filled instance is ever
 * produced. The binding keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.SimpleVideoPlayer;

public final class ActivityLinkVideoRecordStyle1Binding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class; getRoot returns this object
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkAgain;

  @NonNull
  public final LottieAnimationView linkAnimView;

  @NonNull
  public final ImageView linkAudio;

  @NonNull
  public final TextView linkOpenTime;

  @NonNull
  public final ImageView linkPlayer1;

  /**
   * A ConstraintLayout Group: setting its visibility or elevation applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group linkRecordingGroup;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkSuccess;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final TextView linkTime;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final ImageView linkTitleAudio;

  @NonNull
  public final ImageView linkTitleAudio1;

  /**
   * Also a ConstraintLayout Group, so visibility set on it carries to the views it references.
   */
  @NonNull
  public final Group linkTitleGroup;

  @NonNull
  public final SimpleVideoPlayer linkVideoPlayer;

  /**
   * linkView and linkView1 keep the plain View type, so only the base View API is available on
   * them without a cast.
   */
  @NonNull
  public final View linkView;

  @NonNull
  public final View linkView1;

  @NonNull
  public final ProgressBar loadingData;

  /**
   * Private so that the only way in is bind, which supplies each argument only after its lookup
   * returned non-null.
   */
  private ActivityLinkVideoRecordStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkAgain, @NonNull LottieAnimationView linkAnimView,
      @NonNull ImageView linkAudio, @NonNull TextView linkOpenTime, @NonNull ImageView linkPlayer1,
      @NonNull Group linkRecordingGroup, @NonNull ImageView linkSkip,
      @NonNull ImageView linkSuccess, @NonNull ImageView linkTemplateBack,
      @NonNull TextView linkTemplateSugarNumber, @NonNull TextView linkTime,
      @NonNull TextView linkTitle, @NonNull ImageView linkTitleAudio,
      @NonNull ImageView linkTitleAudio1, @NonNull Group linkTitleGroup,
      @NonNull SimpleVideoPlayer linkVideoPlayer, @NonNull View linkView, @NonNull View linkView1,
      @NonNull ProgressBar loadingData) {
    this.rootView = rootView;
    this.linkAgain = linkAgain;
    this.linkAnimView = linkAnimView;
    this.linkAudio = linkAudio;
    this.linkOpenTime = linkOpenTime;
    this.linkPlayer1 = linkPlayer1;
    this.linkRecordingGroup = linkRecordingGroup;
    this.linkSkip = linkSkip;
    this.linkSuccess = linkSuccess;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTime = linkTime;
    this.linkTitle = linkTitle;
    this.linkTitleAudio = linkTitleAudio;
    this.linkTitleAudio1 = linkTitleAudio1;
    this.linkTitleGroup = linkTitleGroup;
    this.linkVideoPlayer = linkVideoPlayer;
    this.linkView = linkView;
    this.linkView1 = linkView1;
    this.loadingData = loadingData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkVideoRecordStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkVideoRecordStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root itself; it is attached by addView below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_link_video_record_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkVideoRecordStyle1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step stores the ID first, then breaks out of this block on a null lookup, which skips
    // the return and lands on the exception code with id naming the failed view. Because checks
    // run in field order, only the earliest missing view is reported: with link_again,
    // link_anim_view and link_audio present but link_open_time absent, the message names
    // link_open_time even if later views are missing too.
    missingId: {
      id = R.id.link_again;
      ImageView linkAgain = ViewBindings.findChildViewById(rootView, id);
      if (linkAgain == null) {
        break missingId;
      }

      id = R.id.link_anim_view;
      LottieAnimationView linkAnimView = ViewBindings.findChildViewById(rootView, id);
      if (linkAnimView == null) {
        break missingId;
      }

      id = R.id.link_audio;
      ImageView linkAudio = ViewBindings.findChildViewById(rootView, id);
      if (linkAudio == null) {
        break missingId;
      }

      id = R.id.link_open_time;
      TextView linkOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (linkOpenTime == null) {
        break missingId;
      }

      id = R.id.link_player1;
      ImageView linkPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (linkPlayer1 == null) {
        break missingId;
      }

      id = R.id.link_recording_group;
      // The generic lookup is cast to Group on assignment, so a view of another class under this
      // ID throws ClassCastException rather than following the missing-view path.
      Group linkRecordingGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkRecordingGroup == null) {
        break missingId;
      }

      id = R.id.link_skip;
      ImageView linkSkip = ViewBindings.findChildViewById(rootView, id);
      if (linkSkip == null) {
        break missingId;
      }

      id = R.id.link_success;
      ImageView linkSuccess = ViewBindings.findChildViewById(rootView, id);
      if (linkSuccess == null) {
        break missingId;
      }

      id = R.id.link_template_back;
      ImageView linkTemplateBack = ViewBindings.findChildViewById(rootView, id);
      if (linkTemplateBack == null) {
        break missingId;
      }

      id = R.id.link_template_sugar_number;
      TextView linkTemplateSugarNumber = ViewBindings.findChildViewById(rootView, id);
      if (linkTemplateSugarNumber == null) {
        break missingId;
      }

      id = R.id.link_time;
      TextView linkTime = ViewBindings.findChildViewById(rootView, id);
      if (linkTime == null) {
        break missingId;
      }

      id = R.id.link_title;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.link_title_audio;
      ImageView linkTitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleAudio == null) {
        break missingId;
      }

      id = R.id.link_title_audio1;
      ImageView linkTitleAudio1 = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleAudio1 == null) {
        break missingId;
      }

      id = R.id.link_title_group;
      Group linkTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleGroup == null) {
        break missingId;
      }

      id = R.id.link_video_player;
      SimpleVideoPlayer linkVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (linkVideoPlayer == null) {
        break missingId;
      }

      id = R.id.link_view;
      View linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.link_view1;
      View linkView1 = ViewBindings.findChildViewById(rootView, id);
      if (linkView1 == null) {
        break missingId;
      }

      id = R.id.loading_data;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another class fails even after all
      // nineteen lookups succeed.
      return new ActivityLinkVideoRecordStyle1Binding((ConstraintLayout) rootView, linkAgain,
          linkAnimView, linkAudio, linkOpenTime, linkPlayer1, linkRecordingGroup, linkSkip,
          linkSuccess, linkTemplateBack, linkTemplateSugarNumber, linkTime, linkTitle,
          linkTitleAudio, linkTitleAudio1, linkTitleGroup, linkVideoPlayer, linkView, linkView1,
          loadingData);
    }
    // Reached only by a break; getResourceName converts the numeric ID into its package:type/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
