/*
 * Gives typed access to the fourteen child views of the activity_port_course_download layout, so
 * callers reach them through final fields instead of repeated ID lookups. Both inflate methods end
 * in bind, and a caller holding an already inflated root can call bind directly. bind resolves
 * every child by ID under the root and stops with an exception at the first one it cannot find.
 * Otherwise it builds an immutable binding, and getRoot returns the ConstraintLayout root.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityPortCourseDownloadBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so a layout with
   * another root type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility also changes the visibility of the views
   * it references in the layout.
   */
  @NonNull
  public final Group courseDownloadGroup;

  @NonNull
  public final ImageView courseDownloadImg;

  @NonNull
  public final ProgressBar courseDownloadProgress;

  @NonNull
  public final TextView courseDownloadTv;

  @NonNull
  public final CardView downloadCardView;

  @NonNull
  public final ImageView downloadCourseImg;

  @NonNull
  public final TextView downloadCourseTitle;

  @NonNull
  public final View downloadCourseView;

  @NonNull
  public final Group downloadGroup;

  @NonNull
  public final TextView labelCourseDownload;

  @NonNull
  public final ImageView linkStar1;

  @NonNull
  public final ImageView linkStar2;

  @NonNull
  public final ImageView linkStar3;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that instances come only from bind, which has already found every argument. Each
   * field is assigned once here and cannot change afterwards.
   */
  private ActivityPortCourseDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group courseDownloadGroup, @NonNull ImageView courseDownloadImg,
      @NonNull ProgressBar courseDownloadProgress, @NonNull TextView courseDownloadTv,
      @NonNull CardView downloadCardView, @NonNull ImageView downloadCourseImg,
      @NonNull TextView downloadCourseTitle, @NonNull View downloadCourseView,
      @NonNull Group downloadGroup, @NonNull TextView labelCourseDownload,
      @NonNull ImageView linkStar1, @NonNull ImageView linkStar2, @NonNull ImageView linkStar3,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.courseDownloadGroup = courseDownloadGroup;
    this.courseDownloadImg = courseDownloadImg;
    this.courseDownloadProgress = courseDownloadProgress;
    this.courseDownloadTv = courseDownloadTv;
    this.downloadCardView = downloadCardView;
    this.downloadCourseImg = downloadCourseImg;
    this.downloadCourseTitle = downloadCourseTitle;
    this.downloadCourseView = downloadCourseView;
    this.downloadGroup = downloadGroup;
    this.labelCourseDownload = labelCourseDownload;
    this.linkStar1 = linkStar1;
    this.linkStar2 = linkStar2;
    this.linkStar3 = linkStar3;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the same view that was passed to bind; no lookup or inflation happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityPortCourseDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, because attaching here would
    // make inflate return the parent instead of the new root. The parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.activity_port_course_download, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so a missing ID throws after the root has
    // already been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPortCourseDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // IDs are checked in field order. For example, if link_star2 and recycler_view are both
      // absent, the exception names link_star2, because the block exits at the first null.
      id = R.id.course_download_group;
      // findChildViewById is generic, so this assignment casts the found view. A view of another
      // class under this ID throws ClassCastException instead of giving null.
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

      id = R.id.download_card_view;
      CardView downloadCardView = ViewBindings.findChildViewById(rootView, id);
      if (downloadCardView == null) {
        break missingId;
      }

      id = R.id.download_course_img;
      ImageView downloadCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadCourseImg == null) {
        break missingId;
      }

      id = R.id.download_course_title;
      TextView downloadCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadCourseTitle == null) {
        break missingId;
      }

      // Typed as plain View, so a widget of any class with this ID passes the lookup.
      id = R.id.download_course_view;
      View downloadCourseView = ViewBindings.findChildViewById(rootView, id);
      if (downloadCourseView == null) {
        break missingId;
      }

      id = R.id.download_group;
      Group downloadGroup = ViewBindings.findChildViewById(rootView, id);
      if (downloadGroup == null) {
        break missingId;
      }

      id = R.id.label_course_download;
      TextView labelCourseDownload = ViewBindings.findChildViewById(rootView, id);
      if (labelCourseDownload == null) {
        break missingId;
      }

      id = R.id.link_star1;
      ImageView linkStar1 = ViewBindings.findChildViewById(rootView, id);
      if (linkStar1 == null) {
        break missingId;
      }

      id = R.id.link_star2;
      ImageView linkStar2 = ViewBindings.findChildViewById(rootView, id);
      if (linkStar2 == null) {
        break missingId;
      }

      id = R.id.link_star3;
      ImageView linkStar3 = ViewBindings.findChildViewById(rootView, id);
      if (linkStar3 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityPortCourseDownloadBinding((ConstraintLayout) rootView, courseDownloadGroup,
          courseDownloadImg, courseDownloadProgress, courseDownloadTv, downloadCardView,
          downloadCourseImg, downloadCourseTitle, downloadCourseView, downloadGroup,
          labelCourseDownload, linkStar1, linkStar2, linkStar3, recyclerView);
    }
    // Converts the numeric ID of the first missing view into its resource name, in
    // package:type/entry form, so the message names the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at binding time, so no field of a returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
