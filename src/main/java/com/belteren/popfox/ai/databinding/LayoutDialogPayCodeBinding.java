/*
 * Inflates or wraps the layout_dialog_pay_code view tree and resolves two ImageViews and three
 * TextViews under a LinearLayout root. bind looks up dialog_img_close, img, success_pay, title1
 * and title2 in that order, while the inflate overloads only create the root and optionally attach
 * it before delegating to bind.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * Unlike the other fields, rootView stays private and is reached through getRoot, which returns it
 * typed as LinearLayout.
 */
public final class LayoutDialogPayCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogImgClose;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView successPay;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private LayoutDialogPayCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogImgClose, @NonNull ImageView img, @NonNull TextView successPay,
      @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.dialogImgClose = dialogImgClose;
    this.img = img;
    this.successPay = successPay;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPayCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPayCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent,
    // which is why root can be passed straight to bind.
    View root = inflater.inflate(R.layout.layout_dialog_pay_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPayCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_img_close;
      ImageView dialogImgClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogImgClose == null) {
        break missingId;
      }

      // The found view is cast to the declared type on assignment, so a view with this id that is
      // not an ImageView raises ClassCastException instead of the missing-view error.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.success_pay;
      TextView successPay = ViewBindings.findChildViewById(rootView, id);
      if (successPay == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; all five children are non-null here.
      return new LayoutDialogPayCodeBinding((LinearLayout) rootView, dialogImgClose, img,
          successPay, title1, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
