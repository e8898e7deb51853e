/*
 * Gives typed access to the item_course_type_system layout: seventeen child views under a
 * ConstraintLayout root, among them a CircleImageView, an AppCompatSeekBar, a ConstraintLayout
 * Group and several text views. The inflate overloads inflate that layout and call bind, which
 * also works on a view inflated elsewhere. bind looks up every child by id in a fixed order and
 * constructs the binding only when all are found; otherwise it throws, naming the first missing
 * id. Every field is final and non-null once an instance exists.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCourseTypeSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the de.hdodenhof circleimageview library, which draws its image clipped to a
   * circle.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView btnTeacher;

  /**
   * divider, divider1 and itemCourseTypeCircleBg are typed as plain View, so only View methods
   * apply to them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView itemCourseTypeAge;

  @NonNull
  public final View itemCourseTypeCircleBg;

  @NonNull
  public final TextView itemCourseTypeDesc;

  @NonNull
  public final ImageView itemCourseTypeImg;

  @NonNull
  public final TextView itemCourseTypeNum;

  /**
   * A SeekBar subclass, so progress and change-listener calls are available directly.
   */
  @NonNull
  public final AppCompatSeekBar itemCourseTypeSeekbar;

  @NonNull
  public final TextView itemCourseTypeSeekbarTv;

  @NonNull
  public final TextView itemCourseTypeStatus;

  @NonNull
  public final TextView itemCourseTypeTitle;

  @NonNull
  public final TextView itemCourseTypeUnit;

  /**
   * A ConstraintLayout Group helper. Changing its visibility or elevation applies to the views it
   * references, and the layout, not this class, lists those views.
   */
  @NonNull
  public final Group itemCourseTypeUnitGroup;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tagName;

  /**
   * Private, so instances come only from bind. Argument order must match the call in bind: many
   * parameters share the TextView type, so a swap would still compile.
   */
  private ItemCourseTypeSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView btnTeacher, @NonNull View divider,
      @NonNull View divider1, @NonNull TextView itemCourseTypeAge,
      @NonNull View itemCourseTypeCircleBg, @NonNull TextView itemCourseTypeDesc,
      @NonNull ImageView itemCourseTypeImg, @NonNull TextView itemCourseTypeNum,
      @NonNull AppCompatSeekBar itemCourseTypeSeekbar, @NonNull TextView itemCourseTypeSeekbarTv,
      @NonNull TextView itemCourseTypeStatus, @NonNull TextView itemCourseTypeTitle,
      @NonNull TextView itemCourseTypeUnit, @NonNull Group itemCourseTypeUnitGroup,
      @NonNull TextView name, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnTeacher = btnTeacher;
    this.divider = divider;
    this.divider1 = divider1;
    this.itemCourseTypeAge = itemCourseTypeAge;
    this.itemCourseTypeCircleBg = itemCourseTypeCircleBg;
    this.itemCourseTypeDesc = itemCourseTypeDesc;
    this.itemCourseTypeImg = itemCourseTypeImg;
    this.itemCourseTypeNum = itemCourseTypeNum;
    this.itemCourseTypeSeekbar = itemCourseTypeSeekbar;
    this.itemCourseTypeSeekbarTv = itemCourseTypeSeekbarTv;
    this.itemCourseTypeStatus = itemCourseTypeStatus;
    this.itemCourseTypeTitle = itemCourseTypeTitle;
    this.itemCourseTypeUnit = itemCourseTypeUnit;
    this.itemCourseTypeUnitGroup = itemCourseTypeUnitGroup;
    this.name = name;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTypeSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTypeSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than the parent. With
    // attachToParent true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_type_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTypeSystemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the order of the fields. With avatar and tag_name both missing, avatar is
    // checked first and is the one reported.
    missingId: {
      id = R.id.avatar;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // CircleImageView throws ClassCastException before the null check.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_teacher;
      TextView btnTeacher = ViewBindings.findChildViewById(rootView, id);
      if (btnTeacher == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // divider1 has its own id and is checked separately from divider; both must exist.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.item_course_type_age;
      TextView itemCourseTypeAge = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTypeAge == null) {
        break missingId;
      }

      id = R.id.item_course_type_circle_bg;
      View itemCourseTypeCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTypeCircleBg == null) {
        break missingId;
      }

      id = R.id.item_course_type_desc;
      TextView itemCourseTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTypeDesc == null) {
        break missingId;
      }

      id = R.id.item_course_type_img;
      ImageView itemCourseTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTypeImg == null) {
        break missingId;
      }

      id = R.id.item_course_type_num;
      TextView itemCourseTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTypeNum == null) {
        break missingId;
      }

      id = R.id.item_course_type_seekbar;
      AppCompatSeekBar itemCourseTypeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTypeSeekbar == null) {
        break missingId;
      }

      id = R.id.item_course_type_seekbar_tv;
      TextView itemCourseTypeSeekbarTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTypeSeekbarTv == null) {
        break missingId;
      }

      id = R.id.item_course_type_status;
      TextView itemCourseTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTypeStatus == null) {
        break missingId;
      }

      id = R.id.item_course_type_title;
      TextView itemCourseTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTypeTitle == null) {
        break missingId;
      }

      id = R.id.item_course_type_unit;
      TextView itemCourseTypeUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTypeUnit == null) {
        break missingId;
      }

      id = R.id.item_course_type_unit_group;
      // A Group is a view in the hierarchy with its own id, so it is found the same way as the
      // widgets.
      Group itemCourseTypeUnitGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTypeUnitGroup == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // Arguments are passed by position in the constructor's order, and the root cast to
      // ConstraintLayout runs only after all seventeen lookups succeed.
      return new ItemCourseTypeSystemBinding((ConstraintLayout) rootView, avatar, btnTeacher,
          divider, divider1, itemCourseTypeAge, itemCourseTypeCircleBg, itemCourseTypeDesc,
          itemCourseTypeImg, itemCourseTypeNum, itemCourseTypeSeekbar, itemCourseTypeSeekbarTv,
          itemCourseTypeStatus, itemCourseTypeTitle, itemCourseTypeUnit, itemCourseTypeUnitGroup,
          name, tagName);
    }
    // id holds the last value assigned before the break, which is the failed one; getResourceName
    // expands it to the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
