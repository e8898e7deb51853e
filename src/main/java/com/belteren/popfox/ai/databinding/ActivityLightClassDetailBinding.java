/*
 * Wraps the activity_light_class_detail layout in typed fields: a LinearLayout root holding an app
 * bar, a course video player, a tab indicator with a ViewPager2, loading and offline views, and
 * three included layouts exposed as their own binding objects. Both inflate methods end in bind,
 * which resolves every id before the constructor runs, so a constructed instance has no null
 * field. If the layout lacks any expected id, bind throws instead of returning.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.LightCourseVideoPlayer;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLightClassDetailBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Included layouts are held as nested binding objects rather than raw views, so their children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutDetailBottomPayBinding detailBottomPriceRoot;

  @NonNull
  public final LayoutDetailBottomPayVipBinding detailBottomPriceVipRoot;

  @NonNull
  public final LayoutLightTitleBarBinding head;

  @NonNull
  public final ImageView lightClassDetailTop;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final LinearLayout offlineRoot;

  @NonNull
  public final TextView offlineTv;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final LightCourseVideoPlayer videoPlayer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after every lookup has passed. rootView and
   * offlineRoot are both LinearLayout, so swapping them in the call would still compile and would
   * bind the wrong view.
   */
  private ActivityLightClassDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull LayoutDetailBottomPayBinding detailBottomPriceRoot,
      @NonNull LayoutDetailBottomPayVipBinding detailBottomPriceVipRoot,
      @NonNull LayoutLightTitleBarBinding head, @NonNull ImageView lightClassDetailTop,
      @NonNull ProgressBar loadingData, @NonNull LinearLayout offlineRoot,
      @NonNull TextView offlineTv, @NonNull MagicIndicator tabLayout,
      @NonNull LightCourseVideoPlayer videoPlayer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.detailBottomPriceRoot = detailBottomPriceRoot;
    this.detailBottomPriceVipRoot = detailBottomPriceVipRoot;
    this.head = head;
    this.lightClassDetailTop = lightClassDetailTop;
    this.loadingData = loadingData;
    this.offlineRoot = offlineRoot;
    this.offlineTv = offlineTv;
    this.tabLayout = tabLayout;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root rather than the
    // parent, which bind depends on. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_light_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightClassDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block with id still holding the id that was
    // not found. Success returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.detail_bottom_price_root;
      View detailBottomPriceRoot = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomPriceRoot == null) {
        break missingId;
      }
      // The included root goes to its own binding class straight away, before later ids are
      // searched, so anything that call raises comes ahead of any missing-id error further down.
      LayoutDetailBottomPayBinding binding_detailBottomPriceRoot = LayoutDetailBottomPayBinding.bind(detailBottomPriceRoot);

      id = R.id.detail_bottom_price_vip_root;
      View detailBottomPriceVipRoot = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomPriceVipRoot == null) {
        break missingId;
      }
      LayoutDetailBottomPayVipBinding binding_detailBottomPriceVipRoot = LayoutDetailBottomPayVipBinding.bind(detailBottomPriceVipRoot);

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      LayoutLightTitleBarBinding binding_head = LayoutLightTitleBarBinding.bind(head);

      id = R.id.light_class_detail_top;
      ImageView lightClassDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (lightClassDetailTop == null) {
        break missingId;
      }

      id = R.id.loading_data;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.offline_root;
      LinearLayout offlineRoot = ViewBindings.findChildViewById(rootView, id);
      if (offlineRoot == null) {
        break missingId;
      }

      id = R.id.offline_tv;
      TextView offlineTv = ViewBindings.findChildViewById(rootView, id);
      if (offlineTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.video_player;
      LightCourseVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a LinearLayout
      // therefore throws ClassCastException here rather than the missing-view error.
      return new ActivityLightClassDetailBinding((LinearLayout) rootView, appBarLayout,
          binding_detailBottomPriceRoot, binding_detailBottomPriceVipRoot, binding_head,
          lightClassDetailTop, loadingData, offlineRoot, offlineTv, tabLayout, videoPlayer,
          viewPager);
    }
    // getResourceName yields a full name of the form package:id/entry. For example, if offline_tv
    // is absent and every earlier view is present, the message ends in id/offline_tv. Lookups stop
    // at the first miss, so only one missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
