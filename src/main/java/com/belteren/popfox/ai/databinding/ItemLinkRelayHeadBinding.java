/*
 * Binds the item_link_relay_head layout: a ConstraintLayout root with two required ImageViews,
 * item_link_relay_after_img and item_link_relay_img. inflate creates the tree and passes the root
 * to bind. bind finds both images in order or throws a NullPointerException naming the first
 * missing one.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemLinkRelayHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemLinkRelayAfterImg;

  /**
   * Typed as plain ImageView here. ItemLinkRelayCameraBinding reads the same id as an
   * ImageFilterView, and each binding checks only its own layout.
   */
  @NonNull
  public final ImageView itemLinkRelayImg;

  private ItemLinkRelayHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemLinkRelayAfterImg, @NonNull ImageView itemLinkRelayImg) {
    this.rootView = rootView;
    this.itemLinkRelayAfterImg = itemLinkRelayAfterImg;
    this.itemLinkRelayImg = itemLinkRelayImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkRelayHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkRelayHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_link_relay_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkRelayHeadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // after_img is checked before item_link_relay_img, so it is the one reported if both are
    // missing.
    missingId: {
      id = R.id.item_link_relay_after_img;
      ImageView itemLinkRelayAfterImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayAfterImg == null) {
        break missingId;
      }

      id = R.id.item_link_relay_img;
      ImageView itemLinkRelayImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayImg == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a ConstraintLayout.
      return new ItemLinkRelayHeadBinding((ConstraintLayout) rootView, itemLinkRelayAfterImg,
          itemLinkRelayImg);
    }
    // Resolves the failed id to its resource name, such as one ending in id/item_link_relay_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
