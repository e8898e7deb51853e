/*
 * Binds the seventeen child views of the activity_port_link_audio_select_style1 layout to final
 * fields, including three Layer helpers and three sets of numbered option, player and state views.
 * Either inflate method inflates the layout and calls bind, and bind also accepts a root inflated
 * elsewhere. bind checks the IDs one after another in declaration order. The first missing ID ends
 * the block and raises NullPointerException with that ID's resource name, and full success builds
 * the immutable binding.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityPortLinkAudioSelectStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View linkFrame;

  /**
   * An ImageFilterView from ConstraintLayout's utils package; a view of another class under
   * link_img fails the cast in bind.
   */
  @NonNull
  public final ImageFilterView linkImg;

  /**
   * A ConstraintLayout Layer helper, which groups the views it references so that they can be
   * transformed together. It is a real view found by ID like the others.
   */
  @NonNull
  public final Layer linkLayer1;

  @NonNull
  public final Layer linkLayer2;

  @NonNull
  public final Layer linkLayer3;

  /**
   * Typed as plain View, so any widget class under this ID is accepted.
   */
  @NonNull
  public final View linkOptionView1;

  @NonNull
  public final View linkOptionView2;

  @NonNull
  public final View linkOptionView3;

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
  public final ImageView linkTitleAudio;

  /**
   * Private; the eighteen arguments arrive from bind already checked, and each is stored once.
   */
  private ActivityPortLinkAudioSelectStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull View linkFrame, @NonNull ImageFilterView linkImg, @NonNull Layer linkLayer1,
      @NonNull Layer linkLayer2, @NonNull Layer linkLayer3, @NonNull View linkOptionView1,
      @NonNull View linkOptionView2, @NonNull View linkOptionView3, @NonNull ImageView linkPlayer1,
      @NonNull ImageView linkPlayer2, @NonNull ImageView linkPlayer3, @NonNull ImageView linkSkip,
      @NonNull ImageView linkState1, @NonNull ImageView linkState2, @NonNull ImageView linkState3,
      @NonNull ImageView linkTemplateBack, @NonNull ImageView linkTitleAudio) {
    this.rootView = rootView;
    this.linkFrame = linkFrame;
    this.linkImg = linkImg;
    this.linkLayer1 = linkLayer1;
    this.linkLayer2 = linkLayer2;
    this.linkLayer3 = linkLayer3;
    this.linkOptionView1 = linkOptionView1;
    this.linkOptionView2 = linkOptionView2;
    this.linkOptionView3 = linkOptionView3;
    this.linkPlayer1 = linkPlayer1;
    this.linkPlayer2 = linkPlayer2;
    this.linkPlayer3 = linkPlayer3;
    this.linkSkip = linkSkip;
    this.linkState1 = linkState1;
    this.linkState2 = linkState2;
    this.linkState3 = linkState3;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTitleAudio = linkTitleAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortLinkAudioSelectStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortLinkAudioSelectStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root; passing parent still
    // lets it build matching layout params.
    View root = inflater.inflate(R.layout.activity_port_link_audio_select_style1, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing ID surfaces here as an exception, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPortLinkAudioSelectStyle1Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The chain below runs in field order; for example, if link_layer2 and link_skip are both
      // absent, the exception names link_layer2.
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

      id = R.id.link_layer1;
      // The generic lookup casts to Layer here, so a view of another type with this ID throws
      // ClassCastException rather than returning null.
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

      id = R.id.link_option_view1;
      View linkOptionView1 = ViewBindings.findChildViewById(rootView, id);
      if (linkOptionView1 == null) {
        break missingId;
      }

      id = R.id.link_option_view2;
      View linkOptionView2 = ViewBindings.findChildViewById(rootView, id);
      if (linkOptionView2 == null) {
        break missingId;
      }

      id = R.id.link_option_view3;
      View linkOptionView3 = ViewBindings.findChildViewById(rootView, id);
      if (linkOptionView3 == null) {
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

      id = R.id.link_title_audio;
      ImageView linkTitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleAudio == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the cast requires the root itself to
      // be a ConstraintLayout.
      return new ActivityPortLinkAudioSelectStyle1Binding((ConstraintLayout) rootView, linkFrame,
          linkImg, linkLayer1, linkLayer2, linkLayer3, linkOptionView1, linkOptionView2,
          linkOptionView3, linkPlayer1, linkPlayer2, linkPlayer3, linkSkip, linkState1, linkState2,
          linkState3, linkTemplateBack, linkTitleAudio);
    }
    // Turns the numeric ID into its package:type/entry name so that the message identifies which
    // layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
