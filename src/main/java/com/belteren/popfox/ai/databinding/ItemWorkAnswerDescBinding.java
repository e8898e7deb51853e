/*
 * Binds the item_work_answer_desc layout, a LinearLayout root with one TextView child. bind treats
 * the root itself as itemWorkAnswerDescRoot and looks up the text view by id, and both inflate
 * overloads end in bind.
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

public final class ItemWorkAnswerDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemWorkAnswerDescRoot;

  @NonNull
  public final TextView itemWorkAnswerDescTv;

  private ItemWorkAnswerDescBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemWorkAnswerDescRoot, @NonNull TextView itemWorkAnswerDescTv) {
    this.rootView = rootView;
    this.itemWorkAnswerDescRoot = itemWorkAnswerDescRoot;
    this.itemWorkAnswerDescTv = itemWorkAnswerDescTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkAnswerDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkAnswerDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent supplies layout params for the root. It must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_work_answer_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkAnswerDescBinding bind(@NonNull View rootView) {
    // The root view doubles as itemWorkAnswerDescRoot, so that field and getRoot return the same
    // object. This cast runs before the lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing-id check.
    LinearLayout itemWorkAnswerDescRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.item_work_answer_desc_tv;
      TextView itemWorkAnswerDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkAnswerDescTv == null) {
        break missingId;
      }

      return new ItemWorkAnswerDescBinding((LinearLayout) rootView, itemWorkAnswerDescRoot,
          itemWorkAnswerDescTv);
    }
    // Only one child is looked up, so this message always names item_work_answer_desc_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
