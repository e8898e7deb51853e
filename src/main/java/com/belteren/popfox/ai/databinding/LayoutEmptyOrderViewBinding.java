/*
 * Maps the empty-order layout's container and text view onto a binding object. inflate puts the
 * layout's views inside a given parent and binds that parent, so getRoot returns the parent. bind
 * finds each view under its argument and throws if one is absent.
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

public final class LayoutEmptyOrderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout emptyOrderRoot;

  @NonNull
  public final TextView emptyOrderTv;

  private LayoutEmptyOrderViewBinding(@NonNull View rootView,
      @NonNull LinearLayout emptyOrderRoot, @NonNull TextView emptyOrderTv) {
    this.rootView = rootView;
    this.emptyOrderRoot = emptyOrderRoot;
    this.emptyOrderTv = emptyOrderTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating so that a null parent fails here, not inside inflate or bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_empty_order_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEmptyOrderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_order_root;
      LinearLayout emptyOrderRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrderRoot == null) {
        break missingId;
      }

      id = R.id.empty_order_tv;
      // R.id.empty_order_tv is also looked up by LayoutEmptyStudyViewBinding. Under a root holding
      // both layouts, the first match in child order is returned.
      TextView emptyOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrderTv == null) {
        break missingId;
      }

      return new LayoutEmptyOrderViewBinding(rootView, emptyOrderRoot, emptyOrderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message from the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
