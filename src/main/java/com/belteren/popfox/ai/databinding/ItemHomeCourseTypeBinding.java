/*
 * Inflates the item_home_course_type layout, a ConstraintLayout with five numbered slots each made
 * of a Group, an ImageView and a TextView, and exposes all fifteen views as final fields. Both
 * inflate overloads end in bind. bind looks up groups 1 to 5, then images 1 to 5, then texts 1 to
 * 5. It builds the holder only when every view is found; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemHomeCourseTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper that applies its visibility and elevation to the views it
   * references, as listed in the layout. Setting visibility on one Group therefore changes all of
   * those views together.
   */
  @NonNull
  public final Group itemCourseClassifyGroup1;

  @NonNull
  public final Group itemCourseClassifyGroup2;

  @NonNull
  public final Group itemCourseClassifyGroup3;

  @NonNull
  public final Group itemCourseClassifyGroup4;

  @NonNull
  public final Group itemCourseClassifyGroup5;

  /**
   * The Iv and Tv fields share the Group fields' numbering 1 to 5, so the fields ending in the
   * same digit belong to the same slot.
   */
  @NonNull
  public final ImageView itemCourseClassifyIv1;

  @NonNull
  public final ImageView itemCourseClassifyIv2;

  @NonNull
  public final ImageView itemCourseClassifyIv3;

  @NonNull
  public final ImageView itemCourseClassifyIv4;

  @NonNull
  public final ImageView itemCourseClassifyIv5;

  @NonNull
  public final TextView itemCourseClassifyTv1;

  @NonNull
  public final TextView itemCourseClassifyTv2;

  @NonNull
  public final TextView itemCourseClassifyTv3;

  @NonNull
  public final TextView itemCourseClassifyTv4;

  @NonNull
  public final TextView itemCourseClassifyTv5;

  /**
   * Private, so only bind creates instances, after all fifteen lookups succeed; the arguments must
   * follow the parameter order of groups, then images, then texts.
   */
  private ItemHomeCourseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group itemCourseClassifyGroup1, @NonNull Group itemCourseClassifyGroup2,
      @NonNull Group itemCourseClassifyGroup3, @NonNull Group itemCourseClassifyGroup4,
      @NonNull Group itemCourseClassifyGroup5, @NonNull ImageView itemCourseClassifyIv1,
      @NonNull ImageView itemCourseClassifyIv2, @NonNull ImageView itemCourseClassifyIv3,
      @NonNull ImageView itemCourseClassifyIv4, @NonNull ImageView itemCourseClassifyIv5,
      @NonNull TextView itemCourseClassifyTv1, @NonNull TextView itemCourseClassifyTv2,
      @NonNull TextView itemCourseClassifyTv3, @NonNull TextView itemCourseClassifyTv4,
      @NonNull TextView itemCourseClassifyTv5) {
    this.rootView = rootView;
    this.itemCourseClassifyGroup1 = itemCourseClassifyGroup1;
    this.itemCourseClassifyGroup2 = itemCourseClassifyGroup2;
    this.itemCourseClassifyGroup3 = itemCourseClassifyGroup3;
    this.itemCourseClassifyGroup4 = itemCourseClassifyGroup4;
    this.itemCourseClassifyGroup5 = itemCourseClassifyGroup5;
    this.itemCourseClassifyIv1 = itemCourseClassifyIv1;
    this.itemCourseClassifyIv2 = itemCourseClassifyIv2;
    this.itemCourseClassifyIv3 = itemCourseClassifyIv3;
    this.itemCourseClassifyIv4 = itemCourseClassifyIv4;
    this.itemCourseClassifyIv5 = itemCourseClassifyIv5;
    this.itemCourseClassifyTv1 = itemCourseClassifyTv1;
    this.itemCourseClassifyTv2 = itemCourseClassifyTv2;
    this.itemCourseClassifyTv3 = itemCourseClassifyTv3;
    this.itemCourseClassifyTv4 = itemCourseClassifyTv4;
    this.itemCourseClassifyTv5 = itemCourseClassifyTv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the root; the manual addView below
    // attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_course_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any mismatch between the layout and the expected ids surfaces here as a NullPointerException
    // from bind.
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // A full pass returns from inside this block; only a break reaches the resource-name lookup
    // and throw below.
    missingId: {
      id = R.id.item_course_classify_group1;
      // The generic lookup is cast to the declared Group type on assignment, so a different widget
      // with this id throws ClassCastException instead of returning null.
      Group itemCourseClassifyGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyGroup1 == null) {
        break missingId;
      }

      id = R.id.item_course_classify_group2;
      Group itemCourseClassifyGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyGroup2 == null) {
        break missingId;
      }

      id = R.id.item_course_classify_group3;
      Group itemCourseClassifyGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyGroup3 == null) {
        break missingId;
      }

      id = R.id.item_course_classify_group4;
      Group itemCourseClassifyGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyGroup4 == null) {
        break missingId;
      }

      id = R.id.item_course_classify_group5;
      Group itemCourseClassifyGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyGroup5 == null) {
        break missingId;
      }

      id = R.id.item_course_classify_iv1;
      ImageView itemCourseClassifyIv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyIv1 == null) {
        break missingId;
      }

      id = R.id.item_course_classify_iv2;
      ImageView itemCourseClassifyIv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyIv2 == null) {
        break missingId;
      }

      id = R.id.item_course_classify_iv3;
      ImageView itemCourseClassifyIv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyIv3 == null) {
        break missingId;
      }

      id = R.id.item_course_classify_iv4;
      ImageView itemCourseClassifyIv4 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyIv4 == null) {
        break missingId;
      }

      id = R.id.item_course_classify_iv5;
      ImageView itemCourseClassifyIv5 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyIv5 == null) {
        break missingId;
      }

      // Text lookups start only after all groups and images are found. For example, if both
      // item_course_classify_iv2 and item_course_classify_tv1 are missing, only iv2 is reported,
      // because it is the seventh lookup and tv1 is never reached.
      id = R.id.item_course_classify_tv1;
      TextView itemCourseClassifyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyTv1 == null) {
        break missingId;
      }

      id = R.id.item_course_classify_tv2;
      TextView itemCourseClassifyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyTv2 == null) {
        break missingId;
      }

      id = R.id.item_course_classify_tv3;
      TextView itemCourseClassifyTv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyTv3 == null) {
        break missingId;
      }

      id = R.id.item_course_classify_tv4;
      TextView itemCourseClassifyTv4 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyTv4 == null) {
        break missingId;
      }

      id = R.id.item_course_classify_tv5;
      TextView itemCourseClassifyTv5 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyTv5 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. The argument order must match the
      // constructor, because a swap between same-typed neighbours would compile and bind the wrong
      // view.
      return new ItemHomeCourseTypeBinding((ConstraintLayout) rootView, itemCourseClassifyGroup1,
          itemCourseClassifyGroup2, itemCourseClassifyGroup3, itemCourseClassifyGroup4,
          itemCourseClassifyGroup5, itemCourseClassifyIv1, itemCourseClassifyIv2,
          itemCourseClassifyIv3, itemCourseClassifyIv4, itemCourseClassifyIv5,
          itemCourseClassifyTv1, itemCourseClassifyTv2, itemCourseClassifyTv3, itemCourseClassifyTv4,
          itemCourseClassifyTv5);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the message ends
    // with, for example, id/item_course_classify_tv3 when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
