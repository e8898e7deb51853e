/*
 * Gives typed access to the button and text view of the layout_dialog_alert_live_end layout, whose
 * root is a ConstraintLayout. The inflate overloads build the tree and hand it to bind, which
 * finds dialog_ok then tv_dialog and returns a binding only if both exist; otherwise it throws
 * with the name of the missing id.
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

public final class LayoutDialogAlertLiveEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogOk;

  @NonNull
  public final TextView tvDialog;

  private LayoutDialogAlertLiveEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogOk, @NonNull TextView tvDialog) {
    this.rootView = rootView;
    this.dialogOk = dialogOk;
    this.tvDialog = tvDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAlertLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAlertLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, yet
    // returns the root itself.
    View root = inflater.inflate(R.layout.layout_dialog_alert_live_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAlertLiveEndBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id`.
    int id;
    // If dialog_ok is absent, the first check breaks with id equal to R.id.dialog_ok, and
    // tv_dialog is never looked up.
    missingId: {
      id = R.id.dialog_ok;
      Button dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      return new LayoutDialogAlertLiveEndBinding((ConstraintLayout) rootView, dialogOk, tvDialog);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
