/*
 * Holds typed references to the views of layout_state_dialog, a LinearLayout root with one
 * ImageView and one TextView. The inflate overloads build the tree and call bind, which returns a
 * holder only when both children are found.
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

public final class LayoutStateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogStateIv;

  @NonNull
  public final TextView dialogStateTv;

  private LayoutStateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogStateIv, @NonNull TextView dialogStateTv) {
    this.rootView = rootView;
    this.dialogStateIv = dialogStateIv;
    this.dialogStateTv = dialogStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root and uses parent only for layout params. The addView
    // below attaches the root and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_state_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateDialogBinding bind(@NonNull View rootView) {
    int id;
    // dialog_state_iv is checked first, so if both children are absent the exception names that
    // one; id keeps the last searched id for the message.
    missingId: {
      id = R.id.dialog_state_iv;
      ImageView dialogStateIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogStateIv == null) {
        break missingId;
      }

      id = R.id.dialog_state_tv;
      TextView dialogStateTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogStateTv == null) {
        break missingId;
      }

      return new LayoutStateDialogBinding((LinearLayout) rootView, dialogStateIv, dialogStateTv);
    }
    // getResourceName turns the int id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
