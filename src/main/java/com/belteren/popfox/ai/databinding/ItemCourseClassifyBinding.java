/*
 * Holds typed references to the views of the item_course_classify layout so callers can reach them
 * without repeated ID lookups. Callers either inflate the layout through one of the inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * resolves eighteen children: six Groups, six ImageViews and six TextViews. Only when every one is
 * found does it hand them to the private constructor, so each public field of a returned object is
 * non-null. The root is treated as a ConstraintLayout and is exposed through getRoot.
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

public final class ItemCourseClassifyBinding implements ViewBinding {
  /**
   * The inflated or bound root; getRoot returns it narrowed from View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group passes a visibility change on to each view the layout lists for it,
   * so these six let callers show or hide sets of views at once.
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

  @NonNull
  public final Group itemCourseClassifyGroup6;

  /**
   * Image children numbered one to six by the suffix of their layout IDs; any pairing with a group
   * or text of the same number comes from the layout, not from this class.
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
  public final ImageView itemCourseClassifyIv6;

  /**
   * Text children, numbered the same way as the images.
   */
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

  @NonNull
  public final TextView itemCourseClassifyTv6;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there; the constructor only stores the references.
   */
  private ItemCourseClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group itemCourseClassifyGroup1, @NonNull Group itemCourseClassifyGroup2,
      @NonNull Group itemCourseClassifyGroup3, @NonNull Group itemCourseClassifyGroup4,
      @NonNull Group itemCourseClassifyGroup5, @NonNull Group itemCourseClassifyGroup6,
      @NonNull ImageView itemCourseClassifyIv1, @NonNull ImageView itemCourseClassifyIv2,
      @NonNull ImageView itemCourseClassifyIv3, @NonNull ImageView itemCourseClassifyIv4,
      @NonNull ImageView itemCourseClassifyIv5, @NonNull ImageView itemCourseClassifyIv6,
      @NonNull TextView itemCourseClassifyTv1, @NonNull TextView itemCourseClassifyTv2,
      @NonNull TextView itemCourseClassifyTv3, @NonNull TextView itemCourseClassifyTv4,
      @NonNull TextView itemCourseClassifyTv5, @NonNull TextView itemCourseClassifyTv6) {
    this.rootView = rootView;
    this.itemCourseClassifyGroup1 = itemCourseClassifyGroup1;
    this.itemCourseClassifyGroup2 = itemCourseClassifyGroup2;
    this.itemCourseClassifyGroup3 = itemCourseClassifyGroup3;
    this.itemCourseClassifyGroup4 = itemCourseClassifyGroup4;
    this.itemCourseClassifyGroup5 = itemCourseClassifyGroup5;
    this.itemCourseClassifyGroup6 = itemCourseClassifyGroup6;
    this.itemCourseClassifyIv1 = itemCourseClassifyIv1;
    this.itemCourseClassifyIv2 = itemCourseClassifyIv2;
    this.itemCourseClassifyIv3 = itemCourseClassifyIv3;
    this.itemCourseClassifyIv4 = itemCourseClassifyIv4;
    this.itemCourseClassifyIv5 = itemCourseClassifyIv5;
    this.itemCourseClassifyIv6 = itemCourseClassifyIv6;
    this.itemCourseClassifyTv1 = itemCourseClassifyTv1;
    this.itemCourseClassifyTv2 = itemCourseClassifyTv2;
    this.itemCourseClassifyTv3 = itemCourseClassifyTv3;
    this.itemCourseClassifyTv4 = itemCourseClassifyTv4;
    this.itemCourseClassifyTv5 = itemCourseClassifyTv5;
    this.itemCourseClassifyTv6 = itemCourseClassifyTv6;
  }

  /**
   * Returns the same object that was inflated or passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the LayoutInflater has no container to build layout params
   * from, so the root's XML layout_width and layout_height are dropped until some container adds
   * it and supplies defaults.
   */
  @NonNull
  public static ItemCourseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass the real container, such as a list, so the root keeps its XML layout params; when
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemCourseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater uses parent only to create layout params and returns
    // the layout's own root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_course_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  /**
   * Accepts any root whose layout has these IDs, not only one inflated here; a root that is not a
   * ConstraintLayout throws ClassCastException in the return statement, after every lookup has
   * succeeded.
   */
  @NonNull
  public static ItemCourseClassifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried;
    // reaching the return means all eighteen were found.
    missingId: {
      // Groups are checked first, then images, then texts; if both group3 and tv2 were absent, the
      // block exits with the group3 ID, and only that one is reported.
      id = R.id.item_course_classify_group1;
      // findChildViewById is generic, so assigning its result to Group casts the found view; a
      // view of some other type carrying this ID throws ClassCastException here rather than
      // counting as missing.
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

      id = R.id.item_course_classify_group6;
      Group itemCourseClassifyGroup6 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyGroup6 == null) {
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

      id = R.id.item_course_classify_iv6;
      ImageView itemCourseClassifyIv6 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyIv6 == null) {
        break missingId;
      }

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

      id = R.id.item_course_classify_tv6;
      TextView itemCourseClassifyTv6 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClassifyTv6 == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type surfaces only after the children
      // check has passed.
      return new ItemCourseClassifyBinding((ConstraintLayout) rootView, itemCourseClassifyGroup1,
          itemCourseClassifyGroup2, itemCourseClassifyGroup3, itemCourseClassifyGroup4,
          itemCourseClassifyGroup5, itemCourseClassifyGroup6, itemCourseClassifyIv1,
          itemCourseClassifyIv2, itemCourseClassifyIv3, itemCourseClassifyIv4,
          itemCourseClassifyIv5, itemCourseClassifyIv6, itemCourseClassifyTv1, itemCourseClassifyTv2,
          itemCourseClassifyTv3, itemCourseClassifyTv4, itemCourseClassifyTv5, itemCourseClassifyTv6);
    }
    // getResourceName turns the integer ID into its full resource name, in the form
    // package:id/name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
