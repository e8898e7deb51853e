/*
 * Holds typed references to item_image, a list row whose LinearLayout root contains a round avatar
 * and an image. Both inflate overloads inflate without attaching, add the row to parent on
 * request, and call bind. bind finds the avatar, then the image. The first one that is missing is
 * reported in a NullPointerException.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import com.belteren.popfox.ai.R;

/**
 * Binds item_image: an answer shown as an image, with the student's avatar beside it.
 */
public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Round image view from the circleimageview library, found by the item_avatar id.
   */
  @NonNull
  public final CircleImageView itemAvatar;

  /**
   * Plain ImageView that shows the answer image.
   */
  @NonNull
  public final ImageView itemImage;

  private ItemImageBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView itemAvatar,
      @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a RecyclerView adapter, the usual call passes the RecyclerView as parent with
    // attachToParent false, because the RecyclerView adds the row itself.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_avatar;
      // Avatar is looked up first. If both views are absent, only item_avatar is reported.
      CircleImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed.
      return new ItemImageBinding((LinearLayout) rootView, itemAvatar, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
