/*
 * Holds typed references to the container and text view of the empty-logistics layout. Callers
 * either inflate the layout into a parent, which then serves as root, or call bind on a view that
 * already contains it. Both paths end in bind, which resolves the two ids or throws.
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

public final class LayoutEmptyLogisticsViewBinding implements ViewBinding {
  /**
   * Set once in the private constructor, which only bind calls, so it is always the view that was
   * searched.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout emptyLogisticsRoot;

  @NonNull
  public final TextView emptyLogisticsTv;

  private LayoutEmptyLogisticsViewBinding(@NonNull View rootView,
      @NonNull LinearLayout emptyLogisticsRoot, @NonNull TextView emptyLogisticsTv) {
    this.rootView = rootView;
    this.emptyLogisticsRoot = emptyLogisticsRoot;
    this.emptyLogisticsTv = emptyLogisticsTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLogisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_empty_logistics_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEmptyLogisticsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_logistics_root;
      // The root container is checked first, so if both views are absent the error names
      // empty_logistics_root.
      LinearLayout emptyLogisticsRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyLogisticsRoot == null) {
        break missingId;
      }

      id = R.id.empty_logistics_tv;
      TextView emptyLogisticsTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyLogisticsTv == null) {
        break missingId;
      }

      return new LayoutEmptyLogisticsViewBinding(rootView, emptyLogisticsRoot, emptyLogisticsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, which keeps every public field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
