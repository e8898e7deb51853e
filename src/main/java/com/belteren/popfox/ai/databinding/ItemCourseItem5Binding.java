/*
 * Wraps the item_course_item5 layout, which combines the guideline, tab and tag text with the
 * image, title and browse views. Both inflate paths go through bind. bind checks six child IDs in
 * a fixed order and reuses the root as itemCourseRoot. Each public field is final and set once, so
 * a binding always points at the view tree it was created from.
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

public final class ItemCourseItem5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCourseBrowse;

  @NonNull
  public final ImageView itemCourseImg;

  @NonNull
  public final Guideline itemCourseLine;

  /**
   * Points at the root itself, the same object returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout itemCourseRoot;

  @NonNull
  public final TextView itemCourseTab;

  @NonNull
  public final TextView itemCourseTagTv;

  @NonNull
  public final TextView itemCourseTitle;

  private ItemCourseItem5Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCourseBrowse, @NonNull ImageView itemCourseImg,
      @NonNull Guideline itemCourseLine, @NonNull ConstraintLayout itemCourseRoot,
      @NonNull TextView itemCourseTab, @NonNull TextView itemCourseTagTv,
      @NonNull TextView itemCourseTitle) {
    this.rootView = rootView;
    this.itemCourseBrowse = itemCourseBrowse;
    this.itemCourseImg = itemCourseImg;
    this.itemCourseLine = itemCourseLine;
    this.itemCourseRoot = itemCourseRoot;
    this.itemCourseTab = itemCourseTab;
    this.itemCourseTagTv = itemCourseTagTv;
    this.itemCourseTitle = itemCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseItem5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the item root. When asked, attachment
    // happens afterwards through addView on the supplied parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_course_item5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseItem5Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking out of this block skips the constructor call and goes straight to the throw.
    missingId: {
      id = R.id.item_course_browse;
      TextView itemCourseBrowse = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseBrowse == null) {
        break missingId;
      }

      // Order matters for the report. If the image is missing, id is R.id.item_course_img at the
      // break, and the guideline, tab, tag and title are never looked up.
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

      // The root is used directly, so there is no ID lookup or null check for this field. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemCourseRoot = (ConstraintLayout) rootView;

      id = R.id.item_course_tab;
      TextView itemCourseTab = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTab == null) {
        break missingId;
      }

      // A view with this ID that is not a TextView fails the assignment with ClassCastException
      // instead of being reported as missing.
      id = R.id.item_course_tag_tv;
      TextView itemCourseTagTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTagTv == null) {
        break missingId;
      }

      id = R.id.item_course_title;
      TextView itemCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTitle == null) {
        break missingId;
      }

      return new ItemCourseItem5Binding((ConstraintLayout) rootView, itemCourseBrowse, itemCourseImg,
          itemCourseLine, itemCourseRoot, itemCourseTab, itemCourseTagTv, itemCourseTitle);
    }
    // Converts the failing numeric id into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
