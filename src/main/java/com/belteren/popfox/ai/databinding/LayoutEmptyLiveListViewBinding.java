/*
 * Exposes the empty live-list layout's LinearLayout container and text view as final fields.
 * inflate attaches the layout to a parent and binds against that parent. bind alone can wrap any
 * view that already holds both ids. Either way, missing views end in an exception.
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

public final class LayoutEmptyLiveListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout emptyLiveRoot;

  @NonNull
  public final TextView emptyLiveTv;

  private LayoutEmptyLiveListViewBinding(@NonNull View rootView,
      @NonNull LinearLayout emptyLiveRoot, @NonNull TextView emptyLiveTv) {
    this.rootView = rootView;
    this.emptyLiveRoot = emptyLiveRoot;
    this.emptyLiveTv = emptyLiveTv;
  }

  /**
   * Returns whatever view bind was given; after inflate that is the caller's parent, which may
   * hold other children too.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLiveListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_empty_live_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEmptyLiveListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each null lookup jump straight to the error path below without nested
    // ifs.
    missingId: {
      id = R.id.empty_live_root;
      LinearLayout emptyLiveRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyLiveRoot == null) {
        break missingId;
      }

      id = R.id.empty_live_tv;
      TextView emptyLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyLiveTv == null) {
        break missingId;
      }

      return new LayoutEmptyLiveListViewBinding(rootView, emptyLiveRoot, emptyLiveTv);
    }
    // The message carries the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
