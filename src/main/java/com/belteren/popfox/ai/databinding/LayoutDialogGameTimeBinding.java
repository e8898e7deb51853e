/*
 * Gives typed access to the game-time dialog layout's exit button, logo, title and a plain view.
 * Inflating through either overload and calling bind on an existing tree both end in the same
 * lookup sequence. The four ids are resolved in order, and a NullPointerException names the first
 * one not found, so every field of a returned binding is non-null.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutDialogGameTimeBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a ConstraintLayout for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogGameTimeExit;

  @NonNull
  public final ImageView dialogGameTimeLogo;

  @NonNull
  public final TextView dialogGameTimeTitle;

  @NonNull
  public final View dialogGameTimeView;

  /**
   * Only bind constructs this, and only after all four lookups succeed.
   */
  private LayoutDialogGameTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogGameTimeExit, @NonNull ImageView dialogGameTimeLogo,
      @NonNull TextView dialogGameTimeTitle, @NonNull View dialogGameTimeView) {
    this.rootView = rootView;
    this.dialogGameTimeExit = dialogGameTimeExit;
    this.dialogGameTimeLogo = dialogGameTimeLogo;
    this.dialogGameTimeTitle = dialogGameTimeTitle;
    this.dialogGameTimeView = dialogGameTimeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGameTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent calls addView on parent, so parent must then be non-null; with false the
   * root stays detached.
   */
  @NonNull
  public static LayoutDialogGameTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_game_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGameTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search. For example, if dialog_game_time_title is missing,
    // dialog_game_time_view is never searched and the error names the title id.
    missingId: {
      id = R.id.dialog_game_time_exit;
      Button dialogGameTimeExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogGameTimeExit == null) {
        break missingId;
      }

      id = R.id.dialog_game_time_logo;
      ImageView dialogGameTimeLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogGameTimeLogo == null) {
        break missingId;
      }

      id = R.id.dialog_game_time_title;
      TextView dialogGameTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogGameTimeTitle == null) {
        break missingId;
      }

      id = R.id.dialog_game_time_view;
      View dialogGameTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogGameTimeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutDialogGameTimeBinding((ConstraintLayout) rootView, dialogGameTimeExit,
          dialogGameTimeLogo, dialogGameTimeTitle, dialogGameTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
