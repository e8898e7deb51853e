/*
 * Gives typed, final access to the views of the activity_link_img_select_style2 layout, following
 * the same inflate-then-bind path as the style1 binding. Beyond the style1 set, it also resolves
 * three head buttons and a line view, and its three image slots are plain ImageView rather than
 * ImageFilterView. Both inflate methods hand the inflated root to bind. bind looks up each child
 * by id in a fixed order and, only when all are found, passes them to the private constructor. If
 * any lookup fails, bind throws a NullPointerException naming the first absent id in that order,
 * and no instance is created.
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

public final class ActivityLinkImgSelectStyle2Binding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so bind requires the layout's top element to be one; any other
   * root type fails at the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView linkAnimView;

  /**
   * The three head buttons are plain ImageView references. A view with one of these ids passes the
   * lookup as long as its class is ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView linkHeadButton1;

  @NonNull
  public final ImageView linkHeadButton2;

  @NonNull
  public final ImageView linkHeadButton3;

  /**
   * These image slots are typed as ImageView, so only ImageView methods are available here without
   * a cast, even if the layout uses a subclass.
   */
  @NonNull
  public final ImageView linkImg1;

  @NonNull
  public final ImageView linkImg2;

  @NonNull
  public final ImageView linkImg3;

  /**
   * Layer is a ConstraintLayout helper that can rotate, scale or translate all the views it
   * references together.
   */
  @NonNull
  public final Layer linkLayer1;

  @NonNull
  public final Layer linkLayer2;

  @NonNull
  public final Layer linkLayer3;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View linkLine;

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
   * Changing this Group's visibility or elevation propagates to every view it references, so those
   * views can be shown or hidden with a single call.
   */
  @NonNull
  public final Group linkTitleGroup;

  @NonNull
  public final View linkView1;

  @NonNull
  public final View linkView2;

  @NonNull
  public final View linkView3;

  /**
   * Private, so the only way to obtain an instance is through bind, after each argument has been
   * checked for null. The order of parameters must match the argument order of the new expression
   * at the end of bind.
   */
  private ActivityLinkImgSelectStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView linkAnimView, @NonNull ImageView linkHeadButton1,
      @NonNull ImageView linkHeadButton2, @NonNull ImageView linkHeadButton3,
      @NonNull ImageView linkImg1, @NonNull ImageView linkImg2, @NonNull ImageView linkImg3,
      @NonNull Layer linkLayer1, @NonNull Layer linkLayer2, @NonNull Layer linkLayer3,
      @NonNull View linkLine, @NonNull ImageView linkSkip, @NonNull ImageView linkState1,
      @NonNull ImageView linkState2, @NonNull ImageView linkState3,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull TextView linkTitle, @NonNull ImageView linkTitleAudio,
      @NonNull ImageView linkTitleAudio1, @NonNull Group linkTitleGroup, @NonNull View linkView1,
      @NonNull View linkView2, @NonNull View linkView3) {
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
    this.linkLine = linkLine;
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

  /**
   * Always returns the root given to bind, typed as ConstraintLayout so it can be used directly,
   * for example as an activity's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root with no container; it delegates with a null parent and no
   * attachment.
   */
  @NonNull
  public static ActivityLinkImgSelectStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkImgSelectStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the inflated root itself. parent is
    // still passed so the inflater can create layout params matching that container.
    View root = inflater.inflate(R.layout.activity_link_img_select_style2, parent, false);
    // The view is attached here, before bind, so a failed bind leaves it inside parent. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkImgSelectStyle2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed null check breaks out of this labeled block, skipping the return and landing on the
    // throw below with id holding the last id tried. For example, if every lookup up to
    // link_layer3 succeeds and link_line is absent, id equals R.id.link_line when the block exits.
    missingId: {
      id = R.id.link_anim_view;
      // findChildViewById looks among the descendants of rootView and casts its result to the
      // declared type, so an id found on a view of the wrong class causes ClassCastException
      // rather than a null.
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

      id = R.id.link_line;
      View linkLine = ViewBindings.findChildViewById(rootView, id);
      if (linkLine == null) {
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

      // The argument order here must match the constructor's parameter order. rootView is cast to
      // ConstraintLayout only after all children are found.
      return new ActivityLinkImgSelectStyle2Binding((ConstraintLayout) rootView, linkAnimView,
          linkHeadButton1, linkHeadButton2, linkHeadButton3, linkImg1, linkImg2, linkImg3,
          linkLayer1, linkLayer2, linkLayer3, linkLine, linkSkip, linkState1, linkState2,
          linkState3, linkTemplateBack, linkTemplateSugarNumber, linkTitle, linkTitleAudio,
          linkTitleAudio1, linkTitleGroup, linkView1, linkView2, linkView3);
    }
    // Runs only after a break. getResourceName converts the numeric id into its package:type/entry
    // name for the message and throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because failure is reported by throwing, a binding that is returned always has every one of
    // its fields non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
