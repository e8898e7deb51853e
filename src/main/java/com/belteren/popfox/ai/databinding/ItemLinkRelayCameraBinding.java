/*
 * Binds the item_link_relay_camera layout: a ConstraintLayout root holding seven required
 * children, including a CameraX PreviewView and an ImageFilterView. inflate builds the tree from
 * the layout and passes its root to bind. bind finds each child in a fixed order and stores it in
 * a final public field, and it throws a NullPointerException naming the first id it cannot find.
 * Callers drive the preview and the image, text and overlay views through those fields.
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

public final class ItemLinkRelayCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemLinkRelayAfterImg;

  @NonNull
  public final ImageView itemLinkRelayBeforeImg;

  @NonNull
  public final ImageView itemLinkRelayBg;

  /**
   * Read from item_link_relay_img as an ImageFilterView, which is a stricter type than the plain
   * ImageView that ItemLinkRelayHeadBinding reads under the same id from its own layout.
   */
  @NonNull
  public final ImageFilterView itemLinkRelayImg;

  /**
   * The CameraX PreviewView from item_link_relay_preview_view. Any other class under that id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final PreviewView itemLinkRelayPreviewView;

  @NonNull
  public final TextView itemLinkRelayTv;

  /**
   * Typed as plain View, so any widget with item_link_relay_view fits.
   */
  @NonNull
  public final View itemLinkRelayView;

  private ItemLinkRelayCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemLinkRelayAfterImg, @NonNull ImageView itemLinkRelayBeforeImg,
      @NonNull ImageView itemLinkRelayBg, @NonNull ImageFilterView itemLinkRelayImg,
      @NonNull PreviewView itemLinkRelayPreviewView, @NonNull TextView itemLinkRelayTv,
      @NonNull View itemLinkRelayView) {
    this.rootView = rootView;
    this.itemLinkRelayAfterImg = itemLinkRelayAfterImg;
    this.itemLinkRelayBeforeImg = itemLinkRelayBeforeImg;
    this.itemLinkRelayBg = itemLinkRelayBg;
    this.itemLinkRelayImg = itemLinkRelayImg;
    this.itemLinkRelayPreviewView = itemLinkRelayPreviewView;
    this.itemLinkRelayTv = itemLinkRelayTv;
    this.itemLinkRelayView = itemLinkRelayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkRelayCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload without a parent: the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkRelayCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached. addView attaches it
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_link_relay_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkRelayCameraBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each step stores its id before looking it up, so a break leaves id at the failing child.
    // With the preview and the text view both missing, the preview is reported because it is
    // checked fifth and the text sixth.
    missingId: {
      id = R.id.item_link_relay_after_img;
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

      id = R.id.item_link_relay_img;
      ImageFilterView itemLinkRelayImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayImg == null) {
        break missingId;
      }

      id = R.id.item_link_relay_preview_view;
      PreviewView itemLinkRelayPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayPreviewView == null) {
        break missingId;
      }

      id = R.id.item_link_relay_tv;
      TextView itemLinkRelayTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayTv == null) {
        break missingId;
      }

      id = R.id.item_link_relay_view;
      View itemLinkRelayView = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. A root of any class other than
      // ConstraintLayout throws ClassCastException here.
      return new ItemLinkRelayCameraBinding((ConstraintLayout) rootView, itemLinkRelayAfterImg,
          itemLinkRelayBeforeImg, itemLinkRelayBg, itemLinkRelayImg, itemLinkRelayPreviewView,
          itemLinkRelayTv, itemLinkRelayView);
    }
    // The message carries the resource name, for example one ending in
    // id/item_link_relay_preview_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
