/*
 * Binds a layout whose FrameLayout root holds one LottieAnimationView: inflate builds
 * R.layout.layout_dialog_title_lottie, and bind looks up title_lottie and throws if it is absent.
 * getRoot returns the root typed as FrameLayout.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

public final class LayoutDialogTitleLottieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The animation view is only found here; this class loads and plays no animation.
   */
  @NonNull
  public final LottieAnimationView titleLottie;

  private LayoutDialogTitleLottieBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView titleLottie) {
    this.rootView = rootView;
    this.titleLottie = titleLottie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTitleLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTitleLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the FrameLayout itself; attaching follows
    // only if requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_title_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTitleLottieBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.title_lottie;
      LottieAnimationView titleLottie = ViewBindings.findChildViewById(rootView, id);
      if (titleLottie == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, otherwise this throws ClassCastException.
      return new LayoutDialogTitleLottieBinding((FrameLayout) rootView, titleLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
