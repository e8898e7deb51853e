/*
 * Gives typed access to two buttons and a text view inside the layout_dialog_alert_info layout.
 * Either inflate overload produces the view tree and hands it to bind, which looks up
 * dialog_cancel, dialog_ok and tv_dialog in order. It constructs the binding only when all three
 * are present, and otherwise throws with the first missing id.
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

public final class LayoutDialogAlertInfoBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final Button dialogOk;

  @NonNull
  public final TextView tvDialog;

  private LayoutDialogAlertInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogCancel, @NonNull Button dialogOk, @NonNull TextView tvDialog) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.tvDialog = tvDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAlertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAlertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here, so the value returned is the inflated
    // root that bind needs.
    View root = inflater.inflate(R.layout.layout_dialog_alert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAlertInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id`.
    int id;
    // If dialog_cancel resolves but dialog_ok does not, the second check breaks with id equal to
    // R.id.dialog_ok, and tv_dialog is never checked.
    missingId: {
      id = R.id.dialog_cancel;
      Button dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout.
      return new LayoutDialogAlertInfoBinding((ConstraintLayout) rootView, dialogCancel, dialogOk,
          tvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
