/*
 * Gives typed access to the item_expand_course layout: a ConstraintLayout root holding three text
 * views, an ImageFilterView, a lock image and a frame view. Both inflate overloads end in bind,
 * which finds the six children by id in a fixed order and returns a binding only when all are
 * present; otherwise it throws naming the first absent id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemExpandCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemExpandCourseBrowse;

  @NonNull
  public final TextView itemExpandCourseDesc;

  /**
   * findChildViewById is generic, so the result is cast to ImageFilterView on assignment in bind;
   * a view of another class under this id throws ClassCastException there.
   */
  @NonNull
  public final ImageFilterView itemExpandCourseImg;

  @NonNull
  public final ImageView itemExpandCourseLock;

  @NonNull
  public final TextView itemExpandCourseTitle;

  /**
   * Typed View, so any widget under item_expand_frame satisfies the lookup.
   */
  @NonNull
  public final View itemExpandFrame;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ItemExpandCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemExpandCourseBrowse, @NonNull TextView itemExpandCourseDesc,
      @NonNull ImageFilterView itemExpandCourseImg, @NonNull ImageView itemExpandCourseLock,
      @NonNull TextView itemExpandCourseTitle, @NonNull View itemExpandFrame) {
    this.rootView = rootView;
    this.itemExpandCourseBrowse = itemExpandCourseBrowse;
    this.itemExpandCourseDesc = itemExpandCourseDesc;
    this.itemExpandCourseImg = itemExpandCourseImg;
    this.itemExpandCourseLock = itemExpandCourseLock;
    this.itemExpandCourseTitle = itemExpandCourseTitle;
    this.itemExpandFrame = itemExpandFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, if any, only supplies LayoutParams, and addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expand_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandCourseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order matters for the message: if item_expand_course_desc and item_expand_frame are both
    // absent, the break at desc leaves id there, so desc is the one reported.
    missingId: {
      id = R.id.item_expand_course_browse;
      TextView itemExpandCourseBrowse = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandCourseBrowse == null) {
        break missingId;
      }

      id = R.id.item_expand_course_desc;
      TextView itemExpandCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandCourseDesc == null) {
        break missingId;
      }

      id = R.id.item_expand_course_img;
      ImageFilterView itemExpandCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandCourseImg == null) {
        break missingId;
      }

      id = R.id.item_expand_course_lock;
      ImageView itemExpandCourseLock = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandCourseLock == null) {
        break missingId;
      }

      id = R.id.item_expand_course_title;
      TextView itemExpandCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandCourseTitle == null) {
        break missingId;
      }

      id = R.id.item_expand_frame;
      View itemExpandFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandFrame == null) {
        break missingId;
      }

      // The root cast runs last, after every child was found.
      return new ItemExpandCourseBinding((ConstraintLayout) rootView, itemExpandCourseBrowse,
          itemExpandCourseDesc, itemExpandCourseImg, itemExpandCourseLock, itemExpandCourseTitle,
          itemExpandFrame);
    }
    // The name is the full package:id/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
