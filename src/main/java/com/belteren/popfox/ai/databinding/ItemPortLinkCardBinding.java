/*
 * Binds the item_port_link_card layout, which has a ConstraintLayout root and ten child
 * references: three ImageViews, one TextView, two Space views and four plain Views. inflate
 * creates the tree and hands it to bind. bind resolves each child by id in declaration order and
 * passes the results to the private constructor. The first id that cannot be found stops the
 * process, and its resource name goes into a NullPointerException message.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemPortLinkCardBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind's cast means a root that is not a
   * ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final ImageView itemPortLinkCompleted;

  @NonNull
  public final ImageView itemPortLinkImg;

  @NonNull
  public final ImageView itemPortLinkLock;

  @NonNull
  public final TextView itemPortLinkTv;

  /**
   * Space views draw nothing and only take up room, so this field is useful for changing size or
   * visibility, not content.
   */
  @NonNull
  public final Space itemSpaceBottom;

  @NonNull
  public final Space itemSpaceTop;

  @NonNull
  public final View itemTopLine;

  @NonNull
  public final View portLinkCardOval;

  @NonNull
  public final View portLinkCardView;

  /**
   * Private, so bind is the only path to an instance, and every argument has been null-checked
   * before it arrives here.
   */
  private ItemPortLinkCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemBottomLine, @NonNull ImageView itemPortLinkCompleted,
      @NonNull ImageView itemPortLinkImg, @NonNull ImageView itemPortLinkLock,
      @NonNull TextView itemPortLinkTv, @NonNull Space itemSpaceBottom, @NonNull Space itemSpaceTop,
      @NonNull View itemTopLine, @NonNull View portLinkCardOval, @NonNull View portLinkCardView) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.itemPortLinkCompleted = itemPortLinkCompleted;
    this.itemPortLinkImg = itemPortLinkImg;
    this.itemPortLinkLock = itemPortLinkLock;
    this.itemPortLinkTv = itemPortLinkTv;
    this.itemSpaceBottom = itemSpaceBottom;
    this.itemSpaceTop = itemSpaceTop;
    this.itemTopLine = itemTopLine;
    this.portLinkCardOval = portLinkCardOval;
    this.portLinkCardView = portLinkCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortLinkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params while inflating, and attachment happens separately;
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemPortLinkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_port_link_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the ten lookups must succeed; any null result breaks out of the block and ends in
   * the throw after it.
   */
  @NonNull
  public static ItemPortLinkCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that failed;
    // if item_port_link_img is the first absent view, the message reports that id even when later
    // views are also missing.
    missingId: {
      id = R.id.item_bottom_line;
      View itemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_port_link_completed;
      ImageView itemPortLinkCompleted = ViewBindings.findChildViewById(rootView, id);
      if (itemPortLinkCompleted == null) {
        break missingId;
      }

      id = R.id.item_port_link_img;
      ImageView itemPortLinkImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPortLinkImg == null) {
        break missingId;
      }

      id = R.id.item_port_link_lock;
      ImageView itemPortLinkLock = ViewBindings.findChildViewById(rootView, id);
      if (itemPortLinkLock == null) {
        break missingId;
      }

      id = R.id.item_port_link_tv;
      TextView itemPortLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPortLinkTv == null) {
        break missingId;
      }

      id = R.id.item_space_bottom;
      Space itemSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceBottom == null) {
        break missingId;
      }

      id = R.id.item_space_top;
      Space itemSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceTop == null) {
        break missingId;
      }

      id = R.id.item_top_line;
      View itemTopLine = ViewBindings.findChildViewById(rootView, id);
      if (itemTopLine == null) {
        break missingId;
      }

      id = R.id.port_link_card_oval;
      View portLinkCardOval = ViewBindings.findChildViewById(rootView, id);
      if (portLinkCardOval == null) {
        break missingId;
      }

      id = R.id.port_link_card_view;
      View portLinkCardView = ViewBindings.findChildViewById(rootView, id);
      if (portLinkCardView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ItemPortLinkCardBinding((ConstraintLayout) rootView, itemBottomLine,
          itemPortLinkCompleted, itemPortLinkImg, itemPortLinkLock, itemPortLinkTv, itemSpaceBottom,
          itemSpaceTop, itemTopLine, portLinkCardOval, portLinkCardView);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
