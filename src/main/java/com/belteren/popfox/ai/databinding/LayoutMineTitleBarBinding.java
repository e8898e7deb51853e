/*
 * Binds the back icon, guideline and title of layout_mine_title_bar, but it inflates straight into
 * a caller-given parent instead of creating a detached root. The parent itself becomes the
 * binding's root. bind searches its descendants for the three ids and throws a
 * NullPointerException naming the first one missing.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutMineTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mineBack;

  @NonNull
  public final Guideline mineLine;

  @NonNull
  public final TextView mineTitle;

  private LayoutMineTitleBarBinding(@NonNull View rootView, @NonNull ImageView mineBack,
      @NonNull Guideline mineLine, @NonNull TextView mineTitle) {
    this.rootView = rootView;
    this.mineBack = mineBack;
    this.mineLine = mineLine;
    this.mineTitle = mineTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, and parent is required. The explicit null check throws
   * before inflating, because the layout's views are added directly into parent.
   */
  @NonNull
  public static LayoutMineTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. Its return value is not kept, because
    // bind is given parent directly.
    inflater.inflate(R.layout.layout_mine_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMineTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_back;
      ImageView mineBack = ViewBindings.findChildViewById(rootView, id);
      if (mineBack == null) {
        break missingId;
      }

      id = R.id.mine_line;
      Guideline mineLine = ViewBindings.findChildViewById(rootView, id);
      if (mineLine == null) {
        break missingId;
      }

      id = R.id.mine_title;
      TextView mineTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineTitle == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so any view class can serve as the root here, unlike
      // the other bindings.
      return new LayoutMineTitleBarBinding(rootView, mineBack, mineLine, mineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
