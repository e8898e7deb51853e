/*
 * Binds the layout_detail_bottom_pay_vip layout to eight looked-up child views, plus the
 * ConstraintLayout root, which is also exposed as detailPriceVipLl. inflate creates the tree,
 * optionally attaches it to a parent, and returns bind's result. bind checks each child in a fixed
 * order and throws a NullPointerException naming the first one missing. The resulting binding
 * holds final, non-null references only.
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

public final class LayoutDetailBottomPayVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view type under btn_pay_left without a cast.
   */
  @NonNull
  public final View btnPayLeft;

  @NonNull
  public final TextView btnPayRight;

  @NonNull
  public final TextView detailBottomOldPrice;

  @NonNull
  public final TextView detailBottomPrice;

  @NonNull
  public final TextView detailBottomPriceUnit;

  @NonNull
  public final TextView detailBottomUnlock;

  /**
   * Also a plain View; only its presence under detail_price_view is checked.
   */
  @NonNull
  public final View detailPriceView;

  /**
   * Same object as rootView, assigned in bind by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout detailPriceVipLl;

  @NonNull
  public final ImageView redBubble;

  /**
   * Private; bind supplies every argument in this exact order. Several adjacent TextView
   * parameters would silently accept a swapped order.
   */
  private LayoutDetailBottomPayVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnPayLeft, @NonNull TextView btnPayRight,
      @NonNull TextView detailBottomOldPrice, @NonNull TextView detailBottomPrice,
      @NonNull TextView detailBottomPriceUnit, @NonNull TextView detailBottomUnlock,
      @NonNull View detailPriceView, @NonNull ConstraintLayout detailPriceVipLl,
      @NonNull ImageView redBubble) {
    this.rootView = rootView;
    this.btnPayLeft = btnPayLeft;
    this.btnPayRight = btnPayRight;
    this.detailBottomOldPrice = detailBottomOldPrice;
    this.detailBottomPrice = detailBottomPrice;
    this.detailBottomPriceUnit = detailBottomPriceUnit;
    this.detailBottomUnlock = detailBottomUnlock;
    this.detailPriceView = detailPriceView;
    this.detailPriceVipLl = detailPriceVipLl;
    this.redBubble = redBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailBottomPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailBottomPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the ConstraintLayout root needed by bind;
    // the parent only helps generate layout params.
    View root = inflater.inflate(R.layout.layout_detail_bottom_pay_vip, parent, false);
    // A true flag with a null parent throws, since addView is called on parent unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailBottomPayVipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups stop at the first null, so views later in the order are not searched once one is
      // missing.
      id = R.id.btn_pay_left;
      View btnPayLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnPayLeft == null) {
        break missingId;
      }

      id = R.id.btn_pay_right;
      TextView btnPayRight = ViewBindings.findChildViewById(rootView, id);
      if (btnPayRight == null) {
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

      id = R.id.detail_bottom_price_unit;
      TextView detailBottomPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomPriceUnit == null) {
        break missingId;
      }

      id = R.id.detail_bottom_unlock;
      TextView detailBottomUnlock = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomUnlock == null) {
        break missingId;
      }

      id = R.id.detail_price_view;
      View detailPriceView = ViewBindings.findChildViewById(rootView, id);
      if (detailPriceView == null) {
        break missingId;
      }

      // The root holds this ID itself and child lookups do not include rootView, so it is cast
      // rather than searched. A root that is not a ConstraintLayout throws ClassCastException
      // here, before red_bubble is checked.
      ConstraintLayout detailPriceVipLl = (ConstraintLayout) rootView;

      id = R.id.red_bubble;
      ImageView redBubble = ViewBindings.findChildViewById(rootView, id);
      if (redBubble == null) {
        break missingId;
      }

      // Reached only after all eight child lookups succeed. The root is passed twice, as rootView
      // and as detailPriceVipLl.
      return new LayoutDetailBottomPayVipBinding((ConstraintLayout) rootView, btnPayLeft,
          btnPayRight, detailBottomOldPrice, detailBottomPrice, detailBottomPriceUnit,
          detailBottomUnlock, detailPriceView, detailPriceVipLl, redBubble);
    }
    // Example: if every view up to detail_price_view exists but red_bubble does not, id is left at
    // R.id.red_bubble, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
