/*
 * Exposes the eighteen required child views of layout_card_bg_un_login as final fields, including
 * four numbered ImageViews, four numbered TextViews and four numbered ConstraintLayout Groups.
 * inflate inflates the resource, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each id in a fixed sequence and stops at the first absent one, throwing a
 * NullPointerException that names it. Only when all eighteen are present does it build the
 * instance through the private constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * The numbered fields cardIv1 to cardIv4, cardTv1 to cardTv4 and groupCard1 to groupCard4 are
 * separate fields with no array or index accessor. Code that treats them as a set must name each
 * one.
 */
public final class LayoutCardBgUnLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cardBg;

  @NonNull
  public final TextView cardBtn;

  @NonNull
  public final TextView cardDesc;

  @NonNull
  public final ImageView cardIv1;

  @NonNull
  public final ImageView cardIv2;

  @NonNull
  public final ImageView cardIv3;

  @NonNull
  public final ImageView cardIv4;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardTv1;

  @NonNull
  public final TextView cardTv2;

  @NonNull
  public final TextView cardTv3;

  @NonNull
  public final TextView cardTv4;

  /**
   * Each groupCard field is a ConstraintLayout Group, so setting its visibility applies to every
   * view it references in the layout rather than to a single widget.
   */
  @NonNull
  public final Group groupCard1;

  @NonNull
  public final Group groupCard2;

  @NonNull
  public final Group groupCard3;

  @NonNull
  public final Group groupCard4;

  @NonNull
  public final ImageView redBubble;

  @NonNull
  public final View vipBg;

  private LayoutCardBgUnLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View cardBg,
      @NonNull TextView cardBtn, @NonNull TextView cardDesc, @NonNull ImageView cardIv1,
      @NonNull ImageView cardIv2, @NonNull ImageView cardIv3, @NonNull ImageView cardIv4,
      @NonNull TextView cardTitle, @NonNull TextView cardTv1, @NonNull TextView cardTv2,
      @NonNull TextView cardTv3, @NonNull TextView cardTv4, @NonNull Group groupCard1,
      @NonNull Group groupCard2, @NonNull Group groupCard3, @NonNull Group groupCard4,
      @NonNull ImageView redBubble, @NonNull View vipBg) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.cardBtn = cardBtn;
    this.cardDesc = cardDesc;
    this.cardIv1 = cardIv1;
    this.cardIv2 = cardIv2;
    this.cardIv3 = cardIv3;
    this.cardIv4 = cardIv4;
    this.cardTitle = cardTitle;
    this.cardTv1 = cardTv1;
    this.cardTv2 = cardTv2;
    this.cardTv3 = cardTv3;
    this.cardTv4 = cardTv4;
    this.groupCard1 = groupCard1;
    this.groupCard2 = groupCard2;
    this.groupCard3 = groupCard3;
    this.groupCard4 = groupCard4;
    this.redBubble = redBubble;
    this.vipBg = vipBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, which is the same object the inflater produced
    // when inflate was used.
    return rootView;
  }

  @NonNull
  public static LayoutCardBgUnLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardBgUnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root layout params for that parent
    // type. The addView call then attaches it only on request, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_card_bg_un_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardBgUnLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed, which the
    // throw after the block reports.
    missingId: {
      // Checks run in this sequence and stop at the first gap. For example, if card_iv3 and
      // group_card1 are both missing, only card_iv3 is reported, because it is checked first.
      id = R.id.card_bg;
      View cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.card_btn;
      TextView cardBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn == null) {
        break missingId;
      }

      id = R.id.card_desc;
      TextView cardDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.card_iv1;
      ImageView cardIv1 = ViewBindings.findChildViewById(rootView, id);
      if (cardIv1 == null) {
        break missingId;
      }

      id = R.id.card_iv2;
      ImageView cardIv2 = ViewBindings.findChildViewById(rootView, id);
      if (cardIv2 == null) {
        break missingId;
      }

      id = R.id.card_iv3;
      ImageView cardIv3 = ViewBindings.findChildViewById(rootView, id);
      if (cardIv3 == null) {
        break missingId;
      }

      id = R.id.card_iv4;
      ImageView cardIv4 = ViewBindings.findChildViewById(rootView, id);
      if (cardIv4 == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_tv1;
      TextView cardTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cardTv1 == null) {
        break missingId;
      }

      id = R.id.card_tv2;
      TextView cardTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cardTv2 == null) {
        break missingId;
      }

      id = R.id.card_tv3;
      TextView cardTv3 = ViewBindings.findChildViewById(rootView, id);
      if (cardTv3 == null) {
        break missingId;
      }

      id = R.id.card_tv4;
      TextView cardTv4 = ViewBindings.findChildViewById(rootView, id);
      if (cardTv4 == null) {
        break missingId;
      }

      id = R.id.group_card1;
      Group groupCard1 = ViewBindings.findChildViewById(rootView, id);
      if (groupCard1 == null) {
        break missingId;
      }

      id = R.id.group_card2;
      Group groupCard2 = ViewBindings.findChildViewById(rootView, id);
      if (groupCard2 == null) {
        break missingId;
      }

      id = R.id.group_card3;
      Group groupCard3 = ViewBindings.findChildViewById(rootView, id);
      if (groupCard3 == null) {
        break missingId;
      }

      id = R.id.group_card4;
      Group groupCard4 = ViewBindings.findChildViewById(rootView, id);
      if (groupCard4 == null) {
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

      // Arguments are passed by position. Many neighbouring parameters share a type, so a swap
      // here would compile and silently mix up fields.
      return new LayoutCardBgUnLoginBinding((ConstraintLayout) rootView, cardBg, cardBtn, cardDesc,
          cardIv1, cardIv2, cardIv3, cardIv4, cardTitle, cardTv1, cardTv2, cardTv3, cardTv4,
          groupCard1, groupCard2, groupCard3, groupCard4, redBubble, vipBg);
    }
    // Only the first missing view is named; fixing it and rebinding may reveal a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
