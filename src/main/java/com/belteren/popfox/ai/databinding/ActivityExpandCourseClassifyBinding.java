/*
 * Gives typed access to the course classify screen's views: a back text view, two plain views, two
 * RecyclerViews, a text view, an image view and a guideline. inflate builds the layout and hands
 * it to bind. bind finds the children by id one at a time and stops at the first absent one,
 * throwing a NullPointerException with that id's resource name. The root is stored twice, as
 * rootView and as expandCourseClassifyBg, so both refer to the same ConstraintLayout.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityExpandCourseClassifyBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as expandCourseClassifyBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expandCourseClassifyBack;

  /**
   * Not a separate child: bind fills this field with the root view itself.
   */
  @NonNull
  public final ConstraintLayout expandCourseClassifyBg;

  @NonNull
  public final View expandCourseClassifyFrame;

  @NonNull
  public final View expandCourseClassifyFrameStore;

  @NonNull
  public final RecyclerView expandCourseClassifyRecyclerview;

  @NonNull
  public final RecyclerView expandCourseClassifyTabList;

  @NonNull
  public final TextView expandCourseClassifyUnlockDesc;

  @NonNull
  public final ImageView expandNoData;

  /**
   * A ConstraintLayout Guideline; bind finds it by id like the other views and requires it to be
   * present.
   */
  @NonNull
  public final Guideline headerLine;

  private ActivityExpandCourseClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expandCourseClassifyBack,
      @NonNull ConstraintLayout expandCourseClassifyBg, @NonNull View expandCourseClassifyFrame,
      @NonNull View expandCourseClassifyFrameStore,
      @NonNull RecyclerView expandCourseClassifyRecyclerview,
      @NonNull RecyclerView expandCourseClassifyTabList,
      @NonNull TextView expandCourseClassifyUnlockDesc, @NonNull ImageView expandNoData,
      @NonNull Guideline headerLine) {
    this.rootView = rootView;
    this.expandCourseClassifyBack = expandCourseClassifyBack;
    this.expandCourseClassifyBg = expandCourseClassifyBg;
    this.expandCourseClassifyFrame = expandCourseClassifyFrame;
    this.expandCourseClassifyFrameStore = expandCourseClassifyFrameStore;
    this.expandCourseClassifyRecyclerview = expandCourseClassifyRecyclerview;
    this.expandCourseClassifyTabList = expandCourseClassifyTabList;
    this.expandCourseClassifyUnlockDesc = expandCourseClassifyUnlockDesc;
    this.expandNoData = expandNoData;
    this.headerLine = headerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpandCourseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation. The root is attached afterwards with
   * addView when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityExpandCourseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expand_course_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a ConstraintLayout whose tree holds every id looked up below.
   */
  @NonNull
  public static ActivityExpandCourseClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on any break it holds the missing view's id for the
    // message after the block.
    missingId: {
      id = R.id.expand_course_classify_back;
      TextView expandCourseClassifyBack = ViewBindings.findChildViewById(rootView, id);
      if (expandCourseClassifyBack == null) {
        break missingId;
      }

      // The root is cast here, after only the back view has been found. A root of the wrong type
      // therefore fails with ClassCastException before the remaining lookups run.
      ConstraintLayout expandCourseClassifyBg = (ConstraintLayout) rootView;

      id = R.id.expand_course_classify_frame;
      View expandCourseClassifyFrame = ViewBindings.findChildViewById(rootView, id);
      if (expandCourseClassifyFrame == null) {
        break missingId;
      }

      id = R.id.expand_course_classify_frame_store;
      View expandCourseClassifyFrameStore = ViewBindings.findChildViewById(rootView, id);
      if (expandCourseClassifyFrameStore == null) {
        break missingId;
      }

      id = R.id.expand_course_classify_recyclerview;
      RecyclerView expandCourseClassifyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (expandCourseClassifyRecyclerview == null) {
        break missingId;
      }

      id = R.id.expand_course_classify_tab_list;
      RecyclerView expandCourseClassifyTabList = ViewBindings.findChildViewById(rootView, id);
      if (expandCourseClassifyTabList == null) {
        break missingId;
      }

      id = R.id.expand_course_classify_unlock_desc;
      TextView expandCourseClassifyUnlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (expandCourseClassifyUnlockDesc == null) {
        break missingId;
      }

      id = R.id.expand_no_data;
      ImageView expandNoData = ViewBindings.findChildViewById(rootView, id);
      if (expandNoData == null) {
        break missingId;
      }

      id = R.id.header_line;
      Guideline headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The root appears twice in the
      // argument list, once for getRoot and once as the background field.
      return new ActivityExpandCourseClassifyBinding((ConstraintLayout) rootView,
          expandCourseClassifyBack, expandCourseClassifyBg, expandCourseClassifyFrame,
          expandCourseClassifyFrameStore, expandCourseClassifyRecyclerview,
          expandCourseClassifyTabList, expandCourseClassifyUnlockDesc, expandNoData, headerLine);
    }
    // getResourceName converts the id to text such as package:id/header_line when the guideline is
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
