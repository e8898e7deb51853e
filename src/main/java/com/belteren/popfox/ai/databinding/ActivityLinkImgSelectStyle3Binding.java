/*
 * Binds the views of layout activity_link_img_select_style3 to typed final fields, so callers
 * reach them without their own lookups. Both inflate overloads inflate the layout and then call
 * bind. bind can also be called on a tree that is already inflated. It looks up each required
 * child by id and passes them to the private constructor only if every lookup succeeds. getRoot
 * returns the ConstraintLayout at the top of the tree. The instance only holds references to views
 * that the tree it was built from owns.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Every field is final and is set once in the constructor, so after bind returns each one refers
 * to a view in the bound tree.
 */
public final class ActivityLinkImgSelectStyle3Binding implements ViewBinding {
  /**
   * The layout's top view. It is private and reachable only through getRoot, typed as the
   * ConstraintLayout that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView linkAnimView;

  @NonNull
  public final ImageView linkHeadButton1;

  @NonNull
  public final ImageView linkHeadButton2;

  @NonNull
  public final ImageView linkHeadButton3;

  @NonNull
  public final ImageView linkImg1;

  @NonNull
  public final ImageView linkImg2;

  @NonNull
  public final ImageView linkImg3;

  /**
   * A ConstraintLayout Layer helper, so rotation, scale or translation set on it is applied to the
   * views it references as one unit.
   */
  @NonNull
  public final Layer linkLayer1;

  @NonNull
  public final Layer linkLayer2;

  @NonNull
  public final Layer linkLayer3;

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
  public final TextView linkTitle;

  @NonNull
  public final ImageView linkTitleAudio;

  @NonNull
  public final ImageView linkTitleAudio1;

  /**
   * A ConstraintLayout Group helper, so visibility set on it is applied to each view it
   * references.
   */
  @NonNull
  public final Group linkTitleGroup;

  /**
   * Typed as plain View, so callers get only View methods through this field.
   */
  @NonNull
  public final View linkView1;

  @NonNull
  public final View linkView2;

  @NonNull
  public final View linkView3;

  /**
   * Arguments are positional and most share the type ImageView, so bind must pass them in
   * declaration order. A swapped pair still compiles but points two fields at each other's views.
   */
  private ActivityLinkImgSelectStyle3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView linkAnimView, @NonNull ImageView linkHeadButton1,
      @NonNull ImageView linkHeadButton2, @NonNull ImageView linkHeadButton3,
      @NonNull ImageView linkImg1, @NonNull ImageView linkImg2, @NonNull ImageView linkImg3,
      @NonNull Layer linkLayer1, @NonNull Layer linkLayer2, @NonNull Layer linkLayer3,
      @NonNull ImageView linkSkip, @NonNull ImageView linkState1, @NonNull ImageView linkState2,
      @NonNull ImageView linkState3, @NonNull ImageView linkTemplateBack,
      @NonNull TextView linkTemplateSugarNumber, @NonNull TextView linkTitle,
      @NonNull ImageView linkTitleAudio, @NonNull ImageView linkTitleAudio1,
      @NonNull Group linkTitleGroup, @NonNull View linkView1, @NonNull View linkView2,
      @NonNull View linkView3) {
    this.rootView = rootView;
    this.linkAnimView = linkAnimView;
    this.linkHeadButton1 = linkHeadButton1;
    this.linkHeadButton2 = linkHeadButton2;
    this.linkHeadButton3 = linkHeadButton3;
    this.linkImg1 = linkImg1;
    this.linkImg2 = linkImg2;
    this.linkImg3 = linkImg3;
    this.linkLayer1 = linkLayer1;
    this.linkLayer2 = linkLayer2;
    this.linkLayer3 = linkLayer3;
    this.linkSkip = linkSkip;
    this.linkState1 = linkState1;
    this.linkState2 = linkState2;
    this.linkState3 = linkState3;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTitle = linkTitle;
    this.linkTitleAudio = linkTitleAudio;
    this.linkTitleAudio1 = linkTitleAudio1;
    this.linkTitleGroup = linkTitleGroup;
    this.linkView1 = linkView1;
    this.linkView2 = linkView2;
    this.linkView3 = linkView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and the
   * caller must attach the root itself.
   */
  @NonNull
  public static ActivityLinkImgSelectStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkImgSelectStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build the
    // root's LayoutParams from its layout_ attributes. Attaching happens below, so bind receives
    // the layout's own root and not parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_link_img_select_style3, parent, false);
    // parent is @Nullable, but it must be non-null whenever attachToParent is true, or addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, or the cast in the final return throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityLinkImgSelectStyle3Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, leaving id set to
    // the one that failed so the code after the block can name it.
    missingId: {
      id = R.id.link_anim_view;
      LottieAnimationView linkAnimView = ViewBindings.findChildViewById(rootView, id);
      if (linkAnimView == null) {
        break missingId;
      }

      id = R.id.link_head_button1;
      ImageView linkHeadButton1 = ViewBindings.findChildViewById(rootView, id);
      if (linkHeadButton1 == null) {
        break missingId;
      }

      id = R.id.link_head_button2;
      ImageView linkHeadButton2 = ViewBindings.findChildViewById(rootView, id);
      if (linkHeadButton2 == null) {
        break missingId;
      }

      id = R.id.link_head_button3;
      ImageView linkHeadButton3 = ViewBindings.findChildViewById(rootView, id);
      if (linkHeadButton3 == null) {
        break missingId;
      }

      // For example, if link_img1 is absent, the four lookups above succeed, id becomes
      // R.id.link_img1, the break runs, and the exception message ends with that id's full
      // resource name in package:id/entry form.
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

      id = R.id.link_layer3;
      Layer linkLayer3 = ViewBindings.findChildViewById(rootView, id);
      if (linkLayer3 == null) {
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

      id = R.id.link_view3;
      View linkView3 = ViewBindings.findChildViewById(rootView, id);
      if (linkView3 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null, so every @NonNull field gets
      // a real view.
      return new ActivityLinkImgSelectStyle3Binding((ConstraintLayout) rootView, linkAnimView,
          linkHeadButton1, linkHeadButton2, linkHeadButton3, linkImg1, linkImg2, linkImg3,
          linkLayer1, linkLayer2, linkLayer3, linkSkip, linkState1, linkState2, linkState3,
          linkTemplateBack, linkTemplateSugarNumber, linkTitle, linkTitleAudio, linkTitleAudio1,
          linkTitleGroup, linkView1, linkView2, linkView3);
    }
    // Reached only through a break. The int id is turned into its resource name so the message
    // names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException, so callers catching only resource
    // exceptions will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
