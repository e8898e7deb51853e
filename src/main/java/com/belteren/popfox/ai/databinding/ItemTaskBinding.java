/*
 * Binds the item_task layout: a ConstraintLayout root with candy count and title text, an
 * ImageFilterView picture, a lock icon and a mask view. bind looks up five child ids in order and
 * throws, naming the first one that is missing. itemTaskRoot is not looked up but taken from the
 * root itself, so it and getRoot return the same object.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTaskCandyCount;

  @NonNull
  public final ImageFilterView itemTaskImg;

  @NonNull
  public final ImageView itemTaskLock;

  /**
   * Plain View, so only View-level properties such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View itemTaskMask;

  /**
   * The same object as rootView, exposed as a public field so callers can reach the root directly.
   */
  @NonNull
  public final ConstraintLayout itemTaskRoot;

  @NonNull
  public final TextView itemTaskTitle;

  private ItemTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTaskCandyCount, @NonNull ImageFilterView itemTaskImg,
      @NonNull ImageView itemTaskLock, @NonNull View itemTaskMask,
      @NonNull ConstraintLayout itemTaskRoot, @NonNull TextView itemTaskTitle) {
    this.rootView = rootView;
    this.itemTaskCandyCount = itemTaskCandyCount;
    this.itemTaskImg = itemTaskImg;
    this.itemTaskLock = itemTaskLock;
    this.itemTaskMask = itemTaskMask;
    this.itemTaskRoot = itemTaskRoot;
    this.itemTaskTitle = itemTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the root itself rather than the parent. The manual addView below fails with
    // NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a null result leaves the missing id in place for the
    // message after the block.
    missingId: {
      id = R.id.item_task_candy_count;
      TextView itemTaskCandyCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskCandyCount == null) {
        break missingId;
      }

      id = R.id.item_task_img;
      ImageFilterView itemTaskImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskImg == null) {
        break missingId;
      }

      id = R.id.item_task_lock;
      ImageView itemTaskLock = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskLock == null) {
        break missingId;
      }

      id = R.id.item_task_mask;
      View itemTaskMask = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskMask == null) {
        break missingId;
      }

      // Taken by casting rootView instead of a lookup, so it can never lead to the missing-id
      // path. A root of another type throws ClassCastException here, before the title lookup runs.
      ConstraintLayout itemTaskRoot = (ConstraintLayout) rootView;

      id = R.id.item_task_title;
      TextView itemTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTaskTitle == null) {
        break missingId;
      }

      // rootView is cast again, so the first and sixth arguments are the same object.
      return new ItemTaskBinding((ConstraintLayout) rootView, itemTaskCandyCount, itemTaskImg,
          itemTaskLock, itemTaskMask, itemTaskRoot, itemTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
