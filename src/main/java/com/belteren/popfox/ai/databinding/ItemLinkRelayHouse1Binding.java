/*
 * Wraps the item_link_relay_house1 layout so callers reach its nine child views through typed
 * fields instead of repeated id lookups. The inflate overloads build the view tree, optionally add
 * it to a parent, and pass it to bind. bind finds and checks every child before calling the
 * private constructor, so a finished instance never holds a null view. getRoot returns the
 * ConstraintLayout at the top of that tree.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.SimpleVideoPlayer;

/**
 * Only bind creates instances, because the constructor is private; both inflate overloads end in
 * bind.
 */
@SuppressWarnings("unused")
public final class ItemLinkRelayHouse1Binding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it receives to ConstraintLayout, so a root of any
   * other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is set once from a lookup that bind has already checked.
   */
  @NonNull
  public final ImageView itemLinkRelayBg;

  @NonNull
  public final TextView itemLinkRelayHouseIndex;

  @NonNull
  public final TextView itemLinkRelayHouseTitle;

  @NonNull
  public final ImageView itemLinkRelayImg;

  @NonNull
  public final ImageFilterView itemLinkRelayImgCover;

  @NonNull
  public final PreviewView itemLinkRelayPreviewView;

  @NonNull
  public final SimpleVideoPlayer itemLinkRelayVideoPlayer;

  @NonNull
  public final View itemLinkRelayView1;

  @NonNull
  public final View itemLinkRelayView2;

  private ItemLinkRelayHouse1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemLinkRelayBg, @NonNull TextView itemLinkRelayHouseIndex,
      @NonNull TextView itemLinkRelayHouseTitle, @NonNull ImageView itemLinkRelayImg,
      @NonNull ImageFilterView itemLinkRelayImgCover, @NonNull PreviewView itemLinkRelayPreviewView,
      @NonNull SimpleVideoPlayer itemLinkRelayVideoPlayer, @NonNull View itemLinkRelayView1,
      @NonNull View itemLinkRelayView2) {
    this.rootView = rootView;
    this.itemLinkRelayBg = itemLinkRelayBg;
    this.itemLinkRelayHouseIndex = itemLinkRelayHouseIndex;
    this.itemLinkRelayHouseTitle = itemLinkRelayHouseTitle;
    this.itemLinkRelayImg = itemLinkRelayImg;
    this.itemLinkRelayImgCover = itemLinkRelayImgCover;
    this.itemLinkRelayPreviewView = itemLinkRelayPreviewView;
    this.itemLinkRelayVideoPlayer = itemLinkRelayVideoPlayer;
    this.itemLinkRelayView1 = itemLinkRelayView1;
    this.itemLinkRelayView2 = itemLinkRelayView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkRelayHouse1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // parent; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkRelayHouse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. A non-null parent still shapes the root's layout
    // params, and adding it below keeps the returned view as the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_link_relay_house1, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkRelayHouse1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first absent view, so when several are
    // absent only the earliest is reported.
    missingId: {
      id = R.id.item_link_relay_bg;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException instead of giving null.
      ImageView itemLinkRelayBg = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayBg == null) {
        break missingId;
      }

      id = R.id.item_link_relay_house_index;
      TextView itemLinkRelayHouseIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayHouseIndex == null) {
        break missingId;
      }

      id = R.id.item_link_relay_house_title;
      TextView itemLinkRelayHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayHouseTitle == null) {
        break missingId;
      }

      id = R.id.item_link_relay_img;
      ImageView itemLinkRelayImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayImg == null) {
        break missingId;
      }

      id = R.id.item_link_relay_img_cover;
      ImageFilterView itemLinkRelayImgCover = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayImgCover == null) {
        break missingId;
      }

      id = R.id.item_link_relay_preview_view;
      PreviewView itemLinkRelayPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayPreviewView == null) {
        break missingId;
      }

      id = R.id.item_link_relay_video_player;
      SimpleVideoPlayer itemLinkRelayVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayVideoPlayer == null) {
        break missingId;
      }

      id = R.id.item_link_relay_view1;
      View itemLinkRelayView1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayView1 == null) {
        break missingId;
      }

      id = R.id.item_link_relay_view2;
      View itemLinkRelayView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayView2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned views.
      return new ItemLinkRelayHouse1Binding((ConstraintLayout) rootView, itemLinkRelayBg,
          itemLinkRelayHouseIndex, itemLinkRelayHouseTitle, itemLinkRelayImg, itemLinkRelayImgCover,
          itemLinkRelayPreviewView, itemLinkRelayVideoPlayer, itemLinkRelayView1, itemLinkRelayView2
          );
    }
    // Example: if item_link_relay_img is absent, id still holds R.id.item_link_relay_img, and the
    // message ends with its full resource name in package:id/item_link_relay_img form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
