/*
 * Wraps the item_course_item8 layout, the smallest of these: one image, one title, and the root
 * exposed as itemCourseRoot. inflate builds the tree and calls bind. bind looks up the two
 * children in order and throws naming whichever ID is missing first.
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

public final class ItemCourseItem8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCourseImg;

  /**
   * The same object getRoot returns, exposed under its own field name.
   */
  @NonNull
  public final ConstraintLayout itemCourseRoot;

  @NonNull
  public final TextView itemCourseTitle;

  private ItemCourseItem8Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCourseImg, @NonNull ConstraintLayout itemCourseRoot,
      @NonNull TextView itemCourseTitle) {
    this.rootView = rootView;
    this.itemCourseImg = itemCourseImg;
    this.itemCourseRoot = itemCourseRoot;
    this.itemCourseTitle = itemCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseItem8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseItem8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned. The parent, when given, only shapes
    // layout params unless attachToParent asks for the addView below, which needs that parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_course_item8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseItem8Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Only two lookups can fail. If the image is missing, id stays R.id.item_course_img and title
    // is never searched.
    missingId: {
      id = R.id.item_course_img;
      ImageView itemCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseImg == null) {
        break missingId;
      }

      // Uses the root directly with no lookup. It throws ClassCastException if the root is not a
      // ConstraintLayout, and only after the image was found.
      ConstraintLayout itemCourseRoot = (ConstraintLayout) rootView;

      id = R.id.item_course_title;
      TextView itemCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTitle == null) {
        break missingId;
      }

      return new ItemCourseItem8Binding((ConstraintLayout) rootView, itemCourseImg, itemCourseRoot,
          itemCourseTitle);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
