/*
 * Binds the activity_course_download layout: a ConstraintLayout root with two TextViews, an
 * ImageView, a ProgressBar, a Lottie animation view and a ConstraintLayout Group. Both inflate
 * overloads end in bind, which resolves the six children in alphabetical order of their id names.
 * It stops at the first absent child and throws an exception naming it; otherwise it hands all six
 * to the private constructor, so every public field is non-null.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

public final class ActivityCourseDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseDownloadBack;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view. Setting its visibility applies
   * to the views it references in the layout.
   */
  @NonNull
  public final Group courseDownloadGroup;

  @NonNull
  public final ImageView courseDownloadImg;

  @NonNull
  public final ProgressBar courseDownloadProgress;

  @NonNull
  public final TextView courseDownloadTv;

  /**
   * This is a LottieAnimationView from the Lottie library, and it is required under download_anim
   * like every other child, or bind throws.
   */
  @NonNull
  public final LottieAnimationView downloadAnim;

  private ActivityCourseDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseDownloadBack, @NonNull Group courseDownloadGroup,
      @NonNull ImageView courseDownloadImg, @NonNull ProgressBar courseDownloadProgress,
      @NonNull TextView courseDownloadTv, @NonNull LottieAnimationView downloadAnim) {
    this.rootView = rootView;
    this.courseDownloadBack = courseDownloadBack;
    this.courseDownloadGroup = courseDownloadGroup;
    this.courseDownloadImg = courseDownloadImg;
    this.courseDownloadProgress = courseDownloadProgress;
    this.courseDownloadTv = courseDownloadTv;
    this.downloadAnim = downloadAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_download, parent, false);
    // The root is inflated with parent for layout params but not attached, so the root itself is
    // returned. addView attaches it afterwards and needs a non-null parent when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // When several children are missing, only the first in this order is reported. With both
    // course_download_img and download_anim absent, the break leaves id at
    // R.id.course_download_img and download_anim is never checked.
    missingId: {
      id = R.id.course_download_back;
      TextView courseDownloadBack = ViewBindings.findChildViewById(rootView, id);
      if (courseDownloadBack == null) {
        break missingId;
      }

      id = R.id.course_download_group;
      Group courseDownloadGroup = ViewBindings.findChildViewById(rootView, id);
      if (courseDownloadGroup == null) {
        break missingId;
      }

      id = R.id.course_download_img;
      ImageView courseDownloadImg = ViewBindings.findChildViewById(rootView, id);
      if (courseDownloadImg == null) {
        break missingId;
      }

      id = R.id.course_download_progress;
      ProgressBar courseDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (courseDownloadProgress == null) {
        break missingId;
      }

      id = R.id.course_download_tv;
      TextView courseDownloadTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDownloadTv == null) {
        break missingId;
      }

      id = R.id.download_anim;
      LottieAnimationView downloadAnim = ViewBindings.findChildViewById(rootView, id);
      if (downloadAnim == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ConstraintLayout passes every lookup
      // and then throws ClassCastException.
      return new ActivityCourseDownloadBinding((ConstraintLayout) rootView, courseDownloadBack,
          courseDownloadGroup, courseDownloadImg, courseDownloadProgress, courseDownloadTv,
          downloadAnim);
    }
    // getResourceName turns the id into its package:type/entry string for the message. An id with
    // no resource entry would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
