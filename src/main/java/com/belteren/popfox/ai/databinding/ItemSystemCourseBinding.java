/*
 * Binds the item_system_course layout to typed fields that callers read to fill in a course row.
 * inflate loads the layout, may add it to a parent, and passes the root to bind. bind looks up
 * fourteen child views by id in a fixed order and builds an immutable holder only when all of them
 * are found. If an id is absent, bind stops at the first gap and throws with that id's resource
 * name, so a partly filled binding is never returned.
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
import com.sunfusheng.marqueeview.MarqueeView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per view of the course row. All fields are final, so a binding stays tied to
 * the view tree it was bound from, and a fresh inflation needs a new binding.
 */
public final class ItemSystemCourseBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemSystemCourseAvatar1;

  @NonNull
  public final CircleImageView itemSystemCourseAvatar2;

  @NonNull
  public final CircleImageView itemSystemCourseAvatar3;

  /**
   * Typed as a plain View, so callers get only View-level access here, such as click listeners,
   * visibility or background. The buy text is in itemSystemCourseBuyTv.
   */
  @NonNull
  public final View itemSystemCourseBuy;

  @NonNull
  public final TextView itemSystemCourseBuyTv;

  @NonNull
  public final TextView itemSystemCourseDate;

  @NonNull
  public final TextView itemSystemCourseDesc;

  @NonNull
  public final ImageView itemSystemCourseImg;

  @NonNull
  public final TextView itemSystemCourseOldPrice;

  @NonNull
  public final TextView itemSystemCoursePrice;

  @NonNull
  public final TextView itemSystemCourseStage;

  @NonNull
  public final TextView itemSystemCourseTitle;

  @NonNull
  public final TextView itemSystemCourseUnit;

  /**
   * Marquee widget from the com.sunfusheng library; the code using this binding supplies its
   * content.
   */
  @NonNull
  public final MarqueeView marqueeView;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already been
   * checked for null.
   */
  private ItemSystemCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemSystemCourseAvatar1,
      @NonNull CircleImageView itemSystemCourseAvatar2,
      @NonNull CircleImageView itemSystemCourseAvatar3, @NonNull View itemSystemCourseBuy,
      @NonNull TextView itemSystemCourseBuyTv, @NonNull TextView itemSystemCourseDate,
      @NonNull TextView itemSystemCourseDesc, @NonNull ImageView itemSystemCourseImg,
      @NonNull TextView itemSystemCourseOldPrice, @NonNull TextView itemSystemCoursePrice,
      @NonNull TextView itemSystemCourseStage, @NonNull TextView itemSystemCourseTitle,
      @NonNull TextView itemSystemCourseUnit, @NonNull MarqueeView marqueeView) {
    this.rootView = rootView;
    this.itemSystemCourseAvatar1 = itemSystemCourseAvatar1;
    this.itemSystemCourseAvatar2 = itemSystemCourseAvatar2;
    this.itemSystemCourseAvatar3 = itemSystemCourseAvatar3;
    this.itemSystemCourseBuy = itemSystemCourseBuy;
    this.itemSystemCourseBuyTv = itemSystemCourseBuyTv;
    this.itemSystemCourseDate = itemSystemCourseDate;
    this.itemSystemCourseDesc = itemSystemCourseDesc;
    this.itemSystemCourseImg = itemSystemCourseImg;
    this.itemSystemCourseOldPrice = itemSystemCourseOldPrice;
    this.itemSystemCoursePrice = itemSystemCoursePrice;
    this.itemSystemCourseStage = itemSystemCourseStage;
    this.itemSystemCourseTitle = itemSystemCourseTitle;
    this.itemSystemCourseUnit = itemSystemCourseUnit;
    this.marqueeView = marqueeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent the inflater builds no
   * LayoutParams for the root, so the XML layout_width and layout_height take effect only once the
   * root is added somewhere.
   */
  @NonNull
  public static ItemSystemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ItemSystemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the layout's own root rather than the
    // parent. parent still supplies the LayoutParams, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_system_course, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent, using the LayoutParams the inflater built
      // from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each id in id before its lookup, so when a lookup returns null the variable holds
   * exactly the missing id. Example: if the three avatars are found but item_system_course_buy is
   * absent, id equals R.id.item_system_course_buy when the block exits, and the exception names
   * that id.
   */
  @NonNull
  public static ItemSystemCourseBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: break missingId skips the return and falls through to
    // the throw below.
    missingId: {
      id = R.id.item_system_course_avatar1;
      CircleImageView itemSystemCourseAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseAvatar1 == null) {
        break missingId;
      }

      id = R.id.item_system_course_avatar2;
      CircleImageView itemSystemCourseAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseAvatar2 == null) {
        break missingId;
      }

      id = R.id.item_system_course_avatar3;
      CircleImageView itemSystemCourseAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseAvatar3 == null) {
        break missingId;
      }

      id = R.id.item_system_course_buy;
      View itemSystemCourseBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseBuy == null) {
        break missingId;
      }

      id = R.id.item_system_course_buy_tv;
      TextView itemSystemCourseBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseBuyTv == null) {
        break missingId;
      }

      id = R.id.item_system_course_date;
      TextView itemSystemCourseDate = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseDate == null) {
        break missingId;
      }

      id = R.id.item_system_course_desc;
      TextView itemSystemCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseDesc == null) {
        break missingId;
      }

      id = R.id.item_system_course_img;
      ImageView itemSystemCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseImg == null) {
        break missingId;
      }

      id = R.id.item_system_course_old_price;
      TextView itemSystemCourseOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseOldPrice == null) {
        break missingId;
      }

      id = R.id.item_system_course_price;
      TextView itemSystemCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCoursePrice == null) {
        break missingId;
      }

      id = R.id.item_system_course_stage;
      TextView itemSystemCourseStage = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseStage == null) {
        break missingId;
      }

      id = R.id.item_system_course_title;
      TextView itemSystemCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseTitle == null) {
        break missingId;
      }

      id = R.id.item_system_course_unit;
      TextView itemSystemCourseUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemCourseUnit == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child lookup passed.
      return new ItemSystemCourseBinding((ConstraintLayout) rootView, itemSystemCourseAvatar1,
          itemSystemCourseAvatar2, itemSystemCourseAvatar3, itemSystemCourseBuy,
          itemSystemCourseBuyTv, itemSystemCourseDate, itemSystemCourseDesc, itemSystemCourseImg,
          itemSystemCourseOldPrice, itemSystemCoursePrice, itemSystemCourseStage,
          itemSystemCourseTitle, itemSystemCourseUnit, marqueeView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
