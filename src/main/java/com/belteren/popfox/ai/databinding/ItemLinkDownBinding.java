/*
 * Binds the item_link_down layout: a ConstraintLayout root with four ImageViews and one TextView,
 * all required. inflate builds the tree and passes it to bind. bind fetches the five children in a
 * fixed order, keeps them in final public fields, and throws on the first one missing. Callers
 * reach every child through the fields and the root through getRoot.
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

public final class ItemLinkDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read from item_link_completed. Like the other fields, it is set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final ImageView itemLinkCompleted;

  @NonNull
  public final ImageView itemLinkFootImg;

  @NonNull
  public final ImageView itemLinkImg;

  @NonNull
  public final ImageView itemLinkLock;

  /**
   * The only text child, read from item_link_tv. A non-TextView with that id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView itemLinkTv;

  private ItemLinkDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemLinkCompleted, @NonNull ImageView itemLinkFootImg,
      @NonNull ImageView itemLinkImg, @NonNull ImageView itemLinkLock,
      @NonNull TextView itemLinkTv) {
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
  public static ItemLinkDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached. The addView below
    // attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_link_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkDownBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id is updated before every lookup. If item_link_img and item_link_tv are both missing, the
    // break happens at item_link_img, which comes third, and that is the id reported.
    missingId: {
      id = R.id.item_link_completed;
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

      // The five children are passed in the same order as the constructor parameters. A
      // non-ConstraintLayout root throws ClassCastException here.
      return new ItemLinkDownBinding((ConstraintLayout) rootView, itemLinkCompleted, itemLinkFootImg,
          itemLinkImg, itemLinkLock, itemLinkTv);
    }
    // getResourceName turns the failed id into text such as one ending in id/item_link_lock, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
