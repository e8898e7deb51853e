/*
 * Binds the item_redemption_code layout: a ConstraintLayout root with three TextViews and one
 * LinearLayout, all found by id. inflate builds the tree and calls bind. bind resolves the four
 * children in a fixed order and hands them to the private constructor. The first id it cannot find
 * stops the process with a NullPointerException naming that id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemRedemptionCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemRedemptionCode;

  @NonNull
  public final TextView itemRedemptionCodeDate;

  @NonNull
  public final TextView itemRedemptionContent;

  /**
   * Unlike the root-named fields in some bindings, this LinearLayout is a child found by its own
   * lookup, so it can be reported missing like the text views.
   */
  @NonNull
  public final LinearLayout redemptionCourseRoot;

  /**
   * Private, so instances come only from bind after all four children have been found.
   */
  private ItemRedemptionCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemRedemptionCode, @NonNull TextView itemRedemptionCodeDate,
      @NonNull TextView itemRedemptionContent, @NonNull LinearLayout redemptionCourseRoot) {
    this.rootView = rootView;
    this.itemRedemptionCode = itemRedemptionCode;
    this.itemRedemptionCodeDate = itemRedemptionCodeDate;
    this.itemRedemptionContent = itemRedemptionContent;
    this.redemptionCourseRoot = redemptionCourseRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedemptionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only to make layout params, and attachment is a separate addView
   * call; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemRedemptionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_redemption_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all four lookups succeed; otherwise the break skips the return and execution
   * falls through to the throw.
   */
  @NonNull
  public static ItemRedemptionCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and id is updated before each, so with item_redemption_code
    // present but item_redemption_code_date absent, the message names item_redemption_code_date.
    missingId: {
      id = R.id.item_redemption_code;
      TextView itemRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (itemRedemptionCode == null) {
        break missingId;
      }

      id = R.id.item_redemption_code_date;
      TextView itemRedemptionCodeDate = ViewBindings.findChildViewById(rootView, id);
      if (itemRedemptionCodeDate == null) {
        break missingId;
      }

      id = R.id.item_redemption_content;
      TextView itemRedemptionContent = ViewBindings.findChildViewById(rootView, id);
      if (itemRedemptionContent == null) {
        break missingId;
      }

      id = R.id.redemption_course_root;
      LinearLayout redemptionCourseRoot = ViewBindings.findChildViewById(rootView, id);
      if (redemptionCourseRoot == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast assumes a ConstraintLayout root.
      return new ItemRedemptionCodeBinding((ConstraintLayout) rootView, itemRedemptionCode,
          itemRedemptionCodeDate, itemRedemptionContent, redemptionCourseRoot);
    }
    // getResourceName converts the failing integer id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
