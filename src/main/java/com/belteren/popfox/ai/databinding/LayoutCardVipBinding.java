/*
 * Gives typed access to the ten required child views of layout_card_vip through final fields.
 * inflate inflates the resource, optionally attaches it to a parent, and forwards the root to
 * bind. bind resolves each id in a fixed order and builds the binding only when all ten are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * The fields come in course and live variants by name, such as courseVip and liveVip or
 * ivCourseVip and ivLiveVip. The class keeps no link between the variants; each field is an
 * independent reference into the same tree.
 */
public final class LayoutCardVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View courseVip;

  @NonNull
  public final ImageView courseVipFloat;

  @NonNull
  public final ImageView ivCourseVip;

  @NonNull
  public final ImageView ivLiveVip;

  @NonNull
  public final View liveVip;

  @NonNull
  public final ImageView liveVipFloat;

  @NonNull
  public final TextView tvCourseVip;

  @NonNull
  public final TextView tvCourseVipDesc;

  @NonNull
  public final TextView tvLiveVip;

  @NonNull
  public final TextView tvLiveVipDesc;

  /**
   * Private, so each instance is built by bind, after every argument has been checked for null.
   */
  private LayoutCardVipBinding(@NonNull ConstraintLayout rootView, @NonNull View courseVip,
      @NonNull ImageView courseVipFloat, @NonNull ImageView ivCourseVip,
      @NonNull ImageView ivLiveVip, @NonNull View liveVip, @NonNull ImageView liveVipFloat,
      @NonNull TextView tvCourseVip, @NonNull TextView tvCourseVipDesc, @NonNull TextView tvLiveVip,
      @NonNull TextView tvLiveVipDesc) {
    this.rootView = rootView;
    this.courseVip = courseVip;
    this.courseVipFloat = courseVipFloat;
    this.ivCourseVip = ivCourseVip;
    this.ivLiveVip = ivLiveVip;
    this.liveVip = liveVip;
    this.liveVipFloat = liveVipFloat;
    this.tvCourseVip = tvCourseVip;
    this.tvCourseVipDesc = tvCourseVipDesc;
    this.tvLiveVip = tvLiveVip;
    this.tvLiveVipDesc = tvLiveVipDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact ConstraintLayout passed to bind, not a copy or wrapper.
    return rootView;
  }

  @NonNull
  public static LayoutCardVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is left to addView. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_card_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this sequence and stop at the first gap. For example, if live_vip and
      // tv_live_vip_desc are both absent, live_vip is reported, because it is checked earlier.
      id = R.id.course_vip;
      View courseVip = ViewBindings.findChildViewById(rootView, id);
      if (courseVip == null) {
        break missingId;
      }

      id = R.id.course_vip_float;
      ImageView courseVipFloat = ViewBindings.findChildViewById(rootView, id);
      if (courseVipFloat == null) {
        break missingId;
      }

      id = R.id.iv_course_vip;
      ImageView ivCourseVip = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseVip == null) {
        break missingId;
      }

      id = R.id.iv_live_vip;
      ImageView ivLiveVip = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveVip == null) {
        break missingId;
      }

      id = R.id.live_vip;
      View liveVip = ViewBindings.findChildViewById(rootView, id);
      if (liveVip == null) {
        break missingId;
      }

      id = R.id.live_vip_float;
      ImageView liveVipFloat = ViewBindings.findChildViewById(rootView, id);
      if (liveVipFloat == null) {
        break missingId;
      }

      id = R.id.tv_course_vip;
      TextView tvCourseVip = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVip == null) {
        break missingId;
      }

      id = R.id.tv_course_vip_desc;
      TextView tvCourseVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_live_vip;
      TextView tvLiveVip = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveVip == null) {
        break missingId;
      }

      id = R.id.tv_live_vip_desc;
      TextView tvLiveVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveVipDesc == null) {
        break missingId;
      }

      // Arguments are passed by position in the constructor's order. The adjacent ImageView and
      // TextView parameters could be swapped without a compile error.
      return new LayoutCardVipBinding((ConstraintLayout) rootView, courseVip, courseVipFloat,
          ivCourseVip, ivLiveVip, liveVip, liveVipFloat, tvCourseVip, tvCourseVipDesc, tvLiveVip,
          tvLiveVipDesc);
    }
    // id holds the id from the failed lookup, and getResourceName converts it to its
    // package:type/name form so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
