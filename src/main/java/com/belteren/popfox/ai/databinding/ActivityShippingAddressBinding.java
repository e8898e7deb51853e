/*
 * Wraps the activity_shipping_address layout so its views are reached through final fields instead
 * of repeated id lookups. Either inflate overload creates the tree and passes it to bind. bind
 * resolves each child id in a fixed order and wraps the head view in a LayoutTitleBarBinding. Only
 * then does it call the private constructor. Each instance holds only its own tree, and every
 * field is set once and never changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityShippingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  /**
   * This is a nested binding: the view found under R.id.head goes through
   * LayoutTitleBarBinding.bind, so the title bar's own children are reached through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding head;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView resultCenter;

  @NonNull
  public final ImageView resultLeft;

  /**
   * resultLeftLine and resultRightLine are plain Views, so no type check applies to them. The
   * ImageView and TextView entries are checked by the assignment in bind and fail there with
   * ClassCastException on a type mismatch.
   */
  @NonNull
  public final View resultLeftLine;

  @NonNull
  public final ImageView resultRight;

  @NonNull
  public final View resultRightLine;

  @NonNull
  public final TextView tvResultCenter;

  @NonNull
  public final TextView tvResultLeft;

  @NonNull
  public final TextView tvResultRight;

  /**
   * This constructor is private, so instances exist only through bind, which passes it twelve
   * arguments that have all been checked for null.
   */
  private ActivityShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull LayoutTitleBarBinding head,
      @NonNull RecyclerView recyclerView, @NonNull ImageView resultCenter,
      @NonNull ImageView resultLeft, @NonNull View resultLeftLine, @NonNull ImageView resultRight,
      @NonNull View resultRightLine, @NonNull TextView tvResultCenter,
      @NonNull TextView tvResultLeft, @NonNull TextView tvResultRight) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.head = head;
    this.recyclerView = recyclerView;
    this.resultCenter = resultCenter;
    this.resultLeft = resultLeft;
    this.resultLeftLine = resultLeftLine;
    this.resultRight = resultRight;
    this.resultRightLine = resultRightLine;
    this.tvResultCenter = tvResultCenter;
    this.tvResultLeft = tvResultLeft;
    this.tvResultRight = tvResultRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attach true, LayoutInflater would return the parent rather than the new root, and bind
   * needs the new root. So inflation never attaches by itself, and addView below attaches the view
   * instead.
   */
  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for the error message: if btn_next and head are both absent, only btn_next
      // is named, because the first null breaks out before the other lookups run.
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.result_center;
      ImageView resultCenter = ViewBindings.findChildViewById(rootView, id);
      if (resultCenter == null) {
        break missingId;
      }

      id = R.id.result_left;
      ImageView resultLeft = ViewBindings.findChildViewById(rootView, id);
      if (resultLeft == null) {
        break missingId;
      }

      id = R.id.result_left_line;
      View resultLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (resultLeftLine == null) {
        break missingId;
      }

      id = R.id.result_right;
      ImageView resultRight = ViewBindings.findChildViewById(rootView, id);
      if (resultRight == null) {
        break missingId;
      }

      id = R.id.result_right_line;
      View resultRightLine = ViewBindings.findChildViewById(rootView, id);
      if (resultRightLine == null) {
        break missingId;
      }

      id = R.id.tv_result_center;
      TextView tvResultCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCenter == null) {
        break missingId;
      }

      id = R.id.tv_result_left;
      TextView tvResultLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvResultLeft == null) {
        break missingId;
      }

      id = R.id.tv_result_right;
      TextView tvResultRight = ViewBindings.findChildViewById(rootView, id);
      if (tvResultRight == null) {
        break missingId;
      }

      // The root cast comes after every child is found, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException rather than with a missing-view error.
      return new ActivityShippingAddressBinding((ConstraintLayout) rootView, btnNext,
          binding_head, recyclerView, resultCenter, resultLeft, resultLeftLine, resultRight,
          resultRightLine, tvResultCenter, tvResultLeft, tvResultRight);
    }
    // This is reached only by a break, and id still holds the lookup that failed. For example, a
    // missing tv_result_right gives a message ending in id/tv_result_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
