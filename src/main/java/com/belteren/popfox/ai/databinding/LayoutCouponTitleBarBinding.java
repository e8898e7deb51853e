/*
 * Binds the layout_coupon_title_bar layout, whose top element is a RelativeLayout, to typed
 * fields. inflate produces the view tree and bind resolves three children by ID. The layout's root
 * is exposed twice: through getRoot and through the titleBar field. A missing child makes bind
 * throw a NullPointerException carrying that child's resource name.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutCouponTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final ImageView ivNavigateBefore;

  /**
   * The same object as rootView: bind assigns it from the root itself instead of looking it up.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private LayoutCouponTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView couponDesc, @NonNull ImageView ivNavigateBefore,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.couponDesc = couponDesc;
    this.ivNavigateBefore = ivNavigateBefore;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the RelativeLayout itself; attaching,
    // if requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_coupon_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponTitleBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.iv_navigate_before;
      ImageView ivNavigateBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigateBefore == null) {
        break missingId;
      }

      // The tv title bar ID belongs to the root element, and findChildViewById searches only
      // beneath rootView. The root is therefore cast directly; a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCouponTitleBarBinding((RelativeLayout) rootView, couponDesc,
          ivNavigateBefore, titleBar, tvTitle);
    }
    // id names whichever of coupon_desc, iv_navigate_before or tv_title was being looked up when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
