/*
 * Gives typed access to the views of the activity_link_audio_record layout. Both inflate overloads
 * inflate the layout and then call bind, which resolves fourteen ids under the root in a fixed
 * order and passes the results to the private constructor. If any id is missing, construction is
 * cut short with an exception naming that id, so no binding object exists with a null field.
 * Besides plain views, the fields include a FrameLayout and a ConstraintLayout Group. Callers use
 * getRoot for the tree and the public final fields for its children.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

@SuppressWarnings("castNH")
public final class ActivityLinkAudioRecordBinding implements ViewBinding {
  /**
   * Top view of the layout, cast from the root passed to bind; a root that is not a
   * ConstraintLayout makes bind throw ClassCastException before this field is set.
   */
  private final ConstraintLayout rootView;

  public final ImageView linkTemplateAudio;

  public final ImageView linkTemplateBack;

  public final View linkTemplateContentShadow;

  public final View linkTemplateContentView;

  public final ImageView linkTemplateImg;

  public final ImageView linkTemplatePlayer;

  /**
   * Typed as a FrameLayout, so the element with this id must be a FrameLayout or a subclass of it.
   */
  public final FrameLayout linkTemplateRecording;

  public final ImageView linkTemplateRecordingAgain;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references, which makes it a single handle for showing or hiding them together.
   */
  public final Group linkTemplateRecordingGroup;

  public final ImageView linkTemplateRecordingPlayer;

  public final ImageView linkTemplateRecordingSuccess;

  public final TextView linkTemplateRecordingTime;

  public final View linkTemplateRecordingView;

  public final TextView linkTemplateSugarNumber;

  /**
   * Private so that every instance comes from bind, after all fourteen views have been checked for
   * null.
   */
  private ActivityLinkAudioRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkTemplateAudio, @NonNull ImageView linkTemplateBack,
      @NonNull View linkTemplateContentShadow, @NonNull View linkTemplateContentView,
      @NonNull ImageView linkTemplateImg, @NonNull ImageView linkTemplatePlayer,
      @NonNull FrameLayout linkTemplateRecording, @NonNull ImageView linkTemplateRecordingAgain,
      @NonNull Group linkTemplateRecordingGroup, @NonNull ImageView linkTemplateRecordingPlayer,
      @NonNull ImageView linkTemplateRecordingSuccess, @NonNull TextView linkTemplateRecordingTime,
      @NonNull View linkTemplateRecordingView, @NonNull TextView linkTemplateSugarNumber) {
    this.rootView = rootView;
    this.linkTemplateAudio = linkTemplateAudio;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateContentShadow = linkTemplateContentShadow;
    this.linkTemplateContentView = linkTemplateContentView;
    this.linkTemplateImg = linkTemplateImg;
    this.linkTemplatePlayer = linkTemplatePlayer;
    this.linkTemplateRecording = linkTemplateRecording;
    this.linkTemplateRecordingAgain = linkTemplateRecordingAgain;
    this.linkTemplateRecordingGroup = linkTemplateRecordingGroup;
    this.linkTemplateRecordingPlayer = linkTemplateRecordingPlayer;
    this.linkTemplateRecordingSuccess = linkTemplateRecordingSuccess;
    this.linkTemplateRecordingTime = linkTemplateRecordingTime;
    this.linkTemplateRecordingView = linkTemplateRecordingView;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the inflated root
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false. That keeps root as the
    // layout's own top view, which bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.activity_link_audio_record, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. It needs a non-null parent whenever attachToParent is
      // true, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAudioRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so a break carries out the id that was just
    // tried.
    missingId: {
      id = R.id.link_template_audio;
      ImageView linkTemplateAudio = rootView.findViewById(id);
      if (linkTemplateAudio == null) {
        break missingId;
      }

      id = R.id.link_template_back;
      ImageView linkTemplateBack = rootView.findViewById(id);
      if (linkTemplateBack == null) {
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

      id = R.id.link_template_player;
      ImageView linkTemplatePlayer = rootView.findViewById(id);
      if (linkTemplatePlayer == null) {
        break missingId;
      }

      // findViewById returns its result with a generic cast. A view of another class under this id
      // throws ClassCastException at this assignment, not through the null check.
      id = R.id.link_template_recording;
      FrameLayout linkTemplateRecording = rootView.findViewById(id);
      if (linkTemplateRecording == null) {
        break missingId;
      }

      id = R.id.link_template_recording_again;
      ImageView linkTemplateRecordingAgain = rootView.findViewById(id);
      if (linkTemplateRecordingAgain == null) {
        break missingId;
      }

      // The Group is found like any other view, because it is itself a View placed in the layout.
      id = R.id.link_template_recording_group;
      Group linkTemplateRecordingGroup = rootView.findViewById(id);
      if (linkTemplateRecordingGroup == null) {
        break missingId;
      }

      id = R.id.link_template_recording_player;
      ImageView linkTemplateRecordingPlayer = rootView.findViewById(id);
      if (linkTemplateRecordingPlayer == null) {
        break missingId;
      }

      id = R.id.link_template_recording_success;
      ImageView linkTemplateRecordingSuccess = rootView.findViewById(id);
      if (linkTemplateRecordingSuccess == null) {
        break missingId;
      }

      id = R.id.link_template_recording_time;
      TextView linkTemplateRecordingTime = rootView.findViewById(id);
      if (linkTemplateRecordingTime == null) {
        break missingId;
      }

      id = R.id.link_template_recording_view;
      View linkTemplateRecordingView = rootView.findViewById(id);
      if (linkTemplateRecordingView == null) {
        break missingId;
      }

      id = R.id.link_template_sugar_number;
      TextView linkTemplateSugarNumber = rootView.findViewById(id);
      if (linkTemplateSugarNumber == null) {
        break missingId;
      }

      // Only reached when no lookup broke out, so every argument is non-null.
      return new ActivityLinkAudioRecordBinding((ConstraintLayout) rootView, linkTemplateAudio,
          linkTemplateBack, linkTemplateContentShadow, linkTemplateContentView, linkTemplateImg,
          linkTemplatePlayer, linkTemplateRecording, linkTemplateRecordingAgain,
          linkTemplateRecordingGroup, linkTemplateRecordingPlayer, linkTemplateRecordingSuccess,
          linkTemplateRecordingTime, linkTemplateRecordingView, linkTemplateSugarNumber);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, a missing link_template_recording_time yields "Missing required view with ID:"
    // followed by package:id/link_template_recording_time, after ten earlier lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
