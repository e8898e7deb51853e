/*
 * Holds typed, non-null references to the views of the activity_link_rhythm layout, so callers
 * reach them without findViewById or casts. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up fifteen ids in a fixed order and then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. The root must
 * be a ConstraintLayout, and it also fills the container field. Every field is final, so a binding
 * never changes after it is built.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.RhythmVideoPlayer;

public final class ActivityLinkRhythmBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, the one method the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so container and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView linkBg;

  @NonNull
  public final ImageView linkDelay;

  @NonNull
  public final FrameLayout linkFlContainer;

  @NonNull
  public final TextView linkLeftBt;

  @NonNull
  public final ImageView linkLeftImg;

  @NonNull
  public final CameraView linkPreviewView;

  @NonNull
  public final ProgressBar linkProgress;

  @NonNull
  public final TextView linkRightBt;

  @NonNull
  public final ImageView linkRightImg;

  @NonNull
  public final ImageView linkSkip;

  /**
   * A ConstraintLayout Group applies the visibility set on it to every view it references, so
   * hiding it hides those views together.
   */
  @NonNull
  public final Group linkSpeedGroup;

  @NonNull
  public final TextView linkSpeedNormal;

  @NonNull
  public final TextView linkSpeedSlow;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final RhythmVideoPlayer linkVideoPlayer;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has succeeded.
   */
  private ActivityLinkRhythmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView linkBg, @NonNull ImageView linkDelay,
      @NonNull FrameLayout linkFlContainer, @NonNull TextView linkLeftBt,
      @NonNull ImageView linkLeftImg, @NonNull CameraView linkPreviewView,
      @NonNull ProgressBar linkProgress, @NonNull TextView linkRightBt,
      @NonNull ImageView linkRightImg, @NonNull ImageView linkSkip, @NonNull Group linkSpeedGroup,
      @NonNull TextView linkSpeedNormal, @NonNull TextView linkSpeedSlow,
      @NonNull ImageView linkTemplateBack, @NonNull RhythmVideoPlayer linkVideoPlayer) {
    this.rootView = rootView;
    this.container = container;
    this.linkBg = linkBg;
    this.linkDelay = linkDelay;
    this.linkFlContainer = linkFlContainer;
    this.linkLeftBt = linkLeftBt;
    this.linkLeftImg = linkLeftImg;
    this.linkPreviewView = linkPreviewView;
    this.linkProgress = linkProgress;
    this.linkRightBt = linkRightBt;
    this.linkRightImg = linkRightImg;
    this.linkSkip = linkSkip;
    this.linkSpeedGroup = linkSpeedGroup;
    this.linkSpeedNormal = linkSpeedNormal;
    this.linkSpeedSlow = linkSpeedSlow;
    this.linkTemplateBack = linkTemplateBack;
    this.linkVideoPlayer = linkVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone root: with no parent, the root gets no LayoutParams from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityLinkRhythmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkRhythmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater create LayoutParams that suit that parent
    // without attaching the view; with true, inflate would return the parent rather than the
    // layout root, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_link_rhythm, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind, so inflating and binding an existing view fail in the same way
    // when a view is missing.
    return bind(root);
  }

  @NonNull
  public static ActivityLinkRhythmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break skips the return and goes to the error path below. The block always ends in a
    // return, so the code after it runs only when a lookup has failed.
    missingId: {
      // Cast before any lookup, so a root of another type fails here with ClassCastException,
      // before any missing-view error can be raised.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.link_bg;
      ImageView linkBg = ViewBindings.findChildViewById(rootView, id);
      if (linkBg == null) {
        // Lookups stop at the first miss. For example, if both link_delay and link_skip were
        // absent, only link_delay would be reported.
        break missingId;
      }

      id = R.id.link_delay;
      ImageView linkDelay = ViewBindings.findChildViewById(rootView, id);
      if (linkDelay == null) {
        break missingId;
      }

      id = R.id.link_fl_container;
      FrameLayout linkFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkFlContainer == null) {
        break missingId;
      }

      id = R.id.link_left_bt;
      TextView linkLeftBt = ViewBindings.findChildViewById(rootView, id);
      if (linkLeftBt == null) {
        break missingId;
      }

      id = R.id.link_left_img;
      ImageView linkLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (linkLeftImg == null) {
        break missingId;
      }

      id = R.id.link_preview_view;
      CameraView linkPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewView == null) {
        break missingId;
      }

      id = R.id.link_progress;
      ProgressBar linkProgress = ViewBindings.findChildViewById(rootView, id);
      if (linkProgress == null) {
        break missingId;
      }

      id = R.id.link_right_bt;
      TextView linkRightBt = ViewBindings.findChildViewById(rootView, id);
      if (linkRightBt == null) {
        break missingId;
      }

      id = R.id.link_right_img;
      ImageView linkRightImg = ViewBindings.findChildViewById(rootView, id);
      if (linkRightImg == null) {
        break missingId;
      }

      id = R.id.link_skip;
      ImageView linkSkip = ViewBindings.findChildViewById(rootView, id);
      if (linkSkip == null) {
        break missingId;
      }

      id = R.id.link_speed_group;
      Group linkSpeedGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkSpeedGroup == null) {
        break missingId;
      }

      id = R.id.link_speed_normal;
      TextView linkSpeedNormal = ViewBindings.findChildViewById(rootView, id);
      if (linkSpeedNormal == null) {
        break missingId;
      }

      id = R.id.link_speed_slow;
      TextView linkSpeedSlow = ViewBindings.findChildViewById(rootView, id);
      if (linkSpeedSlow == null) {
        break missingId;
      }

      id = R.id.link_template_back;
      ImageView linkTemplateBack = ViewBindings.findChildViewById(rootView, id);
      if (linkTemplateBack == null) {
        break missingId;
      }

      id = R.id.link_video_player;
      RhythmVideoPlayer linkVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (linkVideoPlayer == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and container hold the same reference.
      return new ActivityLinkRhythmBinding((ConstraintLayout) rootView, container, linkBg,
          linkDelay, linkFlContainer, linkLeftBt, linkLeftImg, linkPreviewView, linkProgress,
          linkRightBt, linkRightImg, linkSkip, linkSpeedGroup, linkSpeedNormal, linkSpeedSlow,
          linkTemplateBack, linkVideoPlayer);
    }
    // Converts the numeric id into its resource name, of the form package:id/link_bg, so the
    // message names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because a required @NonNull field would otherwise have no
    // view to hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
