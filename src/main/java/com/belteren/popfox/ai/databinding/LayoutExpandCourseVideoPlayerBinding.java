/*
 * Wraps the layout_expand_course_video_player layout in typed, final fields, so callers reach each
 * control without calling findViewById themselves. The inflate methods inflate a detached root and
 * attach it to parent only when asked, then hand that root to bind. bind can also be called
 * directly on a root inflated elsewhere. bind looks up twenty views in a fixed order and throws
 * with the resource name of the first one it cannot find. Only when every lookup succeeds does it
 * call the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * Implements ViewBinding, and the view it reports through getRoot must itself be a RelativeLayout.
 */
public final class LayoutExpandCourseVideoPlayerBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to RelativeLayout; it is never one of the
   * child views.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the descendant that bind found for the matching id. None can be null
   * in a constructed instance, because bind throws before construction if any lookup misses.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final TextView bit;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lockScreen;

  /**
   * Typed as AppCompatSeekBar, so the layout must declare that class or a subclass for this id.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView videoCatalog;

  @NonNull
  public final ImageView videoNext;

  @NonNull
  public final ImageView videoPrev;

  /**
   * Called only from bind, after all twenty lookups succeed. It stores the references as given and
   * checks nothing itself.
   */
  private LayoutExpandCourseVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView bit, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull ImageView lockScreen, @NonNull AppCompatSeekBar progress,
      @NonNull ImageView smallClose, @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total, @NonNull ImageView videoCatalog, @NonNull ImageView videoNext,
      @NonNull ImageView videoPrev) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bit = bit;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.videoCatalog = videoCatalog;
    this.videoNext = videoNext;
    this.videoPrev = videoPrev;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use RelativeLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With no parent to build LayoutParams, the root's own
   * layout_ attributes are not applied, so whoever adds the root later supplies them.
   */
  @NonNull
  public static LayoutExpandCourseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandCourseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root. A non-null parent here only supplies
    // LayoutParams for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_expand_course_video_player, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, not rootView itself.
   */
  @NonNull
  public static LayoutExpandCourseVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The code after this block runs only when a break leaves it; a normal pass always ends in the
    // return.
    missingId: {
      // The lookup order decides which id is reported. If both back and title are missing, the
      // message names back, since back is checked first.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bit;
      TextView bit = ViewBindings.findChildViewById(rootView, id);
      if (bit == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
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

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.video_catalog;
      ImageView videoCatalog = ViewBindings.findChildViewById(rootView, id);
      if (videoCatalog == null) {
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even though every
      // lookup has succeeded.
      return new LayoutExpandCourseVideoPlayerBinding((RelativeLayout) rootView, back, backTiny, bit,
          bottomProgressbar, current, layoutBottom, layoutTop, loading, lockScreen, progress,
          smallClose, start, surfaceContainer, thumb, thumbImage, title, total, videoCatalog,
          videoNext, videoPrev);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in id/back_tiny
    // when backTiny was the miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
