/*
 * Holds typed references to the views of the exam screen layout, so callers read fields instead of
 * repeating id lookups. A caller gets an instance from inflate, which builds the layout and then
 * delegates to bind, or from bind on a view tree it already has. bind finds every required child
 * in a fixed order and passes them all to the private constructor, so each public field is set
 * once and is never null afterwards. If a child is absent, bind throws a NullPointerException
 * naming the first missing id, and no instance is created.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.otaliastudios.cameraview.CameraView;
import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.view.GradeTestRecordView;

public final class ActivityExamBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; examRoot refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView again;

  /**
   * Same object as rootView, because bind casts the root itself here instead of searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout examRoot;

  @NonNull
  public final ImageView ivVideo1;

  @NonNull
  public final ImageView ivVideo2;

  @NonNull
  public final ImageView ivVideo3;

  @NonNull
  public final ImageView ivVideoIndex1;

  @NonNull
  public final ImageView ivVideoIndex2;

  @NonNull
  public final ImageView ivVideoIndex3;

  @NonNull
  public final ImageView ivVideoStart1;

  @NonNull
  public final ImageView ivVideoStart2;

  @NonNull
  public final ImageView ivVideoStart3;

  /**
   * Player view from the ExoPlayer UI library; this class only stores the reference and attaches
   * nothing to it.
   */
  @NonNull
  public final PlayerView previewVideo;

  @NonNull
  public final CameraView previewView;

  /**
   * Custom view type from the app's common view package; here it is only found by id and stored
   * like the other fields.
   */
  @NonNull
  public final GradeTestRecordView recordProgress;

  @NonNull
  public final ImageView recording;

  @NonNull
  public final TextView time;

  /**
   * ConstraintLayout Group helpers: changing a group's visibility applies to each view that the
   * group references in the layout.
   */
  @NonNull
  public final Group videoGroup1;

  @NonNull
  public final Group videoGroup2;

  @NonNull
  public final Group videoGroup3;

  @NonNull
  public final View videoListBg;

  @NonNull
  public final ProgressBar videoProgress;

  private ActivityExamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView again,
      @NonNull ConstraintLayout examRoot, @NonNull ImageView ivVideo1, @NonNull ImageView ivVideo2,
      @NonNull ImageView ivVideo3, @NonNull ImageView ivVideoIndex1,
      @NonNull ImageView ivVideoIndex2, @NonNull ImageView ivVideoIndex3,
      @NonNull ImageView ivVideoStart1, @NonNull ImageView ivVideoStart2,
      @NonNull ImageView ivVideoStart3, @NonNull PlayerView previewVideo,
      @NonNull CameraView previewView, @NonNull GradeTestRecordView recordProgress,
      @NonNull ImageView recording, @NonNull TextView time, @NonNull Group videoGroup1,
      @NonNull Group videoGroup2, @NonNull Group videoGroup3, @NonNull View videoListBg,
      @NonNull ProgressBar videoProgress) {
    this.rootView = rootView;
    this.again = again;
    this.examRoot = examRoot;
    this.ivVideo1 = ivVideo1;
    this.ivVideo2 = ivVideo2;
    this.ivVideo3 = ivVideo3;
    this.ivVideoIndex1 = ivVideoIndex1;
    this.ivVideoIndex2 = ivVideoIndex2;
    this.ivVideoIndex3 = ivVideoIndex3;
    this.ivVideoStart1 = ivVideoStart1;
    this.ivVideoStart2 = ivVideoStart2;
    this.ivVideoStart3 = ivVideoStart3;
    this.previewVideo = previewVideo;
    this.previewView = previewView;
    this.recordProgress = recordProgress;
    this.recording = recording;
    this.time = time;
    this.videoGroup1 = videoGroup1;
    this.videoGroup2 = videoGroup2;
    this.videoGroup3 = videoGroup3;
    this.videoListBg = videoListBg;
    this.videoProgress = videoProgress;
  }

  /**
   * Returns the view that was passed to bind, which is the inflated root when the instance came
   * from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params that suit it;
   * attaching happens afterwards through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree whose root must be a ConstraintLayout, because the root is cast for
   * both getRoot and examRoot; a root of any other type fails with ClassCastException.
   */
  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in the shared id variable, so a break out of this block
    // leaves id set to exactly the view that was missing. Lookups stop at the first miss, so later
    // views are not checked.
    missingId: {
      id = R.id.again;
      ImageView again = ViewBindings.findChildViewById(rootView, id);
      if (again == null) {
        break missingId;
      }

      // No lookup is done here because the root fills examRoot. The cast runs only after again was
      // found, so a root of the wrong type still fails first with NullPointerException if again is
      // also absent.
      ConstraintLayout examRoot = (ConstraintLayout) rootView;

      id = R.id.iv_video1;
      ImageView ivVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo1 == null) {
        break missingId;
      }

      id = R.id.iv_video2;
      ImageView ivVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo2 == null) {
        break missingId;
      }

      id = R.id.iv_video3;
      ImageView ivVideo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo3 == null) {
        break missingId;
      }

      id = R.id.iv_video_index1;
      ImageView ivVideoIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIndex1 == null) {
        break missingId;
      }

      id = R.id.iv_video_index2;
      ImageView ivVideoIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIndex2 == null) {
        break missingId;
      }

      id = R.id.iv_video_index3;
      ImageView ivVideoIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIndex3 == null) {
        break missingId;
      }

      id = R.id.iv_video_start1;
      ImageView ivVideoStart1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStart1 == null) {
        break missingId;
      }

      id = R.id.iv_video_start2;
      ImageView ivVideoStart2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStart2 == null) {
        break missingId;
      }

      id = R.id.iv_video_start3;
      ImageView ivVideoStart3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStart3 == null) {
        break missingId;
      }

      id = R.id.preview_video;
      PlayerView previewVideo = ViewBindings.findChildViewById(rootView, id);
      if (previewVideo == null) {
        break missingId;
      }

      id = R.id.preview_view;
      CameraView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.record_progress;
      GradeTestRecordView recordProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordProgress == null) {
        break missingId;
      }

      id = R.id.recording;
      ImageView recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.video_group1;
      Group videoGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup1 == null) {
        break missingId;
      }

      id = R.id.video_group2;
      Group videoGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup2 == null) {
        break missingId;
      }

      id = R.id.video_group3;
      Group videoGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup3 == null) {
        break missingId;
      }

      id = R.id.video_list_bg;
      View videoListBg = ViewBindings.findChildViewById(rootView, id);
      if (videoListBg == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // Reached only when all 20 lookups found a view. rootView is passed twice, once as the root
      // and once as examRoot.
      return new ActivityExamBinding((ConstraintLayout) rootView, again, examRoot, ivVideo1,
          ivVideo2, ivVideo3, ivVideoIndex1, ivVideoIndex2, ivVideoIndex3, ivVideoStart1,
          ivVideoStart2, ivVideoStart3, previewVideo, previewView, recordProgress, recording, time,
          videoGroup1, videoGroup2, videoGroup3, videoListBg, videoProgress);
    }
    // getResourceName turns the numeric id back into text of the form package:id/name, so a
    // missing iv_video2 gives a message ending in id/iv_video2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
