/*
 * Gives typed access to the unlock dialog layout: twenty-one child views under a LinearLayout
 * root. Among them are two image views, a ConstraintLayout Flow helper and eighteen text views.
 * Either inflate overload builds the layout and hands the root to bind. bind finds each child by
 * id in declaration order and throws naming the first one absent. The constructor is private and
 * only bind calls it, so a live instance always holds non-null references, all taken from a single
 * inflated hierarchy.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutUnlockDialogBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, cast and kept for getRoot. It is never searched for by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView dialogUnlockBg;

  @NonNull
  public final ImageView dialogUnlockClose;

  @NonNull
  public final TextView dialogUnlockEqual;

  /**
   * Flow is a ConstraintLayout helper, which is itself a View with an id, so bind finds it with
   * the same child search as the text views.
   */
  @NonNull
  public final Flow dialogUnlockFlow;

  @NonNull
  public final TextView dialogUnlockMathematical;

  @NonNull
  public final TextView dialogUnlockNum1;

  @NonNull
  public final TextView dialogUnlockNum2;

  @NonNull
  public final TextView dialogUnlockResult;

  @NonNull
  public final TextView dialogUnlockTitle;

  @NonNull
  public final TextView empty;

  /**
   * number and number1 through number9 are ten separate TextView fields, each with its own id and
   * its own lookup. bind requires all ten.
   */
  @NonNull
  public final TextView number;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number3;

  @NonNull
  public final TextView number4;

  @NonNull
  public final TextView number5;

  @NonNull
  public final TextView number6;

  @NonNull
  public final TextView number7;

  @NonNull
  public final TextView number8;

  @NonNull
  public final TextView number9;

  /**
   * Takes all twenty-one children in the same order bind finds them. Adding a view therefore means
   * adding a field, a parameter, an assignment and a lookup in matching positions.
   */
  private LayoutUnlockDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull ImageView dialogUnlockBg, @NonNull ImageView dialogUnlockClose,
      @NonNull TextView dialogUnlockEqual, @NonNull Flow dialogUnlockFlow,
      @NonNull TextView dialogUnlockMathematical, @NonNull TextView dialogUnlockNum1,
      @NonNull TextView dialogUnlockNum2, @NonNull TextView dialogUnlockResult,
      @NonNull TextView dialogUnlockTitle, @NonNull TextView empty, @NonNull TextView number,
      @NonNull TextView number1, @NonNull TextView number2, @NonNull TextView number3,
      @NonNull TextView number4, @NonNull TextView number5, @NonNull TextView number6,
      @NonNull TextView number7, @NonNull TextView number8, @NonNull TextView number9) {
    this.rootView = rootView;
    this.delete = delete;
    this.dialogUnlockBg = dialogUnlockBg;
    this.dialogUnlockClose = dialogUnlockClose;
    this.dialogUnlockEqual = dialogUnlockEqual;
    this.dialogUnlockFlow = dialogUnlockFlow;
    this.dialogUnlockMathematical = dialogUnlockMathematical;
    this.dialogUnlockNum1 = dialogUnlockNum1;
    this.dialogUnlockNum2 = dialogUnlockNum2;
    this.dialogUnlockResult = dialogUnlockResult;
    this.dialogUnlockTitle = dialogUnlockTitle;
    this.empty = empty;
    this.number = number;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: the root is created without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the returned root is this layout's LinearLayout. addView then
    // attaches it only if asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_unlock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnlockDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before each of the twenty-one searches, so a break leaves it pointing at the
    // failing view. None of the views after it are searched.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.dialog_unlock_bg;
      ImageView dialogUnlockBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnlockBg == null) {
        break missingId;
      }

      id = R.id.dialog_unlock_close;
      ImageView dialogUnlockClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnlockClose == null) {
        break missingId;
      }

      id = R.id.dialog_unlock_equal;
      TextView dialogUnlockEqual = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnlockEqual == null) {
        break missingId;
      }

      id = R.id.dialog_unlock_flow;
      Flow dialogUnlockFlow = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnlockFlow == null) {
        break missingId;
      }

      id = R.id.dialog_unlock_mathematical;
      TextView dialogUnlockMathematical = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnlockMathematical == null) {
        break missingId;
      }

      id = R.id.dialog_unlock_num1;
      TextView dialogUnlockNum1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnlockNum1 == null) {
        break missingId;
      }

      id = R.id.dialog_unlock_num2;
      TextView dialogUnlockNum2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnlockNum2 == null) {
        break missingId;
      }

      id = R.id.dialog_unlock_result;
      TextView dialogUnlockResult = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnlockResult == null) {
        break missingId;
      }

      id = R.id.dialog_unlock_title;
      TextView dialogUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnlockTitle == null) {
        break missingId;
      }

      // The empty view is required like the others. If it is absent, the ten lookups for the
      // number views never run.
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      TextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      TextView number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number4;
      TextView number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number5;
      TextView number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number6;
      TextView number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number7;
      TextView number7 = ViewBindings.findChildViewById(rootView, id);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.number8;
      TextView number8 = ViewBindings.findChildViewById(rootView, id);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.number9;
      TextView number9 = ViewBindings.findChildViewById(rootView, id);
      if (number9 == null) {
        break missingId;
      }

      // The cast is the last check: a root that is not a LinearLayout throws ClassCastException
      // even when all twenty-one children were found.
      return new LayoutUnlockDialogBinding((LinearLayout) rootView, delete, dialogUnlockBg,
          dialogUnlockClose, dialogUnlockEqual, dialogUnlockFlow, dialogUnlockMathematical,
          dialogUnlockNum1, dialogUnlockNum2, dialogUnlockResult, dialogUnlockTitle, empty, number,
          number1, number2, number3, number4, number5, number6, number7, number8, number9);
    }
    // Example: if only R.id.number5 is absent, the first sixteen lookups succeed and the
    // seventeenth breaks out with id equal to R.id.number5. The message then names that id's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
