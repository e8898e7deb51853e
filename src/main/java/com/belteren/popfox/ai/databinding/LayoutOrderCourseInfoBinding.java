/*
 * Binds a layout that is inflated straight into a caller's container rather than into its own
 * root. inflate requires a parent, lets the inflater add the layout's children to it, and then
 * binds the parent itself. As a result, getRoot returns that parent, and both lookups search
 * everything the parent holds.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import java.util.Objects;

public final class LayoutOrderCourseInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemOrderCourseInfoRoot;

  private LayoutOrderCourseInfoBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull LinearLayout itemOrderCourseInfoRoot) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemOrderCourseInfoRoot = itemOrderCourseInfoRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This method cannot create a detached view; without a container there is nowhere to put the
    // inflated children, so a null parent is rejected here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null parent without an attach flag makes the inflater attach the content to
    // parent, which is why parent, not the inflater's return value, is handed to bind.
    inflater.inflate(R.layout.layout_order_course_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOrderCourseInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This id is looked up as a child like any other, so the LinearLayout it finds is a view
      // inside the container, separate from the root this binding returns.
      id = R.id.item_order_course_info_root;
      LinearLayout itemOrderCourseInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCourseInfoRoot == null) {
        break missingId;
      }

      return new LayoutOrderCourseInfoBinding(rootView, divider, itemOrderCourseInfoRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
