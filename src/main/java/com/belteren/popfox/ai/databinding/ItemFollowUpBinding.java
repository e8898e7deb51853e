/*
 * Inflates the item_follow_up layout, a ConstraintLayout holding a course image, a course title
 * and a share icon, and exposes those three views as final fields. Either inflate overload defers
 * to bind. bind resolves each child by id in a fixed order and only then calls the private
 * constructor, so a holder never exists with one of its views missing.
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

public final class ItemFollowUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCourseImg;

  @NonNull
  public final TextView itemCourseTitle;

  @NonNull
  public final ImageView itemShare;

  private ItemFollowUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCourseImg, @NonNull TextView itemCourseTitle,
      @NonNull ImageView itemShare) {
    this.rootView = rootView;
    this.itemCourseImg = itemCourseImg;
    this.itemCourseTitle = itemCourseTitle;
    this.itemShare = itemShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; attaching happens on
    // the next lines, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_course_img;
      ImageView itemCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseImg == null) {
        break missingId;
      }

      id = R.id.item_course_title;
      TextView itemCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTitle == null) {
        break missingId;
      }

      id = R.id.item_share;
      ImageView itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemFollowUpBinding((ConstraintLayout) rootView, itemCourseImg, itemCourseTitle,
          itemShare);
    }
    // Only the first missing id is reported. For example, if item_share is absent, getResourceName
    // gives the name in package:type/entry form, so the message ends with id/item_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
