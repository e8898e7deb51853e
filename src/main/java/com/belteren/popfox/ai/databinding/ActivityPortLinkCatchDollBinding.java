/*
 * Binds the children of the activity_port_link_catch_doll layout, whose root is a MotionLayout, to
 * final typed fields. inflate always inflates detached, adds the view to the parent only on
 * request, and then hands the root to bind. bind resolves eighteen child ids one after another and
 * stops at the first one missing, throwing with that id's resource name. The root is never looked
 * up by id. It is cast and stored twice, once as the private rootView returned by getRoot and once
 * as the public motionLayout field, so both name the same object. Callers who drive the motion
 * scene can use either.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * ActivityPortLinkCatchDollBinding - 链接抓娃娃视图绑定类
 */
public final class ActivityPortLinkCatchDollBinding implements ViewBinding {

  /**
   * Backs getRoot; it is the same MotionLayout instance as the public motionLayout field.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView linkBg;

  @NonNull
  public final ImageView linkBottomImg;

  @NonNull
  public final ImageView linkClip;

  @NonNull
  public final FrameLayout linkClipFl;

  @NonNull
  public final ImageView linkHead;

  /**
   * linkImg1 to linkImg4 and linkView1 to linkView4 are separate fields, not an array, so code
   * that walks the slots by number must map 1 to 4 onto the fields itself.
   */
  @NonNull
  public final ImageView linkImg1;

  @NonNull
  public final ImageView linkImg2;

  @NonNull
  public final ImageView linkImg3;

  @NonNull
  public final ImageView linkImg4;

  @NonNull
  public final ImageView linkItem;

  @NonNull
  public final View linkLine;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final ImageView linkTitleAudio;

  @NonNull
  public final FrameLayout linkView1;

  @NonNull
  public final FrameLayout linkView2;

  @NonNull
  public final FrameLayout linkView3;

  @NonNull
  public final FrameLayout linkView4;

  /**
   * Set from the root view, not from a child lookup, so it is never null once construction
   * succeeds and equals getRoot().
   */
  @NonNull
  public final MotionLayout motionLayout;

