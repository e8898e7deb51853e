/*
 * Binds the views of the layout_link_bg_select_style1 layout, which include ImageFilterViews,
 * ImageViews, a Lottie animation view, a TextView and a ProgressBar. inflate creates the root;
 * bind finds nine child views by ID and sets linkRoot to the root itself. The private constructor
 * stores all ten public fields plus the root. bind either returns a fully populated binding or
 * throws a NullPointerException naming the first ID it could not find, so no field is null on a
 * returned object.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

public final class LayoutLinkBgSelectStyle1Binding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also public as linkRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView linkAnimView;

  /**
   * Typed as ImageFilterView, so the layout must declare link_img1 and link_img2 with that type or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageFilterView linkImg1;

  @NonNull
  public final ImageFilterView linkImg2;

  /**
   * Same reference as rootView, set by a cast in bind, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout linkRoot;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkState1;

  @NonNull
  public final ImageView linkState2;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final ProgressBar loadingData;

  /**
   * Private; bind calls it only once all nine lookups have succeeded.
   */
  private LayoutLinkBgSelectStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView linkAnimView, @NonNull ImageFilterView linkImg1,
      @NonNull ImageFilterView linkImg2, @NonNull ConstraintLayout linkRoot,
      @NonNull ImageView linkSkip, @NonNull ImageView linkState1, @NonNull ImageView linkState2,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull ProgressBar loadingData) {
    this.rootView = rootView;
    this.linkAnimView = linkAnimView;
    this.linkImg1 = linkImg1;
    this.linkImg2 = linkImg2;
    this.linkRoot = linkRoot;
    this.linkSkip = linkSkip;
    this.linkState1 = linkState1;
    this.linkState2 = linkState2;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.loadingData = loadingData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkBgSelectStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved and the caller must
    // attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkBgSelectStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside inflate. When attachToParent is true the addView below does
    // it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_link_bg_select_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkBgSelectStyle1Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id first, so the break leaves the ID of the first missing view; if
    // link_state1 and link_state2 are both absent, the message names link_state1.
    missingId: {
      id = R.id.link_anim_view;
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

      // Cast from rootView because findChildViewById searches only beneath the root. This step
      // cannot break, but a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout linkRoot = (ConstraintLayout) rootView;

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

      id = R.id.loading_data;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      // The second cast of rootView gives the same object as linkRoot, so getRoot and linkRoot
      // always match.
      return new LayoutLinkBgSelectStyle1Binding((ConstraintLayout) rootView, linkAnimView,
          linkImg1, linkImg2, linkRoot, linkSkip, linkState1, linkState2, linkTemplateBack,
          linkTemplateSugarNumber, loadingData);
    }
    // Reached only through a break; getResourceName turns the failing numeric ID into the name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
