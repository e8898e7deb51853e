/*
 * Binds the activity_redemption_code layout: an EditText for entering a code, two TextViews, a
 * RecyclerView and a SmartRefreshLayout under a ConstraintLayout root. Either inflate overload
 * builds the tree and passes the root to bind. bind looks up the five ids in order and creates the
 * binding only when all of them are present. Otherwise it throws with the first missing id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRedemptionCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This list and refreshLayout are each found by their own id, starting from the root rather than
   * from each other, so the binding records no nesting between them.
   */
  @NonNull
  public final RecyclerView mineRecyclerView;

  @NonNull
  public final TextView redemptionBtn;

  /**
   * Must be an EditText: a plain TextView carrying this id would pass the null check but fail its
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final EditText redemptionCodeEt;

  @NonNull
  public final TextView redemptionRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityRedemptionCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mineRecyclerView, @NonNull TextView redemptionBtn,
      @NonNull EditText redemptionCodeEt, @NonNull TextView redemptionRecord,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mineRecyclerView = mineRecyclerView;
    this.redemptionBtn = redemptionBtn;
    this.redemptionCodeEt = redemptionCodeEt;
    this.redemptionRecord = redemptionRecord;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedemptionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached, with parent used only for layout params, and then
   * added by addView when attachToParent is true. That path needs a non-null parent.
   */
  @NonNull
  public static ActivityRedemptionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_redemption_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedemptionCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both the list and the refresh layout are missing, the
      // exception names mine_recycler_view.
      id = R.id.mine_recycler_view;
      RecyclerView mineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mineRecyclerView == null) {
        break missingId;
      }

      id = R.id.redemption_btn;
      TextView redemptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (redemptionBtn == null) {
        break missingId;
      }

      id = R.id.redemption_code_et;
      EditText redemptionCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (redemptionCodeEt == null) {
        break missingId;
      }

      id = R.id.redemption_record;
      TextView redemptionRecord = ViewBindings.findChildViewById(rootView, id);
      if (redemptionRecord == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast comes only after all five children are found, so a non-ConstraintLayout root
      // surfaces as a ClassCastException here, not earlier.
      return new ActivityRedemptionCodeBinding((ConstraintLayout) rootView, mineRecyclerView,
          redemptionBtn, redemptionCodeEt, redemptionRecord, refreshLayout);
    }
    // For example, if the first three ids resolve but redemption_record does not, id is
    // R.id.redemption_record and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
