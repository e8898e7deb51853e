/*
 * Binds the four child views of the activity_port_evaluation_result layout to final fields. The
 * inflate methods inflate the layout and hand the root to bind. bind looks the children up by ID,
 * builds the binding when all are found, and otherwise throws naming the first missing ID.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityPortEvaluationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView resultBack;

  @NonNull
  public final View resultBg;

  @NonNull
  public final ImageView resultBtImg;

  /**
   * Reached only through bind, after every child was found.
   */
  private ActivityPortEvaluationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView resultBack, @NonNull View resultBg,
      @NonNull ImageView resultBtImg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.resultBack = resultBack;
    this.resultBg = resultBg;
    this.resultBtImg = resultBtImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortEvaluationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortEvaluationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent;
    // attaching, if requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_port_evaluation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortEvaluationResultBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookup order decides which ID the exception reports when several are missing; for example,
      // with both result_back and result_bt_img absent, it reports result_back.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.result_back;
      ImageView resultBack = ViewBindings.findChildViewById(rootView, id);
      if (resultBack == null) {
        break missingId;
      }

      id = R.id.result_bg;
      View resultBg = ViewBindings.findChildViewById(rootView, id);
      if (resultBg == null) {
        break missingId;
      }

      id = R.id.result_bt_img;
      ImageView resultBtImg = ViewBindings.findChildViewById(rootView, id);
      if (resultBtImg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityPortEvaluationResultBinding((ConstraintLayout) rootView, recyclerView,
          resultBack, resultBg, resultBtImg);
    }
    // The resource name, not the raw integer, goes into the message, so the failing ID is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
