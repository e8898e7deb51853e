/*
 * Gives typed access to the activity_link_video_follow_read_style1 layout: ten child views,
 * including a Lottie animation, a ConstraintLayout Placeholder, a SimpleVideoPlayer and a
 * ProgressBar, are looked up by ID under a ConstraintLayout root and stored in public final
 * fields. Both inflate overloads build the view tree and hand its root to bind, which performs
 * every lookup in order and either constructs the binding or throws naming the first ID it could
 * not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.SimpleVideoPlayer;

public final class ActivityLinkVideoFollowReadStyle1Binding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView linkAnim;

  @NonNull
  public final ImageView linkAudio;

  @NonNull
  public final ImageView linkHand;

  /**
   * A ConstraintLayout Placeholder, which shows whichever view is set as its content in the
   * position it occupies.
   */
  @NonNull
  public final Placeholder linkPlaceholder;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final SimpleVideoPlayer linkVideoPlayer;

  @NonNull
  public final View linkView1;

  @NonNull
  public final ProgressBar loadingData;

  /**
   * Reachable only from bind, so each argument has already been checked for null.
   */
  private ActivityLinkVideoFollowReadStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView linkAnim, @NonNull ImageView linkAudio,
      @NonNull ImageView linkHand, @NonNull Placeholder linkPlaceholder,
      @NonNull ImageView linkSkip, @NonNull ImageView linkTemplateBack,
      @NonNull TextView linkTemplateSugarNumber, @NonNull SimpleVideoPlayer linkVideoPlayer,
      @NonNull View linkView1, @NonNull ProgressBar loadingData) {
    this.rootView = rootView;
    this.linkAnim = linkAnim;
    this.linkAudio = linkAudio;
    this.linkHand = linkHand;
    this.linkPlaceholder = linkPlaceholder;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkVideoPlayer = linkVideoPlayer;
    this.linkView1 = linkView1;
    this.loadingData = loadingData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkVideoFollowReadStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the inflated root therefore has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkVideoFollowReadStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the addView below
    // attaches the root only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_link_video_follow_read_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkVideoFollowReadStyle1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, with
    // id still holding the lookup that failed; for example, if the first three views exist but
    // link_placeholder does not, id equals R.id.link_placeholder at the break.
    missingId: {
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

      id = R.id.link_hand;
      ImageView linkHand = ViewBindings.findChildViewById(rootView, id);
      if (linkHand == null) {
        break missingId;
      }

      id = R.id.link_placeholder;
      // The generic lookup result is cast to Placeholder on assignment, so a different view class
      // under this ID throws ClassCastException instead of reaching the missing-view message.
      Placeholder linkPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (linkPlaceholder == null) {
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

      id = R.id.link_video_player;
      SimpleVideoPlayer linkVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (linkVideoPlayer == null) {
        break missingId;
      }

      id = R.id.link_view1;
      View linkView1 = ViewBindings.findChildViewById(rootView, id);
      if (linkView1 == null) {
        break missingId;
      }

      id = R.id.loading_data;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a root of another class fails here even after
      // all ten lookups succeed.
      return new ActivityLinkVideoFollowReadStyle1Binding((ConstraintLayout) rootView, linkAnim,
          linkAudio, linkHand, linkPlaceholder, linkSkip, linkTemplateBack,
          linkTemplateSugarNumber, linkVideoPlayer, linkView1, loadingData);
    }
    // getResourceName turns the stored numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
