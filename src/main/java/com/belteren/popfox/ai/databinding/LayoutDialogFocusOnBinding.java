/*
 * Maps the focus-on dialog layout to its background view, its image, its close image and its text
 * view. bind is reached from either inflate overload or called directly. It resolves the four ids
 * in a fixed order and builds the binding only if every lookup returns a view. The first miss
 * leads to a NullPointerException naming that id.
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

public final class LayoutDialogFocusOnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View dialogBg;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final ImageView dialogImgClose;

  @NonNull
  public final TextView dialogTv;

  /**
   * Private; bind supplies each argument after its null check.
   */
  private LayoutDialogFocusOnBinding(@NonNull ConstraintLayout rootView, @NonNull View dialogBg,
      @NonNull ImageView dialogImg, @NonNull ImageView dialogImgClose, @NonNull TextView dialogTv) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.dialogImg = dialogImg;
    this.dialogImgClose = dialogImgClose;
    this.dialogTv = dialogTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left unattached.
   */
  @NonNull
  public static LayoutDialogFocusOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFocusOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_focus_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFocusOnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block jumps past the return to the message-building code, with id set
    // to the last id tried.
    missingId: {
      id = R.id.dialog_bg;
      View dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      // dialog_img and dialog_img_close are the same ids that LayoutDialogImageBinding looks up,
      // each binding searching within its own layout.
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

      id = R.id.dialog_tv;
      TextView dialogTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv == null) {
        break missingId;
      }

      return new LayoutDialogFocusOnBinding((ConstraintLayout) rootView, dialogBg, dialogImg,
          dialogImgClose, dialogTv);
    }
    // getResourceName gives the readable name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
