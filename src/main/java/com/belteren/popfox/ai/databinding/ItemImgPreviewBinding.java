/*
 * Binds the item_img_preview layout: a ConstraintLayout root holding an ImageFilterView and a
 * plain View, both exposed as typed fields. inflate builds the tree and passes it to bind. bind
 * searches for the image first and the stroke view second. It returns a binding only when both
 * exist; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemImgPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView itemImgPreview;

  /**
   * Typed as plain View, so any widget class placed at this id binds. Only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View itemImgPreviewStroke;

  private ItemImgPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView itemImgPreview, @NonNull View itemImgPreviewStroke) {
    this.rootView = rootView;
    this.itemImgPreview = itemImgPreview;
    this.itemImgPreviewStroke = itemImgPreviewStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching, when attachToParent is true, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_img_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. Example: if item_img_preview is found and
    // item_img_preview_stroke is not, id holds the stroke id at the break, and the exception names
    // that resource.
    missingId: {
      id = R.id.item_img_preview;
      // findChildViewById searches below rootView and returns null on a miss. A view of another
      // class at this id throws ClassCastException here instead.
      ImageFilterView itemImgPreview = ViewBindings.findChildViewById(rootView, id);
      if (itemImgPreview == null) {
        break missingId;
      }

      id = R.id.item_img_preview_stroke;
      View itemImgPreviewStroke = ViewBindings.findChildViewById(rootView, id);
      if (itemImgPreviewStroke == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching getRoot's return type.
      return new ItemImgPreviewBinding((ConstraintLayout) rootView, itemImgPreview,
          itemImgPreviewStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
