/*
 * Binds the views of the activity_link_cross_the_bridge layout, whose root is a MotionLayout, to
 * typed final fields so callers can reach them without repeated lookups. A caller either inflates
 * the layout through one of the two inflate methods or hands an existing root to bind. Both paths
 * end in bind, which looks up every required child by id in a fixed order and passes them all to
 * the private constructor. If any child is absent, bind throws a NullPointerException naming the
 * first missing id, so a binding is only returned with every field set. An instance holds no state
 * beyond these view references.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * fixed at construction.
 */
public final class ActivityLinkCrossTheBridgeBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; the motionLayout field below refers
   * to the same object.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView linkCrossAudio1;

  @NonNull
  public final ImageView linkCrossAudio2;

  @NonNull
  public final ImageView linkCrossAudio3;

  @NonNull
  public final View linkCrossBottom;

  @NonNull
  public final ImageView linkCrossImg1;

  @NonNull
  public final ImageView linkCrossImg2;

  @NonNull
  public final ImageView linkCrossImg3;

  @NonNull
  public final FrameLayout linkCrossItem1;

  @NonNull
  public final FrameLayout linkCrossItem2;

  @NonNull
  public final FrameLayout linkCrossItem3;

  @NonNull
  public final View linkCrossLeft;

  @NonNull
  public final View linkCrossLeftHorizontal;

  @NonNull
  public final View linkCrossLeftVertical;

  @NonNull
  public final View linkCrossPlayer;

  @NonNull
  public final View linkCrossRight;

  @NonNull
  public final View linkCrossRightHorizontal;

  @NonNull
  public final View linkCrossRightVertical;

  @NonNull
  public final ImageView linkCrossState1;

  @NonNull
  public final ImageView linkCrossState2;

  @NonNull
  public final ImageView linkCrossState3;

  @NonNull
  public final View linkCrossTop;

  @NonNull
  public final View linkFlag;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final ImageView linkTitleAudio;

  @NonNull
  public final ImageView linkTitleAudio1;

  /**
   * The Group is looked up like the plain views, and a missing one fails bind in the same way.
   */
  @NonNull
  public final Group linkTitleGroup;

  @NonNull
  public final ProgressBar loading;

  /**
   * This field is not found by id: bind fills it by casting the root itself, so it and getRoot
   * return the same MotionLayout.
   */
  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Only stores the references and does no checks of its own, relying on bind to have rejected
   * every null before the call.
   */
  private ActivityLinkCrossTheBridgeBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView linkCrossAudio1, @NonNull ImageView linkCrossAudio2,
      @NonNull ImageView linkCrossAudio3, @NonNull View linkCrossBottom,
      @NonNull ImageView linkCrossImg1, @NonNull ImageView linkCrossImg2,
      @NonNull ImageView linkCrossImg3, @NonNull FrameLayout linkCrossItem1,
      @NonNull FrameLayout linkCrossItem2, @NonNull FrameLayout linkCrossItem3,
      @NonNull View linkCrossLeft, @NonNull View linkCrossLeftHorizontal,
      @NonNull View linkCrossLeftVertical, @NonNull View linkCrossPlayer,
      @NonNull View linkCrossRight, @NonNull View linkCrossRightHorizontal,
      @NonNull View linkCrossRightVertical, @NonNull ImageView linkCrossState1,
      @NonNull ImageView linkCrossState2, @NonNull ImageView linkCrossState3,
      @NonNull View linkCrossTop, @NonNull View linkFlag, @NonNull ImageView linkSkip,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTitle,
      @NonNull ImageView linkTitleAudio, @NonNull ImageView linkTitleAudio1,
      @NonNull Group linkTitleGroup, @NonNull ProgressBar loading,
      @NonNull MotionLayout motionLayout) {
    this.rootView = rootView;
    this.linkCrossAudio1 = linkCrossAudio1;
    this.linkCrossAudio2 = linkCrossAudio2;
    this.linkCrossAudio3 = linkCrossAudio3;
    this.linkCrossBottom = linkCrossBottom;
    this.linkCrossImg1 = linkCrossImg1;
    this.linkCrossImg2 = linkCrossImg2;
    this.linkCrossImg3 = linkCrossImg3;
    this.linkCrossItem1 = linkCrossItem1;
    this.linkCrossItem2 = linkCrossItem2;
    this.linkCrossItem3 = linkCrossItem3;
    this.linkCrossLeft = linkCrossLeft;
    this.linkCrossLeftHorizontal = linkCrossLeftHorizontal;
    this.linkCrossLeftVertical = linkCrossLeftVertical;
    this.linkCrossPlayer = linkCrossPlayer;
    this.linkCrossRight = linkCrossRight;
    this.linkCrossRightHorizontal = linkCrossRightHorizontal;
    this.linkCrossRightVertical = linkCrossRightVertical;
    this.linkCrossState1 = linkCrossState1;
    this.linkCrossState2 = linkCrossState2;
    this.linkCrossState3 = linkCrossState3;
    this.linkCrossTop = linkCrossTop;
    this.linkFlag = linkFlag;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTitle = linkTitle;
    this.linkTitleAudio = linkTitleAudio;
    this.linkTitleAudio1 = linkTitleAudio1;
    this.linkTitleGroup = linkTitleGroup;
    this.loading = loading;
    this.motionLayout = motionLayout;
  }

  /**
   * Returns the root stored at construction, typed as MotionLayout so callers need no cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false, so the returned root is
   * detached and has no parent to build layout params from.
   */
  @NonNull
  public static ActivityLinkCrossTheBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view; with false, parent may be null.
   */
  @NonNull
  public static ActivityLinkCrossTheBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and lets parent only supply layout params. With
    // true, the inflater would return parent instead of the layout's root, and bind needs the
    // root. Attaching, when asked, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_link_cross_the_bridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or from any caller that inflated the layout itself. The root must
   * be a MotionLayout, or the cast near the end throws ClassCastException.
   */
  @NonNull
  public static ActivityLinkCrossTheBridgeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw at the bottom,
    // with id still holding the value set just before that lookup. Example: if link_cross_img2 is
    // absent, the first five lookups succeed, id is set to R.id.link_cross_img2, its lookup
    // returns null, and the break leads to a message naming that id.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.link_cross_audio1;
      ImageView linkCrossAudio1 = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossAudio1 == null) {
        break missingId;
      }

      id = R.id.link_cross_audio2;
      ImageView linkCrossAudio2 = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossAudio2 == null) {
        break missingId;
      }

      id = R.id.link_cross_audio3;
      ImageView linkCrossAudio3 = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossAudio3 == null) {
        break missingId;
      }

      id = R.id.link_cross_bottom;
      View linkCrossBottom = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossBottom == null) {
        break missingId;
      }

      id = R.id.link_cross_img1;
      ImageView linkCrossImg1 = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossImg1 == null) {
        break missingId;
      }

      id = R.id.link_cross_img2;
      ImageView linkCrossImg2 = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossImg2 == null) {
        break missingId;
      }

      id = R.id.link_cross_img3;
      ImageView linkCrossImg3 = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossImg3 == null) {
        break missingId;
      }

      id = R.id.link_cross_item1;
      FrameLayout linkCrossItem1 = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossItem1 == null) {
        break missingId;
      }

      id = R.id.link_cross_item2;
      FrameLayout linkCrossItem2 = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossItem2 == null) {
        break missingId;
      }

      id = R.id.link_cross_item3;
      FrameLayout linkCrossItem3 = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossItem3 == null) {
        break missingId;
      }

      id = R.id.link_cross_left;
      View linkCrossLeft = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossLeft == null) {
        break missingId;
      }

      id = R.id.link_cross_left_horizontal;
      View linkCrossLeftHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossLeftHorizontal == null) {
        break missingId;
      }

      id = R.id.link_cross_left_vertical;
      View linkCrossLeftVertical = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossLeftVertical == null) {
        break missingId;
      }

      id = R.id.link_cross_player;
      View linkCrossPlayer = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossPlayer == null) {
        break missingId;
      }

      id = R.id.link_cross_right;
      View linkCrossRight = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossRight == null) {
        break missingId;
      }

      id = R.id.link_cross_right_horizontal;
      View linkCrossRightHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossRightHorizontal == null) {
        break missingId;
      }

      id = R.id.link_cross_right_vertical;
      View linkCrossRightVertical = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossRightVertical == null) {
        break missingId;
      }

      id = R.id.link_cross_state1;
      ImageView linkCrossState1 = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossState1 == null) {
        break missingId;
      }

      id = R.id.link_cross_state2;
      ImageView linkCrossState2 = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossState2 == null) {
        break missingId;
      }

      id = R.id.link_cross_state3;
      ImageView linkCrossState3 = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossState3 == null) {
        break missingId;
      }

      id = R.id.link_cross_top;
      View linkCrossTop = ViewBindings.findChildViewById(rootView, id);
      if (linkCrossTop == null) {
        break missingId;
      }

      id = R.id.link_flag;
      View linkFlag = ViewBindings.findChildViewById(rootView, id);
      if (linkFlag == null) {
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

      id = R.id.link_title;
      // The result is cast to the variable's type on assignment, so a link_title view that is not
      // a TextView throws ClassCastException here rather than the missing-view error.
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

      // loading is the last child checked; getting past it means every required child was found.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is cast twice, here and in the constructor call, and both casts yield the same
      // object, which fills both rootView and motionLayout.
      MotionLayout motionLayout = (MotionLayout) rootView;

      // Arguments must follow the constructor's parameter order exactly. Many share the type View
      // or ImageView, so a swap would still compile and bind the wrong view to a field.
      return new ActivityLinkCrossTheBridgeBinding((MotionLayout) rootView, linkCrossAudio1,
          linkCrossAudio2, linkCrossAudio3, linkCrossBottom, linkCrossImg1, linkCrossImg2,
          linkCrossImg3, linkCrossItem1, linkCrossItem2, linkCrossItem3, linkCrossLeft,
          linkCrossLeftHorizontal, linkCrossLeftVertical, linkCrossPlayer, linkCrossRight,
          linkCrossRightHorizontal, linkCrossRightVertical, linkCrossState1, linkCrossState2,
          linkCrossState3, linkCrossTop, linkFlag, linkSkip, linkTemplateBack, linkTitle,
          linkTitleAudio, linkTitleAudio1, linkTitleGroup, loading, motionLayout);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that catch only other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
