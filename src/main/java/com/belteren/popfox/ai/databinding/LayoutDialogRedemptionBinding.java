/*
 * Inflates or wraps the layout_dialog_redemption view tree and exposes its FrameLayout root and
 * the ImageView with id redemption_img. bind checks for that one child and either returns the
 * binding or throws a NullPointerException naming the id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutDialogRedemptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView redemptionImg;

  private LayoutDialogRedemptionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView redemptionImg) {
    this.rootView = rootView;
    this.redemptionImg = redemptionImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; whether the view is added
    // is decided by attachToParent, which needs parent to be non-null when true.
    View root = inflater.inflate(R.layout.layout_dialog_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRedemptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.redemption_img;
      ImageView redemptionImg = ViewBindings.findChildViewById(rootView, id);
      if (redemptionImg == null) {
        break missingId;
      }

      // Reached only when redemption_img was found; the cast requires the root to be a
      // FrameLayout.
      return new LayoutDialogRedemptionBinding((FrameLayout) rootView, redemptionImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
