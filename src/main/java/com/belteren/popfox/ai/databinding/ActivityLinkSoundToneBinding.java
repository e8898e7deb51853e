/*
 * Holds typed, non-null references to the views of the activity_link_sound_tone layout. Both
 * inflate overloads inflate the layout without attaching it, attach it only when asked, and then
 * pass the root to bind. bind checks sixteen ids one after another and stops at the first one that
 * is missing, throwing with that view's resource name. Only when all of them are found does it
 * cast the root to ConstraintLayout and build the immutable binding. Several views are Lottie
 * animation views, and three are typed as plain View.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

public final class ActivityLinkSoundToneBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkAgain;

  /**
   * LottieAnimationView comes from the Lottie library; this and the other two Lottie fields can be
   * driven with that library's playback methods.
   */
  @NonNull
  public final LottieAnimationView linkAnimLine;

  @NonNull
  public final ImageView linkAudio;

  @NonNull
  public final LottieAnimationView linkAudioAnim;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final LottieAnimationView linkSoundToneLottie;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for linkSoundToneView1 and soundToneFrameView.
   */
  @NonNull
  public final View linkSoundToneView;

  @NonNull
  public final View linkSoundToneView1;

  @NonNull
  public final ImageView linkStart;

  @NonNull
  public final ImageView linkSuccess;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to each view it references.
   */
  @NonNull
  public final Group linkSuccessGroup;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final ImageView linkTitleAudio;

  @NonNull
  public final ImageView soundToneFrameTv;

  @NonNull
  public final View soundToneFrameView;

  /**
   * Private, so instances come only from bind, after all sixteen lookups have returned non-null
   * views.
   */
  private ActivityLinkSoundToneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkAgain, @NonNull LottieAnimationView linkAnimLine,
      @NonNull ImageView linkAudio, @NonNull LottieAnimationView linkAudioAnim,
      @NonNull ImageView linkSkip, @NonNull LottieAnimationView linkSoundToneLottie,
      @NonNull View linkSoundToneView, @NonNull View linkSoundToneView1,
      @NonNull ImageView linkStart, @NonNull ImageView linkSuccess, @NonNull Group linkSuccessGroup,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull ImageView linkTitleAudio, @NonNull ImageView soundToneFrameTv,
      @NonNull View soundToneFrameView) {
    this.rootView = rootView;
    this.linkAgain = linkAgain;
    this.linkAnimLine = linkAnimLine;
    this.linkAudio = linkAudio;
    this.linkAudioAnim = linkAudioAnim;
    this.linkSkip = linkSkip;
    this.linkSoundToneLottie = linkSoundToneLottie;
    this.linkSoundToneView = linkSoundToneView;
    this.linkSoundToneView1 = linkSoundToneView1;
    this.linkStart = linkStart;
    this.linkSuccess = linkSuccess;
    this.linkSuccessGroup = linkSuccessGroup;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTitleAudio = linkTitleAudio;
    this.soundToneFrameTv = soundToneFrameTv;
    this.soundToneFrameView = soundToneFrameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkSoundToneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkSoundToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that inflate returns the layout root itself and not
    // the parent; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_link_sound_tone, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the rhythm and teleprompter bindings, this one does not cast the root until every
   * lookup has passed. A missing view is therefore reported first, even if the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityLinkSoundToneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check skips the return and falls through to the error path; on success the
    // return leaves the method, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.link_again;
      ImageView linkAgain = ViewBindings.findChildViewById(rootView, id);
      if (linkAgain == null) {
        // Checks run top to bottom and the first null ends them. For example, with link_again and
        // link_start both absent, only link_again is named.
        break missingId;
      }

      id = R.id.link_anim_line;
      LottieAnimationView linkAnimLine = ViewBindings.findChildViewById(rootView, id);
      if (linkAnimLine == null) {
        break missingId;
      }

      id = R.id.link_audio;
      ImageView linkAudio = ViewBindings.findChildViewById(rootView, id);
      if (linkAudio == null) {
        break missingId;
      }

      id = R.id.link_audio_anim;
      LottieAnimationView linkAudioAnim = ViewBindings.findChildViewById(rootView, id);
      if (linkAudioAnim == null) {
        break missingId;
      }

      // Ids are shared across the app's layouts, so link_skip here is the same constant the other
      // link bindings look up in their own layouts.
      id = R.id.link_skip;
      ImageView linkSkip = ViewBindings.findChildViewById(rootView, id);
      if (linkSkip == null) {
        break missingId;
      }

      id = R.id.link_sound_tone_lottie;
      LottieAnimationView linkSoundToneLottie = ViewBindings.findChildViewById(rootView, id);
      if (linkSoundToneLottie == null) {
        break missingId;
      }

      id = R.id.link_sound_tone_view;
      View linkSoundToneView = ViewBindings.findChildViewById(rootView, id);
      if (linkSoundToneView == null) {
        break missingId;
      }

      id = R.id.link_sound_tone_view1;
      View linkSoundToneView1 = ViewBindings.findChildViewById(rootView, id);
      if (linkSoundToneView1 == null) {
        break missingId;
      }

      id = R.id.link_start;
      ImageView linkStart = ViewBindings.findChildViewById(rootView, id);
      if (linkStart == null) {
        break missingId;
      }

      id = R.id.link_success;
      ImageView linkSuccess = ViewBindings.findChildViewById(rootView, id);
      if (linkSuccess == null) {
        break missingId;
      }

      id = R.id.link_success_group;
      Group linkSuccessGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkSuccessGroup == null) {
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

      id = R.id.sound_tone_frame_tv;
      ImageView soundToneFrameTv = ViewBindings.findChildViewById(rootView, id);
      if (soundToneFrameTv == null) {
        break missingId;
      }

      id = R.id.sound_tone_frame_view;
      View soundToneFrameView = ViewBindings.findChildViewById(rootView, id);
      if (soundToneFrameView == null) {
        break missingId;
      }

      // The cast happens only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all the lookups have succeeded.
      return new ActivityLinkSoundToneBinding((ConstraintLayout) rootView, linkAgain, linkAnimLine,
          linkAudio, linkAudioAnim, linkSkip, linkSoundToneLottie, linkSoundToneView,
          linkSoundToneView1, linkStart, linkSuccess, linkSuccessGroup, linkTemplateBack,
          linkTemplateSugarNumber, linkTitleAudio, soundToneFrameTv, soundToneFrameView);
    }
    // Converts the numeric id of the failed lookup into a name of the form package:id/link_again
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because the matching @NonNull field would have had no view to
    // hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
