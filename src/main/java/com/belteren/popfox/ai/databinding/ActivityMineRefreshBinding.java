/*
 * Holds typed references to the two views of the mine-refresh activity layout: a RecyclerView and
 * a SmartRefreshLayout from the scwang refresh library. inflate builds the tree from
 * R.layout.activity_mine_refresh and passes it to bind. bind finds both views, casts the root to
 * ConstraintLayout and builds the binding, or throws a NullPointerException naming the first ID it
 * cannot find.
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

import com.belteren.popfox.ai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mineRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMineRefreshBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMineRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back. parent, when given, only shapes that
    // root's LayoutParams, and attaching happens below if requested.
    View root = inflater.inflate(R.layout.activity_mine_refresh, parent, false);
    // A true flag with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    // mine_recycler_view is checked before refresh_layout, so if both are missing the message
    // names mine_recycler_view.
    missingId: {
      id = R.id.mine_recycler_view;
      RecyclerView mineRecyclerView = rootView.findViewById(id);
      if (mineRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityMineRefreshBinding((ConstraintLayout) rootView, mineRecyclerView,
          refreshLayout);
    }
    // If only refresh_layout is absent, this resolves to com.belteren.popfox.ai:id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
