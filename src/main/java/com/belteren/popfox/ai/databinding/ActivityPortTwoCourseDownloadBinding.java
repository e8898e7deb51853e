/*
 * Gives typed access to the views of the activity_port_two_course_download layout: thirteen
 * children under a ConstraintLayout root. Either inflate overload inflates the layout without
 * attaching it, adds the root to a parent only on request, and then hands the root to bind. bind
 * resolves each id in declaration order and calls the private constructor only after every lookup
 * returns a view. The fields are final and set once, so they keep pointing at the views of that
 * one inflation. getRoot returns the same view that was passed to bind.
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

public final class ActivityPortTwoCourseDownloadBinding implements ViewBinding {
  /**
   * Taken from bind's argument by a cast, not by a lookup; it must be a ConstraintLayout, or bind
   * fails with a ClassCastException at the constructor call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group courseDownloadGroup;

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

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this id. For the other
   * fields, a view with the right id but the wrong class makes bind throw a ClassCastException
   * instead of the missing-id message.
   */
  @NonNull
  public final View downloadCourseView;

  /**
   * bind checks the three stars in order star1, star2, star3. If both star2 and star3 are missing,
   * the exception names only link_star2, because the first failed check ends the block.
   */
  @NonNull
  public final ImageView linkStar1;

  @NonNull
  public final ImageView linkStar2;

  @NonNull
  public final ImageView linkStar3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCourseDownload1;

  @NonNull
  public final TextView tvCourseDownload2;

  private ActivityPortTwoCourseDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group courseDownloadGroup, @NonNull ProgressBar courseDownloadProgress,
      @NonNull TextView courseDownloadTv, @NonNull CardView downloadCardView,
      @NonNull ImageView downloadCourseImg, @NonNull TextView downloadCourseTitle,
      @NonNull View downloadCourseView, @NonNull ImageView linkStar1,
      @NonNull ImageView linkStar2, @NonNull ImageView linkStar3,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCourseDownload1,
      @NonNull TextView tvCourseDownload2) {
    this.rootView = rootView;
    this.courseDownloadGroup = courseDownloadGroup;
    this.courseDownloadProgress = courseDownloadProgress;
    this.courseDownloadTv = courseDownloadTv;
    this.downloadCardView = downloadCardView;
    this.downloadCourseImg = downloadCourseImg;
    this.downloadCourseTitle = downloadCourseTitle;
    this.downloadCourseView = downloadCourseView;
    this.linkStar1 = linkStar1;
    this.linkStar2 = linkStar2;
    this.linkStar3 = linkStar3;
    this.recyclerView = recyclerView;
    this.tvCourseDownload1 = tvCourseDownload1;
    this.tvCourseDownload2 = tvCourseDownload2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the returned root has no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPortTwoCourseDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attach, so a non-null parent only supplies layout
   * params. Adding to the parent happens here afterwards, and attachToParent set to true with a
   * null parent fails at addView.
   */
  @NonNull
  public static ActivityPortTwoCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_port_two_course_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the root, every field is resolved by findChildViewById, which returns null when the id
   * is absent. The labelled block turns the first such null into one exception.
   */
  @NonNull
  public static ActivityPortTwoCourseDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.course_download_group;
      Group courseDownloadGroup = ViewBindings.findChildViewById(rootView, id);
      if (courseDownloadGroup == null) {
        break missingId;
      }

      // Each step first stores the id it is about to check, so after a break id names exactly the
      // view that was missing.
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

      id = R.id.download_course_view;
      View downloadCourseView = ViewBindings.findChildViewById(rootView, id);
      if (downloadCourseView == null) {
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

      id = R.id.tv_course_download1;
      TextView tvCourseDownload1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDownload1 == null) {
        break missingId;
      }

      id = R.id.tv_course_download2;
      TextView tvCourseDownload2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDownload2 == null) {
        break missingId;
      }

      return new ActivityPortTwoCourseDownloadBinding((ConstraintLayout) rootView,
          courseDownloadGroup, courseDownloadProgress, courseDownloadTv, downloadCardView,
          downloadCourseImg, downloadCourseTitle, downloadCourseView, linkStar1, linkStar2,
          linkStar3, recyclerView, tvCourseDownload1, tvCourseDownload2);
    }
    // For example, if the first twelve lookups succeed and tv_course_download2 is absent, id is
    // R.id.tv_course_download2 and the thrown NullPointerException ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
