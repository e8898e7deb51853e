/*
 * Wraps the item_course_item2 layout so callers reach its child views through typed final fields
 * instead of repeated lookups. Both inflate overloads end in bind, which looks up eight child
 * views under the root in a fixed order. It either returns a fully filled instance or throws,
 * naming the first ID it could not find.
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

public final class ItemCourseItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCourseBrowse;

  @NonNull
  public final TextView itemCourseDesc;

  @NonNull
  public final ImageView itemCourseImg;

  @NonNull
  public final Guideline itemCourseLine;

  @NonNull
  public final TextView itemCourseOldPrice;

  @NonNull
  public final TextView itemCoursePrice;

  @NonNull
  public final View itemCoursePriceTab;

  @NonNull
  public final TextView itemCourseTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ItemCourseItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCourseBrowse, @NonNull TextView itemCourseDesc,
      @NonNull ImageView itemCourseImg, @NonNull Guideline itemCourseLine,
      @NonNull TextView itemCourseOldPrice, @NonNull TextView itemCoursePrice,
      @NonNull View itemCoursePriceTab, @NonNull TextView itemCourseTitle) {
    this.rootView = rootView;
    this.itemCourseBrowse = itemCourseBrowse;
    this.itemCourseDesc = itemCourseDesc;
    this.itemCourseImg = itemCourseImg;
    this.itemCourseLine = itemCourseLine;
    this.itemCourseOldPrice = itemCourseOldPrice;
    this.itemCoursePrice = itemCoursePrice;
    this.itemCoursePriceTab = itemCoursePriceTab;
    this.itemCourseTitle = itemCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores layout attributes set on the root, so the caller
    // supplies layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching is requested. The parent still shapes the
    // layout params, and the returned view stays the item root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_course_item2, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseItem2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Control leaves this labeled block in one of two ways: the return once every lookup succeeds,
    // or a break to the throw below with id still holding the failed lookup.
    missingId: {
      // Each step sets id before its lookup. For example, if item_course_desc is absent, browse is
      // found, id becomes R.id.item_course_desc, the lookup returns null, and the remaining six
      // views are never searched.
      id = R.id.item_course_browse;
      TextView itemCourseBrowse = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseBrowse == null) {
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

      id = R.id.item_course_price_tab;
      View itemCoursePriceTab = ViewBindings.findChildViewById(rootView, id);
      if (itemCoursePriceTab == null) {
        break missingId;
      }

      id = R.id.item_course_title;
      TextView itemCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemCourseItem2Binding((ConstraintLayout) rootView, itemCourseBrowse,
          itemCourseDesc, itemCourseImg, itemCourseLine, itemCourseOldPrice, itemCoursePrice,
          itemCoursePriceTab, itemCourseTitle);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, such as one ending
    // in id/item_course_desc in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
