/*
 * Maps the item_course_recommend_head layout, a FrameLayout root with a more image and a title
 * text, onto typed fields. inflate inflates the layout and forwards to bind. bind resolves both
 * children and then casts the root, so a root of another type throws ClassCastException only after
 * both lookups succeed. The fields never change after construction.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemCourseRecommendHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemRecommendMore;

  @NonNull
  public final TextView itemRecommendTitle;

  private ItemCourseRecommendHeadBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemRecommendMore, @NonNull TextView itemRecommendTitle) {
    this.rootView = rootView;
    this.itemRecommendMore = itemRecommendMore;
    this.itemRecommendTitle = itemRecommendTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseRecommendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true requires a non-null parent, since addView is then invoked
    // on it.
    View root = inflater.inflate(R.layout.item_course_recommend_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseRecommendHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block's last statement returns, so the code after it runs only when a lookup breaks out.
    missingId: {
      id = R.id.item_recommend_more;
      ImageView itemRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendMore == null) {
        break missingId;
      }

      id = R.id.item_recommend_title;
      TextView itemRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendTitle == null) {
        break missingId;
      }

      return new ItemCourseRecommendHeadBinding((FrameLayout) rootView, itemRecommendMore,
          itemRecommendTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
