/*
 * Binds the tasks dialog layout: inflate builds R.layout.layout_dialog_tasks, and bind finds a
 * close ImageView, a RecyclerView and a plain View below the ConstraintLayout root. bind throws if
 * any of the three is missing, so every returned instance holds all three references.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutDialogTasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogTasksClose;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView dialogTasksRecyclerview;

  @NonNull
  public final View dialogTasksView;

  private LayoutDialogTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogTasksClose, @NonNull RecyclerView dialogTasksRecyclerview,
      @NonNull View dialogTasksView) {
    this.rootView = rootView;
    this.dialogTasksClose = dialogTasksClose;
    this.dialogTasksRecyclerview = dialogTasksRecyclerview;
    this.dialogTasksView = dialogTasksView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated layout root as the returned view, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_dialog_tasks, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTasksBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the throw with id naming that view, and later lookups are skipped;
    // for example, a missing dialog_tasks_close is reported before the RecyclerView is even
    // searched for.
    missingId: {
      id = R.id.dialog_tasks_close;
      ImageView dialogTasksClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogTasksClose == null) {
        break missingId;
      }

      id = R.id.dialog_tasks_recyclerview;
      RecyclerView dialogTasksRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogTasksRecyclerview == null) {
        break missingId;
      }

      id = R.id.dialog_tasks_view;
      View dialogTasksView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTasksView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutDialogTasksBinding((ConstraintLayout) rootView, dialogTasksClose,
          dialogTasksRecyclerview, dialogTasksView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
