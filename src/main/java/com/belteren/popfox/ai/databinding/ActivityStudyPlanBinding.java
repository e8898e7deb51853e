/*
 * Gives typed access to the activity_study_plan layout: a RecyclerView, a TextView, an ImageView
 * and one plain View below a ConstraintLayout root. Inflation hands the new tree to bind, which
 * resolves those four ids in order. It either builds the instance or throws on the first missing
 * one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityStudyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView studyCheckIn;

  @NonNull
  public final ImageView studyPlanBack;

  /**
   * This field is typed as View, so any view class under study_plan_view passes the lookup. The
   * other three fields raise ClassCastException if the layout holds a different type under their
   * ids.
   */
  @NonNull
  public final View studyPlanView;

  private ActivityStudyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView studyCheckIn,
      @NonNull ImageView studyPlanBack, @NonNull View studyPlanView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.studyCheckIn = studyCheckIn;
    this.studyPlanBack = studyPlanBack;
    this.studyPlanView = studyPlanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attach false so that bind runs on the new root itself rather than on the
   * parent. If attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_study_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.study_check_in;
      TextView studyCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (studyCheckIn == null) {
        break missingId;
      }

      id = R.id.study_plan_back;
      ImageView studyPlanBack = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanBack == null) {
        break missingId;
      }

      id = R.id.study_plan_view;
      View studyPlanView = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanView == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null, which the constructor's
      // @NonNull parameters require.
      return new ActivityStudyPlanBinding((ConstraintLayout) rootView, recyclerView, studyCheckIn,
          studyPlanBack, studyPlanView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
