/*
 * Gives typed access to an image view, a button, a text view and one untyped view in the
 * layout_dialog_alert_live layout. The inflate overloads create the tree and pass it to bind,
 * which resolves the four ids in a fixed order and builds the binding only when all exist. The
 * first missing id is reported in the thrown exception.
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

public final class LayoutDialogAlertLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogAlertLiveLogo;

  @NonNull
  public final Button dialogAlertLiveOk;

  @NonNull
  public final TextView dialogAlertLiveTitle;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View dialogAlertLiveView;

  private LayoutDialogAlertLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogAlertLiveLogo, @NonNull Button dialogAlertLiveOk,
      @NonNull TextView dialogAlertLiveTitle, @NonNull View dialogAlertLiveView) {
    this.rootView = rootView;
    this.dialogAlertLiveLogo = dialogAlertLiveLogo;
    this.dialogAlertLiveOk = dialogAlertLiveOk;
    this.dialogAlertLiveTitle = dialogAlertLiveTitle;
    this.dialogAlertLiveView = dialogAlertLiveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAlertLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAlertLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.layout_dialog_alert_live, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAlertLiveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id`.
    int id;
    // For example, if logo and ok are found but title is missing, the third check breaks with id
    // equal to R.id.dialog_alert_live_title, and the view lookup is skipped.
    missingId: {
      id = R.id.dialog_alert_live_logo;
      ImageView dialogAlertLiveLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertLiveLogo == null) {
        break missingId;
      }

      id = R.id.dialog_alert_live_ok;
      Button dialogAlertLiveOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertLiveOk == null) {
        break missingId;
      }

      id = R.id.dialog_alert_live_title;
      TextView dialogAlertLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertLiveTitle == null) {
        break missingId;
      }

      id = R.id.dialog_alert_live_view;
      View dialogAlertLiveView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertLiveView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout.
      return new LayoutDialogAlertLiveBinding((ConstraintLayout) rootView, dialogAlertLiveLogo,
          dialogAlertLiveOk, dialogAlertLiveTitle, dialogAlertLiveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
