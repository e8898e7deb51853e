/*
 * Binds the item_memory layout, a FrameLayout root holding two ImageViews exposed as
 * itemMemoryChecked and itemMemoryDefault. inflate builds the view tree and passes it to bind.
 * bind looks up the two ids in that order and returns a binding only when both exist; otherwise it
 * throws a NullPointerException naming the first id it did not find.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemMemoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemMemoryChecked;

  @NonNull
  public final ImageView itemMemoryDefault;

  private ItemMemoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemMemoryChecked,
      @NonNull ImageView itemMemoryDefault) {
    this.rootView = rootView;
    this.itemMemoryChecked = itemMemoryChecked;
    this.itemMemoryDefault = itemMemoryDefault;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is looked up first, so when both images are missing the exception names
      // item_memory_checked and never item_memory_default.
      id = R.id.item_memory_checked;
      ImageView itemMemoryChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemMemoryChecked == null) {
        break missingId;
      }

      id = R.id.item_memory_default;
      ImageView itemMemoryDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemMemoryDefault == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout for this cast to succeed.
      return new ItemMemoryBinding((FrameLayout) rootView, itemMemoryChecked, itemMemoryDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
