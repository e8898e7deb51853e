/*
 * Binds the item_study_image layout: a ConstraintLayout root holding a CircleImageView, an
 * ImageFilterView and a plain View. inflate builds the tree unattached, optionally adds it to
 * parent, and calls bind. bind finds the three children by id in order and throws a
 * NullPointerException naming the first one that is missing.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStudyImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemAvatar;

  /**
   * The lookup result is cast to ImageFilterView on assignment, so an ImageView of another class
   * with item_image throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView itemImage;

  /**
   * Kept as plain View, so any widget class with item_image_view is accepted.
   */
  @NonNull
  public final View itemImageView;

  private ItemStudyImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemAvatar, @NonNull ImageFilterView itemImage,
      @NonNull View itemImageView) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemImage = itemImage;
    this.itemImageView = itemImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_study_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // item_avatar is checked first, so if both the avatar and the image are absent, only
    // item_avatar appears in the message.
    missingId: {
      id = R.id.item_avatar;
      CircleImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageFilterView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image_view;
      View itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      return new ItemStudyImageBinding((ConstraintLayout) rootView, itemAvatar, itemImage,
          itemImageView);
    }
    // Reached only via break; id holds the lookup that failed, and getResourceName names it for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
