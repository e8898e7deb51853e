/*
 * Binds the activity_test_video_camera layout, exposing a CameraX PreviewView, a button and a
 * SimpleVideoPlayer from this app's ui.common.video package. inflate hands the new tree to bind,
 * which finds the three children by id in that order and throws naming the first missing one. As a
 * result, the fields are all set whenever an instance exists.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.SimpleVideoPlayer;

public final class ActivityTestVideoCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewView linkPreviewView;

  @NonNull
  public final Button testRecord;

  @NonNull
  public final SimpleVideoPlayer testVideo;

  private ActivityTestVideoCameraBinding(@NonNull FrameLayout rootView,
      @NonNull PreviewView linkPreviewView, @NonNull Button testRecord,
      @NonNull SimpleVideoPlayer testVideo) {
    this.rootView = rootView;
    this.linkPreviewView = linkPreviewView;
    this.testRecord = testRecord;
    this.testVideo = testVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestVideoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not generated from a container; the caller must
    // place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestVideoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns this layout's root; attachToParent is
    // honored by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_test_video_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestVideoCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.link_preview_view;
      PreviewView linkPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewView == null) {
        break missingId;
      }

      id = R.id.test_record;
      Button testRecord = ViewBindings.findChildViewById(rootView, id);
      if (testRecord == null) {
        break missingId;
      }

      id = R.id.test_video;
      // The lookup's generic return type is inferred from SimpleVideoPlayer, so a view with this
      // id of another class fails with ClassCastException at this assignment.
      SimpleVideoPlayer testVideo = ViewBindings.findChildViewById(rootView, id);
      if (testVideo == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null; the cast requires a FrameLayout
      // root.
      return new ActivityTestVideoCameraBinding((FrameLayout) rootView, linkPreviewView, testRecord,
          testVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
