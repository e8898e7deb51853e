/*
 * Holds typed references to twelve required views of the activity_evaluation_result_success
 * layout: image views, text views, plain views and one guideline. inflate builds the tree,
 * optionally attaches it to a parent, and delegates to bind. bind checks each id in turn and
 * either returns a complete binding through the private constructor or throws naming the first
 * absent view. The fields are final, so rebinding needs a new call to bind.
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

public final class ActivityEvaluationResultSuccessBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way to reach the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Bound from the id head_line, which differs from the header_line id used by the other bindings,
   * so the two are separate ids.
   */
  @NonNull
  public final Guideline headLine;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView resultLeft;

  @NonNull
  public final View resultLine;

  @NonNull
  public final ImageView resultRight;

  @NonNull
  public final ImageView resultSuccessBt;

  @NonNull
  public final View resultSuccessCodeBg;

  @NonNull
  public final ImageView resultSuccessEtBg;

  @NonNull
  public final ImageView resultSuccessLogo;

  @NonNull
  public final TextView tvResultLeft;

  @NonNull
  public final TextView tvResultRight;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ActivityEvaluationResultSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull Guideline headLine, @NonNull ImageView imgCode,
      @NonNull ImageView resultLeft, @NonNull View resultLine, @NonNull ImageView resultRight,
      @NonNull ImageView resultSuccessBt, @NonNull View resultSuccessCodeBg,
      @NonNull ImageView resultSuccessEtBg, @NonNull ImageView resultSuccessLogo,
      @NonNull TextView tvResultLeft, @NonNull TextView tvResultRight) {
    this.rootView = rootView;
    this.back = back;
    this.headLine = headLine;
    this.imgCode = imgCode;
    this.resultLeft = resultLeft;
    this.resultLine = resultLine;
    this.resultRight = resultRight;
    this.resultSuccessBt = resultSuccessBt;
    this.resultSuccessCodeBg = resultSuccessCodeBg;
    this.resultSuccessEtBg = resultSuccessEtBg;
    this.resultSuccessLogo = resultSuccessLogo;
    this.tvResultLeft = tvResultLeft;
    this.tvResultRight = tvResultRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches getRoot wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the addView below does it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluation_result_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationResultSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with back, head_line and img_code present but result_left missing, the break leaves
    // id as R.id.result_left and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.head_line;
      Guideline headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.result_left;
      ImageView resultLeft = ViewBindings.findChildViewById(rootView, id);
      if (resultLeft == null) {
        break missingId;
      }

      id = R.id.result_line;
      View resultLine = ViewBindings.findChildViewById(rootView, id);
      if (resultLine == null) {
        break missingId;
      }

      id = R.id.result_right;
      ImageView resultRight = ViewBindings.findChildViewById(rootView, id);
      if (resultRight == null) {
        break missingId;
      }

      id = R.id.result_success_bt;
      ImageView resultSuccessBt = ViewBindings.findChildViewById(rootView, id);
      if (resultSuccessBt == null) {
        break missingId;
      }

      id = R.id.result_success_code_bg;
      View resultSuccessCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (resultSuccessCodeBg == null) {
        break missingId;
      }

      id = R.id.result_success_et_bg;
      ImageView resultSuccessEtBg = ViewBindings.findChildViewById(rootView, id);
      if (resultSuccessEtBg == null) {
        break missingId;
      }

      id = R.id.result_success_logo;
      ImageView resultSuccessLogo = ViewBindings.findChildViewById(rootView, id);
      if (resultSuccessLogo == null) {
        break missingId;
      }

      id = R.id.tv_result_left;
      TextView tvResultLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvResultLeft == null) {
        break missingId;
      }

      id = R.id.tv_result_right;
      TextView tvResultRight = ViewBindings.findChildViewById(rootView, id);
      if (tvResultRight == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast expects a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new ActivityEvaluationResultSuccessBinding((ConstraintLayout) rootView, back, headLine,
          imgCode, resultLeft, resultLine, resultRight, resultSuccessBt, resultSuccessCodeBg,
          resultSuccessEtBg, resultSuccessLogo, tvResultLeft, tvResultRight);
    }
    // Converts the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
