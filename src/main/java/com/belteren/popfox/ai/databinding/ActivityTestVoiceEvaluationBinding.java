/*
 * Binds the activity_test_voice_evaluation layout, a LinearLayout with one button and two text
 * views. Either inflate overload ends in bind, which must find all three children before it calls
 * the private constructor. The first child not found stops the search and becomes the subject of a
 * NullPointerException.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityTestVoiceEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button testVoiceEvaluationBt;

  @NonNull
  public final TextView testVoiceEvaluationScore;

  @NonNull
  public final TextView testVoiceEvaluationTv;

  /**
   * Arguments arrive in the same order bind looks the views up: button, score text, then the other
   * text view.
   */
  private ActivityTestVoiceEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull Button testVoiceEvaluationBt, @NonNull TextView testVoiceEvaluationScore,
      @NonNull TextView testVoiceEvaluationTv) {
    this.rootView = rootView;
    this.testVoiceEvaluationBt = testVoiceEvaluationBt;
    this.testVoiceEvaluationScore = testVoiceEvaluationScore;
    this.testVoiceEvaluationTv = testVoiceEvaluationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestVoiceEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestVoiceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root; the parent, if any, only
    // provides layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_test_voice_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestVoiceEvaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.test_voice_evaluation_bt;
      Button testVoiceEvaluationBt = ViewBindings.findChildViewById(rootView, id);
      if (testVoiceEvaluationBt == null) {
        break missingId;
      }

      // Example: with test_voice_evaluation_bt present and test_voice_evaluation_score missing, id
      // is reassigned here before the null check. The exception therefore names the score view,
      // and test_voice_evaluation_tv is never looked up.
      id = R.id.test_voice_evaluation_score;
      TextView testVoiceEvaluationScore = ViewBindings.findChildViewById(rootView, id);
      if (testVoiceEvaluationScore == null) {
        break missingId;
      }

      id = R.id.test_voice_evaluation_tv;
      TextView testVoiceEvaluationTv = ViewBindings.findChildViewById(rootView, id);
      if (testVoiceEvaluationTv == null) {
        break missingId;
      }

      return new ActivityTestVoiceEvaluationBinding((LinearLayout) rootView, testVoiceEvaluationBt,
          testVoiceEvaluationScore, testVoiceEvaluationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
