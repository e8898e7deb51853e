/*
 * Binds the refund info layout, whose views are added straight into a caller-supplied parent
 * instead of sitting under a root of their own. The only inflate overload inflates into parent and
 * then binds parent. parent therefore becomes the binding's root, and all six views are searched
 * for under it. bind checks the views in field order and throws a NullPointerException naming the
 * first id it does not find.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import java.util.Objects;

public final class LayoutRefundInfoBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever container was passed in, not a view created from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemRefundInfoDate;

  @NonNull
  public final TextView itemRefundInfoMode;

  @NonNull
  public final TextView itemRefundInfoPrice;

  /**
   * Looked up by id like the other views, so it is a view inside the parent and a different object
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout itemRefundInfoRoot;

  @NonNull
  public final TextView itemRefundInfoTitle;

  private LayoutRefundInfoBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull TextView itemRefundInfoDate, @NonNull TextView itemRefundInfoMode,
      @NonNull TextView itemRefundInfoPrice, @NonNull ConstraintLayout itemRefundInfoRoot,
      @NonNull TextView itemRefundInfoTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemRefundInfoDate = itemRefundInfoDate;
    this.itemRefundInfoMode = itemRefundInfoMode;
    this.itemRefundInfoPrice = itemRefundInfoPrice;
    this.itemRefundInfoRoot = itemRefundInfoRoot;
    this.itemRefundInfoTitle = itemRefundInfoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the inflated views need a container to be added
   * to.
   */
  @NonNull
  public static LayoutRefundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming parent, before the inflater is called.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent. Its return value is
    // ignored because parent itself is bound.
    inflater.inflate(R.layout.layout_refund_info, parent);
    // Because parent is bound instead of a fresh root, getRoot on the result returns the caller's
    // own container.
    return bind(parent);
  }

  @NonNull
  public static LayoutRefundInfoBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id.
    int id;
    // As in the other bindings, id is set before each search, so a break leaves it naming the
    // absent view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_refund_info_date;
      TextView itemRefundInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundInfoDate == null) {
        break missingId;
      }

      id = R.id.item_refund_info_mode;
      TextView itemRefundInfoMode = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundInfoMode == null) {
        break missingId;
      }

      id = R.id.item_refund_info_price;
      TextView itemRefundInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundInfoPrice == null) {
        break missingId;
      }

      id = R.id.item_refund_info_root;
      ConstraintLayout itemRefundInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundInfoRoot == null) {
        break missingId;
      }

      id = R.id.item_refund_info_title;
      TextView itemRefundInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundInfoTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so unlike the other bindings here, bind cannot throw
      // ClassCastException for the root.
      return new LayoutRefundInfoBinding(rootView, divider, itemRefundInfoDate, itemRefundInfoMode,
          itemRefundInfoPrice, itemRefundInfoRoot, itemRefundInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
