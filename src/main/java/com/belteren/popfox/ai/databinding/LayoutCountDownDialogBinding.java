/*
 * Binds the layout_count_down_dialog layout to ten typed view fields plus its ConstraintLayout
 * root. inflate creates the view tree, optionally attaches it, and hands it to bind. bind looks up
 * the children one by one and either returns a fully populated, immutable binding or throws naming
 * the first missing ID. Callers must therefore go through inflate or bind; no binding can exist
 * with a null field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

public final class LayoutCountDownDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library, so it can play an animation rather than only
   * show a static image.
   */
  @NonNull
  public final LottieAnimationView dialogCountdownBg;

  @NonNull
  public final TextView dialogCountdownConfirm;

  @NonNull
  public final TextView dialogCountdownMin;

  @NonNull
  public final TextView dialogCountdownMin1;

  @NonNull
  public final TextView dialogCountdownMin2;

  @NonNull
  public final TextView dialogCountdownSecond;

  @NonNull
  public final TextView dialogCountdownSecond1;

  @NonNull
  public final TextView dialogCountdownSecond2;

  @NonNull
  public final TextView dialogCountdownTv;

  /**
   * Declared as plain View, so bind accepts any view type under that ID without a cast.
   */
  @NonNull
  public final View dialogCountdownView;

  /**
   * Reachable only from bind, after all ten lookups have succeeded. The argument order must match
   * the call in bind, because several neighbouring parameters share the TextView type and a swap
   * would not fail to compile.
   */
  private LayoutCountDownDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView dialogCountdownBg, @NonNull TextView dialogCountdownConfirm,
      @NonNull TextView dialogCountdownMin, @NonNull TextView dialogCountdownMin1,
      @NonNull TextView dialogCountdownMin2, @NonNull TextView dialogCountdownSecond,
      @NonNull TextView dialogCountdownSecond1, @NonNull TextView dialogCountdownSecond2,
      @NonNull TextView dialogCountdownTv, @NonNull View dialogCountdownView) {
    this.rootView = rootView;
    this.dialogCountdownBg = dialogCountdownBg;
    this.dialogCountdownConfirm = dialogCountdownConfirm;
    this.dialogCountdownMin = dialogCountdownMin;
    this.dialogCountdownMin1 = dialogCountdownMin1;
    this.dialogCountdownMin2 = dialogCountdownMin2;
    this.dialogCountdownSecond = dialogCountdownSecond;
    this.dialogCountdownSecond1 = dialogCountdownSecond1;
    this.dialogCountdownSecond2 = dialogCountdownSecond2;
    this.dialogCountdownTv = dialogCountdownTv;
    this.dialogCountdownView = dialogCountdownView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root: there is no parent to supply layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually below. This keeps root as the
    // layout's own top view, which bind needs for its cast, while the parent still shapes the
    // layout params.
    View root = inflater.inflate(R.layout.layout_count_down_dialog, parent, false);
    // parent is nullable in the signature, but this branch needs it non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. Views after a missing one
      // are never searched, so only one missing ID is reported per call.
      id = R.id.dialog_countdown_bg;
      LottieAnimationView dialogCountdownBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountdownBg == null) {
        break missingId;
      }

      id = R.id.dialog_countdown_confirm;
      TextView dialogCountdownConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountdownConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_countdown_min;
      TextView dialogCountdownMin = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountdownMin == null) {
        break missingId;
      }

      id = R.id.dialog_countdown_min1;
      TextView dialogCountdownMin1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountdownMin1 == null) {
        break missingId;
      }

      id = R.id.dialog_countdown_min2;
      TextView dialogCountdownMin2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountdownMin2 == null) {
        break missingId;
      }

      id = R.id.dialog_countdown_second;
      TextView dialogCountdownSecond = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountdownSecond == null) {
        break missingId;
      }

      id = R.id.dialog_countdown_second1;
      TextView dialogCountdownSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountdownSecond1 == null) {
        break missingId;
      }

      id = R.id.dialog_countdown_second2;
      TextView dialogCountdownSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountdownSecond2 == null) {
        break missingId;
      }

      id = R.id.dialog_countdown_tv;
      TextView dialogCountdownTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountdownTv == null) {
        break missingId;
      }

      id = R.id.dialog_countdown_view;
      View dialogCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountdownView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the root element of
      // the layout to be a ConstraintLayout.
      return new LayoutCountDownDialogBinding((ConstraintLayout) rootView, dialogCountdownBg,
          dialogCountdownConfirm, dialogCountdownMin, dialogCountdownMin1, dialogCountdownMin2,
          dialogCountdownSecond, dialogCountdownSecond1, dialogCountdownSecond2, dialogCountdownTv,
          dialogCountdownView);
    }
    // Example: if the first three lookups succeed and dialog_countdown_min1 is absent, id is left
    // at R.id.dialog_countdown_min1, and getResourceName turns it into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
