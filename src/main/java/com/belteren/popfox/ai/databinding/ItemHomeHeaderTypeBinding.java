/*
 * Wraps the item_home_header_type layout, a ConstraintLayout root with one BannerViewPager inside,
 * and exposes the banner as a typed field. Both inflate overloads build the view tree and hand it
 * to bind. bind can also be given a view inflated elsewhere; it finds the banner under that root
 * and builds the binding.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemHomeHeaderTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  private ItemHomeHeaderTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout params. Attaching is done
    // by hand below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_header_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup. If the banner is absent, the break leaves this block with id
    // still naming it, and the lines after the block report that resource name in the exception.
    missingId: {
      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      return new ItemHomeHeaderTypeBinding((ConstraintLayout) rootView, bannerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
