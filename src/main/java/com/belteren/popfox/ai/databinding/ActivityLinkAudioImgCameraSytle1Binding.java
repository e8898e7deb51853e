/*
 * Gives typed access to the fourteen views of the activity_link_audio_img_camera_sytle1 layout,
 * including a CameraX PreviewView. Both inflate overloads produce the root view and delegate to
 * bind. Bind finds each view by ID and fails fast with a NullPointerException naming the first ID
 * it cannot find. When all are found, bind casts the root to ConstraintLayout and hands everything
 * to the private constructor, so a returned instance never has a null field.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityLinkAudioImgCameraSytle1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed as ConstraintLayout because bind casts the inflated
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkAgain;

  @NonNull
  public final LottieAnimationView linkAnimView;

  @NonNull
  public final ImageView linkCameraSwitch;

  /**
   * ImageFilterView is a ConstraintLayout ImageView subclass that adds effects such as rounded
   * corners and saturation. This class only holds the reference.
   */
  @NonNull
  public final ImageFilterView linkImg;

  @NonNull
  public final ImageView linkPreviewImg;

  /**
   * PreviewView from CameraX shows a camera preview once a preview use case supplies it a surface.
   * This binding only stores the view.
   */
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
  public final ImageView linkTitleAudio;

  @NonNull
  public final ImageView linkVideo;

  @NonNull
  public final View linkView;

  @NonNull
  public final View linkView1;

  /**
   * Private, so every instance comes from bind after its null checks. Fields are assigned once
   * here and never change.
   */
  private ActivityLinkAudioImgCameraSytle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkAgain, @NonNull LottieAnimationView linkAnimView,
      @NonNull ImageView linkCameraSwitch, @NonNull ImageFilterView linkImg,
      @NonNull ImageView linkPreviewImg, @NonNull PreviewView linkPreviewView,
      @NonNull ImageView linkRecording, @NonNull ImageView linkSkip,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull ImageView linkTitleAudio, @NonNull ImageView linkVideo, @NonNull View linkView,
      @NonNull View linkView1) {
    this.rootView = rootView;
    this.linkAgain = linkAgain;
    this.linkAnimView = linkAnimView;
    this.linkCameraSwitch = linkCameraSwitch;
    this.linkImg = linkImg;
    this.linkPreviewImg = linkPreviewImg;
    this.linkPreviewView = linkPreviewView;
    this.linkRecording = linkRecording;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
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

  /**
   * Same as the three-argument overload with no parent and no attaching. The root's own layout
   * attributes are therefore not turned into parent layout parameters.
   */
  @NonNull
  public static ActivityLinkAudioImgCameraSytle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAudioImgCameraSytle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false lets the root take layout parameters from that
    // parent, while addView below does the attaching. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_link_audio_img_camera_sytle1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after addView. If a view is missing, the exception arrives with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAudioImgCameraSytle1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so a break leaves id on the ID that failed. The
    // order of lookups decides which ID is named when several views are missing.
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

      id = R.id.link_img;
      ImageFilterView linkImg = ViewBindings.findChildViewById(rootView, id);
      if (linkImg == null) {
        break missingId;
      }

      id = R.id.link_preview_img;
      ImageView linkPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewImg == null) {
        break missingId;
      }

      id = R.id.link_preview_view;
      // A view with this ID but another class fails with ClassCastException at this assignment,
      // not with the missing-view message.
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

      // Reached only when all fourteen lookups found a view. The ConstraintLayout cast is the last
      // check and throws ClassCastException for any other kind of root.
      return new ActivityLinkAudioImgCameraSytle1Binding((ConstraintLayout) rootView, linkAgain,
          linkAnimView, linkCameraSwitch, linkImg, linkPreviewImg, linkPreviewView, linkRecording,
          linkSkip, linkTemplateBack, linkTemplateSugarNumber, linkTitleAudio, linkVideo, linkView,
          linkView1);
    }
    // Only reached when a lookup breaks out of the block. The message names the view by resource
    // name, for example com.belteren.popfox.ai:id/link_preview_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
