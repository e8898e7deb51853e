/*
 * Binds the fourteen views of the activity_link_audio_img_record_style1 layout to final fields.
 * The path is: inflate builds the tree, bind resolves each ID in a fixed order, and the private
 * constructor stores the results. The first ID that resolves to nothing ends binding with a
 * NullPointerException carrying that ID's resource name. A successful bind therefore always yields
 * a complete set of non-null views, with getRoot returning the root ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

public final class ActivityLinkAudioImgRecordStyle1Binding implements ViewBinding {
  /**
   * Private and read through getRoot. Its ConstraintLayout type comes from the cast in bind, which
   * runs after every child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkAgain;

  @NonNull
  public final LottieAnimationView linkAnimView;

  @NonNull
  public final ImageView linkAudio;

  @NonNull
  public final ImageFilterView linkImg;

  @NonNull
  public final ImageView linkPlayer1;

  /**
   * A ConstraintLayout Group. Setting its visibility applies that visibility to every view it
   * references in the layout.
   */
  @NonNull
  public final Group linkRecordingGroup;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkSuccess;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final TextView linkTime;

  @NonNull
  public final ImageView linkTitleAudio;

  @NonNull
  public final View linkView;

  @NonNull
  public final View linkView1;

  /**
   * Reachable only from bind, whose null checks ensure no argument here is null. The constructor
   * does nothing except store each reference.
   */
  private ActivityLinkAudioImgRecordStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkAgain, @NonNull LottieAnimationView linkAnimView,
      @NonNull ImageView linkAudio, @NonNull ImageFilterView linkImg,
      @NonNull ImageView linkPlayer1, @NonNull Group linkRecordingGroup,
      @NonNull ImageView linkSkip, @NonNull ImageView linkSuccess,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull TextView linkTime, @NonNull ImageView linkTitleAudio, @NonNull View linkView,
      @NonNull View linkView1) {
    this.rootView = rootView;
    this.linkAgain = linkAgain;
    this.linkAnimView = linkAnimView;
    this.linkAudio = linkAudio;
    this.linkImg = linkImg;
    this.linkPlayer1 = linkPlayer1;
    this.linkRecordingGroup = linkRecordingGroup;
    this.linkSkip = linkSkip;
    this.linkSuccess = linkSuccess;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTime = linkTime;
    this.linkTitleAudio = linkTitleAudio;
    this.linkView = linkView;
    this.linkView1 = linkView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller places the returned root itself.
   */
  @NonNull
  public static ActivityLinkAudioImgRecordStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAudioImgRecordStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters. The inflater is told not to attach, so
    // addView below attaches the root at most once. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_link_audio_img_record_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind is called after the attach, so a missing view throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAudioImgRecordStyle1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labelled block so that, after a break, the code below still knows which
    // lookup failed. With several views missing, the one listed first below is the one reported.
    missingId: {
      id = R.id.link_again;
      ImageView linkAgain = ViewBindings.findChildViewById(rootView, id);
      if (linkAgain == null) {
        break missingId;
      }

      id = R.id.link_anim_view;
      LottieAnimationView linkAnimView = ViewBindings.findChildViewById(rootView, id);
      if (linkAnimView == null) {
        break missingId;
      }

      id = R.id.link_audio;
      ImageView linkAudio = ViewBindings.findChildViewById(rootView, id);
      if (linkAudio == null) {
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

      id = R.id.link_recording_group;
      // The found view is cast to Group at this assignment. A view with this ID of another class
      // throws ClassCastException here instead of reaching the missing-view message.
      Group linkRecordingGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkRecordingGroup == null) {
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

      id = R.id.link_time;
      TextView linkTime = ViewBindings.findChildViewById(rootView, id);
      if (linkTime == null) {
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

      id = R.id.link_view1;
      View linkView1 = ViewBindings.findChildViewById(rootView, id);
      if (linkView1 == null) {
        break missingId;
      }

      // Only reached when all fourteen views were found. Casting the root to ConstraintLayout is
      // the final requirement and throws ClassCastException for any other root type.
      return new ActivityLinkAudioImgRecordStyle1Binding((ConstraintLayout) rootView, linkAgain,
          linkAnimView, linkAudio, linkImg, linkPlayer1, linkRecordingGroup, linkSkip, linkSuccess,
          linkTemplateBack, linkTemplateSugarNumber, linkTime, linkTitleAudio, linkView, linkView1);
    }
    // Only reached through a break. The numeric ID becomes its resource name for the message, for
    // example com.belteren.popfox.ai:id/link_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
