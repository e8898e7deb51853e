/*
 * Inflates or wraps the item_order_info3 layout and keeps typed references to its ConstraintLayout
 * root and thirteen child views. Compared with the item_order_info1 binding, it adds a
 * LinearLayout. inflate builds the view tree and passes it to bind, and bind can also be used
 * alone on an already inflated tree. bind checks the views one after another and either returns a
 * fully populated binding, with every field final and non-null, or throws a NullPointerException
 * naming the first missing id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemOrderInfo3Binding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout to match the cast in bind; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemOrderInfoCouponPrice;

  /**
   * The only LinearLayout in these bindings. The view with this id must be a LinearLayout, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout itemOrderInfoCourseAlbum;

  @NonNull
  public final TextView itemOrderInfoCourseCoupon;

  @NonNull
  public final ImageView itemOrderInfoCourseCouponArrow;

  /**
   * A ConstraintLayout Group: hiding or showing it affects the views it references by id, not
   * views nested inside it.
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
   * Private, so every instance passes through the null checks in bind first.
   */
  private ItemOrderInfo3Binding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView itemOrderInfoCouponPrice,
      @NonNull LinearLayout itemOrderInfoCourseAlbum,
      @NonNull TextView itemOrderInfoCourseCoupon,
      @NonNull ImageView itemOrderInfoCourseCouponArrow,
      @NonNull Group itemOrderInfoCourseCouponGroup, @NonNull TextView itemOrderInfoCourseCouponUnit,
      @NonNull TextView itemOrderInfoCourseName, @NonNull TextView itemOrderInfoCoursePrice,
      @NonNull TextView itemOrderInfoCoursePriceUnit, @NonNull ImageView itemOrderInfoImg,
      @NonNull TextView itemOrderInfoTitle, @NonNull ImageView ivCourseCoupon) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemOrderInfoCouponPrice = itemOrderInfoCouponPrice;
    this.itemOrderInfoCourseAlbum = itemOrderInfoCourseAlbum;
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
   * With no parent, the root's layout attributes produce no layout params and the view stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ItemOrderInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of this layout's root, and bind
    // would search the wrong view. Passing false and attaching manually avoids that, but then
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_info3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's children for thirteen ids in a fixed order and aborts at the first miss;
   * the root itself must be a ConstraintLayout.
   */
  @NonNull
  public static ItemOrderInfo3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The throw after this block runs only when a lookup breaks out; the success path returns from
    // inside.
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

      id = R.id.item_order_info_course_album;
      LinearLayout itemOrderInfoCourseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoCourseAlbum == null) {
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

      // All thirteen lookups have succeeded here, so no argument is null. A root that is not a
      // ConstraintLayout fails at this cast.
      return new ItemOrderInfo3Binding((ConstraintLayout) rootView, divider, itemOrderInfoCouponPrice,
          itemOrderInfoCourseAlbum, itemOrderInfoCourseCoupon, itemOrderInfoCourseCouponArrow,
          itemOrderInfoCourseCouponGroup, itemOrderInfoCourseCouponUnit, itemOrderInfoCourseName,
          itemOrderInfoCoursePrice, itemOrderInfoCoursePriceUnit, itemOrderInfoImg,
          itemOrderInfoTitle, ivCourseCoupon);
    }
    // id holds the failed lookup, so the message names exactly one view. For example, if the album
    // layout is absent, the message ends with the resource name for item_order_info_course_album,
    // and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
