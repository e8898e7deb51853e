/*
 * Binds a layout whose FrameLayout root holds one TeachingVideoPlayer: inflate builds
 * R.layout.layout_dialog_title_video, and bind finds video_player below the root. If video_player
 * is missing, bind throws NullPointerException naming the ID's resource name.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.TeachingVideoPlayer;

public final class LayoutDialogTitleVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TeachingVideoPlayer videoPlayer;

  private LayoutDialogTitleVideoBinding(@NonNull FrameLayout rootView,
      @NonNull TeachingVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTitleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no layout params from one, and the caller must add it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTitleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_title_video, parent, false);
    // addView on a null parent throws, so a true attachToParent needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTitleVideoBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.video_player;
      // findChildViewById searches only below rootView, so video_player must be on a child, not on
      // the root.
      TeachingVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise it throws ClassCastException.
      return new LayoutDialogTitleVideoBinding((FrameLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
