/*
 * Binds the activity_device_detect layout: a ConstraintLayout root with 23 required children. They
 * include Buttons, TextViews, ImageViews, a CardView, a ConstraintLayout Group, an ExoPlayer
 * PlayerView, a CameraView and two app-specific views. inflate(inflater) delegates with no parent,
 * and both overloads end in bind, which resolves the children one at a time in alphabetical order
 * of their id names and throws naming the first absent one. Only a complete lookup reaches the
 * private constructor, so callers may use every field without null checks; the binding keeps no
 * state beyond these references.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.otaliastudios.cameraview.CameraView;
import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.view.NumberCircleProgressBar;
import com.belteren.popfox.ai.ui.common.view.SmallGradeTestRecordView;

public final class ActivityDeviceDetectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button againDetect;

  @NonNull
  public final Button can;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView detectLineBg;

  @NonNull
  public final ImageView detectLineProgress;

  @NonNull
  public final TextView deviceDetectResult;

  @NonNull
  public final ImageView ivDetectStatusLeft;

  @NonNull
  public final ImageView ivDetectStatusRight;

  @NonNull
  public final TextView labelPicture;

  /**
   * A ConstraintLayout Group draws nothing itself. Its visibility applies to every view it
   * references, so toggling it shows or hides those views together.
   */
  @NonNull
  public final Group netDetectGroup;

  @NonNull
  public final Button notCan;

  /**
   * This field is named previewVideo but typed as ExoPlayer's PlayerView, while previewView below
   * is the CameraView. The names differ by one word, so check the type before wiring playback or
   * camera code.
   */
  @NonNull
  public final PlayerView previewVideo;

  @NonNull
  public final CameraView previewView;

  /**
   * This is the app's NumberCircleProgressBar, not android.widget.ProgressBar.
   * ActivityCommonWebViewBinding binds the same id name, progress_bar, as a plain ProgressBar, so
   * the same id carries a different type in each layout.
   */
  @NonNull
  public final NumberCircleProgressBar progressBar;

  @NonNull
  public final SmallGradeTestRecordView recordProgress;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final ImageView recording;

  @NonNull
  public final Button startExam;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDetectStatusLeft;

  @NonNull
  public final TextView tvDetectStatusRight;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvUpload;

  /**
   * The constructor takes twenty-four parameters, among them eight TextViews, five ImageViews and
   * four Buttons. Arguments of the same type can be swapped without a compile error, so any
   * reordering here must also change the call in bind.
   */
  private ActivityDeviceDetectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button againDetect, @NonNull Button can, @NonNull CardView cardView,
      @NonNull ImageView detectLineBg, @NonNull ImageView detectLineProgress,
      @NonNull TextView deviceDetectResult, @NonNull ImageView ivDetectStatusLeft,
      @NonNull ImageView ivDetectStatusRight, @NonNull TextView labelPicture,
      @NonNull Group netDetectGroup, @NonNull Button notCan, @NonNull PlayerView previewVideo,
      @NonNull CameraView previewView, @NonNull NumberCircleProgressBar progressBar,
      @NonNull SmallGradeTestRecordView recordProgress, @NonNull TextView recordTitle,
      @NonNull ImageView recording, @NonNull Button startExam, @NonNull TextView title,
      @NonNull TextView tvDetectStatusLeft, @NonNull TextView tvDetectStatusRight,
      @NonNull TextView tvDownload, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.againDetect = againDetect;
    this.can = can;
    this.cardView = cardView;
    this.detectLineBg = detectLineBg;
    this.detectLineProgress = detectLineProgress;
    this.deviceDetectResult = deviceDetectResult;
    this.ivDetectStatusLeft = ivDetectStatusLeft;
    this.ivDetectStatusRight = ivDetectStatusRight;
    this.labelPicture = labelPicture;
    this.netDetectGroup = netDetectGroup;
    this.notCan = notCan;
    this.previewVideo = previewVideo;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.recordProgress = recordProgress;
    this.recordTitle = recordTitle;
    this.recording = recording;
    this.startExam = startExam;
    this.title = title;
    this.tvDetectStatusLeft = tvDetectStatusLeft;
    this.tvDetectStatusRight = tvDetectStatusRight;
    this.tvDownload = tvDownload;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent
    // while returning the root itself. addView then attaches it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in alphabetical order of id names, so with several views missing only the first
    // is named. If both card_view and tv_upload are absent, the break at card_view leaves id at
    // R.id.card_view and tv_upload is never checked.
    missingId: {
      id = R.id.again_detect;
      // findChildViewById takes its return type from this assignment. A view with this id but of
      // another class throws ClassCastException here instead of the missing-view exception.
      Button againDetect = ViewBindings.findChildViewById(rootView, id);
      if (againDetect == null) {
        break missingId;
      }

      id = R.id.can;
      Button can = ViewBindings.findChildViewById(rootView, id);
      if (can == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.detect_line_bg;
      ImageView detectLineBg = ViewBindings.findChildViewById(rootView, id);
      if (detectLineBg == null) {
        break missingId;
      }

      id = R.id.detect_line_progress;
      ImageView detectLineProgress = ViewBindings.findChildViewById(rootView, id);
      if (detectLineProgress == null) {
        break missingId;
      }

      id = R.id.device_detect_result;
      TextView deviceDetectResult = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetectResult == null) {
        break missingId;
      }

      id = R.id.iv_detect_status_left;
      ImageView ivDetectStatusLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDetectStatusLeft == null) {
        break missingId;
      }

      id = R.id.iv_detect_status_right;
      ImageView ivDetectStatusRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDetectStatusRight == null) {
        break missingId;
      }

      id = R.id.label_picture;
      TextView labelPicture = ViewBindings.findChildViewById(rootView, id);
      if (labelPicture == null) {
        break missingId;
      }

      id = R.id.net_detect_group;
      Group netDetectGroup = ViewBindings.findChildViewById(rootView, id);
      if (netDetectGroup == null) {
        break missingId;
      }

      id = R.id.not_can;
      Button notCan = ViewBindings.findChildViewById(rootView, id);
      if (notCan == null) {
        break missingId;
      }

      id = R.id.preview_video;
      PlayerView previewVideo = ViewBindings.findChildViewById(rootView, id);
      if (previewVideo == null) {
        break missingId;
      }

      id = R.id.preview_view;
      // bind only resolves this reference; nothing here starts the camera or the player.
      CameraView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The view under progress_bar must be a NumberCircleProgressBar, or this assignment throws
      // ClassCastException.
      NumberCircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.record_progress;
      SmallGradeTestRecordView recordProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordProgress == null) {
        break missingId;
      }

      id = R.id.record_title;
      TextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.recording;
      ImageView recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }

      id = R.id.start_exam;
      Button startExam = ViewBindings.findChildViewById(rootView, id);
      if (startExam == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_detect_status_left;
      TextView tvDetectStatusLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectStatusLeft == null) {
        break missingId;
      }

      id = R.id.tv_detect_status_right;
      TextView tvDetectStatusRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectStatusRight == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is also the order of the
      // lookups. The root cast here throws ClassCastException for a root that is not a
      // ConstraintLayout only after all 23 lookups succeed.
      return new ActivityDeviceDetectBinding((ConstraintLayout) rootView, againDetect, can,
          cardView, detectLineBg, detectLineProgress, deviceDetectResult, ivDetectStatusLeft,
          ivDetectStatusRight, labelPicture, netDetectGroup, notCan, previewVideo, previewView,
          progressBar, recordProgress, recordTitle, recording, startExam, title, tvDetectStatusLeft,
          tvDetectStatusRight, tvDownload, tvUpload);
    }
    // id still holds the failed lookup's id because it lives outside the labeled block.
    // getResourceName turns it into a package:id/entry string, so the message ends in id/tv_upload
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
