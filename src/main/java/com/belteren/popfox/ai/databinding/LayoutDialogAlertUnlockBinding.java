/*
 * Gives typed access to two buttons, an image view, a text view and one untyped view in the
 * layout_dialog_alert_unlock layout. The inflate overloads create the view tree and hand it to
 * bind, which resolves the five ids in a fixed order and calls the private constructor only when
 * every one is present. A missing id makes bind throw with that id's resource name, so no binding
 * ever holds a null view.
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

public final class LayoutDialogAlertUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogAlertUnlockCancel;

  @NonNull
  public final ImageView dialogAlertUnlockLogo;

  @NonNull
  public final Button dialogAlertUnlockOk;

  @NonNull
  public final TextView dialogAlertUnlockTitle;

  /**
   * Declared as plain View, so any widget class carrying this id passes the lookup.
   */
  @NonNull
  public final View dialogAlertUnlockView;

  private LayoutDialogAlertUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogAlertUnlockCancel, @NonNull ImageView dialogAlertUnlockLogo,
      @NonNull Button dialogAlertUnlockOk, @NonNull TextView dialogAlertUnlockTitle,
      @NonNull View dialogAlertUnlockView) {
    this.rootView = rootView;
    this.dialogAlertUnlockCancel = dialogAlertUnlockCancel;
    this.dialogAlertUnlockLogo = dialogAlertUnlockLogo;
    this.dialogAlertUnlockOk = dialogAlertUnlockOk;
    this.dialogAlertUnlockTitle = dialogAlertUnlockTitle;
    this.dialogAlertUnlockView = dialogAlertUnlockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAlertUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAlertUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is a separate step, so the returned view stays
    // the inflated root.
    View root = inflater.inflate(R.layout.layout_dialog_alert_unlock, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAlertUnlockBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id`.
    int id;
    // For example, with cancel and logo present but ok missing, the third check breaks with id
    // equal to R.id.dialog_alert_unlock_ok, so title and view are never looked up.
    missingId: {
      id = R.id.dialog_alert_unlock_cancel;
      Button dialogAlertUnlockCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertUnlockCancel == null) {
        break missingId;
      }

      id = R.id.dialog_alert_unlock_logo;
      ImageView dialogAlertUnlockLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertUnlockLogo == null) {
        break missingId;
      }

      id = R.id.dialog_alert_unlock_ok;
      Button dialogAlertUnlockOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertUnlockOk == null) {
        break missingId;
      }

      id = R.id.dialog_alert_unlock_title;
      TextView dialogAlertUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertUnlockTitle == null) {
        break missingId;
      }

      id = R.id.dialog_alert_unlock_view;
      View dialogAlertUnlockView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertUnlockView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw.
      return new LayoutDialogAlertUnlockBinding((ConstraintLayout) rootView, dialogAlertUnlockCancel,
          dialogAlertUnlockLogo, dialogAlertUnlockOk, dialogAlertUnlockTitle, dialogAlertUnlockView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
