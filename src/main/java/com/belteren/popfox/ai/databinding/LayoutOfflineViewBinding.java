/*
 * Binds the offline layout, whose root LinearLayout carries a single text child. inflate creates
 * the tree, attaches it to a parent if asked, and calls bind. bind takes the root itself as one
 * field and looks up the text view by id, throwing a NullPointerException with the id's resource
 * name if it is missing.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutOfflineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout offlineRoot;

  @NonNull
  public final TextView offlineTv;

  private LayoutOfflineViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout offlineRoot, @NonNull TextView offlineTv) {
    this.rootView = rootView;
    this.offlineRoot = offlineRoot;
    this.offlineTv = offlineTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done on the next line, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_offline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that the first missing view can be reported.
    int id;
    missingId: {
      // The root itself is stored as offlineRoot, so rootView and offlineRoot refer to the same
      // object. This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the text view is checked.
      LinearLayout offlineRoot = (LinearLayout) rootView;

      id = R.id.offline_tv;
      TextView offlineTv = ViewBindings.findChildViewById(rootView, id);
      if (offlineTv == null) {
        break missingId;
      }

      return new LayoutOfflineViewBinding((LinearLayout) rootView, offlineRoot, offlineTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
