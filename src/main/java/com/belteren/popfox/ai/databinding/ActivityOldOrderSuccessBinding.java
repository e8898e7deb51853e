/*
 * Binds the activity_old_order_success layout, rooted at a LinearLayout, to typed fields. inflate
 * builds the tree and hands its root to bind. bind first resolves the included head view and wraps
 * it with LayoutTitleBarBinding.bind, then looks up six more ids in order. Every lookup must find
 * a view; the first that does not ends the block and raises a NullPointerException with that id's
 * resource name. Callers reach the title bar's views through the nested head binding rather than
 * through this class.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityOldOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, because head is an included layout; the binding
   * wraps the view found under the head id.
   */
  @NonNull
  public final LayoutTitleBarBinding head;

  @NonNull
  public final ImageView orderSuccessAvatar;

  @NonNull
  public final TextView orderSuccessBt;

  @NonNull
  public final TextView orderSuccessCopy;

  @NonNull
  public final ImageView orderSuccessImg;

  @NonNull
  public final TextView orderSuccessTitle;

  /**
   * Typed as ConstraintLayout, so the view under this id must be one or the generic lookup's cast
   * fails.
   */
  @NonNull
  public final ConstraintLayout orderSuccessWeChat;

  private ActivityOldOrderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding head, @NonNull ImageView orderSuccessAvatar,
      @NonNull TextView orderSuccessBt, @NonNull TextView orderSuccessCopy,
      @NonNull ImageView orderSuccessImg, @NonNull TextView orderSuccessTitle,
      @NonNull ConstraintLayout orderSuccessWeChat) {
    this.rootView = rootView;
    this.head = head;
    this.orderSuccessAvatar = orderSuccessAvatar;
    this.orderSuccessBt = orderSuccessBt;
    this.orderSuccessCopy = orderSuccessCopy;
    this.orderSuccessImg = orderSuccessImg;
    this.orderSuccessTitle = orderSuccessTitle;
    this.orderSuccessWeChat = orderSuccessWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself for bind; attaching is
    // done by hand below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_old_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldOrderSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.head;
      // Fetched as a plain View because it is only handed on to LayoutTitleBarBinding.bind, which
      // builds the typed head binding from it.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Runs only after head is known to be non-null and before the remaining lookups, while id
      // still holds R.id.head.
      LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

      id = R.id.order_success_avatar;
      // From here the lookups follow a fixed order, so when several are missing the message names
      // the earliest; if both order_success_bt and order_success_img are absent, order_success_bt
      // is reported.
      ImageView orderSuccessAvatar = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessAvatar == null) {
        break missingId;
      }

      id = R.id.order_success_bt;
      TextView orderSuccessBt = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessBt == null) {
        break missingId;
      }

      id = R.id.order_success_copy;
      TextView orderSuccessCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessCopy == null) {
        break missingId;
      }

      id = R.id.order_success_img;
      ImageView orderSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessImg == null) {
        break missingId;
      }

      id = R.id.order_success_title;
      TextView orderSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessTitle == null) {
        break missingId;
      }

      id = R.id.order_success_we_chat;
      ConstraintLayout orderSuccessWeChat = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessWeChat == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; binding_head is passed where a raw view would
      // otherwise go, matching the type of the head field.
      return new ActivityOldOrderSuccessBinding((LinearLayout) rootView, binding_head,
          orderSuccessAvatar, orderSuccessBt, orderSuccessCopy, orderSuccessImg, orderSuccessTitle,
          orderSuccessWeChat);
    }
    // The failing id is resolved to its full resource name so the exception names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
