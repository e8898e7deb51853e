/*
 * Inflates or wraps the layout_dialog_parent_unlock view tree, whose FrameLayout root must contain
 * a FragmentContainerView with id dialog_parent_unlock_fragment. bind confirms that single child
 * exists and returns a binding holding both views; otherwise it throws an exception naming the id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutDialogParentUnlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView dialogParentUnlockFragment;

  private LayoutDialogParentUnlockBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView dialogParentUnlockFragment) {
    this.rootView = rootView;
    this.dialogParentUnlockFragment = dialogParentUnlockFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogParentUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogParentUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_parent_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so on a failed lookup the root is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogParentUnlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_parent_unlock_fragment;
      FragmentContainerView dialogParentUnlockFragment = ViewBindings.findChildViewById(rootView, id);
      if (dialogParentUnlockFragment == null) {
        break missingId;
      }

      // Casting to FrameLayout fixes the root type; a root of another class fails here with
      // ClassCastException.
      return new LayoutDialogParentUnlockBinding((FrameLayout) rootView,
          dialogParentUnlockFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
