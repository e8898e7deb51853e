/*
 * Binds the views of the activity_bed_time_story_detail layout to typed fields so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up each required child by id in a fixed order and builds the object
 * through the private constructor only if every lookup succeeds. The first missing view stops the
 * lookups, and its resource name goes into a NullPointerException. Once built, the object only
 * holds references and does no further lookups.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityBedTimeStoryDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final TextView bedTimeStoryBack;

  @NonNull
  public final ImageView bedTimeStoryCatalog;

  @NonNull
  public final RecyclerView catalogRecyclerview;

  @NonNull
  public final TextView current;

  @NonNull
  public final Guideline headerLine;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatSeekBar progress;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up an id, so this field
   * can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView videoNext;

  @NonNull
  public final ImageView videoPrev;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field keeps its
   * NonNull mark.
   */
  private ActivityBedTimeStoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backTiny, @NonNull TextView bedTimeStoryBack,
      @NonNull ImageView bedTimeStoryCatalog, @NonNull RecyclerView catalogRecyclerview,
      @NonNull TextView current, @NonNull Guideline headerLine,
      @NonNull LinearLayout layoutBottom, @NonNull ProgressBar loading,
      @NonNull AppCompatSeekBar progress, @NonNull ConstraintLayout root, @NonNull ImageView start,
      @NonNull ImageView thumbImage, @NonNull TextView total, @NonNull ImageView videoNext,
      @NonNull ImageView videoPrev) {
    this.rootView = rootView;
    this.backTiny = backTiny;
    this.bedTimeStoryBack = bedTimeStoryBack;
    this.bedTimeStoryCatalog = bedTimeStoryCatalog;
    this.catalogRecyclerview = catalogRecyclerview;
    this.current = current;
    this.headerLine = headerLine;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.progress = progress;
    this.root = root;
    this.start = start;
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
  public static ActivityBedTimeStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBedTimeStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent only supplies layout
    // params here; attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bed_time_story_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBedTimeStoryDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break the code below knows which view was
    // missing.
    int id;
    // Any failed lookup breaks out of this block, and the success path returns from inside it, so
    // code after the block runs only for a missing view.
    missingId: {
      id = R.id.back_tiny;
      // findChildViewById searches the children of rootView for the id and returns null when none
      // matches.
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bed_time_story_back;
      TextView bedTimeStoryBack = ViewBindings.findChildViewById(rootView, id);
      if (bedTimeStoryBack == null) {
        break missingId;
      }

      id = R.id.bed_time_story_catalog;
      ImageView bedTimeStoryCatalog = ViewBindings.findChildViewById(rootView, id);
      if (bedTimeStoryCatalog == null) {
        break missingId;
      }

      id = R.id.catalog_recyclerview;
      RecyclerView catalogRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (catalogRecyclerview == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.header_line;
      Guideline headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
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

      // A cast, not a lookup: a root of another type throws ClassCastException here instead of the
      // missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.thumb_image;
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

      return new ActivityBedTimeStoryDetailBinding((ConstraintLayout) rootView, backTiny,
          bedTimeStoryBack, bedTimeStoryCatalog, catalogRecyclerview, current, headerLine,
          layoutBottom, loading, progress, root, start, thumbImage, total, videoNext, videoPrev);
    }
    // getResourceName turns the int id into its package:type/name form; a layout without
    // thumb_image, for example, yields com.belteren.popfox.ai:id/thumb_image. Because lookups stop
    // at the first null, only the earliest missing view in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
