/*
 * Binds a two-choice dialog layout with a ConstraintLayout root: a logo, a title, two tappable
 * areas each with its own label, and one further view. Inflating with either overload and binding
 * an existing view both go through bind. bind checks the seven child ids in a fixed order and
 * throws on the first one it cannot find. The binding keeps no state beyond the final view
 * references.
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

/**
 * There is no public constructor, so bind is the only place that creates an instance.
 */
public final class LayoutLinkUpdateDialogBinding implements ViewBinding {
  /**
   * Holds the same reference as linkUpdateRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkUpdateLogo;

  @NonNull
  public final View linkUpdateNo;

  @NonNull
  public final TextView linkUpdateNoTv;

  @NonNull
  public final View linkUpdateOk;

  @NonNull
  public final TextView linkUpdateOkTv;

  @NonNull
  public final ConstraintLayout linkUpdateRoot;

  @NonNull
  public final TextView linkUpdateTitle;

  @NonNull
  public final View linkUpdateView;

  private LayoutLinkUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkUpdateLogo, @NonNull View linkUpdateNo,
      @NonNull TextView linkUpdateNoTv, @NonNull View linkUpdateOk,
      @NonNull TextView linkUpdateOkTv, @NonNull ConstraintLayout linkUpdateRoot,
      @NonNull TextView linkUpdateTitle, @NonNull View linkUpdateView) {
    this.rootView = rootView;
    this.linkUpdateLogo = linkUpdateLogo;
    this.linkUpdateNo = linkUpdateNo;
    this.linkUpdateNoTv = linkUpdateNoTv;
    this.linkUpdateOk = linkUpdateOk;
    this.linkUpdateOkTv = linkUpdateOkTv;
    this.linkUpdateRoot = linkUpdateRoot;
    this.linkUpdateTitle = linkUpdateTitle;
    this.linkUpdateView = linkUpdateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives an unattached root with no parent layout params.
   */
  @NonNull
  public static LayoutLinkUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params fit that container, and attach is left
    // false so the attach can be done below.
    View root = inflater.inflate(R.layout.layout_link_update_dialog, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so a failure leaves id pointing at the exact view
   * that was not found.
   */
  @NonNull
  public static LayoutLinkUpdateDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error thrown after this block.
    int id;
    missingId: {
      id = R.id.link_update_logo;
      ImageView linkUpdateLogo = ViewBindings.findChildViewById(rootView, id);
      if (linkUpdateLogo == null) {
        break missingId;
      }

      id = R.id.link_update_no;
      View linkUpdateNo = ViewBindings.findChildViewById(rootView, id);
      if (linkUpdateNo == null) {
        break missingId;
      }

      id = R.id.link_update_no_tv;
      TextView linkUpdateNoTv = ViewBindings.findChildViewById(rootView, id);
      if (linkUpdateNoTv == null) {
        break missingId;
      }

      id = R.id.link_update_ok;
      View linkUpdateOk = ViewBindings.findChildViewById(rootView, id);
      if (linkUpdateOk == null) {
        break missingId;
      }

      id = R.id.link_update_ok_tv;
      TextView linkUpdateOkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkUpdateOkTv == null) {
        break missingId;
      }

      // Taken from the passed view and not searched for. A non-ConstraintLayout root throws
      // ClassCastException here once the five earlier lookups have passed.
      ConstraintLayout linkUpdateRoot = (ConstraintLayout) rootView;

      id = R.id.link_update_title;
      TextView linkUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkUpdateTitle == null) {
        break missingId;
      }

      id = R.id.link_update_view;
      View linkUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (linkUpdateView == null) {
        break missingId;
      }

      // Runs only when none of the seven lookups broke out of the block.
      return new LayoutLinkUpdateDialogBinding((ConstraintLayout) rootView, linkUpdateLogo,
          linkUpdateNo, linkUpdateNoTv, linkUpdateOk, linkUpdateOkTv, linkUpdateRoot,
          linkUpdateTitle, linkUpdateView);
    }
    // This gives e.g. "com.belteren.popfox.ai:id/link_update_ok" for the message when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view ends in a NullPointerException and not a null return, which matches the
    // @NonNull on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
