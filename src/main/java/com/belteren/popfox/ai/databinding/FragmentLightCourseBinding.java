/*
 * Gives typed access to the views of the fragment_light_course layout, including a Guideline, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree and passes its root to bind.
 * bind looks up six ids in field order and builds the object only if all are present; otherwise it
 * throws a NullPointerException with the name of the first missing id. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLightCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that positions constraints and draws nothing, yet it is
   * still a required view here.
   */
  @NonNull
  public final Guideline headerLine;

  @NonNull
  public final View itemHeaderSearchView;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Resolved from R.id.recyclerView, the camelCase id; FragmentMineCouponBinding uses
   * recycler_view, which is a different resource.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentLightCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline headerLine, @NonNull View itemHeaderSearchView, @NonNull ImageView ivMusic,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.headerLine = headerLine;
    this.itemHeaderSearchView = itemHeaderSearchView;
    this.ivMusic = ivMusic;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLightCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLightCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; attaching,
    // when asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_light_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLightCourseBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id set to that lookup's id; for example, a layout lacking
    // iv_music reports iv_music even if iv_search is also absent.
    missingId: {
      id = R.id.header_line;
      Guideline headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.item_header_search_view;
      View itemHeaderSearchView = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderSearchView == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new FragmentLightCourseBinding((ConstraintLayout) rootView, headerLine,
          itemHeaderSearchView, ivMusic, ivSearch, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
