/*
 * Holds typed references to the views of the activity_invite_courteous layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by ID, stops at the first one that is absent,
 * and otherwise creates the instance that keeps them all. The fields are final and set once, so an
 * instance always refers to the tree it was bound to.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ActivityInviteCourteousBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final ImageView inviteCourteousBack;

  @NonNull
  public final ImageView inviteCourteousBg;

  @NonNull
  public final Button inviteCourteousBtn;

  @NonNull
  public final Guideline inviteCourteousLine;

  @NonNull
  public final TextView inviteCourteousTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, after every reference has been checked against
   * null.
   */
  private ActivityInviteCourteousBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponDesc, @NonNull ImageView inviteCourteousBack,
      @NonNull ImageView inviteCourteousBg, @NonNull Button inviteCourteousBtn,
      @NonNull Guideline inviteCourteousLine, @NonNull TextView inviteCourteousTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.couponDesc = couponDesc;
    this.inviteCourteousBack = inviteCourteousBack;
    this.inviteCourteousBg = inviteCourteousBg;
    this.inviteCourteousBtn = inviteCourteousBtn;
    this.inviteCourteousLine = inviteCourteousLine;
    this.inviteCourteousTitle = inviteCourteousTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCourteousBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until a caller adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCourteousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters, and the inflater
    // never attaches it. Attaching happens through addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_courteous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCourteousBinding bind(@NonNull View rootView) {
    // id always holds the ID being checked, so after a break it names the first missing view in
    // lookup order.
    int id;
    missingId: {
      id = R.id.coupon_desc;
      TextView couponDesc = rootView.findViewById(id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.invite_courteous_back;
      ImageView inviteCourteousBack = rootView.findViewById(id);
      if (inviteCourteousBack == null) {
        break missingId;
      }

      id = R.id.invite_courteous_bg;
      ImageView inviteCourteousBg = rootView.findViewById(id);
      if (inviteCourteousBg == null) {
        break missingId;
      }

      id = R.id.invite_courteous_btn;
      Button inviteCourteousBtn = rootView.findViewById(id);
      if (inviteCourteousBtn == null) {
        break missingId;
      }

      id = R.id.invite_courteous_line;
      Guideline inviteCourteousLine = rootView.findViewById(id);
      if (inviteCourteousLine == null) {
        break missingId;
      }

      id = R.id.invite_courteous_title;
      TextView inviteCourteousTitle = rootView.findViewById(id);
      if (inviteCourteousTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInviteCourteousBinding((ConstraintLayout) rootView, couponDesc,
          inviteCourteousBack, inviteCourteousBg, inviteCourteousBtn, inviteCourteousLine,
          inviteCourteousTitle, recyclerView);
    }
    // Reached only by a break. For example, if coupon_desc is found but invite_courteous_back is
    // not, the message ends with a resource name of the form package:id/invite_courteous_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
