/*
 * Gives typed access to the item_study_report_reviews_audio layout: a root ConstraintLayout with
 * an audio ImageView and two plain Views. inflate builds the tree and passes it to bind. bind
 * finds the three children by id in order, then builds the binding. If any is absent, it throws a
 * NullPointerException that names that id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemStudyReportReviewsAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineStudyReportRecommendAudio;

  /**
   * Typed only as View, so callers get just the base View API through this field.
   */
  @NonNull
  public final View mineStudyReportRecommendView;

  @NonNull
  public final View mineStudyReportView;

  private ItemStudyReportReviewsAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineStudyReportRecommendAudio,
      @NonNull View mineStudyReportRecommendView, @NonNull View mineStudyReportView) {
    this.rootView = rootView;
    this.mineStudyReportRecommendAudio = mineStudyReportRecommendAudio;
    this.mineStudyReportRecommendView = mineStudyReportRecommendView;
    this.mineStudyReportView = mineStudyReportView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyReportReviewsAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyReportReviewsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back and can be passed
    // to bind.
    View root = inflater.inflate(R.layout.item_study_report_reviews_audio, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyReportReviewsAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are searched only inside rootView, so this layout can reuse id names that also appear
      // in other layouts without the lookups clashing.
      id = R.id.mine_study_report_recommend_audio;
      ImageView mineStudyReportRecommendAudio = ViewBindings.findChildViewById(rootView, id);
      if (mineStudyReportRecommendAudio == null) {
        break missingId;
      }

      id = R.id.mine_study_report_recommend_view;
      View mineStudyReportRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (mineStudyReportRecommendView == null) {
        break missingId;
      }

      id = R.id.mine_study_report_view;
      View mineStudyReportView = ViewBindings.findChildViewById(rootView, id);
      if (mineStudyReportView == null) {
        break missingId;
      }

      // This point is reached only after all three lookups succeed; the cast still fails if the
      // layout root is not a ConstraintLayout.
      return new ItemStudyReportReviewsAudioBinding((ConstraintLayout) rootView,
          mineStudyReportRecommendAudio, mineStudyReportRecommendView, mineStudyReportView);
    }
    // Reached only by a break, so id holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
