/*
 * Holds typed references to the four children of the item_work_answer layout (two text views, a
 * LinearLayout and an image view) under a ConstraintLayout root. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by id in field order and either
 * builds the binding or throws a NullPointerException naming the first absent id. All fields are
 * final, so a binding stays tied to the views it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemWorkAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemWorkAnswerOptions;

  @NonNull
  public final LinearLayout itemWorkAnswerOptionsLl;

  @NonNull
  public final ImageView itemWorkAnswerState;

  @NonNull
  public final TextView itemWorkAnswerTv;

  /**
   * Only bind calls this, after each view has been found, so no field is ever null.
   */
  private ItemWorkAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemWorkAnswerOptions, @NonNull LinearLayout itemWorkAnswerOptionsLl,
      @NonNull ImageView itemWorkAnswerState, @NonNull TextView itemWorkAnswerTv) {
    this.rootView = rootView;
    this.itemWorkAnswerOptions = itemWorkAnswerOptions;
    this.itemWorkAnswerOptionsLl = itemWorkAnswerOptionsLl;
    this.itemWorkAnswerState = itemWorkAnswerState;
    this.itemWorkAnswerTv = itemWorkAnswerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because the root is added by hand below.
    // parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_work_answer_options;
      TextView itemWorkAnswerOptions = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkAnswerOptions == null) {
        break missingId;
      }

      id = R.id.item_work_answer_options_ll;
      // findChildViewById searches only beneath rootView, so a matching id on the root itself
      // would not satisfy this lookup.
      LinearLayout itemWorkAnswerOptionsLl = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkAnswerOptionsLl == null) {
        break missingId;
      }

      id = R.id.item_work_answer_state;
      ImageView itemWorkAnswerState = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkAnswerState == null) {
        break missingId;
      }

      id = R.id.item_work_answer_tv;
      TextView itemWorkAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkAnswerTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException rather
      // than the missing-view error.
      return new ItemWorkAnswerBinding((ConstraintLayout) rootView, itemWorkAnswerOptions,
          itemWorkAnswerOptionsLl, itemWorkAnswerState, itemWorkAnswerTv);
    }
    // id still holds the lookup that failed. For example, if item_work_answer_state is absent, the
    // first two lookups pass and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
