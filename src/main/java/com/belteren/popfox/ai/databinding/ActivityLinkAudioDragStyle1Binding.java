/*
 * Holds typed references to the views of the activity_link_audio_drag_style1 layout, so callers do
 * not repeat ID lookups. Either inflate overload builds the view tree and hands it to bind. Bind
 * looks up each required child by resource ID in a fixed order and passes all twenty of them, with
 * the root, to the private constructor. Every lookup must succeed: the first one that fails stops
 * binding with a NullPointerException naming that ID. An instance keeps no other state, and
 * getRoot returns the root ConstraintLayout.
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

public final class ActivityLinkAudioDragStyle1Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. Bind casts the root to ConstraintLayout before
   * constructing, so this field always has that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LottieAnimationView plays Lottie animations. Like every public field here, it is final and
   * non-null once bind has returned.
   */
  @NonNull
  public final LottieAnimationView linkAnimView;

  @NonNull
  public final ImageView linkAudio1;

  @NonNull
  public final View linkDashLine;

  @NonNull
  public final ImageFilterView linkImg;

  @NonNull
  public final ImageFilterView linkImg1;

  @NonNull
  public final ImageFilterView linkImg2;

  /**
   * Layer is a ConstraintLayout helper that applies rotation, scale and translation to the views
   * it references. Transforming it moves those views together.
   */
  @NonNull
  public final Layer linkLayer1;

  @NonNull
  public final Layer linkLayer2;

  @NonNull
  public final ImageView linkPlayer1;

  @NonNull
  public final ImageView linkPlayer2;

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

  /**
   * Group is a ConstraintLayout helper that applies its visibility to each view it references.
   */
  @NonNull
  public final Group linkTitleGroup;

  @NonNull
  public final View linkView;

  @NonNull
  public final View linkView1;

  @NonNull
  public final View linkView2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references.
   */
  private ActivityLinkAudioDragStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView linkAnimView, @NonNull ImageView linkAudio1,
      @NonNull View linkDashLine, @NonNull ImageFilterView linkImg,
      @NonNull ImageFilterView linkImg1, @NonNull ImageFilterView linkImg2,
      @NonNull Layer linkLayer1, @NonNull Layer linkLayer2, @NonNull ImageView linkPlayer1,
      @NonNull ImageView linkPlayer2, @NonNull ImageView linkSkip,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull TextView linkTitle, @NonNull ImageView linkTitleAudio,
      @NonNull ImageView linkTitleAudio1, @NonNull Group linkTitleGroup, @NonNull View linkView,
      @NonNull View linkView1, @NonNull View linkView2) {
    this.rootView = rootView;
    this.linkAnimView = linkAnimView;
    this.linkAudio1 = linkAudio1;
    this.linkDashLine = linkDashLine;
    this.linkImg = linkImg;
    this.linkImg1 = linkImg1;
    this.linkImg2 = linkImg2;
    this.linkLayer1 = linkLayer1;
    this.linkLayer2 = linkLayer2;
    this.linkPlayer1 = linkPlayer1;
    this.linkPlayer2 = linkPlayer2;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTitle = linkTitle;
    this.linkTitleAudio = linkTitleAudio;
    this.linkTitleAudio1 = linkTitleAudio1;
    this.linkTitleGroup = linkTitleGroup;
    this.linkView = linkView;
    this.linkView1 = linkView1;
    this.linkView2 = linkView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without layout parameters from any parent and is
   * not attached anywhere. The caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityLinkAudioDragStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAudioDragStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build matching layout parameters. Passing false
    // stops the inflater from attaching, so addView below is the single attach step. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_link_audio_drag_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach. If a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAudioDragStyle1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block, so after a break it still holds the ID whose
    // lookup failed. Lookups run in the order below, so when several views are missing only the
    // first in this order is reported.
    missingId: {
      id = R.id.link_anim_view;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this ID but a different class raises ClassCastException instead of
      // the missing-view error.
      LottieAnimationView linkAnimView = ViewBindings.findChildViewById(rootView, id);
      if (linkAnimView == null) {
        break missingId;
      }

      id = R.id.link_audio1;
      ImageView linkAudio1 = ViewBindings.findChildViewById(rootView, id);
      if (linkAudio1 == null) {
        break missingId;
      }

      id = R.id.link_dash_line;
      View linkDashLine = ViewBindings.findChildViewById(rootView, id);
      if (linkDashLine == null) {
        break missingId;
      }

      id = R.id.link_img;
      ImageFilterView linkImg = ViewBindings.findChildViewById(rootView, id);
      if (linkImg == null) {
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

      id = R.id.link_view2;
      View linkView2 = ViewBindings.findChildViewById(rootView, id);
      if (linkView2 == null) {
        break missingId;
      }

      // This line is reached only after all twenty lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityLinkAudioDragStyle1Binding((ConstraintLayout) rootView, linkAnimView,
          linkAudio1, linkDashLine, linkImg, linkImg1, linkImg2, linkLayer1, linkLayer2,
          linkPlayer1, linkPlayer2, linkSkip, linkTemplateBack, linkTemplateSugarNumber, linkTitle,
          linkTitleAudio, linkTitleAudio1, linkTitleGroup, linkView, linkView1, linkView2);
    }
    // Reached only through a break out of the block above. The numeric ID becomes its full
    // resource name for the message, for example com.belteren.popfox.ai:id/link_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
