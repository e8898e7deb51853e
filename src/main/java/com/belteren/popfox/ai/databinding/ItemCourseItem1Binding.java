/*
 * Binds the item_course_item1 layout. It resolves six children by ID: a Guideline, one ImageView
 * and four TextViews. Unlike the other item bindings here, it keeps no separate field for the
 * root, so getRoot is the only way to reach it. Both inflate methods end in bind, which returns
 * only when every child is present.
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

public final class ItemCourseItem1Binding implements ViewBinding {
  /**
   * The only reference to the root in this class; there is no itemCourseRoot field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCourseBrowse;

  @NonNull
  public final TextView itemCourseDesc;

  @NonNull
  public final ImageView itemCourseImg;

  /**
   * Guideline anchor with no drawing of its own; its absence still makes bind throw.
   */
  @NonNull
  public final Guideline itemCourseLine;

  /**
   * A TextView here, while item_course_tab is an ImageView in item_course_item10.
   */
  @NonNull
  public final TextView itemCourseTab;

  @NonNull
  public final TextView itemCourseTitle;

  private ItemCourseItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCourseBrowse, @NonNull TextView itemCourseDesc,
      @NonNull ImageView itemCourseImg, @NonNull Guideline itemCourseLine,
      @NonNull TextView itemCourseTab, @NonNull TextView itemCourseTitle) {
    this.rootView = rootView;
    this.itemCourseBrowse = itemCourseBrowse;
    this.itemCourseDesc = itemCourseDesc;
    this.itemCourseImg = itemCourseImg;
    this.itemCourseLine = itemCourseLine;
    this.itemCourseTab = itemCourseTab;
    this.itemCourseTitle = itemCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_width and layout_height are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root.
    View root = inflater.inflate(R.layout.item_course_item1, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseItem1Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Exits early with id set to the first ID whose lookup returned null.
    missingId: {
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

      id = R.id.item_course_tab;
      TextView itemCourseTab = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTab == null) {
        break missingId;
      }

      id = R.id.item_course_title;
      TextView itemCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all six children are found, so a wrong root type never
      // hides a missing child.
      return new ItemCourseItem1Binding((ConstraintLayout) rootView, itemCourseBrowse,
          itemCourseDesc, itemCourseImg, itemCourseLine, itemCourseTab, itemCourseTitle);
    }
    // Builds the exception message from the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
