/*
 * Binds the item_pay_mode layout to typed view references: a divider, a title TextView, an
 * ImageView, and three sets of fields named alipay, code and wechat, each made of an ImageView, a
 * CheckBox, a TextView and a ConstraintLayout Group. Both inflate overloads end in bind. bind
 * looks up every child by id in a fixed order and passes the results to the private constructor.
 * If any child is absent it throws rather than return a partly filled binding. The binding only
 * holds the views; reading or changing their state is left to its callers.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * All references are final, so a binding always points into the one view tree it was built from; a
 * freshly inflated tree needs a new call to bind.
 */
public final class ItemPayModeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemPayModeAlipay;

  @NonNull
  public final CheckBox itemPayModeAlipayCheck;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it on
   * this field shows or hides that set of views together instead of one by one.
   */
  @NonNull
  public final Group itemPayModeAlipayGroup;

  @NonNull
  public final TextView itemPayModeAlipayTv;

  @NonNull
  public final ImageView itemPayModeCode;

  @NonNull
  public final CheckBox itemPayModeCodeCheck;

  @NonNull
  public final Group itemPayModeCodeGroup;

  @NonNull
  public final TextView itemPayModeCodeTv;

  @NonNull
  public final ImageView itemPayModeImg;

  @NonNull
  public final TextView itemPayModeTitle;

  @NonNull
  public final ImageView itemPayModeWechat;

  @NonNull
  public final CheckBox itemPayModeWechatCheck;

  @NonNull
  public final Group itemPayModeWechatGroup;

  @NonNull
  public final TextView itemPayModeWechatTv;

  /**
   * Private, so instances come only from bind, which has already confirmed that each of the
   * fifteen views is non-null before calling it.
   */
  private ItemPayModeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView itemPayModeAlipay, @NonNull CheckBox itemPayModeAlipayCheck,
      @NonNull Group itemPayModeAlipayGroup, @NonNull TextView itemPayModeAlipayTv,
      @NonNull ImageView itemPayModeCode, @NonNull CheckBox itemPayModeCodeCheck,
      @NonNull Group itemPayModeCodeGroup, @NonNull TextView itemPayModeCodeTv,
      @NonNull ImageView itemPayModeImg, @NonNull TextView itemPayModeTitle,
      @NonNull ImageView itemPayModeWechat, @NonNull CheckBox itemPayModeWechatCheck,
      @NonNull Group itemPayModeWechatGroup, @NonNull TextView itemPayModeWechatTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemPayModeAlipay = itemPayModeAlipay;
    this.itemPayModeAlipayCheck = itemPayModeAlipayCheck;
    this.itemPayModeAlipayGroup = itemPayModeAlipayGroup;
    this.itemPayModeAlipayTv = itemPayModeAlipayTv;
    this.itemPayModeCode = itemPayModeCode;
    this.itemPayModeCodeCheck = itemPayModeCodeCheck;
    this.itemPayModeCodeGroup = itemPayModeCodeGroup;
    this.itemPayModeCodeTv = itemPayModeCodeTv;
    this.itemPayModeImg = itemPayModeImg;
    this.itemPayModeTitle = itemPayModeTitle;
    this.itemPayModeWechat = itemPayModeWechat;
    this.itemPayModeWechatCheck = itemPayModeWechatCheck;
    this.itemPayModeWechatGroup = itemPayModeWechatGroup;
    this.itemPayModeWechatTv = itemPayModeWechatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ItemPayModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attachToRoot false so it can still shape the root's layout
   * params, and the root is then attached by hand; attachToParent true requires a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static ItemPayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all fifteen child lookups succeed; otherwise a break leaves the
   * labeled block, skips the return and falls through to the throw below.
   */
  @NonNull
  public static ItemPayModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks with id still holding the view that was being sought, so the first
    // absent view in this order is the one reported; for example, if divider is found but
    // item_pay_mode_alipay is not, id equals R.id.item_pay_mode_alipay at the break.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_pay_mode_alipay;
      ImageView itemPayModeAlipay = ViewBindings.findChildViewById(rootView, id);
      if (itemPayModeAlipay == null) {
        break missingId;
      }

      id = R.id.item_pay_mode_alipay_check;
      CheckBox itemPayModeAlipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemPayModeAlipayCheck == null) {
        break missingId;
      }

      id = R.id.item_pay_mode_alipay_group;
      Group itemPayModeAlipayGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemPayModeAlipayGroup == null) {
        break missingId;
      }

      id = R.id.item_pay_mode_alipay_tv;
      TextView itemPayModeAlipayTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPayModeAlipayTv == null) {
        break missingId;
      }

      id = R.id.item_pay_mode_code;
      ImageView itemPayModeCode = ViewBindings.findChildViewById(rootView, id);
      if (itemPayModeCode == null) {
        break missingId;
      }

      id = R.id.item_pay_mode_code_check;
      CheckBox itemPayModeCodeCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemPayModeCodeCheck == null) {
        break missingId;
      }

      id = R.id.item_pay_mode_code_group;
      Group itemPayModeCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemPayModeCodeGroup == null) {
        break missingId;
      }

      id = R.id.item_pay_mode_code_tv;
      TextView itemPayModeCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPayModeCodeTv == null) {
        break missingId;
      }

      id = R.id.item_pay_mode_img;
      ImageView itemPayModeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPayModeImg == null) {
        break missingId;
      }

      id = R.id.item_pay_mode_title;
      TextView itemPayModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPayModeTitle == null) {
        break missingId;
      }

      id = R.id.item_pay_mode_wechat;
      ImageView itemPayModeWechat = ViewBindings.findChildViewById(rootView, id);
      if (itemPayModeWechat == null) {
        break missingId;
      }

      id = R.id.item_pay_mode_wechat_check;
      CheckBox itemPayModeWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemPayModeWechatCheck == null) {
        break missingId;
      }

      id = R.id.item_pay_mode_wechat_group;
      Group itemPayModeWechatGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemPayModeWechatGroup == null) {
        break missingId;
      }

      id = R.id.item_pay_mode_wechat_tv;
      TextView itemPayModeWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPayModeWechatTv == null) {
        break missingId;
      }

      // Reached only after every lookup above has found its view; the cast assumes the layout's
      // root is a ConstraintLayout.
      return new ItemPayModeBinding((ConstraintLayout) rootView, divider, itemPayModeAlipay,
          itemPayModeAlipayCheck, itemPayModeAlipayGroup, itemPayModeAlipayTv, itemPayModeCode,
          itemPayModeCodeCheck, itemPayModeCodeGroup, itemPayModeCodeTv, itemPayModeImg,
          itemPayModeTitle, itemPayModeWechat, itemPayModeWechatCheck, itemPayModeWechatGroup,
          itemPayModeWechatTv);
    }
    // getResourceName returns the full package:type/entry name, so the message names the missing
    // id instead of printing its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
