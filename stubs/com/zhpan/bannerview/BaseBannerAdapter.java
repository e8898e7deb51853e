// Stand-in for BannerViewPager's BaseBannerAdapter (not served): a RecyclerView adapter over the
// page list, inflating getLayoutId(viewType) and handing binding to bindData.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
  protected List<T> mList = new ArrayList<>();
  private BannerViewPager.OnPageClickListener pageClickListener;

  @NonNull
  @Override
  public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
    return createViewHolder(parent, view, viewType);
  }

  public BaseViewHolder<T> createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
    return new BaseViewHolder<>(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
    final int pos = position;
    holder.itemView.setOnClickListener(v -> {
      if (pageClickListener != null) pageClickListener.onPageClick(v, pos);
    });
    bindData(holder, mList.get(position), position, mList.size());
  }

  @Override
  public int getItemViewType(int position) {
    return getViewType(position);
  }

  /**
   * Always the list size. This stub has no looping, unlike BannerViewPager, whose adapter reports
   * a larger count when looping is on so the pages wrap around.
   */
  @Override
  public int getItemCount() {
    return mList.size();
  }

  public List<T> getData() {
    return mList;
  }

  public int getListSize() {
    return mList.size();
  }

  void setData(List<? extends T> list) {
    mList.clear();
    if (list != null) mList.addAll(list);
    notifyDataSetChanged();
  }

  void setPageClickListener(BannerViewPager.OnPageClickListener listener) {
    pageClickListener = listener;
  }

  protected int getViewType(int position) {
    return 0;
  }

  protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

  public abstract int getLayoutId(int viewType);
}
