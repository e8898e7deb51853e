/*
 * Inflates or wraps the layout_dialog_live_top view tree and resolves four children under a
 * ConstraintLayout root: two buttons, a title TextView and a plain View. The inflate overloads
 * delegate to bind, which looks each child up by id in a fixed order and builds the binding only
 * after all four are found; the first absent one aborts the whole bind.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutDialogLiveTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogBtnLeft;

  @NonNull
  public final Button dialogBtnRight;

  @NonNull
  public final TextView dialogLiveTitle;

  @NonNull
  public final View dialogLiveView;

  private LayoutDialogLiveTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogBtnLeft, @NonNull Button dialogBtnRight,
      @NonNull TextView dialogLiveTitle, @NonNull View dialogLiveView) {
    this.rootView = rootView;
    this.dialogBtnLeft = dialogBtnLeft;
    this.dialogBtnRight = dialogBtnRight;
    this.dialogLiveTitle = dialogLiveTitle;
    this.dialogLiveView = dialogLiveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLiveTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to resolve against, so
    // callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLiveTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_live_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLiveTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order decides the error message: with both buttons absent, the break after dialog_btn_left
    // fires first, so the message names dialog_btn_left and dialog_btn_right is never checked.
    missingId: {
      id = R.id.dialog_btn_left;
      Button dialogBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnLeft == null) {
        break missingId;
      }

      id = R.id.dialog_btn_right;
      Button dialogBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnRight == null) {
        break missingId;
      }

      id = R.id.dialog_live_title;
      TextView dialogLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogLiveTitle == null) {
        break missingId;
      }

      // Typed as View, so any widget class carrying this id satisfies the lookup without a cast
      // failure.
      id = R.id.dialog_live_view;
      View dialogLiveView = ViewBindings.findChildViewById(rootView, id);
      if (dialogLiveView == null) {
        break missingId;
      }

      return new LayoutDialogLiveTopBinding((ConstraintLayout) rootView, dialogBtnLeft,
          dialogBtnRight, dialogLiveTitle, dialogLiveView);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
