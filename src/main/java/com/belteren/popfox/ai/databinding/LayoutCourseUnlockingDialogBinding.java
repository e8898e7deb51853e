/*
 * Binds the layout_course_unlocking_dialog layout to six typed child views under a
 * ConstraintLayout root. inflate creates the tree, optionally attaches it, and always finishes by
 * calling bind. bind resolves each child by ID in a fixed order and either returns a complete,
 * immutable binding or throws for the first absent ID. Nothing here sets text, images or
 * listeners; the fields only give callers typed access to the views.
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

public final class LayoutCourseUnlockingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the view with this ID in the layout must be an ImageView or a subclass
   * of it.
   */
  @NonNull
  public final ImageView dialogCourseUnlockingOk;

  /**
   * dialogCourseUnlockingStars1 and dialogCourseUnlockingStars2 are separate ImageViews with
   * separate IDs, each checked on its own in bind.
   */
  @NonNull
  public final ImageView dialogCourseUnlockingStars1;

  @NonNull
  public final ImageView dialogCourseUnlockingStars2;

  @NonNull
  public final TextView dialogCourseUnlockingTitle;

  @NonNull
  public final TextView dialogCourseUnlockingTv1;

  @NonNull
  public final TextView dialogCourseUnlockingTv2;

  /**
   * Private; bind is the only caller and passes only non-null views. Three TextView parameters sit
   * side by side, so their order must match the call in bind.
   */
  private LayoutCourseUnlockingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogCourseUnlockingOk, @NonNull ImageView dialogCourseUnlockingStars1,
      @NonNull ImageView dialogCourseUnlockingStars2,
      @NonNull TextView dialogCourseUnlockingTitle, @NonNull TextView dialogCourseUnlockingTv1,
      @NonNull TextView dialogCourseUnlockingTv2) {
    this.rootView = rootView;
    this.dialogCourseUnlockingOk = dialogCourseUnlockingOk;
    this.dialogCourseUnlockingStars1 = dialogCourseUnlockingStars1;
    this.dialogCourseUnlockingStars2 = dialogCourseUnlockingStars2;
    this.dialogCourseUnlockingTitle = dialogCourseUnlockingTitle;
    this.dialogCourseUnlockingTv1 = dialogCourseUnlockingTv1;
    this.dialogCourseUnlockingTv2 = dialogCourseUnlockingTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseUnlockingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseUnlockingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attachToRoot false makes inflate return
    // the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.layout_course_unlocking_dialog, parent, false);
    // Requires a non-null parent when true; with a null parent addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseUnlockingDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step first stores the ID in id, then looks it up, so the error path below always
      // knows which lookup failed.
      id = R.id.dialog_course_unlocking_ok;
      ImageView dialogCourseUnlockingOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseUnlockingOk == null) {
        break missingId;
      }

      id = R.id.dialog_course_unlocking_stars1;
      ImageView dialogCourseUnlockingStars1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseUnlockingStars1 == null) {
        break missingId;
      }

      id = R.id.dialog_course_unlocking_stars2;
      ImageView dialogCourseUnlockingStars2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseUnlockingStars2 == null) {
        break missingId;
      }

      id = R.id.dialog_course_unlocking_title;
      TextView dialogCourseUnlockingTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseUnlockingTitle == null) {
        break missingId;
      }

      id = R.id.dialog_course_unlocking_tv1;
      TextView dialogCourseUnlockingTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseUnlockingTv1 == null) {
        break missingId;
      }

      id = R.id.dialog_course_unlocking_tv2;
      TextView dialogCourseUnlockingTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseUnlockingTv2 == null) {
        break missingId;
      }

      // Built only when all six lookups succeeded; the cast expects a ConstraintLayout root.
      return new LayoutCourseUnlockingDialogBinding((ConstraintLayout) rootView,
          dialogCourseUnlockingOk, dialogCourseUnlockingStars1, dialogCourseUnlockingStars2,
          dialogCourseUnlockingTitle, dialogCourseUnlockingTv1, dialogCourseUnlockingTv2);
    }
    // Example: if the first five views exist but dialog_course_unlocking_tv2 does not, id still
    // holds that ID, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
