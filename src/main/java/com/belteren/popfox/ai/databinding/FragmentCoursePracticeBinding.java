/*
 * Keeps typed references to the fragment_course_practice layout, whose root is a NestedScrollView,
 * and to six views in it. inflate inflates the layout unattached, optionally adds it to a parent,
 * and then calls bind. bind looks up five children by id and takes the root itself as
 * fragmentCoursePracticeRoot. The first id that is not found ends the search and is reported in a
 * NullPointerException.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class FragmentCoursePracticeBinding implements ViewBinding {
  /**
   * This is the same object as fragmentCoursePracticeRoot, since both come from casting the view
   * passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView fragmentCoursePracticeAgain;

  @NonNull
  public final LinearLayout fragmentCoursePracticeFl;

  @NonNull
  public final ImageView fragmentCoursePracticeNoData;

  @NonNull
  public final TextView fragmentCoursePracticeOnline;

  @NonNull
  public final NestedScrollView fragmentCoursePracticeRoot;

  @NonNull
  public final TextView fragmentCoursePracticeSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCoursePracticeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView fragmentCoursePracticeAgain,
      @NonNull LinearLayout fragmentCoursePracticeFl,
      @NonNull ImageView fragmentCoursePracticeNoData,
      @NonNull TextView fragmentCoursePracticeOnline,
      @NonNull NestedScrollView fragmentCoursePracticeRoot,
      @NonNull TextView fragmentCoursePracticeSubmit, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fragmentCoursePracticeAgain = fragmentCoursePracticeAgain;
    this.fragmentCoursePracticeFl = fragmentCoursePracticeFl;
    this.fragmentCoursePracticeNoData = fragmentCoursePracticeNoData;
    this.fragmentCoursePracticeOnline = fragmentCoursePracticeOnline;
    this.fragmentCoursePracticeRoot = fragmentCoursePracticeRoot;
    this.fragmentCoursePracticeSubmit = fragmentCoursePracticeSubmit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind. Attaching is done
    // separately and throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_course_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursePracticeBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // Each lookup sets id first, so a break reports exactly the view that was missed. A view of
      // the wrong class under an id throws ClassCastException at the assignment instead.
      id = R.id.fragment_course_practice_again;
      TextView fragmentCoursePracticeAgain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCoursePracticeAgain == null) {
        break missingId;
      }

      id = R.id.fragment_course_practice_fl;
      LinearLayout fragmentCoursePracticeFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCoursePracticeFl == null) {
        break missingId;
      }

      id = R.id.fragment_course_practice_no_data;
      ImageView fragmentCoursePracticeNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCoursePracticeNoData == null) {
        break missingId;
      }

      id = R.id.fragment_course_practice_online;
      TextView fragmentCoursePracticeOnline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCoursePracticeOnline == null) {
        break missingId;
      }

      // The root view serves as this field without a lookup, so id is left unchanged. The cast
      // runs only after the first four lookups pass. If one of them fails, a non-NestedScrollView
      // root produces the missing-view NullPointerException and not ClassCastException.
      NestedScrollView fragmentCoursePracticeRoot = (NestedScrollView) rootView;

      id = R.id.fragment_course_practice_submit;
      TextView fragmentCoursePracticeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCoursePracticeSubmit == null) {
        break missingId;
      }

      // recycler_view is also used by other layouts, but the search is confined to views under
      // this root.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The root is cast again for the
      // rootView argument.
      return new FragmentCoursePracticeBinding((NestedScrollView) rootView,
          fragmentCoursePracticeAgain, fragmentCoursePracticeFl, fragmentCoursePracticeNoData,
          fragmentCoursePracticeOnline, fragmentCoursePracticeRoot, fragmentCoursePracticeSubmit,
          recyclerView);
    }
    // The message names the first missing id in the form
    // package:id/fragment_course_practice_submit, and any lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
