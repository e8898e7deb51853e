/*
 * Wraps the guide_img layout, whose only view is an ImageView root, so guideImg and getRoot return
 * the same object and bind needs no child lookup.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class GuideImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView guideImg;

  private GuideImgBinding(@NonNull ImageView rootView, @NonNull ImageView guideImg) {
    this.rootView = rootView;
    this.guideImg = guideImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideImgBinding bind(@NonNull View rootView) {
    // The root is used directly instead of being searched, so the only null check is on the
    // argument itself, and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the view passed in is not an ImageView.
    ImageView guideImg = (ImageView) rootView;
    return new GuideImgBinding((ImageView) rootView, guideImg);
  }
}
