/*
 * Binds the activity_test_share layout, a LinearLayout root holding six buttons. Inflation and
 * binding are separate steps: inflate builds the tree and bind locates each button. Because of
 * that split, bind can also wrap a tree created elsewhere, and the object is constructed only
 * after all six lookups succeed.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityTestShareBinding implements ViewBinding {
  /**
   * The root as handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button testShareImageFile;

  @NonNull
  public final Button testShareImageRes;

  @NonNull
  public final Button testShareMusic;

  @NonNull
  public final Button testShareText;

  @NonNull
  public final Button testShareVideo;

  @NonNull
  public final Button testShareWebPage;

  /**
   * Private, with all six buttons required, so there is no way to build a binding that lacks one.
   */
  private ActivityTestShareBinding(@NonNull LinearLayout rootView,
      @NonNull Button testShareImageFile, @NonNull Button testShareImageRes,
      @NonNull Button testShareMusic, @NonNull Button testShareText,
      @NonNull Button testShareVideo, @NonNull Button testShareWebPage) {
    this.rootView = rootView;
    this.testShareImageFile = testShareImageFile;
    this.testShareImageRes = testShareImageRes;
    this.testShareMusic = testShareMusic;
    this.testShareText = testShareText;
    this.testShareVideo = testShareVideo;
    this.testShareWebPage = testShareWebPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for attachToRoot so the returned view is this layout's root even when a parent is
    // supplied; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_test_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The six lookups run in declaration order and stop at the first null. Example: if
    // test_share_image_res and test_share_video were both missing, id would be
    // R.id.test_share_image_res when the block exits. Only that name is reported, and the later
    // buttons are never checked.
    missingId: {
      id = R.id.test_share_image_file;
      Button testShareImageFile = ViewBindings.findChildViewById(rootView, id);
      if (testShareImageFile == null) {
        break missingId;
      }

      id = R.id.test_share_image_res;
      Button testShareImageRes = ViewBindings.findChildViewById(rootView, id);
      if (testShareImageRes == null) {
        break missingId;
      }

      id = R.id.test_share_music;
      Button testShareMusic = ViewBindings.findChildViewById(rootView, id);
      if (testShareMusic == null) {
        break missingId;
      }

      id = R.id.test_share_text;
      Button testShareText = ViewBindings.findChildViewById(rootView, id);
      if (testShareText == null) {
        break missingId;
      }

      id = R.id.test_share_video;
      Button testShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (testShareVideo == null) {
        break missingId;
      }

      id = R.id.test_share_web_page;
      Button testShareWebPage = ViewBindings.findChildViewById(rootView, id);
      if (testShareWebPage == null) {
        break missingId;
      }

      return new ActivityTestShareBinding((LinearLayout) rootView, testShareImageFile,
          testShareImageRes, testShareMusic, testShareText, testShareVideo, testShareWebPage);
    }
    // Turns the id of the first missing button into its full resource name, so the message
    // identifies it rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
