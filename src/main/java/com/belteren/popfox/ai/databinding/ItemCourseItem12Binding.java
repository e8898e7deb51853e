/*
 * Binds the item_course_item12 layout. It resolves an ImageFilterView and two TextViews by ID and
 * exposes the ConstraintLayout root both through getRoot and as itemCourseRoot. Callers inflate
 * the layout or pass an existing root to bind, which throws for the first child it cannot find.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemCourseItem12Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageFilterView comes from the ConstraintLayout utilities and extends ImageView; the layout
   * must declare this exact type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView itemCourseImg;

  /**
   * The root itself, cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout itemCourseRoot;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemTitle;

  private ItemCourseItem12Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView itemCourseImg, @NonNull ConstraintLayout itemCourseRoot,
      @NonNull TextView itemDesc, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCourseImg = itemCourseImg;
    this.itemCourseRoot = itemCourseRoot;
    this.itemDesc = itemDesc;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseItem12Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseItem12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; parent, when non-null, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_course_item12, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseItem12Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_course_img;
      ImageFilterView itemCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseImg == null) {
        break missingId;
      }

      // Cast right after the image lookup: a non-ConstraintLayout root with the image present
      // throws ClassCastException here, before item_desc or item_title are checked.
      ConstraintLayout itemCourseRoot = (ConstraintLayout) rootView;

      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemCourseItem12Binding((ConstraintLayout) rootView, itemCourseImg, itemCourseRoot,
          itemDesc, itemTitle);
    }
    // Names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
