/*
 * Binds the activity_confirm_order layout: a ConstraintLayout root holding three TextViews, a
 * RecyclerView and a title bar wrapped in its own binding. inflate(inflater) delegates with no
 * parent, and both inflate paths end in bind. bind looks up the five children in alphabetical
 * order of their id names and builds the binding only when all are found, so callers holding a
 * binding can use every field without null checks.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmOrderBtnPay;

  @NonNull
  public final TextView confirmOrderPrice;

  @NonNull
  public final TextView confirmOrderPriceTv;

  @NonNull
  public final RecyclerView confirmOrderRecyclerView;

  @NonNull
  public final LayoutTitleBarBinding head;

  /**
   * Three parameters share the TextView type, so swapping confirmOrderPrice and
   * confirmOrderPriceTv at a call would still compile. bind passes them in declaration order.
   */
  private ActivityConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmOrderBtnPay, @NonNull TextView confirmOrderPrice,
      @NonNull TextView confirmOrderPriceTv, @NonNull RecyclerView confirmOrderRecyclerView,
      @NonNull LayoutTitleBarBinding head) {
    this.rootView = rootView;
    this.confirmOrderBtnPay = confirmOrderBtnPay;
    this.confirmOrderPrice = confirmOrderPrice;
    this.confirmOrderPriceTv = confirmOrderPriceTv;
    this.confirmOrderRecyclerView = confirmOrderRecyclerView;
    this.head = head;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment happens only through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.confirm_order_btn_pay;
      // findChildViewById takes its return type from this assignment. A view under this id that is
      // of another class throws ClassCastException here instead of the missing-view exception.
      TextView confirmOrderBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderBtnPay == null) {
        break missingId;
      }

      id = R.id.confirm_order_price;
      TextView confirmOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderPrice == null) {
        break missingId;
      }

      id = R.id.confirm_order_price_tv;
      TextView confirmOrderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderPriceTv == null) {
        break missingId;
      }

      id = R.id.confirm_order_recycler_view;
      RecyclerView confirmOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderRecyclerView == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // head is null-checked before LayoutTitleBarBinding.bind sees it, so a missing head yields
      // this method's own message naming R.id.head.
      LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all five lookups succeed.
      return new ActivityConfirmOrderBinding((ConstraintLayout) rootView, confirmOrderBtnPay,
          confirmOrderPrice, confirmOrderPriceTv, confirmOrderRecyclerView, binding_head);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
