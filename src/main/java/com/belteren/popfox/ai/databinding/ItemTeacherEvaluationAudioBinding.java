/*
 * Binds the item_teacher_evaluation_audio layout: a LinearLayout root holding an audio ImageView
 * and a time TextView. bind looks up those two ids in order and throws, naming the first one that
 * is missing. itemTeacherAudioBg is the root itself, so rootView and itemTeacherAudioBg are one
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemTeacherEvaluationAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemTeacherAudio;

  /**
   * The same object as the root LinearLayout, so a change made through it, such as a new
   * background, applies to the whole item.
   */
  @NonNull
  public final LinearLayout itemTeacherAudioBg;

  @NonNull
  public final TextView itemTeacherTime;

  private ItemTeacherEvaluationAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemTeacherAudio, @NonNull LinearLayout itemTeacherAudioBg,
      @NonNull TextView itemTeacherTime) {
    this.rootView = rootView;
    this.itemTeacherAudio = itemTeacherAudio;
    this.itemTeacherAudioBg = itemTeacherAudioBg;
    this.itemTeacherTime = itemTeacherTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherEvaluationAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherEvaluationAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the root itself, and it is attached by hand below when asked. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_teacher_evaluation_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherEvaluationAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_teacher_audio;
      ImageView itemTeacherAudio = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherAudio == null) {
        break missingId;
      }

      // Taken by casting the root instead of a lookup, so it never leads to the missing-id path. A
      // root that is not a LinearLayout throws ClassCastException here, after item_teacher_audio
      // was already found.
      LinearLayout itemTeacherAudioBg = (LinearLayout) rootView;

      id = R.id.item_teacher_time;
      TextView itemTeacherTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherTime == null) {
        break missingId;
      }

      return new ItemTeacherEvaluationAudioBinding((LinearLayout) rootView, itemTeacherAudio,
          itemTeacherAudioBg, itemTeacherTime);
    }
    // Reached only through a break, so id is then either item_teacher_audio or item_teacher_time,
    // whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
