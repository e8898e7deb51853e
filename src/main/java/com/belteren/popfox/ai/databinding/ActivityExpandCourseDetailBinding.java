/*
 * Gives typed access to the course detail screen's two views, an ExpandCourseVideoPlayer and a
 * RecyclerView, under a ConstraintLayout root. inflate builds the layout and passes it to bind.
 * bind returns an instance only if both views are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.ExpandCourseVideoPlayer;

public final class ActivityExpandCourseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandCourseVideoPlayer videoPlayer;

  @NonNull
  public final RecyclerView videoRecyclerview;

  private ActivityExpandCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandCourseVideoPlayer videoPlayer, @NonNull RecyclerView videoRecyclerview) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.videoRecyclerview = videoRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpandCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added to it with
   * addView after being inflated unattached.
   */
  @NonNull
  public static ActivityExpandCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expand_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpandCourseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // video_player is searched before video_recyclerview. id keeps whichever was searched last, so
    // the message names the view that caused the break.
    missingId: {
      id = R.id.video_player;
      ExpandCourseVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_recyclerview;
      RecyclerView videoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws ClassCastException.
      return new ActivityExpandCourseDetailBinding((ConstraintLayout) rootView, videoPlayer,
          videoRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
