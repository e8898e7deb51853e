/*
 * Binds the item_cn_book_img layout, whose root is a single ImageFilterView. inflate builds that
 * view, optionally adds it to a parent and then binds it, and bind wraps the root directly without
 * searching for children.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ItemCnBookImgBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  @NonNull
  public final ImageFilterView itemImg;

  private ItemCnBookImgBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCnBookImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCnBookImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at inflation; the parent only shapes layout parameters, and
    // adding happens below only when asked.
    View root = inflater.inflate(R.layout.item_cn_book_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCnBookImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemImg refers to the root itself, so getRoot and itemImg return the same view; a root of
    // another type throws ClassCastException.
    ImageFilterView itemImg = (ImageFilterView) rootView;

    return new ItemCnBookImgBinding((ImageFilterView) rootView, itemImg);
  }
}
