/*
 * Binds the activity_port_jump_link layout's two text views and one Lottie animation view to final
 * fields. inflate produces the root and passes it to bind. bind finds each child by ID and either
 * builds the binding or throws naming the first ID it could not find.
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

public final class ActivityPortJumpLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jumpLinkAgain;

  /**
   * A Lottie animation view; the lookup in bind casts to this class, so a view of another class
   * under this ID fails there.
   */
  @NonNull
  public final LottieAnimationView jumpLinkAnimView;

  @NonNull
  public final TextView jumpLinkNext;

  private ActivityPortJumpLinkBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPortJumpLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortJumpLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the new root is returned; attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_port_jump_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortJumpLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Checked first, so if it is missing the exception names jump_link_again even when later IDs
      // are also absent.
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

      // Runs only after all three lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ActivityPortJumpLinkBinding((ConstraintLayout) rootView, jumpLinkAgain,
          jumpLinkAnimView, jumpLinkNext);
    }
    // The name comes from the root's Resources, so it reflects the package of the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
