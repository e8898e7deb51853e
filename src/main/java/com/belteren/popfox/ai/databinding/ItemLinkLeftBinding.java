/*
 * Binds the item_link_left layout, whose FrameLayout root must contain one ImageView,
 * item_link_img. inflate builds the tree, and bind finds the image and wraps both views, or throws
 * naming the missing id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemLinkLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemLinkImg;

  private ItemLinkLeftBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemLinkImg) {
    this.rootView = rootView;
    this.itemLinkImg = itemLinkImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned as a FrameLayout, so callers get that class without casting.
    return rootView;
  }

  @NonNull
  public static ItemLinkLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView, which fails if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_link_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkLeftBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_link_img;
      ImageView itemLinkImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkImg == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemLinkLeftBinding((FrameLayout) rootView, itemLinkImg);
    }
    // Only item_link_img can be named here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
