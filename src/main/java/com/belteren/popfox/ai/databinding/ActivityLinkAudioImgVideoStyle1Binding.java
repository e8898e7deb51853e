/*
 * Binds the activity_link_audio_img_video_style1 layout to sixteen typed child-view fields plus
 * its ConstraintLayout root, so callers reach each widget without their own findViewById calls.
 * Both inflate overloads build the view tree and hand its root to bind, which is the one place
 * that resolves every ID. bind can also be called directly on a tree inflated elsewhere. Every
 * lookup must succeed or bind throws, so a returned instance never holds a null field, and the
 * final fields keep one instance tied to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.otaliastudios.cameraview.CameraView;
import com.belteren.popfox.ai.R;

public final class ActivityLinkAudioImgVideoStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkAgain;

  @NonNull
  public final LottieAnimationView linkAnimView;

  @NonNull
  public final ImageView linkCameraSwitch;

  @NonNull
  public final ImageFilterView linkImg;

  /**
   * Binding only stores the view and attaches no player; PlayerView shows nothing until a Player
   * is set on it.
   */
  @NonNull
  public final PlayerView linkPreviewVideo;

  /**
   * Stored as a view only; nothing in this class opens the camera or drives its lifecycle.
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
  public final ImageView linkTitleAudio;

  @NonNull
  public final ImageView linkVideo;

  /**
   * Typed as plain View, like linkView1 below, so bind accepts a widget of any class under this
   * ID, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View linkView;

  @NonNull
  public final View linkView1;

  /**
   * Private, so an instance comes only from bind, after every argument has passed its null check;
   * the assignments store references and check nothing themselves.
   */
  private ActivityLinkAudioImgVideoStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkAgain, @NonNull LottieAnimationView linkAnimView,
      @NonNull ImageView linkCameraSwitch, @NonNull ImageFilterView linkImg,
      @NonNull PlayerView linkPreviewVideo, @NonNull CameraView linkPreviewView,
      @NonNull ImageView linkRecording, @NonNull ImageView linkSkip, @NonNull ImageView linkStart,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull TextView linkTime, @NonNull ImageView linkTitleAudio, @NonNull ImageView linkVideo,
      @NonNull View linkView, @NonNull View linkView1) {
    this.rootView = rootView;
    this.linkAgain = linkAgain;
    this.linkAnimView = linkAnimView;
    this.linkCameraSwitch = linkCameraSwitch;
    this.linkImg = linkImg;
    this.linkPreviewVideo = linkPreviewVideo;
    this.linkPreviewView = linkPreviewView;
    this.linkRecording = linkRecording;
    this.linkSkip = linkSkip;
    this.linkStart = linkStart;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTime = linkTime;
    this.linkTitleAudio = linkTitleAudio;
    this.linkVideo = linkVideo;
    this.linkView = linkView;
    this.linkView1 = linkView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkAudioImgVideoStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes have no parent to build LayoutParams
    // from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAudioImgVideoStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller wants attaching. The parent is passed only so
    // the root gets matching LayoutParams, and inflate then returns the inflated root rather than
    // the parent. Attaching is done below.
    View root = inflater.inflate(R.layout.activity_link_audio_img_video_style1, parent, false);
    // A null parent is allowed only with attachToParent false; with true, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAudioImgVideoStyle1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the ID of the failed lookup after a
    // break.
    int id;
    // Each step sets id before searching, so a break leaves id at the first missing view, and the
    // later lookups never run. Example: if link_again is found but link_anim_view is not, control
    // leaves with id equal to R.id.link_anim_view, and link_camera_switch is never searched.
    missingId: {
      id = R.id.link_again;
      // findChildViewById returns null when no view under rootView has this ID. Its return type is
      // generic, so a view of a different class under this ID throws ClassCastException here
      // instead of yielding null.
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

      id = R.id.link_img;
      ImageFilterView linkImg = ViewBindings.findChildViewById(rootView, id);
      if (linkImg == null) {
        break missingId;
      }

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

      id = R.id.link_title_audio;
      ImageView linkTitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleAudio == null) {
        break missingId;
      }

      id = R.id.link_video;
      ImageView linkVideo = ViewBindings.findChildViewById(rootView, id);
      if (linkVideo == null) {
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

      // Reached only after all sixteen lookups succeed. The cast requires the root itself to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityLinkAudioImgVideoStyle1Binding((ConstraintLayout) rootView, linkAgain,
          linkAnimView, linkCameraSwitch, linkImg, linkPreviewVideo, linkPreviewView, linkRecording,
          linkSkip, linkStart, linkTemplateBack, linkTemplateSugarNumber, linkTime, linkTitleAudio,
          linkVideo, linkView, linkView1);
    }
    // Turns the numeric ID left in id into its full resource name, so the message names the view;
    // in the case traced above it ends in id/link_anim_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
