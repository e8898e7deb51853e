/*
 * Binds the record success dialog layout. Five children are found by id, and the root is exposed
 * both through getRoot and through linkShowSuccessRoot. inflate creates the tree and calls bind,
 * which resolves the children in a fixed order. The holder is built only when all of them are
 * present; otherwise bind throws a NullPointerException naming the first id it did not find.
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

public final class LayoutRecordSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView linkShowSuccessBack;

  @NonNull
  public final TextView linkShowSuccessContent;

  @NonNull
  public final ImageView linkShowSuccessLogo;

  /**
   * Same object as rootView: bind takes it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout linkShowSuccessRoot;

  @NonNull
  public final TextView linkShowSuccessTitle;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View linkShowSuccessView;

  private LayoutRecordSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView linkShowSuccessBack, @NonNull TextView linkShowSuccessContent,
      @NonNull ImageView linkShowSuccessLogo, @NonNull ConstraintLayout linkShowSuccessRoot,
      @NonNull TextView linkShowSuccessTitle, @NonNull View linkShowSuccessView) {
    this.rootView = rootView;
    this.linkShowSuccessBack = linkShowSuccessBack;
    this.linkShowSuccessContent = linkShowSuccessContent;
    this.linkShowSuccessLogo = linkShowSuccessLogo;
    this.linkShowSuccessRoot = linkShowSuccessRoot;
    this.linkShowSuccessTitle = linkShowSuccessTitle;
    this.linkShowSuccessView = linkShowSuccessView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_record_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordSuccessDialogBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its id.
    int id;
    // Each step stores its id before searching, so after a break id names the missing view. The
    // label makes that break jump straight to the exception.
    missingId: {
      id = R.id.link_show_success_back;
      TextView linkShowSuccessBack = ViewBindings.findChildViewById(rootView, id);
      if (linkShowSuccessBack == null) {
        break missingId;
      }

      id = R.id.link_show_success_content;
      TextView linkShowSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (linkShowSuccessContent == null) {
        break missingId;
      }

      id = R.id.link_show_success_logo;
      ImageView linkShowSuccessLogo = ViewBindings.findChildViewById(rootView, id);
      if (linkShowSuccessLogo == null) {
        break missingId;
      }

      // This step has no lookup and no null check, because the root itself serves as this view, so
      // it cannot fail. The cast does throw ClassCastException for a root that is not a
      // ConstraintLayout. id is left unchanged, so a later failure still reports its own id.
      ConstraintLayout linkShowSuccessRoot = (ConstraintLayout) rootView;

      id = R.id.link_show_success_title;
      TextView linkShowSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkShowSuccessTitle == null) {
        break missingId;
      }

      id = R.id.link_show_success_view;
      View linkShowSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (linkShowSuccessView == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and linkShowSuccessRoot both refer to the view
      // passed in.
      return new LayoutRecordSuccessDialogBinding((ConstraintLayout) rootView,
          linkShowSuccessBack, linkShowSuccessContent, linkShowSuccessLogo, linkShowSuccessRoot,
          linkShowSuccessTitle, linkShowSuccessView);
    }
    // getResourceName gives the package:type/name form of the id stored by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
