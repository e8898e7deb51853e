/*
 * Wraps the item_teacher_evaluation_text layout, whose root is itself a single TextView. The
 * binding exposes that one view twice, as getRoot and as itemTeacherEvaluation, and both are the
 * same object.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ItemTeacherEvaluationTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTeacherEvaluation;

  private ItemTeacherEvaluationTextBinding(@NonNull TextView rootView,
      @NonNull TextView itemTeacherEvaluation) {
    this.rootView = rootView;
    this.itemTeacherEvaluation = itemTeacherEvaluation;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherEvaluationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherEvaluationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets the parent supply layout params while attaching
    // only on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_evaluation_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherEvaluationTextBinding bind(@NonNull View rootView) {
    // bind has no child lookups that could fail first, so this explicit check gives a null
    // argument a named NullPointerException. A root that is not a TextView fails next with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemTeacherEvaluation = (TextView) rootView;

    return new ItemTeacherEvaluationTextBinding((TextView) rootView, itemTeacherEvaluation);
  }
}
