/*
 * Binds the item_hot_search layout, whose root is a single TextView. That one view serves as both
 * the root and the itemPopularSearchTv field. inflate builds it and calls bind, and bind only
 * checks the view for null and casts it.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemPopularSearchTv;

  private ItemHotSearchBinding(@NonNull TextView rootView,
      @NonNull TextView itemPopularSearchTv) {
    this.rootView = rootView;
    this.itemPopularSearchTv = itemPopularSearchTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the layout params. If attaching is
    // requested, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    // Since no child lookup can fail, this null test and the TextView cast below are the only ways
    // bind rejects its input. A root of another view class throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemPopularSearchTv = (TextView) rootView;

    return new ItemHotSearchBinding((TextView) rootView, itemPopularSearchTv);
  }
}
