/*
 * Inflates the activity_link_img_click_read_style1 layout, or wraps one that is already inflated,
 * and holds typed references to its root ConstraintLayout and eighteen child views so callers need
 * no id lookups of their own. Both inflate overloads end in bind, which looks up every id in a
 * fixed order. It builds the object only when every lookup succeeds and otherwise throws, naming
 * the first missing id. All fields are final and are set once in the private constructor, so an
 * instance stays tied to the one view tree it was bound to. Besides the three numbered sets of
 * image, Layer and View entries, the layout holds a Lottie animation, title texts and audio icons.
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

public final class ActivityLinkImgClickReadStyle1Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView linkAnimView;

  @NonNull
  public final ImageView linkBg;

  @NonNull
  public final ImageFilterView linkImg1;

  @NonNull
  public final ImageFilterView linkImg2;

  @NonNull
  public final ImageFilterView linkImg3;

  /**
   * A ConstraintLayout Layer is a helper that moves, scales or rotates the views it references
   * together, rather than a view with content of its own.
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
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group linkTitleGroup;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View linkView1;

  @NonNull
  public final View linkView2;

  @NonNull
  public final View linkView3;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private ActivityLinkImgClickReadStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView linkAnimView, @NonNull ImageView linkBg,
      @NonNull ImageFilterView linkImg1, @NonNull ImageFilterView linkImg2,
      @NonNull ImageFilterView linkImg3, @NonNull Layer linkLayer1, @NonNull Layer linkLayer2,
      @NonNull Layer linkLayer3, @NonNull ImageView linkSkip, @NonNull ImageView linkTemplateBack,
      @NonNull TextView linkTemplateSugarNumber, @NonNull TextView linkTitle,
      @NonNull ImageView linkTitleAudio, @NonNull ImageView linkTitleAudio1,
      @NonNull Group linkTitleGroup, @NonNull View linkView1, @NonNull View linkView2,
      @NonNull View linkView3) {
    this.rootView = rootView;
    this.linkAnimView = linkAnimView;
    this.linkBg = linkBg;
    this.linkImg1 = linkImg1;
    this.linkImg2 = linkImg2;
    this.linkImg3 = linkImg3;
    this.linkLayer1 = linkLayer1;
    this.linkLayer2 = linkLayer2;
    this.linkLayer3 = linkLayer3;
    this.linkSkip = linkSkip;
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
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityLinkImgClickReadStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkImgClickReadStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it. Attaching happens below, so the view handed to bind is the inflated layout itself;
    // inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_link_img_click_read_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree; the lookups search beneath rootView, so it must be the layout
   * root.
   */
  @NonNull
  public static ActivityLinkImgClickReadStyle1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view for the error message.
    int id;
    // The return inside this block is reached only when all eighteen lookups succeed; breaking out
    // is the only path to the throw below.
    missingId: {
      id = R.id.link_anim_view;
      // findChildViewById returns null when no view below rootView has this id, which triggers the
      // break.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityLinkImgClickReadStyle1Binding((ConstraintLayout) rootView, linkAnimView,
          linkBg, linkImg1, linkImg2, linkImg3, linkLayer1, linkLayer2, linkLayer3, linkSkip,
          linkTemplateBack, linkTemplateSugarNumber, linkTitle, linkTitleAudio, linkTitleAudio1,
          linkTitleGroup, linkView1, linkView2, linkView3);
    }
    // Turns the numeric id into its full resource name. For example, if link_skip were the first
    // lookup to fail, the message would end in package:id/link_skip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks any bound id fails during binding instead of at some
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
