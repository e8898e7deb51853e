/*
 * Binds a loading layout whose root LinearLayout holds a single image view. inflate creates the
 * tree, adds it to a parent only when asked, and passes the new root to bind. bind first looks up
 * the image by id, throwing a NullPointerException naming the id if it is absent, and then stores
 * the root itself as portLoadingLl.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutPortSubmitLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView portLoading;

  @NonNull
  public final LinearLayout portLoadingLl;

  private LayoutPortSubmitLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView portLoading, @NonNull LinearLayout portLoadingLl) {
    this.rootView = rootView;
    this.portLoading = portLoading;
    this.portLoadingLl = portLoadingLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortSubmitLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortSubmitLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the inflated LinearLayout rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_port_submit_loading, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortSubmitLoadingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that the first missing view can be reported.
    int id;
    // The lookup runs before the cast, so a missing port_loading is reported first, even when the
    // root is also the wrong type.
    missingId: {
      id = R.id.port_loading;
      ImageView portLoading = ViewBindings.findChildViewById(rootView, id);
      if (portLoading == null) {
        break missingId;
      }

      // The root serves as portLoadingLl, so getRoot and this field return the same object. If the
      // root is not a LinearLayout, this cast throws a ClassCastException, but only after the
      // image lookup has succeeded.
      LinearLayout portLoadingLl = (LinearLayout) rootView;

      return new LayoutPortSubmitLoadingBinding((LinearLayout) rootView, portLoading,
          portLoadingLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
