/*
 * Binds the activity_link_mutual layout, whose FrameLayout root holds a loading ProgressBar and a
 * SystemCourseVideoPlayer. inflate builds the tree and passes it to bind. bind finds both views by
 * id in that order and throws a NullPointerException naming the first one that is absent.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.SystemCourseVideoPlayer;

/**
 * View Binding 类用于 activity_link_mutual.xml 布局文件的视图绑定。
 */
public final class ActivityLinkMutualBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final SystemCourseVideoPlayer videoPlayer;

  private ActivityLinkMutualBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadingData,
      @NonNull SystemCourseVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.loadingData = loadingData;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkMutualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkMutualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_link_mutual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkMutualBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path after the block reports the view that
    // was not found; if loading_data is absent, video_player is never searched.
    missingId: {
      id = R.id.loading_data;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.video_player;
      SystemCourseVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root throws
      // ClassCastException here.
      return new ActivityLinkMutualBinding((FrameLayout) rootView, loadingData, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
