/*
 * Binds the views of the activity_bed_time_story_video_player layout, including a FrameLayout
 * surface container and a RelativeLayout thumb, to typed fields. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up each required child by id in a fixed order
 * and calls the private constructor only when every lookup succeeds. The first id that finds no
 * view ends the search and is reported by name in a NullPointerException.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityBedTimeStoryVideoPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field refers to the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final TextView current;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatSeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView videoNext;

  @NonNull
  public final ImageView videoPrev;

  /**
   * Reached only from bind once all twelve child views are found, so no field is null.
   */
  private ActivityBedTimeStoryVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backTiny, @NonNull TextView current,
      @NonNull LinearLayout layoutBottom, @NonNull ProgressBar loading,
      @NonNull AppCompatSeekBar progress, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView total, @NonNull ImageView videoNext,
      @NonNull ImageView videoPrev) {
    this.rootView = rootView;
    this.backTiny = backTiny;
    this.current = current;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.total = total;
    this.videoNext = videoNext;
    this.videoPrev = videoPrev;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBedTimeStoryVideoPlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBedTimeStoryVideoPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; when the caller asks to attach, the view is added
    // afterwards, which needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bed_time_story_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBedTimeStoryVideoPlayerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error message below can name it.
    int id;
    missingId: {
      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // This lookup uses the id named thumbImage, so the layout must declare that exact id for the
      // thumbImage field to bind.
      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.video_next;
      ImageView videoNext = ViewBindings.findChildViewById(rootView, id);
      if (videoNext == null) {
        break missingId;
      }

      id = R.id.video_prev;
      ImageView videoPrev = ViewBindings.findChildViewById(rootView, id);
      if (videoPrev == null) {
        break missingId;
      }

      // rootView is cast only here, after every child lookup has passed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ActivityBedTimeStoryVideoPlayerBinding((ConstraintLayout) rootView, backTiny,
          current, layoutBottom, loading, progress, start, surfaceContainer, thumb, thumbImage,
          total, videoNext, videoPrev);
    }
    // Reached only through a break. getResourceName gives the package:type/name form, such as
    // com.belteren.popfox.ai:id/surface_container when that container is absent; if several views
    // are missing, the first in the lookup order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
