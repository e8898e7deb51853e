/*
 * Gives typed access to the item_expand_course_head layout: a ConstraintLayout root holding a
 * Space, a background image, a house image and six numbered image views. Both inflate overloads
 * end in bind, which finds all nine children by id in a fixed order, head_space first and
 * classify_iv6 last. A binding is built only when every lookup succeeds; the first absent id stops
 * the search and is named in the thrown exception, so the fields of a returned binding are never
 * null.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemExpandCourseHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so an absent head_space is reported before any image id.
   */
  @NonNull
  public final Space headSpace;

  @NonNull
  public final ImageView itemExpandCourseHeadBg;

  @NonNull
  public final ImageView itemExpandCourseHeadClassifyHouseIv;

  /**
   * The six numbered image views are separate fields with separate lookups; a layout lacking any
   * one of them fails bind.
   */
  @NonNull
  public final ImageView itemExpandCourseHeadClassifyIv1;

  @NonNull
  public final ImageView itemExpandCourseHeadClassifyIv2;

  @NonNull
  public final ImageView itemExpandCourseHeadClassifyIv3;

  @NonNull
  public final ImageView itemExpandCourseHeadClassifyIv4;

  @NonNull
  public final ImageView itemExpandCourseHeadClassifyIv5;

  @NonNull
  public final ImageView itemExpandCourseHeadClassifyIv6;

  /**
   * Private; bind is the only caller, and passes the nine views in the same order it looked them
   * up.
   */
  private ItemExpandCourseHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space headSpace, @NonNull ImageView itemExpandCourseHeadBg,
      @NonNull ImageView itemExpandCourseHeadClassifyHouseIv,
      @NonNull ImageView itemExpandCourseHeadClassifyIv1,
      @NonNull ImageView itemExpandCourseHeadClassifyIv2,
      @NonNull ImageView itemExpandCourseHeadClassifyIv3,
      @NonNull ImageView itemExpandCourseHeadClassifyIv4,
      @NonNull ImageView itemExpandCourseHeadClassifyIv5,
      @NonNull ImageView itemExpandCourseHeadClassifyIv6) {
    this.rootView = rootView;
    this.headSpace = headSpace;
    this.itemExpandCourseHeadBg = itemExpandCourseHeadBg;
    this.itemExpandCourseHeadClassifyHouseIv = itemExpandCourseHeadClassifyHouseIv;
    this.itemExpandCourseHeadClassifyIv1 = itemExpandCourseHeadClassifyIv1;
    this.itemExpandCourseHeadClassifyIv2 = itemExpandCourseHeadClassifyIv2;
    this.itemExpandCourseHeadClassifyIv3 = itemExpandCourseHeadClassifyIv3;
    this.itemExpandCourseHeadClassifyIv4 = itemExpandCourseHeadClassifyIv4;
    this.itemExpandCourseHeadClassifyIv5 = itemExpandCourseHeadClassifyIv5;
    this.itemExpandCourseHeadClassifyIv6 = itemExpandCourseHeadClassifyIv6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandCourseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandCourseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, if given, only supplies LayoutParams, and addView
    // below attaches, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_expand_course_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandCourseHeadBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each id is assigned before its search, so after a break it names the failed lookup; with
    // classify_iv3 and classify_iv5 both absent, the break at iv3 comes first and the message
    // names item_expand_course_head_classify_iv3.
    missingId: {
      id = R.id.head_space;
      Space headSpace = ViewBindings.findChildViewById(rootView, id);
      if (headSpace == null) {
        break missingId;
      }

      id = R.id.item_expand_course_head_bg;
      ImageView itemExpandCourseHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandCourseHeadBg == null) {
        break missingId;
      }

      id = R.id.item_expand_course_head_classify_house_iv;
      // An ImageView from the layout, cast on assignment; a view of another class under this id
      // throws ClassCastException here rather than a missing-view error.
      ImageView itemExpandCourseHeadClassifyHouseIv = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandCourseHeadClassifyHouseIv == null) {
        break missingId;
      }

      id = R.id.item_expand_course_head_classify_iv1;
      ImageView itemExpandCourseHeadClassifyIv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandCourseHeadClassifyIv1 == null) {
        break missingId;
      }

      id = R.id.item_expand_course_head_classify_iv2;
      ImageView itemExpandCourseHeadClassifyIv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandCourseHeadClassifyIv2 == null) {
        break missingId;
      }

      id = R.id.item_expand_course_head_classify_iv3;
      ImageView itemExpandCourseHeadClassifyIv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandCourseHeadClassifyIv3 == null) {
        break missingId;
      }

      id = R.id.item_expand_course_head_classify_iv4;
      ImageView itemExpandCourseHeadClassifyIv4 = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandCourseHeadClassifyIv4 == null) {
        break missingId;
      }

      id = R.id.item_expand_course_head_classify_iv5;
      ImageView itemExpandCourseHeadClassifyIv5 = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandCourseHeadClassifyIv5 == null) {
        break missingId;
      }

      id = R.id.item_expand_course_head_classify_iv6;
      ImageView itemExpandCourseHeadClassifyIv6 = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandCourseHeadClassifyIv6 == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemExpandCourseHeadBinding((ConstraintLayout) rootView, headSpace,
          itemExpandCourseHeadBg, itemExpandCourseHeadClassifyHouseIv,
          itemExpandCourseHeadClassifyIv1, itemExpandCourseHeadClassifyIv2,
          itemExpandCourseHeadClassifyIv3, itemExpandCourseHeadClassifyIv4,
          itemExpandCourseHeadClassifyIv5, itemExpandCourseHeadClassifyIv6);
    }
    // getResourceName yields the full package:id/entry name for the message, and throws
    // Resources.NotFoundException if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
