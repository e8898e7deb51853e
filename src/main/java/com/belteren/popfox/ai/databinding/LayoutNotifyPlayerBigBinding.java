/*
 * Holds references to the album art, song and author text, playback buttons, close button and
 * progress bar of layout_notify_player_big, under a LinearLayout root. Callers inflate through one
 * of two inflate overloads or pass an inflated tree to bind. Both routes end in bind, which looks
 * up the nine ids in a fixed order. A missing id stops the lookup and becomes a
 * NullPointerException carrying its resource name; otherwise the private constructor stores every
 * view. Field names and ids match the small variant, while the root type differs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutNotifyPlayerBigBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received view to LinearLayout only at its final step.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playerAlbumArt;

  @NonNull
  public final TextView playerAuthorName;

  @NonNull
  public final ImageView playerClose;

  @NonNull
  public final ImageView playerNext;

  /**
   * playerPause and playerPlay are separate views and both are required. This binding does not set
   * the visibility of either.
   */
  @NonNull
  public final ImageView playerPause;

  @NonNull
  public final ImageView playerPlay;

  @NonNull
  public final ImageView playerPrevious;

  @NonNull
  public final ProgressBar playerProgressBar;

  @NonNull
  public final TextView playerSongName;

  /**
   * This is reached only from bind after all nine lookups succeed, and it stores the references
   * without checks.
   */
  private LayoutNotifyPlayerBigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView playerAlbumArt, @NonNull TextView playerAuthorName,
      @NonNull ImageView playerClose, @NonNull ImageView playerNext, @NonNull ImageView playerPause,
      @NonNull ImageView playerPlay, @NonNull ImageView playerPrevious,
      @NonNull ProgressBar playerProgressBar, @NonNull TextView playerSongName) {
    this.rootView = rootView;
    this.playerAlbumArt = playerAlbumArt;
    this.playerAuthorName = playerAuthorName;
    this.playerClose = playerClose;
    this.playerNext = playerNext;
    this.playerPause = playerPause;
    this.playerPlay = playerPlay;
    this.playerPrevious = playerPrevious;
    this.playerProgressBar = playerProgressBar;
    this.playerSongName = playerSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyPlayerBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The root joins parent in the addView
   * below when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutNotifyPlayerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notify_player_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so on a missing id the root remains attached to parent when the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyPlayerBigBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so on a break id names the view that was not found.
    // For example, a tree that has the three earlier ids but lacks player_next breaks with id
    // equal to R.id.player_next.
    missingId: {
      id = R.id.player_album_art;
      // The search covers only the views below the root. The result is typed by the local
      // variable, so a view of another class under this id raises a ClassCastException instead of
      // the missing-view error.
      ImageView playerAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (playerAlbumArt == null) {
        break missingId;
      }

      id = R.id.player_author_name;
      TextView playerAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (playerAuthorName == null) {
        break missingId;
      }

      id = R.id.player_close;
      ImageView playerClose = ViewBindings.findChildViewById(rootView, id);
      if (playerClose == null) {
        break missingId;
      }

      id = R.id.player_next;
      ImageView playerNext = ViewBindings.findChildViewById(rootView, id);
      if (playerNext == null) {
        break missingId;
      }

      id = R.id.player_pause;
      ImageView playerPause = ViewBindings.findChildViewById(rootView, id);
      if (playerPause == null) {
        break missingId;
      }

      id = R.id.player_play;
      ImageView playerPlay = ViewBindings.findChildViewById(rootView, id);
      if (playerPlay == null) {
        break missingId;
      }

      id = R.id.player_previous;
      ImageView playerPrevious = ViewBindings.findChildViewById(rootView, id);
      if (playerPrevious == null) {
        break missingId;
      }

      id = R.id.player_progress_bar;
      ProgressBar playerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (playerProgressBar == null) {
        break missingId;
      }

      id = R.id.player_song_name;
      TextView playerSongName = ViewBindings.findChildViewById(rootView, id);
      if (playerSongName == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, after all children are found, so a root of another
      // type fails here with a ClassCastException.
      return new LayoutNotifyPlayerBigBinding((LinearLayout) rootView, playerAlbumArt,
          playerAuthorName, playerClose, playerNext, playerPause, playerPlay, playerPrevious,
          playerProgressBar, playerSongName);
    }
    // getResourceName yields the package:id/name form; in the case above, the message ends in
    // id/player_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
