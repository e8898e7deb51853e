/*
 * Holds typed references to the activity_jump_link layout: its ConstraintLayout root, two text
 * views and a LottieAnimationView, all found by id in bind and stored in final fields. inflate
 * builds the tree and passes its root to bind, which throws naming the first missing id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

public final class ActivityJumpLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jumpLinkAgain;

  /**
   * The view under jump_link_anim_view must be a LottieAnimationView or subclass, because the
   * lookup casts to this declared type.
   */
  @NonNull
  public final LottieAnimationView jumpLinkAnimView;

  @NonNull
  public final TextView jumpLinkNext;

  private ActivityJumpLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jumpLinkAgain, @NonNull LottieAnimationView jumpLinkAnimView,
      @NonNull TextView jumpLinkNext) {
    this.rootView = rootView;
    this.jumpLinkAgain = jumpLinkAgain;
    this.jumpLinkAnimView = jumpLinkAnimView;
    this.jumpLinkNext = jumpLinkNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumpLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachToParent true needs a non-null parent, and
    // attaching happens before bind.
    View root = inflater.inflate(R.layout.activity_jump_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumpLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // A null lookup breaks here to the throw; the label and the String local named missingId do
    // not clash.
    missingId: {
      id = R.id.jump_link_again;
      TextView jumpLinkAgain = ViewBindings.findChildViewById(rootView, id);
      if (jumpLinkAgain == null) {
        break missingId;
      }

      id = R.id.jump_link_anim_view;
      LottieAnimationView jumpLinkAnimView = ViewBindings.findChildViewById(rootView, id);
      if (jumpLinkAnimView == null) {
        break missingId;
      }

      id = R.id.jump_link_next;
      TextView jumpLinkNext = ViewBindings.findChildViewById(rootView, id);
      if (jumpLinkNext == null) {
        break missingId;
      }

      // All three lookups have passed when this cast runs, so a root of another type fails with
      // ClassCastException.
      return new ActivityJumpLinkBinding((ConstraintLayout) rootView, jumpLinkAgain,
          jumpLinkAnimView, jumpLinkNext);
    }
    // Example: if jump_link_again is found but jump_link_anim_view is not, the message names
    // jump_link_anim_view, and jump_link_next is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
