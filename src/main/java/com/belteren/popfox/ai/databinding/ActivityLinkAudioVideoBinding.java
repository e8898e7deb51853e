/*
 * Binds the activity_link_audio_video layout to fourteen typed child views plus its
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to bind. bind
 * resolves each id in a fixed order, stops at the first missing one with an exception naming it,
 * and otherwise calls the private constructor with every view it found. The tree holds both a
 * VideoView and a CameraX PreviewView, which this class only exposes. Setting a video source or
 * binding a camera is left to the code that uses the public fields.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

@SuppressWarnings("castNH")
public final class ActivityLinkAudioVideoBinding implements ViewBinding {
  /**
   * Set from the root passed to bind after a cast, so the layout's top element must be a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView linkTemplateBack;

  public final ImageView linkTemplateCameraSwitch;

  public final View linkTemplateContentShadow;

  public final View linkTemplateContentView;

  public final ImageView linkTemplateImg;

  /**
   * Exposed only as a view; no video path or URI is set here.
   */
  public final VideoView linkTemplatePeopleVideo;

  /**
   * A CameraX preview surface with no camera use case bound in this class.
   */
  public final PreviewView linkTemplatePeopleView;

  public final ImageView linkTemplatePlayer;

  public final ImageView linkTemplateRecording;

  public final ImageView linkTemplateRecordingAgain;

  public final ImageView linkTemplateStart;

  public final TextView linkTemplateSugarNumber;

  public final TextView linkTemplateTimes;

  public final ImageView linkTemplateVideo;

  /**
   * Reached only from bind once all fourteen lookups succeed, so each field is non-null after
   * construction.
   */
  private ActivityLinkAudioVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkTemplateBack, @NonNull ImageView linkTemplateCameraSwitch,
      @NonNull View linkTemplateContentShadow, @NonNull View linkTemplateContentView,
      @NonNull ImageView linkTemplateImg, @NonNull VideoView linkTemplatePeopleVideo,
      @NonNull PreviewView linkTemplatePeopleView, @NonNull ImageView linkTemplatePlayer,
      @NonNull ImageView linkTemplateRecording, @NonNull ImageView linkTemplateRecordingAgain,
      @NonNull ImageView linkTemplateStart, @NonNull TextView linkTemplateSugarNumber,
      @NonNull TextView linkTemplateTimes, @NonNull ImageView linkTemplateVideo) {
    this.rootView = rootView;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateCameraSwitch = linkTemplateCameraSwitch;
    this.linkTemplateContentShadow = linkTemplateContentShadow;
    this.linkTemplateContentView = linkTemplateContentView;
    this.linkTemplateImg = linkTemplateImg;
    this.linkTemplatePeopleVideo = linkTemplatePeopleVideo;
    this.linkTemplatePeopleView = linkTemplatePeopleView;
    this.linkTemplatePlayer = linkTemplatePlayer;
    this.linkTemplateRecording = linkTemplateRecording;
    this.linkTemplateRecordingAgain = linkTemplateRecordingAgain;
    this.linkTemplateStart = linkTemplateStart;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTemplateTimes = linkTemplateTimes;
    this.linkTemplateVideo = linkTemplateVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkAudioVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAudioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view even when a parent
    // is given. bind depends on that, since it casts root to ConstraintLayout and searches beneath
    // it.
    View root = inflater.inflate(R.layout.activity_link_audio_video, parent, false);
    if (attachToParent) {
      // addView is called on parent without a null check, so attachToParent true requires a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAudioVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Ids are tried in a fixed order and control leaves at the first null, so a layout missing
    // several views reports only the earliest in this order.
    missingId: {
      id = R.id.link_template_back;
      ImageView linkTemplateBack = rootView.findViewById(id);
      if (linkTemplateBack == null) {
        break missingId;
      }

      id = R.id.link_template_camera_switch;
      ImageView linkTemplateCameraSwitch = rootView.findViewById(id);
      if (linkTemplateCameraSwitch == null) {
        break missingId;
      }

      id = R.id.link_template_content_shadow;
      View linkTemplateContentShadow = rootView.findViewById(id);
      if (linkTemplateContentShadow == null) {
        break missingId;
      }

      id = R.id.link_template_content_view;
      View linkTemplateContentView = rootView.findViewById(id);
      if (linkTemplateContentView == null) {
        break missingId;
      }

      id = R.id.link_template_img;
      ImageView linkTemplateImg = rootView.findViewById(id);
      if (linkTemplateImg == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so the VideoView may be nested at any
      // depth.
      id = R.id.link_template_people_video;
      VideoView linkTemplatePeopleVideo = rootView.findViewById(id);
      if (linkTemplatePeopleVideo == null) {
        break missingId;
      }

      id = R.id.link_template_people_view;
      PreviewView linkTemplatePeopleView = rootView.findViewById(id);
      if (linkTemplatePeopleView == null) {
        break missingId;
      }

      id = R.id.link_template_player;
      ImageView linkTemplatePlayer = rootView.findViewById(id);
      if (linkTemplatePlayer == null) {
        break missingId;
      }

      id = R.id.link_template_recording;
      ImageView linkTemplateRecording = rootView.findViewById(id);
      if (linkTemplateRecording == null) {
        break missingId;
      }

      id = R.id.link_template_recording_again;
      ImageView linkTemplateRecordingAgain = rootView.findViewById(id);
      if (linkTemplateRecordingAgain == null) {
        break missingId;
      }

      id = R.id.link_template_start;
      ImageView linkTemplateStart = rootView.findViewById(id);
      if (linkTemplateStart == null) {
        break missingId;
      }

      id = R.id.link_template_sugar_number;
      TextView linkTemplateSugarNumber = rootView.findViewById(id);
      if (linkTemplateSugarNumber == null) {
        break missingId;
      }

      id = R.id.link_template_times;
      TextView linkTemplateTimes = rootView.findViewById(id);
      if (linkTemplateTimes == null) {
        break missingId;
      }

      id = R.id.link_template_video;
      ImageView linkTemplateVideo = rootView.findViewById(id);
      if (linkTemplateVideo == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block, so every view passed here is non-null.
      return new ActivityLinkAudioVideoBinding((ConstraintLayout) rootView, linkTemplateBack,
          linkTemplateCameraSwitch, linkTemplateContentShadow, linkTemplateContentView,
          linkTemplateImg, linkTemplatePeopleVideo, linkTemplatePeopleView, linkTemplatePlayer,
          linkTemplateRecording, linkTemplateRecordingAgain, linkTemplateStart,
          linkTemplateSugarNumber, linkTemplateTimes, linkTemplateVideo);
    }
    // For example, if link_template_times is absent, the twelve lookups before it pass and id is
    // link_template_times at the break. The exception message then ends with a name of the form
    // package:id/link_template_times.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
