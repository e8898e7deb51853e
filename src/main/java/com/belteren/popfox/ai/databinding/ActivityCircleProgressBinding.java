/*
 * Wraps the activity_circle_progress layout, a ConstraintLayout root with one required
 * CircleProgressBarView under circle_progress. inflate creates the view tree and passes its root
 * to bind. bind either returns the binding or throws a NullPointerException naming circle_progress
 * when that view is missing.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.view.CircleProgressBarView;

public final class ActivityCircleProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressBarView circleProgress;

  private ActivityCircleProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressBarView circleProgress) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_circle_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleProgressBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, a miss breaks out of this block to the shared error path below,
    // so the message can only ever name circle_progress.
    missingId: {
      id = R.id.circle_progress;
      CircleProgressBarView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // circle_progress was found.
      return new ActivityCircleProgressBinding((ConstraintLayout) rootView, circleProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
