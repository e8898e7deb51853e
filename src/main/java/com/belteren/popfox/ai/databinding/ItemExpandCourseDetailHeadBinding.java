/*
 * Gives typed access to the item_expand_course_detail_head layout, whose whole tree is one
 * TextView, so bind does no lookups and getRoot and itemExpandCourseDetailHeadTv return the same
 * view.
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

public final class ItemExpandCourseDetailHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Alias of rootView, not a child found by id.
   */
  @NonNull
  public final TextView itemExpandCourseDetailHeadTv;

  private ItemExpandCourseDetailHeadBinding(@NonNull TextView rootView,
      @NonNull TextView itemExpandCourseDetailHeadTv) {
    this.rootView = rootView;
    this.itemExpandCourseDetailHeadTv = itemExpandCourseDetailHeadTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandCourseDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandCourseDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expand_course_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandCourseDetailHeadBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding holding null would be returned;
    // the exception message is the word rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView itemExpandCourseDetailHeadTv = (TextView) rootView;

    return new ItemExpandCourseDetailHeadBinding((TextView) rootView, itemExpandCourseDetailHeadTv);
  }
}
