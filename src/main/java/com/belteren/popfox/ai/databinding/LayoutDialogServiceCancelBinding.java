/*
 * Wraps the layout_dialog_service_cancel layout so that its two Buttons, ImageView, TextView and
 * plain View are reachable as non-null fields. A binding is built either by inflate, which
 * inflates the layout and forwards its root, or by bind on a root inflated elsewhere, and both
 * paths end in the same lookup sequence. Every view is required: the first one missing stops
 * construction with a NullPointerException whose message carries that view's resource name, so a
 * partly filled binding is never returned.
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

public final class LayoutDialogServiceCancelBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogServiceCancelCancel;

  @NonNull
  public final ImageView dialogServiceCancelLogo;

  @NonNull
  public final Button dialogServiceCancelOk;

  @NonNull
  public final TextView dialogServiceCancelTitle;

  @NonNull
  public final View dialogServiceCancelView;

  /**
   * Stores views that bind has already checked; it is private so a binding cannot be made with
   * arbitrary or null views.
   */
  private LayoutDialogServiceCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogServiceCancelCancel, @NonNull ImageView dialogServiceCancelLogo,
      @NonNull Button dialogServiceCancelOk, @NonNull TextView dialogServiceCancelTitle,
      @NonNull View dialogServiceCancelView) {
    this.rootView = rootView;
    this.dialogServiceCancelCancel = dialogServiceCancelCancel;
    this.dialogServiceCancelLogo = dialogServiceCancelLogo;
    this.dialogServiceCancelOk = dialogServiceCancelOk;
    this.dialogServiceCancelTitle = dialogServiceCancelTitle;
    this.dialogServiceCancelView = dialogServiceCancelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogServiceCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the returned root is not attached to any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogServiceCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always declining to attach lets the inflater build layout params from
    // the parent, yet still return the layout's own root for bind.
    View root = inflater.inflate(R.layout.layout_dialog_service_cancel, parent, false);
    // A true flag with a null parent would fail at addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogServiceCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_service_cancel_cancel;
      Button dialogServiceCancelCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogServiceCancelCancel == null) {
        break missingId;
      }

      id = R.id.dialog_service_cancel_logo;
      ImageView dialogServiceCancelLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogServiceCancelLogo == null) {
        break missingId;
      }

      id = R.id.dialog_service_cancel_ok;
      Button dialogServiceCancelOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogServiceCancelOk == null) {
        break missingId;
      }

      id = R.id.dialog_service_cancel_title;
      TextView dialogServiceCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogServiceCancelTitle == null) {
        break missingId;
      }

      id = R.id.dialog_service_cancel_view;
      View dialogServiceCancelView = ViewBindings.findChildViewById(rootView, id);
      if (dialogServiceCancelView == null) {
        break missingId;
      }

      // All five lookups succeeded; rootView is cast to ConstraintLayout, which throws
      // ClassCastException if the layout root is of another type.
      return new LayoutDialogServiceCancelBinding((ConstraintLayout) rootView,
          dialogServiceCancelCancel, dialogServiceCancelLogo, dialogServiceCancelOk,
          dialogServiceCancelTitle, dialogServiceCancelView);
    }
    // Example: if dialog_service_cancel_ok were missing, id would still hold
    // R.id.dialog_service_cancel_ok here, and the message would end with
    // id/dialog_service_cancel_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
