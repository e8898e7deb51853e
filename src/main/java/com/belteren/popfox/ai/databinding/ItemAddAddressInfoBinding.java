/*
 * Binds the item_add_address_info layout: a ConstraintLayout root with a divider, two TextViews,
 * three ImageViews and a ConstraintLayout Group. Callers get an instance through either inflate
 * overload, and both end in bind. bind resolves the seven children by id in a fixed order, stops
 * at the first missing one and reports it. Only when all seven are found does it call the private
 * constructor, so every field is non-null.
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

public final class ItemAddAddressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemAddAddressInfoAdd;

  @NonNull
  public final ImageView itemAddAddressInfoArrow;

  /**
   * A Group is a ConstraintLayout helper that changes the visibility of all the views it
   * references together, so toggling it affects several children at once.
   */
  @NonNull
  public final Group itemAddAddressInfoGroup;

  @NonNull
  public final ImageView itemAddAddressInfoImg;

  @NonNull
  public final ImageView itemAddAddressInfoLocation;

  @NonNull
  public final TextView itemAddAddressInfoTitle;

  private ItemAddAddressInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView itemAddAddressInfoAdd, @NonNull ImageView itemAddAddressInfoArrow,
      @NonNull Group itemAddAddressInfoGroup, @NonNull ImageView itemAddAddressInfoImg,
      @NonNull ImageView itemAddAddressInfoLocation, @NonNull TextView itemAddAddressInfoTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemAddAddressInfoAdd = itemAddAddressInfoAdd;
    this.itemAddAddressInfoArrow = itemAddAddressInfoArrow;
    this.itemAddAddressInfoGroup = itemAddAddressInfoGroup;
    this.itemAddAddressInfoImg = itemAddAddressInfoImg;
    this.itemAddAddressInfoLocation = itemAddAddressInfoLocation;
    this.itemAddAddressInfoTitle = itemAddAddressInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false: no layout parameters are taken from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root is the layout root rather than parent;
    // the manual addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAddressInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // Every lookup sets id first, so after a break id names the view that was not found; if
      // divider and the add TextView exist but the arrow does not, the error reports
      // item_add_address_info_arrow.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_add_address_info_add;
      TextView itemAddAddressInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemAddAddressInfoAdd == null) {
        break missingId;
      }

      id = R.id.item_add_address_info_arrow;
      ImageView itemAddAddressInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemAddAddressInfoArrow == null) {
        break missingId;
      }

      id = R.id.item_add_address_info_group;
      Group itemAddAddressInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemAddAddressInfoGroup == null) {
        break missingId;
      }

      id = R.id.item_add_address_info_img;
      ImageView itemAddAddressInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (itemAddAddressInfoImg == null) {
        break missingId;
      }

      id = R.id.item_add_address_info_location;
      ImageView itemAddAddressInfoLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemAddAddressInfoLocation == null) {
        break missingId;
      }

      id = R.id.item_add_address_info_title;
      TextView itemAddAddressInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAddAddressInfoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, and it runs
      // only after all seven lookups pass.
      return new ItemAddAddressInfoBinding((ConstraintLayout) rootView, divider,
          itemAddAddressInfoAdd, itemAddAddressInfoArrow, itemAddAddressInfoGroup,
          itemAddAddressInfoImg, itemAddAddressInfoLocation, itemAddAddressInfoTitle);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
