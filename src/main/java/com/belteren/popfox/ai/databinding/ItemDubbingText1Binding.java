/*
 * Gives typed access to the item_dubbing_text1 layout, a LinearLayout holding an image and a text
 * view. bind finds the two children by id and reuses the root itself as itemDubbingRoot, throwing
 * with the id name if a child is absent.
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

public final class ItemDubbingText1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDubbingImg;

  /**
   * Same object as getRoot(); bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout itemDubbingRoot;

  @NonNull
  public final TextView itemDubbingTv;

  private ItemDubbingText1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDubbingImg, @NonNull LinearLayout itemDubbingRoot,
      @NonNull TextView itemDubbingTv) {
    this.rootView = rootView;
    this.itemDubbingImg = itemDubbingImg;
    this.itemDubbingRoot = itemDubbingRoot;
    this.itemDubbingTv = itemDubbingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDubbingText1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDubbingText1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done below, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_dubbing_text1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDubbingText1Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.item_dubbing_img;
      ImageView itemDubbingImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDubbingImg == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException after the image is found but before the text view is checked.
      LinearLayout itemDubbingRoot = (LinearLayout) rootView;

      id = R.id.item_dubbing_tv;
      TextView itemDubbingTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDubbingTv == null) {
        break missingId;
      }

      return new ItemDubbingText1Binding((LinearLayout) rootView, itemDubbingImg, itemDubbingRoot,
          itemDubbingTv);
    }
    // With the image present and item_dubbing_tv absent, id still holds item_dubbing_tv here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
