/*
 * Holds typed references to the views of the activity_link_box_sort layout, whose top element is a
 * MotionLayout. Both inflate methods build the tree and pass its root to bind, which resolves ten
 * child ids in order. bind then casts the root once more for the motionLayout field and calls the
 * private constructor. Any missing id ends bind with an exception naming the first gap, so every
 * field of a built instance is non-null.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.view.DragView;

public final class ActivityLinkBoxSortBinding implements ViewBinding {
  /**
   * Returned by getRoot and holding the same object as motionLayout. A root that is not a
   * MotionLayout makes bind throw ClassCastException.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView linkBg;

  /**
   * The three linkImg fields are typed DragView, so the elements with these ids must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DragView linkImg1;

  @NonNull
  public final DragView linkImg2;

  @NonNull
  public final DragView linkImg3;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final ImageView linkTitleAudio1;

  @NonNull
  public final ImageView linkView1;

  @NonNull
  public final ImageView linkView2;

  @NonNull
  public final ImageView linkView3;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Private, so only bind creates instances, and it does so only after all ten lookups have
   * succeeded.
   */
  private ActivityLinkBoxSortBinding(@NonNull MotionLayout rootView, @NonNull ImageView linkBg,
      @NonNull DragView linkImg1, @NonNull DragView linkImg2, @NonNull DragView linkImg3,
      @NonNull ImageView linkSkip, @NonNull ImageView linkTemplateBack,
      @NonNull ImageView linkTitleAudio1, @NonNull ImageView linkView1, @NonNull ImageView linkView2,
      @NonNull ImageView linkView3, @NonNull MotionLayout motionLayout) {
    this.rootView = rootView;
    this.linkBg = linkBg;
    this.linkImg1 = linkImg1;
    this.linkImg2 = linkImg2;
    this.linkImg3 = linkImg3;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTitleAudio1 = linkTitleAudio1;
    this.linkView1 = linkView1;
    this.linkView2 = linkView2;
    this.linkView3 = linkView3;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkBoxSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkBoxSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the MotionLayout itself rather than the
    // parent. attachToParent is then honoured on the next line, and parent must be non-null for
    // that.
    View root = inflater.inflate(R.layout.activity_link_box_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkBoxSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks to the error code below, skipping construction entirely.
    missingId: {
      // Lookups follow field order, so with link_img3 and link_view1 both missing, only link_img3
      // is reported.
      id = R.id.link_bg;
      ImageView linkBg = ViewBindings.findChildViewById(rootView, id);
      if (linkBg == null) {
        break missingId;
      }

      id = R.id.link_img1;
      DragView linkImg1 = ViewBindings.findChildViewById(rootView, id);
      if (linkImg1 == null) {
        break missingId;
      }

      id = R.id.link_img2;
      DragView linkImg2 = ViewBindings.findChildViewById(rootView, id);
      if (linkImg2 == null) {
        break missingId;
      }

      id = R.id.link_img3;
      DragView linkImg3 = ViewBindings.findChildViewById(rootView, id);
      if (linkImg3 == null) {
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

      id = R.id.link_title_audio1;
      ImageView linkTitleAudio1 = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleAudio1 == null) {
        break missingId;
      }

      id = R.id.link_view1;
      ImageView linkView1 = ViewBindings.findChildViewById(rootView, id);
      if (linkView1 == null) {
        break missingId;
      }

      id = R.id.link_view2;
      ImageView linkView2 = ViewBindings.findChildViewById(rootView, id);
      if (linkView2 == null) {
        break missingId;
      }

      id = R.id.link_view3;
      ImageView linkView3 = ViewBindings.findChildViewById(rootView, id);
      if (linkView3 == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by an id lookup, so the root's own id is never checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

      return new ActivityLinkBoxSortBinding((MotionLayout) rootView, linkBg, linkImg1, linkImg2,
          linkImg3, linkSkip, linkTemplateBack, linkTitleAudio1, linkView1, linkView2, linkView3,
          motionLayout);
    }
    // id holds the value of the lookup that failed, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
