/*
 * Binds the item_course_item10 layout, whose root is a ConstraintLayout. It resolves thirteen
 * children: a Group, a Guideline, images and texts. It also exposes the root a second time as
 * itemCourseRoot. Both inflate methods end in bind, which either returns a fully populated object
 * or throws for the first view it cannot find.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemCourseItem10Binding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as itemCourseRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group whose visibility is applied to the views the layout lists for it.
   */
  @NonNull
  public final Group groupBrowse;

  /**
   * Here item_course_browse is an ImageView; the same ID name is a TextView in item_course_item11
   * and item_course_item1, so each binding's field type must match its own layout.
   */
  @NonNull
  public final ImageView itemCourseBrowse;

  @NonNull
  public final TextView itemCourseBrowseNum;

  @NonNull
  public final ImageView itemCourseImg;

  /**
   * A Guideline is a positioning anchor for constraints and draws nothing; it is bound like the
   * other children and must exist.
   */
  @NonNull
  public final Guideline itemCourseLine;

  @NonNull
  public final ImageView itemCourseLock;

  @NonNull
  public final TextView itemCourseOldPrice;

  @NonNull
  public final TextView itemCoursePrice;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it and getRoot always
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout itemCourseRoot;

  @NonNull
  public final ImageView itemCourseTab;

  @NonNull
  public final TextView itemCourseTagTv;

  @NonNull
  public final TextView itemCourseTitle;

  @NonNull
  public final ImageView itemCourseTopTag;

  @NonNull
  public final TextView itemExpandCourseBrowse;

  /**
   * Receives the root twice, once as rootView and once as itemCourseRoot; both are the same
   * reference as supplied by bind.
   */
  private ItemCourseItem10Binding(@NonNull ConstraintLayout rootView, @NonNull Group groupBrowse,
      @NonNull ImageView itemCourseBrowse, @NonNull TextView itemCourseBrowseNum,
      @NonNull ImageView itemCourseImg, @NonNull Guideline itemCourseLine,
      @NonNull ImageView itemCourseLock, @NonNull TextView itemCourseOldPrice,
      @NonNull TextView itemCoursePrice, @NonNull ConstraintLayout itemCourseRoot,
      @NonNull ImageView itemCourseTab, @NonNull TextView itemCourseTagTv,
      @NonNull TextView itemCourseTitle, @NonNull ImageView itemCourseTopTag,
      @NonNull TextView itemExpandCourseBrowse) {
    this.rootView = rootView;
    this.groupBrowse = groupBrowse;
    this.itemCourseBrowse = itemCourseBrowse;
    this.itemCourseBrowseNum = itemCourseBrowseNum;
    this.itemCourseImg = itemCourseImg;
    this.itemCourseLine = itemCourseLine;
    this.itemCourseLock = itemCourseLock;
    this.itemCourseOldPrice = itemCourseOldPrice;
    this.itemCoursePrice = itemCoursePrice;
    this.itemCourseRoot = itemCourseRoot;
    this.itemCourseTab = itemCourseTab;
    this.itemCourseTagTv = itemCourseTagTv;
    this.itemCourseTitle = itemCourseTitle;
    this.itemCourseTopTag = itemCourseTopTag;
    this.itemExpandCourseBrowse = itemExpandCourseBrowse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseItem10Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseItem10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the return value is the layout's root; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_course_item10, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseItem10Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks here with id set to the ID just tried.
    missingId: {
      id = R.id.group_browse;
      Group groupBrowse = ViewBindings.findChildViewById(rootView, id);
      if (groupBrowse == null) {
        break missingId;
      }

      id = R.id.item_course_browse;
      ImageView itemCourseBrowse = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseBrowse == null) {
        break missingId;
      }

      id = R.id.item_course_browse_num;
      TextView itemCourseBrowseNum = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseBrowseNum == null) {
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

      id = R.id.item_course_lock;
      ImageView itemCourseLock = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseLock == null) {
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

      // This cast happens partway through the lookups: with a root that is not a ConstraintLayout
      // but has all eight earlier children, it throws ClassCastException here; if one of those
      // eight were missing, the NullPointerException naming it would come first.
      ConstraintLayout itemCourseRoot = (ConstraintLayout) rootView;

      id = R.id.item_course_tab;
      ImageView itemCourseTab = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTab == null) {
        break missingId;
      }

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

      id = R.id.item_course_top_tag;
      ImageView itemCourseTopTag = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTopTag == null) {
        break missingId;
      }

      id = R.id.item_expand_course_browse;
      TextView itemExpandCourseBrowse = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandCourseBrowse == null) {
        break missingId;
      }

      // Reaching this point means all thirteen lookups and the cast succeeded.
      return new ItemCourseItem10Binding((ConstraintLayout) rootView, groupBrowse, itemCourseBrowse,
          itemCourseBrowseNum, itemCourseImg, itemCourseLine, itemCourseLock, itemCourseOldPrice,
          itemCoursePrice, itemCourseRoot, itemCourseTab, itemCourseTagTv, itemCourseTitle,
          itemCourseTopTag, itemExpandCourseBrowse);
    }
    // Resolves the failing ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
