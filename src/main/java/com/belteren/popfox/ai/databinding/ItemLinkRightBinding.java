/*
 * Binds the item_link_right layout, whose root must be a FrameLayout holding an ImageView with id
 * item_link_img. inflate builds the tree, optionally adds it to a parent, then calls bind, which
 * checks for that one view before it creates the holder.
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

public final class ItemLinkRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemLinkImg;

  private ItemLinkRightBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemLinkImg) {
    this.rootView = rootView;
    this.itemLinkImg = itemLinkImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built. Attaching happens below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_link_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_link_img;
      // With only one lookup, leaving the block always means item_link_img was not found under the
      // root.
      ImageView itemLinkImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemLinkRightBinding((FrameLayout) rootView, itemLinkImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
