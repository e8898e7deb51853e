/*
 * Binds the activity_bubble_hut_webview layout, a FrameLayout root holding one WebView, to typed
 * fields. inflate passes the inflated root to bind, which finds the WebView by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityBubbleHutWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child view this binding exposes; bind fails unless it is found.
   */
  @NonNull
  public final WebView webview;

  private ActivityBubbleHutWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBubbleHutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBubbleHutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added to parent below, which
    // then must not be null.
    View root = inflater.inflate(R.layout.activity_bubble_hut_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBubbleHutWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type throws
      // ClassCastException after the WebView lookup has passed.
      return new ActivityBubbleHutWebviewBinding((FrameLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
