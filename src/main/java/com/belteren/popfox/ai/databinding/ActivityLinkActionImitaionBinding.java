/*
 * Binds the views of the activity_link_action_imitaion layout to typed final fields. Both inflate
 * methods lead to bind, which finds the sixteen child views by id in a fixed order and builds the
 * object only when all are present. Otherwise it throws, naming the first id it could not find.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * Instances come only from bind through the private constructor. getRoot exposes the top-level
 * ConstraintLayout for ViewBinding users.
 */
public final class ActivityLinkActionImitaionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkBg;

  @NonNull
  public final Group linkBtGroup;

  @NonNull
  public final ImageView linkImg;

  @NonNull
  public final TextView linkLeftBt;

  @NonNull
  public final ImageView linkPreviewImg;

  /**
   * A CameraX PreviewView, so the layout must declare that class or a subclass under
   * link_preview_view, or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final PreviewView linkPreviewView;

  @NonNull
  public final TextView linkRightBt;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkTake;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final TextView linkTime;

  @NonNull
  public final ImageView linkTitleAudio1;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final Group linkTvGroup;

  @NonNull
  public final ProgressBar loading;

  /**
   * Called only from bind with all lookups non-null. The parameter order must match bind's final
   * call, since several ImageView and TextView parameters could be swapped without a compile
   * error.
   */
  private ActivityLinkActionImitaionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkBg, @NonNull Group linkBtGroup, @NonNull ImageView linkImg,
      @NonNull TextView linkLeftBt, @NonNull ImageView linkPreviewImg,
      @NonNull PreviewView linkPreviewView, @NonNull TextView linkRightBt,
      @NonNull ImageView linkSkip, @NonNull ImageView linkTake, @NonNull ImageView linkTemplateBack,
      @NonNull TextView linkTemplateSugarNumber, @NonNull TextView linkTime,
      @NonNull ImageView linkTitleAudio1, @NonNull TextView linkTv, @NonNull Group linkTvGroup,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.linkBg = linkBg;
    this.linkBtGroup = linkBtGroup;
    this.linkImg = linkImg;
    this.linkLeftBt = linkLeftBt;
    this.linkPreviewImg = linkPreviewImg;
    this.linkPreviewView = linkPreviewView;
    this.linkRightBt = linkRightBt;
    this.linkSkip = linkSkip;
    this.linkTake = linkTake;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTime = linkTime;
    this.linkTitleAudio1 = linkTitleAudio1;
    this.linkTv = linkTv;
    this.linkTvGroup = linkTvGroup;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkActionImitaionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root manually, so the view handed to bind is the
   * layout root even when attaching. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityLinkActionImitaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_link_action_imitaion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout. A child with a matching id
   * but an unrelated class fails with a ClassCastException at its assignment, not at the null
   * check.
   */
  @NonNull
  public static ActivityLinkActionImitaionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id of the view that was
    // missing.
    int id;
    // The first null lookup breaks out to the error path. If link_take and loading were both
    // absent, only link_take would be reported, because it is checked first.
    missingId: {
      id = R.id.link_bg;
      ImageView linkBg = ViewBindings.findChildViewById(rootView, id);
      if (linkBg == null) {
        break missingId;
      }

      id = R.id.link_bt_group;
      Group linkBtGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkBtGroup == null) {
        break missingId;
      }

      id = R.id.link_img;
      ImageView linkImg = ViewBindings.findChildViewById(rootView, id);
      if (linkImg == null) {
        break missingId;
      }

      id = R.id.link_left_bt;
      TextView linkLeftBt = ViewBindings.findChildViewById(rootView, id);
      if (linkLeftBt == null) {
        break missingId;
      }

      id = R.id.link_preview_img;
      ImageView linkPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewImg == null) {
        break missingId;
      }

      id = R.id.link_preview_view;
      PreviewView linkPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewView == null) {
        break missingId;
      }

      id = R.id.link_right_bt;
      TextView linkRightBt = ViewBindings.findChildViewById(rootView, id);
      if (linkRightBt == null) {
        break missingId;
      }

      id = R.id.link_skip;
      ImageView linkSkip = ViewBindings.findChildViewById(rootView, id);
      if (linkSkip == null) {
        break missingId;
      }

      id = R.id.link_take;
      ImageView linkTake = ViewBindings.findChildViewById(rootView, id);
      if (linkTake == null) {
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

      id = R.id.link_time;
      TextView linkTime = ViewBindings.findChildViewById(rootView, id);
      if (linkTime == null) {
        break missingId;
      }

      id = R.id.link_title_audio1;
      ImageView linkTitleAudio1 = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleAudio1 == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.link_tv_group;
      Group linkTvGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkTvGroup == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a ConstraintLayout,
      // after all sixteen lookups have already succeeded.
      return new ActivityLinkActionImitaionBinding((ConstraintLayout) rootView, linkBg, linkBtGroup,
          linkImg, linkLeftBt, linkPreviewImg, linkPreviewView, linkRightBt, linkSkip, linkTake,
          linkTemplateBack, linkTemplateSugarNumber, linkTime, linkTitleAudio1, linkTv, linkTvGroup,
          loading);
    }
    // Turns the numeric id into its package:type/entry name, so the exception message identifies
    // the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
