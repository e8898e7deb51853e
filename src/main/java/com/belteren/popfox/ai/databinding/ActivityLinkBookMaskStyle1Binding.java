/*
 * Holds typed references to the views of the activity_link_book_mask_style1 layout, so code can
 * use them directly instead of searching by id. Both inflate methods build the tree and pass its
 * root to bind, which resolves eighteen child ids one by one, in field order. If all are found,
 * bind hands them to the private constructor; otherwise it throws with the name of the first
 * missing id. An existing instance therefore always has every public field set, and getRoot yields
 * the ConstraintLayout that bind was given.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

public final class ActivityLinkBookMaskStyle1Binding implements ViewBinding {
  /**
   * Reachable only through getRoot. Its ConstraintLayout type fixes the cast in bind, so any other
   * top-level element makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView linkAnimView;

  @NonNull
  public final ImageView linkBg;

  /**
   * The three numbered image, layer and player fields are each resolved separately, so a layout
   * with fewer than three of any kind cannot be bound.
   */
  @NonNull
  public final ImageFilterView linkImg1;

  @NonNull
  public final ImageFilterView linkImg2;

  @NonNull
  public final ImageFilterView linkImg3;

  /**
   * Layer and Group are ConstraintLayout helper views, but bind finds them by id exactly like
   * drawn children, so dropping one from the layout makes bind fail as well.
   */
  @NonNull
  public final Layer linkLayer1;

  @NonNull
  public final Layer linkLayer2;

  @NonNull
  public final Layer linkLayer3;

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
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final ImageView linkTitleAudio;

  @NonNull
  public final ImageView linkTitleAudio1;

  @NonNull
  public final Group linkTitleGroup;

  /**
   * Private, and reached only once every lookup in bind has produced a view. It copies its
   * arguments into the final fields without checks.
   */
  private ActivityLinkBookMaskStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView linkAnimView, @NonNull ImageView linkBg,
      @NonNull ImageFilterView linkImg1, @NonNull ImageFilterView linkImg2,
      @NonNull ImageFilterView linkImg3, @NonNull Layer linkLayer1, @NonNull Layer linkLayer2,
      @NonNull Layer linkLayer3, @NonNull ImageView linkPlayer1, @NonNull ImageView linkPlayer2,
      @NonNull ImageView linkPlayer3, @NonNull ImageView linkSkip,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull TextView linkTitle, @NonNull ImageView linkTitleAudio,
      @NonNull ImageView linkTitleAudio1, @NonNull Group linkTitleGroup) {
    this.rootView = rootView;
    this.linkAnimView = linkAnimView;
    this.linkBg = linkBg;
    this.linkImg1 = linkImg1;
    this.linkImg2 = linkImg2;
    this.linkImg3 = linkImg3;
    this.linkLayer1 = linkLayer1;
    this.linkLayer2 = linkLayer2;
    this.linkLayer3 = linkLayer3;
    this.linkPlayer1 = linkPlayer1;
    this.linkPlayer2 = linkPlayer2;
    this.linkPlayer3 = linkPlayer3;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTitle = linkTitle;
    this.linkTitleAudio = linkTitleAudio;
    this.linkTitleAudio1 = linkTitleAudio1;
    this.linkTitleGroup = linkTitleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are dropped and the tree stays detached.
   */
  @NonNull
  public static ActivityLinkBookMaskStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkBookMaskStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true LayoutInflater returns the parent, not the new root
    // that bind must receive. Passing parent still gives the root LayoutParams suited to that
    // container.
    View root = inflater.inflate(R.layout.activity_link_book_mask_style1, parent, false);
    // Attaching by hand keeps root as the inflated view. parent must be non-null here, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated anywhere, provided its top is a ConstraintLayout and all eighteen ids
   * exist beneath it.
   */
  @NonNull
  public static ActivityLinkBookMaskStyle1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out to the error code below; the return at the end of the block is
    // reached only when nothing was missing.
    missingId: {
      // The order of these lookups sets which id is reported: with link_img2 and link_title both
      // absent, the message names link_img2.
      id = R.id.link_anim_view;
      // findChildViewById returns its result with a generic cast, so an element of the wrong class
      // under this id throws ClassCastException on assignment instead of reaching the missing-view
      // branch.
      LottieAnimationView linkAnimView = ViewBindings.findChildViewById(rootView, id);
      if (linkAnimView == null) {
        break missingId;
      }

      id = R.id.link_bg;
      ImageView linkBg = ViewBindings.findChildViewById(rootView, id);
      if (linkBg == null) {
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

      id = R.id.link_img3;
      ImageFilterView linkImg3 = ViewBindings.findChildViewById(rootView, id);
      if (linkImg3 == null) {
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

      // The root is cast rather than looked up by id, so its own id plays no part in the check.
      return new ActivityLinkBookMaskStyle1Binding((ConstraintLayout) rootView, linkAnimView,
          linkBg, linkImg1, linkImg2, linkImg3, linkLayer1, linkLayer2, linkLayer3, linkPlayer1,
          linkPlayer2, linkPlayer3, linkSkip, linkTemplateBack, linkTemplateSugarNumber, linkTitle,
          linkTitleAudio, linkTitleAudio1, linkTitleGroup);
    }
    // id is left at the value set before the lookup that came back null, and getResourceName
    // converts it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, and no binding with empty fields is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
