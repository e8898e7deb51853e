/*
 * Binds the views of the activity_link_card_follow_read_style1 layout to typed fields, so callers
 * can reach them without looking each one up by id. Either inflate overload builds the view tree
 * and passes it to bind, or a caller can hand bind a tree it already holds. bind looks up ten
 * child ids in a fixed order. If all ten are found, it passes them with the root to the private
 * constructor; otherwise the first id it cannot find ends the lookups with a NullPointerException
 * naming that id. Every field is final, so an instance stays tied to the one tree it was built
 * from.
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
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

public final class ActivityLinkCardFollowReadStyle1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to ConstraintLayout,
   * so a root of another type fails with a ClassCastException once all children have been found.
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
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final ImageView linkTitleAudio;

  @NonNull
  public final View linkView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null here.
   */
  private ActivityLinkCardFollowReadStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView linkAnim, @NonNull ImageView linkAudio,
      @NonNull ImageView linkHand, @NonNull ImageFilterView linkImg,
      @NonNull Placeholder linkPlaceholder, @NonNull ImageView linkSkip,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull ImageView linkTitleAudio, @NonNull View linkView) {
    this.rootView = rootView;
    this.linkAnim = linkAnim;
    this.linkAudio = linkAudio;
    this.linkHand = linkHand;
    this.linkImg = linkImg;
    this.linkPlaceholder = linkPlaceholder;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTitleAudio = linkTitleAudio;
    this.linkView = linkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkCardFollowReadStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached tree; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkCardFollowReadStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. The parent is still passed so that the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.activity_link_card_follow_read_style1, parent, false);
    // Attaching is done by hand after inflating. With attachToParent true the parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityLinkCardFollowReadStyle1Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, so when several views are missing only the earliest is reported.
    // For example, if both link_hand and link_skip are absent, the message names link_hand.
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

      // Reached only when all ten lookups returned a view. The root cast comes last, so a missing
      // child is reported before a wrong root type.
      return new ActivityLinkCardFollowReadStyle1Binding((ConstraintLayout) rootView, linkAnim,
          linkAudio, linkHand, linkImg, linkPlaceholder, linkSkip, linkTemplateBack,
          linkTemplateSugarNumber, linkTitleAudio, linkView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number. id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
