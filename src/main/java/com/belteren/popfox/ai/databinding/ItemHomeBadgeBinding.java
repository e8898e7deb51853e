/*
 * Inflates the item_home_badge layout and holds typed references to its twenty child views: four
 * badge images each with three star images, a label view, a number text, a recommend-more icon and
 * a recommend title. Both inflate overloads hand the new root to bind. bind looks the ids up one
 * after another in field order and builds the holder only when every one is found. Callers then
 * read the public final fields directly, and none of them changes after construction.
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

public final class ItemHomeBadgeBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout returned by getRoot; it is the view that callers attach to a
   * parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The badge fields follow a fixed grid: itemBadgeN is the N-th badge image and itemBadgeNStarK
   * is its K-th star, with N from 1 to 4 and K from 1 to 3, giving 16 image fields in all.
   */
  @NonNull
  public final ImageView itemBadge1;

  @NonNull
  public final ImageView itemBadge1Star1;

  @NonNull
  public final ImageView itemBadge1Star2;

  @NonNull
  public final ImageView itemBadge1Star3;

  @NonNull
  public final ImageView itemBadge2;

  @NonNull
  public final ImageView itemBadge2Star1;

  @NonNull
  public final ImageView itemBadge2Star2;

  @NonNull
  public final ImageView itemBadge2Star3;

  @NonNull
  public final ImageView itemBadge3;

  @NonNull
  public final ImageView itemBadge3Star1;

  @NonNull
  public final ImageView itemBadge3Star2;

  @NonNull
  public final ImageView itemBadge3Star3;

  @NonNull
  public final ImageView itemBadge4;

  @NonNull
  public final ImageView itemBadge4Star1;

  @NonNull
  public final ImageView itemBadge4Star2;

  @NonNull
  public final ImageView itemBadge4Star3;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemLabelView;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final ImageView itemRecommendMore;

  @NonNull
  public final TextView itemRecommendTitle;

  /**
   * Private, so instances come only from bind after every reference has been checked non-null;
   * arguments must arrive in the same order as the parameters.
   */
  private ItemHomeBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBadge1, @NonNull ImageView itemBadge1Star1,
      @NonNull ImageView itemBadge1Star2, @NonNull ImageView itemBadge1Star3,
      @NonNull ImageView itemBadge2, @NonNull ImageView itemBadge2Star1,
      @NonNull ImageView itemBadge2Star2, @NonNull ImageView itemBadge2Star3,
      @NonNull ImageView itemBadge3, @NonNull ImageView itemBadge3Star1,
      @NonNull ImageView itemBadge3Star2, @NonNull ImageView itemBadge3Star3,
      @NonNull ImageView itemBadge4, @NonNull ImageView itemBadge4Star1,
      @NonNull ImageView itemBadge4Star2, @NonNull ImageView itemBadge4Star3,
      @NonNull View itemLabelView, @NonNull TextView itemNum,
      @NonNull ImageView itemRecommendMore, @NonNull TextView itemRecommendTitle) {
    this.rootView = rootView;
    this.itemBadge1 = itemBadge1;
    this.itemBadge1Star1 = itemBadge1Star1;
    this.itemBadge1Star2 = itemBadge1Star2;
    this.itemBadge1Star3 = itemBadge1Star3;
    this.itemBadge2 = itemBadge2;
    this.itemBadge2Star1 = itemBadge2Star1;
    this.itemBadge2Star2 = itemBadge2Star2;
    this.itemBadge2Star3 = itemBadge2Star3;
    this.itemBadge3 = itemBadge3;
    this.itemBadge3Star1 = itemBadge3Star1;
    this.itemBadge3Star2 = itemBadge3Star2;
    this.itemBadge3Star3 = itemBadge3Star3;
    this.itemBadge4 = itemBadge4;
    this.itemBadge4Star1 = itemBadge4Star1;
    this.itemBadge4Star2 = itemBadge4Star2;
    this.itemBadge4Star3 = itemBadge4Star3;
    this.itemLabelView = itemLabelView;
    this.itemNum = itemNum;
    this.itemRecommendMore = itemRecommendMore;
    this.itemRecommendTitle = itemRecommendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives layout params of the parent's type;
    // attachToRoot stays false and attaching is done by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if any required child is absent, so inflating a layout that
    // does not match fails here rather than at a later field access.
    return bind(root);
  }

  @NonNull
  public static ItemHomeBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // A break out of this labeled block is the only way to reach the throw below; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.item_badge1;
      // Each result is checked before the next lookup, so once one view is missing the later ids
      // are not searched.
      ImageView itemBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge1 == null) {
        break missingId;
      }

      id = R.id.item_badge1_star1;
      ImageView itemBadge1Star1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge1Star1 == null) {
        break missingId;
      }

      id = R.id.item_badge1_star2;
      ImageView itemBadge1Star2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge1Star2 == null) {
        break missingId;
      }

      id = R.id.item_badge1_star3;
      ImageView itemBadge1Star3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge1Star3 == null) {
        break missingId;
      }

      id = R.id.item_badge2;
      ImageView itemBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge2 == null) {
        break missingId;
      }

      id = R.id.item_badge2_star1;
      ImageView itemBadge2Star1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge2Star1 == null) {
        break missingId;
      }

      id = R.id.item_badge2_star2;
      ImageView itemBadge2Star2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge2Star2 == null) {
        break missingId;
      }

      id = R.id.item_badge2_star3;
      ImageView itemBadge2Star3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge2Star3 == null) {
        break missingId;
      }

      id = R.id.item_badge3;
      ImageView itemBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge3 == null) {
        break missingId;
      }

      id = R.id.item_badge3_star1;
      ImageView itemBadge3Star1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge3Star1 == null) {
        break missingId;
      }

      id = R.id.item_badge3_star2;
      ImageView itemBadge3Star2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge3Star2 == null) {
        break missingId;
      }

      id = R.id.item_badge3_star3;
      ImageView itemBadge3Star3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge3Star3 == null) {
        break missingId;
      }

      id = R.id.item_badge4;
      ImageView itemBadge4 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge4 == null) {
        break missingId;
      }

      id = R.id.item_badge4_star1;
      ImageView itemBadge4Star1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge4Star1 == null) {
        break missingId;
      }

      id = R.id.item_badge4_star2;
      ImageView itemBadge4Star2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge4Star2 == null) {
        break missingId;
      }

      id = R.id.item_badge4_star3;
      ImageView itemBadge4Star3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge4Star3 == null) {
        break missingId;
      }

      id = R.id.item_label_view;
      // Looked up as a plain View, so a widget of any type carrying this id satisfies the check.
      View itemLabelView = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelView == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_recommend_more;
      ImageView itemRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendMore == null) {
        break missingId;
      }

      id = R.id.item_recommend_title;
      TextView itemRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. The argument order must match the
      // constructor, because many neighbouring parameters share the ImageView type and a swap
      // would still compile.
      return new ItemHomeBadgeBinding((ConstraintLayout) rootView, itemBadge1, itemBadge1Star1,
          itemBadge1Star2, itemBadge1Star3, itemBadge2, itemBadge2Star1, itemBadge2Star2,
          itemBadge2Star3, itemBadge3, itemBadge3Star1, itemBadge3Star2, itemBadge3Star3,
          itemBadge4, itemBadge4Star1, itemBadge4Star2, itemBadge4Star3, itemLabelView, itemNum,
          itemRecommendMore, itemRecommendTitle);
    }
    // Example: if item_badge3_star2 is the first missing view, the ten lookups before it pass and
    // the eleventh breaks out. id still holds R.id.item_badge3_star2, so the message names that
    // resource even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
