/*
 * Ties the refresh header layout, rooted in a FrameLayout, to a field for its single required
 * child. The inflate overloads build R.layout.refresh_head and pass the root to bind. bind looks
 * the child up by id, casts the root, and throws with the child's resource name if it is missing.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class RefreshHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is typed as plain View, so any view carrying refresh_head_view satisfies bind.
   */
  @NonNull
  public final View refreshHeadView;

  private RefreshHeadBinding(@NonNull FrameLayout rootView, @NonNull View refreshHeadView) {
    this.rootView = rootView;
    this.refreshHeadView = refreshHeadView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then attaches only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.refresh_head_view;
      View refreshHeadView = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeadView == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a root of another type fails here with
      // ClassCastException rather than with the missing-view exception.
      return new RefreshHeadBinding((FrameLayout) rootView, refreshHeadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
