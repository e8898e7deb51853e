/*
 * Binds the views of activity_link_video_video_style1, a layout that mixes a camera preview, an
 * ExoPlayer PlayerView, a SimpleVideoPlayer and a Lottie animation with plain image and text
 * views. The inflate overloads hand the inflated root to bind. bind resolves the twenty-one
 * required ids one after another and constructs the binding only when every one is found. The
 * first absent id ends the search with a NullPointerException naming that resource. All references
 * are final and set once, and getRoot returns the ConstraintLayout root.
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
import com.google.android.exoplayer2.ui.PlayerView;
import com.otaliastudios.cameraview.CameraView;
import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.SimpleVideoPlayer;

public final class ActivityLinkVideoVideoStyle1Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts the root to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkAgain;

  /**
   * LottieAnimationView renders Lottie animations. The binding only holds the view; loading and
   * playing an animation is done by whoever uses this binding.
   */
  @NonNull
  public final LottieAnimationView linkAnimView;

  @NonNull
  public final ImageView linkCameraSwitch;

  @NonNull
  public final TextView linkOpenTime;

  /**
   * ExoPlayer's PlayerView shows whatever Player is attached to it. Nothing here attaches or
   * releases a player, so that stays with the code using the binding.
   */
  @NonNull
  public final PlayerView linkPreviewVideo;

  /**
   * CameraView from the otaliastudios library. The binding neither opens nor closes the camera, so
   * its lifecycle has to be driven by the code that holds this binding.
   */
  @NonNull
  public final CameraView linkPreviewView;

  @NonNull
  public final ImageView linkRecording;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkStart;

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
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one field shows or hides that set together.
   */
  @NonNull
  public final Group linkTitleGroup;

  @NonNull
  public final ImageView linkVideo;

  @NonNull
  public final SimpleVideoPlayer linkVideoPlayer;

  @NonNull
  public final View linkView;

  @NonNull
  public final View linkView1;

  @NonNull
  public final ProgressBar loadingData;

  /**
   * Private, so instances exist only after bind has found all twenty-one views. The constructor
   * just stores each reference.
   */
  private ActivityLinkVideoVideoStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkAgain, @NonNull LottieAnimationView linkAnimView,
      @NonNull ImageView linkCameraSwitch, @NonNull TextView linkOpenTime,
      @NonNull PlayerView linkPreviewVideo, @NonNull CameraView linkPreviewView,
      @NonNull ImageView linkRecording, @NonNull ImageView linkSkip, @NonNull ImageView linkStart,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull TextView linkTime, @NonNull TextView linkTitle, @NonNull ImageView linkTitleAudio,
      @NonNull ImageView linkTitleAudio1, @NonNull Group linkTitleGroup,
      @NonNull ImageView linkVideo, @NonNull SimpleVideoPlayer linkVideoPlayer,
      @NonNull View linkView, @NonNull View linkView1, @NonNull ProgressBar loadingData) {
    this.rootView = rootView;
    this.linkAgain = linkAgain;
    this.linkAnimView = linkAnimView;
    this.linkCameraSwitch = linkCameraSwitch;
    this.linkOpenTime = linkOpenTime;
    this.linkPreviewVideo = linkPreviewVideo;
    this.linkPreviewView = linkPreviewView;
    this.linkRecording = linkRecording;
    this.linkSkip = linkSkip;
    this.linkStart = linkStart;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTime = linkTime;
    this.linkTitle = linkTitle;
    this.linkTitleAudio = linkTitleAudio;
    this.linkTitleAudio1 = linkTitleAudio1;
    this.linkTitleGroup = linkTitleGroup;
    this.linkVideo = linkVideo;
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
  public static ActivityLinkVideoVideoStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkVideoVideoStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive layout parameters, and attaching is done
    // by hand below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_link_video_video_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound even when it has just been attached, so a missing view throws after it is
    // already in parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains every required id, not only one produced by inflate.
   */
  @NonNull
  public static ActivityLinkVideoVideoStyle1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null breaks out of the block. If link_again
      // and link_start were both absent, the message would name only link_again.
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

      id = R.id.link_camera_switch;
      ImageView linkCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (linkCameraSwitch == null) {
        break missingId;
      }

      id = R.id.link_open_time;
      TextView linkOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (linkOpenTime == null) {
        break missingId;
      }

      // Each lookup is typed by its local variable. If the view found at link_preview_video is not
      // a PlayerView, the assignment throws ClassCastException rather than taking the missing-view
      // path.
      id = R.id.link_preview_video;
      PlayerView linkPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewVideo == null) {
        break missingId;
      }

      id = R.id.link_preview_view;
      CameraView linkPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewView == null) {
        break missingId;
      }

      id = R.id.link_recording;
      ImageView linkRecording = ViewBindings.findChildViewById(rootView, id);
      if (linkRecording == null) {
        break missingId;
      }

      id = R.id.link_skip;
      ImageView linkSkip = ViewBindings.findChildViewById(rootView, id);
      if (linkSkip == null) {
        break missingId;
      }

      id = R.id.link_start;
      ImageView linkStart = ViewBindings.findChildViewById(rootView, id);
      if (linkStart == null) {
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

      id = R.id.link_video;
      ImageView linkVideo = ViewBindings.findChildViewById(rootView, id);
      if (linkVideo == null) {
        break missingId;
      }

      id = R.id.link_video_player;
      // This layout has one SimpleVideoPlayer field, where the select-style binding has two. The
      // two binding classes share no fields or instances.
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

      // Reached only when all twenty-one lookups succeeded. The cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityLinkVideoVideoStyle1Binding((ConstraintLayout) rootView, linkAgain,
          linkAnimView, linkCameraSwitch, linkOpenTime, linkPreviewVideo, linkPreviewView,
          linkRecording, linkSkip, linkStart, linkTemplateBack, linkTemplateSugarNumber, linkTime,
          linkTitle, linkTitleAudio, linkTitleAudio1, linkTitleGroup, linkVideo, linkVideoPlayer,
          linkView, linkView1, loadingData);
    }
    // id still holds the failed lookup's value. getResourceName yields package:type/entry text,
    // for example ending in id/link_camera_switch when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so an uncaught failure stops screen setup with the missing
    // resource named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
