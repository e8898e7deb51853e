/*
 * Wraps the item_course_item7 layout, which holds a check text, a description, an ImageFilterView
 * image and a title. inflate builds the tree and passes it to bind. bind looks up the four
 * children in order and throws on the first missing ID. No field refers to the root besides the
 * one behind getRoot.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemCourseItem7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCourseCheck;

  @NonNull
  public final TextView itemCourseDesc;

  /**
   * Typed as ImageFilterView, so the view with this ID must be that class or a subclass. A plain
   * ImageView would fail the assignment with ClassCastException.
   */
  @NonNull
  public final ImageFilterView itemCourseImg;

  @NonNull
  public final TextView itemCourseTitle;

  private ItemCourseItem7Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCourseCheck, @NonNull TextView itemCourseDesc,
      @NonNull ImageFilterView itemCourseImg, @NonNull TextView itemCourseTitle) {
    this.rootView = rootView;
    this.itemCourseCheck = itemCourseCheck;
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
  public static ItemCourseItem7Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params on the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseItem7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflater returns the item root, then attaches through
    // addView only if asked. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_item7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseItem7Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any break from this block skips construction and leads to the throw with id naming the
    // failed view.
    missingId: {
      // The checks run in this order. If check is missing, desc, img and title are never searched,
      // and only check is reported.
      id = R.id.item_course_check;
      TextView itemCourseCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseCheck == null) {
        break missingId;
      }

      id = R.id.item_course_desc;
      TextView itemCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDesc == null) {
        break missingId;
      }

      id = R.id.item_course_img;
      ImageFilterView itemCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseImg == null) {
        break missingId;
      }

      id = R.id.item_course_title;
      TextView itemCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTitle == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a requirement of bind; another root type throws
      // ClassCastException here.
      return new ItemCourseItem7Binding((ConstraintLayout) rootView, itemCourseCheck,
          itemCourseDesc, itemCourseImg, itemCourseTitle);
    }
    // Produces a package:id/entry name for the id that was set before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
