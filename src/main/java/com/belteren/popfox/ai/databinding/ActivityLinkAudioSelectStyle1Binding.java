/*
 * Binds the activity_link_audio_select_style1 layout to its ConstraintLayout root and sixteen
 * required child views, three of them numbered groups of frames, players and state images. inflate
 * builds the tree and passes its root to bind. bind checks every ID in a fixed order and builds
 * the instance only when all are present, so each public field is non-null for the life of the
 * binding. Any missing view stops the search and raises an exception naming that view's resource.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityLinkAudioSelectStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView linkAnimView;

  /**
   * This and the next two fields are distinct FrameLayouts. The numbering lives only in the IDs
   * and field names, and the class keeps no array or list of them. The player and state images
   * below follow the same pattern.
   */
  @NonNull
  public final FrameLayout linkContentFl1;

  @NonNull
  public final FrameLayout linkContentFl2;

  @NonNull
  public final FrameLayout linkContentFl3;

  /**
   * Declared as View, so any widget class under link_frame is accepted, and callers must cast to
   * reach subclass methods.
   */
  @NonNull
  public final View linkFrame;

  @NonNull
  public final ImageFilterView linkImg;

  @NonNull
  public final ImageView linkPlayer1;

  @NonNull
  public final ImageView linkPlayer2;

  @NonNull
  public final ImageView linkPlayer3;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkState1;

  @NonNull
  public final ImageView linkState2;

  @NonNull
  public final ImageView linkState3;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final ImageView linkTitleAudio;

  /**
   * Only bind calls this, once every lookup has succeeded; it assigns without validating.
   */
  private ActivityLinkAudioSelectStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView linkAnimView, @NonNull FrameLayout linkContentFl1,
      @NonNull FrameLayout linkContentFl2, @NonNull FrameLayout linkContentFl3,
      @NonNull View linkFrame, @NonNull ImageFilterView linkImg, @NonNull ImageView linkPlayer1,
      @NonNull ImageView linkPlayer2, @NonNull ImageView linkPlayer3, @NonNull ImageView linkSkip,
      @NonNull ImageView linkState1, @NonNull ImageView linkState2, @NonNull ImageView linkState3,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull ImageView linkTitleAudio) {
    this.rootView = rootView;
    this.linkAnimView = linkAnimView;
    this.linkContentFl1 = linkContentFl1;
    this.linkContentFl2 = linkContentFl2;
    this.linkContentFl3 = linkContentFl3;
    this.linkFrame = linkFrame;
    this.linkImg = linkImg;
    this.linkPlayer1 = linkPlayer1;
    this.linkPlayer2 = linkPlayer2;
    this.linkPlayer3 = linkPlayer3;
    this.linkSkip = linkSkip;
    this.linkState1 = linkState1;
    this.linkState2 = linkState2;
    this.linkState3 = linkState3;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTitleAudio = linkTitleAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityLinkAudioSelectStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root keeps no
    // LayoutParams of its own from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAudioSelectStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams. attachToRoot is false, so the returned
    // view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_link_audio_select_style1, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAudioSelectStyle1Binding bind(@NonNull View rootView) {
    int id;
    // id must be set before each search so that a break leaves the failed ID in it. Example:
    // link_anim_view and link_content_fl1 are found but link_content_fl2 is missing; the block
    // exits with id equal to R.id.link_content_fl2, and link_content_fl3 onward is never searched.
    missingId: {
      id = R.id.link_anim_view;
      LottieAnimationView linkAnimView = ViewBindings.findChildViewById(rootView, id);
      if (linkAnimView == null) {
        break missingId;
      }

      id = R.id.link_content_fl1;
      // The assigned type picks the generic return type, so a non-FrameLayout under this ID throws
      // ClassCastException instead of yielding null.
      FrameLayout linkContentFl1 = ViewBindings.findChildViewById(rootView, id);
      if (linkContentFl1 == null) {
        break missingId;
      }

      id = R.id.link_content_fl2;
      FrameLayout linkContentFl2 = ViewBindings.findChildViewById(rootView, id);
      if (linkContentFl2 == null) {
        break missingId;
      }

      id = R.id.link_content_fl3;
      FrameLayout linkContentFl3 = ViewBindings.findChildViewById(rootView, id);
      if (linkContentFl3 == null) {
        break missingId;
      }

      id = R.id.link_frame;
      View linkFrame = ViewBindings.findChildViewById(rootView, id);
      if (linkFrame == null) {
        break missingId;
      }

      id = R.id.link_img;
      ImageFilterView linkImg = ViewBindings.findChildViewById(rootView, id);
      if (linkImg == null) {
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

      id = R.id.link_state1;
      ImageView linkState1 = ViewBindings.findChildViewById(rootView, id);
      if (linkState1 == null) {
        break missingId;
      }

      id = R.id.link_state2;
      ImageView linkState2 = ViewBindings.findChildViewById(rootView, id);
      if (linkState2 == null) {
        break missingId;
      }

      id = R.id.link_state3;
      ImageView linkState3 = ViewBindings.findChildViewById(rootView, id);
      if (linkState3 == null) {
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

      // Every lookup has passed here. rootView must itself be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ActivityLinkAudioSelectStyle1Binding((ConstraintLayout) rootView, linkAnimView,
          linkContentFl1, linkContentFl2, linkContentFl3, linkFrame, linkImg, linkPlayer1,
          linkPlayer2, linkPlayer3, linkSkip, linkState1, linkState2, linkState3, linkTemplateBack,
          linkTemplateSugarNumber, linkTitleAudio);
    }
    // getResourceName gives the full name of the numeric ID left in id, so the message names the
    // view, e.g. ending in id/link_content_fl2 for the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so the exception reaches whoever called bind or either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
