/*
 * Binds the item_reading_text1 layout: a LinearLayout root with an ImageView and a TextView found
 * by id. The root is also exposed as itemReadingRoot. inflate creates the tree and calls bind.
 * bind resolves the two children in order and throws with the name of the first absent id; the
 * root reference itself cannot be missing.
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

public final class ItemReadingText1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemReadingImg;

  @NonNull
  public final LinearLayout itemReadingRoot;

  @NonNull
  public final TextView itemReadingTv;

  /**
   * Private, so instances come only from bind; itemReadingRoot and rootView receive the same
   * object.
   */
  private ItemReadingText1Binding(@NonNull LinearLayout rootView, @NonNull ImageView itemReadingImg,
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
  public static ItemReadingText1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params, and attachment follows as a separate step;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemReadingText1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reading_text1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if both the image and the text view are found; a null from either lookup breaks
   * out of the block and reaches the throw.
   */
  @NonNull
  public static ItemReadingText1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The image is looked up first, so if both children are absent the error names
    // item_reading_img.
    missingId: {
      id = R.id.item_reading_img;
      ImageView itemReadingImg = ViewBindings.findChildViewById(rootView, id);
      if (itemReadingImg == null) {
        break missingId;
      }

      // The root serves as this field, so it is cast instead of looked up and adds no failure case
      // of its own; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout itemReadingRoot = (LinearLayout) rootView;

      id = R.id.item_reading_tv;
      TextView itemReadingTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReadingTv == null) {
        break missingId;
      }

      return new ItemReadingText1Binding((LinearLayout) rootView, itemReadingImg, itemReadingRoot,
          itemReadingTv);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
