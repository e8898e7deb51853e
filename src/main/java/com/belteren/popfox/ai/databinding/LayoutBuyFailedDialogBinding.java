/*
 * Holds typed references to the three views of the buy-failed dialog layout: two text views and an
 * image. inflate builds the tree from R.layout.layout_buy_failed_dialog and hands it to bind. bind
 * finds each view by ID in a fixed order and returns a binding with the root cast to
 * ConstraintLayout. If any view is absent, bind throws a NullPointerException that names the first
 * missing ID.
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

import com.belteren.popfox.ai.R;

public final class LayoutBuyFailedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as TextView, so whatever view carries this ID must be a TextView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView dialogBuyFailedBt;

  @NonNull
  public final TextView dialogBuyFailedDesc;

  @NonNull
  public final ImageView dialogBuyFailedImg;

  private LayoutBuyFailedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogBuyFailedBt, @NonNull TextView dialogBuyFailedDesc,
      @NonNull ImageView dialogBuyFailedImg) {
    this.rootView = rootView;
    this.dialogBuyFailedBt = dialogBuyFailedBt;
    this.dialogBuyFailedDesc = dialogBuyFailedDesc;
    this.dialogBuyFailedImg = dialogBuyFailedImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. A non-null parent
    // supplies only its LayoutParams.
    View root = inflater.inflate(R.layout.layout_buy_failed_dialog, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyFailedDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    // The button text is checked first, then the description, then the image; the error reports
    // the first of these that is absent.
    missingId: {
      id = R.id.dialog_buy_failed_bt;
      TextView dialogBuyFailedBt = rootView.findViewById(id);
      if (dialogBuyFailedBt == null) {
        break missingId;
      }

      id = R.id.dialog_buy_failed_desc;
      TextView dialogBuyFailedDesc = rootView.findViewById(id);
      if (dialogBuyFailedDesc == null) {
        break missingId;
      }

      id = R.id.dialog_buy_failed_img;
      ImageView dialogBuyFailedImg = rootView.findViewById(id);
      if (dialogBuyFailedImg == null) {
        break missingId;
      }

      return new LayoutBuyFailedDialogBinding((ConstraintLayout) rootView, dialogBuyFailedBt,
          dialogBuyFailedDesc, dialogBuyFailedImg);
    }
    // For a missing image, the message reads "Missing required view with ID:
    // com.belteren.popfox.ai:id/dialog_buy_failed_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
