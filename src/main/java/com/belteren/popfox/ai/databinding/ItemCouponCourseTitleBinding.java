/*
 * Binds the item_coupon_course_title layout, which exposes only its LinearLayout root. There are
 * no child fields, so bind just checks for null and casts.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ItemCouponCourseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCouponCourseTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the parent must be non-null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_coupon_course_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponCourseTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root throws here with the message rootView; no other check runs first.
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException; nothing inside the layout is
    // checked.
    return new ItemCouponCourseTitleBinding((LinearLayout) rootView);
  }
}
