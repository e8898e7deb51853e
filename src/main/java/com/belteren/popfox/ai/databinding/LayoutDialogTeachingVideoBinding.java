/*
 * Binds the teaching video dialog layout: inflate builds R.layout.layout_dialog_teaching_video,
 * and bind collects five required children, among them a ConstraintLayout Group and an ExoPlayer
 * PlayerView. A missing child makes bind throw, so an instance exists only with all five set.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belteren.popfox.ai.R;

public final class LayoutDialogTeachingVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogAgain;

  @NonNull
  public final ImageView dialogClose;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * changing this one field can show or hide several views at once.
   */
  @NonNull
  public final Group dialogGroup;

  @NonNull
  public final TextView dialogSuccess;

  /**
   * Holds only the view; this class attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Private; only bind calls it, after each argument has passed its null check.
   */
  private LayoutDialogTeachingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAgain, @NonNull ImageView dialogClose, @NonNull Group dialogGroup,
      @NonNull TextView dialogSuccess, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.dialogAgain = dialogAgain;
    this.dialogClose = dialogClose;
    this.dialogGroup = dialogGroup;
    this.dialogSuccess = dialogSuccess;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTeachingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTeachingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, so the returned view stays the inflated root that bind
    // needs.
    View root = inflater.inflate(R.layout.layout_dialog_teaching_video, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTeachingVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dialog_again;
      TextView dialogAgain = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgain == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_group;
      // The Group is found by ID like the other children, so it must be present in the layout even
      // though it draws nothing itself.
      Group dialogGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogGroup == null) {
        break missingId;
      }

      id = R.id.dialog_success;
      TextView dialogSuccess = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccess == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutDialogTeachingVideoBinding((ConstraintLayout) rootView, dialogAgain,
          dialogClose, dialogGroup, dialogSuccess, playerView);
    }
    // Gives the full resource name for the message, for example one ending in id/player_view if
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
