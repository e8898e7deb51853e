/*
 * Binds the item_vip layout: old price, price, tag, title and unit text views on a
 * ConstraintLayout root, plus itemRoot, which is the root itself. inflate ends in bind, which
 * looks up the five text views in order and constructs the binding only when all exist.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOldPrice;

  @NonNull
  public final TextView itemPrice;

  /**
   * Same object as getRoot(), exposed under the root's own name. bind sets it by casting rootView,
   * not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView itemTag;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemUnit;

  private ItemVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemOldPrice,
      @NonNull TextView itemPrice, @NonNull ConstraintLayout itemRoot, @NonNull TextView itemTag,
      @NonNull TextView itemTitle, @NonNull TextView itemUnit) {
    this.rootView = rootView;
    this.itemOldPrice = itemOldPrice;
    this.itemPrice = itemPrice;
    this.itemRoot = itemRoot;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
    this.itemUnit = itemUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then added below only on request; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Missing views are reported in lookup order. With item_price absent, the block exits before
    // the root cast and the message names item_price.
    missingId: {
      id = R.id.item_old_price;
      TextView itemOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOldPrice == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, so no id check applies and this step
      // cannot break out of the block. A root that is not a ConstraintLayout throws a
      // ClassCastException here.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.item_tag;
      TextView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_unit;
      TextView itemUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit == null) {
        break missingId;
      }

      return new ItemVipBinding((ConstraintLayout) rootView, itemOldPrice, itemPrice, itemRoot,
          itemTag, itemTitle, itemUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
