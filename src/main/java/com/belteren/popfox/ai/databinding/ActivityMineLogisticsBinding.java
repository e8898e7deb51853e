/*
 * Gives typed access to the activity_mine_logistics layout's RecyclerView and SmartRefreshLayout.
 * Both inflate overloads inflate the layout and call bind. bind looks up mine_recycler_view, then
 * refresh_layout, and builds the binding only when both are present; a missing one raises a
 * NullPointerException naming it. Fields are final and set once in the private constructor, so
 * instances come only from bind.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mineRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMineLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mineRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mineRecyclerView = mineRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself, so the return value is the layout root. An
    // explicit addView follows when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_mine_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLogisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return below and reaches the throw with id set to the failed lookup. For
    // example, a layout lacking refresh_layout passes the first check and reports refresh_layout.
    missingId: {
      id = R.id.mine_recycler_view;
      RecyclerView mineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mineRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic type comes from this assignment, so a view with this id but a different class
      // causes ClassCastException here, not the missing-view exception.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ActivityMineLogisticsBinding((ConstraintLayout) rootView, mineRecyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
