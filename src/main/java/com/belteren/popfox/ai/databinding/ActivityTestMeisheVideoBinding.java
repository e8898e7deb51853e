/*
 * Binds the activity_test_meishe_video layout, whose FrameLayout root must contain one button with
 * id video_compile. The two inflate overloads both end in bind, which is the only path to the
 * private constructor.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityTestMeisheVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button videoCompile;

  private ActivityTestMeisheVideoBinding(@NonNull FrameLayout rootView,
      @NonNull Button videoCompile) {
    this.rootView = rootView;
    this.videoCompile = videoCompile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestMeisheVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestMeisheVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the caller's flag, so the inflated root, not the parent,
    // comes back and can be bound.
    View root = inflater.inflate(R.layout.activity_test_meishe_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestMeisheVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single required view the block has one exit: if video_compile is absent, id equals
    // R.id.video_compile and its resource name goes into the NullPointerException message.
    missingId: {
      id = R.id.video_compile;
      Button videoCompile = ViewBindings.findChildViewById(rootView, id);
      if (videoCompile == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTestMeisheVideoBinding((FrameLayout) rootView, videoCompile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
