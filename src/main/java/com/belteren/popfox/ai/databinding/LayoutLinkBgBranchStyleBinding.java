/*
 * Binds the views of the layout_link_bg_branch_style layout. inflate creates the root and hands it
 * to bind, which finds eight required child views by ID, takes linkRoot as the root itself, and
 * builds the binding. A missing child stops binding with a NullPointerException naming the first
 * ID not found, so a returned object has every field set. getRoot and linkRoot refer to the same
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutLinkBgBranchStyleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same reference is also public as linkRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkImg1;

  @NonNull
  public final ImageView linkImg2;

  @NonNull
  public final ImageView linkImg3;

  @NonNull
  public final ImageView linkImg4;

  @NonNull
  public final ConstraintLayout linkRoot;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final ProgressBar loadingData;

  /**
   * Private; bind is the only caller, and it calls only after every lookup has succeeded.
   */
  private LayoutLinkBgBranchStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkImg1, @NonNull ImageView linkImg2, @NonNull ImageView linkImg3,
      @NonNull ImageView linkImg4, @NonNull ConstraintLayout linkRoot,
      @NonNull ImageView linkSkip, @NonNull ImageView linkTemplateBack,
      @NonNull TextView linkTemplateSugarNumber, @NonNull ProgressBar loadingData) {
    this.rootView = rootView;
    this.linkImg1 = linkImg1;
    this.linkImg2 = linkImg2;
    this.linkImg3 = linkImg3;
    this.linkImg4 = linkImg4;
    this.linkRoot = linkRoot;
    this.linkSkip = linkSkip;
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
  public static LayoutLinkBgBranchStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root, and the root's XML
    // layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkBgBranchStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed to inflate; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_link_bg_branch_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkBgBranchStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The four images are checked in numeric order, so if several are absent the error names the
      // lowest-numbered one, for example link_img2 when link_img2 and link_img4 are both missing.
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

      // Taken from rootView by cast because the child search never matches the root. It sits
      // between two lookups but cannot trigger the break, so id still holds link_img4's ID at this
      // point.
      ConstraintLayout linkRoot = (ConstraintLayout) rootView;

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

      id = R.id.loading_data;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      // Casting rootView again gives the same object already stored in linkRoot.
      return new LayoutLinkBgBranchStyleBinding((ConstraintLayout) rootView, linkImg1, linkImg2,
          linkImg3, linkImg4, linkRoot, linkSkip, linkTemplateBack, linkTemplateSugarNumber,
          loadingData);
    }
    // Reached only through a break; the resource name of id identifies the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
