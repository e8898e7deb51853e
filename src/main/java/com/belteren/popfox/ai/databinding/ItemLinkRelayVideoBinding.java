/*
 * Binds the views of the item_link_relay_video layout to typed fields. The two inflate overloads
 * build the view tree and pass its root to bind, which looks up six child views by id and only
 * then calls the private constructor. A binding is returned only when all six views are found and
 * the root is a ConstraintLayout; otherwise bind throws rather than return a partial holder. All
 * fields are final, so the holder keeps pointing at the views it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.SimpleVideoPlayer;

public final class ItemLinkRelayVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemLinkRelayAfterImg;

  @NonNull
  public final ImageView itemLinkRelayBeforeImg;

  @NonNull
  public final ImageView itemLinkRelayBg;

  @NonNull
  public final TextView itemLinkRelayTv;

  /**
   * This field uses the app's SimpleVideoPlayer class, so the view found at
   * item_link_relay_video_player must be of that class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SimpleVideoPlayer itemLinkRelayVideoPlayer;

  @NonNull
  public final View itemLinkRelayView;

  private ItemLinkRelayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemLinkRelayAfterImg, @NonNull ImageView itemLinkRelayBeforeImg,
      @NonNull ImageView itemLinkRelayBg, @NonNull TextView itemLinkRelayTv,
      @NonNull SimpleVideoPlayer itemLinkRelayVideoPlayer, @NonNull View itemLinkRelayView) {
    this.rootView = rootView;
    this.itemLinkRelayAfterImg = itemLinkRelayAfterImg;
    this.itemLinkRelayBeforeImg = itemLinkRelayBeforeImg;
    this.itemLinkRelayBg = itemLinkRelayBg;
    this.itemLinkRelayTv = itemLinkRelayTv;
    this.itemLinkRelayVideoPlayer = itemLinkRelayVideoPlayer;
    this.itemLinkRelayView = itemLinkRelayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkRelayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkRelayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout root rather than the
    // parent. The parent is still passed so the inflater can build layout params that suit it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_link_relay_video, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    // bind runs after the attach step, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemLinkRelayVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_link_relay_after_img;
      // id is set before each lookup so that on a break it still names the view that failed. For
      // example, if only the before image is absent, id holds R.id.item_link_relay_before_img and
      // the remaining four lookups never run.
      ImageView itemLinkRelayAfterImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayAfterImg == null) {
        break missingId;
      }

      id = R.id.item_link_relay_before_img;
      ImageView itemLinkRelayBeforeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayBeforeImg == null) {
        break missingId;
      }

      id = R.id.item_link_relay_bg;
      ImageView itemLinkRelayBg = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayBg == null) {
        break missingId;
      }

      id = R.id.item_link_relay_tv;
      TextView itemLinkRelayTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayTv == null) {
        break missingId;
      }

      id = R.id.item_link_relay_video_player;
      SimpleVideoPlayer itemLinkRelayVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayVideoPlayer == null) {
        break missingId;
      }

      id = R.id.item_link_relay_view;
      View itemLinkRelayView = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayView == null) {
        break missingId;
      }

      // Even when all six children are found, this cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemLinkRelayVideoBinding((ConstraintLayout) rootView, itemLinkRelayAfterImg,
          itemLinkRelayBeforeImg, itemLinkRelayBg, itemLinkRelayTv, itemLinkRelayVideoPlayer,
          itemLinkRelayView);
    }
    // Turns the numeric id into its full resource name (package, the "id" type and the entry name)
    // so the message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
