/*
 * Wraps the activity_home_work layout in typed references to a title bar sub-binding, a submit
 * Button and a RecyclerView. Both inflate overloads end in bind. bind finds each required view
 * below the root in a fixed order and calls the private constructor only when all three exist, so
 * a returned binding never holds null.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityHomeWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Sub-binding for the title bar, built from the view with id head before the other two lookups
   * run.
   */
  @NonNull
  public final LayoutTitleBarBinding head;

  @NonNull
  public final Button submitAnswer;

  @NonNull
  public final RecyclerView workRecyclerview;

  private ActivityHomeWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding head, @NonNull Button submitAnswer,
      @NonNull RecyclerView workRecyclerview) {
    this.rootView = rootView;
    this.head = head;
    this.submitAnswer = submitAnswer;
    this.workRecyclerview = workRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view to it. The view
    // is added below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before testing the result, so a break leaves id naming the first missing
    // view. A null head skips the inner block and reaches the throw with id still R.id.head.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head != null) {
        LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);
        id = R.id.submit_answer;
        Button submitAnswer = ViewBindings.findChildViewById(rootView, id);
        if (submitAnswer == null) {
          break missingId;
        }

        id = R.id.work_recyclerview;
        RecyclerView workRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (workRecyclerview == null) {
          break missingId;
        }

        return new ActivityHomeWorkBinding((ConstraintLayout) rootView, binding_head, submitAnswer,
            workRecyclerview);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
