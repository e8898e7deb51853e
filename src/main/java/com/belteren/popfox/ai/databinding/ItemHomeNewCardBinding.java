/*
 * Holds typed references to the seventeen id-bearing views of the item_home_new_card layout: four
 * ImageFilterViews, two ImageViews, five TextViews, three plain Views and three Groups, all under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up every id
 * in a fixed order and either returns a fully filled binding or throws, naming the first id it
 * could not find. Every field is final and set once in the private constructor, so a binding stays
 * tied to the one root it was built from.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemHomeNewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView cardImg1;

  @NonNull
  public final ImageFilterView cardImg2;

  @NonNull
  public final ImageFilterView cardImg3;

  @NonNull
  public final ImageFilterView cardImg4;

  @NonNull
  public final TextView cardLiveBtn;

  @NonNull
  public final ImageView cardLiveingLeft;

  @NonNull
  public final ImageView cardLiveingRight;

  @NonNull
  public final TextView cardTopLeft;

  @NonNull
  public final View cardTopLeftBg;

  @NonNull
  public final TextView cardTopLeftTv;

  @NonNull
  public final TextView cardTopRight;

  @NonNull
  public final View cardTopRightBg;

  @NonNull
  public final TextView cardTopRightTv;

  @NonNull
  public final View cardViewBg;

  /**
   * groupCardLive, groupLeft and groupRight are ConstraintLayout Group helpers. Setting a Group's
   * visibility applies it to the views the Group references in the layout, so callers can show or
   * hide a whole block through one field.
   */
  @NonNull
  public final Group groupCardLive;

  @NonNull
  public final Group groupLeft;

  @NonNull
  public final Group groupRight;

  /**
   * The constructor is private, so instances come only from bind, where every argument has already
   * been found non-null. The parameter order must match the call in bind. Neighbours such as
   * cardImg1 to cardImg4, or the TextViews, share a type, so swapping two of them would still
   * compile but bind the wrong view.
   */
  private ItemHomeNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView cardImg1, @NonNull ImageFilterView cardImg2,
      @NonNull ImageFilterView cardImg3, @NonNull ImageFilterView cardImg4,
      @NonNull TextView cardLiveBtn, @NonNull ImageView cardLiveingLeft,
      @NonNull ImageView cardLiveingRight, @NonNull TextView cardTopLeft,
      @NonNull View cardTopLeftBg, @NonNull TextView cardTopLeftTv, @NonNull TextView cardTopRight,
      @NonNull View cardTopRightBg, @NonNull TextView cardTopRightTv, @NonNull View cardViewBg,
      @NonNull Group groupCardLive, @NonNull Group groupLeft, @NonNull Group groupRight) {
    this.rootView = rootView;
    this.cardImg1 = cardImg1;
    this.cardImg2 = cardImg2;
    this.cardImg3 = cardImg3;
    this.cardImg4 = cardImg4;
    this.cardLiveBtn = cardLiveBtn;
    this.cardLiveingLeft = cardLiveingLeft;
    this.cardLiveingRight = cardLiveingRight;
    this.cardTopLeft = cardTopLeft;
    this.cardTopLeftBg = cardTopLeftBg;
    this.cardTopLeftTv = cardTopLeftTv;
    this.cardTopRight = cardTopRight;
    this.cardTopRightBg = cardTopRightBg;
    this.cardTopRightTv = cardTopRightTv;
    this.cardViewBg = cardViewBg;
    this.groupCardLive = groupCardLive;
    this.groupLeft = groupLeft;
    this.groupRight = groupRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and parent only sizes its layout params. If attachToParent is
    // true, addView is called on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_home_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, and a null result breaks out of this labelled
    // block. Example: if card_img1 is found but card_img2 is not, id holds R.id.card_img2 at the
    // break, the exception names that resource, and the later fifteen ids are never checked.
    missingId: {
      id = R.id.card_img1;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no match exists. Because the helper is generic, a view of the wrong class at this id
      // fails here with ClassCastException rather than reaching the null check.
      ImageFilterView cardImg1 = ViewBindings.findChildViewById(rootView, id);
      if (cardImg1 == null) {
        break missingId;
      }

      id = R.id.card_img2;
      ImageFilterView cardImg2 = ViewBindings.findChildViewById(rootView, id);
      if (cardImg2 == null) {
        break missingId;
      }

      id = R.id.card_img3;
      ImageFilterView cardImg3 = ViewBindings.findChildViewById(rootView, id);
      if (cardImg3 == null) {
        break missingId;
      }

      id = R.id.card_img4;
      ImageFilterView cardImg4 = ViewBindings.findChildViewById(rootView, id);
      if (cardImg4 == null) {
        break missingId;
      }

      id = R.id.card_live_btn;
      TextView cardLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveBtn == null) {
        break missingId;
      }

      id = R.id.card_liveing_left;
      ImageView cardLiveingLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveingLeft == null) {
        break missingId;
      }

      id = R.id.card_liveing_right;
      ImageView cardLiveingRight = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveingRight == null) {
        break missingId;
      }

      id = R.id.card_top_left;
      TextView cardTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardTopLeft == null) {
        break missingId;
      }

      id = R.id.card_top_left_bg;
      View cardTopLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (cardTopLeftBg == null) {
        break missingId;
      }

      id = R.id.card_top_left_tv;
      TextView cardTopLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTopLeftTv == null) {
        break missingId;
      }

      id = R.id.card_top_right;
      TextView cardTopRight = ViewBindings.findChildViewById(rootView, id);
      if (cardTopRight == null) {
        break missingId;
      }

      id = R.id.card_top_right_bg;
      View cardTopRightBg = ViewBindings.findChildViewById(rootView, id);
      if (cardTopRightBg == null) {
        break missingId;
      }

      id = R.id.card_top_right_tv;
      TextView cardTopRightTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTopRightTv == null) {
        break missingId;
      }

      id = R.id.card_view_bg;
      View cardViewBg = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBg == null) {
        break missingId;
      }

      // Groups are looked up like ordinary children. A layout that drops one of them fails at this
      // point just as a missing visible view would.
      id = R.id.group_card_live;
      Group groupCardLive = ViewBindings.findChildViewById(rootView, id);
      if (groupCardLive == null) {
        break missingId;
      }

      id = R.id.group_left;
      Group groupLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupLeft == null) {
        break missingId;
      }

      id = R.id.group_right;
      Group groupRight = ViewBindings.findChildViewById(rootView, id);
      if (groupRight == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout, matching the return type of
      // getRoot. Any other root class throws ClassCastException.
      return new ItemHomeNewCardBinding((ConstraintLayout) rootView, cardImg1, cardImg2, cardImg3,
          cardImg4, cardLiveBtn, cardLiveingLeft, cardLiveingRight, cardTopLeft, cardTopLeftBg,
          cardTopLeftTv, cardTopRight, cardTopRightBg, cardTopRightTv, cardViewBg, groupCardLive,
          groupLeft, groupRight);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the exception text shows the name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
