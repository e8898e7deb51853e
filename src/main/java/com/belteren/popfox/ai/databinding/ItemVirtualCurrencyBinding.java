/*
 * Wraps the item_virtual_currency layout, an image view and three text views under a
 * ConstraintLayout root, so callers reach each child through a final field instead of repeated
 * findViewById calls. Both inflate overloads end in bind. bind resolves every child by id in a
 * fixed order. It either returns a fully populated binding or throws a NullPointerException naming
 * the first id it could not find. Once built, a binding stays tied to the same view instances.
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

public final class ItemVirtualCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemVirtualCurrencyDate;

  @NonNull
  public final TextView itemVirtualCurrencyNumber;

  @NonNull
  public final TextView itemVirtualCurrencyTitle;

  /**
   * Private, so instances come only from bind, which passes this constructor views it has already
   * found, and no field is ever null.
   */
  private ItemVirtualCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImg, @NonNull TextView itemVirtualCurrencyDate,
      @NonNull TextView itemVirtualCurrencyNumber, @NonNull TextView itemVirtualCurrencyTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemVirtualCurrencyDate = itemVirtualCurrencyDate;
    this.itemVirtualCurrencyNumber = itemVirtualCurrencyNumber;
    this.itemVirtualCurrencyTitle = itemVirtualCurrencyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done below by addView instead,
    // while parent still supplies layout params for the root. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_virtual_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_virtual_currency_date;
      TextView itemVirtualCurrencyDate = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualCurrencyDate == null) {
        break missingId;
      }

      id = R.id.item_virtual_currency_number;
      TextView itemVirtualCurrencyNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualCurrencyNumber == null) {
        break missingId;
      }

      id = R.id.item_virtual_currency_title;
      TextView itemVirtualCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVirtualCurrencyTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all four children were found.
      return new ItemVirtualCurrencyBinding((ConstraintLayout) rootView, itemImg,
          itemVirtualCurrencyDate, itemVirtualCurrencyNumber, itemVirtualCurrencyTitle);
    }
    // This point is reached only by a break, so id holds the first lookup that failed. For
    // example, if the date view is absent, the message names item_virtual_currency_date even when
    // later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
