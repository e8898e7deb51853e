/*
 * Binds the views of the activity_link_catch_doll layout, whose root is a MotionLayout, to typed
 * fields, so callers can reach them without id lookups. Either inflate overload builds the tree
 * and passes it to bind, or a caller can hand bind a tree it already has. bind looks up nineteen
 * child ids one after another. Once all are present, it gives them with the root to the private
 * constructor; the first missing id stops the lookups and is reported in a NullPointerException.
 * The root is stored twice, as rootView behind getRoot and as the public motionLayout field, so
 * both refer to one object.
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

public final class ActivityLinkCatchDollBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same object as the public motionLayout field.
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

  @NonNull
  public final ImageView linkImg1;

  @NonNull
  public final ImageView linkImg2;

  @NonNull
  public final ImageView linkImg3;

  @NonNull
  public final ImageView linkItem;

  @NonNull
  public final View linkLine;

  @NonNull
  public final ImageView linkPlayer1;

  @NonNull
  public final ImageView linkPlayer2;

  @NonNull
  public final ImageView linkPlayer3;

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

  /**
   * Not a child view: bind casts the root itself and passes it here, so motionLayout and getRoot()
   * are one MotionLayout, and a change through either reference affects the same view.
   */
  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Only bind calls this, after all nineteen lookups have succeeded. rootView and motionLayout
   * arrive as the same object.
   */
  private ActivityLinkCatchDollBinding(@NonNull MotionLayout rootView, @NonNull ImageView linkBg,
      @NonNull ImageView linkBottomImg, @NonNull ImageView linkClip,
      @NonNull FrameLayout linkClipFl, @NonNull ImageView linkHead, @NonNull ImageView linkImg1,
      @NonNull ImageView linkImg2, @NonNull ImageView linkImg3, @NonNull ImageView linkItem,
      @NonNull View linkLine, @NonNull ImageView linkPlayer1, @NonNull ImageView linkPlayer2,
      @NonNull ImageView linkPlayer3, @NonNull ImageView linkSkip,
      @NonNull ImageView linkTemplateBack, @NonNull ImageView linkTitleAudio,
      @NonNull FrameLayout linkView1, @NonNull FrameLayout linkView2,
      @NonNull FrameLayout linkView3, @NonNull MotionLayout motionLayout) {
    this.rootView = rootView;
    this.linkBg = linkBg;
    this.linkBottomImg = linkBottomImg;
    this.linkClip = linkClip;
    this.linkClipFl = linkClipFl;
    this.linkHead = linkHead;
    this.linkImg1 = linkImg1;
    this.linkImg2 = linkImg2;
    this.linkImg3 = linkImg3;
    this.linkItem = linkItem;
    this.linkLine = linkLine;
    this.linkPlayer1 = linkPlayer1;
    this.linkPlayer2 = linkPlayer2;
    this.linkPlayer3 = linkPlayer3;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTitleAudio = linkTitleAudio;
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
  public static ActivityLinkCatchDollBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false yields a detached tree that the caller must
    // add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkCatchDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's MotionLayout root instead of
    // the parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_link_catch_doll, parent, false);
    // The parent is attached by hand, so attachToParent true requires a non-null parent; addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves both attached and detached roots.
    return bind(root);
  }

  @NonNull
  public static ActivityLinkCatchDollBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id kept for the error message.
    int id;
    // The order of these lookups fixes which id is reported. For example, with link_img2 and
    // link_view3 both absent, only link_img2 appears in the message, because its check runs first.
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

      id = R.id.link_item;
      ImageView linkItem = ViewBindings.findChildViewById(rootView, id);
      if (linkItem == null) {
        break missingId;
      }

      // Declared as a plain View, so any view type carrying this id is accepted without a narrower
      // cast.
      id = R.id.link_line;
      View linkLine = ViewBindings.findChildViewById(rootView, id);
      if (linkLine == null) {
        break missingId;
      }

      id = R.id.link_player1;
      ImageView linkPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (linkPlayer1 == null) {
        break missingId;
      }

      id = R.id.link_player2;
      ImageView linkPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (linkPlayer2 == null) {
        break missingId;
      }

      id = R.id.link_player3;
      ImageView linkPlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (linkPlayer3 == null) {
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

      // The three link_view ids and their matching fields are bound in numeric order, 1 to 3, like
      // the img and player groups above.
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

      // The root is not found by id; it is the passed view itself. This cast throws a
      // ClassCastException if that view is not a MotionLayout, but only after all nineteen
      // children have been found.
      MotionLayout motionLayout = (MotionLayout) rootView;

      // The same cast is applied again for rootView and yields the same reference as motionLayout.
      return new ActivityLinkCatchDollBinding((MotionLayout) rootView, linkBg, linkBottomImg,
          linkClip, linkClipFl, linkHead, linkImg1, linkImg2, linkImg3, linkItem, linkLine,
          linkPlayer1, linkPlayer2, linkPlayer3, linkSkip, linkTemplateBack, linkTitleAudio,
          linkView1, linkView2, linkView3, motionLayout);
    }
    // Reached only after a break. getResourceName converts the last id assigned into its full
    // resource name, so the message names the missing view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
