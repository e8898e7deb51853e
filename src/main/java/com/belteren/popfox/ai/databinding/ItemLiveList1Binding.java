/*
 * Binds the item_live_list1 layout: two ImageFilterViews, a TextView and two plain Views inside a
 * ConstraintLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves five ids in a fixed order, stops at the first one it cannot find, and reports that
 * id in a NullPointerException. A holder is returned only when all five are present.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemLiveList1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView itemBg;

  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final ImageFilterView itemImg;

  /**
   * Declared only as View, so any view class at item_oval passes the lookup, and callers get just
   * the View API from it.
   */
  @NonNull
  public final View itemOval;

  /**
   * Like itemOval, this is typed as View, so bind checks only that the id exists and not the
   * view's class.
   */
  @NonNull
  public final View itemTag;

  private ItemLiveList1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView itemBg,
      @NonNull TextView itemBtn, @NonNull ImageFilterView itemImg, @NonNull View itemOval,
      @NonNull View itemTag) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemBtn = itemBtn;
    this.itemImg = itemImg;
    this.itemOval = itemOval;
    this.itemTag = itemTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveList1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout root. The parent is used only for
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_live_list1, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveList1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_bg;
      // id is assigned before each lookup so that a break leaves the failing id behind. For
      // example, if item_btn is the first view absent, item_bg is found, id holds R.id.item_btn,
      // and item_img, item_oval and item_tag are never searched.
      ImageFilterView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_btn;
      TextView itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.item_img;
      // A view with id item_img that is not an ImageFilterView throws ClassCastException at this
      // assignment rather than taking the missing-id path.
      ImageFilterView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_oval;
      View itemOval = ViewBindings.findChildViewById(rootView, id);
      if (itemOval == null) {
        break missingId;
      }

      id = R.id.item_tag;
      View itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      // The root cast fails for any layout root other than a ConstraintLayout.
      return new ItemLiveList1Binding((ConstraintLayout) rootView, itemBg, itemBtn, itemImg,
          itemOval, itemTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
