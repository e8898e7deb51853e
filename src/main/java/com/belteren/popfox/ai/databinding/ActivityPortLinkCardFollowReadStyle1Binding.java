/*
 * Holds typed references to the nine child views of the activity_port_link_card_follow_read_style1
 * layout, under a ConstraintLayout root. Both inflate overloads end in bind, which is also the
 * entry point for a view that is already inflated. bind looks up every view by id in a fixed order
 * and builds the instance only when all nine are found. Otherwise it throws with the resource name
 * of the first missing id. All fields are final, so an instance is fixed to the one hierarchy it
 * was built from.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

/**
 * ActivityPortLinkCardFollowReadStyle1Binding - 链接卡片跟读样式1视图绑定类
 */
public final class ActivityPortLinkCardFollowReadStyle1Binding implements ViewBinding {

  /**
   * Exposed only through getRoot; bind casts the inflated view to ConstraintLayout, so a layout
   * with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView linkAnim;

  @NonNull
  public final ImageView linkAudio;

  @NonNull
  public final ImageView linkHand;

  @NonNull
  public final ImageFilterView linkImg;

  @NonNull
  public final Placeholder linkPlaceholder;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final ImageView linkTitleAudio;

  @NonNull
  public final View linkView;

  private ActivityPortLinkCardFollowReadStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView linkAnim, @NonNull ImageView linkAudio,
      @NonNull ImageView linkHand, @NonNull ImageFilterView linkImg,
      @NonNull Placeholder linkPlaceholder, @NonNull ImageView linkSkip,
      @NonNull ImageView linkTemplateBack, @NonNull ImageView linkTitleAudio,
      @NonNull View linkView) {
    this.rootView = rootView;
    this.linkAnim = linkAnim;
    this.linkAudio = linkAudio;
    this.linkHand = linkHand;
    this.linkImg = linkImg;
    this.linkPlaceholder = linkPlaceholder;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTitleAudio = linkTitleAudio;
    this.linkView = linkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the returned root is detached
   * and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityPortLinkCardFollowReadStyle1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortLinkCardFollowReadStyle1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true. Passing parent still
    // lets it build layout params suited to that parent, and the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_port_link_card_follow_read_style1, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortLinkCardFollowReadStyle1Binding bind(@NonNull View rootView) {
    // Always holds the last id tried, so after a break out of the block it names the first view
    // that was not found.
    int id;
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

      id = R.id.link_img;
      ImageFilterView linkImg = ViewBindings.findChildViewById(rootView, id);
      if (linkImg == null) {
        break missingId;
      }

      id = R.id.link_placeholder;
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

      // Reached only after all nine lookups succeed; the argument order must match the
      // constructor's parameter order.
      return new ActivityPortLinkCardFollowReadStyle1Binding((ConstraintLayout) rootView, linkAnim,
          linkAudio, linkHand, linkImg, linkPlaceholder, linkSkip, linkTemplateBack, linkTitleAudio,
          linkView);
    }
    // For example, if link_anim and link_audio are found but link_hand is not, id still equals
    // R.id.link_hand and the message ends with its full resource name, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
