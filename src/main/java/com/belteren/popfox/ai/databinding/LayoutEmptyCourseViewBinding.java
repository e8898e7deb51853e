/*
 * Gives typed access to the container and text view of the empty-course layout. inflate attaches
 * that layout's views to a caller's parent and passes the parent to bind. bind looks up both views
 * beneath it, then either builds the binding or throws an exception naming the first view it could
 * not find.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import java.util.Objects;

public final class LayoutEmptyCourseViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout emptyCourseRoot;

  @NonNull
  public final TextView emptyCourseTv;

  private LayoutEmptyCourseViewBinding(@NonNull View rootView,
      @NonNull LinearLayout emptyCourseRoot, @NonNull TextView emptyCourseTv) {
    this.rootView = rootView;
    this.emptyCourseRoot = emptyCourseRoot;
    this.emptyCourseTv = emptyCourseTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent may not be null: the views are added straight into it, and it becomes the root that
    // bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_empty_course_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEmptyCourseViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_course_root;
      // findChildViewById searches beneath rootView, not rootView itself, so rootView cannot stand
      // in for the container.
      LinearLayout emptyCourseRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyCourseRoot == null) {
        break missingId;
      }

      id = R.id.empty_course_tv;
      TextView emptyCourseTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyCourseTv == null) {
        break missingId;
      }

      return new LayoutEmptyCourseViewBinding(rootView, emptyCourseRoot, emptyCourseTv);
    }
    // Reached only through a break; id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
