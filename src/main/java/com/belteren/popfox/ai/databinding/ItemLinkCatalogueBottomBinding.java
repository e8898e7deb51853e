/*
 * Binds the item_link_catalogue_bottom layout, whose ConstraintLayout root must hold two image
 * children, link_catalogue_bg and link_catalogue_img. inflate builds the tree and passes its root
 * to bind, which finds both children or throws naming the first one it could not find.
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

public final class ItemLinkCatalogueBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkCatalogueBg;

  @NonNull
  public final ImageView linkCatalogueImg;

  private ItemLinkCatalogueBottomBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLinkCatalogueBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkCatalogueBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attachment explicit. When attachToParent
    // is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_link_catalogue_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkCatalogueBottomBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The bg lookup runs first, so if both children are absent the error names link_catalogue_bg,
    // not link_catalogue_img.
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemLinkCatalogueBottomBinding((ConstraintLayout) rootView, linkCatalogueBg,
          linkCatalogueImg);
    }
    // The message ends with the resource's type/entry, for example id/link_catalogue_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
