/*
 * Gives typed, non-null access to the views of the item_invite_reward layout: a root
 * ConstraintLayout, several course text and image children, and an image tied to a "have" state.
 * Callers either inflate the layout with an inflate overload or pass an already inflated root to
 * bind. Both routes meet in bind, which looks up every child in a fixed order and then either
 * builds the binding or throws, naming the first missing id. The binding only stores references,
 * so each call to bind returns a new object over the same views.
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

public final class ItemInviteRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is exposed under the layout's own id name so callers can address
   * the root like any other child.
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
  public final ImageFilterView itemCourseImg;

  @NonNull
  public final TextView itemCourseOldPrice;

  @NonNull
  public final TextView itemCoursePrice;

  @NonNull
  public final TextView itemCourseTitle;

  @NonNull
  public final ImageView itemInviteRewardHave;

  private ItemInviteRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inviteCourteousRoot, @NonNull TextView itemCourseBrowse,
      @NonNull TextView itemCourseCheck, @NonNull TextView itemCourseDesc,
      @NonNull ImageFilterView itemCourseImg, @NonNull TextView itemCourseOldPrice,
      @NonNull TextView itemCoursePrice, @NonNull TextView itemCourseTitle,
      @NonNull ImageView itemInviteRewardHave) {
    this.rootView = rootView;
    this.inviteCourteousRoot = inviteCourteousRoot;
    this.itemCourseBrowse = itemCourseBrowse;
    this.itemCourseCheck = itemCourseCheck;
    this.itemCourseDesc = itemCourseDesc;
    this.itemCourseImg = itemCourseImg;
    this.itemCourseOldPrice = itemCourseOldPrice;
    this.itemCoursePrice = itemCoursePrice;
    this.itemCourseTitle = itemCourseTitle;
    this.itemInviteRewardHave = itemInviteRewardHave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams here; adding it to the parent
    // happens below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the view passed in is not a
      // ConstraintLayout.
      ConstraintLayout inviteCourteousRoot = (ConstraintLayout) rootView;

      // ViewBindings.findChildViewById searches the children of rootView but never rootView
      // itself, which is why the root is cast above instead of being looked up.
      id = R.id.item_course_browse;
      TextView itemCourseBrowse = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseBrowse == null) {
        break missingId;
      }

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
      // The generic lookup infers ImageFilterView from this assignment. A view with this id but of
      // an unrelated type therefore fails with ClassCastException here, not with the missing-view
      // message.
      ImageFilterView itemCourseImg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.item_course_title;
      TextView itemCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTitle == null) {
        break missingId;
      }

      id = R.id.item_invite_reward_have;
      // This is the last required lookup. For example, if only this view is absent, the seven
      // earlier lookups succeed, id is left at R.id.item_invite_reward_have, and the thrown
      // message ends with that id's resource name.
      ImageView itemInviteRewardHave = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteRewardHave == null) {
        break missingId;
      }

      return new ItemInviteRewardBinding((ConstraintLayout) rootView, inviteCourteousRoot,
          itemCourseBrowse, itemCourseCheck, itemCourseDesc, itemCourseImg, itemCourseOldPrice,
          itemCoursePrice, itemCourseTitle, itemInviteRewardHave);
    }
    // Only a break reaches this point, and id holds the first id whose lookup returned null. The
    // failure is reported as a NullPointerException carrying the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
