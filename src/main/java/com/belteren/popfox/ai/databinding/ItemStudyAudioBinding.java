/*
 * Binds the item_study_audio layout: a ConstraintLayout root with an ImageView, a TextView, a
 * plain View and a CircleImageView. inflate creates the tree unattached, optionally adds it to
 * parent, and passes the root to bind. bind looks up the four children by id in order and returns
 * a binding only if each is present. Otherwise the first absent id is named in a
 * NullPointerException.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStudyAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemAudioImage;

  @NonNull
  public final TextView itemAudioTime;

  /**
   * Declared as plain View, so the layout may use any widget class for this id.
   */
  @NonNull
  public final View itemAudioView;

  /**
   * bind casts the lookup result to CircleImageView, so a different widget class carrying
   * item_avatar fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView itemAvatar;

  private ItemStudyAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemAudioImage, @NonNull TextView itemAudioTime,
      @NonNull View itemAudioView, @NonNull CircleImageView itemAvatar) {
    this.rootView = rootView;
    this.itemAudioImage = itemAudioImage;
    this.itemAudioTime = itemAudioTime;
    this.itemAudioView = itemAudioView;
    this.itemAvatar = itemAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only contributes layout params; the explicit addView attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_study_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters for the error: if item_audio_time and item_avatar are both missing, the break
    // happens at time and only that id is reported.
    missingId: {
      id = R.id.item_audio_image;
      ImageView itemAudioImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioImage == null) {
        break missingId;
      }

      id = R.id.item_audio_time;
      TextView itemAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioTime == null) {
        break missingId;
      }

      id = R.id.item_audio_view;
      View itemAudioView = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioView == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      CircleImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all four lookups succeed.
      return new ItemStudyAudioBinding((ConstraintLayout) rootView, itemAudioImage, itemAudioTime,
          itemAudioView, itemAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
