/*
 * Gives typed access to the six child views of the item_course_type_other layout under a
 * ConstraintLayout root, including an AppCompatSeekBar and a text view named after it. Both
 * inflate overloads inflate that layout and forward to bind, which also works on a view inflated
 * elsewhere. bind resolves the children one by one in a fixed order and builds the binding only
 * when all six are present. Otherwise it throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemCourseTypeOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemCourseTypeDesc;

  @NonNull
  public final ImageView itemCourseTypeImg;

  /**
   * AppCompat subclass of SeekBar, so the usual progress and listener calls work on it.
   */
  @NonNull
  public final AppCompatSeekBar itemCourseTypeSeekbar;

  @NonNull
  public final TextView itemCourseTypeSeekbarTv;

  @NonNull
  public final TextView itemCourseTypeTitle;

  private ItemCourseTypeOtherBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView itemCourseTypeDesc, @NonNull ImageView itemCourseTypeImg,
      @NonNull AppCompatSeekBar itemCourseTypeSeekbar, @NonNull TextView itemCourseTypeSeekbarTv,
      @NonNull TextView itemCourseTypeTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemCourseTypeDesc = itemCourseTypeDesc;
    this.itemCourseTypeImg = itemCourseTypeImg;
    this.itemCourseTypeSeekbar = itemCourseTypeSeekbar;
    this.itemCourseTypeSeekbarTv = itemCourseTypeSeekbarTv;
    this.itemCourseTypeTitle = itemCourseTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTypeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTypeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind gets the right view; attaching is done afterwards.
    View root = inflater.inflate(R.layout.item_course_type_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTypeOtherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.item_course_type_seekbar;
      // The assignment casts the generic result, so a view with this id whose class is not
      // AppCompatSeekBar throws ClassCastException rather than reaching the null check.
      AppCompatSeekBar itemCourseTypeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTypeSeekbar == null) {
        break missingId;
      }

      id = R.id.item_course_type_seekbar_tv;
      TextView itemCourseTypeSeekbarTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTypeSeekbarTv == null) {
        break missingId;
      }

      id = R.id.item_course_type_title;
      TextView itemCourseTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTypeTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, and the root cast comes last.
      return new ItemCourseTypeOtherBinding((ConstraintLayout) rootView, divider, itemCourseTypeDesc,
          itemCourseTypeImg, itemCourseTypeSeekbar, itemCourseTypeSeekbarTv, itemCourseTypeTitle);
    }
    // If item_course_type_seekbar and item_course_type_title are both missing, id was last set to
    // the seekbar id, so the message names the seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
