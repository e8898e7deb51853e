/*
 * Wraps the activity_test_camerax layout so callers get its camera preview, record-state label and
 * three buttons as typed fields instead of repeated view lookups. Either inflate overload creates
 * the view tree and hands it to bind. bind looks up each required child and only then calls the
 * private constructor, so every public field is non-null once an instance exists.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityTestCameraxBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts it to FrameLayout, so a layout whose root is another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView testCameraxRecordState;

  @NonNull
  public final Button testCameraxStartRecord;

  @NonNull
  public final Button testCameraxStopRecord;

  @NonNull
  public final Button testCameraxSwitch;

  /**
   * Private so instances only come from bind, which has already checked that all five children
   * exist.
   */
  private ActivityTestCameraxBinding(@NonNull FrameLayout rootView, @NonNull PreviewView previewView,
      @NonNull TextView testCameraxRecordState, @NonNull Button testCameraxStartRecord,
      @NonNull Button testCameraxStopRecord, @NonNull Button testCameraxSwitch) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.testCameraxRecordState = testCameraxRecordState;
    this.testCameraxStartRecord = testCameraxStartRecord;
    this.testCameraxStopRecord = testCameraxStopRecord;
    this.testCameraxSwitch = testCameraxSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestCameraxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is not attached anywhere and its layout params are
    // not resolved against a container; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestCameraxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent. The parent, when given, is used only to build layout params, and attachment
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_test_camerax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestCameraxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // Example: if preview_view is found but this lookup returns null, id still holds
      // R.id.test_camerax_record_state when the block is left, so that name is what the exception
      // reports.
      id = R.id.test_camerax_record_state;
      TextView testCameraxRecordState = ViewBindings.findChildViewById(rootView, id);
      if (testCameraxRecordState == null) {
        break missingId;
      }

      id = R.id.test_camerax_start_record;
      Button testCameraxStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (testCameraxStartRecord == null) {
        break missingId;
      }

      id = R.id.test_camerax_stop_record;
      Button testCameraxStopRecord = ViewBindings.findChildViewById(rootView, id);
      if (testCameraxStopRecord == null) {
        break missingId;
      }

      id = R.id.test_camerax_switch;
      Button testCameraxSwitch = ViewBindings.findChildViewById(rootView, id);
      if (testCameraxSwitch == null) {
        break missingId;
      }

      return new ActivityTestCameraxBinding((FrameLayout) rootView, previewView,
          testCameraxRecordState, testCameraxStartRecord, testCameraxStopRecord, testCameraxSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
