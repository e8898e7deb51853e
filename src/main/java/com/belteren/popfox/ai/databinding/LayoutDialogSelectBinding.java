/*
 * Gives typed access to the five views of the layout_dialog_select layout under its
 * ConstraintLayout root: a RecyclerView, two ImageViews, a TextView and a plain View. inflate
 * inflates the layout and passes its root to bind. bind resolves each view by id and either
 * returns a binding with all fields set or throws a NullPointerException naming the first id it
 * could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutDialogSelectBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; all the views in the public fields sit below this
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dialogRecyclerView;

  @NonNull
  public final ImageView dialogSelectClose;

  @NonNull
  public final View dialogSelectView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView selectImg;

  private LayoutDialogSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dialogRecyclerView, @NonNull ImageView dialogSelectClose,
      @NonNull View dialogSelectView, @NonNull TextView dialogTitle, @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.dialogRecyclerView = dialogRecyclerView;
    this.dialogSelectClose = dialogSelectClose;
    this.dialogSelectView = dialogSelectView;
    this.dialogTitle = dialogTitle;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout_width and layout_height
    // are not turned into layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it would return the
    // parent instead of the layout root; addView does the attaching, and calling it with
    // attachToParent true but a null parent throws.
    View root = inflater.inflate(R.layout.layout_dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dialog_recycler_view, dialog_select_close, dialog_select_view,
    // dialog_title, select_img; if, say, both dialog_title and select_img are absent, only
    // dialog_title is reported.
    missingId: {
      id = R.id.dialog_recycler_view;
      RecyclerView dialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_select_close;
      ImageView dialogSelectClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectClose == null) {
        break missingId;
      }

      id = R.id.dialog_select_view;
      View dialogSelectView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutDialogSelectBinding((ConstraintLayout) rootView, dialogRecyclerView,
          dialogSelectClose, dialogSelectView, dialogTitle, selectImg);
    }
    // Reached only through a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
