/*
 * Binds the item_level layout: a ConstraintLayout holding five text views and one plain View.
 * Callers obtain a binding by inflating the layout through either inflate overload or by passing
 * an existing root to bind. bind checks the children in a fixed order and stops at the first
 * missing one, throwing with its resource name, so a returned binding never holds a null field.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemLevelDate;

  @NonNull
  public final TextView itemLevelNo;

  @NonNull
  public final TextView itemLevelTag;

  @NonNull
  public final TextView itemLevelTitle;

  @NonNull
  public final TextView itemLevelTv;

  /**
   * Typed as plain View, so the lookup cannot fail on type, and callers get only View methods
   * without a cast.
   */
  @NonNull
  public final View itemLevelView;

  private ItemLevelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemLevelDate,
      @NonNull TextView itemLevelNo, @NonNull TextView itemLevelTag,
      @NonNull TextView itemLevelTitle, @NonNull TextView itemLevelTv,
      @NonNull View itemLevelView) {
    this.rootView = rootView;
    this.itemLevelDate = itemLevelDate;
    this.itemLevelNo = itemLevelNo;
    this.itemLevelTag = itemLevelTag;
    this.itemLevelTitle = itemLevelTitle;
    this.itemLevelTv = itemLevelTv;
    this.itemLevelView = itemLevelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is written before each search. If, for example, item_level_tag is absent, the first
      // two lookups succeed, id is left at R.id.item_level_tag, and the message ends with that
      // id's resource name.
      id = R.id.item_level_date;
      TextView itemLevelDate = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelDate == null) {
        break missingId;
      }

      id = R.id.item_level_no;
      TextView itemLevelNo = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelNo == null) {
        break missingId;
      }

      id = R.id.item_level_tag;
      TextView itemLevelTag = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelTag == null) {
        break missingId;
      }

      id = R.id.item_level_title;
      TextView itemLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelTitle == null) {
        break missingId;
      }

      id = R.id.item_level_tv;
      TextView itemLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelTv == null) {
        break missingId;
      }

      id = R.id.item_level_view;
      // No cast is implied for View, so this check fails only when no child carries the id.
      View itemLevelView = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelView == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is reported only once every child has
      // been found.
      return new ItemLevelBinding((ConstraintLayout) rootView, itemLevelDate, itemLevelNo,
          itemLevelTag, itemLevelTitle, itemLevelTv, itemLevelView);
    }
    // Reached solely via break; getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
