/*
 * Gives typed access to the seven children of the item_work layout (two LinearLayouts, three
 * TextViews, a RecyclerView and an ImageView) under a ConstraintLayout root. Either inflate
 * overload inflates the layout, optionally attaches it, and hands the root to bind. bind resolves
 * the children one by one in field order. It stops at the first one not found and reports its
 * resource name in a NullPointerException. A successful bind returns a binding whose fields are
 * all non-null and fixed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemWorkAnswerDescLl;

  @NonNull
  public final TextView itemWorkAnswerDescTitle;

  @NonNull
  public final TextView itemWorkAnswerDescTv;

  @NonNull
  public final LinearLayout itemWorkLl;

  @NonNull
  public final RecyclerView itemWorkRecyclerview;

  @NonNull
  public final TextView itemWorkTitle;

  @NonNull
  public final ImageView itemWorkTitleAudio;

  /**
   * Private; its only caller is bind, which passes views it has just found beneath the root.
   */
  private ItemWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemWorkAnswerDescLl, @NonNull TextView itemWorkAnswerDescTitle,
      @NonNull TextView itemWorkAnswerDescTv, @NonNull LinearLayout itemWorkLl,
      @NonNull RecyclerView itemWorkRecyclerview, @NonNull TextView itemWorkTitle,
      @NonNull ImageView itemWorkTitleAudio) {
    this.rootView = rootView;
    this.itemWorkAnswerDescLl = itemWorkAnswerDescLl;
    this.itemWorkAnswerDescTitle = itemWorkAnswerDescTitle;
    this.itemWorkAnswerDescTv = itemWorkAnswerDescTv;
    this.itemWorkLl = itemWorkLl;
    this.itemWorkRecyclerview = itemWorkRecyclerview;
    this.itemWorkTitle = itemWorkTitle;
    this.itemWorkTitleAudio = itemWorkTitleAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by addView below after inflation.
    // A true attachToParent with a null parent therefore fails there.
    View root = inflater.inflate(R.layout.item_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_work_answer_desc_ll;
      LinearLayout itemWorkAnswerDescLl = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkAnswerDescLl == null) {
        break missingId;
      }

      id = R.id.item_work_answer_desc_title;
      TextView itemWorkAnswerDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkAnswerDescTitle == null) {
        break missingId;
      }

      id = R.id.item_work_answer_desc_tv;
      TextView itemWorkAnswerDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkAnswerDescTv == null) {
        break missingId;
      }

      id = R.id.item_work_ll;
      LinearLayout itemWorkLl = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkLl == null) {
        break missingId;
      }

      // The RecyclerView is only located here; no adapter or layout manager is set on it.
      id = R.id.item_work_recyclerview;
      RecyclerView itemWorkRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkRecyclerview == null) {
        break missingId;
      }

      id = R.id.item_work_title;
      TextView itemWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkTitle == null) {
        break missingId;
      }

      id = R.id.item_work_title_audio;
      ImageView itemWorkTitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkTitleAudio == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed. A wrong root type
      // therefore shows up as ClassCastException only when every child is present.
      return new ItemWorkBinding((ConstraintLayout) rootView, itemWorkAnswerDescLl,
          itemWorkAnswerDescTitle, itemWorkAnswerDescTv, itemWorkLl, itemWorkRecyclerview,
          itemWorkTitle, itemWorkTitleAudio);
    }
    // Control reaches this point only through a break, with id set to the failing lookup. If
    // item_work_ll and item_work_title are both missing, the message names item_work_ll because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
