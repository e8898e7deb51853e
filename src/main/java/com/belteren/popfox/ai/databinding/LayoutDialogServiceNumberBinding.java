/*
 * Holds typed references to the six views of the layout_dialog_service_number layout under its
 * ConstraintLayout root: three TextViews, two ImageViews and a plain View. inflate produces the
 * view tree, and bind, which every path goes through, looks each view up by id in turn. A binding
 * exists only if all six were found, so callers can use the fields without null checks; otherwise
 * bind throws a NullPointerException naming the first absent id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutDialogServiceNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with this id may be a TextView or any subclass such as Button;
   * an unrelated view type makes bind fail with ClassCastException.
   */
  @NonNull
  public final TextView dialogAlertOk;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final ImageView dialogImgClose;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View dialogView;

  private LayoutDialogServiceNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAlertOk, @NonNull TextView dialogContent,
      @NonNull ImageView dialogImg, @NonNull ImageView dialogImgClose,
      @NonNull TextView dialogTitle, @NonNull View dialogView) {
    this.rootView = rootView;
    this.dialogAlertOk = dialogAlertOk;
    this.dialogContent = dialogContent;
    this.dialogImg = dialogImg;
    this.dialogImgClose = dialogImgClose;
    this.dialogTitle = dialogTitle;
    this.dialogView = dialogView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogServiceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned without being attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogServiceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind expects; the
    // flag only decides whether addView is then called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_service_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogServiceNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view; for
    // example, if dialog_alert_ok and dialog_content are found but dialog_img is not, the error
    // names dialog_img.
    missingId: {
      id = R.id.dialog_alert_ok;
      TextView dialogAlertOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertOk == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_img_close;
      ImageView dialogImgClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogImgClose == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      View dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      // The ConstraintLayout cast depends on the layout's root element; any other root type fails
      // here.
      return new LayoutDialogServiceNumberBinding((ConstraintLayout) rootView, dialogAlertOk,
          dialogContent, dialogImg, dialogImgClose, dialogTitle, dialogView);
    }
    // Converts the int id into a readable resource name so the exception shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
