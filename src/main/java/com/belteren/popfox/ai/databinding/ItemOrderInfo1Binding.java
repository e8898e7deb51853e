/*
 * Inflates or wraps the item_order_info1 layout and keeps typed references to its ConstraintLayout
 * root and twelve child views, so callers can fill them without repeated lookups. Both inflate
 * overloads end in bind, which is the one place those references are found. bind can also be
 * called directly on a view that was inflated elsewhere. Every field is final and, once bind
 * returns, non-null. A required child that cannot be found stops construction with a
 * NullPointerException that names its id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemOrderInfo1Binding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the supplied root to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemOrderInfoCouponPrice;

  @NonNull
  public final TextView itemOrderInfoCourseCoupon;

  @NonNull
  public final ImageView itemOrderInfoCourseCouponArrow;

  /**
   * A ConstraintLayout Group does not hold children: changing its visibility changes the
   * visibility of the views it references in the layout.
   */
  @NonNull
  public final Group itemOrderInfoCourseCouponGroup;

  @NonNull
  public final TextView itemOrderInfoCourseCouponUnit;

  @NonNull
  public final TextView itemOrderInfoCourseName;

  @NonNull
  public final TextView itemOrderInfoCoursePrice;

  @NonNull
  public final TextView itemOrderInfoCoursePriceUnit;

  @NonNull
  public final ImageView itemOrderInfoImg;

  @NonNull
  public final TextView itemOrderInfoTitle;

  @NonNull
  public final ImageView ivCourseCoupon;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemOrderInfo1Binding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView itemOrderInfoCouponPrice, @NonNull TextView itemOrderInfoCourseCoupon,
      @NonNull ImageView itemOrderInfoCourseCouponArrow,
      @NonNull Group itemOrderInfoCourseCouponGroup, @NonNull TextView itemOrderInfoCourseCouponUnit,
      @NonNull TextView itemOrderInfoCourseName, @NonNull TextView itemOrderInfoCoursePrice,
      @NonNull TextView itemOrderInfoCoursePriceUnit, @NonNull ImageView itemOrderInfoImg,
      @NonNull TextView itemOrderInfoTitle, @NonNull ImageView ivCourseCoupon) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemOrderInfoCouponPrice = itemOrderInfoCouponPrice;
    this.itemOrderInfoCourseCoupon = itemOrderInfoCourseCoupon;
    this.itemOrderInfoCourseCouponArrow = itemOrderInfoCourseCouponArrow;
    this.itemOrderInfoCourseCouponGroup = itemOrderInfoCourseCouponGroup;
    this.itemOrderInfoCourseCouponUnit = itemOrderInfoCourseCouponUnit;
    this.itemOrderInfoCourseName = itemOrderInfoCourseName;
    this.itemOrderInfoCoursePrice = itemOrderInfoCoursePrice;
    this.itemOrderInfoCoursePriceUnit = itemOrderInfoCoursePriceUnit;
    this.itemOrderInfoImg = itemOrderInfoImg;
    this.itemOrderInfoTitle = itemOrderInfoTitle;
    this.ivCourseCoupon = ivCourseCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemOrderInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false. The parent still lets the inflater build layout params for
    // the root, and the call returns the layout's own root instead of the parent, which is the
    // view bind needs. When attachToParent is true, parent must be non-null because it is added
    // here by hand.
    View root = inflater.inflate(R.layout.item_order_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one not found. rootView
   * must be a ConstraintLayout, or the cast at the end fails.
   */
  @NonNull
  public static ItemOrderInfo1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the only path to the throw below; a full set of
    // successful lookups returns from inside it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_order_info_coupon_price;
      TextView itemOrderInfoCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoCouponPrice == null) {
        break missingId;
      }

      id = R.id.item_order_info_course_coupon;
      TextView itemOrderInfoCourseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoCourseCoupon == null) {
        break missingId;
      }

      id = R.id.item_order_info_course_coupon_arrow;
      ImageView itemOrderInfoCourseCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoCourseCouponArrow == null) {
        break missingId;
      }

      id = R.id.item_order_info_course_coupon_group;
      Group itemOrderInfoCourseCouponGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoCourseCouponGroup == null) {
        break missingId;
      }

      id = R.id.item_order_info_course_coupon_unit;
      TextView itemOrderInfoCourseCouponUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoCourseCouponUnit == null) {
        break missingId;
      }

      id = R.id.item_order_info_course_name;
      TextView itemOrderInfoCourseName = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoCourseName == null) {
        break missingId;
      }

      id = R.id.item_order_info_course_price;
      TextView itemOrderInfoCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoCoursePrice == null) {
        break missingId;
      }

      id = R.id.item_order_info_course_price_unit;
      TextView itemOrderInfoCoursePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoCoursePriceUnit == null) {
        break missingId;
      }

      id = R.id.item_order_info_img;
      ImageView itemOrderInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoImg == null) {
        break missingId;
      }

      id = R.id.item_order_info_title;
      TextView itemOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoTitle == null) {
        break missingId;
      }

      id = R.id.iv_course_coupon;
      ImageView ivCourseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCoupon == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so every argument is non-null; a root of
      // another type fails here with ClassCastException.
      return new ItemOrderInfo1Binding((ConstraintLayout) rootView, divider, itemOrderInfoCouponPrice,
          itemOrderInfoCourseCoupon, itemOrderInfoCourseCouponArrow, itemOrderInfoCourseCouponGroup,
          itemOrderInfoCourseCouponUnit, itemOrderInfoCourseName, itemOrderInfoCoursePrice,
          itemOrderInfoCoursePriceUnit, itemOrderInfoImg, itemOrderInfoTitle, ivCourseCoupon);
    }
    // id still holds the lookup that failed, so only the first missing view is named even when
    // several are absent. For example, if the divider is found but the coupon price is not, the
    // message ends with the package:id/item_order_info_coupon_price resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
