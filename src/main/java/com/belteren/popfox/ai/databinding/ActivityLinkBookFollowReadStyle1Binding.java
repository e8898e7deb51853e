/*
 * Holds typed references to the views of the activity_link_book_follow_read_style1 layout, so
 * callers reach them without repeated id searches. Every path to an instance runs through bind:
 * both inflate methods build the view tree and then hand its root to bind. bind looks up sixteen
 * child ids in a fixed order and either builds the object or throws. The private constructor only
 * stores what bind found, so once an instance exists every public field is non-null and getRoot
 * returns the same ConstraintLayout that bind received.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

public final class ActivityLinkBookFollowReadStyle1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type decides the cast in bind, so a
   * layout whose top element is not a ConstraintLayout fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared type must match its element in the layout. findChildViewById casts
   * generically, so a mismatch, such as link_img not being an ImageFilterView, surfaces as a
   * ClassCastException at the assignment in bind rather than as the missing-view error.
   */
  @NonNull
  public final LottieAnimationView linkAnim;

  @NonNull
  public final ImageView linkAudio;

  @NonNull
  public final View linkAudioBg;

  @NonNull
  public final ImageView linkBookNext;

  @NonNull
  public final ImageView linkBookPrev;

  @NonNull
  public final View linkEmpty;

  @NonNull
  public final ImageView linkHand;

  @NonNull
  public final ImageFilterView linkImg;

  @NonNull
  public final TextView linkIndex;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final ImageView linkTitleAudio;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final View linkView;

  @NonNull
  public final View linkView1;

  /**
   * Private, so instances come only from bind after all lookups have succeeded. It stores its
   * arguments without checking them.
   */
  private ActivityLinkBookFollowReadStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView linkAnim, @NonNull ImageView linkAudio,
      @NonNull View linkAudioBg, @NonNull ImageView linkBookNext, @NonNull ImageView linkBookPrev,
      @NonNull View linkEmpty, @NonNull ImageView linkHand, @NonNull ImageFilterView linkImg,
      @NonNull TextView linkIndex, @NonNull ImageView linkSkip, @NonNull ImageView linkTemplateBack,
      @NonNull TextView linkTemplateSugarNumber, @NonNull ImageView linkTitleAudio,
      @NonNull TextView linkTv, @NonNull View linkView, @NonNull View linkView1) {
    this.rootView = rootView;
    this.linkAnim = linkAnim;
    this.linkAudio = linkAudio;
    this.linkAudioBg = linkAudioBg;
    this.linkBookNext = linkBookNext;
    this.linkBookPrev = linkBookPrev;
    this.linkEmpty = linkEmpty;
    this.linkHand = linkHand;
    this.linkImg = linkImg;
    this.linkIndex = linkIndex;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTitleAudio = linkTitleAudio;
    this.linkTv = linkTv;
    this.linkView = linkView;
    this.linkView1 = linkView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityLinkBookFollowReadStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkBookFollowReadStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false. LayoutInflater would otherwise return the parent
    // instead of the inflated root, and bind needs the root. The parent is still used to build the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_link_book_follow_read_style1, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, for example one built elsewhere, as long as its top is a
   * ConstraintLayout holding all sixteen ids somewhere below it.
   */
  @NonNull
  public static ActivityLinkBookFollowReadStyle1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps past the return to the error code, so reaching the constructor call
    // means every lookup found its view.
    missingId: {
      // Lookups run in field order, so only the first gap is reported: if link_anim and link_tv
      // were both absent, the message would name link_anim alone.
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

      id = R.id.link_audio_bg;
      View linkAudioBg = ViewBindings.findChildViewById(rootView, id);
      if (linkAudioBg == null) {
        break missingId;
      }

      id = R.id.link_book_next;
      ImageView linkBookNext = ViewBindings.findChildViewById(rootView, id);
      if (linkBookNext == null) {
        break missingId;
      }

      id = R.id.link_book_prev;
      ImageView linkBookPrev = ViewBindings.findChildViewById(rootView, id);
      if (linkBookPrev == null) {
        break missingId;
      }

      id = R.id.link_empty;
      View linkEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linkEmpty == null) {
        break missingId;
      }

      id = R.id.link_hand;
      ImageView linkHand = ViewBindings.findChildViewById(rootView, id);
      if (linkHand == null) {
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

      id = R.id.link_template_sugar_number;
      TextView linkTemplateSugarNumber = ViewBindings.findChildViewById(rootView, id);
      if (linkTemplateSugarNumber == null) {
        break missingId;
      }

      id = R.id.link_title_audio;
      ImageView linkTitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleAudio == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.link_view;
      View linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.link_view1;
      View linkView1 = ViewBindings.findChildViewById(rootView, id);
      if (linkView1 == null) {
        break missingId;
      }

      // The root itself is cast, not searched for by id, so its own id is never checked.
      return new ActivityLinkBookFollowReadStyle1Binding((ConstraintLayout) rootView, linkAnim,
          linkAudio, linkAudioBg, linkBookNext, linkBookPrev, linkEmpty, linkHand, linkImg,
          linkIndex, linkSkip, linkTemplateBack, linkTemplateSugarNumber, linkTitleAudio, linkTv,
          linkView, linkView1);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns that
    // value into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, and no partly filled binding is ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
