/*
 * Binds a screen of image and text views, so an activity can set texts, images and click handlers
 * through typed final fields. inflate builds the tree from the layout resource and passes its root
 * to bind. bind resolves all ten children by id, in the order the fields are declared, and builds
 * the object only when every one is present. Otherwise it throws a NullPointerException whose
 * message carries the resource name of the first id it could not find, so a mismatch between this
 * class and the layout shows up at inflation time rather than at first use.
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

public final class ActivityWithdrawFailedBinding implements ViewBinding {
  /**
   * The layout's root; it has no id of its own, so bind receives it as an argument instead of
   * looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWithdrawFailedPhone;

  @NonNull
  public final TextView tvWithdrawFailedPhone;

  @NonNull
  public final TextView tvWithdrawReason;

  @NonNull
  public final ImageView withdrawFailedAgain;

  @NonNull
  public final ImageView withdrawFailedBg;

  @NonNull
  public final ImageView withdrawFailedHead;

  @NonNull
  public final ImageView withdrawFailedService;

  @NonNull
  public final ImageView withdrawFailedServiceBg;

  @NonNull
  public final ImageView withdrawServiceWeChat;

  @NonNull
  public final TextView withdrawServiceWeChatCopy;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityWithdrawFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWithdrawFailedPhone, @NonNull TextView tvWithdrawFailedPhone,
      @NonNull TextView tvWithdrawReason, @NonNull ImageView withdrawFailedAgain,
      @NonNull ImageView withdrawFailedBg, @NonNull ImageView withdrawFailedHead,
      @NonNull ImageView withdrawFailedService, @NonNull ImageView withdrawFailedServiceBg,
      @NonNull ImageView withdrawServiceWeChat, @NonNull TextView withdrawServiceWeChatCopy) {
    this.rootView = rootView;
    this.ivWithdrawFailedPhone = ivWithdrawFailedPhone;
    this.tvWithdrawFailedPhone = tvWithdrawFailedPhone;
    this.tvWithdrawReason = tvWithdrawReason;
    this.withdrawFailedAgain = withdrawFailedAgain;
    this.withdrawFailedBg = withdrawFailedBg;
    this.withdrawFailedHead = withdrawFailedHead;
    this.withdrawFailedService = withdrawFailedService;
    this.withdrawFailedServiceBg = withdrawFailedServiceBg;
    this.withdrawServiceWeChat = withdrawServiceWeChat;
    this.withdrawServiceWeChatCopy = withdrawServiceWeChatCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params; the caller attaches
   * getRoot() itself.
   */
  @NonNull
  public static ActivityWithdrawFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ActivityWithdrawFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; attaching is done by addView below, so bind receives
    // the inflated root itself and never the parent.
    View root = inflater.inflate(R.layout.activity_withdraw_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawFailedBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break jumps past the return to the throw below, and id still holds the
    // lookup that failed.
    missingId: {
      // id is set before each lookup; for example, if tv_withdraw_reason is missing, the third
      // check breaks with id equal to R.id.tv_withdraw_reason, and the message names it.
      id = R.id.iv_withdraw_failed_phone;
      ImageView ivWithdrawFailedPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawFailedPhone == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_failed_phone;
      TextView tvWithdrawFailedPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawFailedPhone == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_reason;
      TextView tvWithdrawReason = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawReason == null) {
        break missingId;
      }

      id = R.id.withdraw_failed_again;
      ImageView withdrawFailedAgain = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFailedAgain == null) {
        break missingId;
      }

      id = R.id.withdraw_failed_bg;
      ImageView withdrawFailedBg = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFailedBg == null) {
        break missingId;
      }

      id = R.id.withdraw_failed_head;
      ImageView withdrawFailedHead = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFailedHead == null) {
        break missingId;
      }

      id = R.id.withdraw_failed_service;
      ImageView withdrawFailedService = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFailedService == null) {
        break missingId;
      }

      id = R.id.withdraw_failed_service_bg;
      ImageView withdrawFailedServiceBg = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFailedServiceBg == null) {
        break missingId;
      }

      id = R.id.withdraw_service_we_chat;
      ImageView withdrawServiceWeChat = ViewBindings.findChildViewById(rootView, id);
      if (withdrawServiceWeChat == null) {
        break missingId;
      }

      id = R.id.withdraw_service_we_chat_copy;
      TextView withdrawServiceWeChatCopy = ViewBindings.findChildViewById(rootView, id);
      if (withdrawServiceWeChatCopy == null) {
        break missingId;
      }

      // The cast happens only after every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityWithdrawFailedBinding((ConstraintLayout) rootView, ivWithdrawFailedPhone,
          tvWithdrawFailedPhone, tvWithdrawReason, withdrawFailedAgain, withdrawFailedBg,
          withdrawFailedHead, withdrawFailedService, withdrawFailedServiceBg, withdrawServiceWeChat,
          withdrawServiceWeChatCopy);
    }
    // getResourceName converts the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
