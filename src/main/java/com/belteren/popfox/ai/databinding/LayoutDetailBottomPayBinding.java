/*
 * Binds the layout_detail_bottom_pay layout, whose top element is a LinearLayout, to three child
 * TextViews plus the root. The root is also published as detailPriceLl. inflate builds the tree
 * and passes it to bind. bind looks up the three TextViews in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutDetailBottomPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailBottomBtnPay;

  @NonNull
  public final TextView detailBottomOldPrice;

  @NonNull
  public final TextView detailBottomPrice;

  /**
   * Always the same object as getRoot(), because bind takes it from rootView rather than searching
   * for it.
   */
  @NonNull
  public final LinearLayout detailPriceLl;

  private LayoutDetailBottomPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailBottomBtnPay, @NonNull TextView detailBottomOldPrice,
      @NonNull TextView detailBottomPrice, @NonNull LinearLayout detailPriceLl) {
    this.rootView = rootView;
    this.detailBottomBtnPay = detailBottomBtnPay;
    this.detailBottomOldPrice = detailBottomOldPrice;
    this.detailBottomPrice = detailBottomPrice;
    this.detailPriceLl = detailPriceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailBottomPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailBottomPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the LinearLayout root itself; a true flag would
    // return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.layout_detail_bottom_pay, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailBottomPayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.detail_bottom_btn_pay;
      TextView detailBottomBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomBtnPay == null) {
        break missingId;
      }

      id = R.id.detail_bottom_old_price;
      TextView detailBottomOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomOldPrice == null) {
        break missingId;
      }

      id = R.id.detail_bottom_price;
      TextView detailBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomPrice == null) {
        break missingId;
      }

      // The root carries this field's ID, and findChildViewById looks only at views under
      // rootView, so a lookup would not find it. The root is cast instead, which fails with
      // ClassCastException if it is not a LinearLayout.
      LinearLayout detailPriceLl = (LinearLayout) rootView;

      return new LayoutDetailBottomPayBinding((LinearLayout) rootView, detailBottomBtnPay,
          detailBottomOldPrice, detailBottomPrice, detailPriceLl);
    }
    // Only the three TextView lookups can reach here; for example, a missing detail_bottom_price
    // leaves id at R.id.detail_bottom_price for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
