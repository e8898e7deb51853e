/*
 * Binds the task-complete dialog layout: inflate builds R.layout.layout_dialog_task_complete, then
 * bind collects six children by ID plus the root itself. Unlike the other children,
 * dialogTaskCompleteRoot is not looked up; bind takes it by casting rootView, so it and getRoot()
 * refer to the same ConstraintLayout. Any failed lookup makes bind throw, and no instance is
 * created.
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

public final class LayoutDialogTaskCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTaskCompleteCount;

  @NonNull
  public final ImageView dialogTaskCompleteLogo;

  @NonNull
  public final View dialogTaskCompleteOk;

  @NonNull
  public final TextView dialogTaskCompleteOkTv;

  /**
   * Same object as rootView, exposed as a public field; changes made through either reference
   * affect the one view.
   */
  @NonNull
  public final ConstraintLayout dialogTaskCompleteRoot;

  @NonNull
  public final TextView dialogTaskCompleteTitle;

  @NonNull
  public final View dialogTaskCompleteView;

  /**
   * Receives rootView twice from bind, once as the private root and once as
   * dialogTaskCompleteRoot.
   */
  private LayoutDialogTaskCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTaskCompleteCount, @NonNull ImageView dialogTaskCompleteLogo,
      @NonNull View dialogTaskCompleteOk, @NonNull TextView dialogTaskCompleteOkTv,
      @NonNull ConstraintLayout dialogTaskCompleteRoot, @NonNull TextView dialogTaskCompleteTitle,
      @NonNull View dialogTaskCompleteView) {
    this.rootView = rootView;
    this.dialogTaskCompleteCount = dialogTaskCompleteCount;
    this.dialogTaskCompleteLogo = dialogTaskCompleteLogo;
    this.dialogTaskCompleteOk = dialogTaskCompleteOk;
    this.dialogTaskCompleteOkTv = dialogTaskCompleteOkTv;
    this.dialogTaskCompleteRoot = dialogTaskCompleteRoot;
    this.dialogTaskCompleteTitle = dialogTaskCompleteTitle;
    this.dialogTaskCompleteView = dialogTaskCompleteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; bind must receive the inflated root, which inflate
    // would not return if attachToRoot were true.
    View root = inflater.inflate(R.layout.layout_dialog_task_complete, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTaskCompleteBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress, and a break leaves it at the missing view's ID for the
    // message below. For example, if every view except dialog_task_complete_title is present, the
    // four earlier lookups and the cast succeed, then the break fires with id set to
    // R.id.dialog_task_complete_title.
    missingId: {
      id = R.id.dialog_task_complete_count;
      TextView dialogTaskCompleteCount = ViewBindings.findChildViewById(rootView, id);
      if (dialogTaskCompleteCount == null) {
        break missingId;
      }

      id = R.id.dialog_task_complete_logo;
      ImageView dialogTaskCompleteLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTaskCompleteLogo == null) {
        break missingId;
      }

      id = R.id.dialog_task_complete_ok;
      View dialogTaskCompleteOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogTaskCompleteOk == null) {
        break missingId;
      }

      id = R.id.dialog_task_complete_ok_tv;
      TextView dialogTaskCompleteOkTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTaskCompleteOkTv == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, since findChildViewById searches only
      // below rootView. This step has no null check and leaves id unchanged, so it can fail only
      // with ClassCastException, never through the missing-view path.
      ConstraintLayout dialogTaskCompleteRoot = (ConstraintLayout) rootView;

      id = R.id.dialog_task_complete_title;
      TextView dialogTaskCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTaskCompleteTitle == null) {
        break missingId;
      }

      id = R.id.dialog_task_complete_view;
      View dialogTaskCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTaskCompleteView == null) {
        break missingId;
      }

      return new LayoutDialogTaskCompleteBinding((ConstraintLayout) rootView,
          dialogTaskCompleteCount, dialogTaskCompleteLogo, dialogTaskCompleteOk,
          dialogTaskCompleteOkTv, dialogTaskCompleteRoot, dialogTaskCompleteTitle,
          dialogTaskCompleteView);
    }
    // Produces the full package:id/entry name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
