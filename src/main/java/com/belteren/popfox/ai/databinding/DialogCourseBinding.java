/*
 * Wraps the inflated dialog_course layout and keeps typed references to its six child views, so
 * callers can reach them without doing their own lookups. Either inflate overload inflates the
 * layout and hands its root to bind. bind looks up each child by id in a fixed order and creates
 * the instance only when every child is found. The first missing id stops the search and is thrown
 * as a NullPointerException that names that resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class DialogCourseBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to ConstraintLayout, so
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogCourseClose;

  @NonNull
  public final TextView dialogCourseOldPrice;

  @NonNull
  public final Button dialogCoursePay;

  @NonNull
  public final TextView dialogCoursePrice;

  @NonNull
  public final RecyclerView dialogCourseRecyclerview;

  @NonNull
  public final TextView dialogCourseUnit;

  private DialogCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogCourseClose, @NonNull TextView dialogCourseOldPrice,
      @NonNull Button dialogCoursePay, @NonNull TextView dialogCoursePrice,
      @NonNull RecyclerView dialogCourseRecyclerview, @NonNull TextView dialogCourseUnit) {
    this.rootView = rootView;
    this.dialogCourseClose = dialogCourseClose;
    this.dialogCourseOldPrice = dialogCourseOldPrice;
    this.dialogCoursePay = dialogCoursePay;
    this.dialogCoursePrice = dialogCoursePrice;
    this.dialogCourseRecyclerview = dialogCourseRecyclerview;
    this.dialogCourseUnit = dialogCourseUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // parent, and the inflater returns the layout root rather than the parent, which is what bind
    // needs. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the view that was just missed.
      // findChildViewById returns null when no view under rootView has that id.
      id = R.id.dialog_course_close;
      ImageView dialogCourseClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseClose == null) {
        break missingId;
      }

      id = R.id.dialog_course_old_price;
      TextView dialogCourseOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseOldPrice == null) {
        break missingId;
      }

      id = R.id.dialog_course_pay;
      Button dialogCoursePay = ViewBindings.findChildViewById(rootView, id);
      if (dialogCoursePay == null) {
        break missingId;
      }

      id = R.id.dialog_course_price;
      TextView dialogCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogCoursePrice == null) {
        break missingId;
      }

      id = R.id.dialog_course_recyclerview;
      RecyclerView dialogCourseRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseRecyclerview == null) {
        break missingId;
      }

      id = R.id.dialog_course_unit;
      TextView dialogCourseUnit = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseUnit == null) {
        break missingId;
      }

      return new DialogCourseBinding((ConstraintLayout) rootView, dialogCourseClose,
          dialogCourseOldPrice, dialogCoursePay, dialogCoursePrice, dialogCourseRecyclerview,
          dialogCourseUnit);
    }
    // getResourceName yields a name of the form package:id/dialog_course_pay. Only the first
    // missing view is reported, even when later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
