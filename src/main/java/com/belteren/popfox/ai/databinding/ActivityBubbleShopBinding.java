/*
 * Binds the activity_bubble_shop layout, a LinearLayout root holding a nested title bar, a
 * ProgressBar and a WebView, to typed fields. The inflate overloads inflate the layout and pass
 * its root to bind. bind checks each required child by id in order and builds the object only if
 * all are found; otherwise a NullPointerException names the first missing id.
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

public final class ActivityBubbleShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of looking it up, so this field cannot be
   * the missing view.
   */
  @NonNull
  public final LinearLayout bubbleShopRoor;

  @NonNull
  public final LayoutTitleBarBinding head;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  private ActivityBubbleShopBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBubbleShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBubbleShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bubble_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBubbleShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout bubbleShopRoor = (LinearLayout) rootView;

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The nested title bar's root becomes its own binding, stored in head.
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

      return new ActivityBubbleShopBinding((LinearLayout) rootView, bubbleShopRoor, binding_head,
          progressBar, webview);
    }
    // A layout lacking progress_bar, for example, yields com.belteren.popfox.ai:id/progress_bar in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
