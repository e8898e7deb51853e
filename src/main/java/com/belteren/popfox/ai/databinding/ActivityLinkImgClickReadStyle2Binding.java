/*
 * Inflates the activity_link_img_click_read_style2 layout, or wraps an existing one, and exposes
 * its root ConstraintLayout plus twelve child views as final typed fields. Both inflate overloads
 * hand the inflated view to bind. Bind resolves the ids in a fixed order and either returns a
 * fully populated instance or throws with the name of the first id it could not find. Unlike the
 * style1 binding, the three images are plain ImageViews, with no Layer or extra View entries.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

public final class ActivityLinkImgClickReadStyle2Binding implements ViewBinding {
  /**
   * Reached only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView linkAnimView;

  @NonNull
  public final ImageView linkBg;

  @NonNull
  public final ImageView linkImg1;

  @NonNull
  public final ImageView linkImg2;

  @NonNull
  public final ImageView linkImg3;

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
   * A ConstraintLayout Group: its visibility is applied to every view it references.
   */
  @NonNull
  public final Group linkTitleGroup;

  /**
   * Private; bind is the only caller and passes a non-null view for every argument.
   */
  private ActivityLinkImgClickReadStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView linkAnimView, @NonNull ImageView linkBg,
      @NonNull ImageView linkImg1, @NonNull ImageView linkImg2, @NonNull ImageView linkImg3,
      @NonNull ImageView linkSkip, @NonNull ImageView linkTemplateBack,
      @NonNull TextView linkTemplateSugarNumber, @NonNull TextView linkTitle,
      @NonNull ImageView linkTitleAudio, @NonNull ImageView linkTitleAudio1,
      @NonNull Group linkTitleGroup) {
    this.rootView = rootView;
    this.linkAnimView = linkAnimView;
    this.linkBg = linkBg;
    this.linkImg1 = linkImg1;
    this.linkImg2 = linkImg2;
    this.linkImg3 = linkImg3;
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

  @NonNull
  public static ActivityLinkImgClickReadStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkImgClickReadStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater derive layout params while still
    // returning the layout root. That root is what bind needs; with attachToRoot true the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_link_img_click_read_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkImgClickReadStyle2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view for the error message.
    int id;
    // Leaving this block by break is the only way to reach the throw; the return is reached only
    // after all twelve lookups find their views.
    missingId: {
      id = R.id.link_anim_view;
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
      ImageView linkImg1 = ViewBindings.findChildViewById(rootView, id);
      if (linkImg1 == null) {
        break missingId;
      }

      id = R.id.link_img2;
      ImageView linkImg2 = ViewBindings.findChildViewById(rootView, id);
      if (linkImg2 == null) {
        break missingId;
      }

      id = R.id.link_img3;
      ImageView linkImg3 = ViewBindings.findChildViewById(rootView, id);
      if (linkImg3 == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLinkImgClickReadStyle2Binding((ConstraintLayout) rootView, linkAnimView,
          linkBg, linkImg1, linkImg2, linkImg3, linkSkip, linkTemplateBack, linkTemplateSugarNumber,
          linkTitle, linkTitleAudio, linkTitleAudio1, linkTitleGroup);
    }
    // Gives a readable name such as package:id/link_title in place of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means a layout missing an id is reported at once rather than at first
    // use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
