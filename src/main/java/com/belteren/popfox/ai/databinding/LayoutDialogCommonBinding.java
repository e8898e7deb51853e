/*
 * Gives typed access to the common dialog layout's logo image, OK button, title text and a plain
 * view. Control reaches bind through inflate, or goes straight to bind for a view inflated
 * elsewhere. bind resolves the four ids in order and either constructs the binding or throws,
 * naming the first id it could not find.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutDialogCommonBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogCommonLogo;

  @NonNull
  public final Button dialogCommonOk;

  @NonNull
  public final TextView dialogCommonTitle;

  /**
   * Held as a plain View, so this field offers only View methods.
   */
  @NonNull
  public final View dialogCommonView;

  private LayoutDialogCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogCommonLogo, @NonNull Button dialogCommonOk,
      @NonNull TextView dialogCommonTitle, @NonNull View dialogCommonView) {
    this.rootView = rootView;
    this.dialogCommonLogo = dialogCommonLogo;
    this.dialogCommonOk = dialogCommonOk;
    this.dialogCommonTitle = dialogCommonTitle;
    this.dialogCommonView = dialogCommonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static LayoutDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: dialog_common_logo is checked first, so a layout missing
    // both the logo and the title reports the logo.
    missingId: {
      id = R.id.dialog_common_logo;
      ImageView dialogCommonLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonLogo == null) {
        break missingId;
      }

      id = R.id.dialog_common_ok;
      Button dialogCommonOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonOk == null) {
        break missingId;
      }

      id = R.id.dialog_common_title;
      TextView dialogCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonTitle == null) {
        break missingId;
      }

      id = R.id.dialog_common_view;
      View dialogCommonView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonView == null) {
        break missingId;
      }

      return new LayoutDialogCommonBinding((ConstraintLayout) rootView, dialogCommonLogo,
          dialogCommonOk, dialogCommonTitle, dialogCommonView);
    }
    // Builds the message from the failing id's resource name, for example naming
    // dialog_common_title if that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
