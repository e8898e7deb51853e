/*
 * Binds the six required views of layout_card_bg_login_vip to final fields, so callers can reach
 * them without id lookups. inflate inflates the resource, adds it to a parent if asked, and passes
 * the root to bind. bind looks up each id in turn and constructs the binding only if all six are
 * found; otherwise it throws a NullPointerException naming the first missing one.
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

public final class LayoutCardBgLoginVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final View cardBg;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView redBubble;

  @NonNull
  public final View vipBg;

  @NonNull
  public final TextView vipDay;

  /**
   * Private, so every instance is built by bind after all six lookups have returned non-null
   * views.
   */
  private LayoutCardBgLoginVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnVip,
      @NonNull View cardBg, @NonNull TextView cardTitle, @NonNull ImageView redBubble,
      @NonNull View vipBg, @NonNull TextView vipDay) {
    this.rootView = rootView;
    this.btnVip = btnVip;
    this.cardBg = cardBg;
    this.cardTitle = cardTitle;
    this.redBubble = redBubble;
    this.vipBg = vipBg;
    this.vipDay = vipDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardBgLoginVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardBgLoginVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params during inflation, and attaching is done by
    // addView. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_card_bg_login_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardBgLoginVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_vip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.card_bg;
      View cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.red_bubble;
      ImageView redBubble = ViewBindings.findChildViewById(rootView, id);
      if (redBubble == null) {
        break missingId;
      }

      id = R.id.vip_bg;
      View vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.vip_day;
      TextView vipDay = ViewBindings.findChildViewById(rootView, id);
      if (vipDay == null) {
        break missingId;
      }

      return new LayoutCardBgLoginVipBinding((ConstraintLayout) rootView, btnVip, cardBg, cardTitle,
          redBubble, vipBg, vipDay);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
