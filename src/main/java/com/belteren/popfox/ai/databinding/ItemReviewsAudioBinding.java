/*
 * Binds the item_reviews_audio layout: a LinearLayout root, also exposed as itemAudioLl, plus an
 * ImageView and a TextView found by id. inflate passes the new tree to bind. bind resolves the two
 * children in order, takes the root reference by casting, and throws with the name of the first
 * absent id.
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

public final class ItemReviewsAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAudioImage;

  @NonNull
  public final LinearLayout itemAudioLl;

  @NonNull
  public final TextView itemAudioTime;

  /**
   * Private, so only bind builds instances; rootView and itemAudioLl receive the same object.
   */
  private ItemReviewsAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAudioImage, @NonNull LinearLayout itemAudioLl,
      @NonNull TextView itemAudioTime) {
    this.rootView = rootView;
    this.itemAudioImage = itemAudioImage;
    this.itemAudioLl = itemAudioLl;
    this.itemAudioTime = itemAudioTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewsAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent affects only the layout params produced during inflation, and the root is attached
   * afterwards if requested; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemReviewsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reviews_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both the image and the time text must be present; a null from either lookup breaks out of the
   * block to the throw.
   */
  @NonNull
  public static ItemReviewsAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_audio_image;
      ImageView itemAudioImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioImage == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a child lookup, so it cannot be reported missing;
      // a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout itemAudioLl = (LinearLayout) rootView;

      id = R.id.item_audio_time;
      TextView itemAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioTime == null) {
        break missingId;
      }

      return new ItemReviewsAudioBinding((LinearLayout) rootView, itemAudioImage, itemAudioLl,
          itemAudioTime);
    }
    // Since the image is looked up before the time text, a layout lacking both reports
    // item_audio_image, shown by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
