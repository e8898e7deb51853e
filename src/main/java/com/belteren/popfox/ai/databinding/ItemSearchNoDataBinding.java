/*
 * Binds the item_search_no_data layout, a LinearLayout root holding one TextView found by id.
 * inflate builds the tree unattached, optionally adds it to parent, then calls bind. bind looks up
 * the text view and throws a NullPointerException naming the id if it is absent. emptySearchRoot
 * and the root are the same object.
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

public final class ItemSearchNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself, taken by casting in bind rather than looked up by id.
   */
  @NonNull
  public final LinearLayout emptySearchRoot;

  @NonNull
  public final TextView emptySearchTv;

  private ItemSearchNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptySearchRoot, @NonNull TextView emptySearchTv) {
    this.rootView = rootView;
    this.emptySearchRoot = emptySearchRoot;
    this.emptySearchTv = emptySearchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; with attachToParent true it must be non-null, or
    // addView below throws.
    View root = inflater.inflate(R.layout.item_search_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNoDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_search_tv;
      TextView emptySearchTv = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTv == null) {
        break missingId;
      }

      LinearLayout emptySearchRoot = (LinearLayout) rootView;

      return new ItemSearchNoDataBinding((LinearLayout) rootView, emptySearchRoot, emptySearchTv);
    }
    // Reached only through the break, with id still holding the failed lookup. getResourceName
    // turns that number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
