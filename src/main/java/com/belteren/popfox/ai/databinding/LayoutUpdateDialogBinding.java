/*
 * Gives typed access to the update dialog layout: an image view and three text views under a
 * ConstraintLayout root. inflate builds the layout and bind resolves each child by id. bind throws
 * with the resource name of the first one missing, so callers never see a partly filled binding.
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

public final class LayoutUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogUpdateBg;

  @NonNull
  public final TextView dialogUpdateConfirm;

  @NonNull
  public final TextView dialogUpdateSkip;

  @NonNull
  public final TextView dialogUpdateTv;

  private LayoutUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogUpdateBg, @NonNull TextView dialogUpdateConfirm,
      @NonNull TextView dialogUpdateSkip, @NonNull TextView dialogUpdateTv) {
    this.rootView = rootView;
    this.dialogUpdateBg = dialogUpdateBg;
    this.dialogUpdateConfirm = dialogUpdateConfirm;
    this.dialogUpdateSkip = dialogUpdateSkip;
    this.dialogUpdateTv = dialogUpdateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflated root comes back rather than parent. It is added to
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in field order, each storing its id first, so a break leaves id naming
    // the missing view.
    missingId: {
      id = R.id.dialog_update_bg;
      ImageView dialogUpdateBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateBg == null) {
        break missingId;
      }

      id = R.id.dialog_update_confirm;
      TextView dialogUpdateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_update_skip;
      TextView dialogUpdateSkip = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateSkip == null) {
        break missingId;
      }

      id = R.id.dialog_update_tv;
      TextView dialogUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateTv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view
      // has another type.
      return new LayoutUpdateDialogBinding((ConstraintLayout) rootView, dialogUpdateBg,
          dialogUpdateConfirm, dialogUpdateSkip, dialogUpdateTv);
    }
    // Example: if only R.id.dialog_update_skip is absent, the first two lookups succeed and the
    // third breaks. The message then carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
