/*
 * Binds the views of layout activity_link_jump_game to typed final fields, with a MotionLayout as
 * the root. The two inflate overloads create the tree and pass it to bind. bind can also be given
 * a tree that is already inflated. It searches for each required child by id, throws at the first
 * one missing, and otherwise hands all of them to the private constructor. motionLayout is not
 * searched for: it is the root itself, so that field and getRoot return the same object.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * All fields are final and assigned once in the constructor. rootView and motionLayout hold the
 * same reference.
 */
public final class ActivityLinkJumpGameBinding implements ViewBinding {
  /**
   * The inflated root, reachable through getRoot. bind's cast guarantees it is a MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView linkJumpAudio1;

  @NonNull
  public final ImageView linkJumpAudio2;

  @NonNull
  public final ImageView linkJumpAudio3;

  /**
   * Typed as plain View, as are the other linkJump fields without Img, Png or Audio in their
   * names, so only View methods are available through them.
   */
  @NonNull
  public final View linkJumpBottom;

  @NonNull
  public final View linkJumpItem1;

  @NonNull
  public final View linkJumpItem2;

  @NonNull
  public final View linkJumpItem3;

  @NonNull
  public final ImageView linkJumpItemImg1;

  @NonNull
  public final ImageView linkJumpItemImg2;

  @NonNull
  public final ImageView linkJumpItemImg3;

  @NonNull
  public final View linkJumpPlayer;

  @NonNull
  public final ImageView linkJumpPng1;

  @NonNull
  public final ImageView linkJumpPng2;

  @NonNull
  public final ImageView linkJumpPng3;

  @NonNull
  public final View linkJumpTop;

  @NonNull
  public final View linkJumpView1;

  @NonNull
  public final View linkJumpView2;

  @NonNull
  public final View linkJumpView3;

  /**
   * A ConstraintLayout Layer helper, so a transform set on it moves, scales or rotates the views
   * it references together.
   */
  @NonNull
  public final Layer linkLayer1;

  @NonNull
  public final Layer linkLayer2;

  @NonNull
  public final Layer linkLayer3;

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
   * A ConstraintLayout Group helper, so one visibility call applies to every view it references.
   */
  @NonNull
  public final Group linkTitleGroup;

