/*
 * Gives typed access to the four text views of the alert dialog layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass it to bind, which resolves the
 * four ids in order and builds the binding only if all are found; otherwise it throws, naming the
 * first one missing.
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

import com.belteren.popfox.ai.R;

public final class LayoutDialogAlertBinding implements ViewBinding {
  /**
   * The view passed to bind; when inflate attaches it, this is the added child, not parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogAlertCancel;

  @NonNull
  public final TextView dialogAlertOk;

  @NonNull
  public final TextView dialogAlertTitle;

  @NonNull
  public final TextView dialogAlertTv;

  private LayoutDialogAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAlertCancel, @NonNull TextView dialogAlertOk,
      @NonNull TextView dialogAlertTitle, @NonNull TextView dialogAlertTv) {
    this.rootView = rootView;
    this.dialogAlertCancel = dialogAlertCancel;
    this.dialogAlertOk = dialogAlertOk;
    this.dialogAlertTitle = dialogAlertTitle;
    this.dialogAlertTv = dialogAlertTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching separately keeps the inflated root as the result
    // while still giving it layout params from parent.
    View root = inflater.inflate(R.layout.layout_dialog_alert, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAlertBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id`.
    int id;
    // For example, if dialog_alert_cancel and dialog_alert_ok exist but dialog_alert_title does
    // not, the third check breaks with id still R.id.dialog_alert_title, and dialog_alert_tv is
    // never looked up.
    missingId: {
      id = R.id.dialog_alert_cancel;
      TextView dialogAlertCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertCancel == null) {
        break missingId;
      }

      id = R.id.dialog_alert_ok;
      TextView dialogAlertOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertOk == null) {
        break missingId;
      }

      id = R.id.dialog_alert_title;
      TextView dialogAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertTitle == null) {
        break missingId;
      }

      id = R.id.dialog_alert_tv;
      TextView dialogAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertTv == null) {
        break missingId;
      }

      // All four views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new LayoutDialogAlertBinding((ConstraintLayout) rootView, dialogAlertCancel,
          dialogAlertOk, dialogAlertTitle, dialogAlertTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
