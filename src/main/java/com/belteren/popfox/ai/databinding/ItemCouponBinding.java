/*
 * Binds the item_coupon layout. inflate builds the tree under a ConstraintLayout root, and bind
 * fetches eight required child views by id and keeps them in public final fields beside the root.
 * The lookups run in a fixed order and stop at the first one that returns null. A layout missing
 * any of them therefore yields a NullPointerException naming that id, never a partly filled
 * binding.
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

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCouponBg;

  @NonNull
  public final TextView itemCouponDate;

  @NonNull
  public final TextView itemCouponDesc;

  @NonNull
  public final TextView itemCouponPrice;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View itemCouponRight;

  @NonNull
  public final TextView itemCouponTag;

  @NonNull
  public final TextView itemCouponTitle;

  @NonNull
  public final TextView itemCouponUnit;

  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemCouponBg,
      @NonNull TextView itemCouponDate, @NonNull TextView itemCouponDesc,
      @NonNull TextView itemCouponPrice, @NonNull View itemCouponRight,
      @NonNull TextView itemCouponTag, @NonNull TextView itemCouponTitle,
      @NonNull TextView itemCouponUnit) {
    this.rootView = rootView;
    this.itemCouponBg = itemCouponBg;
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
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by hand below, so the
    // inflater never adds the root itself.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_coupon_bg;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with the right id but a different class throws ClassCastException and does not reach
      // the missing-id path.
      ImageView itemCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponBg == null) {
        break missingId;
      }

      // Order matters only for which error is reported. If item_coupon_date and item_coupon_price
      // were both absent, the date lookup fails first, and its name is the one in the message.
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

      // Reached only when all eight lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemCouponBinding((ConstraintLayout) rootView, itemCouponBg, itemCouponDate,
          itemCouponDesc, itemCouponPrice, itemCouponRight, itemCouponTag, itemCouponTitle,
          itemCouponUnit);
    }
    // id still holds the value assigned just before the failing lookup, which is why each step
    // sets id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
