/*
 * Binds the layout_dialog_show_teaching_video layout, whose ConstraintLayout root holds a
 * TeachingVideoPlayer and a TextView, to two non-null fields. inflate builds the view tree and
 * passes the root to bind. bind checks the player first and then the TextView, and throws a
 * NullPointerException naming whichever id it finds missing first.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.TeachingVideoPlayer;

public final class LayoutDialogShowTeachingVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TeachingVideoPlayer, so the view with this id must be of that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final TeachingVideoPlayer videoPlayer;

  @NonNull
  public final TextView videoSkip;

  private LayoutDialogShowTeachingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TeachingVideoPlayer videoPlayer, @NonNull TextView videoSkip) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.videoSkip = videoSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShowTeachingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShowTeachingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back for bind; when attaching is
    // requested, addView does it on parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_show_teaching_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogShowTeachingVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_player;
      TeachingVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_skip;
      TextView videoSkip = ViewBindings.findChildViewById(rootView, id);
      if (videoSkip == null) {
        break missingId;
      }

      // Both views were found; the cast to ConstraintLayout fails with ClassCastException if the
      // root is of another type.
      return new LayoutDialogShowTeachingVideoBinding((ConstraintLayout) rootView, videoPlayer,
          videoSkip);
    }
    // id holds video_player or video_skip, whichever lookup failed, and its resource name becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
