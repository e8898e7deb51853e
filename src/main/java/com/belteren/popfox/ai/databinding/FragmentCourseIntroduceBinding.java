/*
 * Binds the views of the fragment_course_introduce layout, whose root is a NestedScrollView, to
 * typed final fields. The inflate overloads build that hierarchy and pass its root to bind. bind
 * resolves each required child id, throws a NullPointerException naming the first one missing, and
 * otherwise constructs the binding. One field, courseIntroduceRoot, is the root itself rather than
 * a child, so it and getRoot return the same object.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belteren.popfox.ai.R;

public final class FragmentCourseIntroduceBinding implements ViewBinding {
  @NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  @NonNull
  public final TextView courseCoupon;

  @NonNull
  public final TextView courseDetailDesc;

  @NonNull
  public final TextView courseDiscountPrice;

  @NonNull
  public final View courseDivide;

  @NonNull
  public final TextView courseIntroduceDesc;

  /**
   * Typed as SubsamplingScaleImageView from the subsampling-scale-image-view library, so the
   * lookup in bind yields that class.
   */
  @NonNull
  public final SubsamplingScaleImageView courseIntroduceLongImg;

  /**
   * The same object as rootView. bind fills it by casting the root instead of searching for an id.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView courseIntroduceRoot;

  @NonNull
  public final TextView courseIntroduceTv;

  @NonNull
  public final TextView courseLimitDiscounts;

  @NonNull
  public final TextView courseUnit;

  /**
   * bind passes the same instance for both rootView and courseIntroduceRoot.
   */
  private FragmentCourseIntroduceBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
      @NonNull TextView courseCoupon, @NonNull TextView courseDetailDesc,
      @NonNull TextView courseDiscountPrice, @NonNull View courseDivide,
      @NonNull TextView courseIntroduceDesc,
      @NonNull SubsamplingScaleImageView courseIntroduceLongImg,
      @NonNull androidx.core.widget.NestedScrollView courseIntroduceRoot,
      @NonNull TextView courseIntroduceTv, @NonNull TextView courseLimitDiscounts,
      @NonNull TextView courseUnit) {
    this.rootView = rootView;
    this.courseCoupon = courseCoupon;
    this.courseDetailDesc = courseDetailDesc;
    this.courseDiscountPrice = courseDiscountPrice;
    this.courseDivide = courseDivide;
    this.courseIntroduceDesc = courseIntroduceDesc;
    this.courseIntroduceLongImg = courseIntroduceLongImg;
    this.courseIntroduceRoot = courseIntroduceRoot;
    this.courseIntroduceTv = courseIntroduceTv;
    this.courseLimitDiscounts = courseLimitDiscounts;
    this.courseUnit = courseUnit;
  }

  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the scroll view itself, which bind must receive.
    // Attaching, when asked, happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseIntroduceBinding bind(@NonNull View rootView) {
    // Carries the id being tried so that a break can report it.
    int id;
    missingId: {
      id = R.id.course_coupon;
      TextView courseCoupon = rootView.findViewById(id);
      if (courseCoupon == null) {
        break missingId;
      }

      id = R.id.course_detail_desc;
      TextView courseDetailDesc = rootView.findViewById(id);
      if (courseDetailDesc == null) {
        break missingId;
      }

      id = R.id.course_discount_price;
      TextView courseDiscountPrice = rootView.findViewById(id);
      if (courseDiscountPrice == null) {
        break missingId;
      }

      id = R.id.course_divide;
      View courseDivide = rootView.findViewById(id);
      if (courseDivide == null) {
        break missingId;
      }

      id = R.id.course_introduce_desc;
      TextView courseIntroduceDesc = rootView.findViewById(id);
      if (courseIntroduceDesc == null) {
        break missingId;
      }

      id = R.id.course_introduce_long_img;
      SubsamplingScaleImageView courseIntroduceLongImg = rootView.findViewById(id);
      if (courseIntroduceLongImg == null) {
        break missingId;
      }

      // The root view itself carries this id
      androidx.core.widget.NestedScrollView courseIntroduceRoot = (androidx.core.widget.NestedScrollView) rootView;

      // courseIntroduceRoot gets no null check; if the root is not a NestedScrollView, the cast
      // just above throws ClassCastException before this point.
      id = R.id.course_introduce_tv;
      TextView courseIntroduceTv = rootView.findViewById(id);
      if (courseIntroduceTv == null) {
        break missingId;
      }

      id = R.id.course_limit_discounts;
      TextView courseLimitDiscounts = rootView.findViewById(id);
      if (courseLimitDiscounts == null) {
        break missingId;
      }

      id = R.id.course_unit;
      TextView courseUnit = rootView.findViewById(id);
      if (courseUnit == null) {
        break missingId;
      }

      // rootView effectively goes in twice: once as the root and once, already cast, as
      // courseIntroduceRoot.
      return new FragmentCourseIntroduceBinding((androidx.core.widget.NestedScrollView) rootView,
          courseCoupon, courseDetailDesc, courseDiscountPrice, courseDivide, courseIntroduceDesc,
          courseIntroduceLongImg, courseIntroduceRoot, courseIntroduceTv, courseLimitDiscounts,
          courseUnit);
    }
    // Converts the failing id to its resource name for the message. For example, a layout without
    // course_unit passes every earlier check and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
