/*
 * Binds the item_light_introduce_head layout, a ConstraintLayout header holding course texts, a
 * divider view and a ConstraintLayout Group. Either inflate overload inflates the layout and
 * passes its root to bind, which can also be called directly on an existing root. bind resolves
 * each child in declaration order and throws with the resource name of the first one missing. A
 * returned binding therefore has every field set.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemLightIntroduceHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * When its visibility is set, a ConstraintLayout Group applies that visibility to every view it
   * references, so this one field can show or hide several children together.
   */
  @NonNull
  public final Group activityGroup;

  @NonNull
  public final TextView courseCoupon;

  @NonNull
  public final TextView courseDetailDesc;

  @NonNull
  public final TextView courseDiscountPrice;

  /**
   * Held as plain View, so any widget type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View courseDivide;

  @NonNull
  public final TextView courseIntroduceDesc;

  @NonNull
  public final TextView courseIntroduceTv;

  @NonNull
  public final TextView courseLimitDiscounts;

  @NonNull
  public final TextView courseUnit;

  private ItemLightIntroduceHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group activityGroup, @NonNull TextView courseCoupon,
      @NonNull TextView courseDetailDesc, @NonNull TextView courseDiscountPrice,
      @NonNull View courseDivide, @NonNull TextView courseIntroduceDesc,
      @NonNull TextView courseIntroduceTv, @NonNull TextView courseLimitDiscounts,
      @NonNull TextView courseUnit) {
    this.rootView = rootView;
    this.activityGroup = activityGroup;
    this.courseCoupon = courseCoupon;
    this.courseDetailDesc = courseDetailDesc;
    this.courseDiscountPrice = courseDiscountPrice;
    this.courseDivide = courseDivide;
    this.courseIntroduceDesc = courseIntroduceDesc;
    this.courseIntroduceTv = courseIntroduceTv;
    this.courseLimitDiscounts = courseLimitDiscounts;
    this.courseUnit = courseUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLightIntroduceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLightIntroduceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching happens in the explicit step below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_light_introduce_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLightIntroduceHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The Group is itself a child view with an id, so it is required like the text views; a
      // layout without it makes bind throw even if every text view is present.
      id = R.id.activity_group;
      Group activityGroup = ViewBindings.findChildViewById(rootView, id);
      if (activityGroup == null) {
        break missingId;
      }

      id = R.id.course_coupon;
      TextView courseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (courseCoupon == null) {
        break missingId;
      }

      id = R.id.course_detail_desc;
      TextView courseDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailDesc == null) {
        break missingId;
      }

      id = R.id.course_discount_price;
      TextView courseDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (courseDiscountPrice == null) {
        break missingId;
      }

      id = R.id.course_divide;
      View courseDivide = ViewBindings.findChildViewById(rootView, id);
      if (courseDivide == null) {
        break missingId;
      }

      id = R.id.course_introduce_desc;
      TextView courseIntroduceDesc = ViewBindings.findChildViewById(rootView, id);
      if (courseIntroduceDesc == null) {
        break missingId;
      }

      id = R.id.course_introduce_tv;
      TextView courseIntroduceTv = ViewBindings.findChildViewById(rootView, id);
      if (courseIntroduceTv == null) {
        break missingId;
      }

      id = R.id.course_limit_discounts;
      TextView courseLimitDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (courseLimitDiscounts == null) {
        break missingId;
      }

      id = R.id.course_unit;
      TextView courseUnit = ViewBindings.findChildViewById(rootView, id);
      if (courseUnit == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the missing-view checks have passed.
      return new ItemLightIntroduceHeadBinding((ConstraintLayout) rootView, activityGroup,
          courseCoupon, courseDetailDesc, courseDiscountPrice, courseDivide, courseIntroduceDesc,
          courseIntroduceTv, courseLimitDiscounts, courseUnit);
    }
    // id holds the first lookup that returned null, because every earlier lookup succeeded before
    // the break. Its resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
