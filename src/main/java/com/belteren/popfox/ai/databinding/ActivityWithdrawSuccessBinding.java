/*
 * Binds a screen of text views, image views and a Guideline, exposing each as a typed final field.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind resolves
 * eight children by id in a fixed order and either returns a fully populated binding or throws,
 * naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityWithdrawSuccessBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts it rather than finding it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final ImageView withdrawBack;

  @NonNull
  public final ImageView withdrawBg;

  /**
   * A ConstraintLayout helper that only positions other views and draws nothing, yet it is still a
   * required lookup: removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline withdrawLine;

  @NonNull
  public final ImageView withdrawTimeBg;

  @NonNull
  public final TextView withdrawTitle;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private ActivityWithdrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvApplyTime, @NonNull TextView tvWithdrawMoney,
      @NonNull TextView tvWithdrawTime, @NonNull ImageView withdrawBack,
      @NonNull ImageView withdrawBg, @NonNull Guideline withdrawLine,
      @NonNull ImageView withdrawTimeBg, @NonNull TextView withdrawTitle) {
    this.rootView = rootView;
    this.tvApplyTime = tvApplyTime;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvWithdrawTime = tvWithdrawTime;
    this.withdrawBack = withdrawBack;
    this.withdrawBg = withdrawBg;
    this.withdrawLine = withdrawLine;
    this.withdrawTimeBg = withdrawTimeBg;
    this.withdrawTitle = withdrawTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout params; the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the throw below, with id left at the value that
    // failed; for example, a missing withdraw_line leaves id equal to R.id.withdraw_line.
    missingId: {
      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      TextView tvWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.withdraw_back;
      ImageView withdrawBack = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBack == null) {
        break missingId;
      }

      id = R.id.withdraw_bg;
      ImageView withdrawBg = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBg == null) {
        break missingId;
      }

      id = R.id.withdraw_line;
      Guideline withdrawLine = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLine == null) {
        break missingId;
      }

      id = R.id.withdraw_time_bg;
      ImageView withdrawTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTimeBg == null) {
        break missingId;
      }

      id = R.id.withdraw_title;
      TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ActivityWithdrawSuccessBinding((ConstraintLayout) rootView, tvApplyTime,
          tvWithdrawMoney, tvWithdrawTime, withdrawBack, withdrawBg, withdrawLine, withdrawTimeBg,
          withdrawTitle);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
