/*
 * Binds the activity_nursery_rhymes_detail layout, whose only bound child is the
 * NurseryRhymesVideoPlayer under video_player, to a typed field. inflate builds the tree and
 * passes its root to bind. bind either constructs the binding or throws a NullPointerException
 * naming the missing id.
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
import com.belteren.popfox.ai.ui.common.video.NurseryRhymesVideoPlayer;

public final class ActivityNurseryRhymesDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NurseryRhymesVideoPlayer videoPlayer;

  private ActivityNurseryRhymesDetailBinding(@NonNull FrameLayout rootView,
      @NonNull NurseryRhymesVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNurseryRhymesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNurseryRhymesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nursery_rhymes_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNurseryRhymesDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.video_player;
      // A view of another class under video_player makes this generic lookup throw
      // ClassCastException rather than reach the null check.
      NurseryRhymesVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new ActivityNurseryRhymesDetailBinding((FrameLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
