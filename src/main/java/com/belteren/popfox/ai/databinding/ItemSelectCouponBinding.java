/*
 * Binds the item_select_coupon layout: a ConstraintLayout root with one ImageView, seven TextViews
 * and one plain View, each kept in a typed field. inflate creates the tree unattached, optionally
 * adds it to parent, and hands the root to bind. bind finds each child by id in a fixed order and
 * builds the binding only when all nine are present. The first missing id stops the search and is
 * named in a NullPointerException.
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

public final class ItemSelectCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCouponBg;

  @NonNull
  public final TextView itemCouponCheck;

  @NonNull
  public final TextView itemCouponDate;

  @NonNull
  public final TextView itemCouponDesc;

  @NonNull
  public final TextView itemCouponPrice;

  /**
   * Typed only as View, so any widget class carrying this id is accepted, and callers must cast
   * for anything beyond View methods.
   */
  @NonNull
  public final View itemCouponRight;

  @NonNull
  public final TextView itemCouponTag;

  @NonNull
  public final TextView itemCouponTitle;

  @NonNull
  public final TextView itemCouponUnit;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ItemSelectCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCouponBg, @NonNull TextView itemCouponCheck,
      @NonNull TextView itemCouponDate, @NonNull TextView itemCouponDesc,
      @NonNull TextView itemCouponPrice, @NonNull View itemCouponRight,
      @NonNull TextView itemCouponTag, @NonNull TextView itemCouponTitle,
      @NonNull TextView itemCouponUnit) {
    this.rootView = rootView;
    this.itemCouponBg = itemCouponBg;
    this.itemCouponCheck = itemCouponCheck;
    this.itemCouponDate = itemCouponDate;
    this.itemCouponDesc = itemCouponDesc;
    this.itemCouponPrice = itemCouponPrice;
    this.itemCouponRight = itemCouponRight;
    this.itemCouponTag = itemCouponTag;
    this.itemCouponTitle = itemCouponTitle;
    this.itemCouponUnit = itemCouponUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout rather than View, so callers can use layout-specific methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so parent only supplies layout params. The
    // explicit addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups run in this order, so only the first failure is reported. For example, if both
    // item_coupon_date and item_coupon_unit are absent, the break happens at date and only date is
    // named.
    missingId: {
      id = R.id.item_coupon_bg;
      // The generic result is cast to ImageView on assignment, so a view of another class with
      // this id throws ClassCastException rather than breaking out.
      ImageView itemCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponBg == null) {
        break missingId;
      }

      id = R.id.item_coupon_check;
      TextView itemCouponCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponCheck == null) {
        break missingId;
      }

      id = R.id.item_coupon_date;
      TextView itemCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponDate == null) {
        break missingId;
      }

      id = R.id.item_coupon_desc;
      TextView itemCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponDesc == null) {
        break missingId;
      }

      id = R.id.item_coupon_price;
      TextView itemCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponPrice == null) {
        break missingId;
      }

      id = R.id.item_coupon_right;
      View itemCouponRight = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponRight == null) {
        break missingId;
      }

      id = R.id.item_coupon_tag;
      TextView itemCouponTag = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponTag == null) {
        break missingId;
      }

      id = R.id.item_coupon_title;
      TextView itemCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponTitle == null) {
        break missingId;
      }

      id = R.id.item_coupon_unit;
      TextView itemCouponUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponUnit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all nine lookups have passed.
      return new ItemSelectCouponBinding((ConstraintLayout) rootView, itemCouponBg, itemCouponCheck,
          itemCouponDate, itemCouponDesc, itemCouponPrice, itemCouponRight, itemCouponTag,
          itemCouponTitle, itemCouponUnit);
    }
    // Runs only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
