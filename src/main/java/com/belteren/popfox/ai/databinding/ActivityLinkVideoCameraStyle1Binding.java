/*
 * Binds the activity_link_video_camera_style1 layout to typed references: fourteen child views,
 * among them a CameraX PreviewView, a Lottie animation, a SimpleVideoPlayer and a ProgressBar, are
 * found by ID under a ConstraintLayout root and kept in public final fields. inflate builds the
 * view tree and passes its root to bind, which either returns a binding with every field set or
 * throws before any object exists. The binding holds no state beyond these references, so callers
 * read the fields at any time after it is built.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.SimpleVideoPlayer;

public final class ActivityLinkVideoCameraStyle1Binding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class; getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkAgain;

  @NonNull
  public final LottieAnimationView linkAnimView;

  @NonNull
  public final ImageView linkCameraSwitch;

  @NonNull
  public final ImageFilterView linkPreviewImg;

  @NonNull
  public final PreviewView linkPreviewView;

  @NonNull
  public final ImageView linkRecording;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final ImageView linkVideo;

  @NonNull
  public final SimpleVideoPlayer linkVideoPlayer;

  /**
   * linkView and linkView1 are typed as plain View, so callers get only the View API unless they
   * cast.
   */
  @NonNull
  public final View linkView;

  @NonNull
  public final View linkView1;

  @NonNull
  public final ProgressBar loadingData;

  /**
   * Private so that instances come only from bind, which calls it only after every lookup returned
   * a non-null view.
   */
  private ActivityLinkVideoCameraStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkAgain, @NonNull LottieAnimationView linkAnimView,
      @NonNull ImageView linkCameraSwitch, @NonNull ImageFilterView linkPreviewImg,
      @NonNull PreviewView linkPreviewView, @NonNull ImageView linkRecording,
      @NonNull ImageView linkSkip, @NonNull ImageView linkTemplateBack,
      @NonNull TextView linkTemplateSugarNumber, @NonNull ImageView linkVideo,
      @NonNull SimpleVideoPlayer linkVideoPlayer, @NonNull View linkView, @NonNull View linkView1,
      @NonNull ProgressBar loadingData) {
    this.rootView = rootView;
    this.linkAgain = linkAgain;
    this.linkAnimView = linkAnimView;
    this.linkCameraSwitch = linkCameraSwitch;
    this.linkPreviewImg = linkPreviewImg;
    this.linkPreviewView = linkPreviewView;
    this.linkRecording = linkRecording;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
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
  public static ActivityLinkVideoCameraStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkVideoCameraStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by addView only when attachToParent is
    // true, after the tree has been built.
    View root = inflater.inflate(R.layout.activity_link_video_camera_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkVideoCameraStyle1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step records the ID before its lookup and breaks out of this block on a null result,
    // skipping the return below. Checks run in field order, so only the first missing view is
    // reported: if link_again is found but link_anim_view is not, id is still R.id.link_anim_view
    // when the break runs, and that name appears in the message.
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

      id = R.id.link_camera_switch;
      ImageView linkCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (linkCameraSwitch == null) {
        break missingId;
      }

      id = R.id.link_preview_img;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this ID but of another class throws ClassCastException rather than taking the
      // missing-view path.
      ImageFilterView linkPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewImg == null) {
        break missingId;
      }

      id = R.id.link_preview_view;
      PreviewView linkPreviewView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.link_video;
      ImageView linkVideo = ViewBindings.findChildViewById(rootView, id);
      if (linkVideo == null) {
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

      // The root is cast to ConstraintLayout here, so a root of another class fails even when all
      // fourteen children exist.
      return new ActivityLinkVideoCameraStyle1Binding((ConstraintLayout) rootView, linkAgain,
          linkAnimView, linkCameraSwitch, linkPreviewImg, linkPreviewView, linkRecording, linkSkip,
          linkTemplateBack, linkTemplateSugarNumber, linkVideo, linkVideoPlayer, linkView, linkView1,
          loadingData);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
