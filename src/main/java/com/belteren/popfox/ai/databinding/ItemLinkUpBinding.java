/*
 * Binds the item_link_up layout: four ImageViews and a TextView inside a ConstraintLayout root.
 * The inflate overloads build the tree, optionally attach it to a parent, and finish in bind. bind
 * looks up the five ids in a fixed order and either returns a holder with all of them set or
 * throws, naming the first id it could not find. Holding the views in final fields lets callers
 * reach them without repeated id searches.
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

public final class ItemLinkUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemLinkCompleted;

  @NonNull
  public final ImageView itemLinkFootImg;

  @NonNull
  public final ImageView itemLinkImg;

  @NonNull
  public final ImageView itemLinkLock;

  @NonNull
  public final TextView itemLinkTv;

  private ItemLinkUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemLinkCompleted, @NonNull ImageView itemLinkFootImg,
      @NonNull ImageView itemLinkImg, @NonNull ImageView itemLinkLock, @NonNull TextView itemLinkTv) {
    this.rootView = rootView;
    this.itemLinkCompleted = itemLinkCompleted;
    this.itemLinkFootImg = itemLinkFootImg;
    this.itemLinkImg = itemLinkImg;
    this.itemLinkLock = itemLinkLock;
    this.itemLinkTv = itemLinkTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value returned is the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_link_up, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_link_completed;
      // Lookup order is completed, foot image, image, lock, then text. For example, if both
      // item_link_lock and item_link_tv are absent, the first three succeed and the message names
      // item_link_lock.
      ImageView itemLinkCompleted = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkCompleted == null) {
        break missingId;
      }

      id = R.id.item_link_foot_img;
      ImageView itemLinkFootImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkFootImg == null) {
        break missingId;
      }

      id = R.id.item_link_img;
      // Any view found here that is not an ImageView makes the assignment throw ClassCastException
      // instead of taking the missing-id path.
      ImageView itemLinkImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkImg == null) {
        break missingId;
      }

      id = R.id.item_link_lock;
      ImageView itemLinkLock = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkLock == null) {
        break missingId;
      }

      id = R.id.item_link_tv;
      TextView itemLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkTv == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout.
      return new ItemLinkUpBinding((ConstraintLayout) rootView, itemLinkCompleted, itemLinkFootImg,
          itemLinkImg, itemLinkLock, itemLinkTv);
    }
    // The full resource name, such as one ending in "id/item_link_tv", makes the missing view easy
    // to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
