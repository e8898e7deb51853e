/*
 * Binds the item_reading_text layout: a LinearLayout root, also exposed as itemReadingRoot, plus
 * an ImageView and a TextView found by id. inflate passes the new tree to bind. bind looks up the
 * two children in order and builds the binding. If either child is absent it throws with that id's
 * resource name, checking the image first.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemReadingTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemReadingImg;

  @NonNull
  public final LinearLayout itemReadingRoot;

  @NonNull
  public final TextView itemReadingTv;

  /**
   * Private, so bind is the only caller; rootView and itemReadingRoot end up pointing at the same
   * LinearLayout.
   */
  private ItemReadingTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemReadingImg,
      @NonNull LinearLayout itemReadingRoot, @NonNull TextView itemReadingTv) {
    this.rootView = rootView;
    this.itemReadingImg = itemReadingImg;
    this.itemReadingRoot = itemReadingRoot;
    this.itemReadingTv = itemReadingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent contributes only layout params during inflation, and the root is added to it afterwards
   * when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ItemReadingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reading_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two lookups must both succeed; a null from either one leaves the labeled block early and ends
   * in the throw.
   */
  @NonNull
  public static ItemReadingTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_reading_img;
      ImageView itemReadingImg = ViewBindings.findChildViewById(rootView, id);
      if (itemReadingImg == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so this reference cannot be absent; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout itemReadingRoot = (LinearLayout) rootView;

      id = R.id.item_reading_tv;
      TextView itemReadingTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReadingTv == null) {
        break missingId;
      }

      return new ItemReadingTextBinding((LinearLayout) rootView, itemReadingImg, itemReadingRoot,
          itemReadingTv);
    }
    // Because the image lookup runs first, a layout missing both children reports item_reading_img
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
