/*
 * Gives typed access to the views of the activity_port_link_teleprompter layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id in a fixed order and calls the private constructor only after all nine lookups return a view,
 * so a binding object never holds a null field. The container field and getRoot both refer to the
 * root itself, cast to ConstraintLayout. A missing child stops construction with an exception
 * naming its id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPortLinkTeleprompterBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts its argument to ConstraintLayout, so a layout with any
   * other root type fails with a ClassCastException instead of the missing-id exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group btnGroup;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child, so
   * this field has no id check of its own.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CameraView linkCameraView;

  @NonNull
  public final TextView linkLeftBt;

  @NonNull
  public final Guideline linkLine;

  @NonNull
  public final PlayerView linkPlayer;

  @NonNull
  public final ProgressBar linkProgress;

  @NonNull
  public final ImageView linkRecord;

  @NonNull
  public final TextView linkRightBt;

  @NonNull
  public final ImageView linkShowBack;

  private ActivityPortLinkTeleprompterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group btnGroup, @NonNull ConstraintLayout container,
      @NonNull CameraView linkCameraView, @NonNull TextView linkLeftBt,
      @NonNull Guideline linkLine, @NonNull PlayerView linkPlayer,
      @NonNull ProgressBar linkProgress, @NonNull ImageView linkRecord,
      @NonNull TextView linkRightBt, @NonNull ImageView linkShowBack) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.container = container;
    this.linkCameraView = linkCameraView;
    this.linkLeftBt = linkLeftBt;
    this.linkLine = linkLine;
    this.linkPlayer = linkPlayer;
    this.linkProgress = linkProgress;
    this.linkRecord = linkRecord;
    this.linkRightBt = linkRightBt;
    this.linkShowBack = linkShowBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityPortLinkTeleprompterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so it can build matching layout params for the root; attach
   * is passed as the literal false, and attaching is done below with addView. When attachToParent
   * is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityPortLinkTeleprompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_port_link_teleprompter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The constructor at the end of the labelled block runs only if none of the lookups yields null.
   * A view found under a listed id but of another class fails at its assignment with a
   * ClassCastException, not through the break.
   */
  @NonNull
  public static ActivityPortLinkTeleprompterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_group;
      Group btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      // No lookup can fail at this step. It runs after btn_group is checked, so a root of the
      // wrong type is reported only once that first lookup has succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.link_player;
      PlayerView linkPlayer = ViewBindings.findChildViewById(rootView, id);
      if (linkPlayer == null) {
        break missingId;
      }

      id = R.id.link_progress;
      ProgressBar linkProgress = ViewBindings.findChildViewById(rootView, id);
      if (linkProgress == null) {
        break missingId;
      }

      id = R.id.link_record;
      ImageView linkRecord = ViewBindings.findChildViewById(rootView, id);
      if (linkRecord == null) {
        break missingId;
      }

      id = R.id.link_right_bt;
      TextView linkRightBt = ViewBindings.findChildViewById(rootView, id);
      if (linkRightBt == null) {
        break missingId;
      }

      id = R.id.link_show_back;
      ImageView linkShowBack = ViewBindings.findChildViewById(rootView, id);
      if (linkShowBack == null) {
        break missingId;
      }

      return new ActivityPortLinkTeleprompterBinding((ConstraintLayout) rootView, btnGroup,
          container, linkCameraView, linkLeftBt, linkLine, linkPlayer, linkProgress, linkRecord,
          linkRightBt, linkShowBack);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // btn_group is found but link_camera_view is not, id is R.id.link_camera_view and the message
    // ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
