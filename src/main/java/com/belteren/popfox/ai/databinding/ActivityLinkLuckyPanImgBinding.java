/*
 * Binds the twelve child views of the activity_link_lucky_pan_img layout, including a CameraX
 * PreviewView, to final fields under a ConstraintLayout root. The inflate overloads inflate the
 * layout and pass its root to bind, and bind also works on its own for a tree that is already
 * inflated. bind looks up each id in a fixed order and constructs the object only after all twelve
 * are present. Otherwise it throws a NullPointerException naming the first id that was absent.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.view.CircleProgressBarView;
import com.belteren.popfox.ai.ui.common.view.LuckyPanView;

public final class ActivityLinkLuckyPanImgBinding implements ViewBinding {
  /**
   * The private root view, handed out only by getRoot; all public fields are descendants found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkBg;

  @NonNull
  public final FrameLayout linkLuckyPanBg;

  @NonNull
  public final LuckyPanView linkLuckyPanView;

  @NonNull
  public final ImageView linkPreviewImg;

  /**
   * Typed as the CameraX PreviewView, so the view with id link_preview_view must be declared with
   * that class in the layout or its assignment in bind fails.
   */
  @NonNull
  public final PreviewView linkPreviewView;

  @NonNull
  public final CircleProgressBarView linkProgress;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final View linkStroke;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final ImageView linkUpArrow;

  @NonNull
  public final ProgressBar loading;

  /**
   * Only bind calls this, after confirming each view is non-null. Keep the parameter order in step
   * with that call: many parameters are ImageView, so a misordered argument would compile and bind
   * the wrong view.
   */
  private ActivityLinkLuckyPanImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkBg, @NonNull FrameLayout linkLuckyPanBg,
      @NonNull LuckyPanView linkLuckyPanView, @NonNull ImageView linkPreviewImg,
      @NonNull PreviewView linkPreviewView, @NonNull CircleProgressBarView linkProgress,
      @NonNull ImageView linkSkip, @NonNull View linkStroke, @NonNull ImageView linkTemplateBack,
      @NonNull TextView linkTemplateSugarNumber, @NonNull ImageView linkUpArrow,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.linkBg = linkBg;
    this.linkLuckyPanBg = linkLuckyPanBg;
    this.linkLuckyPanView = linkLuckyPanView;
    this.linkPreviewImg = linkPreviewImg;
    this.linkPreviewView = linkPreviewView;
    this.linkProgress = linkProgress;
    this.linkSkip = linkSkip;
    this.linkStroke = linkStroke;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkUpArrow = linkUpArrow;
    this.loading = loading;
  }

  /**
   * Always returns the ConstraintLayout that bind received, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkLuckyPanImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkLuckyPanImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the inflated root rather than the parent,
    // which is the view bind must search; the parent, when given, is still used for layout params.
    View root = inflater.inflate(R.layout.activity_link_lucky_pan_img, parent, false);
    // A true attachToParent reaches addView on the parent, so that call requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkLuckyPanImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves the block early and lands on the throw below, skipping construction. id
    // then holds the lookup that failed. Because link_bg is checked first, a layout missing both
    // link_bg and link_preview_view reports link_bg.
    missingId: {
      id = R.id.link_bg;
      ImageView linkBg = ViewBindings.findChildViewById(rootView, id);
      if (linkBg == null) {
        break missingId;
      }

      id = R.id.link_lucky_pan_bg;
      FrameLayout linkLuckyPanBg = ViewBindings.findChildViewById(rootView, id);
      if (linkLuckyPanBg == null) {
        break missingId;
      }

      id = R.id.link_lucky_pan_view;
      LuckyPanView linkLuckyPanView = ViewBindings.findChildViewById(rootView, id);
      if (linkLuckyPanView == null) {
        break missingId;
      }

      id = R.id.link_preview_img;
      ImageView linkPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewImg == null) {
        break missingId;
      }

      id = R.id.link_preview_view;
      PreviewView linkPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewView == null) {
        break missingId;
      }

      id = R.id.link_progress;
      CircleProgressBarView linkProgress = ViewBindings.findChildViewById(rootView, id);
      if (linkProgress == null) {
        break missingId;
      }

      id = R.id.link_skip;
      ImageView linkSkip = ViewBindings.findChildViewById(rootView, id);
      if (linkSkip == null) {
        break missingId;
      }

      id = R.id.link_stroke;
      View linkStroke = ViewBindings.findChildViewById(rootView, id);
      if (linkStroke == null) {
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

      id = R.id.link_up_arrow;
      ImageView linkUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (linkUpArrow == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups returned views. The cast to ConstraintLayout
      // requires that the view given to bind be that root type.
      return new ActivityLinkLuckyPanImgBinding((ConstraintLayout) rootView, linkBg, linkLuckyPanBg,
          linkLuckyPanView, linkPreviewImg, linkPreviewView, linkProgress, linkSkip, linkStroke,
          linkTemplateBack, linkTemplateSugarNumber, linkUpArrow, loading);
    }
    // getResourceName gives the package:type/entry form of the failing id, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
