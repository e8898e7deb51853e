/*
 * Turns the empty-watch layout into an object with its container and text view as final fields.
 * inflate adds the layout to a parent and binds that parent. bind checks the container and then
 * the text view under its argument, building the binding when both exist and throwing otherwise.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import java.util.Objects;

public final class LayoutEmptyWatchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout emptyWatchRoot;

  @NonNull
  public final TextView emptyWatchTv;

  private LayoutEmptyWatchViewBinding(@NonNull View rootView,
      @NonNull LinearLayout emptyWatchRoot, @NonNull TextView emptyWatchTv) {
    this.rootView = rootView;
    this.emptyWatchRoot = emptyWatchRoot;
    this.emptyWatchTv = emptyWatchTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyWatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Views become children of parent here, so parent, not the layout's own container, is the
    // binding root.
    inflater.inflate(R.layout.layout_empty_watch_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEmptyWatchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_watch_root;
      LinearLayout emptyWatchRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyWatchRoot == null) {
        break missingId;
      }

      id = R.id.empty_watch_tv;
      TextView emptyWatchTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyWatchTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new LayoutEmptyWatchViewBinding(rootView, emptyWatchRoot, emptyWatchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause; the message ends with the missing view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
