/*
 * Binds the load-error layout's refresh and message text views, with the RelativeLayout root also
 * exposed as loadErrorkRootView. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first id it cannot find among the root's descendants.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutLoadErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorRefresh;

  @NonNull
  public final TextView loadErrorText;

  /**
   * This is the same object as the root, because bind assigns it from the view it receives and not
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout loadErrorkRootView;

  private LayoutLoadErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorRefresh, @NonNull TextView loadErrorText,
      @NonNull RelativeLayout loadErrorkRootView) {
    this.rootView = rootView;
    this.errorRefresh = errorRefresh;
    this.loadErrorText = loadErrorText;
    this.loadErrorkRootView = loadErrorkRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the root gets layout params from parent without being added.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_load_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // error_refresh is checked before loadErrorText, so when both are missing the message names
    // error_refresh.
    missingId: {
      id = R.id.error_refresh;
      TextView errorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (errorRefresh == null) {
        break missingId;
      }

      id = R.id.loadErrorText;
      TextView loadErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loadErrorText == null) {
        break missingId;
      }

      // This cast runs after both children were found, so a root that is not a RelativeLayout
      // fails here with a ClassCastException.
      RelativeLayout loadErrorkRootView = (RelativeLayout) rootView;

      return new LayoutLoadErrorViewBinding((RelativeLayout) rootView, errorRefresh, loadErrorText,
          loadErrorkRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
