/*
 * Holds typed references to the views of the activity_link_video_select_style1 layout so callers
 * can reach them without repeated id lookups. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up each required child by id in a fixed order and only then
 * calls the private constructor. A view that cannot be found stops the lookup and raises a
 * NullPointerException naming its resource. Every field is final and set once, and getRoot returns
 * the ConstraintLayout that callers set as content or add to a parent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.SimpleVideoPlayer;

public final class ActivityLinkVideoSelectStyle1Binding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView linkAnimView;

  /**
   * Layer is a ConstraintLayout helper that applies rotation, scale and translation to every view
   * it references, so transforming it moves that set of views together.
   */
  @NonNull
  public final Layer linkLayer1;

  @NonNull
  public final Layer linkLayer2;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkState1;

  @NonNull
  public final ImageView linkState2;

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
   * Group is a ConstraintLayout helper whose visibility is pushed to all the views it references,
   * so hiding it hides that whole set at once.
   */
  @NonNull
  public final Group linkTitleGroup;

  /**
   * Both player fields have the app's SimpleVideoPlayer type; like every other field, each is
   * non-null once bind has succeeded.
   */
  @NonNull
  public final SimpleVideoPlayer linkVideoPlayer1;

  @NonNull
  public final SimpleVideoPlayer linkVideoPlayer2;

  @NonNull
  public final View linkView1;

  @NonNull
  public final View linkView2;

  @NonNull
  public final ProgressBar loadingData;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores the references.
   */
  private ActivityLinkVideoSelectStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView linkAnimView, @NonNull Layer linkLayer1,
      @NonNull Layer linkLayer2, @NonNull ImageView linkSkip, @NonNull ImageView linkState1,
      @NonNull ImageView linkState2, @NonNull ImageView linkTemplateBack,
      @NonNull TextView linkTemplateSugarNumber, @NonNull TextView linkTitle,
      @NonNull ImageView linkTitleAudio, @NonNull ImageView linkTitleAudio1,
      @NonNull Group linkTitleGroup, @NonNull SimpleVideoPlayer linkVideoPlayer1,
      @NonNull SimpleVideoPlayer linkVideoPlayer2, @NonNull View linkView1, @NonNull View linkView2,
      @NonNull ProgressBar loadingData) {
    this.rootView = rootView;
    this.linkAnimView = linkAnimView;
    this.linkLayer1 = linkLayer1;
    this.linkLayer2 = linkLayer2;
    this.linkSkip = linkSkip;
    this.linkState1 = linkState1;
    this.linkState2 = linkState2;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTitle = linkTitle;
    this.linkTitleAudio = linkTitleAudio;
    this.linkTitleAudio1 = linkTitleAudio1;
    this.linkTitleGroup = linkTitleGroup;
    this.linkVideoPlayer1 = linkVideoPlayer1;
    this.linkVideoPlayer2 = linkVideoPlayer2;
    this.linkView1 = linkView1;
    this.linkView2 = linkView2;
    this.loadingData = loadingData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkVideoSelectStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkVideoSelectStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters from
    // the parent, while the caller still decides whether to attach. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_link_video_select_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view fails after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, such as an activity's content view, as long as it
   * contains every required id.
   */
  @NonNull
  public static ActivityLinkVideoSelectStyle1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // Each id is looked up below rootView in this order, and the first failure ends the search.
      // If both link_anim_view and link_layer1 were absent, only link_anim_view would be reported.
      id = R.id.link_anim_view;
      LottieAnimationView linkAnimView = ViewBindings.findChildViewById(rootView, id);
      if (linkAnimView == null) {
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

      id = R.id.link_video_player1;
      SimpleVideoPlayer linkVideoPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (linkVideoPlayer1 == null) {
        break missingId;
      }

      id = R.id.link_video_player2;
      SimpleVideoPlayer linkVideoPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (linkVideoPlayer2 == null) {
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

      id = R.id.loading_data;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityLinkVideoSelectStyle1Binding((ConstraintLayout) rootView, linkAnimView,
          linkLayer1, linkLayer2, linkSkip, linkState1, linkState2, linkTemplateBack,
          linkTemplateSugarNumber, linkTitle, linkTitleAudio, linkTitleAudio1, linkTitleGroup,
          linkVideoPlayer1, linkVideoPlayer2, linkView1, linkView2, loadingData);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into
    // package:type/entry text, ending in id/link_skip when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a caller that does not catch it fails during setup with
    // the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
