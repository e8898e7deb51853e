/*
 * Inflates or wraps the layout_dialog_pay_cancel view tree and resolves five children of a
 * ConstraintLayout root: two buttons, an ImageView, a TextView and a plain View. Both inflate
 * overloads pass the root to bind, which checks each id in turn and constructs the binding only
 * when none is missing, so callers can use every field without null checks.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutDialogPayCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogPayCancelCancel;

  @NonNull
  public final ImageView dialogPayCancelLogo;

  @NonNull
  public final Button dialogPayCancelOk;

  @NonNull
  public final TextView dialogPayCancelTitle;

  @NonNull
  public final View dialogPayCancelView;

  /**
   * Private so that a binding can only come from bind, which ensures every argument was found.
   */
  private LayoutDialogPayCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogPayCancelCancel, @NonNull ImageView dialogPayCancelLogo,
      @NonNull Button dialogPayCancelOk, @NonNull TextView dialogPayCancelTitle,
      @NonNull View dialogPayCancelView) {
    this.rootView = rootView;
    this.dialogPayCancelCancel = dialogPayCancelCancel;
    this.dialogPayCancelLogo = dialogPayCancelLogo;
    this.dialogPayCancelOk = dialogPayCancelOk;
    this.dialogPayCancelTitle = dialogPayCancelTitle;
    this.dialogPayCancelView = dialogPayCancelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPayCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller then places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPayCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_pay_cancel, parent, false);
    // Attaching happens before bind, so the root is already in parent even if bind then throws for
    // a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPayCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With dialog_pay_cancel_cancel present but dialog_pay_cancel_logo absent, id becomes
    // dialog_pay_cancel_logo, the break fires, and the message names that id; the later ids are
    // never checked.
    missingId: {
      id = R.id.dialog_pay_cancel_cancel;
      Button dialogPayCancelCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayCancelCancel == null) {
        break missingId;
      }

      id = R.id.dialog_pay_cancel_logo;
      ImageView dialogPayCancelLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayCancelLogo == null) {
        break missingId;
      }

      id = R.id.dialog_pay_cancel_ok;
      Button dialogPayCancelOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayCancelOk == null) {
        break missingId;
      }

      id = R.id.dialog_pay_cancel_title;
      TextView dialogPayCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayCancelTitle == null) {
        break missingId;
      }

      // Typed as View, so this lookup cannot fail on type; only absence stops it.
      id = R.id.dialog_pay_cancel_view;
      View dialogPayCancelView = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayCancelView == null) {
        break missingId;
      }

      return new LayoutDialogPayCancelBinding((ConstraintLayout) rootView, dialogPayCancelCancel,
          dialogPayCancelLogo, dialogPayCancelOk, dialogPayCancelTitle, dialogPayCancelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
