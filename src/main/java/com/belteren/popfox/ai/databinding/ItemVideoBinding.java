/*
 * Binds the item_video layout: a LinearLayout root with a round avatar, a FrameLayout and three
 * image views for an image, a player control and a submit control. inflate ends in bind, which
 * resolves the five children in order and builds the binding only once all exist. Callers
 * therefore never see a null field.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView, from the circleimageview library, draws its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView itemAvatar;

  @NonNull
  public final FrameLayout itemFrame;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemPlayer;

  @NonNull
  public final ImageView itemVideoSubmit;

  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView itemAvatar,
      @NonNull FrameLayout itemFrame, @NonNull ImageView itemImage, @NonNull ImageView itemPlayer,
      @NonNull ImageView itemVideoSubmit) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemFrame = itemFrame;
    this.itemImage = itemImage;
    this.itemPlayer = itemPlayer;
    this.itemVideoSubmit = itemVideoSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true reaches parent.addView and throws a
    // NullPointerException; with attachToParent false, the parent may be null.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The order of lookups decides which name appears in the error when several views are missing.
    // With both item_image and item_player absent, the block exits at item_image and only that id
    // is reported.
    missingId: {
      id = R.id.item_avatar;
      CircleImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_frame;
      FrameLayout itemFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemFrame == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_player;
      ImageView itemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayer == null) {
        break missingId;
      }

      id = R.id.item_video_submit;
      ImageView itemVideoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoSubmit == null) {
        break missingId;
      }

      return new ItemVideoBinding((LinearLayout) rootView, itemAvatar, itemFrame, itemImage,
          itemPlayer, itemVideoSubmit);
    }
    // getResourceName resolves the id against the root view's resources, so the message carries
    // the resource's full name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
