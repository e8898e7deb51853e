/*
 * Inflates or adopts the activity_link_video layout and exposes its one child, a LinkVideoPlayer
 * found by R.id.video_player, together with the FrameLayout root. Both inflate overloads end in
 * bind, so every instance comes from a lookup that found the player.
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
import com.belteren.popfox.ai.ui.common.video.LinkVideoPlayer;

public final class ActivityLinkVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinkVideoPlayer videoPlayer;

  private ActivityLinkVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LinkVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps it
    // unattached so adding happens only when attachToParent asks for it; the one-argument overload
    // passes a null parent and false.
    View root = inflater.inflate(R.layout.activity_link_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkVideoBinding bind(@NonNull View rootView) {
    LinkVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, R.id.video_player);
    // A null result means no child carries that ID; the exception names it by resource name, and a
    // root that is not a FrameLayout fails at the cast below instead.
    if (videoPlayer == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.video_player);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityLinkVideoBinding((FrameLayout) rootView, videoPlayer);
  }
}
