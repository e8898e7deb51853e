/*
 * Gives typed access to the item_expand_course_detail layout, a LinearLayout root with one image
 * and one text view. bind looks both up by id, image first, and either returns a complete binding
 * or throws naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemExpandCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null once built, since bind never constructs a binding with an absent child.
   */
  @NonNull
  public final ImageView itemExpandCourseDetailImg;

  @NonNull
  public final TextView itemExpandCourseDetailTv;

  private ItemExpandCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemExpandCourseDetailImg, @NonNull TextView itemExpandCourseDetailTv) {
    this.rootView = rootView;
    this.itemExpandCourseDetailImg = itemExpandCourseDetailImg;
    this.itemExpandCourseDetailTv = itemExpandCourseDetailTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by hand below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_expand_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandCourseDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The image is checked first, so if both children are absent the message names
    // item_expand_course_detail_img.
    missingId: {
      id = R.id.item_expand_course_detail_img;
      ImageView itemExpandCourseDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandCourseDetailImg == null) {
        break missingId;
      }

      id = R.id.item_expand_course_detail_tv;
      TextView itemExpandCourseDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandCourseDetailTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when both children were
      // found.
      return new ItemExpandCourseDetailBinding((LinearLayout) rootView, itemExpandCourseDetailImg,
          itemExpandCourseDetailTv);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
