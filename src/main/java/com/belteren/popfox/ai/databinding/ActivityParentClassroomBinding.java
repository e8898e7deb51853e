/*
 * Builds one holder for the activity_parent_classroom layout, keeping its five required child
 * views in fields. inflate turns the layout into a tree and passes its root to bind. bind checks
 * each id in turn and stops at the first one that is absent, throwing with that id's resource
 * name; otherwise it passes all five views to the private constructor, so no field is ever null
 * once a caller holds the binding.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityParentClassroomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expandCourseBack;

  @NonNull
  public final View expandCourseFrame;

  @NonNull
  public final RecyclerView expandCourseRecyclerview;

  @NonNull
  public final TextView expandCourseUnlockDesc;

  /**
   * A Guideline only positions other views and is never drawn, yet it is still required: a layout
   * without header_line makes bind throw.
   */
  @NonNull
  public final Guideline headerLine;

  private ActivityParentClassroomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expandCourseBack, @NonNull View expandCourseFrame,
      @NonNull RecyclerView expandCourseRecyclerview, @NonNull TextView expandCourseUnlockDesc,
      @NonNull Guideline headerLine) {
    this.rootView = rootView;
    this.expandCourseBack = expandCourseBack;
    this.expandCourseFrame = expandCourseFrame;
    this.expandCourseRecyclerview = expandCourseRecyclerview;
    this.expandCourseUnlockDesc = expandCourseUnlockDesc;
    this.headerLine = headerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView below attaches the tree, so
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_parent_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentClassroomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and survives the break, so the message below names the first
    // missing view in the order expand_course_back, expand_course_frame,
    // expand_course_recyclerview, expand_course_unlock_desc, header_line.
    missingId: {
      id = R.id.expand_course_back;
      TextView expandCourseBack = ViewBindings.findChildViewById(rootView, id);
      if (expandCourseBack == null) {
        break missingId;
      }

      id = R.id.expand_course_frame;
      View expandCourseFrame = ViewBindings.findChildViewById(rootView, id);
      if (expandCourseFrame == null) {
        break missingId;
      }

      id = R.id.expand_course_recyclerview;
      // The RecyclerView is stored exactly as found; nothing here sets an adapter or layout
      // manager on it.
      RecyclerView expandCourseRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (expandCourseRecyclerview == null) {
        break missingId;
      }

      id = R.id.expand_course_unlock_desc;
      TextView expandCourseUnlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (expandCourseUnlockDesc == null) {
        break missingId;
      }

      id = R.id.header_line;
      Guideline headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityParentClassroomBinding((ConstraintLayout) rootView, expandCourseBack,
          expandCourseFrame, expandCourseRecyclerview, expandCourseUnlockDesc, headerLine);
    }
    // getResourceName returns package, type and entry together, so the error tells which id of
    // this layout was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
