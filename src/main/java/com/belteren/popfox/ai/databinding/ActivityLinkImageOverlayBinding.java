/*
 * Holds typed references to the 22 child views of the activity_link_image_overlay layout that bind
 * looks up: three numbered sets of a Group, an ImageFilterView and two plain Views, plus the
 * overlay and header controls. Both inflate methods inflate that layout and finish in bind, which
 * finds each view by resource ID in a fixed order. The private constructor runs only when every
 * lookup succeeded, so each public field of a returned instance is non-null. A failed lookup ends
 * bind with a NullPointerException naming the first missing ID.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityLinkImageOverlayBinding implements ViewBinding {
  /**
   * Root of the overlay layout, cast from the view passed to bind; it is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Group helper; changing its visibility changes every view it references, so
   * callers can toggle those views together through this field.
   */
  @NonNull
  public final Group linkGroup1;

  @NonNull
  public final Group linkGroup2;

  @NonNull
  public final Group linkGroup3;

  @NonNull
  public final ImageFilterView linkImg1;

  @NonNull
  public final ImageFilterView linkImg2;

  @NonNull
  public final ImageFilterView linkImg3;

  /**
   * Declared as plain View, so bind accepts any view class under link_img_state1, and callers need
   * their own cast to use type-specific methods.
   */
  @NonNull
  public final View linkImgState1;

  @NonNull
  public final View linkImgState2;

  @NonNull
  public final View linkImgState3;

  @NonNull
  public final View linkImgView1;

  @NonNull
  public final View linkImgView2;

  @NonNull
  public final View linkImgView3;

  @NonNull
  public final View linkOverlayBg;

  @NonNull
  public final View linkOverlayBottom;

  /**
   * Typed as FrameLayout, so link_overlay_fl must be a FrameLayout or a subclass in the layout, or
   * bind fails on the assignment with a ClassCastException.
   */
  @NonNull
  public final FrameLayout linkOverlayFl;

  @NonNull
  public final ImageFilterView linkOverlayImg;

  @NonNull
  public final ImageView linkOverlayNext;

  @NonNull
  public final ImageView linkOverlayPrev;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final ImageView linkTitleAudio;

  /**
   * Private; bind is the only caller, and it passes only references it has checked for null.
   */
  private ActivityLinkImageOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group linkGroup1, @NonNull Group linkGroup2, @NonNull Group linkGroup3,
      @NonNull ImageFilterView linkImg1, @NonNull ImageFilterView linkImg2,
      @NonNull ImageFilterView linkImg3, @NonNull View linkImgState1, @NonNull View linkImgState2,
      @NonNull View linkImgState3, @NonNull View linkImgView1, @NonNull View linkImgView2,
      @NonNull View linkImgView3, @NonNull View linkOverlayBg, @NonNull View linkOverlayBottom,
      @NonNull FrameLayout linkOverlayFl, @NonNull ImageFilterView linkOverlayImg,
      @NonNull ImageView linkOverlayNext, @NonNull ImageView linkOverlayPrev,
      @NonNull ImageView linkSkip, @NonNull ImageView linkTemplateBack,
      @NonNull TextView linkTemplateSugarNumber, @NonNull ImageView linkTitleAudio) {
    this.rootView = rootView;
    this.linkGroup1 = linkGroup1;
    this.linkGroup2 = linkGroup2;
    this.linkGroup3 = linkGroup3;
    this.linkImg1 = linkImg1;
    this.linkImg2 = linkImg2;
    this.linkImg3 = linkImg3;
    this.linkImgState1 = linkImgState1;
    this.linkImgState2 = linkImgState2;
    this.linkImgState3 = linkImgState3;
    this.linkImgView1 = linkImgView1;
    this.linkImgView2 = linkImgView2;
    this.linkImgView3 = linkImgView3;
    this.linkOverlayBg = linkOverlayBg;
    this.linkOverlayBottom = linkOverlayBottom;
    this.linkOverlayFl = linkOverlayFl;
    this.linkOverlayImg = linkOverlayImg;
    this.linkOverlayNext = linkOverlayNext;
    this.linkOverlayPrev = linkOverlayPrev;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTitleAudio = linkTitleAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout parameters on the root element are not applied until the root is
   * attached elsewhere.
   */
  @NonNull
  public static ActivityLinkImageOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkImageOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by addView below,
    // before bind, so a later failure in bind still leaves it inside parent. parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_link_image_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkImageOverlayBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the error path can report which view was missing.
    int id;
    // Labelled block: a failed lookup breaks straight to the error path, so the constructor is
    // never reached with a null reference.
    missingId: {
      // Lookup order decides which ID is reported: if link_group1 and link_group2 exist but
      // link_group3 does not, bind stops with id equal to R.id.link_group3 and checks none of the
      // later IDs.
      id = R.id.link_group1;
      Group linkGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (linkGroup1 == null) {
        break missingId;
      }

      id = R.id.link_group2;
      Group linkGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (linkGroup2 == null) {
        break missingId;
      }

      id = R.id.link_group3;
      Group linkGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (linkGroup3 == null) {
        break missingId;
      }

      // IDs also used by the host layout's binding, such as link_img1, are resolved only within
      // the rootView passed here.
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

      id = R.id.link_img_state1;
      View linkImgState1 = ViewBindings.findChildViewById(rootView, id);
      if (linkImgState1 == null) {
        break missingId;
      }

      id = R.id.link_img_state2;
      View linkImgState2 = ViewBindings.findChildViewById(rootView, id);
      if (linkImgState2 == null) {
        break missingId;
      }

      id = R.id.link_img_state3;
      View linkImgState3 = ViewBindings.findChildViewById(rootView, id);
      if (linkImgState3 == null) {
        break missingId;
      }

      id = R.id.link_img_view1;
      View linkImgView1 = ViewBindings.findChildViewById(rootView, id);
      if (linkImgView1 == null) {
        break missingId;
      }

      id = R.id.link_img_view2;
      View linkImgView2 = ViewBindings.findChildViewById(rootView, id);
      if (linkImgView2 == null) {
        break missingId;
      }

      id = R.id.link_img_view3;
      View linkImgView3 = ViewBindings.findChildViewById(rootView, id);
      if (linkImgView3 == null) {
        break missingId;
      }

      id = R.id.link_overlay_bg;
      View linkOverlayBg = ViewBindings.findChildViewById(rootView, id);
      if (linkOverlayBg == null) {
        break missingId;
      }

      id = R.id.link_overlay_bottom;
      View linkOverlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (linkOverlayBottom == null) {
        break missingId;
      }

      id = R.id.link_overlay_fl;
      FrameLayout linkOverlayFl = ViewBindings.findChildViewById(rootView, id);
      if (linkOverlayFl == null) {
        break missingId;
      }

      id = R.id.link_overlay_img;
      ImageFilterView linkOverlayImg = ViewBindings.findChildViewById(rootView, id);
      if (linkOverlayImg == null) {
        break missingId;
      }

      id = R.id.link_overlay_next;
      ImageView linkOverlayNext = ViewBindings.findChildViewById(rootView, id);
      if (linkOverlayNext == null) {
        break missingId;
      }

      id = R.id.link_overlay_prev;
      ImageView linkOverlayPrev = ViewBindings.findChildViewById(rootView, id);
      if (linkOverlayPrev == null) {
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

      // Reached only after all 22 lookups succeeded; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityLinkImageOverlayBinding((ConstraintLayout) rootView, linkGroup1, linkGroup2,
          linkGroup3, linkImg1, linkImg2, linkImg3, linkImgState1, linkImgState2, linkImgState3,
          linkImgView1, linkImgView2, linkImgView3, linkOverlayBg, linkOverlayBottom, linkOverlayFl,
          linkOverlayImg, linkOverlayNext, linkOverlayPrev, linkSkip, linkTemplateBack,
          linkTemplateSugarNumber, linkTitleAudio);
    }
    // Resolves the ID to its full package:type/entry resource name so the message identifies the
    // view; an ID unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null to keep bind's @NonNull result; only the first missing ID
    // is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
