/*
 * Gives typed access to the views of the activity_eloquence_grade_test layout. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each required child by id and
 * passes them all to the private constructor. The one-argument inflate just calls the
 * three-argument form with no parent and no attaching. Every field is final and set once, and
 * callers usually inflate first and then install getRoot() as the screen's content.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * Only bind creates instances, so holding a binding means all thirteen child views were found with
 * the expected classes.
 */
public final class ActivityEloquenceGradeTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView eloquenceGradeTestBack;

  @NonNull
  public final TextView examLevelTv1;

  @NonNull
  public final TextView examLevelTv2;

  @NonNull
  public final TextView examLevelTv3;

  @NonNull
  public final TextView examLevelTv4;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Button ok;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  /**
   * Several parameters share a type, so bind must pass arguments in exactly this order; a swap
   * would still compile but leave fields pointing at the wrong views.
   */
  private ActivityEloquenceGradeTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView desc, @NonNull ImageView eloquenceGradeTestBack,
      @NonNull TextView examLevelTv1, @NonNull TextView examLevelTv2,
      @NonNull TextView examLevelTv3, @NonNull TextView examLevelTv4, @NonNull Guideline guideLine,
      @NonNull Button ok, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.desc = desc;
    this.eloquenceGradeTestBack = eloquenceGradeTestBack;
    this.examLevelTv1 = examLevelTv1;
    this.examLevelTv2 = examLevelTv2;
    this.examLevelTv3 = examLevelTv3;
    this.examLevelTv4 = examLevelTv4;
    this.guideLine = guideLine;
    this.ok = ok;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEloquenceGradeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEloquenceGradeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so parent only supplies layout parameters and the add is done by
    // hand below; passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_eloquence_grade_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEloquenceGradeTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found. Views are checked in the listed order, starting with card_view, and that order
    // decides which id is reported when several are absent.
    missingId: {
      id = R.id.card_view;
      // A view found under this id but of another class fails this assignment with
      // ClassCastException instead of reaching the null check.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.eloquence_grade_test_back;
      ImageView eloquenceGradeTestBack = ViewBindings.findChildViewById(rootView, id);
      if (eloquenceGradeTestBack == null) {
        break missingId;
      }

      id = R.id.exam_level_tv1;
      TextView examLevelTv1 = ViewBindings.findChildViewById(rootView, id);
      if (examLevelTv1 == null) {
        break missingId;
      }

      id = R.id.exam_level_tv2;
      TextView examLevelTv2 = ViewBindings.findChildViewById(rootView, id);
      if (examLevelTv2 == null) {
        break missingId;
      }

      id = R.id.exam_level_tv3;
      TextView examLevelTv3 = ViewBindings.findChildViewById(rootView, id);
      if (examLevelTv3 == null) {
        break missingId;
      }

      id = R.id.exam_level_tv4;
      TextView examLevelTv4 = ViewBindings.findChildViewById(rootView, id);
      if (examLevelTv4 == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast also needs the layout's root to
      // be a ConstraintLayout.
      return new ActivityEloquenceGradeTestBinding((ConstraintLayout) rootView, cardView, desc,
          eloquenceGradeTestBack, examLevelTv1, examLevelTv2, examLevelTv3, examLevelTv4,
          guideLine, ok, star1, star2, star3, star4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name from getResourceName, so a layout lacking
    // any listed id fails here at bind time instead of at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
