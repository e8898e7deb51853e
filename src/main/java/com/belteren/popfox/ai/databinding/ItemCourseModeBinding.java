/*
 * Binds the item_course_mode layout, a LinearLayout root with an image and a title text, to typed
 * fields. The constructor is private, so callers get an instance only through inflate or bind.
 * inflate defers to bind after inflating, and bind fails fast with the id of the first absent
 * child. Fields are final and set once.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemCourseModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCourseModeImg;

  @NonNull
  public final TextView itemCourseModeTitle;

  private ItemCourseModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCourseModeImg, @NonNull TextView itemCourseModeTitle) {
    this.rootView = rootView;
    this.itemCourseModeImg = itemCourseModeImg;
    this.itemCourseModeTitle = itemCourseModeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order shown. If both children are missing, the message names
    // item_course_mode_img, since it is checked first.
    missingId: {
      id = R.id.item_course_mode_img;
      ImageView itemCourseModeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseModeImg == null) {
        break missingId;
      }

      id = R.id.item_course_mode_title;
      TextView itemCourseModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseModeTitle == null) {
        break missingId;
      }

      return new ItemCourseModeBinding((LinearLayout) rootView, itemCourseModeImg,
          itemCourseModeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
