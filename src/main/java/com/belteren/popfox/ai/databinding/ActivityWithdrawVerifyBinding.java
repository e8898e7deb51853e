/*
 * Binds a screen holding a title bar include and a single image view, with the root itself also
 * exposed as a named field. inflate builds the tree from the layout resource and passes the root
 * to bind. bind looks up head, then verify_state_img, and throws naming whichever id is absent
 * first.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityWithdrawVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included title bar, so its child views are reached through head's
   * own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding head;

  @NonNull
  public final ImageView verifyStateImg;

  /**
   * The same object as rootView, taken by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout verifyStateRoot;

  private ActivityWithdrawVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding head, @NonNull ImageView verifyStateImg,
      @NonNull ConstraintLayout verifyStateRoot) {
    this.rootView = rootView;
    this.head = head;
    this.verifyStateImg = verifyStateImg;
    this.verifyStateRoot = verifyStateRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The included view is wrapped by LayoutTitleBarBinding.bind before the next lookup runs.
      LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

      id = R.id.verify_state_img;
      ImageView verifyStateImg = ViewBindings.findChildViewById(rootView, id);
      if (verifyStateImg == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot break out; it throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout verifyStateRoot = (ConstraintLayout) rootView;

      return new ActivityWithdrawVerifyBinding((ConstraintLayout) rootView, binding_head,
          verifyStateImg, verifyStateRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
