/*
 * Binds the item_home_tablayout_type layout, a LinearLayout root holding a MagicIndicator and a
 * ViewPager2, and exposes both as typed fields. inflate creates the tree and passes it to bind.
 * bind looks for the indicator first and the pager second. It returns a binding only when both are
 * found; otherwise it throws a NullPointerException naming the first missing id. No code in this
 * class links the indicator to the pager's pages.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belteren.popfox.ai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemHomeTablayoutTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator homeMagicIndicator;

  @NonNull
  public final ViewPager2 homeViewpager2;

  private ItemHomeTablayoutTypeBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator homeMagicIndicator, @NonNull ViewPager2 homeViewpager2) {
    this.rootView = rootView;
    this.homeMagicIndicator = homeMagicIndicator;
    this.homeViewpager2 = homeViewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTablayoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTablayoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching, when requested, happens
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_tablayout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTablayoutTypeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If both views are missing, id still holds
    // R.id.home_magic_indicator at the break, because the pager is never searched.
    missingId: {
      id = R.id.home_magic_indicator;
      MagicIndicator homeMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeMagicIndicator == null) {
        break missingId;
      }

      id = R.id.home_viewpager2;
      ViewPager2 homeViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, the type getRoot returns. A different root class throws
      // ClassCastException here.
      return new ItemHomeTablayoutTypeBinding((LinearLayout) rootView, homeMagicIndicator,
          homeViewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
