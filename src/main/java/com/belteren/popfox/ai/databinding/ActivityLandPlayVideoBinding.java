/*
 * Wraps the activity_land_play_video layout. The layout's root element is itself a
 * LandVideoPlayer, so getRoot and videoPlayer return the same object. Callers either inflate
 * through one of the inflate methods or pass an existing view to bind.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.LandVideoPlayer;

import java.util.Objects;

public final class ActivityLandPlayVideoBinding implements ViewBinding {

  @NonNull
  private final LandVideoPlayer rootView;

  @NonNull
  public final LandVideoPlayer videoPlayer;

  private ActivityLandPlayVideoBinding(@NonNull LandVideoPlayer rootView,
      @NonNull LandVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LandVideoPlayer getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout parameters while keeping the inflated root as
    // the returned view, which bind needs. Attaching is done by hand below, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_land_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandPlayVideoBinding bind(@NonNull View rootView) {
    // The root view itself is the video player.
    Objects.requireNonNull(rootView, "rootView");
    LandVideoPlayer videoPlayer = (LandVideoPlayer) rootView;

    return new ActivityLandPlayVideoBinding((LandVideoPlayer) rootView, videoPlayer);
  }
}
