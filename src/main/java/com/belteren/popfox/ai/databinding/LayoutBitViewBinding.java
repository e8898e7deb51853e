/*
 * Binds the views of R.layout.layout_bit_view onto a container the caller supplies, and uses that
 * container as the root instead of a view from the layout. inflate adds the layout's content to
 * parent and then runs bind on parent, so getRoot() returns the container that was passed in. bind
 * looks up four children by ID and throws on the first one it cannot find. There is no overload
 * without a parent.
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

public final class LayoutBitViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bitBd;

  @NonNull
  public final TextView bitHd;

  @NonNull
  public final TextView bitSd;

  @NonNull
  public final LinearLayout bitViewRoot;

  private LayoutBitViewBinding(@NonNull View rootView, @NonNull TextView bitBd,
      @NonNull TextView bitHd, @NonNull TextView bitSd, @NonNull LinearLayout bitViewRoot) {
    this.rootView = rootView;
    this.bitBd = bitBd;
    this.bitHd = bitHd;
    this.bitSd = bitSd;
    this.bitViewRoot = bitViewRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBitViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message "parent" before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater attaches the content to parent itself,
    // so no addView is needed and the returned view is ignored.
    inflater.inflate(R.layout.layout_bit_view, parent);
    return bind(parent);
  }

  /**
   * rootView is never cast, so any View is accepted; bitViewRoot is looked up by ID like the other
   * three, not taken from rootView.
   */
  @NonNull
  public static LayoutBitViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bit_bd;
      TextView bitBd = ViewBindings.findChildViewById(rootView, id);
      if (bitBd == null) {
        break missingId;
      }

      id = R.id.bit_hd;
      TextView bitHd = ViewBindings.findChildViewById(rootView, id);
      if (bitHd == null) {
        break missingId;
      }

      id = R.id.bit_sd;
      TextView bitSd = ViewBindings.findChildViewById(rootView, id);
      if (bitSd == null) {
        break missingId;
      }

      id = R.id.bit_view_root;
      LinearLayout bitViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (bitViewRoot == null) {
        break missingId;
      }

      return new LayoutBitViewBinding(rootView, bitBd, bitHd, bitSd, bitViewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
