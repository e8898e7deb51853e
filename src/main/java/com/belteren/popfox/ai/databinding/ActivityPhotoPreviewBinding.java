/*
 * Builds one holder for the activity_photo_preview layout with its three required child views.
 * inflate creates the tree and passes the root to bind, which looks up back, img and mine_line in
 * that order. bind throws on the first id it cannot find and otherwise passes all three to the
 * private constructor.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.photoview.PhotoView;
import com.belteren.popfox.ai.R;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * PhotoView comes from the com.luck.picture.lib library; the layout must use that class under
   * img, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final PhotoView img;

  /**
   * Required even though a Guideline only positions other views and is never drawn.
   */
  @NonNull
  public final Guideline mineLine;

  private ActivityPhotoPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull PhotoView img, @NonNull Guideline mineLine) {
    this.rootView = rootView;
    this.back = back;
    this.img = img;
    this.mineLine = mineLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root; if attaching is requested,
    // addView below does it.
    View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is kept outside the block, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img;
      PhotoView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mine_line;
      Guideline mineLine = ViewBindings.findChildViewById(rootView, id);
      if (mineLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityPhotoPreviewBinding((ConstraintLayout) rootView, back, img, mineLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
