/*
 * Binds the item_order layout, a ConstraintLayout root holding five TextViews exposed as
 * itemOrderDate, itemOrderDesc, itemOrderDetail, itemOrderState and itemOrderTitle. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up the five ids in that
 * order and returns a binding only when every one is found; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOrderDate;

  @NonNull
  public final TextView itemOrderDesc;

  @NonNull
  public final TextView itemOrderDetail;

  @NonNull
  public final TextView itemOrderState;

  @NonNull
  public final TextView itemOrderTitle;

  /**
   * Reached only from bind once all five lookups have returned non-null views.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemOrderDate,
      @NonNull TextView itemOrderDesc, @NonNull TextView itemOrderDetail,
      @NonNull TextView itemOrderState, @NonNull TextView itemOrderTitle) {
    this.rootView = rootView;
    this.itemOrderDate = itemOrderDate;
    this.itemOrderDesc = itemOrderDesc;
    this.itemOrderDetail = itemOrderDetail;
    this.itemOrderState = itemOrderState;
    this.itemOrderTitle = itemOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the addView below attaches it instead, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When this first view is absent the block exits at once with id still R.id.item_order_date,
      // so the message names that id even if later views are missing too.
      id = R.id.item_order_date;
      TextView itemOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDate == null) {
        break missingId;
      }

      id = R.id.item_order_desc;
      TextView itemOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDesc == null) {
        break missingId;
      }

      id = R.id.item_order_detail;
      TextView itemOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDetail == null) {
        break missingId;
      }

      id = R.id.item_order_state;
      TextView itemOrderState = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderState == null) {
        break missingId;
      }

      id = R.id.item_order_title;
      TextView itemOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemOrderBinding((ConstraintLayout) rootView, itemOrderDate, itemOrderDesc,
          itemOrderDetail, itemOrderState, itemOrderTitle);
    }
    // Turns the failing id into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
