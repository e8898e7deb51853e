/*
 * Binds the item_link_title layout, a LinearLayout root holding a single TextView. inflate creates
 * the tree and passes its root to bind. bind returns a holder if it finds item_link_title_tv and
 * throws if it does not.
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

public final class ItemLinkTitleBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLinkTitleTv;

  private ItemLinkTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemLinkTitleTv) {
    this.rootView = rootView;
    this.itemLinkTitleTv = itemLinkTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false builds suitable layout params without attaching; the explicit
    // add below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_link_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_link_title_tv;
      // This is the only lookup, so an exception from this method always names item_link_title_tv,
      // or is a ClassCastException if that view is not a TextView.
      TextView itemLinkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemLinkTitleBinding((LinearLayout) rootView, itemLinkTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
