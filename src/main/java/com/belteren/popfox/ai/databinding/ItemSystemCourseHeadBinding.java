/*
 * Binds the item_system_course_head layout, which holds a banner pager, an activity Group, and
 * price, coupon and discount labels next to the title, date, description, number, type and unit
 * text. inflate loads the layout, may append it to a parent, and passes the root to bind. bind
 * resolves fifteen ids in order and only then builds the immutable holder through the private
 * constructor. If a layout edit removes or renames any of these ids, bind throws at the first
 * missing one and names it in the message.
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
import com.zhpan.bannerview.BannerViewPager;

/**
 * Each public field maps to one view in the head layout. None can be null once bind has returned,
 * so callers need no checks.
 */
public final class ItemSystemCourseHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, which can
   * override visibility set directly on those views.
   */
  @NonNull
  public final Group activityGroup;

  /**
   * Banner pager from the com.zhpan library; the code using this binding sets its adapter and
   * data.
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final TextView courseCoupon;

  @NonNull
  public final TextView courseDiscountPrice;

  /**
   * Held as a plain View, so only View-level properties are reachable without a cast.
   */
  @NonNull
  public final View courseDivide;

  @NonNull
  public final TextView courseLimitDiscounts;

  @NonNull
  public final TextView courseUnit;

  @NonNull
  public final TextView itemSystemCourseHeadDate;

  @NonNull
  public final TextView itemSystemCourseHeadDesc;

  @NonNull
  public final TextView itemSystemCourseHeadNo;

  @NonNull
  public final TextView itemSystemCourseHeadOldPrice;

  @NonNull
  public final TextView itemSystemCourseHeadPrice;

  @NonNull
  public final TextView itemSystemCourseHeadTitle;

  @NonNull
  public final TextView itemSystemCourseHeadType;

  @NonNull
  public final TextView itemSystemCourseHeadUnit;

  /**
   * Private; only bind calls it, after confirming that every argument is non-null.
   */
  private ItemSystemCourseHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group activityGroup, @NonNull BannerViewPager bannerViewPager,
      @NonNull TextView courseCoupon, @NonNull TextView courseDiscountPrice,
      @NonNull View courseDivide, @NonNull TextView courseLimitDiscounts,
      @NonNull TextView courseUnit, @NonNull TextView itemSystemCourseHeadDate,
      @NonNull TextView itemSystemCourseHeadDesc, @NonNull TextView itemSystemCourseHeadNo,
      @NonNull TextView itemSystemCourseHeadOldPrice, @NonNull TextView itemSystemCourseHeadPrice,
      @NonNull TextView itemSystemCourseHeadTitle, @NonNull TextView itemSystemCourseHeadType,
      @NonNull TextView itemSystemCourseHeadUnit) {
    this.rootView = rootView;
    this.activityGroup = activityGroup;
    this.bannerViewPager = bannerViewPager;
    this.courseCoupon = courseCoupon;
    this.courseDiscountPrice = courseDiscountPrice;
    this.courseDivide = courseDivide;
    this.courseLimitDiscounts = courseLimitDiscounts;
    this.courseUnit = courseUnit;
    this.itemSystemCourseHeadDate = itemSystemCourseHeadDate;
    this.itemSystemCourseHeadDesc = itemSystemCourseHeadDesc;
    this.itemSystemCourseHeadNo = itemSystemCourseHeadNo;
    this.itemSystemCourseHeadOldPrice = itemSystemCourseHeadOldPrice;
    this.itemSystemCourseHeadPrice = itemSystemCourseHeadPrice;
    this.itemSystemCourseHeadTitle = itemSystemCourseHeadTitle;
    this.itemSystemCourseHeadType = itemSystemCourseHeadType;
    this.itemSystemCourseHeadUnit = itemSystemCourseHeadUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemCourseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false. Passing true with a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static ItemSystemCourseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, while parent still
    // supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.item_system_course_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids from top to bottom, setting id before each lookup. Example: if activity_group and
   * banner_view_pager are found but course_coupon is absent, id is R.id.course_coupon when the
   * break fires, and the thrown message names course_coupon.
   */
  @NonNull
  public static ItemSystemCourseHeadBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps past the return to the error path after the block.
    missingId: {
      id = R.id.activity_group;
      Group activityGroup = ViewBindings.findChildViewById(rootView, id);
      if (activityGroup == null) {
        break missingId;
      }

      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.course_coupon;
      TextView courseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (courseCoupon == null) {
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

      id = R.id.item_system_course_head_date;
      TextView itemSystemCourseHeadDate = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseHeadDate == null) {
        break missingId;
      }

      id = R.id.item_system_course_head_desc;
      TextView itemSystemCourseHeadDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseHeadDesc == null) {
        break missingId;
      }

      id = R.id.item_system_course_head_no;
      TextView itemSystemCourseHeadNo = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseHeadNo == null) {
        break missingId;
      }

      id = R.id.item_system_course_head_old_price;
      TextView itemSystemCourseHeadOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseHeadOldPrice == null) {
        break missingId;
      }

      id = R.id.item_system_course_head_price;
      TextView itemSystemCourseHeadPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseHeadPrice == null) {
        break missingId;
      }

      id = R.id.item_system_course_head_title;
      TextView itemSystemCourseHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseHeadTitle == null) {
        break missingId;
      }

      id = R.id.item_system_course_head_type;
      TextView itemSystemCourseHeadType = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseHeadType == null) {
        break missingId;
      }

      id = R.id.item_system_course_head_unit;
      TextView itemSystemCourseHeadUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseHeadUnit == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Otherwise ClassCastException
      // is thrown here, even though every child lookup passed.
      return new ItemSystemCourseHeadBinding((ConstraintLayout) rootView, activityGroup,
          bannerViewPager, courseCoupon, courseDiscountPrice, courseDivide, courseLimitDiscounts,
          courseUnit, itemSystemCourseHeadDate, itemSystemCourseHeadDesc, itemSystemCourseHeadNo,
          itemSystemCourseHeadOldPrice, itemSystemCourseHeadPrice, itemSystemCourseHeadTitle,
          itemSystemCourseHeadType, itemSystemCourseHeadUnit);
    }
    // Reached only through a break; converts the last attempted id into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
