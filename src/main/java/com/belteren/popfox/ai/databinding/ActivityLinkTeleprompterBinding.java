/*
 * Holds typed, non-null references to the views of the activity_link_teleprompter layout,
 * including a camera preview, an ExoPlayer PlayerView and a Guideline. The inflate overloads
 * inflate the layout, attach it only if asked, and delegate to bind. bind casts the root to
 * ConstraintLayout, uses that same object as the container field, and then checks ten ids in
 * order. It throws on the first id that is missing; otherwise it passes everything to the private
 * constructor, and the fields never change after that.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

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

public final class ActivityLinkTeleprompterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a child: bind assigns the cast root here, so container and getRoot()
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout linkFlContainer;

  /**
   * An ImageView here, whereas the rhythm layout binds its link_left_bt as a TextView; the same id
   * constant resolves to a different view in each layout.
   */
  @NonNull
  public final ImageView linkLeftBt;

  /**
   * A Guideline draws nothing; other views in the ConstraintLayout are placed relative to its
   * position.
   */
  @NonNull
  public final Guideline linkLine;

  @NonNull
  public final ImageView linkRightBt;

  @NonNull
  public final ImageView linkShowBack;

  @NonNull
  public final Group linkShowBtGroup;

  /**
   * ExoPlayer's PlayerView; it shows video only once a player has been set on it through that
   * library's API.
   */
  @NonNull
  public final PlayerView linkShowPlayer;

  @NonNull
  public final ProgressBar linkShowProgress;

  @NonNull
  public final ImageView linkShowRecord;

  @NonNull
  public final CameraView linkShowWindow;

  /**
   * Private, so the only source of instances is bind, and every argument has already been checked
   * for null.
   */
  private ActivityLinkTeleprompterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout linkFlContainer,
      @NonNull ImageView linkLeftBt, @NonNull Guideline linkLine, @NonNull ImageView linkRightBt,
      @NonNull ImageView linkShowBack, @NonNull Group linkShowBtGroup,
      @NonNull PlayerView linkShowPlayer, @NonNull ProgressBar linkShowProgress,
      @NonNull ImageView linkShowRecord, @NonNull CameraView linkShowWindow) {
    this.rootView = rootView;
    this.container = container;
    this.linkFlContainer = linkFlContainer;
    this.linkLeftBt = linkLeftBt;
    this.linkLine = linkLine;
    this.linkRightBt = linkRightBt;
    this.linkShowBack = linkShowBack;
    this.linkShowBtGroup = linkShowBtGroup;
    this.linkShowPlayer = linkShowPlayer;
    this.linkShowProgress = linkShowProgress;
    this.linkShowRecord = linkShowRecord;
    this.linkShowWindow = linkShowWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkTeleprompterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkTeleprompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build matching LayoutParams; passing false keeps
    // the return value as the layout root for bind.
    View root = inflater.inflate(R.layout.activity_link_teleprompter, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkTeleprompterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the error path; since the block ends in a return,
    // that path runs only after a failed lookup.
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before any
      // missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.link_fl_container;
      FrameLayout linkFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkFlContainer == null) {
        // The first missing id ends the checks. For example, if link_line and link_show_window
        // were both absent, only link_line would be reported.
        break missingId;
      }

      id = R.id.link_left_bt;
      ImageView linkLeftBt = ViewBindings.findChildViewById(rootView, id);
      if (linkLeftBt == null) {
        break missingId;
      }

      id = R.id.link_line;
      Guideline linkLine = ViewBindings.findChildViewById(rootView, id);
      if (linkLine == null) {
        break missingId;
      }

      id = R.id.link_right_bt;
      ImageView linkRightBt = ViewBindings.findChildViewById(rootView, id);
      if (linkRightBt == null) {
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

      id = R.id.link_show_window;
      CameraView linkShowWindow = ViewBindings.findChildViewById(rootView, id);
      if (linkShowWindow == null) {
        break missingId;
      }

      // The root is cast again for rootView, so it holds the same reference as container.
      return new ActivityLinkTeleprompterBinding((ConstraintLayout) rootView, container,
          linkFlContainer, linkLeftBt, linkLine, linkRightBt, linkShowBack, linkShowBtGroup,
          linkShowPlayer, linkShowProgress, linkShowRecord, linkShowWindow);
    }
    // Gives the message the view's resource name, of the form package:id/link_fl_container, rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because the matching @NonNull field would have had no view to
    // hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
