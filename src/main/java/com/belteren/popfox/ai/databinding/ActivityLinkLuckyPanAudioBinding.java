/*
 * Holds typed references to the thirteen child views of the activity_link_lucky_pan_audio layout,
 * whose root is a ConstraintLayout, so callers use fields instead of repeated id lookups. Either
 * inflate overload inflates the layout and hands its root to bind, and bind can also be called
 * directly on a view tree that already exists. bind resolves every id in a fixed order and builds
 * the object only when all of them are found. The first missing id aborts with a
 * NullPointerException that names that resource. All fields are final, so a built binding never
 * changes which views it points to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.view.CircleProgressBarView;
import com.belteren.popfox.ai.ui.common.view.LuckyPanView;

public final class ActivityLinkLuckyPanAudioBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; every public field below was
   * found under it by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView linkAnim;

  @NonNull
  public final ImageView linkAudio;

  @NonNull
  public final ImageView linkBg;

  @NonNull
  public final FrameLayout linkLuckyPanBg;

  @NonNull
  public final LuckyPanView linkLuckyPanView;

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
  public final View linkView;

  @NonNull
  public final ProgressBar loading;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match the call in bind exactly, because several parameters share the
   * type ImageView and a swap would still compile.
   */
  private ActivityLinkLuckyPanAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView linkAnim, @NonNull ImageView linkAudio,
      @NonNull ImageView linkBg, @NonNull FrameLayout linkLuckyPanBg,
      @NonNull LuckyPanView linkLuckyPanView, @NonNull CircleProgressBarView linkProgress,
      @NonNull ImageView linkSkip, @NonNull View linkStroke, @NonNull ImageView linkTemplateBack,
      @NonNull TextView linkTemplateSugarNumber, @NonNull ImageView linkUpArrow,
      @NonNull View linkView, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.linkAnim = linkAnim;
    this.linkAudio = linkAudio;
    this.linkBg = linkBg;
    this.linkLuckyPanBg = linkLuckyPanBg;
    this.linkLuckyPanView = linkLuckyPanView;
    this.linkProgress = linkProgress;
    this.linkSkip = linkSkip;
    this.linkStroke = linkStroke;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkUpArrow = linkUpArrow;
    this.linkView = linkView;
    this.loading = loading;
  }

  /**
   * Returns the same root each time: the freshly inflated view when built through inflate, or the
   * view the caller passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkLuckyPanAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkLuckyPanAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, because LayoutInflater then returns the
    // layout's own root rather than the parent, and bind needs that root; the parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_link_lucky_pan_audio, parent, false);
    // On this path the parent is dereferenced, so attachToParent true needs a non-null parent;
    // addView places the root after any existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkLuckyPanAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for failures: each break skips the return and falls
    // through to the throw, with id still holding the lookup that failed. Lookups run in field
    // order, so if both link_anim and loading were absent, link_anim is the one reported.
    missingId: {
      id = R.id.link_anim;
      LottieAnimationView linkAnim = ViewBindings.findChildViewById(rootView, id);
      if (linkAnim == null) {
        break missingId;
      }

      id = R.id.link_audio;
      ImageView linkAudio = ViewBindings.findChildViewById(rootView, id);
      if (linkAudio == null) {
        break missingId;
      }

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

      id = R.id.link_view;
      View linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast assumes the passed view is the layout's ConstraintLayout root; a root of another
      // type fails with ClassCastException here, only after every child lookup has succeeded.
      return new ActivityLinkLuckyPanAudioBinding((ConstraintLayout) rootView, linkAnim, linkAudio,
          linkBg, linkLuckyPanBg, linkLuckyPanView, linkProgress, linkSkip, linkStroke,
          linkTemplateBack, linkTemplateSugarNumber, linkUpArrow, linkView, loading);
    }
    // Turns the failing id into its full resource name in package:type/entry form, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
