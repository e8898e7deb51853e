/*
 * Inflates or wraps the item_order_info2 layout and keeps typed references to its ConstraintLayout
 * root and fifteen child views. Compared with the item_order_info1 binding, it adds a second arrow
 * image, a description text and a second Group. Callers get an instance either from inflate, which
 * builds a new view tree and passes it on to bind, or from bind alone on an existing tree. bind
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the first child it could not find. The instance never changes after construction.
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

public final class ItemOrderInfo2Binding implements ViewBinding {
  /**
   * Stored as ConstraintLayout because bind casts to it; it stays private and is returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemOrderInfoCouponPrice;

  /**
   * Looked up separately from itemOrderInfoCourseCouponArrow; the two arrows have different ids
   * and are independent views.
   */
  @NonNull
  public final ImageView itemOrderInfoCourseArrow;

  @NonNull
  public final TextView itemOrderInfoCourseCoupon;

  @NonNull
  public final ImageView itemOrderInfoCourseCouponArrow;

  @NonNull
  public final Group itemOrderInfoCourseCouponGroup;

  @NonNull
  public final TextView itemOrderInfoCourseCouponUnit;

  @NonNull
  public final TextView itemOrderInfoCourseDesc;

  /**
   * The second Group in this binding. Like itemOrderInfoCourseCouponGroup, it has no children of
   * its own: it applies its visibility to the views whose ids it lists in the layout.
   */
  @NonNull
  public final Group itemOrderInfoCourseGroup;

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
   * Only bind calls this, after confirming that each view exists, so the constructor does no
   * checking itself.
   */
  private ItemOrderInfo2Binding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView itemOrderInfoCouponPrice, @NonNull ImageView itemOrderInfoCourseArrow,
      @NonNull TextView itemOrderInfoCourseCoupon,
      @NonNull ImageView itemOrderInfoCourseCouponArrow,
      @NonNull Group itemOrderInfoCourseCouponGroup, @NonNull TextView itemOrderInfoCourseCouponUnit,
      @NonNull TextView itemOrderInfoCourseDesc, @NonNull Group itemOrderInfoCourseGroup,
      @NonNull TextView itemOrderInfoCourseName, @NonNull TextView itemOrderInfoCoursePrice,
      @NonNull TextView itemOrderInfoCoursePriceUnit, @NonNull ImageView itemOrderInfoImg,
      @NonNull TextView itemOrderInfoTitle, @NonNull ImageView ivCourseCoupon) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemOrderInfoCouponPrice = itemOrderInfoCouponPrice;
    this.itemOrderInfoCourseArrow = itemOrderInfoCourseArrow;
    this.itemOrderInfoCourseCoupon = itemOrderInfoCourseCoupon;
    this.itemOrderInfoCourseCouponArrow = itemOrderInfoCourseCouponArrow;
    this.itemOrderInfoCourseCouponGroup = itemOrderInfoCourseCouponGroup;
    this.itemOrderInfoCourseCouponUnit = itemOrderInfoCourseCouponUnit;
    this.itemOrderInfoCourseDesc = itemOrderInfoCourseDesc;
    this.itemOrderInfoCourseGroup = itemOrderInfoCourseGroup;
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
   * No parent is given, so layout attributes on the root are not turned into layout params and
   * nothing is attached; the caller places getRoot() itself.
   */
  @NonNull
  public static ItemOrderInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. The inflater then returns the inflated root rather than
    // parent, and it still uses parent to build layout params. Attaching is then done by hand,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all fifteen children by id in declaration order. Each result is cast to the declared
   * field type, so a view in the layout with a different class fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static ItemOrderInfo2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to reach the throw; only complete success
    // returns from within it.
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

      id = R.id.item_order_info_course_arrow;
      ImageView itemOrderInfoCourseArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoCourseArrow == null) {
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

      id = R.id.item_order_info_course_desc;
      TextView itemOrderInfoCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoCourseDesc == null) {
        break missingId;
      }

      id = R.id.item_order_info_course_group;
      Group itemOrderInfoCourseGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoCourseGroup == null) {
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

      // Every lookup has succeeded by this point. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemOrderInfo2Binding((ConstraintLayout) rootView, divider, itemOrderInfoCouponPrice,
          itemOrderInfoCourseArrow, itemOrderInfoCourseCoupon, itemOrderInfoCourseCouponArrow,
          itemOrderInfoCourseCouponGroup, itemOrderInfoCourseCouponUnit, itemOrderInfoCourseDesc,
          itemOrderInfoCourseGroup, itemOrderInfoCourseName, itemOrderInfoCoursePrice,
          itemOrderInfoCoursePriceUnit, itemOrderInfoImg, itemOrderInfoTitle, ivCourseCoupon);
    }
    // id was last set by the lookup that failed. For example, with every view present except the
    // description, the message names the item_order_info_course_desc resource in package:id/entry
    // form. Later views are not checked, so only the first gap is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
