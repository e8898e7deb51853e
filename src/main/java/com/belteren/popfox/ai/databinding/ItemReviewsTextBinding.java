/*
 * Wraps the item_reviews_text layout, whose root is itself a TextView, so the one exposed view and
 * the root are the same object. Either inflate overload builds the layout and hands it to bind,
 * which checks for null and casts. bind can also be called on a view that was inflated elsewhere.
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

public final class ItemReviewsTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same instance as rootView, because bind casts the root into both fields; text set
   * here shows on the root.
   */
  @NonNull
  public final TextView itemReviewsText;

  private ItemReviewsTextBinding(@NonNull TextView rootView, @NonNull TextView itemReviewsText) {
    this.rootView = rootView;
    this.itemReviewsText = itemReviewsText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout params. Attaching
    // happens by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_reviews_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewsTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemReviewsText = (TextView) rootView;

    return new ItemReviewsTextBinding((TextView) rootView, itemReviewsText);
  }
}
