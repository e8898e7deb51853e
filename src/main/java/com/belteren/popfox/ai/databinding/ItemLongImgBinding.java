/*
 * Binds the item_long_img layout, whose NestedScrollView root holds a single
 * SubsamplingScaleImageView, so callers reach the scrolling root through getRoot and the image
 * view through itemLongImg. Both inflate overloads pass the new root to bind, which looks up the
 * one child id and either builds the binding or throws a NullPointerException carrying that id's
 * resource name.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belteren.popfox.ai.R;

public final class ItemLongImgBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SubsamplingScaleImageView itemLongImg;

  private ItemLongImgBinding(@NonNull NestedScrollView rootView,
      @NonNull SubsamplingScaleImageView itemLongImg) {
    this.rootView = rootView;
    this.itemLongImg = itemLongImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_long_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_long_img;
      SubsamplingScaleImageView itemLongImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLongImg == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, or this cast throws ClassCastException after the
      // child was found.
      return new ItemLongImgBinding((NestedScrollView) rootView, itemLongImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
