/*
 * Binds the item_audio layout, a LinearLayout root containing an ImageView, an inner LinearLayout,
 * a TextView and a CircleImageView. Either inflate overload builds the tree and calls bind, which
 * fetches the four children by id in turn. bind throws NullPointerException naming the first one
 * that is absent, and otherwise constructs the binding with all of them non-null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAudioImage;

  /**
   * This is a LinearLayout nested inside the root, distinct from rootView, because the lookup
   * searches below the root.
   */
  @NonNull
  public final LinearLayout itemAudioLl;

  @NonNull
  public final TextView itemAudioTime;

  @NonNull
  public final CircleImageView itemAvatar;

  private ItemAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemAudioImage,
      @NonNull LinearLayout itemAudioLl, @NonNull TextView itemAudioTime,
      @NonNull CircleImageView itemAvatar) {
    this.rootView = rootView;
    this.itemAudioImage = itemAudioImage;
    this.itemAudioLl = itemAudioLl;
    this.itemAudioTime = itemAudioTime;
    this.itemAvatar = itemAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so root is the layout itself; attaching, if asked for, is
    // done by addView below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so on a break it still holds the id that failed, for
      // example item_audio_time when the image and inner layout exist but the time label does not.
      id = R.id.item_audio_image;
      ImageView itemAudioImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioImage == null) {
        break missingId;
      }

      id = R.id.item_audio_ll;
      LinearLayout itemAudioLl = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioLl == null) {
        break missingId;
      }

      id = R.id.item_audio_time;
      TextView itemAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioTime == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      CircleImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      // This throws ClassCastException when the root is not a LinearLayout.
      return new ItemAudioBinding((LinearLayout) rootView, itemAudioImage, itemAudioLl,
          itemAudioTime, itemAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
