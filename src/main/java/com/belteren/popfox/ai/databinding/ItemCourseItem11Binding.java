/*
 * Binds the item_course_item11 layout. It resolves six children by ID: a Guideline plus image and
 * text views. The ConstraintLayout root is exposed both through getRoot and as itemCourseRoot. The
 * inflate methods end in bind, which returns an object only when every child exists and otherwise
 * throws naming the first absent ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemCourseItem11Binding implements ViewBinding {
  /**
   * Root returned by getRoot, identical to itemCourseRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView here, unlike the ImageView of the same ID name in item_course_item10.
   */
  @NonNull
  public final TextView itemCourseBrowse;

  @NonNull
  public final ImageView itemCourseImg;

  /**
   * Layout anchor that draws nothing, yet bind still requires it.
   */
  @NonNull
  public final Guideline itemCourseLine;

  @NonNull
  public final TextView itemCourseOldPrice;

  @NonNull
  public final TextView itemCoursePrice;

  /**
   * Taken from the root by cast rather than looked up by ID.
   */
  @NonNull
  public final ConstraintLayout itemCourseRoot;

  @NonNull
  public final TextView itemCourseTitle;

  private ItemCourseItem11Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCourseBrowse, @NonNull ImageView itemCourseImg,
      @NonNull Guideline itemCourseLine, @NonNull TextView itemCourseOldPrice,
      @NonNull TextView itemCoursePrice, @NonNull ConstraintLayout itemCourseRoot,
      @NonNull TextView itemCourseTitle) {
    this.rootView = rootView;
    this.itemCourseBrowse = itemCourseBrowse;
    this.itemCourseImg = itemCourseImg;
    this.itemCourseLine = itemCourseLine;
    this.itemCourseOldPrice = itemCourseOldPrice;
    this.itemCoursePrice = itemCoursePrice;
    this.itemCourseRoot = itemCourseRoot;
    this.itemCourseTitle = itemCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseItem11Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseItem11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so it returns the layout's root, not parent.
    View root = inflater.inflate(R.layout.item_course_item11, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseItem11Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // A null result breaks out with id naming the view that was tried.
    missingId: {
      id = R.id.item_course_browse;
      TextView itemCourseBrowse = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseBrowse == null) {
        break missingId;
      }

      id = R.id.item_course_img;
      ImageView itemCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseImg == null) {
        break missingId;
      }

      id = R.id.item_course_line;
      Guideline itemCourseLine = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseLine == null) {
        break missingId;
      }

      id = R.id.item_course_old_price;
      TextView itemCourseOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseOldPrice == null) {
        break missingId;
      }

      id = R.id.item_course_price;
      TextView itemCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemCoursePrice == null) {
        break missingId;
      }

      // The root cast comes after five lookups and before the title lookup, so a root that is not
      // a ConstraintLayout throws ClassCastException here once those five are found; a missing
      // title is never reached in that case.
      ConstraintLayout itemCourseRoot = (ConstraintLayout) rootView;

      id = R.id.item_course_title;
      TextView itemCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTitle == null) {
        break missingId;
      }

      return new ItemCourseItem11Binding((ConstraintLayout) rootView, itemCourseBrowse,
          itemCourseImg, itemCourseLine, itemCourseOldPrice, itemCoursePrice, itemCourseRoot,
          itemCourseTitle);
    }
    // Converts the integer ID into its package:id/name form so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
