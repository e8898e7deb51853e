/*
 * Binds the layout_dialog_receive resource, whose root is itself a TextView, so no child lookups
 * are needed. The inflate overloads create that view and optionally attach it, and bind wraps it
 * so that getRoot and tvReceive return the same object.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class LayoutDialogReceiveBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvReceive;

  private LayoutDialogReceiveBinding(@NonNull TextView rootView, @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogReceiveBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup runs that would reject a null root; without it a null
    // would pass the casts and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the only named view; a root that is not a TextView throws
    // ClassCastException here.
    TextView tvReceive = (TextView) rootView;

    return new LayoutDialogReceiveBinding((TextView) rootView, tvReceive);
  }
}
