/*
 * Binds the item_link_catalogue_top layout to a ConstraintLayout root and two required ImageViews,
 * link_catalogue_bg and link_catalogue_img. inflate creates the views and passes the root to bind.
 * bind returns a binding only when both children exist and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemLinkCatalogueTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkCatalogueBg;

  @NonNull
  public final ImageView linkCatalogueImg;

  private ItemLinkCatalogueTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkCatalogueBg, @NonNull ImageView linkCatalogueImg) {
    this.rootView = rootView;
    this.linkCatalogueBg = linkCatalogueBg;
    this.linkCatalogueImg = linkCatalogueImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkCatalogueTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkCatalogueTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_link_catalogue_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkCatalogueTopBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookup order fixes which id is reported: with both children missing, bg is named because it
    // is checked first.
    missingId: {
      id = R.id.link_catalogue_bg;
      ImageView linkCatalogueBg = ViewBindings.findChildViewById(rootView, id);
      if (linkCatalogueBg == null) {
        break missingId;
      }

      id = R.id.link_catalogue_img;
      ImageView linkCatalogueImg = ViewBindings.findChildViewById(rootView, id);
      if (linkCatalogueImg == null) {
        break missingId;
      }

      // ClassCastException here if the root view is of another class than ConstraintLayout.
      return new ItemLinkCatalogueTopBinding((ConstraintLayout) rootView, linkCatalogueBg,
          linkCatalogueImg);
    }
    // The resource name is resolved from the id held at the failed step, for example one ending in
    // id/link_catalogue_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
