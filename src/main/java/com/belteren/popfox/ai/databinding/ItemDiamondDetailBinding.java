/*
 * Gives typed access to the views of the item_diamond_detail layout: a ConstraintLayout root with
 * three text views, an image, a label view and a status text. Both inflate overloads end in bind,
 * which finds each child by id in a fixed order and either returns a binding with every field set
 * or throws naming the first missing id.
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

public final class ItemDiamondDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and never null, because bind throws rather than build a binding
   * with an absent child.
   */
  @NonNull
  public final TextView itemDiamondDetailDate;

  @NonNull
  public final TextView itemDiamondDetailNumber;

  @NonNull
  public final TextView itemDiamondDetailTitle;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final View itemLabel;

  @NonNull
  public final TextView itemStatus;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ItemDiamondDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDiamondDetailDate, @NonNull TextView itemDiamondDetailNumber,
      @NonNull TextView itemDiamondDetailTitle, @NonNull ImageView itemImg,
      @NonNull View itemLabel, @NonNull TextView itemStatus) {
    this.rootView = rootView;
    this.itemDiamondDetailDate = itemDiamondDetailDate;
    this.itemDiamondDetailNumber = itemDiamondDetailNumber;
    this.itemDiamondDetailTitle = itemDiamondDetailTitle;
    this.itemImg = itemImg;
    this.itemLabel = itemLabel;
    this.itemStatus = itemStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies LayoutParams, and attaching is
    // done below. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_diamond_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Checks run in this order, so with both item_img and item_status absent, id is left at
    // item_img and the message names it.
    missingId: {
      id = R.id.item_diamond_detail_date;
      TextView itemDiamondDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDiamondDetailDate == null) {
        break missingId;
      }

      id = R.id.item_diamond_detail_number;
      TextView itemDiamondDetailNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemDiamondDetailNumber == null) {
        break missingId;
      }

      id = R.id.item_diamond_detail_title;
      TextView itemDiamondDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDiamondDetailTitle == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_label;
      View itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemDiamondDetailBinding((ConstraintLayout) rootView, itemDiamondDetailDate,
          itemDiamondDetailNumber, itemDiamondDetailTitle, itemImg, itemLabel, itemStatus);
    }
    // getResourceName returns the full package:id/entry name, for example
    // <package>:id/item_status, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
