/*
 * Binds the item_banner_video layout: a FrameLayout root holding a cover ImageView, a PlayerView,
 * a ProgressBar and a start ImageView. The inflate overloads build the tree and call bind, which
 * finds the four children by id in that order. bind throws NullPointerException naming the first
 * one not found; otherwise it passes them to the private constructor, so all fields are non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belteren.popfox.ai.R;

public final class ItemBannerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  /**
   * PlayerView is the ExoPlayer widget that displays a player's video output; the binding only
   * holds the reference and attaches no player.
   */
  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView start;

  private ItemBannerVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover,
      @NonNull PlayerView exoplayerView, @NonNull ProgressBar loading, @NonNull ImageView start) {
    this.rootView = rootView;
    this.cover = cover;
    this.exoplayerView = exoplayerView;
    this.loading = loading;
    this.start = start;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is kept unattached so root is the inflated FrameLayout; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // If cover is found but exoplayer_view is not, id already holds R.id.exoplayer_view at the
      // break, and the message names that view.
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.exoplayer_view;
      PlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // This throws ClassCastException when the root is not a FrameLayout.
      return new ItemBannerVideoBinding((FrameLayout) rootView, cover, exoplayerView, loading,
          start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
