/*
 * Binds the item_time layout: a background view, a ConstraintLayout Group and three text views for
 * title, text and state. inflate always funnels into bind, which finds the five children in
 * declaration order and hands them to the private constructor only when all exist. Otherwise bind
 * throws, naming the first missing id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemTimeBg;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it lists in the layout, so toggling it can affect views beyond this one field.
   */
  @NonNull
  public final Group itemTimeGroup;

  @NonNull
  public final TextView itemTimeState;

  @NonNull
  public final TextView itemTimeText;

  @NonNull
  public final TextView itemTimeTitle;

  private ItemTimeBinding(@NonNull ConstraintLayout rootView, @NonNull View itemTimeBg,
      @NonNull Group itemTimeGroup, @NonNull TextView itemTimeState, @NonNull TextView itemTimeText,
      @NonNull TextView itemTimeTitle) {
    this.rootView = rootView;
    this.itemTimeBg = itemTimeBg;
    this.itemTimeGroup = itemTimeGroup;
    this.itemTimeState = itemTimeState;
    this.itemTimeText = itemTimeText;
    this.itemTimeTitle = itemTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added manually below, so a null parent with attachToParent
    // true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_time_bg;
      View itemTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeBg == null) {
        break missingId;
      }

      id = R.id.item_time_group;
      // The Group is found by id like any other child, since it sits in the view tree under the
      // ConstraintLayout root.
      Group itemTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeGroup == null) {
        break missingId;
      }

      id = R.id.item_time_state;
      TextView itemTimeState = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeState == null) {
        break missingId;
      }

      id = R.id.item_time_text;
      TextView itemTimeText = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeText == null) {
        break missingId;
      }

      id = R.id.item_time_title;
      TextView itemTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTitle == null) {
        break missingId;
      }

      return new ItemTimeBinding((ConstraintLayout) rootView, itemTimeBg, itemTimeGroup,
          itemTimeState, itemTimeText, itemTimeTitle);
    }
    // Example: with item_time_bg and item_time_group present but item_time_state absent, id holds
    // R.id.item_time_state here and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
