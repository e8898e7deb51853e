/*
 * Wraps the layout_jump_link_dialog views in typed fields; the layout's root must be a
 * ConstraintLayout. The inflate methods inflate a detached root, attach it to parent only on
 * request, and pass it to bind. bind finds five views in a fixed order, throws on a missing one,
 * and otherwise builds an instance with every field set once.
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

public final class LayoutJumpLinkDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jumpLinkAgain;

  @NonNull
  public final ImageView jumpLinkImg;

  @NonNull
  public final TextView jumpLinkNext;

  @NonNull
  public final TextView jumpLinkTime;

  @NonNull
  public final TextView jumpLinkTv;

  private LayoutJumpLinkDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jumpLinkAgain, @NonNull ImageView jumpLinkImg,
      @NonNull TextView jumpLinkNext, @NonNull TextView jumpLinkTime, @NonNull TextView jumpLinkTv) {
    this.rootView = rootView;
    this.jumpLinkAgain = jumpLinkAgain;
    this.jumpLinkImg = jumpLinkImg;
    this.jumpLinkNext = jumpLinkNext;
    this.jumpLinkTime = jumpLinkTime;
    this.jumpLinkTv = jumpLinkTv;
  }

  /**
   * Returns the root typed as ConstraintLayout, which saves callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root with no parent and no LayoutParams from one; the caller places it afterwards.
   */
  @NonNull
  public static LayoutJumpLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJumpLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach decision is made here. A non-null parent still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_jump_link_dialog, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView and casts rootView to ConstraintLayout at the end. A root of another
   * type therefore throws ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  public static LayoutJumpLinkDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if jump_link_next is absent, two lookups succeed first, and the message then
    // names id/jump_link_next.
    missingId: {
      id = R.id.jump_link_again;
      TextView jumpLinkAgain = ViewBindings.findChildViewById(rootView, id);
      if (jumpLinkAgain == null) {
        break missingId;
      }

      id = R.id.jump_link_img;
      ImageView jumpLinkImg = ViewBindings.findChildViewById(rootView, id);
      if (jumpLinkImg == null) {
        break missingId;
      }

      id = R.id.jump_link_next;
      TextView jumpLinkNext = ViewBindings.findChildViewById(rootView, id);
      if (jumpLinkNext == null) {
        break missingId;
      }

      id = R.id.jump_link_time;
      TextView jumpLinkTime = ViewBindings.findChildViewById(rootView, id);
      if (jumpLinkTime == null) {
        break missingId;
      }

      id = R.id.jump_link_tv;
      TextView jumpLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (jumpLinkTv == null) {
        break missingId;
      }

      return new LayoutJumpLinkDialogBinding((ConstraintLayout) rootView, jumpLinkAgain,
          jumpLinkImg, jumpLinkNext, jumpLinkTime, jumpLinkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
