/*
 * Exposes the views of the layout_dialog_exam_hilt layout as six typed, non-null fields. The
 * inflate overloads create the view tree and pass its root to bind, and bind can also be called on
 * a tree inflated elsewhere. bind resolves the six ids in a fixed order and throws on the first
 * one that is absent, so a partly bound object is never returned.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutDialogExamHiltBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView while btRight is a Button; the assignment in bind throws ClassCastException
   * if the bt_left view is not a TextView.
   */
  @NonNull
  public final TextView btLeft;

  @NonNull
  public final Button btRight;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView remainingCount;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind, after each argument has been found.
   */
  private LayoutDialogExamHiltBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btLeft,
      @NonNull Button btRight, @NonNull TextView content, @NonNull TextView notice,
      @NonNull TextView remainingCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.content = content;
    this.notice = notice;
    this.remainingCount = remainingCount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params.
   */
  @NonNull
  public static LayoutDialogExamHiltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogExamHiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_exam_hilt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogExamHiltBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before every lookup so that, after a break, it identifies the
    // missing view. If remaining_count is absent, title is never looked up and the message names
    // remaining_count.
    missingId: {
      id = R.id.bt_left;
      TextView btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      Button btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.remaining_count;
      TextView remainingCount = ViewBindings.findChildViewById(rootView, id);
      if (remainingCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only now, after all six lookups, and the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayoutDialogExamHiltBinding((ConstraintLayout) rootView, btLeft, btRight, content,
          notice, remainingCount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
