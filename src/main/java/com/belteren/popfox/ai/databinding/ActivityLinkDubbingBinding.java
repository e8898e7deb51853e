/*
 * Binds the views of the activity_link_dubbing layout, rooted in a ConstraintLayout, to typed
 * final fields. Besides plain images and text, these include a Lottie animation view, an ExoPlayer
 * PlayerView and a RecyclerView. Both inflate methods end in bind, which looks up each required
 * child by id in a fixed order and passes the results to the private constructor. The first absent
 * child stops bind with a NullPointerException that names its id, so a returned binding always has
 * all fields set.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.belteren.popfox.ai.R;

public final class ActivityLinkDubbingBinding implements ViewBinding {
  /**
   * Root of the layout; unlike the other fields it is not looked up but taken by cast from bind's
   * argument, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkAgain;

  @NonNull
  public final LottieAnimationView linkAnim;

  @NonNull
  public final ImageView linkAudio;

  @NonNull
  public final View linkAudioView;

  @NonNull
  public final Group linkCompletedGroup;

  @NonNull
  public final TextView linkCountdown;

  @NonNull
  public final ImageView linkHand;

  @NonNull
  public final ImageView linkPlayerStart;

  @NonNull
  public final PlayerView linkPlayerView;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView linkRecyclerView;

  @NonNull
  public final View linkRightView;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkSuccess;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final ImageView linkTitleAudio;

  @NonNull
  public final View linkView;

  @NonNull
  public final View linkViewBg;

  @NonNull
  public final ProgressBar loading;

  /**
   * Stores the references without checks; only bind calls it, after every lookup has succeeded.
   */
  private ActivityLinkDubbingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkAgain, @NonNull LottieAnimationView linkAnim,
      @NonNull ImageView linkAudio, @NonNull View linkAudioView,
      @NonNull Group linkCompletedGroup, @NonNull TextView linkCountdown,
      @NonNull ImageView linkHand, @NonNull ImageView linkPlayerStart,
      @NonNull PlayerView linkPlayerView, @NonNull RecyclerView linkRecyclerView,
      @NonNull View linkRightView, @NonNull ImageView linkSkip, @NonNull ImageView linkSuccess,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull ImageView linkTitleAudio, @NonNull View linkView, @NonNull View linkViewBg,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.linkAgain = linkAgain;
    this.linkAnim = linkAnim;
    this.linkAudio = linkAudio;
    this.linkAudioView = linkAudioView;
    this.linkCompletedGroup = linkCompletedGroup;
    this.linkCountdown = linkCountdown;
    this.linkHand = linkHand;
    this.linkPlayerStart = linkPlayerStart;
    this.linkPlayerView = linkPlayerView;
    this.linkRecyclerView = linkRecyclerView;
    this.linkRightView = linkRightView;
    this.linkSkip = linkSkip;
    this.linkSuccess = linkSuccess;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTitleAudio = linkTitleAudio;
    this.linkView = linkView;
    this.linkViewBg = linkViewBg;
    this.loading = loading;
  }

  /**
   * Typed as ConstraintLayout, narrowing the View that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and attachToParent false, so the root is returned
   * detached.
   */
  @NonNull
  public static ActivityLinkDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ActivityLinkDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than parent, which bind
    // needs; the view is attached separately below when asked.
    View root = inflater.inflate(R.layout.activity_link_dubbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any root that carries these child ids, but the root itself must be a
   * ConstraintLayout or the cast before the constructor call throws.
   */
  @NonNull
  public static ActivityLinkDubbingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Setting id before each lookup means a break leaves id on the missing view. Example: with
    // link_countdown absent, five lookups succeed, the sixth returns null, and the thrown message
    // names link_countdown.
    missingId: {
      id = R.id.link_again;
      ImageView linkAgain = ViewBindings.findChildViewById(rootView, id);
      if (linkAgain == null) {
        break missingId;
      }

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

      id = R.id.link_audio_view;
      View linkAudioView = ViewBindings.findChildViewById(rootView, id);
      if (linkAudioView == null) {
        break missingId;
      }

      id = R.id.link_completed_group;
      Group linkCompletedGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkCompletedGroup == null) {
        break missingId;
      }

      id = R.id.link_countdown;
      TextView linkCountdown = ViewBindings.findChildViewById(rootView, id);
      if (linkCountdown == null) {
        break missingId;
      }

      id = R.id.link_hand;
      ImageView linkHand = ViewBindings.findChildViewById(rootView, id);
      if (linkHand == null) {
        break missingId;
      }

      id = R.id.link_player_start;
      ImageView linkPlayerStart = ViewBindings.findChildViewById(rootView, id);
      if (linkPlayerStart == null) {
        break missingId;
      }

      id = R.id.link_player_view;
      // A view with this id that is not a PlayerView throws ClassCastException on assignment
      // instead of the missing-view error.
      PlayerView linkPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (linkPlayerView == null) {
        break missingId;
      }

      id = R.id.link_recycler_view;
      RecyclerView linkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linkRecyclerView == null) {
        break missingId;
      }

      id = R.id.link_right_view;
      View linkRightView = ViewBindings.findChildViewById(rootView, id);
      if (linkRightView == null) {
        break missingId;
      }

      id = R.id.link_skip;
      ImageView linkSkip = ViewBindings.findChildViewById(rootView, id);
      if (linkSkip == null) {
        break missingId;
      }

      id = R.id.link_success;
      ImageView linkSuccess = ViewBindings.findChildViewById(rootView, id);
      if (linkSuccess == null) {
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

      id = R.id.link_view;
      View linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.link_view_bg;
      View linkViewBg = ViewBindings.findChildViewById(rootView, id);
      if (linkViewBg == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required child was found.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; neighbouring ImageView and View parameters would
      // accept a swap without a compile error.
      return new ActivityLinkDubbingBinding((ConstraintLayout) rootView, linkAgain, linkAnim,
          linkAudio, linkAudioView, linkCompletedGroup, linkCountdown, linkHand, linkPlayerStart,
          linkPlayerView, linkRecyclerView, linkRightView, linkSkip, linkSuccess, linkTemplateBack,
          linkTemplateSugarNumber, linkTitleAudio, linkView, linkViewBg, loading);
    }
    // Reached only by a break from the block above; getResourceName produces the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
