/*
 * Holds typed references to the views of the activity_link_img_select_style1 layout, so callers
 * reach each child through a final field instead of repeating id lookups. Callers either inflate
 * the layout with one of the inflate methods or pass an already inflated root to bind, and both
 * routes end in bind. bind resolves every child by id and builds the instance through the private
 * constructor. Construction is all or nothing: if any listed id has no matching descendant, no
 * object is returned and a NullPointerException naming that id is thrown.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

public final class ActivityLinkImgSelectStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView linkAnimView;

  @NonNull
  public final ImageFilterView linkImg1;

  @NonNull
  public final ImageFilterView linkImg2;

  @NonNull
  public final ImageFilterView linkImg3;

  /**
   * Layer is a ConstraintLayout helper that can apply rotation, scale and translation to the views
   * it references as one unit.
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
   * Group is a ConstraintLayout helper: setting its visibility or elevation applies to every view
   * it references, so toggling this field shows or hides those views together.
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
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The NonNull annotations record that guarantee but do not enforce it.
   */
  private ActivityLinkImgSelectStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView linkAnimView, @NonNull ImageFilterView linkImg1,
      @NonNull ImageFilterView linkImg2, @NonNull ImageFilterView linkImg3,
      @NonNull Layer linkLayer1, @NonNull Layer linkLayer2, @NonNull Layer linkLayer3,
      @NonNull ImageView linkSkip, @NonNull ImageView linkState1, @NonNull ImageView linkState2,
      @NonNull ImageView linkState3, @NonNull ImageView linkTemplateBack,
      @NonNull TextView linkTemplateSugarNumber, @NonNull TextView linkTitle,
      @NonNull ImageView linkTitleAudio, @NonNull ImageView linkTitleAudio1,
      @NonNull Group linkTitleGroup, @NonNull View linkView1, @NonNull View linkView2,
      @NonNull View linkView3) {
    this.rootView = rootView;
    this.linkAnimView = linkAnimView;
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

  /**
   * Returns the same root that was passed to bind. Narrowing the ViewBinding return type to
   * ConstraintLayout lets callers use it without a cast, for example as the argument to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Use this when the root will not be placed inside an existing container, such as an activity's
   * content view. It behaves like inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityLinkImgSelectStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkImgSelectStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout params suited to that parent, while the add happens
    // explicitly below, so the returned root is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_link_img_select_style1, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so if bind then throws, the view stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkImgSelectStyle1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw below. For example, if link_anim_view and link_img1 resolve but
    // link_img2 does not, id still holds R.id.link_img2 at the break, and that is the name
    // reported.
    missingId: {
      id = R.id.link_anim_view;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // variable type, so a view with the right id but an unrelated class fails with
      // ClassCastException rather than coming back null.
      LottieAnimationView linkAnimView = ViewBindings.findChildViewById(rootView, id);
      if (linkAnimView == null) {
        break missingId;
      }

      id = R.id.link_img1;
      ImageFilterView linkImg1 = ViewBindings.findChildViewById(rootView, id);
      if (linkImg1 == null) {
        break missingId;
      }

      id = R.id.link_img2;
      ImageFilterView linkImg2 = ViewBindings.findChildViewById(rootView, id);
      if (linkImg2 == null) {
        break missingId;
      }

      id = R.id.link_img3;
      ImageFilterView linkImg3 = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is cast only here, after every child has been found. A root that is not a
      // ConstraintLayout fails at this cast with ClassCastException.
      return new ActivityLinkImgSelectStyle1Binding((ConstraintLayout) rootView, linkAnimView,
          linkImg1, linkImg2, linkImg3, linkLayer1, linkLayer2, linkLayer3, linkSkip, linkState1,
          linkState2, linkState3, linkTemplateBack, linkTemplateSugarNumber, linkTitle,
          linkTitleAudio, linkTitleAudio1, linkTitleGroup, linkView1, linkView2, linkView3);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name for the message; if the id is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore never receive a partly filled binding, and every field of a returned
    // instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
