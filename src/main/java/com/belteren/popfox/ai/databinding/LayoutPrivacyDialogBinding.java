/*
 * Binds the four text views of the privacy dialog layout to typed fields, so callers reach them
 * without repeated findViewById calls. Either inflate overload builds the view tree and passes its
 * root to bind, which resolves each view by id and only then creates the holder. bind can also be
 * called on a tree inflated elsewhere. A missing view ends the binding with a
 * NullPointerException, so a caller never receives a partly filled instance.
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

public final class LayoutPrivacyDialogBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the passed view to ConstraintLayout,
   * so the layout must have that type at its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogPrivacyAgree;

  @NonNull
  public final TextView dialogPrivacyExit;

  @NonNull
  public final TextView dialogPrivacyTv;

  @NonNull
  public final TextView privacyDialogTitle;

  private LayoutPrivacyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogPrivacyAgree, @NonNull TextView dialogPrivacyExit,
      @NonNull TextView dialogPrivacyTv, @NonNull TextView privacyDialogTitle) {
    this.rootView = rootView;
    this.dialogPrivacyAgree = dialogPrivacyAgree;
    this.dialogPrivacyExit = dialogPrivacyExit;
    this.dialogPrivacyTv = dialogPrivacyTv;
    this.privacyDialogTitle = privacyDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params. Attaching happens in
    // the branch below, which calls parent.addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyDialogBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id.
    int id;
    // Each step stores its id before searching. When a break leaves this labeled block, id
    // therefore still holds the id that was not found, and control skips straight to the
    // exception.
    missingId: {
      id = R.id.dialog_privacy_agree;
      TextView dialogPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.dialog_privacy_exit;
      TextView dialogPrivacyExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyExit == null) {
        break missingId;
      }

      id = R.id.dialog_privacy_tv;
      TextView dialogPrivacyTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyTv == null) {
        break missingId;
      }

      id = R.id.privacy_dialog_title;
      TextView privacyDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutPrivacyDialogBinding((ConstraintLayout) rootView, dialogPrivacyAgree,
          dialogPrivacyExit, dialogPrivacyTv, privacyDialogTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
