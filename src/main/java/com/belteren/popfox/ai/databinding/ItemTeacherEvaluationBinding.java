/*
 * Binds the item_teacher_evaluation layout to typed fields: an audio image view, its LinearLayout
 * background, a round avatar, and name and time text views. Both inflate overloads end in bind,
 * which looks up the five children in a fixed order and only then calls the private constructor.
 * Every instance therefore holds all five views, and a layout lacking one fails at bind time.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTeacherEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemTeacherAudio;

  @NonNull
  public final LinearLayout itemTeacherAudioBg;

  @NonNull
  public final CircleImageView itemTeacherAvatar;

  @NonNull
  public final TextView itemTeacherName;

  @NonNull
  public final TextView itemTeacherTime;

  private ItemTeacherEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemTeacherAudio, @NonNull LinearLayout itemTeacherAudioBg,
      @NonNull CircleImageView itemTeacherAvatar, @NonNull TextView itemTeacherName,
      @NonNull TextView itemTeacherTime) {
    this.rootView = rootView;
    this.itemTeacherAudio = itemTeacherAudio;
    this.itemTeacherAudioBg = itemTeacherAudioBg;
    this.itemTeacherAvatar = itemTeacherAvatar;
    this.itemTeacherName = itemTeacherName;
    this.itemTeacherTime = itemTeacherTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the view
   * by hand when asked. attachToParent true with a null parent ends in a NullPointerException at
   * addView.
   */
  @NonNull
  public static ItemTeacherEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_teacher_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherEvaluationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The block is left on the first null, so the throw after it reports the first missing view.
    // For example, if the audio view and its background exist but item_teacher_avatar does not, id
    // still holds the avatar id there.
    missingId: {
      id = R.id.item_teacher_audio;
      ImageView itemTeacherAudio = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherAudio == null) {
        break missingId;
      }

      id = R.id.item_teacher_audio_bg;
      LinearLayout itemTeacherAudioBg = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherAudioBg == null) {
        break missingId;
      }

      id = R.id.item_teacher_avatar;
      CircleImageView itemTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.item_teacher_name;
      TextView itemTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherName == null) {
        break missingId;
      }

      id = R.id.item_teacher_time;
      TextView itemTeacherTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherTime == null) {
        break missingId;
      }

      // The cast makes a root other than ConstraintLayout fail with a ClassCastException, even
      // after all children were found.
      return new ItemTeacherEvaluationBinding((ConstraintLayout) rootView, itemTeacherAudio,
          itemTeacherAudioBg, itemTeacherAvatar, itemTeacherName, itemTeacherTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
