/*
 * Binds the twenty-six child views of the activity_port_link_img_select_style1 layout, under a
 * ConstraintLayout root, to final typed fields. Most of them come in numbered sets of four: head
 * buttons, images, layers, state images and plain views. Single views cover skip, back, title, two
 * title audio images and a title group. inflate inflates detached, optionally adds the result to a
 * parent, and then delegates to bind. bind checks each id in declaration order, and the first
 * missing one aborts binding with a NullPointerException naming it. No field is nullable, so code
 * that uses an instance can rely on every reference being present.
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

import com.belteren.popfox.ai.R;

/**
 * ActivityPortLinkImgSelectStyle1Binding - 链接图片选择样式1视图绑定类
 */
public final class ActivityPortLinkImgSelectStyle1Binding implements ViewBinding {

  /**
   * Returned by getRoot; its ConstraintLayout type comes from the cast in bind, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The numbered fields run in parallel sets, linkHeadButtonN, linkImgN, linkLayerN, linkStateN
   * and linkViewN for N from 1 to 4. Code that treats one slot as a unit must pick the same N from
   * each set.
   */
  @NonNull
  public final ImageView linkHeadButton1;

  @NonNull
  public final ImageView linkHeadButton2;

  @NonNull
  public final ImageView linkHeadButton3;

  @NonNull
  public final ImageView linkHeadButton4;

  @NonNull
  public final ImageView linkImg1;

  @NonNull
  public final ImageView linkImg2;

  @NonNull
  public final ImageView linkImg3;

  @NonNull
  public final ImageView linkImg4;

  /**
   * Layer is a ConstraintLayout helper that applies rotation, scale and translation to the views
   * it references. It is found by id like any other child and must exist in the layout.
   */
  @NonNull
  public final Layer linkLayer1;

  @NonNull
  public final Layer linkLayer2;

  @NonNull
  public final Layer linkLayer3;

  @NonNull
  public final Layer linkLayer4;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkState1;

  @NonNull
  public final ImageView linkState2;

  @NonNull
  public final ImageView linkState3;

  @NonNull
  public final ImageView linkState4;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final ImageView linkTitleAudio;

  /**
   * Bound independently of linkTitleAudio; both ids must exist, and neither stands in for the
   * other.
   */
  @NonNull
  public final ImageView linkTitleAudio1;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to all the views it references,
   * so hiding it hides those views together.
   */
  @NonNull
  public final Group linkTitleGroup;

  /**
   * Typed as plain View, so only View methods are available through these four fields without a
   * cast.
   */
  @NonNull
  public final View linkView1;

  @NonNull
  public final View linkView2;

  @NonNull
  public final View linkView3;

  @NonNull
  public final View linkView4;

  private ActivityPortLinkImgSelectStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkHeadButton1, @NonNull ImageView linkHeadButton2,
      @NonNull ImageView linkHeadButton3, @NonNull ImageView linkHeadButton4,
      @NonNull ImageView linkImg1, @NonNull ImageView linkImg2, @NonNull ImageView linkImg3,
      @NonNull ImageView linkImg4, @NonNull Layer linkLayer1, @NonNull Layer linkLayer2,
      @NonNull Layer linkLayer3, @NonNull Layer linkLayer4, @NonNull ImageView linkSkip,
      @NonNull ImageView linkState1, @NonNull ImageView linkState2, @NonNull ImageView linkState3,
      @NonNull ImageView linkState4, @NonNull ImageView linkTemplateBack,
      @NonNull TextView linkTitle, @NonNull ImageView linkTitleAudio,
      @NonNull ImageView linkTitleAudio1, @NonNull Group linkTitleGroup, @NonNull View linkView1,
      @NonNull View linkView2, @NonNull View linkView3, @NonNull View linkView4) {
    this.rootView = rootView;
    this.linkHeadButton1 = linkHeadButton1;
    this.linkHeadButton2 = linkHeadButton2;
    this.linkHeadButton3 = linkHeadButton3;
    this.linkHeadButton4 = linkHeadButton4;
    this.linkImg1 = linkImg1;
    this.linkImg2 = linkImg2;
    this.linkImg3 = linkImg3;
    this.linkImg4 = linkImg4;
    this.linkLayer1 = linkLayer1;
    this.linkLayer2 = linkLayer2;
    this.linkLayer3 = linkLayer3;
    this.linkLayer4 = linkLayer4;
    this.linkSkip = linkSkip;
    this.linkState1 = linkState1;
    this.linkState2 = linkState2;
    this.linkState3 = linkState3;
    this.linkState4 = linkState4;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTitle = linkTitle;
    this.linkTitleAudio = linkTitleAudio;
    this.linkTitleAudio1 = linkTitleAudio1;
    this.linkTitleGroup = linkTitleGroup;
    this.linkView1 = linkView1;
    this.linkView2 = linkView2;
    this.linkView3 = linkView3;
    this.linkView4 = linkView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortLinkImgSelectStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: equivalent to passing no parent and false, leaving the caller to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortLinkImgSelectStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call, so the view is never added twice. A non-null parent is
    // used only to build layout params.
    View root = inflater.inflate(R.layout.activity_port_link_img_select_style1, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortLinkImgSelectStyle1Binding bind(@NonNull View rootView) {
    // Reassigned before each of the twenty-six lookups, so after an early break it holds the
    // failing id rather than the last one in the list.
    int id;
    // Leaving this block by break skips the constructor and goes straight to the error path. A
    // normal exit cannot happen, because the block ends in a return.
    missingId: {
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

      id = R.id.link_head_button4;
      ImageView linkHeadButton4 = ViewBindings.findChildViewById(rootView, id);
      if (linkHeadButton4 == null) {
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

      id = R.id.link_img4;
      ImageView linkImg4 = ViewBindings.findChildViewById(rootView, id);
      if (linkImg4 == null) {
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

      id = R.id.link_layer4;
      Layer linkLayer4 = ViewBindings.findChildViewById(rootView, id);
      if (linkLayer4 == null) {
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

      id = R.id.link_state4;
      ImageView linkState4 = ViewBindings.findChildViewById(rootView, id);
      if (linkState4 == null) {
        break missingId;
      }

      id = R.id.link_template_back;
      ImageView linkTemplateBack = ViewBindings.findChildViewById(rootView, id);
      if (linkTemplateBack == null) {
        break missingId;
      }

      // The only TextView in the set. A view with this id of another type would make the
      // assignment fail at run time with ClassCastException.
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

      id = R.id.link_view4;
      View linkView4 = ViewBindings.findChildViewById(rootView, id);
      if (linkView4 == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views. Arguments follow the
      // constructor's parameter order, which matches the field order.
      return new ActivityPortLinkImgSelectStyle1Binding((ConstraintLayout) rootView, linkHeadButton1,
          linkHeadButton2, linkHeadButton3, linkHeadButton4, linkImg1, linkImg2, linkImg3, linkImg4,
          linkLayer1, linkLayer2, linkLayer3, linkLayer4, linkSkip, linkState1, linkState2,
          linkState3, linkState4, linkTemplateBack, linkTitle, linkTitleAudio, linkTitleAudio1,
          linkTitleGroup, linkView1, linkView2, linkView3, linkView4);
    }
    // For example, if everything up to link_layer2 is found but link_layer3 is not, id is
    // R.id.link_layer3 and the message reads "Missing required view with ID: " followed by its
    // package:id/link_layer3 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
