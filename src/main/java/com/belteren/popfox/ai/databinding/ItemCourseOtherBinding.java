/*
 * Exposes the item_course_other layout as typed fields: a ConstraintLayout root with a divider,
 * image, title and description. Each inflate path inflates the layout and calls bind. bind checks
 * four children by id in a fixed order before building the binding, and throws with the name of
 * the first missing one. Callers then read the public fields and use getRoot to place the whole
 * item.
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

public final class ItemCourseOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemCourseDesc;

  @NonNull
  public final ImageView itemCourseImg;

  @NonNull
  public final TextView itemCourseTitle;

  private ItemCourseOtherBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView itemCourseDesc, @NonNull ImageView itemCourseImg,
      @NonNull TextView itemCourseTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemCourseDesc = itemCourseDesc;
    this.itemCourseImg = itemCourseImg;
    this.itemCourseTitle = itemCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseOtherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of checks decides the error: with item_course_desc and item_course_title both
    // absent, desc is reached first and named in the message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_course_desc;
      TextView itemCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDesc == null) {
        break missingId;
      }

      id = R.id.item_course_img;
      ImageView itemCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseImg == null) {
        break missingId;
      }

      id = R.id.item_course_title;
      TextView itemCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found.
      return new ItemCourseOtherBinding((ConstraintLayout) rootView, divider, itemCourseDesc,
          itemCourseImg, itemCourseTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message carries more than the
    // short id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
