/*
 * Inflates or wraps the layout_dialog_memory_fail view tree and resolves five children of a
 * ConstraintLayout root: two buttons, an ImageView, a TextView and a plain View. bind is the
 * common end of both inflate overloads; it checks the ids one after another and hands every found
 * view to the private constructor, so each public field is non-null for the binding's lifetime.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * Holds references only; the fields are final and set once in the constructor, which only bind
 * calls.
 */
public final class LayoutDialogMemoryFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogAgain;

  @NonNull
  public final ImageView dialogMemoryFailLogo;

  @NonNull
  public final TextView dialogMemoryFailTitle;

  @NonNull
  public final View dialogMemoryFailView;

  @NonNull
  public final Button dialogSkip;

  private LayoutDialogMemoryFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogAgain, @NonNull ImageView dialogMemoryFailLogo,
      @NonNull TextView dialogMemoryFailTitle, @NonNull View dialogMemoryFailView,
      @NonNull Button dialogSkip) {
    this.rootView = rootView;
    this.dialogAgain = dialogAgain;
    this.dialogMemoryFailLogo = dialogMemoryFailLogo;
    this.dialogMemoryFailTitle = dialogMemoryFailTitle;
    this.dialogMemoryFailView = dialogMemoryFailView;
    this.dialogSkip = dialogSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMemoryFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMemoryFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at inflation; when attachToParent is true the view is added to
    // parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_memory_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMemoryFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup leave through one break to a shared throw,
    // instead of repeating the error code five times.
    missingId: {
      id = R.id.dialog_again;
      Button dialogAgain = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgain == null) {
        break missingId;
      }

      id = R.id.dialog_memory_fail_logo;
      ImageView dialogMemoryFailLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogMemoryFailLogo == null) {
        break missingId;
      }

      id = R.id.dialog_memory_fail_title;
      TextView dialogMemoryFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogMemoryFailTitle == null) {
        break missingId;
      }

      // Declared as plain View, so the lookup accepts any widget type with this id.
      id = R.id.dialog_memory_fail_view;
      View dialogMemoryFailView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMemoryFailView == null) {
        break missingId;
      }

      id = R.id.dialog_skip;
      Button dialogSkip = ViewBindings.findChildViewById(rootView, id);
      if (dialogSkip == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutDialogMemoryFailBinding((ConstraintLayout) rootView, dialogAgain,
          dialogMemoryFailLogo, dialogMemoryFailTitle, dialogMemoryFailView, dialogSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
