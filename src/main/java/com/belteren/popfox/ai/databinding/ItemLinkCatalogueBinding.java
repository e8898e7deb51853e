/*
 * Wraps the item_link_catalogue layout. The static inflate methods build the view tree from that
 * layout and pass its root to bind, which finds seven required child views by id and keeps them as
 * final fields beside the root. Bind checks the children in a fixed order and stops at the first
 * one it cannot find, so a layout missing any of them yields no binding. The constructor is
 * private, so every instance comes from bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemLinkCatalogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read from item_link_catalogue_img and typed as ImageFilterView, so a view with that id of a
   * different class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageFilterView itemLinkCatalogueImg;

  @NonNull
  public final ImageView itemLinkCatalogueImgBg;

  @NonNull
  public final ImageView itemLinkCatalogueLine;

  @NonNull
  public final TextView itemLinkCatalogueTv;

  /**
   * Typed as plain View, so any widget carrying item_link_catalogue_view in the layout is
   * accepted.
   */
  @NonNull
  public final View itemLinkCatalogueView;

  @NonNull
  public final ImageView linkCatalogueBg;

  @NonNull
  public final ImageView linkCatalogueTop;

  private ItemLinkCatalogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView itemLinkCatalogueImg, @NonNull ImageView itemLinkCatalogueImgBg,
      @NonNull ImageView itemLinkCatalogueLine, @NonNull TextView itemLinkCatalogueTv,
      @NonNull View itemLinkCatalogueView, @NonNull ImageView linkCatalogueBg,
      @NonNull ImageView linkCatalogueTop) {
    this.rootView = rootView;
    this.itemLinkCatalogueImg = itemLinkCatalogueImg;
    this.itemLinkCatalogueImgBg = itemLinkCatalogueImgBg;
    this.itemLinkCatalogueLine = itemLinkCatalogueLine;
    this.itemLinkCatalogueTv = itemLinkCatalogueTv;
    this.itemLinkCatalogueView = itemLinkCatalogueView;
    this.linkCatalogueBg = linkCatalogueBg;
    this.linkCatalogueTop = linkCatalogueTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object bind received, cast to ConstraintLayout. When inflate was called
    // with attachToParent false, the caller still has to add it to a parent.
    return rootView;
  }

  @NonNull
  public static ItemLinkCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params while
    // attaching only through addView below. Parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_link_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkCatalogueBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each step sets id before its lookup, so after any break id holds exactly the id that failed.
    // Reaching the return means all seven children were found.
    missingId: {
      id = R.id.item_link_catalogue_img;
      ImageFilterView itemLinkCatalogueImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkCatalogueImg == null) {
        break missingId;
      }

      id = R.id.item_link_catalogue_img_bg;
      ImageView itemLinkCatalogueImgBg = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkCatalogueImgBg == null) {
        break missingId;
      }

      id = R.id.item_link_catalogue_line;
      ImageView itemLinkCatalogueLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkCatalogueLine == null) {
        break missingId;
      }

      id = R.id.item_link_catalogue_tv;
      TextView itemLinkCatalogueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkCatalogueTv == null) {
        break missingId;
      }

      id = R.id.item_link_catalogue_view;
      View itemLinkCatalogueView = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkCatalogueView == null) {
        break missingId;
      }

      id = R.id.link_catalogue_bg;
      ImageView linkCatalogueBg = ViewBindings.findChildViewById(rootView, id);
      if (linkCatalogueBg == null) {
        break missingId;
      }

      id = R.id.link_catalogue_top;
      ImageView linkCatalogueTop = ViewBindings.findChildViewById(rootView, id);
      if (linkCatalogueTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ItemLinkCatalogueBinding((ConstraintLayout) rootView, itemLinkCatalogueImg,
          itemLinkCatalogueImgBg, itemLinkCatalogueLine, itemLinkCatalogueTv, itemLinkCatalogueView,
          linkCatalogueBg, linkCatalogueTop);
    }
    // getResourceName returns the package:type/entry form, so a missing image background yields a
    // message ending in id/item_link_catalogue_img_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
