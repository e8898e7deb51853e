/*
 * Binds the activity_use_coupon layout: a ConstraintLayout holding a nested title-bar layout and a
 * RecyclerView. bind first finds the view with id head and wraps it with
 * LayoutCouponTitleBarBinding.bind, then finds the list. The nested binding is therefore built
 * before the list lookup, and any failure inside it stops this bind too.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityUseCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding created from the view with id head, not the view itself.
   */
  @NonNull
  public final LayoutCouponTitleBarBinding head;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityUseCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCouponTitleBarBinding head, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.head = head;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree unattached; the caller is responsible for placing getRoot in the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.head;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping
      // happens in the nested bind call below.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      LayoutCouponTitleBarBinding binding_head = LayoutCouponTitleBarBinding.bind(head);

      // Reached only after the head view is found and wrapped; if this lookup fails, id names
      // recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityUseCouponBinding((ConstraintLayout) rootView, binding_head, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
