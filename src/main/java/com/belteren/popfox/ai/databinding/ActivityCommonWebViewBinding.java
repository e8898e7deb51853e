/*
 * Binds the activity_common_web_view layout, whose LinearLayout root is also exposed as the
 * bubbleShopRoor field, to a title bar sub-binding, a ProgressBar and a WebView. Callers inflate
 * or bind once and then reach the views through the public final fields. bind checks the children
 * in the order head, progress_bar, webview and throws for the first one that is absent, so a
 * returned binding never holds a null view.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityCommonWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleShopRoor;

  /**
   * Holds the binding built by LayoutTitleBarBinding.bind over the view with id head, not that raw
   * view.
   */
  @NonNull
  public final LayoutTitleBarBinding head;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  private ActivityCommonWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubbleShopRoor, @NonNull LayoutTitleBarBinding head,
      @NonNull ProgressBar progressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bubbleShopRoor = bubbleShopRoor;
    this.head = head;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed. For example, a missing progress_bar leaves R.id.progress_bar, and
    // the exception names it by its package:id/progress_bar resource name.
    missingId: {
      // This field and the root are the same object. A root that is not a LinearLayout throws
      // ClassCastException here, before any lookup.
      LinearLayout bubbleShopRoor = (LinearLayout) rootView;

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityCommonWebViewBinding((LinearLayout) rootView, bubbleShopRoor,
          binding_head, progressBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
