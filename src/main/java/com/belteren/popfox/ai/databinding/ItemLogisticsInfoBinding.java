/*
 * Wraps one inflated item_logistics_info layout so callers reach its twelve child views through
 * typed final fields instead of repeated lookups. Control enters through either inflate overload,
 * which inflates the layout and hands the new root to bind; bind can also be called directly on a
 * root inflated elsewhere. bind resolves each child id in a fixed order and either builds the
 * binding through the private constructor or throws, naming the first id it could not find. Once
 * built, an instance never changes which views it holds.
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

public final class ItemLogisticsInfoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; because of its declared type, bind must receive
   * a view that is itself a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class found under this id satisfies the lookup in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemLogisticsInfoAddress;

  @NonNull
  public final TextView itemLogisticsInfoCommodityName;

  @NonNull
  public final TextView itemLogisticsInfoCompany;

  @NonNull
  public final TextView itemLogisticsInfoContactPerson;

  @NonNull
  public final TextView itemLogisticsInfoCopy;

  @NonNull
  public final TextView itemLogisticsInfoCourseName;

  @NonNull
  public final TextView itemLogisticsInfoDate;

  @NonNull
  public final ImageView itemLogisticsInfoImg;

  @NonNull
  public final TextView itemLogisticsInfoNo;

  @NonNull
  public final TextView itemLogisticsInfoPhone;

  @NonNull
  public final TextView itemLogisticsInfoTitle;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so none of the fields
   * it sets can be null.
   */
  private ItemLogisticsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView itemLogisticsInfoAddress, @NonNull TextView itemLogisticsInfoCommodityName,
      @NonNull TextView itemLogisticsInfoCompany, @NonNull TextView itemLogisticsInfoContactPerson,
      @NonNull TextView itemLogisticsInfoCopy, @NonNull TextView itemLogisticsInfoCourseName,
      @NonNull TextView itemLogisticsInfoDate, @NonNull ImageView itemLogisticsInfoImg,
      @NonNull TextView itemLogisticsInfoNo, @NonNull TextView itemLogisticsInfoPhone,
      @NonNull TextView itemLogisticsInfoTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemLogisticsInfoAddress = itemLogisticsInfoAddress;
    this.itemLogisticsInfoCommodityName = itemLogisticsInfoCommodityName;
    this.itemLogisticsInfoCompany = itemLogisticsInfoCompany;
    this.itemLogisticsInfoContactPerson = itemLogisticsInfoContactPerson;
    this.itemLogisticsInfoCopy = itemLogisticsInfoCopy;
    this.itemLogisticsInfoCourseName = itemLogisticsInfoCourseName;
    this.itemLogisticsInfoDate = itemLogisticsInfoDate;
    this.itemLogisticsInfoImg = itemLogisticsInfoImg;
    this.itemLogisticsInfoNo = itemLogisticsInfoNo;
    this.itemLogisticsInfoPhone = itemLogisticsInfoPhone;
    this.itemLogisticsInfoTitle = itemLogisticsInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the inflated root is
    // not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater does not add the view to parent and the
    // addView below does. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_logistics_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsInfoBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any break leaves this labeled block past its return and falls through to the throw; only a
    // run where every lookup succeeds returns normally.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if divider and the
      // address view are found but the commodity name view is not, id ends as
      // R.id.item_logistics_info_commodity_name and the remaining nine ids are never searched.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_logistics_info_address;
      TextView itemLogisticsInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsInfoAddress == null) {
        break missingId;
      }

      id = R.id.item_logistics_info_commodity_name;
      TextView itemLogisticsInfoCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsInfoCommodityName == null) {
        break missingId;
      }

      id = R.id.item_logistics_info_company;
      TextView itemLogisticsInfoCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsInfoCompany == null) {
        break missingId;
      }

      id = R.id.item_logistics_info_contact_person;
      TextView itemLogisticsInfoContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsInfoContactPerson == null) {
        break missingId;
      }

      id = R.id.item_logistics_info_copy;
      TextView itemLogisticsInfoCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsInfoCopy == null) {
        break missingId;
      }

      id = R.id.item_logistics_info_course_name;
      TextView itemLogisticsInfoCourseName = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsInfoCourseName == null) {
        break missingId;
      }

      id = R.id.item_logistics_info_date;
      TextView itemLogisticsInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsInfoDate == null) {
        break missingId;
      }

      id = R.id.item_logistics_info_img;
      // The assignment casts the result to ImageView, so a view of another class under this id
      // throws ClassCastException here instead of reaching the null check.
      ImageView itemLogisticsInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsInfoImg == null) {
        break missingId;
      }

      id = R.id.item_logistics_info_no;
      TextView itemLogisticsInfoNo = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsInfoNo == null) {
        break missingId;
      }

      id = R.id.item_logistics_info_phone;
      TextView itemLogisticsInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsInfoPhone == null) {
        break missingId;
      }

      id = R.id.item_logistics_info_title;
      TextView itemLogisticsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsInfoTitle == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; any other root throws
      // ClassCastException even when all twelve children were found.
      return new ItemLogisticsInfoBinding((ConstraintLayout) rootView, divider,
          itemLogisticsInfoAddress, itemLogisticsInfoCommodityName, itemLogisticsInfoCompany,
          itemLogisticsInfoContactPerson, itemLogisticsInfoCopy, itemLogisticsInfoCourseName,
          itemLogisticsInfoDate, itemLogisticsInfoImg, itemLogisticsInfoNo, itemLogisticsInfoPhone,
          itemLogisticsInfoTitle);
    }
    // Gives the full resource name, for example "com.belteren.popfox.ai:id/divider" when the
    // divider is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
