/*
 * Binds the item_target layout: a LinearLayout root holding a state ImageView and a title
 * TextView. inflate loads it and may append it to a parent. bind looks up item_target_state, then
 * item_target_title, and throws naming the first one it cannot find.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemTargetState;

  @NonNull
  public final TextView itemTargetTitle;

  private ItemTargetBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemTargetState,
      @NonNull TextView itemTargetTitle) {
    this.rootView = rootView;
    this.itemTargetState = itemTargetState;
    this.itemTargetTitle = itemTargetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the LinearLayout root itself, and attaching happens by hand on the next lines.
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted lookup, and the block exits at the first null. So if both views
    // are missing, the exception names only item_target_state.
    missingId: {
      id = R.id.item_target_state;
      ImageView itemTargetState = ViewBindings.findChildViewById(rootView, id);
      if (itemTargetState == null) {
        break missingId;
      }

      id = R.id.item_target_title;
      TextView itemTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTargetTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTargetBinding((LinearLayout) rootView, itemTargetState, itemTargetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
