/*
 * Inflates the item_home_course_publicity layout, a ConstraintLayout with a title, a more text,
 * and two numbered sets each made of an ImageFilterView, a play icon and a description. It exposes
 * these eight views as final fields. The inflate overloads hand the root to bind, which checks
 * each id in field order and calls the private constructor only after all eight resolve.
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

public final class ItemHomeCoursePublicityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDesc1;

  @NonNull
  public final TextView itemDesc2;

  /**
   * The field keeps the ImageFilterView type, an ImageView subclass from the ConstraintLayout
   * library, so callers can use its own methods, such as corner rounding, without a cast.
   */
  @NonNull
  public final ImageFilterView itemImg1;

  @NonNull
  public final ImageFilterView itemImg2;

  @NonNull
  public final TextView itemMore;

  @NonNull
  public final ImageView itemPlay1;

  @NonNull
  public final ImageView itemPlay2;

  @NonNull
  public final TextView itemTitle;

  private ItemHomeCoursePublicityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDesc1, @NonNull TextView itemDesc2,
      @NonNull ImageFilterView itemImg1, @NonNull ImageFilterView itemImg2,
      @NonNull TextView itemMore, @NonNull ImageView itemPlay1, @NonNull ImageView itemPlay2,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDesc1 = itemDesc1;
    this.itemDesc2 = itemDesc2;
    this.itemImg1 = itemImg1;
    this.itemImg2 = itemImg2;
    this.itemMore = itemMore;
    this.itemPlay1 = itemPlay1;
    this.itemPlay2 = itemPlay2;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCoursePublicityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCoursePublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params of its type for the root; attaching is done
    // manually below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_course_publicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCoursePublicityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // The id lives outside this labeled block so that after a break it still holds the id that
    // failed, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.item_desc1;
      TextView itemDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc1 == null) {
        break missingId;
      }

      id = R.id.item_desc2;
      TextView itemDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc2 == null) {
        break missingId;
      }

      id = R.id.item_img1;
      // findChildViewById is generic, so the declared local type decides the cast. A view of
      // another type under item_img1 would throw ClassCastException on this assignment rather than
      // yield null.
      ImageFilterView itemImg1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg1 == null) {
        break missingId;
      }

      id = R.id.item_img2;
      ImageFilterView itemImg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg2 == null) {
        break missingId;
      }

      id = R.id.item_more;
      TextView itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_play1;
      ImageView itemPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPlay1 == null) {
        break missingId;
      }

      id = R.id.item_play2;
      ImageView itemPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPlay2 == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemHomeCoursePublicityBinding((ConstraintLayout) rootView, itemDesc1, itemDesc2,
          itemImg1, itemImg2, itemMore, itemPlay1, itemPlay2, itemTitle);
    }
    // Example: if item_more is absent, the four lookups before it pass, the fifth breaks out, and
    // the message names item_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
