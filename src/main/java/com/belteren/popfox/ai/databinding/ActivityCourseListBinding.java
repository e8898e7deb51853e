/*
 * Holds typed references to the views of the course-list activity layout, so callers reach them
 * through fields instead of looking them up by ID. Either inflate overload builds the view tree
 * from R.layout.activity_course_list and passes it to bind. bind looks up fifteen views in a fixed
 * order, casts the root to ConstraintLayout and hands everything to the private constructor. The
 * first ID that cannot be found stops bind with a NullPointerException naming that ID, so any
 * binding it returns has every field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

/**
 * Instances come only from bind, because the constructor is private. The fields are final, so a
 * binding keeps pointing at the same view objects for as long as it lives.
 */
public final class ActivityCourseListBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind. It is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView courseListDownload;

  /**
   * This is a ConstraintLayout Group. Setting its visibility applies to every view the layout
   * lists under it, so those views are shown or hidden together through this one field.
   */
  @NonNull
  public final Group courseListDownloadGroup;

  @NonNull
  public final ProgressBar courseListDownloadPb;

  @NonNull
  public final TextView courseListDownloadTv;

  @NonNull
  public final ImageView courseListNext;

  @NonNull
  public final RecyclerView courseListRecyclerview;

  @NonNull
  public final Group courseListRecyclerviewGroup;

  @NonNull
  public final ImageView courseListTextbook;

  @NonNull
  public final ImageView courseListTextbookImg;

  @NonNull
  public final TextView courseListTextbookTv;

  @NonNull
  public final TextView courseListTitle;

  @NonNull
  public final ImageView courseListUpdateDownload;

  @NonNull
  public final Group courseListUpdateDownloadGroup;

  @NonNull
  public final TextView courseListUpdateDownloadTv;

  /**
   * This is a ConstraintLayout Guideline, an invisible anchor that other views are positioned
   * against. It is looked up and required like the other views, even though it draws nothing.
   */
  @NonNull
  public final Guideline headerLine;

  private ActivityCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView courseListDownload, @NonNull Group courseListDownloadGroup,
      @NonNull ProgressBar courseListDownloadPb, @NonNull TextView courseListDownloadTv,
      @NonNull ImageView courseListNext, @NonNull RecyclerView courseListRecyclerview,
      @NonNull Group courseListRecyclerviewGroup, @NonNull ImageView courseListTextbook,
      @NonNull ImageView courseListTextbookImg, @NonNull TextView courseListTextbookTv,
      @NonNull TextView courseListTitle, @NonNull ImageView courseListUpdateDownload,
      @NonNull Group courseListUpdateDownloadGroup, @NonNull TextView courseListUpdateDownloadTv,
      @NonNull Guideline headerLine) {
    this.rootView = rootView;
    this.courseListDownload = courseListDownload;
    this.courseListDownloadGroup = courseListDownloadGroup;
    this.courseListDownloadPb = courseListDownloadPb;
    this.courseListDownloadTv = courseListDownloadTv;
    this.courseListNext = courseListNext;
    this.courseListRecyclerview = courseListRecyclerview;
    this.courseListRecyclerviewGroup = courseListRecyclerviewGroup;
    this.courseListTextbook = courseListTextbook;
    this.courseListTextbookImg = courseListTextbookImg;
    this.courseListTextbookTv = courseListTextbookTv;
    this.courseListTitle = courseListTitle;
    this.courseListUpdateDownload = courseListUpdateDownload;
    this.courseListUpdateDownloadGroup = courseListUpdateDownloadGroup;
    this.courseListUpdateDownloadTv = courseListUpdateDownloadTv;
    this.headerLine = headerLine;
  }

  /**
   * Returns the ConstraintLayout that bind received, so the whole tree is attached or displayed
   * through this one view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams from, so the
    // root's layout_ attributes from the XML are not applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. A non-null parent still supplies the LayoutParams type for that root, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_course_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing it throws after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * bind works on any view whose tree holds these IDs, not only on one made by inflate, because
   * findViewById searches rootView and its descendants. Each result is assigned to its declared
   * type, so a view with the right ID but another class throws ClassCastException. A root that is
   * not a ConstraintLayout fails at the cast.
   */
  @NonNull
  public static ActivityCourseListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    // Checks run in the order written. If both course_list_download and course_list_title are
    // absent, the error names course_list_download, because it is checked first.
    missingId: {
      id = R.id.course_list_download;
      ImageView courseListDownload = rootView.findViewById(id);
      if (courseListDownload == null) {
        break missingId;
      }

      id = R.id.course_list_download_group;
      Group courseListDownloadGroup = rootView.findViewById(id);
      if (courseListDownloadGroup == null) {
        break missingId;
      }

      id = R.id.course_list_download_pb;
      ProgressBar courseListDownloadPb = rootView.findViewById(id);
      if (courseListDownloadPb == null) {
        break missingId;
      }

      id = R.id.course_list_download_tv;
      TextView courseListDownloadTv = rootView.findViewById(id);
      if (courseListDownloadTv == null) {
        break missingId;
      }

      id = R.id.course_list_next;
      ImageView courseListNext = rootView.findViewById(id);
      if (courseListNext == null) {
        break missingId;
      }

      id = R.id.course_list_recyclerview;
      RecyclerView courseListRecyclerview = rootView.findViewById(id);
      if (courseListRecyclerview == null) {
        break missingId;
      }

      id = R.id.course_list_recyclerview_group;
      Group courseListRecyclerviewGroup = rootView.findViewById(id);
      if (courseListRecyclerviewGroup == null) {
        break missingId;
      }

      id = R.id.course_list_textbook;
      ImageView courseListTextbook = rootView.findViewById(id);
      if (courseListTextbook == null) {
        break missingId;
      }

      id = R.id.course_list_textbook_img;
      ImageView courseListTextbookImg = rootView.findViewById(id);
      if (courseListTextbookImg == null) {
        break missingId;
      }

      id = R.id.course_list_textbook_tv;
      TextView courseListTextbookTv = rootView.findViewById(id);
      if (courseListTextbookTv == null) {
        break missingId;
      }

      id = R.id.course_list_title;
      TextView courseListTitle = rootView.findViewById(id);
      if (courseListTitle == null) {
        break missingId;
      }

      id = R.id.course_list_update_download;
      ImageView courseListUpdateDownload = rootView.findViewById(id);
      if (courseListUpdateDownload == null) {
        break missingId;
      }

      id = R.id.course_list_update_download_group;
      Group courseListUpdateDownloadGroup = rootView.findViewById(id);
      if (courseListUpdateDownloadGroup == null) {
        break missingId;
      }

      id = R.id.course_list_update_download_tv;
      TextView courseListUpdateDownloadTv = rootView.findViewById(id);
      if (courseListUpdateDownloadTv == null) {
        break missingId;
      }

      id = R.id.header_line;
      Guideline headerLine = rootView.findViewById(id);
      if (headerLine == null) {
        break missingId;
      }

      // This point is reached only when all fifteen lookups found a view.
      return new ActivityCourseListBinding((ConstraintLayout) rootView, courseListDownload,
          courseListDownloadGroup, courseListDownloadPb, courseListDownloadTv, courseListNext,
          courseListRecyclerview, courseListRecyclerviewGroup, courseListTextbook,
          courseListTextbookImg, courseListTextbookTv, courseListTitle, courseListUpdateDownload,
          courseListUpdateDownloadGroup, courseListUpdateDownloadTv, headerLine);
    }
    // Turns the numeric ID into its full resource name, e.g.
    // "com.belteren.popfox.ai:id/course_list_title", so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller can never hold a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
