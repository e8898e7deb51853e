/*
 * Wraps the views of R.layout.layout_bed_time_story_video_player in one object, so callers reach
 * the player's controls through fields instead of repeated ID lookups. Both inflate overloads
 * build the view tree and pass its root to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind finds twelve required children by ID in a fixed order and calls the
 * private constructor only when all of them are present. If one is absent, the search stops at it
 * and an exception names that ID.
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

public final class LayoutBedTimeStoryVideoPlayerBinding implements ViewBinding {
  /**
   * Same object as bedTimeStoryVideoPlayerRoot, because bind sets both from the one rootView
   * argument; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ConstraintLayout bedTimeStoryVideoPlayerRoot;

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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LayoutBedTimeStoryVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backTiny, @NonNull ConstraintLayout bedTimeStoryVideoPlayerRoot,
      @NonNull TextView current, @NonNull LinearLayout layoutBottom, @NonNull ProgressBar loading,
      @NonNull AppCompatSeekBar progress, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView total, @NonNull ImageView videoNext,
      @NonNull ImageView videoPrev) {
    this.rootView = rootView;
    this.backTiny = backTiny;
    this.bedTimeStoryVideoPlayerRoot = bedTimeStoryVideoPlayerRoot;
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

  /**
   * Passes no parent and attachToParent false, so the result is not attached anywhere; to show it,
   * the caller adds getRoot() to a container.
   */
  @NonNull
  public static LayoutBedTimeStoryVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBedTimeStoryVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the new root can get layout
    // parameters that suit parent but is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_bed_time_story_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBedTimeStoryVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: each check breaks out while id still
    // holds the ID just tried, so the code after the block reports only the first missing view.
    // For example, if current is absent, id equals R.id.current at the break and no later view is
    // searched.
    missingId: {
      id = R.id.back_tiny;
      // findChildViewById returns a generic type, so a view with this ID but another class throws
      // ClassCastException at this assignment instead of coming back null.
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootView must itself be a ConstraintLayout;
      // otherwise this line throws ClassCastException, not the missing-view exception.
      ConstraintLayout bedTimeStoryVideoPlayerRoot = (ConstraintLayout) rootView;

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

      return new LayoutBedTimeStoryVideoPlayerBinding((ConstraintLayout) rootView, backTiny,
          bedTimeStoryVideoPlayerRoot, current, layoutBottom, loading, progress, start,
          surfaceContainer, thumb, thumbImage, total, videoNext, videoPrev);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name, so the
    // message names the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
