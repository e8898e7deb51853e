/*
 * Binds the activity_preview_multi_map layout: a LinearLayout root holding an included title bar
 * and a RecyclerView. bind finds the included view by the head id and wraps it in a
 * LayoutTitleBarBinding, so the nested binding covers only that subtree, and then looks up the
 * list.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityPreviewMultiMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object, not a view: its root is the child with id head, and its own fields
   * come from LayoutTitleBarBinding.bind.
   */
  @NonNull
  public final LayoutTitleBarBinding head;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPreviewMultiMapBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding head, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.head = head;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewMultiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is passed to the inflater as false, so parent only supplies layout params; when
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityPreviewMultiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_multi_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewMultiMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The nested bind runs before recycler_view is checked, so the nested binding is built even
      // when the next lookup then fails.
      LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityPreviewMultiMapBinding((LinearLayout) rootView, binding_head, recyclerView
          );
    }
    // Only head and recycler_view set id here. For example, if head is found and recycler_view is
    // not, the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
