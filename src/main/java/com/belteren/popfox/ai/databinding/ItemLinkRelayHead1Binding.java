/*
 * Binds the item_link_relay_head1 layout: a ConstraintLayout root with a single required
 * ImageView, item_link_relay_bg. inflate builds the tree and passes it to bind. bind looks up that
 * image, then either wraps it with the root or throws a NullPointerException naming the missing
 * id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemLinkRelayHead1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemLinkRelayBg;

  private ItemLinkRelayHead1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemLinkRelayBg) {
    this.rootView = rootView;
    this.itemLinkRelayBg = itemLinkRelayBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkRelayHead1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkRelayHead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false, then calling addView only when asked, keeps attachment explicit. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_link_relay_head1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkRelayHead1Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The single lookup, so a failure here always reports item_link_relay_bg.
      id = R.id.item_link_relay_bg;
      ImageView itemLinkRelayBg = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkRelayBg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException, even though the image was
      // found.
      return new ItemLinkRelayHead1Binding((ConstraintLayout) rootView, itemLinkRelayBg);
    }
    // The message ends with the type/entry form, id/item_link_relay_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
