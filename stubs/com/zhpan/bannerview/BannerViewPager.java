// Stand-in for zhpan's BannerViewPager (not served): a FrameLayout holding an AndroidX ViewPager2
// that shows the adapter's pages, with auto play tied to a lifecycle, page margins, revealed side
// pages and a scaling multi-page style.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;
import com.zhpan.bannerview.constants.PageStyle;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {
  public interface OnPageClickListener {
    void onPageClick(View clickedView, int position);
  }

  private final ViewPager2 viewPager;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private BaseBannerAdapter<T> adapter;
  private Lifecycle lifecycle;
  private boolean autoPlay = true;
  private int interval = 3000;
  private int pageMargin;
  private int revealWidth;
  private int pageStyle = PageStyle.NORMAL;
  private int indicatorVisibility = View.VISIBLE;
  private OnPageClickListener pageClickListener;

  private final Runnable loopRunnable = new Runnable() {
    @Override
    public void run() {
      int count = adapter == null ? 0 : adapter.getItemCount();
      // Wraps by modulo, so from the last page the smooth scroll runs back across every page to
      // the first; the library's default looping adapter keeps moving forward instead.
      if (count > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
      handler.postDelayed(this, interval);
    }
  };

  public BannerViewPager(@NonNull Context context) {
    this(context, null);
  }

  public BannerViewPager(@NonNull Context context, AttributeSet attrs) {
    super(context, attrs);
    viewPager = new ViewPager2(context);
    addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  public void setAdapter(BaseBannerAdapter<T> adapter) {
    this.adapter = adapter;
  }

  public BaseBannerAdapter<T> getAdapter() {
    return adapter;
  }

  public void setLifecycleRegistry(Lifecycle lifecycle) {
    if (this.lifecycle != null) this.lifecycle.removeObserver(this);
    this.lifecycle = lifecycle;
    if (lifecycle != null) lifecycle.addObserver(this);
  }

  public Lifecycle getLifecycleRegistry() {
    return lifecycle;
  }

  public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
    this.autoPlay = autoPlay;
    if (!autoPlay) stopLoop();
    return this;
  }

  public BannerViewPager<T> setIndicatorVisibility(int visibility) {
    indicatorVisibility = visibility;
    return this;
  }

  public BannerViewPager<T> setPageMargin(int pageMargin) {
    this.pageMargin = pageMargin;
    return this;
  }

  public BannerViewPager<T> setRevealWidth(int revealWidth) {
    this.revealWidth = revealWidth;
    return this;
  }

  public BannerViewPager<T> setPageStyle(int pageStyle) {
    this.pageStyle = pageStyle;
    return this;
  }

  public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
    pageClickListener = listener;
    if (adapter != null) adapter.setPageClickListener(listener);
    return this;
  }

  public BannerViewPager<T> registerOnPageChangeCallback(@NonNull ViewPager2.OnPageChangeCallback callback) {
    viewPager.registerOnPageChangeCallback(callback);
    return this;
  }

  public void unregisterOnPageChangeCallback(@NonNull ViewPager2.OnPageChangeCallback callback) {
    viewPager.unregisterOnPageChangeCallback(callback);
  }

  public int getCurrentItem() {
    return viewPager.getCurrentItem();
  }

  public void setCurrentItem(int item) {
    viewPager.setCurrentItem(item);
  }

  public void setCurrentItem(int item, boolean smoothScroll) {
    viewPager.setCurrentItem(item, smoothScroll);
  }

  public List<T> getData() {
    return adapter == null ? null : adapter.getData();
  }

  public void create() {
    create(null);
  }

  /** Applies the settings and attaches the adapter; pages come from the list, if given. */
  public void create(List<? extends T> data) {
    if (adapter == null) throw new IllegalStateException("You must set adapter for BannerViewPager");
    adapter.setPageClickListener(pageClickListener);
    applyPageStyle();
    viewPager.setAdapter(adapter);
    if (data != null) refreshData(data);
  }

  public void refreshData(List<? extends T> data) {
    if (adapter == null) return;
    adapter.setData(data);
    viewPager.setCurrentItem(0, false);
    startLoop();
  }

  public void startLoop() {
    stopLoop();
    if (autoPlay && adapter != null && adapter.getItemCount() > 1) {
      handler.postDelayed(loopRunnable, interval);
    }
  }

  public void stopLoop() {
    handler.removeCallbacks(loopRunnable);
  }

  private void applyPageStyle() {
    CompositePageTransformer transformer = new CompositePageTransformer();
    if (pageMargin > 0) transformer.addTransformer(new MarginPageTransformer(pageMargin));
    boolean multiPage = pageStyle != PageStyle.NORMAL;
    if (multiPage) {
      RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
      int side = revealWidth + pageMargin;
      recyclerView.setPadding(side, 0, side, 0);
      recyclerView.setClipToPadding(false);
      viewPager.setOffscreenPageLimit(1);
    }
    if (pageStyle == PageStyle.MULTI_PAGE_SCALE || pageStyle == PageStyle.MULTI_PAGE_OVERLAP) {
      final float minScale = 0.85f;
      transformer.addTransformer((page, position) -> {
        float scale = 1f - Math.min(1f, Math.abs(position)) * (1f - minScale);
        page.setScaleY(scale);
        if (pageStyle == PageStyle.MULTI_PAGE_OVERLAP) page.setScaleX(scale);
      });
    }
    viewPager.setPageTransformer(transformer);
  }

  @Override
  public void onResume(@NonNull LifecycleOwner owner) {
    startLoop();
  }

  @Override
  public void onPause(@NonNull LifecycleOwner owner) {
    stopLoop();
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    stopLoop();
    owner.getLifecycle().removeObserver(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    stopLoop();
    super.onDetachedFromWindow();
  }
}
