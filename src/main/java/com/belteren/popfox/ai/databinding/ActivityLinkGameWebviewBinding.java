/*
 * Binds the three child views of activity_link_game_webview, a WebView and two ImageViews under a
 * FrameLayout root, to final fields. inflate passes the detached root to bind. bind looks the
 * three ids up in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityLinkGameWebviewBinding implements ViewBinding {
  /**
   * Unlike the other two layouts, this root is a FrameLayout, and bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkTemplateBack;

  /**
   * bind does no configuration on the WebView; it is stored exactly as found.
   */
  @NonNull
  public final WebView webview;

  private ActivityLinkGameWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView linkSkip, @NonNull ImageView linkTemplateBack, @NonNull WebView webview) {
    this.rootView = rootView;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkGameWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkGameWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the FrameLayout root; parent, if given,
    // only supplies its layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_link_game_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkGameWebviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order is link_skip, link_template_back, webview, so if none is present the message names
    // link_skip.
    missingId: {
      id = R.id.link_skip;
      ImageView linkSkip = ViewBindings.findChildViewById(rootView, id);
      if (linkSkip == null) {
        break missingId;
      }

      id = R.id.link_template_back;
      ImageView linkTemplateBack = ViewBindings.findChildViewById(rootView, id);
      if (linkTemplateBack == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout root has another class.
      return new ActivityLinkGameWebviewBinding((FrameLayout) rootView, linkSkip, linkTemplateBack,
          webview);
    }
    // Reached only through a break, with id set to the missing view's id, which is expanded to its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
