/*
 * Binds the item_course_card1 layout: a ConstraintLayout root holding ten required child views,
 * namely two TextViews, an ImageFilterView, six ImageViews and one plain View. bind looks each one
 * up by id in declaration order and sets id before every search, so the first null lookup exits
 * the block with that id. The code after the labelled block turns that id into a
 * NullPointerException naming the resource. Once all ten are found they go into the private
 * constructor, whose argument order must match its parameter list because several arguments share
 * a type.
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

public final class ItemCourseCard1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCourseCardDesc;

  @NonNull
  public final ImageFilterView itemCourseCardImg;

  @NonNull
  public final ImageView itemCourseCardLock;

  /**
   * Each of the three starts fields has its own id, and each must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final ImageView itemCourseCardStarts1;

  @NonNull
  public final ImageView itemCourseCardStarts2;

  @NonNull
  public final ImageView itemCourseCardStarts3;

  @NonNull
  public final ImageView itemCourseCardSuccess;

  @NonNull
  public final TextView itemCourseCardTitle;

  /**
   * Declared as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View itemCourseCardView;

  @NonNull
  public final ImageView itemCourseClockedIn;

  /**
   * Six ImageView parameters sit among the arguments, so two swapped at the call site would still
   * compile and would fill the wrong fields.
   */
  private ItemCourseCard1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCourseCardDesc, @NonNull ImageFilterView itemCourseCardImg,
      @NonNull ImageView itemCourseCardLock, @NonNull ImageView itemCourseCardStarts1,
      @NonNull ImageView itemCourseCardStarts2, @NonNull ImageView itemCourseCardStarts3,
      @NonNull ImageView itemCourseCardSuccess, @NonNull TextView itemCourseCardTitle,
      @NonNull View itemCourseCardView, @NonNull ImageView itemCourseClockedIn) {
    this.rootView = rootView;
    this.itemCourseCardDesc = itemCourseCardDesc;
    this.itemCourseCardImg = itemCourseCardImg;
    this.itemCourseCardLock = itemCourseCardLock;
    this.itemCourseCardStarts1 = itemCourseCardStarts1;
    this.itemCourseCardStarts2 = itemCourseCardStarts2;
    this.itemCourseCardStarts3 = itemCourseCardStarts3;
    this.itemCourseCardSuccess = itemCourseCardSuccess;
    this.itemCourseCardTitle = itemCourseCardTitle;
    this.itemCourseCardView = itemCourseCardView;
    this.itemCourseClockedIn = itemCourseClockedIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters, and adding is done
    // below when requested.
    View root = inflater.inflate(R.layout.item_course_card1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCard1Binding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first failure. If item_course_card_lock and item_course_card_title
      // were both absent, the lock search runs first and its id is the one reported.
      id = R.id.item_course_card_desc;
      TextView itemCourseCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseCardDesc == null) {
        break missingId;
      }

      id = R.id.item_course_card_img;
      // The generic result is cast to ImageFilterView on assignment, so a view with this id of
      // another class throws ClassCastException here, not the missing-id error.
      ImageFilterView itemCourseCardImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseCardImg == null) {
        break missingId;
      }

      id = R.id.item_course_card_lock;
      ImageView itemCourseCardLock = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseCardLock == null) {
        break missingId;
      }

      id = R.id.item_course_card_starts1;
      ImageView itemCourseCardStarts1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseCardStarts1 == null) {
        break missingId;
      }

      id = R.id.item_course_card_starts2;
      ImageView itemCourseCardStarts2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseCardStarts2 == null) {
        break missingId;
      }

      id = R.id.item_course_card_starts3;
      ImageView itemCourseCardStarts3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseCardStarts3 == null) {
        break missingId;
      }

      id = R.id.item_course_card_success;
      ImageView itemCourseCardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseCardSuccess == null) {
        break missingId;
      }

      id = R.id.item_course_card_title;
      TextView itemCourseCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseCardTitle == null) {
        break missingId;
      }

      id = R.id.item_course_card_view;
      View itemCourseCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseCardView == null) {
        break missingId;
      }

      id = R.id.item_course_clocked_in;
      ImageView itemCourseClockedIn = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseClockedIn == null) {
        break missingId;
      }

      // Reached only when all ten views were found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemCourseCard1Binding((ConstraintLayout) rootView, itemCourseCardDesc,
          itemCourseCardImg, itemCourseCardLock, itemCourseCardStarts1, itemCourseCardStarts2,
          itemCourseCardStarts3, itemCourseCardSuccess, itemCourseCardTitle, itemCourseCardView,
          itemCourseClockedIn);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
