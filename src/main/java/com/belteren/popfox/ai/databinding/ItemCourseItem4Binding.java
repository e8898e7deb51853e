/*
 * Wraps the item_course_item4 layout, which carries price fields but no guideline or tab. inflate
 * builds the tree and calls bind. bind looks up five children in order and takes the root itself
 * as itemCourseRoot. The result holds every view non-null, or bind throws naming the first absent
 * ID.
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

public final class ItemCourseItem4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCourseBrowse;

  @NonNull
  public final ImageView itemCourseImg;

  @NonNull
  public final TextView itemCourseOldPrice;

  @NonNull
  public final TextView itemCoursePrice;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemCourseRoot;

  @NonNull
  public final TextView itemCourseTitle;

  private ItemCourseItem4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCourseBrowse, @NonNull ImageView itemCourseImg,
      @NonNull TextView itemCourseOldPrice, @NonNull TextView itemCoursePrice,
      @NonNull ConstraintLayout itemCourseRoot, @NonNull TextView itemCourseTitle) {
    this.rootView = rootView;
    this.itemCourseBrowse = itemCourseBrowse;
    this.itemCourseImg = itemCourseImg;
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
  public static ItemCourseItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container-derived layout params are applied. This suits
    // callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root. Attachment is left to the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseItem4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The order of the steps sets which ID gets reported. If both old_price and title were
    // missing, only old_price would be named, because the break happens before title is searched.
    missingId: {
      id = R.id.item_course_browse;
      TextView itemCourseBrowse = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseBrowse == null) {
        break missingId;
      }

      // Each lookup searches the root's descendants by ID. A found view of another class fails the
      // typed assignment with ClassCastException rather than returning null.
      id = R.id.item_course_img;
      ImageView itemCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseImg == null) {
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

      // Casts the root rather than searching for it, so this field can never trigger the
      // missing-view path.
      ConstraintLayout itemCourseRoot = (ConstraintLayout) rootView;

      id = R.id.item_course_title;
      TextView itemCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTitle == null) {
        break missingId;
      }

      return new ItemCourseItem4Binding((ConstraintLayout) rootView, itemCourseBrowse, itemCourseImg,
          itemCourseOldPrice, itemCoursePrice, itemCourseRoot, itemCourseTitle);
    }
    // At this point id is the last value set before the break, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
