/*
 * Binds the exam video dialog layout, whose root is a FrameLayout, to its TeachingVideoPlayer and
 * its videoSkip image. bind looks up the two ids in order and throws on the first missing one, so
 * both fields of a returned binding are non-null.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.TeachingVideoPlayer;

public final class LayoutDialogExamVideoBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings beside it, this root is a FrameLayout, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TeachingVideoPlayer videoPlayer;

  @NonNull
  public final ImageView videoSkip;

  private LayoutDialogExamVideoBinding(@NonNull FrameLayout rootView,
      @NonNull TeachingVideoPlayer videoPlayer, @NonNull ImageView videoSkip) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.videoSkip = videoSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogExamVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogExamVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here. The root is attached by the addView below when
    // attachToParent is true, and that case then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_exam_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogExamVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.video_player;
      TeachingVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Searched only after video_player was found, so if both are missing the exception names
      // video_player.
      id = R.id.video_skip;
      ImageView videoSkip = ViewBindings.findChildViewById(rootView, id);
      if (videoSkip == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new LayoutDialogExamVideoBinding((FrameLayout) rootView, videoPlayer, videoSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
