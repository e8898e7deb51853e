/*
 * Binds a layout that holds a camera preview, a video player, a progress bar, a checkbox and
 * several text and image views, so an activity reaches each view through a typed final field
 * instead of looking it up each time. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up each required child by id in a fixed order and
 * stops at the first one it cannot find. On success every field is non-null and fixed for the life
 * of the object; on failure bind throws, naming the missing id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.otaliastudios.cameraview.CameraView;
import com.belteren.popfox.ai.R;

public final class ActivityVideoCheckInRecorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind takes it by casting the root itself, not through a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CameraView linkCameraView;

  @NonNull
  public final TextView linkLeftBt;

  @NonNull
  public final Guideline linkLine;

  /**
   * Typed as a plain View, so bind accepts any widget class found under this id.
   */
  @NonNull
  public final View linkRightBt;

  @NonNull
  public final TextView linkRightSugar;

  @NonNull
  public final TextView linkRightTv;

  @NonNull
  public final ImageView linkShowBack;

  @NonNull
  public final Group linkShowBtGroup;

  @NonNull
  public final PlayerView linkShowPlayer;

  @NonNull
  public final ProgressBar linkShowProgress;

  @NonNull
  public final ImageView linkShowRecord;

  @NonNull
  public final CheckBox videoCheck;

  @NonNull
  public final TextView videoDesc;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityVideoCheckInRecorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CameraView linkCameraView,
      @NonNull TextView linkLeftBt, @NonNull Guideline linkLine, @NonNull View linkRightBt,
      @NonNull TextView linkRightSugar, @NonNull TextView linkRightTv,
      @NonNull ImageView linkShowBack, @NonNull Group linkShowBtGroup,
      @NonNull PlayerView linkShowPlayer, @NonNull ProgressBar linkShowProgress,
      @NonNull ImageView linkShowRecord, @NonNull CheckBox videoCheck, @NonNull TextView videoDesc) {
    this.rootView = rootView;
    this.container = container;
    this.linkCameraView = linkCameraView;
    this.linkLeftBt = linkLeftBt;
    this.linkLine = linkLine;
    this.linkRightBt = linkRightBt;
    this.linkRightSugar = linkRightSugar;
    this.linkRightTv = linkRightTv;
    this.linkShowBack = linkShowBack;
    this.linkShowBtGroup = linkShowBtGroup;
    this.linkShowPlayer = linkShowPlayer;
    this.linkShowProgress = linkShowProgress;
    this.linkShowRecord = linkShowRecord;
    this.videoCheck = videoCheck;
    this.videoDesc = videoDesc;
  }

  /**
   * Returns the outermost view of the layout; this is what an activity passes to setContentView or
   * a parent adds as a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container, and the caller
   * attaches getRoot() wherever it needs it.
   */
  @NonNull
  public static ActivityVideoCheckInRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to that container while false
   * defers attaching; when attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ActivityVideoCheckInRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_check_in_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCheckInRecorderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break skips the constructor call and lands on the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      // Throws ClassCastException if the view passed in is not a ConstraintLayout, before any
      // child lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is assigned before each lookup so a failure can be reported by name; for example, if
      // link_left_bt is absent, the break leaves id equal to R.id.link_left_bt and the message
      // names that resource.
      id = R.id.link_camera_view;
      CameraView linkCameraView = ViewBindings.findChildViewById(rootView, id);
      if (linkCameraView == null) {
        break missingId;
      }

      id = R.id.link_left_bt;
      TextView linkLeftBt = ViewBindings.findChildViewById(rootView, id);
      if (linkLeftBt == null) {
        break missingId;
      }

      id = R.id.link_line;
      Guideline linkLine = ViewBindings.findChildViewById(rootView, id);
      if (linkLine == null) {
        break missingId;
      }

      id = R.id.link_right_bt;
      View linkRightBt = ViewBindings.findChildViewById(rootView, id);
      if (linkRightBt == null) {
        break missingId;
      }

      id = R.id.link_right_sugar;
      TextView linkRightSugar = ViewBindings.findChildViewById(rootView, id);
      if (linkRightSugar == null) {
        break missingId;
      }

      id = R.id.link_right_tv;
      TextView linkRightTv = ViewBindings.findChildViewById(rootView, id);
      if (linkRightTv == null) {
        break missingId;
      }

      id = R.id.link_show_back;
      ImageView linkShowBack = ViewBindings.findChildViewById(rootView, id);
      if (linkShowBack == null) {
        break missingId;
      }

      id = R.id.link_show_bt_group;
      Group linkShowBtGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkShowBtGroup == null) {
        break missingId;
      }

      id = R.id.link_show_player;
      PlayerView linkShowPlayer = ViewBindings.findChildViewById(rootView, id);
      if (linkShowPlayer == null) {
        break missingId;
      }

      id = R.id.link_show_progress;
      ProgressBar linkShowProgress = ViewBindings.findChildViewById(rootView, id);
      if (linkShowProgress == null) {
        break missingId;
      }

      id = R.id.link_show_record;
      ImageView linkShowRecord = ViewBindings.findChildViewById(rootView, id);
      if (linkShowRecord == null) {
        break missingId;
      }

      id = R.id.video_check;
      CheckBox videoCheck = ViewBindings.findChildViewById(rootView, id);
      if (videoCheck == null) {
        break missingId;
      }

      id = R.id.video_desc;
      TextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so no argument here is null.
      return new ActivityVideoCheckInRecorderBinding((ConstraintLayout) rootView, container,
          linkCameraView, linkLeftBt, linkLine, linkRightBt, linkRightSugar, linkRightTv,
          linkShowBack, linkShowBtGroup, linkShowPlayer, linkShowProgress, linkShowRecord,
          videoCheck, videoDesc);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
