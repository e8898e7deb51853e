/*
 * Binds the grade-test dialog layout to typed fields for its OK button, its content and title text
 * views, and the tvContentLine view. bind, used by both inflate overloads, checks the four ids in
 * order. It constructs the binding only when all of them are present and otherwise throws, naming
 * the first missing id.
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

public final class LayoutDialogGradeTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogOk;

  @NonNull
  public final TextView tvContent;

  /**
   * Held as a plain View even though the fields on either side are TextViews, so only View methods
   * apply here.
   */
  @NonNull
  public final View tvContentLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes each argument only after its null check.
   */
  private LayoutDialogGradeTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogOk, @NonNull TextView tvContent, @NonNull View tvContentLine,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogOk = dialogOk;
    this.tvContent = tvContent;
    this.tvContentLine = tvContentLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is unattached and gets no parent-based layout params.
   */
  @NonNull
  public static LayoutDialogGradeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes parent with attach false, then attaches by addView only on request. A null
   * parent with attachToParent true makes addView throw NullPointerException.
   */
  @NonNull
  public static LayoutDialogGradeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_grade_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGradeTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_content_line is missing, tv_title is not looked up and the message reports
    // tv_content_line, because id was last set to it.
    missingId: {
      id = R.id.dialog_ok;
      Button dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_line;
      View tvContentLine = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogGradeTestBinding((ConstraintLayout) rootView, dialogOk, tvContent,
          tvContentLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
