/*
 * Wraps the item_branding layout as a ViewBinding. inflate builds the view tree from the layout
 * resource and hands it to bind. bind finds a description TextView, an ImageFilterView and an
 * ImageView by id and stores them, with the ConstraintLayout root, in final fields. A caller
 * either inflates a fresh tree or binds one already inflated, then reads the public fields and
 * getRoot; none of these references change after construction.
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

public final class ItemBrandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final ImageFilterView itemImg;

  @NonNull
  public final ImageView itemPlay;

  private ItemBrandingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemDesc,
      @NonNull ImageFilterView itemImg, @NonNull ImageView itemPlay) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemImg = itemImg;
    this.itemPlay = itemPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built, and adding is left
    // to the next step. So attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_branding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandingBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageFilterView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_play;
      ImageView itemPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemPlay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemBrandingBinding((ConstraintLayout) rootView, itemDesc, itemImg, itemPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, in the name form that getResourceName
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
