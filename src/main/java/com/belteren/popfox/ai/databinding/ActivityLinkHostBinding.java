/*
 * Holds typed references to the 27 child views of the activity_link_host layout that bind looks
 * up, so callers reach them without repeated lookups. Both inflate methods inflate that layout and
 * end in bind, and callers holding an already inflated root can call bind directly. bind finds
 * each view by resource ID in a fixed order and calls the private constructor only when every
 * lookup succeeded, so each public field of a returned instance is non-null. If a lookup fails, no
 * instance is returned and a NullPointerException names the first missing ID.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.otaliastudios.cameraview.CameraView;
import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.view.CircleProgressBarView;

public final class ActivityLinkHostBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts whatever root it receives to
   * ConstraintLayout, so a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkAgain;

  @NonNull
  public final ImageView linkBg;

  @NonNull
  public final ImageView linkDelay1;

  @NonNull
  public final ImageView linkDelay2;

  @NonNull
  public final View linkFrame1;

  @NonNull
  public final View linkFrame2;

  @NonNull
  public final ImageFilterView linkImg1;

  @NonNull
  public final ImageFilterView linkImg2;

  /**
   * ExoPlayer PlayerView held only as a reference; this class never attaches a player to it, so
   * that is left to the code using the field.
   */
  @NonNull
  public final PlayerView linkPreviewVideo1;

  @NonNull
  public final PlayerView linkPreviewVideo2;

  /**
   * CameraView held only as a reference; opening, closing or binding the camera to a lifecycle
   * happens outside this class.
   */
  @NonNull
  public final CameraView linkPreviewView1;

  @NonNull
  public final CameraView linkPreviewView2;

  /**
   * Typed as the app's CircleProgressBarView, so the view declared under link_progress1 must be
   * that class or a subclass, or bind fails on the assignment with a ClassCastException.
   */
  @NonNull
  public final CircleProgressBarView linkProgress1;

  @NonNull
  public final CircleProgressBarView linkProgress2;

  @NonNull
  public final ImageView linkRecording;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkStart1;

  @NonNull
  public final ImageView linkStart2;

  @NonNull
  public final TextView linkSubtitle1;

  @NonNull
  public final TextView linkSubtitle2;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final ImageView linkTitleAudio;

  @NonNull
  public final ImageView linkTitleAudio1;

  /**
   * ConstraintLayout Group helper, which applies visibility and elevation changes to the views it
   * references rather than drawing anything itself.
   */
  @NonNull
  public final Group linkTitleGroup;

  @NonNull
  public final ProgressBar loadingData;

  /**
   * Private, so instances come only from bind, which passes references it has already checked for
   * null; they are stored without further checks.
   */
  private ActivityLinkHostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView linkAgain,
      @NonNull ImageView linkBg, @NonNull ImageView linkDelay1, @NonNull ImageView linkDelay2,
      @NonNull View linkFrame1, @NonNull View linkFrame2, @NonNull ImageFilterView linkImg1,
      @NonNull ImageFilterView linkImg2, @NonNull PlayerView linkPreviewVideo1,
      @NonNull PlayerView linkPreviewVideo2, @NonNull CameraView linkPreviewView1,
      @NonNull CameraView linkPreviewView2, @NonNull CircleProgressBarView linkProgress1,
      @NonNull CircleProgressBarView linkProgress2, @NonNull ImageView linkRecording,
      @NonNull ImageView linkSkip, @NonNull ImageView linkStart1, @NonNull ImageView linkStart2,
      @NonNull TextView linkSubtitle1, @NonNull TextView linkSubtitle2,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull TextView linkTitle, @NonNull ImageView linkTitleAudio,
      @NonNull ImageView linkTitleAudio1, @NonNull Group linkTitleGroup,
      @NonNull ProgressBar loadingData) {
    this.rootView = rootView;
    this.linkAgain = linkAgain;
    this.linkBg = linkBg;
    this.linkDelay1 = linkDelay1;
    this.linkDelay2 = linkDelay2;
    this.linkFrame1 = linkFrame1;
    this.linkFrame2 = linkFrame2;
    this.linkImg1 = linkImg1;
    this.linkImg2 = linkImg2;
    this.linkPreviewVideo1 = linkPreviewVideo1;
    this.linkPreviewVideo2 = linkPreviewVideo2;
    this.linkPreviewView1 = linkPreviewView1;
    this.linkPreviewView2 = linkPreviewView2;
    this.linkProgress1 = linkProgress1;
    this.linkProgress2 = linkProgress2;
    this.linkRecording = linkRecording;
    this.linkSkip = linkSkip;
    this.linkStart1 = linkStart1;
    this.linkStart2 = linkStart2;
    this.linkSubtitle1 = linkSubtitle1;
    this.linkSubtitle2 = linkSubtitle2;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTitle = linkTitle;
    this.linkTitleAudio = linkTitleAudio;
    this.linkTitleAudio1 = linkTitleAudio1;
    this.linkTitleGroup = linkTitleGroup;
    this.loadingData = loadingData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root element are not resolved
   * against a parent until the root is attached somewhere.
   */
  @NonNull
  public static ActivityLinkHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it directly.
   */
  @NonNull
  public static ActivityLinkHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always runs on the inflated root itself; passing parent
    // still lets the inflater build layout parameters for the root. addView runs before bind, so
    // if bind throws, the root is already inside parent.
    View root = inflater.inflate(R.layout.activity_link_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkHostBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, skipping the remaining
    // lookups and the constructor call.
    missingId: {
      // Lookups stop at the first miss: if link_again exists but link_bg does not, id is left
      // equal to R.id.link_bg and the thrown message ends with that ID's resource name.
      id = R.id.link_again;
      // findChildViewById is generic, so the cast to ImageView happens on this assignment; a view
      // of another type under this ID raises a ClassCastException instead of the missing-ID error.
      ImageView linkAgain = ViewBindings.findChildViewById(rootView, id);
      if (linkAgain == null) {
        break missingId;
      }

      id = R.id.link_bg;
      ImageView linkBg = ViewBindings.findChildViewById(rootView, id);
      if (linkBg == null) {
        break missingId;
      }

      id = R.id.link_delay1;
      ImageView linkDelay1 = ViewBindings.findChildViewById(rootView, id);
      if (linkDelay1 == null) {
        break missingId;
      }

      id = R.id.link_delay2;
      ImageView linkDelay2 = ViewBindings.findChildViewById(rootView, id);
      if (linkDelay2 == null) {
        break missingId;
      }

      id = R.id.link_frame1;
      View linkFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (linkFrame1 == null) {
        break missingId;
      }

      id = R.id.link_frame2;
      View linkFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (linkFrame2 == null) {
        break missingId;
      }

      id = R.id.link_img1;
      ImageFilterView linkImg1 = ViewBindings.findChildViewById(rootView, id);
      if (linkImg1 == null) {
        break missingId;
      }

      id = R.id.link_img2;
      ImageFilterView linkImg2 = ViewBindings.findChildViewById(rootView, id);
      if (linkImg2 == null) {
        break missingId;
      }

      id = R.id.link_preview_video1;
      PlayerView linkPreviewVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewVideo1 == null) {
        break missingId;
      }

      id = R.id.link_preview_video2;
      PlayerView linkPreviewVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewVideo2 == null) {
        break missingId;
      }

      id = R.id.link_preview_view1;
      CameraView linkPreviewView1 = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewView1 == null) {
        break missingId;
      }

      id = R.id.link_preview_view2;
      CameraView linkPreviewView2 = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewView2 == null) {
        break missingId;
      }

      id = R.id.link_progress1;
      CircleProgressBarView linkProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (linkProgress1 == null) {
        break missingId;
      }

      id = R.id.link_progress2;
      CircleProgressBarView linkProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (linkProgress2 == null) {
        break missingId;
      }

      id = R.id.link_recording;
      ImageView linkRecording = ViewBindings.findChildViewById(rootView, id);
      if (linkRecording == null) {
        break missingId;
      }

      id = R.id.link_skip;
      ImageView linkSkip = ViewBindings.findChildViewById(rootView, id);
      if (linkSkip == null) {
        break missingId;
      }

      id = R.id.link_start1;
      ImageView linkStart1 = ViewBindings.findChildViewById(rootView, id);
      if (linkStart1 == null) {
        break missingId;
      }

      id = R.id.link_start2;
      ImageView linkStart2 = ViewBindings.findChildViewById(rootView, id);
      if (linkStart2 == null) {
        break missingId;
      }

      id = R.id.link_subtitle1;
      TextView linkSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (linkSubtitle1 == null) {
        break missingId;
      }

      id = R.id.link_subtitle2;
      TextView linkSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (linkSubtitle2 == null) {
        break missingId;
      }

      id = R.id.link_template_back;
      ImageView linkTemplateBack = ViewBindings.findChildViewById(rootView, id);
      if (linkTemplateBack == null) {
        break missingId;
      }

      id = R.id.link_template_sugar_number;
      TextView linkTemplateSugarNumber = ViewBindings.findChildViewById(rootView, id);
      if (linkTemplateSugarNumber == null) {
        break missingId;
      }

      id = R.id.link_title;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.link_title_audio;
      ImageView linkTitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleAudio == null) {
        break missingId;
      }

      id = R.id.link_title_audio1;
      ImageView linkTitleAudio1 = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleAudio1 == null) {
        break missingId;
      }

      id = R.id.link_title_group;
      Group linkTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleGroup == null) {
        break missingId;
      }

      id = R.id.loading_data;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the cast assumes the root element of the
      // layout is a ConstraintLayout.
      return new ActivityLinkHostBinding((ConstraintLayout) rootView, linkAgain, linkBg,
          linkDelay1, linkDelay2, linkFrame1, linkFrame2, linkImg1, linkImg2, linkPreviewVideo1,
          linkPreviewVideo2, linkPreviewView1, linkPreviewView2, linkProgress1, linkProgress2,
          linkRecording, linkSkip, linkStart1, linkStart2, linkSubtitle1, linkSubtitle2,
          linkTemplateBack, linkTemplateSugarNumber, linkTitle, linkTitleAudio, linkTitleAudio1,
          linkTitleGroup, loadingData);
    }
    // getResourceName returns the full name in package:type/entry form, ending for example in
    // id/link_bg, and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result; the message names only one
    // ID even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
