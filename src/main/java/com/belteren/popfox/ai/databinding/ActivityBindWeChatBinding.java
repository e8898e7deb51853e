/*
 * Binds the views of the activity_bind_we_chat layout, an image, a button and a nested title bar,
 * to typed fields. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * each required child by id and builds the object only when all are found; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityBindWeChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly; bind takes it from the root instead of from an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout bindWeChatRoot;

  @NonNull
  public final ImageView bindWeChatRootImg;

  @NonNull
  public final Button bindWeChatViewBt;

  @NonNull
  public final LayoutTitleBarBinding head;

  private ActivityBindWeChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bindWeChatRoot, @NonNull ImageView bindWeChatRootImg,
      @NonNull Button bindWeChatViewBt, @NonNull LayoutTitleBarBinding head) {
    this.rootView = rootView;
    this.bindWeChatRoot = bindWeChatRoot;
    this.bindWeChatRootImg = bindWeChatRootImg;
    this.bindWeChatViewBt = bindWeChatViewBt;
    this.head = head;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_we_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWeChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked; id is still unassigned here, which compiles
      // because no break can happen before its first assignment.
      ConstraintLayout bindWeChatRoot = (ConstraintLayout) rootView;

      id = R.id.bind_we_chat_root_img;
      ImageView bindWeChatRootImg = ViewBindings.findChildViewById(rootView, id);
      if (bindWeChatRootImg == null) {
        break missingId;
      }

      id = R.id.bind_we_chat_view_bt;
      Button bindWeChatViewBt = ViewBindings.findChildViewById(rootView, id);
      if (bindWeChatViewBt == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Turns the included title bar's root into its own binding, stored in head.
      LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

      return new ActivityBindWeChatBinding((ConstraintLayout) rootView, bindWeChatRoot,
          bindWeChatRootImg, bindWeChatViewBt, binding_head);
    }
    // Names the id from the failed lookup, such as com.belteren.popfox.ai:id/bind_we_chat_view_bt
    // when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
