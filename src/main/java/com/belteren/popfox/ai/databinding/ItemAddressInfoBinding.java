/*
 * Binds the item_address_info layout, a ConstraintLayout root with eight required children: a
 * divider, four TextViews, two ImageViews and a Group. The static inflate overloads build the tree
 * and pass its root to bind. bind looks up each child by id and stops at the first absent one with
 * a NullPointerException naming it. Otherwise it passes them all to the private constructor, so no
 * field is ever null.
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

public final class ItemAddressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is looked up by the id divider, which ItemAddAddressInfoBinding also uses; the
   * lookup only searches beneath the given root, so the two layouts do not collide.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemAddressInfoCity;

  @NonNull
  public final ImageView itemAddressInfoImg;

  @NonNull
  public final TextView itemAddressInfoPerson;

  @NonNull
  public final TextView itemAddressInfoStreet;

  @NonNull
  public final ImageView itemAddressInfoStreetArrow;

  /**
   * Changing this Group's visibility applies to every view it references.
   */
  @NonNull
  public final Group itemAddressInfoStreetGroup;

  @NonNull
  public final TextView itemAddressInfoTitle;

  private ItemAddressInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView itemAddressInfoCity, @NonNull ImageView itemAddressInfoImg,
      @NonNull TextView itemAddressInfoPerson, @NonNull TextView itemAddressInfoStreet,
      @NonNull ImageView itemAddressInfoStreetArrow, @NonNull Group itemAddressInfoStreetGroup,
      @NonNull TextView itemAddressInfoTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemAddressInfoCity = itemAddressInfoCity;
    this.itemAddressInfoImg = itemAddressInfoImg;
    this.itemAddressInfoPerson = itemAddressInfoPerson;
    this.itemAddressInfoStreet = itemAddressInfoStreet;
    this.itemAddressInfoStreetArrow = itemAddressInfoStreetArrow;
    this.itemAddressInfoStreetGroup = itemAddressInfoStreetGroup;
    this.itemAddressInfoTitle = itemAddressInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflating with no parent: layout parameters are not resolved and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps root as the inflated layout; passing attachToParent through would make
    // inflate return parent, which bind would then try to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_address_info, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, which needs a non-null parent or
      // the call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: with both city
      // and title absent, only item_address_info_city appears, because the first break skips the
      // rest.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_address_info_city;
      TextView itemAddressInfoCity = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressInfoCity == null) {
        break missingId;
      }

      id = R.id.item_address_info_img;
      ImageView itemAddressInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressInfoImg == null) {
        break missingId;
      }

      id = R.id.item_address_info_person;
      TextView itemAddressInfoPerson = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressInfoPerson == null) {
        break missingId;
      }

      id = R.id.item_address_info_street;
      TextView itemAddressInfoStreet = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressInfoStreet == null) {
        break missingId;
      }

      id = R.id.item_address_info_street_arrow;
      ImageView itemAddressInfoStreetArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressInfoStreetArrow == null) {
        break missingId;
      }

      id = R.id.item_address_info_street_group;
      Group itemAddressInfoStreetGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressInfoStreetGroup == null) {
        break missingId;
      }

      id = R.id.item_address_info_title;
      TextView itemAddressInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressInfoTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong type surfaces as ClassCastException only after
      // all eight children were found.
      return new ItemAddressInfoBinding((ConstraintLayout) rootView, divider, itemAddressInfoCity,
          itemAddressInfoImg, itemAddressInfoPerson, itemAddressInfoStreet,
          itemAddressInfoStreetArrow, itemAddressInfoStreetGroup, itemAddressInfoTitle);
    }
    // Converts the numeric id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
