/*
 * Gives typed access to the item_course_link layout, a LinearLayout root holding one image and one
 * text view. The inflate overloads inflate the layout, optionally attach it, and finish in bind.
 * bind is also the entry point for a view inflated elsewhere. It resolves both children by id
 * before building the instance, so a returned binding never has a null field.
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

public final class ItemCourseLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCourseLinkImg;

  @NonNull
  public final TextView itemCourseLinkTv;

  private ItemCourseLinkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCourseLinkImg, @NonNull TextView itemCourseLinkTv) {
    this.rootView = rootView;
    this.itemCourseLinkImg = itemCourseLinkImg;
    this.itemCourseLinkTv = itemCourseLinkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params, and the root stays
    // detached until someone adds it.
    View root = inflater.inflate(R.layout.item_course_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_course_link_img;
      // The lookup's generic result is cast to ImageView on assignment, so a view with this id but
      // another class throws ClassCastException.
      ImageView itemCourseLinkImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseLinkImg == null) {
        break missingId;
      }

      id = R.id.item_course_link_tv;
      TextView itemCourseLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseLinkTv == null) {
        break missingId;
      }

      return new ItemCourseLinkBinding((LinearLayout) rootView, itemCourseLinkImg, itemCourseLinkTv);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
