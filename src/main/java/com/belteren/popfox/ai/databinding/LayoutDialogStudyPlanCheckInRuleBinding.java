/*
 * Binds the rule dialog layout: inflate builds R.layout.layout_dialog_study_plan_check_in_rule and
 * bind pulls out four required children, storing them with the ConstraintLayout root in final
 * fields. A missing child makes bind throw, so an instance exists only with all four references
 * set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutDialogStudyPlanCheckInRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ruleContent;

  @NonNull
  public final ImageView ruleOk;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final View ruleView;

  /**
   * Reachable only through bind, after every argument has passed its null check.
   */
  private LayoutDialogStudyPlanCheckInRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ruleContent, @NonNull ImageView ruleOk, @NonNull TextView ruleTitle,
      @NonNull View ruleView) {
    this.rootView = rootView;
    this.ruleContent = ruleContent;
    this.ruleOk = ruleOk;
    this.ruleTitle = ruleTitle;
    this.ruleView = ruleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogStudyPlanCheckInRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogStudyPlanCheckInRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens in the next step so that bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.layout_dialog_study_plan_check_in_rule, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogStudyPlanCheckInRuleBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order content, ok, title, view. When several views are missing, the first
    // in this order is the one reported, because the first break skips the rest.
    missingId: {
      id = R.id.rule_content;
      TextView ruleContent = ViewBindings.findChildViewById(rootView, id);
      if (ruleContent == null) {
        break missingId;
      }

      id = R.id.rule_ok;
      ImageView ruleOk = ViewBindings.findChildViewById(rootView, id);
      if (ruleOk == null) {
        break missingId;
      }

      id = R.id.rule_title;
      TextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.rule_view;
      View ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutDialogStudyPlanCheckInRuleBinding((ConstraintLayout) rootView, ruleContent,
          ruleOk, ruleTitle, ruleView);
    }
    // Converts id to its full resource name, for example one ending in id/rule_ok when that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
