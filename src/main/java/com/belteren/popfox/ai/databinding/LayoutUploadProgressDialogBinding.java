/*
 * Gives typed access to the upload progress dialog: a ProgressBar, four text views, an image view
 * and a plain view, all under a ConstraintLayout root. Both inflate overloads hand the inflated
 * root to bind. bind looks up seven children by id in a fixed order and throws naming the first
 * one absent. linkUploadRoot is not a child lookup but the root itself, so it and getRoot always
 * return the same object.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutUploadProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar linkProgress;

  @NonNull
  public final TextView linkUploadCancel;

  @NonNull
  public final ImageView linkUploadLogo;

  @NonNull
  public final TextView linkUploadProgress;

  @NonNull
  public final TextView linkUploadProgressTotal;

  /**
   * Holds the same ConstraintLayout as rootView. It is assigned from the root in bind, never found
   * by id.
   */
  @NonNull
  public final ConstraintLayout linkUploadRoot;

  @NonNull
  public final TextView linkUploadTitle;

  @NonNull
  public final View linkUploadView;

  private LayoutUploadProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar linkProgress, @NonNull TextView linkUploadCancel,
      @NonNull ImageView linkUploadLogo, @NonNull TextView linkUploadProgress,
      @NonNull TextView linkUploadProgressTotal, @NonNull ConstraintLayout linkUploadRoot,
      @NonNull TextView linkUploadTitle, @NonNull View linkUploadView) {
    this.rootView = rootView;
    this.linkProgress = linkProgress;
    this.linkUploadCancel = linkUploadCancel;
    this.linkUploadLogo = linkUploadLogo;
    this.linkUploadProgress = linkUploadProgress;
    this.linkUploadProgressTotal = linkUploadProgressTotal;
    this.linkUploadRoot = linkUploadRoot;
    this.linkUploadTitle = linkUploadTitle;
    this.linkUploadView = linkUploadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated ConstraintLayout, not parent, is what bind receives.
    // addView attaches it only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_upload_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.link_progress;
      ProgressBar linkProgress = ViewBindings.findChildViewById(rootView, id);
      if (linkProgress == null) {
        break missingId;
      }

      id = R.id.link_upload_cancel;
      TextView linkUploadCancel = ViewBindings.findChildViewById(rootView, id);
      if (linkUploadCancel == null) {
        break missingId;
      }

      id = R.id.link_upload_logo;
      ImageView linkUploadLogo = ViewBindings.findChildViewById(rootView, id);
      if (linkUploadLogo == null) {
        break missingId;
      }

      id = R.id.link_upload_progress;
      TextView linkUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (linkUploadProgress == null) {
        break missingId;
      }

      id = R.id.link_upload_progress_total;
      TextView linkUploadProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (linkUploadProgressTotal == null) {
        break missingId;
      }

      // Taking the root directly means a missing link_upload_root id cannot trigger the exception
      // below. A root of another type throws ClassCastException here instead, before the last two
      // lookups run.
      ConstraintLayout linkUploadRoot = (ConstraintLayout) rootView;

      id = R.id.link_upload_title;
      TextView linkUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkUploadTitle == null) {
        break missingId;
      }

      id = R.id.link_upload_view;
      View linkUploadView = ViewBindings.findChildViewById(rootView, id);
      if (linkUploadView == null) {
        break missingId;
      }

      return new LayoutUploadProgressDialogBinding((ConstraintLayout) rootView, linkProgress,
          linkUploadCancel, linkUploadLogo, linkUploadProgress, linkUploadProgressTotal,
          linkUploadRoot, linkUploadTitle, linkUploadView);
    }
    // Example: if only R.id.link_upload_title is absent, five lookups succeed, the root cast
    // passes and the sixth lookup breaks. Its resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
