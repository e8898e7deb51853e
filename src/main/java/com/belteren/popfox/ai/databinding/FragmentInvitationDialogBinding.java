/*
 * Wraps the views of the fragment_invitation_dialog layout in one object with a final field per
 * required view, so callers reach them without repeated id lookups. Either inflate builds the view
 * tree and hands its root to bind, or a caller passes an already inflated root straight to bind.
 * bind resolves all ten ids below that root and calls the private constructor only when every one
 * is found. A missing view ends bind with a NullPointerException naming the id, so a binding that
 * exists holds only non-null views.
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

public final class FragmentInvitationDialogBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogInvitationCopy;

  @NonNull
  public final TextView dialogInvitationDesc1;

  @NonNull
  public final TextView dialogInvitationDesc2;

  @NonNull
  public final TextView dialogInvitationDesc3;

  @NonNull
  public final TextView dialogInvitationNo;

  @NonNull
  public final TextView dialogInvitationRefresh;

  @NonNull
  public final ImageView dialogInvitationSymbol;

  @NonNull
  public final TextView dialogInvitationTitle;

  @NonNull
  public final TextView dialogInvitationTv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dialogInvitationView;

  /**
   * Private, so bind is the only way to build an instance, and every field comes from a lookup
   * that succeeded.
   */
  private FragmentInvitationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogInvitationCopy, @NonNull TextView dialogInvitationDesc1,
      @NonNull TextView dialogInvitationDesc2, @NonNull TextView dialogInvitationDesc3,
      @NonNull TextView dialogInvitationNo, @NonNull TextView dialogInvitationRefresh,
      @NonNull ImageView dialogInvitationSymbol, @NonNull TextView dialogInvitationTitle,
      @NonNull TextView dialogInvitationTv, @NonNull View dialogInvitationView) {
    this.rootView = rootView;
    this.dialogInvitationCopy = dialogInvitationCopy;
    this.dialogInvitationDesc1 = dialogInvitationDesc1;
    this.dialogInvitationDesc2 = dialogInvitationDesc2;
    this.dialogInvitationDesc3 = dialogInvitationDesc3;
    this.dialogInvitationNo = dialogInvitationNo;
    this.dialogInvitationRefresh = dialogInvitationRefresh;
    this.dialogInvitationSymbol = dialogInvitationSymbol;
    this.dialogInvitationTitle = dialogInvitationTitle;
    this.dialogInvitationTv = dialogInvitationTv;
    this.dialogInvitationView = dialogInvitationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML get no LayoutParams from a
    // parent, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent instead of the layout's root when it attaches, and bind needs the layout root itself.
    // A non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_invitation_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationDialogBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the throw below,
    // with id still holding the id that failed. For example, if dialog_invitation_desc2 and
    // dialog_invitation_tv are both absent, the scan stops at desc2, so only desc2 is reported.
    missingId: {
      id = R.id.dialog_invitation_copy;
      // ViewBindings.findChildViewById searches below rootView and returns null rather than
      // throwing when the id is not there.
      TextView dialogInvitationCopy = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvitationCopy == null) {
        break missingId;
      }

      id = R.id.dialog_invitation_desc1;
      TextView dialogInvitationDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvitationDesc1 == null) {
        break missingId;
      }

      id = R.id.dialog_invitation_desc2;
      TextView dialogInvitationDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvitationDesc2 == null) {
        break missingId;
      }

      id = R.id.dialog_invitation_desc3;
      TextView dialogInvitationDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvitationDesc3 == null) {
        break missingId;
      }

      id = R.id.dialog_invitation_no;
      TextView dialogInvitationNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvitationNo == null) {
        break missingId;
      }

      id = R.id.dialog_invitation_refresh;
      TextView dialogInvitationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvitationRefresh == null) {
        break missingId;
      }

      id = R.id.dialog_invitation_symbol;
      ImageView dialogInvitationSymbol = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvitationSymbol == null) {
        break missingId;
      }

      id = R.id.dialog_invitation_title;
      TextView dialogInvitationTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvitationTitle == null) {
        break missingId;
      }

      id = R.id.dialog_invitation_tv;
      TextView dialogInvitationTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvitationTv == null) {
        break missingId;
      }

      id = R.id.dialog_invitation_view;
      View dialogInvitationView = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvitationView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type fails
      // here with ClassCastException even though all ids were found.
      return new FragmentInvitationDialogBinding((ConstraintLayout) rootView, dialogInvitationCopy,
          dialogInvitationDesc1, dialogInvitationDesc2, dialogInvitationDesc3, dialogInvitationNo,
          dialogInvitationRefresh, dialogInvitationSymbol, dialogInvitationTitle,
          dialogInvitationTv, dialogInvitationView);
    }
    // Gives a name such as "com.belteren.popfox.ai:id/dialog_invitation_copy", which is more
    // readable than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id is the first required view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
