/*
 * Binds the order information layout, which is inflated into a caller's container instead of
 * having a root of its own. inflate adds the layout content to the given parent and passes that
 * parent to bind. bind finds fourteen views by id in a fixed order, including a ConstraintLayout,
 * a constraint Group and several text views, and fails on the first missing one by throwing a
 * NullPointerException that names the id. The binding then holds the parent as its root together
 * with one final field per found view, so getRoot returns the caller's own container.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import java.util.Objects;

public final class LayoutOrderInfoBinding implements ViewBinding {
  /**
   * Holds the parent container passed to inflate or the view passed to bind; it is never a view
   * created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemOrderInfoCommodityName;

  @NonNull
  public final TextView itemOrderInfoCopy;

  @NonNull
  public final TextView itemOrderInfoCouponPrice;

  @NonNull
  public final TextView itemOrderInfoDate;

  @NonNull
  public final ImageView itemOrderInfoImg;

  @NonNull
  public final TextView itemOrderInfoNo;

  @NonNull
  public final TextView itemOrderInfoPayModel;

  /**
   * A constraint Group is a view in the tree, so it is found by id like the others; its field
   * refers to the helper itself and not to the views it groups.
   */
  @NonNull
  public final Group itemOrderInfoPayModelGroup;

  @NonNull
  public final TextView itemOrderInfoPayModelTv;

  @NonNull
  public final TextView itemOrderInfoPrice;

  @NonNull
  public final TextView itemOrderInfoTitle;

  @NonNull
  public final TextView itemOrderInfoTotalPrice;

  /**
   * Although this ConstraintLayout is found by id, it is a child of rootView and not the root;
   * getRoot still returns the container.
   */
  @NonNull
  public final ConstraintLayout orderDetailOrderInfo;

  /**
   * Only bind calls this private constructor, after each of the fourteen lookups has returned a
   * non-null view.
   */
  private LayoutOrderInfoBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull TextView itemOrderInfoCommodityName, @NonNull TextView itemOrderInfoCopy,
      @NonNull TextView itemOrderInfoCouponPrice, @NonNull TextView itemOrderInfoDate,
      @NonNull ImageView itemOrderInfoImg, @NonNull TextView itemOrderInfoNo,
      @NonNull TextView itemOrderInfoPayModel, @NonNull Group itemOrderInfoPayModelGroup,
      @NonNull TextView itemOrderInfoPayModelTv, @NonNull TextView itemOrderInfoPrice,
      @NonNull TextView itemOrderInfoTitle, @NonNull TextView itemOrderInfoTotalPrice,
      @NonNull ConstraintLayout orderDetailOrderInfo) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemOrderInfoCommodityName = itemOrderInfoCommodityName;
    this.itemOrderInfoCopy = itemOrderInfoCopy;
    this.itemOrderInfoCouponPrice = itemOrderInfoCouponPrice;
    this.itemOrderInfoDate = itemOrderInfoDate;
    this.itemOrderInfoImg = itemOrderInfoImg;
    this.itemOrderInfoNo = itemOrderInfoNo;
    this.itemOrderInfoPayModel = itemOrderInfoPayModel;
    this.itemOrderInfoPayModelGroup = itemOrderInfoPayModelGroup;
    this.itemOrderInfoPayModelTv = itemOrderInfoPayModelTv;
    this.itemOrderInfoPrice = itemOrderInfoPrice;
    this.itemOrderInfoTitle = itemOrderInfoTitle;
    this.itemOrderInfoTotalPrice = itemOrderInfoTotalPrice;
    this.orderDetailOrderInfo = orderDetailOrderInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with a NullPointerException carrying the message "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, the inflater adds the inflated content to parent,
    // so the inflater's return value is not needed and parent is bound instead.
    inflater.inflate(R.layout.layout_order_info, parent);
    // Because bind searches the whole parent, a view elsewhere in the parent that shares one of
    // these ids may be found instead of the one from this layout.
    return bind(parent);
  }

  @NonNull
  public static LayoutOrderInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that the first missing view can be reported.
    int id;
    // Every failed lookup leaves its id in id and breaks out of this labeled block, skipping the
    // constructor. For example, if divider and the commodity name are found but
    // item_order_info_copy is absent, the message names item_order_info_copy and none of the later
    // views are searched.
    missingId: {
      // Lookup order decides which id is reported when several views are missing; the divider is
      // checked first.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_order_info_commodity_name;
      TextView itemOrderInfoCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoCommodityName == null) {
        break missingId;
      }

      id = R.id.item_order_info_copy;
      TextView itemOrderInfoCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoCopy == null) {
        break missingId;
      }

      id = R.id.item_order_info_coupon_price;
      TextView itemOrderInfoCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoCouponPrice == null) {
        break missingId;
      }

      id = R.id.item_order_info_date;
      TextView itemOrderInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoDate == null) {
        break missingId;
      }

      id = R.id.item_order_info_img;
      ImageView itemOrderInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoImg == null) {
        break missingId;
      }

      id = R.id.item_order_info_no;
      TextView itemOrderInfoNo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoNo == null) {
        break missingId;
      }

      id = R.id.item_order_info_pay_model;
      TextView itemOrderInfoPayModel = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoPayModel == null) {
        break missingId;
      }

      id = R.id.item_order_info_pay_model_group;
      Group itemOrderInfoPayModelGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoPayModelGroup == null) {
        break missingId;
      }

      id = R.id.item_order_info_pay_model_tv;
      TextView itemOrderInfoPayModelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoPayModelTv == null) {
        break missingId;
      }

      id = R.id.item_order_info_price;
      TextView itemOrderInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoPrice == null) {
        break missingId;
      }

      id = R.id.item_order_info_title;
      TextView itemOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoTitle == null) {
        break missingId;
      }

      id = R.id.item_order_info_total_price;
      TextView itemOrderInfoTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderInfoTotalPrice == null) {
        break missingId;
      }

      id = R.id.order_detail_order_info;
      ConstraintLayout orderDetailOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOrderInfo == null) {
        break missingId;
      }

      // No cast is applied, so any view type can serve as the root here, unlike the bindings that
      // own their root.
      return new LayoutOrderInfoBinding(rootView, divider, itemOrderInfoCommodityName,
          itemOrderInfoCopy, itemOrderInfoCouponPrice, itemOrderInfoDate, itemOrderInfoImg,
          itemOrderInfoNo, itemOrderInfoPayModel, itemOrderInfoPayModelGroup,
          itemOrderInfoPayModelTv, itemOrderInfoPrice, itemOrderInfoTitle, itemOrderInfoTotalPrice,
          orderDetailOrderInfo);
    }
    // The numeric id is converted to its resource name so the exception message shows which view
    // in the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
