/*
 * Binds the activity_link_audio_select_style2 layout to a ConstraintLayout root and ten required
 * child views. Unlike ActivityLinkAudioSelectStyle1Binding it holds no content frames or state
 * images, only the player images and the shared header, skip and animation views. Inflation feeds
 * the root into bind, which searches each ID in order and either returns a fully populated
 * instance or throws on the first view it cannot find.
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

public final class ActivityLinkAudioSelectStyle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView linkAnimView;

  /**
   * Plain View type: bind accepts any widget class under link_frame, and callers cast to use
   * anything beyond View.
   */
  @NonNull
  public final View linkFrame;

  @NonNull
  public final ImageFilterView linkImg;

  /**
   * linkPlayer1 to linkPlayer3 are three separate ImageViews; nothing here groups them.
   */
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
  public final ImageView linkTitleAudio;

  /**
   * Private, so instances exist only through bind, which has already checked each view for null.
   */
  private ActivityLinkAudioSelectStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView linkAnimView, @NonNull View linkFrame,
      @NonNull ImageFilterView linkImg, @NonNull ImageView linkPlayer1,
      @NonNull ImageView linkPlayer2, @NonNull ImageView linkPlayer3, @NonNull ImageView linkSkip,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull ImageView linkTitleAudio) {
    this.rootView = rootView;
    this.linkAnimView = linkAnimView;
    this.linkFrame = linkFrame;
    this.linkImg = linkImg;
    this.linkPlayer1 = linkPlayer1;
    this.linkPlayer2 = linkPlayer2;
    this.linkPlayer3 = linkPlayer3;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTitleAudio = linkTitleAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkAudioSelectStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAudioSelectStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root itself; the parent, if any, only
    // supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_link_audio_select_style2, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAudioSelectStyle2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, with id holding that view's ID. Example: if link_skip is
    // absent, everything up to link_player3 has been found, id equals R.id.link_skip, and
    // link_template_back and later views are not searched.
    missingId: {
      id = R.id.link_anim_view;
      // A view of the wrong class under this ID throws ClassCastException at this assignment,
      // because the generic return type takes the declared field type.
      LottieAnimationView linkAnimView = ViewBindings.findChildViewById(rootView, id);
      if (linkAnimView == null) {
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

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new ActivityLinkAudioSelectStyle2Binding((ConstraintLayout) rootView, linkAnimView,
          linkFrame, linkImg, linkPlayer1, linkPlayer2, linkPlayer3, linkSkip, linkTemplateBack,
          linkTemplateSugarNumber, linkTitleAudio);
    }
    // Converts the failed numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
