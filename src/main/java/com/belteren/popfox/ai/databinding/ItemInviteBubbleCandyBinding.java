/*
 * Holds typed references to the views of the item_invite_bubble_candy layout, so callers can reach
 * its count text, image and title without their own findViewById calls. A binding comes either
 * from one of the inflate overloads, which both end in bind, or from calling bind directly on a
 * view already inflated from this layout. bind resolves each required child once and throws if any
 * is absent, so every public field of a returned binding is non-null.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemInviteBubbleCandyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root rather than looking it up;
   * getRoot and this field therefore always agree.
   */
  @NonNull
  public final ConstraintLayout itemInviteBubbleCandyRoot;

  @NonNull
  public final TextView itemInviteBubbleCount;

  @NonNull
  public final ImageView itemInviteBubbleImg;

  @NonNull
  public final TextView itemInviteBubbleTitle;

  private ItemInviteBubbleCandyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemInviteBubbleCandyRoot,
      @NonNull TextView itemInviteBubbleCount, @NonNull ImageView itemInviteBubbleImg,
      @NonNull TextView itemInviteBubbleTitle) {
    this.rootView = rootView;
    this.itemInviteBubbleCandyRoot = itemInviteBubbleCandyRoot;
    this.itemInviteBubbleCount = itemInviteBubbleCount;
    this.itemInviteBubbleImg = itemInviteBubbleImg;
    this.itemInviteBubbleTitle = itemInviteBubbleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteBubbleCandyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns a detached root, and the layout_* attributes of the root
    // element are ignored because there is no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteBubbleCandyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the root take LayoutParams from parent without
    // being added to it. Attaching is done separately below, so attachToParent true with a null
    // parent fails on the addView call.
    View root = inflater.inflate(R.layout.item_invite_bubble_candy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteBubbleCandyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout itemInviteBubbleCandyRoot = (ConstraintLayout) rootView;

      // Each lookup writes id before searching, so when a break leaves the block, id still names
      // the first view that was not found.
      id = R.id.item_invite_bubble_count;
      TextView itemInviteBubbleCount = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteBubbleCount == null) {
        break missingId;
      }

      id = R.id.item_invite_bubble_img;
      ImageView itemInviteBubbleImg = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteBubbleImg == null) {
        break missingId;
      }

      id = R.id.item_invite_bubble_title;
      TextView itemInviteBubbleTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteBubbleTitle == null) {
        break missingId;
      }

      return new ItemInviteBubbleCandyBinding((ConstraintLayout) rootView,
          itemInviteBubbleCandyRoot, itemInviteBubbleCount, itemInviteBubbleImg,
          itemInviteBubbleTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
