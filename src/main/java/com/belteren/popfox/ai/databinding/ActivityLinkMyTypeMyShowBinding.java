/*
 * Binds the activity_link_my_type_my_show layout, exposing a guideline, a RecyclerView and a back
 * image alongside the ConstraintLayout root. Either inflate overload hands the new tree to bind.
 * bind finds the three views in declaration order and builds the binding only if all of them
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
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

/**
 * View Binding 类用于 activity_link_my_type_my_show.xml 布局文件的视图绑定。
 */
public final class ActivityLinkMyTypeMyShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is an invisible positioning aid in ConstraintLayout, yet bind still requires it.
   * Removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline linkLine;

  @NonNull
  public final RecyclerView linkRecyclerView;

  @NonNull
  public final ImageView linkTemplateBack;

  private ActivityLinkMyTypeMyShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline linkLine, @NonNull RecyclerView linkRecyclerView,
      @NonNull ImageView linkTemplateBack) {
    this.rootView = rootView;
    this.linkLine = linkLine;
    this.linkRecyclerView = linkRecyclerView;
    this.linkTemplateBack = linkTemplateBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkMyTypeMyShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkMyTypeMyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root itself is returned. When attachToParent is true the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_link_my_type_my_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkMyTypeMyShowBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so the message after the block names the failing view.
    // For instance, if link_recycler_view is absent, link_template_back is never looked up.
    missingId: {
      id = R.id.link_line;
      Guideline linkLine = ViewBindings.findChildViewById(rootView, id);
      if (linkLine == null) {
        break missingId;
      }

      id = R.id.link_recycler_view;
      RecyclerView linkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linkRecyclerView == null) {
        break missingId;
      }

      id = R.id.link_template_back;
      ImageView linkTemplateBack = ViewBindings.findChildViewById(rootView, id);
      if (linkTemplateBack == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityLinkMyTypeMyShowBinding((ConstraintLayout) rootView, linkLine,
          linkRecyclerView, linkTemplateBack);
    }
    // Turns the id into its resource name for the message. An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
