/*
 * Gives typed access to the views of the item_invite_courteous layout. inflate builds the layout,
 * optionally attaches it to a parent, and then passes the root to bind. bind looks up each
 * required child by id, stops at the first one it cannot find and throws with that id's resource
 * name; if all are found it builds the binding. The root itself fills both rootView and
 * inviteCourteousRoot.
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

import com.belteren.popfox.ai.R;

public final class ItemInviteCourteousBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout inviteCourteousRoot;

  @NonNull
  public final TextView itemCourseBrowse;

  @NonNull
  public final TextView itemCourseCheck;

  @NonNull
  public final TextView itemCourseDesc;

  @NonNull
  public final ImageView itemCourseImg;

  @NonNull
  public final TextView itemCourseOldPrice;

  @NonNull
  public final TextView itemCoursePrice;

  @NonNull
  public final TextView itemCourseTitle;

  private ItemInviteCourteousBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inviteCourteousRoot, @NonNull TextView itemCourseBrowse,
      @NonNull TextView itemCourseCheck, @NonNull TextView itemCourseDesc,
      @NonNull ImageView itemCourseImg, @NonNull TextView itemCourseOldPrice,
      @NonNull TextView itemCoursePrice, @NonNull TextView itemCourseTitle) {
    this.rootView = rootView;
    this.inviteCourteousRoot = inviteCourteousRoot;
    this.itemCourseBrowse = itemCourseBrowse;
    this.itemCourseCheck = itemCourseCheck;
    this.itemCourseDesc = itemCourseDesc;
    this.itemCourseImg = itemCourseImg;
    this.itemCourseOldPrice = itemCourseOldPrice;
    this.itemCoursePrice = itemCoursePrice;
    this.itemCourseTitle = itemCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteCourteousBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no parent layout params are applied and the returned root has
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteCourteousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterward, because inflating
    // with true would return the parent rather than the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.item_invite_courteous, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteCourteousBinding bind(@NonNull View rootView) {
    // The layout's root must be a ConstraintLayout, otherwise this cast throws ClassCastException
    // before any child lookup.
    ConstraintLayout inviteCourteousRoot = (ConstraintLayout) rootView;

    // Keeps the last id tried, so after a break it names the view that was missing.
    int id;
    // Lookups run in this order and the first null breaks to the throw below. For example, if
    // item_course_browse is found but item_course_check is not, id still holds item_course_check
    // and the message names that view.
    missingId: {
      id = R.id.item_course_browse;
      TextView itemCourseBrowse = (TextView) rootView.findViewById(id);
      if (itemCourseBrowse == null) {
        break missingId;
      }

      id = R.id.item_course_check;
      TextView itemCourseCheck = (TextView) rootView.findViewById(id);
      if (itemCourseCheck == null) {
        break missingId;
      }

      id = R.id.item_course_desc;
      TextView itemCourseDesc = (TextView) rootView.findViewById(id);
      if (itemCourseDesc == null) {
        break missingId;
      }

      id = R.id.item_course_img;
      ImageView itemCourseImg = (ImageView) rootView.findViewById(id);
      if (itemCourseImg == null) {
        break missingId;
      }

      id = R.id.item_course_old_price;
      TextView itemCourseOldPrice = (TextView) rootView.findViewById(id);
      if (itemCourseOldPrice == null) {
        break missingId;
      }

      id = R.id.item_course_price;
      TextView itemCoursePrice = (TextView) rootView.findViewById(id);
      if (itemCoursePrice == null) {
        break missingId;
      }

      id = R.id.item_course_title;
      TextView itemCourseTitle = (TextView) rootView.findViewById(id);
      if (itemCourseTitle == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned a view.
      return new ItemInviteCourteousBinding((ConstraintLayout) rootView, inviteCourteousRoot,
          itemCourseBrowse, itemCourseCheck, itemCourseDesc, itemCourseImg, itemCourseOldPrice,
          itemCoursePrice, itemCourseTitle);
    }
    // Turns the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