  private ActivityPortLinkCatchDollBinding(@NonNull MotionLayout rootView, @NonNull ImageView linkBg,
      @NonNull ImageView linkBottomImg, @NonNull ImageView linkClip,
      @NonNull FrameLayout linkClipFl, @NonNull ImageView linkHead, @NonNull ImageView linkImg1,
      @NonNull ImageView linkImg2, @NonNull ImageView linkImg3, @NonNull ImageView linkImg4,
      @NonNull ImageView linkItem, @NonNull View linkLine, @NonNull ImageView linkSkip,
      @NonNull ImageView linkTemplateBack, @NonNull ImageView linkTitleAudio,
      @NonNull FrameLayout linkView1, @NonNull FrameLayout linkView2, @NonNull FrameLayout linkView3,
      @NonNull FrameLayout linkView4, @NonNull MotionLayout motionLayout) {
    this.rootView = rootView;
    this.linkBg = linkBg;
    this.linkBottomImg = linkBottomImg;
    this.linkClip = linkClip;
    this.linkClipFl = linkClipFl;
    this.linkHead = linkHead;
    this.linkImg1 = linkImg1;
    this.linkImg2 = linkImg2;
    this.linkImg3 = linkImg3;
    this.linkImg4 = linkImg4;
    this.linkItem = linkItem;
    this.linkLine = linkLine;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTitleAudio = linkTitleAudio;
    this.linkView1 = linkView1;
    this.linkView2 = linkView2;
    this.linkView3 = linkView3;
    this.linkView4 = linkView4;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortLinkCatchDollBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent is given for layout params, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortLinkCatchDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the attach happens once, by hand, below. Passing
    // parent still lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.activity_port_link_catch_doll, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortLinkCatchDollBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it holds the id that failed.
    // That id is read after the block ends.
    int id;
    // Each lookup that returns null jumps past the return statement to the throw below. Only a
    // complete set of eighteen children reaches the constructor.
    missingId: {
      id = R.id.link_bg;
      ImageView linkBg = ViewBindings.findChildViewById(rootView, id);
      if (linkBg == null) {
        break missingId;
      }

      id = R.id.link_bottom_img;
      ImageView linkBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (linkBottomImg == null) {
        break missingId;
      }

      id = R.id.link_clip;
      ImageView linkClip = ViewBindings.findChildViewById(rootView, id);
      if (linkClip == null) {
        break missingId;
      }

      id = R.id.link_clip_fl;
      FrameLayout linkClipFl = ViewBindings.findChildViewById(rootView, id);
      if (linkClipFl == null) {
        break missingId;
      }

      id = R.id.link_head;
      ImageView linkHead = ViewBindings.findChildViewById(rootView, id);
      if (linkHead == null) {
        break missingId;
      }

      id = R.id.link_img1;
      ImageView linkImg1 = ViewBindings.findChildViewById(rootView, id);
      if (linkImg1 == null) {
        break missingId;
      }

      id = R.id.link_img2;
      ImageView linkImg2 = ViewBindings.findChildViewById(rootView, id);
      if (linkImg2 == null) {
        break missingId;
      }

      id = R.id.link_img3;
      ImageView linkImg3 = ViewBindings.findChildViewById(rootView, id);
      if (linkImg3 == null) {
        break missingId;
      }

      id = R.id.link_img4;
      ImageView linkImg4 = ViewBindings.findChildViewById(rootView, id);
      if (linkImg4 == null) {
        break missingId;
      }

      id = R.id.link_item;
      ImageView linkItem = ViewBindings.findChildViewById(rootView, id);
      if (linkItem == null) {
        break missingId;
      }

      id = R.id.link_line;
      View linkLine = ViewBindings.findChildViewById(rootView, id);
      if (linkLine == null) {
        break missingId;
      }

      id = R.id.link_skip;
      ImageView linkSkip = ViewBindings.findChildViewById(rootView, id);
      if (linkSkip == null) {
        break missingId;
      }

      id = R.id.link_template_back;
      ImageView linkTemplateBack = ViewBindings.findChildViewById(rootView, id);
      if (linkTemplateBack == null) {
        break missingId;
      }

      id = R.id.link_title_audio;
      ImageView linkTitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleAudio == null) {
        break missingId;
      }

      id = R.id.link_view1;
      FrameLayout linkView1 = ViewBindings.findChildViewById(rootView, id);
      if (linkView1 == null) {
        break missingId;
      }

      id = R.id.link_view2;
      FrameLayout linkView2 = ViewBindings.findChildViewById(rootView, id);
      if (linkView2 == null) {
        break missingId;
      }

      id = R.id.link_view3;
      FrameLayout linkView3 = ViewBindings.findChildViewById(rootView, id);
      if (linkView3 == null) {
        break missingId;
      }

      id = R.id.link_view4;
      FrameLayout linkView4 = ViewBindings.findChildViewById(rootView, id);
      if (linkView4 == null) {
        break missingId;
      }

      // The root is not found by id. It is cast directly, so a root that is not a MotionLayout
      // throws ClassCastException here before any binding is built.
      MotionLayout motionLayout = (MotionLayout) rootView;

      // rootView is cast a second time for the constructor's first argument; both casts yield the
      // object just stored in motionLayout.
      return new ActivityPortLinkCatchDollBinding((MotionLayout) rootView, linkBg, linkBottomImg,
          linkClip, linkClipFl, linkHead, linkImg1, linkImg2, linkImg3, linkImg4, linkItem, linkLine,
          linkSkip, linkTemplateBack, linkTitleAudio, linkView1, linkView2, linkView3, linkView4,
          motionLayout);
    }
    // Example: if the first eleven lookups succeed and link_skip is absent, id equals
    // R.id.link_skip and getResourceName turns it into the package:id/link_skip form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
