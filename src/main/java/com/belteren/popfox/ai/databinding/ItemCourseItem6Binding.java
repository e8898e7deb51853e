/*
 * Wraps the item_course_item6 layout, which holds price, old price and a tag text next to the
 * image, title and browse views. inflate builds the tree and calls bind. bind resolves six child
 * IDs in a fixed order, then constructs the binding with the root doubling as itemCourseRoot. Any
 * missing ID stops the lookup and raises an exception naming that ID.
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

public final class ItemCourseItem6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCourseBrowse;

  @NonNull
  public final ImageView itemCourseImg;

  @NonNull
  public final TextView itemCourseOldPrice;

  @NonNull
  public final TextView itemCoursePrice;

  /**
   * The root itself, not a child view; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemCourseRoot;

  @NonNull
  public final TextView itemCourseTagTv;

  @NonNull
  public final TextView itemCourseTitle;

  private ItemCourseItem6Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCourseBrowse, @NonNull ImageView itemCourseImg,
      @NonNull TextView itemCourseOldPrice, @NonNull TextView itemCoursePrice,
      @NonNull ConstraintLayout itemCourseRoot, @NonNull TextView itemCourseTagTv,
      @NonNull TextView itemCourseTitle) {
    this.rootView = rootView;
    this.itemCourseBrowse = itemCourseBrowse;
    this.itemCourseImg = itemCourseImg;
    this.itemCourseOldPrice = itemCourseOldPrice;
    this.itemCoursePrice = itemCoursePrice;
    this.itemCourseRoot = itemCourseRoot;
    this.itemCourseTagTv = itemCourseTagTv;
    this.itemCourseTitle = itemCourseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseItem6Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied until the view is added
    // somewhere with fresh params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item root as the returned view. That root is
    // what bind must receive, since it casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_course_item6, parent, false);
    // The optional attach goes through addView on the parent, so a true flag requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseItem6Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // On a successful run the return leaves the method from inside this block. Only a break
    // reaches the code after it.
    missingId: {
      id = R.id.item_course_browse;
      TextView itemCourseBrowse = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseBrowse == null) {
        break missingId;
      }

      id = R.id.item_course_img;
      ImageView itemCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseImg == null) {
        break missingId;
      }

      // For example, with browse and img present but old_price absent, id is
      // R.id.item_course_old_price when the break fires, and the message names old_price.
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

      // Takes the root as is, so this field is never missing. The cast throws ClassCastException
      // if the root is another type.
      ConstraintLayout itemCourseRoot = (ConstraintLayout) rootView;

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

      return new ItemCourseItem6Binding((ConstraintLayout) rootView, itemCourseBrowse,
          itemCourseImg, itemCourseOldPrice, itemCoursePrice, itemCourseRoot, itemCourseTagTv,
          itemCourseTitle);
    }
    // Looks up the resource name for whichever id was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
