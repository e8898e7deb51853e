/*
 * Binds the activity_publicity_play_video layout: a FrameLayout root with a single
 * PublicityVideoPlayer child found by the video_player id. inflate creates the tree and attaches
 * it only on request, and bind checks that one lookup and either builds the binding or throws with
 * the missing id.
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
import com.belteren.popfox.ai.ui.common.video.PublicityVideoPlayer;

public final class ActivityPublicityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed to the app's player class, so a view with this id but another class makes bind fail with
   * a ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final PublicityVideoPlayer videoPlayer;

  private ActivityPublicityPlayVideoBinding(@NonNull FrameLayout rootView,
      @NonNull PublicityVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is passed to the inflater as false, so parent only supplies layout params. A true
   * attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static ActivityPublicityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publicity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicityPlayVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.video_player;
      PublicityVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout; another root type throws a ClassCastException here,
      // after the player lookup has succeeded.
      return new ActivityPublicityPlayVideoBinding((FrameLayout) rootView, videoPlayer);
    }
    // The only lookup is video_player, so this message can name no other id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
