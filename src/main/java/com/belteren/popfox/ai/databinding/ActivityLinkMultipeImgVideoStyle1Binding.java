/*
 * Holds typed references to the views of the activity_link_multipe_img_video_style1 layout, so
 * callers avoid repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up twenty-four child views by id in a fixed order and passes them, with the
 * root, to the private constructor. A missing view stops bind with a NullPointerException naming
 * the first absent id, so a returned binding always has every field filled. Instances keep no
 * state beyond these final view references.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

/**
 * View Binding 类用于 activity_link_multipe_img_video_style1.xml 布局文件的视图绑定。
 */
public final class ActivityLinkMultipeImgVideoStyle1Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the given view to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkAgain;

  @NonNull
  public final LottieAnimationView linkAnimView;

  @NonNull
  public final ImageView linkDelay;

  @NonNull
  public final ImageFilterView linkImg;

  @NonNull
  public final TextView linkIndex;

  @NonNull
  public final ImageView linkMultipleNext;

  @NonNull
  public final ImageView linkMultiplePrev;

  @NonNull
  public final ProgressBar linkMultipleProgress;

  @NonNull
  public final VideoView linkPreviewVideo;

  @NonNull
  public final PreviewView linkPreviewView;

  @NonNull
  public final ImageView linkRecording;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkStart;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final TextView linkTime;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final ImageView linkTitleAudio;

  @NonNull
  public final ImageView linkTitleAudio1;

  /**
   * A ConstraintLayout Group has no children of its own; it references other views by id. Changing
   * its visibility applies to every view it references.
   */
  @NonNull
  public final Group linkTitleGroup;

  @NonNull
  public final ImageView linkVideo;

  @NonNull
  public final CardView linkView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View linkView1;

  @NonNull
  public final ProgressBar loadingData;

  /**
   * Private, so an instance can only be obtained through bind or inflate. bind has already checked
   * every argument for null, and each one is stored once into a final field.
   */
  private ActivityLinkMultipeImgVideoStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkAgain, @NonNull LottieAnimationView linkAnimView,
      @NonNull ImageView linkDelay, @NonNull ImageFilterView linkImg, @NonNull TextView linkIndex,
      @NonNull ImageView linkMultipleNext, @NonNull ImageView linkMultiplePrev,
      @NonNull ProgressBar linkMultipleProgress, @NonNull VideoView linkPreviewVideo,
      @NonNull PreviewView linkPreviewView, @NonNull ImageView linkRecording,
      @NonNull ImageView linkSkip, @NonNull ImageView linkStart,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull TextView linkTime, @NonNull TextView linkTitle, @NonNull ImageView linkTitleAudio,
      @NonNull ImageView linkTitleAudio1, @NonNull Group linkTitleGroup,
      @NonNull ImageView linkVideo, @NonNull CardView linkView, @NonNull View linkView1,
      @NonNull ProgressBar loadingData) {
    this.rootView = rootView;
    this.linkAgain = linkAgain;
    this.linkAnimView = linkAnimView;
    this.linkDelay = linkDelay;
    this.linkImg = linkImg;
    this.linkIndex = linkIndex;
    this.linkMultipleNext = linkMultipleNext;
    this.linkMultiplePrev = linkMultiplePrev;
    this.linkMultipleProgress = linkMultipleProgress;
    this.linkPreviewVideo = linkPreviewVideo;
    this.linkPreviewView = linkPreviewView;
    this.linkRecording = linkRecording;
    this.linkSkip = linkSkip;
    this.linkStart = linkStart;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTime = linkTime;
    this.linkTitle = linkTitle;
    this.linkTitleAudio = linkTitleAudio;
    this.linkTitleAudio1 = linkTitleAudio1;
    this.linkTitleGroup = linkTitleGroup;
    this.linkVideo = linkVideo;
    this.linkView = linkView;
    this.linkView1 = linkView1;
    this.loadingData = loadingData;
  }

  /**
   * Returns the same root object that was passed to bind, typed as ConstraintLayout rather than
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. The root's parent-dependent layout attributes
   * therefore get no parent to resolve against.
   */
  @NonNull
  public static ActivityLinkMultipeImgVideoStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used only to build the root's layout params. Attaching is done afterwards by
   * addView, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ActivityLinkMultipeImgVideoStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself instead of parent; bind needs that
    // root as its starting view.
    View root = inflater.inflate(R.layout.activity_link_multipe_img_video_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as that tree contains every required id.
   */
  @NonNull
  public static ActivityLinkMultipeImgVideoStyle1Binding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found. The labeled block lets every failure jump to the one error path after it.
    int id;
    missingId: {
      id = R.id.link_again;
      // The generic result is cast on assignment. A view with this id but of another class
      // therefore throws ClassCastException here instead of being reported as missing.
      ImageView linkAgain = ViewBindings.findChildViewById(rootView, id);
      if (linkAgain == null) {
        break missingId;
      }

      id = R.id.link_anim_view;
      LottieAnimationView linkAnimView = ViewBindings.findChildViewById(rootView, id);
      if (linkAnimView == null) {
        break missingId;
      }

      id = R.id.link_delay;
      ImageView linkDelay = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null. If link_delay were absent, id would still equal
      // R.id.link_delay when the block is left, and the views after it would never be searched.
      if (linkDelay == null) {
        break missingId;
      }

      id = R.id.link_img;
      ImageFilterView linkImg = ViewBindings.findChildViewById(rootView, id);
      if (linkImg == null) {
        break missingId;
      }

      id = R.id.link_index;
      TextView linkIndex = ViewBindings.findChildViewById(rootView, id);
      if (linkIndex == null) {
        break missingId;
      }

      id = R.id.link_multiple_next;
      ImageView linkMultipleNext = ViewBindings.findChildViewById(rootView, id);
      if (linkMultipleNext == null) {
        break missingId;
      }

      id = R.id.link_multiple_prev;
      ImageView linkMultiplePrev = ViewBindings.findChildViewById(rootView, id);
      if (linkMultiplePrev == null) {
        break missingId;
      }

      id = R.id.link_multiple_progress;
      ProgressBar linkMultipleProgress = ViewBindings.findChildViewById(rootView, id);
      if (linkMultipleProgress == null) {
        break missingId;
      }

      id = R.id.link_preview_video;
      VideoView linkPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewVideo == null) {
        break missingId;
      }

      id = R.id.link_preview_view;
      PreviewView linkPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewView == null) {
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

      id = R.id.link_start;
      ImageView linkStart = ViewBindings.findChildViewById(rootView, id);
      if (linkStart == null) {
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

      id = R.id.link_time;
      TextView linkTime = ViewBindings.findChildViewById(rootView, id);
      if (linkTime == null) {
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

      id = R.id.link_video;
      ImageView linkVideo = ViewBindings.findChildViewById(rootView, id);
      if (linkVideo == null) {
        break missingId;
      }

      id = R.id.link_view;
      CardView linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.link_view1;
      View linkView1 = ViewBindings.findChildViewById(rootView, id);
      if (linkView1 == null) {
        break missingId;
      }

      id = R.id.loading_data;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast requires the root to be a
      // ConstraintLayout; otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityLinkMultipeImgVideoStyle1Binding((ConstraintLayout) rootView, linkAgain,
          linkAnimView, linkDelay, linkImg, linkIndex, linkMultipleNext, linkMultiplePrev,
          linkMultipleProgress, linkPreviewVideo, linkPreviewView, linkRecording, linkSkip,
          linkStart, linkTemplateBack, linkTemplateSugarNumber, linkTime, linkTitle,
          linkTitleAudio, linkTitleAudio1, linkTitleGroup, linkVideo, linkView, linkView1,
          loadingData);
    }
    // getResourceName returns the package:type/entry form, so a missing link_delay gives a message
    // ending in ":id/link_delay". An id unknown to these resources makes getResourceName itself
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller that catches only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
