/*
 * Binds the item_link_show_banner layout. inflate creates the tree, optionally adds it to a
 * parent, and hands the root to bind. bind finds an ImageFilterView, a plain View and a TextView
 * by id and wraps them together with the ConstraintLayout root. The lookups run in a fixed order
 * and stop at the first one that returns null, and that view's id goes into the exception message.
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

public final class ItemLinkShowBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView itemImg;

  /**
   * Declared only as View, so callers get the base View API here without a cast.
   */
  @NonNull
  public final View linkShowBannerBg;

  @NonNull
  public final TextView linkShowBannerBt;

  private ItemLinkShowBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView itemImg, @NonNull View linkShowBannerBg,
      @NonNull TextView linkShowBannerBt) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.linkShowBannerBg = linkShowBannerBg;
    this.linkShowBannerBt = linkShowBannerBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkShowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; callers that add it somewhere later
    // must supply their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkShowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; the parent only
    // shapes its layout params here.
    View root = inflater.inflate(R.layout.item_link_show_banner, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkShowBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_img;
      // findChildViewById is generic, so the cast to ImageFilterView happens at this assignment. A
      // view of another class with id item_img throws ClassCastException here instead of breaking
      // out.
      ImageFilterView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.link_show_banner_bg;
      View linkShowBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (linkShowBannerBg == null) {
        break missingId;
      }

      id = R.id.link_show_banner_bt;
      TextView linkShowBannerBt = ViewBindings.findChildViewById(rootView, id);
      if (linkShowBannerBt == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast after all three lookups have
      // succeeded.
      return new ItemLinkShowBannerBinding((ConstraintLayout) rootView, itemImg, linkShowBannerBg,
          linkShowBannerBt);
    }
    // For example, if only link_show_banner_bt is absent, the first two lookups pass and the
    // message ends with "id/link_show_banner_bt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
