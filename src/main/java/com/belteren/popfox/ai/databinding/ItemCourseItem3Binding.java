/*
 * Wraps the item_course_item3 layout: inflate creates the view tree and hands it to bind. bind
 * fills the final fields with five looked-up children plus the root itself. Lookups run in a fixed
 * order, and the first missing ID aborts construction with an exception naming that ID.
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

public final class ItemCourseItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCourseBrowse;

  @NonNull
  public final ImageView itemCourseImg;

  @NonNull
  public final Guideline itemCourseLine;

  /**
   * Holds the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout itemCourseRoot;

  @NonNull
  public final TextView itemCourseTab;

  @NonNull
  public final TextView itemCourseTitle;

  private ItemCourseItem3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCourseBrowse, @NonNull ImageView itemCourseImg,
      @NonNull Guideline itemCourseLine, @NonNull ConstraintLayout itemCourseRoot,
      @NonNull TextView itemCourseTab, @NonNull TextView itemCourseTitle) {
    this.rootView = rootView;
    this.itemCourseBrowse = itemCourseBrowse;
    this.itemCourseImg = itemCourseImg;
    this.itemCourseLine = itemCourseLine;
    this.itemCourseRoot = itemCourseRoot;
    this.itemCourseTab = itemCourseTab;
    this.itemCourseTitle = itemCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, is done by the addView
    // below, so the inflated item itself is what gets bound.
    View root = inflater.inflate(R.layout.item_course_item3, parent, false);
    // A true flag with a null parent fails in addView, so callers pass a container whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseItem3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Reaching the end of this block is only possible through a break, which skips the return and
    // lands on the throw.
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

      // Casts instead of looking up, so this field needs no missing-view check. If the first three
      // lookups succeed but the root is not a ConstraintLayout, bind fails here with
      // ClassCastException.
      ConstraintLayout itemCourseRoot = (ConstraintLayout) rootView;

      // The next lookup sets id again, so an error still reports the tab view rather than the
      // guideline found earlier.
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

      return new ItemCourseItem3Binding((ConstraintLayout) rootView, itemCourseBrowse, itemCourseImg,
          itemCourseLine, itemCourseRoot, itemCourseTab, itemCourseTitle);
    }
    // getResourceName gives a name such as one ending in id/item_course_tab, which is clearer in
    // the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
