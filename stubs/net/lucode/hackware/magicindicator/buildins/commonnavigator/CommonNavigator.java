// Stand-in for MagicIndicator's CommonNavigator (not served): a row of title views (scrollable, or
// stretched by weight in adjust mode) with the adapter's indicator drawn over it; follows the pager
// events MagicIndicator forwards.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
  private HorizontalScrollView scrollView;
  private LinearLayout titleContainer;
  private LinearLayout indicatorContainer;
  private IPagerIndicator indicator;
  private CommonNavigatorAdapter adapter;
  private boolean adjustMode;
  private int selectedIndex;
  private final List<PositionData> positionDataList = new ArrayList<>();
  private boolean attached;

  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      rebuild();
    }
  };

  public CommonNavigator(Context context) {
    super(context);
  }

  public CommonNavigatorAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(CommonNavigatorAdapter adapter) {
    if (this.adapter == adapter) return;
    if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
    this.adapter = adapter;
    if (adapter != null) adapter.registerDataSetObserver(observer);
    if (attached) rebuild();
  }

  public boolean getAdjustMode() {
    return adjustMode;
  }

  public void setAdjustMode(boolean adjustMode) {
    this.adjustMode = adjustMode;
  }

  /** The row holding the title views; exists once the navigator is set on a MagicIndicator. */
  public LinearLayout getTitleContainer() {
    return titleContainer;
  }

  public IPagerIndicator getPagerIndicator() {
    return indicator;
  }

  public IPagerTitleView getPagerTitleView(int index) {
    if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) return null;
    return (IPagerTitleView) titleContainer.getChildAt(index);
  }

  @Override
  public void onAttachToMagicIndicator() {
    attached = true;
    rebuild();
  }

  @Override
  public void onDetachFromMagicIndicator() {
    attached = false;
  }

  @Override
  public void notifyDataSetChanged() {
    rebuild();
  }

  private void rebuild() {
    removeAllViews();
    FrameLayout content = new FrameLayout(getContext());
    if (adjustMode) {
      scrollView = null;
      addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    } else {
      scrollView = new HorizontalScrollView(getContext());
      scrollView.setHorizontalScrollBarEnabled(false);
      scrollView.setFillViewport(true);
      addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }
    titleContainer = new LinearLayout(getContext());
    titleContainer.setOrientation(LinearLayout.HORIZONTAL);
    indicatorContainer = new LinearLayout(getContext());
    content.addView(titleContainer, new LayoutParams(
        adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    positionDataList.clear();
    indicator = null;
    if (adapter == null) return;
    int count = adapter.getCount();
    for (int i = 0; i < count; i++) {
      IPagerTitleView title = adapter.getTitleView(getContext(), i);
      if (!(title instanceof View)) continue;
      LinearLayout.LayoutParams lp;
      if (adjustMode) {
        lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.weight = adapter.getTitleWeight(getContext(), i);
      } else {
        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }
      titleContainer.addView((View) title, lp);
    }
    indicator = adapter.getIndicator(getContext());
    if (indicator instanceof View) {
      indicatorContainer.addView((View) indicator, new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    if (selectedIndex >= count) selectedIndex = Math.max(0, count - 1);
    updateSelection(selectedIndex);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (adapter == null || titleContainer == null) return;
    positionDataList.clear();
    for (int i = 0; i < titleContainer.getChildCount(); i++) {
      View v = titleContainer.getChildAt(i);
      PositionData data = new PositionData();
      data.mLeft = v.getLeft();
      data.mTop = v.getTop();
      data.mRight = v.getRight();
      data.mBottom = v.getBottom();
      if (v instanceof IMeasurablePagerTitleView) {
        IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) v;
        data.mContentLeft = m.getContentLeft();
        data.mContentTop = m.getContentTop();
        data.mContentRight = m.getContentRight();
        data.mContentBottom = m.getContentBottom();
      } else {
        data.mContentLeft = data.mLeft;
        data.mContentTop = data.mTop;
        data.mContentRight = data.mRight;
        data.mContentBottom = data.mBottom;
      }
      positionDataList.add(data);
    }
    if (indicator != null) {
      indicator.onPositionDataProvide(positionDataList);
      indicator.onPageScrolled(selectedIndex, 0f, 0);
    }
    scrollTo(selectedIndex);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (adapter == null || titleContainer == null) return;
    int count = titleContainer.getChildCount();
    if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    // Only the forward pair gets onLeave and onEnter, always with leftToRight true; the library's
    // navigator works out the scroll direction and updates titles either way.
    if (position + 1 < count && positionOffset > 0f) {
      IPagerTitleView leaving = getPagerTitleView(position);
      IPagerTitleView entering = getPagerTitleView(position + 1);
      if (leaving != null) leaving.onLeave(position, count, positionOffset, true);
      if (entering != null) entering.onEnter(position + 1, count, positionOffset, true);
    }
  }

  @Override
  public void onPageSelected(int position) {
    updateSelection(position);
    if (indicator != null) indicator.onPageSelected(position);
    // The scroll view moves only here and on layout; the library, with follow-touch on by default,
    // also scrolls it along with the drag in onPageScrolled.
    scrollTo(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    if (indicator != null) indicator.onPageScrollStateChanged(state);
  }

  private void updateSelection(int position) {
    selectedIndex = position;
    if (titleContainer == null) return;
    int count = titleContainer.getChildCount();
    for (int i = 0; i < count; i++) {
      IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
      if (i == position) {
        title.onEnter(i, count, 1f, false);
        title.onSelected(i, count);
      } else {
        title.onLeave(i, count, 1f, false);
        title.onDeselected(i, count);
      }
    }
    if (indicator != null && !positionDataList.isEmpty()) indicator.onPageScrolled(position, 0f, 0);
  }

  private void scrollTo(int index) {
    if (scrollView == null || index < 0 || index >= positionDataList.size()) return;
    PositionData data = positionDataList.get(index);
    scrollView.smoothScrollTo(data.horizontalCenter() - getWidth() / 2, 0);
  }
}
