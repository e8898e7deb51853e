/*
 * Binds the activity_order_detail layout to a single typed field for the TextView under
 * order_pay_bt. inflate builds the tree and passes its root to bind. bind either wraps that root
 * and the TextView in a new binding or, when the id finds no view, throws a NullPointerException
 * naming it.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderPayBt;

  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderPayBt) {
    this.rootView = rootView;
    this.orderPayBt = orderPayBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind needs; attaching is
    // done by hand next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.order_pay_bt;
      // A view of another class under order_pay_bt makes this generic lookup throw
      // ClassCastException before the null check runs.
      TextView orderPayBt = ViewBindings.findChildViewById(rootView, id);
      if (orderPayBt == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, orderPayBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
