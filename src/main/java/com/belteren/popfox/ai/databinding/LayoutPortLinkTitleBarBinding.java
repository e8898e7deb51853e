/*
 * Binds a title bar layout that is inflated into a caller's container. inflate requires a parent,
 * lets the inflater add the bar's views to it, and binds the parent. bind searches the parent for
 * two image views, two text views, a Layer and a Guideline in a fixed order, and throws a
 * NullPointerException naming the first id it cannot find. The binding's root is that parent, so
 * getRoot returns the container rather than a view owned by this layout.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import java.util.Objects;

public final class LayoutPortLinkTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPortLinkRight;

  /**
   * A Layer is a constraint helper placed in the tree as a view, so it is looked up by id like the
   * other views and can be null if the layout does not declare it.
   */
  @NonNull
  public final Layer layerPortLinkRight;

  @NonNull
  public final ImageView portLinkBack;

  /**
   * A Guideline is a view that the constraint layout uses only as an anchor; it is still a
   * required lookup, so a layout without it cannot be bound.
   */
  @NonNull
  public final Guideline portLinkLine;

  @NonNull
  public final TextView portLinkTitle;

  @NonNull
  public final TextView tvPortLinkRight;

  private LayoutPortLinkTitleBarBinding(@NonNull View rootView,
      @NonNull ImageView ivPortLinkRight, @NonNull Layer layerPortLinkRight,
      @NonNull ImageView portLinkBack, @NonNull Guideline portLinkLine,
      @NonNull TextView portLinkTitle, @NonNull TextView tvPortLinkRight) {
    this.rootView = rootView;
    this.ivPortLinkRight = ivPortLinkRight;
    this.layerPortLinkRight = layerPortLinkRight;
    this.portLinkBack = portLinkBack;
    this.portLinkLine = portLinkLine;
    this.portLinkTitle = portLinkTitle;
    this.tvPortLinkRight = tvPortLinkRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortLinkTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message "parent" before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // Giving a non-null parent without an attach flag makes the inflater add the content to
    // parent, which is why parent is what gets bound on the next line.
    inflater.inflate(R.layout.layout_port_link_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPortLinkTitleBarBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that the first missing view can be reported.
    int id;
    // Each missing view breaks out of this labeled block with id still set to that view's id, so
    // the throw below reports it. For example, if the two right-hand views are found but
    // port_link_back is absent, the message names port_link_back.
    missingId: {
      id = R.id.iv_port_link_right;
      ImageView ivPortLinkRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPortLinkRight == null) {
        break missingId;
      }

      id = R.id.layer_port_link_right;
      Layer layerPortLinkRight = ViewBindings.findChildViewById(rootView, id);
      if (layerPortLinkRight == null) {
        break missingId;
      }

      id = R.id.port_link_back;
      ImageView portLinkBack = ViewBindings.findChildViewById(rootView, id);
      if (portLinkBack == null) {
        break missingId;
      }

      id = R.id.port_link_line;
      Guideline portLinkLine = ViewBindings.findChildViewById(rootView, id);
      if (portLinkLine == null) {
        break missingId;
      }

      id = R.id.port_link_title;
      TextView portLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (portLinkTitle == null) {
        break missingId;
      }

      id = R.id.tv_port_link_right;
      TextView tvPortLinkRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPortLinkRight == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, since it is whatever container the caller
      // supplied.
      return new LayoutPortLinkTitleBarBinding(rootView, ivPortLinkRight, layerPortLinkRight,
          portLinkBack, portLinkLine, portLinkTitle, tvPortLinkRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
