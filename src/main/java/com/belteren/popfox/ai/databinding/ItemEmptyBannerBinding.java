/*
 * Gives typed access to the item_empty_banner layout, whose root is read as a plain View with no
 * children; bind only rejects null and returns a binding where emptyBannerView and getRoot are the
 * same object.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ItemEmptyBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed View, so bind casts nothing and accepts a root of any view class.
   */
  @NonNull
  public final View emptyBannerView;

  private ItemEmptyBannerBinding(@NonNull View rootView, @NonNull View emptyBannerView) {
    this.rootView = rootView;
    this.emptyBannerView = emptyBannerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBannerBinding bind(@NonNull View rootView) {
    // With no cast or lookup here, this check alone keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View emptyBannerView = rootView;

    return new ItemEmptyBannerBinding(rootView, emptyBannerView);
  }
}
