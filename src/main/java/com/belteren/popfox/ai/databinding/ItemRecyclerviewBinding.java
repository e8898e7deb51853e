/*
 * Wraps a layout whose single root is a RecyclerView. Both inflate overloads inflate without
 * attaching, add to parent on request, and call bind. Unlike the other bindings, bind performs no
 * id lookup: it checks rootView for null and casts it, so getRoot and recyclerView are the same
 * object.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

/**
 * Binds item_recyclerview, whose root is itself the RecyclerView.
 */
public final class ItemRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView; the separate field lets callers use a named recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the RecyclerView itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewBinding bind(@NonNull View rootView) {
    // The explicit null check is the only failure path apart from the casts. A null rootView
    // throws here with the message "rootView", not a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the RecyclerView, so no child lookup happens.
    RecyclerView recyclerView = (RecyclerView) rootView;

    // A root that is not a RecyclerView fails on the cast above with a ClassCastException, before
    // this constructor runs.
    return new ItemRecyclerviewBinding((RecyclerView) rootView, recyclerView);
  }
}