  /**
   * Required like every other child, so a tree whose layout lacks the loading id fails in bind.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * The same object as rootView. bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final View view;

  /**
   * Thirty views follow the root, and many share a type (View or ImageView). bind must pass them
   * in exactly this order, because a swapped pair still compiles and silently binds fields to the
   * wrong views.
   */
  private ActivityLinkJumpGameBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView linkJumpAudio1, @NonNull ImageView linkJumpAudio2,
      @NonNull ImageView linkJumpAudio3, @NonNull View linkJumpBottom, @NonNull View linkJumpItem1,
      @NonNull View linkJumpItem2, @NonNull View linkJumpItem3, @NonNull ImageView linkJumpItemImg1,
      @NonNull ImageView linkJumpItemImg2, @NonNull ImageView linkJumpItemImg3,
      @NonNull View linkJumpPlayer, @NonNull ImageView linkJumpPng1,
      @NonNull ImageView linkJumpPng2, @NonNull ImageView linkJumpPng3, @NonNull View linkJumpTop,
      @NonNull View linkJumpView1, @NonNull View linkJumpView2, @NonNull View linkJumpView3,
      @NonNull Layer linkLayer1, @NonNull Layer linkLayer2, @NonNull Layer linkLayer3,
      @NonNull ImageView linkSkip, @NonNull ImageView linkTemplateBack, @NonNull TextView linkTitle,
      @NonNull ImageView linkTitleAudio, @NonNull ImageView linkTitleAudio1,
      @NonNull Group linkTitleGroup, @NonNull ProgressBar loading,
      @NonNull MotionLayout motionLayout, @NonNull View view) {
    this.rootView = rootView;
    this.linkJumpAudio1 = linkJumpAudio1;
    this.linkJumpAudio2 = linkJumpAudio2;
    this.linkJumpAudio3 = linkJumpAudio3;
    this.linkJumpBottom = linkJumpBottom;
    this.linkJumpItem1 = linkJumpItem1;
    this.linkJumpItem2 = linkJumpItem2;
    this.linkJumpItem3 = linkJumpItem3;
    this.linkJumpItemImg1 = linkJumpItemImg1;
    this.linkJumpItemImg2 = linkJumpItemImg2;
    this.linkJumpItemImg3 = linkJumpItemImg3;
    this.linkJumpPlayer = linkJumpPlayer;
    this.linkJumpPng1 = linkJumpPng1;
    this.linkJumpPng2 = linkJumpPng2;
    this.linkJumpPng3 = linkJumpPng3;
    this.linkJumpTop = linkJumpTop;
    this.linkJumpView1 = linkJumpView1;
    this.linkJumpView2 = linkJumpView2;
    this.linkJumpView3 = linkJumpView3;
    this.linkLayer1 = linkLayer1;
    this.linkLayer2 = linkLayer2;
    this.linkLayer3 = linkLayer3;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTitle = linkTitle;
    this.linkTitleAudio = linkTitleAudio;
    this.linkTitleAudio1 = linkTitleAudio1;
    this.linkTitleGroup = linkTitleGroup;
    this.loading = loading;
    this.motionLayout = motionLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout_ attributes then produce no LayoutParams, and the
   * caller is left to attach the returned root.
   */
  @NonNull
  public static ActivityLinkJumpGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkJumpGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own MotionLayout instead of
    // parent. parent is still passed so its type can supply LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_link_jump_game, parent, false);
    // Attaching is done here, after inflation. A null parent with attachToParent true makes this
    // addView call fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MotionLayout. The cast partway through the lookups throws
   * ClassCastException otherwise, even if every child is present.
   */
  @NonNull
  public static ActivityLinkJumpGameBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out of this labelled block past the return, leaving id at the id that
    // failed so the throw after the block can name it.
    missingId: {
      id = R.id.link_jump_audio1;
      ImageView linkJumpAudio1 = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpAudio1 == null) {
        break missingId;
      }

      id = R.id.link_jump_audio2;
      ImageView linkJumpAudio2 = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpAudio2 == null) {
        break missingId;
      }

      id = R.id.link_jump_audio3;
      ImageView linkJumpAudio3 = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpAudio3 == null) {
        break missingId;
      }

      id = R.id.link_jump_bottom;
      View linkJumpBottom = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpBottom == null) {
        break missingId;
      }

      id = R.id.link_jump_item1;
      View linkJumpItem1 = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpItem1 == null) {
        break missingId;
      }

      id = R.id.link_jump_item2;
      View linkJumpItem2 = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpItem2 == null) {
        break missingId;
      }

      id = R.id.link_jump_item3;
      View linkJumpItem3 = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpItem3 == null) {
        break missingId;
      }

      // For example, if link_jump_item_img1 is absent, the seven lookups above succeed, id becomes
      // R.id.link_jump_item_img1, the break skips everything below, and the exception names
      // link_jump_item_img1.
      id = R.id.link_jump_item_img1;
      ImageView linkJumpItemImg1 = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpItemImg1 == null) {
        break missingId;
      }

      id = R.id.link_jump_item_img2;
      ImageView linkJumpItemImg2 = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpItemImg2 == null) {
        break missingId;
      }

      id = R.id.link_jump_item_img3;
      ImageView linkJumpItemImg3 = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpItemImg3 == null) {
        break missingId;
      }

      id = R.id.link_jump_player;
      View linkJumpPlayer = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpPlayer == null) {
        break missingId;
      }

      id = R.id.link_jump_png1;
      ImageView linkJumpPng1 = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpPng1 == null) {
        break missingId;
      }

      id = R.id.link_jump_png2;
      ImageView linkJumpPng2 = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpPng2 == null) {
        break missingId;
      }

      id = R.id.link_jump_png3;
      ImageView linkJumpPng3 = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpPng3 == null) {
        break missingId;
      }

      id = R.id.link_jump_top;
      View linkJumpTop = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpTop == null) {
        break missingId;
      }

      id = R.id.link_jump_view1;
      View linkJumpView1 = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpView1 == null) {
        break missingId;
      }

      id = R.id.link_jump_view2;
      View linkJumpView2 = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpView2 == null) {
        break missingId;
      }

      id = R.id.link_jump_view3;
      View linkJumpView3 = ViewBindings.findChildViewById(rootView, id);
      if (linkJumpView3 == null) {
        break missingId;
      }

      id = R.id.link_layer1;
      Layer linkLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (linkLayer1 == null) {
        break missingId;
      }

      id = R.id.link_layer2;
      Layer linkLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (linkLayer2 == null) {
        break missingId;
      }

      id = R.id.link_layer3;
      Layer linkLayer3 = ViewBindings.findChildViewById(rootView, id);
      if (linkLayer3 == null) {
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

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is the motion layout itself.
      // ViewBindings.findChildViewById searches only the root's children, so it could not return
      // the root. This cast runs before the lookup of view, so a wrong root type is reported even
      // when view is also missing.
      MotionLayout motionLayout = (MotionLayout) rootView;

      // The last searched id. A failure here is reported just like the earlier ones, after the
      // root cast has already passed.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty-nine searched children were found. The cast root and
      // motionLayout are two arguments that refer to one object.
      return new ActivityLinkJumpGameBinding((MotionLayout) rootView, linkJumpAudio1,
          linkJumpAudio2, linkJumpAudio3, linkJumpBottom, linkJumpItem1, linkJumpItem2,
          linkJumpItem3, linkJumpItemImg1, linkJumpItemImg2, linkJumpItemImg3, linkJumpPlayer,
          linkJumpPng1, linkJumpPng2, linkJumpPng3, linkJumpTop, linkJumpView1, linkJumpView2,
          linkJumpView3, linkLayer1, linkLayer2, linkLayer3, linkSkip, linkTemplateBack, linkTitle,
          linkTitleAudio, linkTitleAudio1, linkTitleGroup, loading, motionLayout, view);
    }
    // Reached only through a break. The resource name, not the int id, goes into the message so
    // the missing view can be identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code catching only resource exceptions will not handle a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
