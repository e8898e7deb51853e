/*
 * Gives final, typed access to the eight child views of the activity_link_memory layout, among
 * them a RecyclerView and two ProgressBars, under a ConstraintLayout root. Inflation goes through
 * either inflate overload to bind, and bind alone can wrap a tree that already exists. bind checks
 * each id in a fixed order and returns a binding only when every view was found. If one is absent,
 * it throws a NullPointerException carrying that view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityLinkMemoryBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; the other fields are views bind found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkBg;

  @NonNull
  public final ProgressBar linkGameProgress;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reachable only from bind, so every argument is already known to be non-null. Two ProgressBars
   * and two TextViews sit among the parameters, so the order must match the call in bind.
   */
  private ActivityLinkMemoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView linkBg,
      @NonNull ProgressBar linkGameProgress, @NonNull ImageView linkSkip,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull TextView linkTitle, @NonNull ProgressBar loading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.linkBg = linkBg;
    this.linkGameProgress = linkGameProgress;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTitle = linkTitle;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root instead of the parent,
    // which bind depends on.
    View root = inflater.inflate(R.layout.activity_link_memory, parent, false);
    // When true, the parent is dereferenced here, so it must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkMemoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id still set to it. Since link_bg is checked
    // first and recycler_view last, a missing link_bg is reported before any later absence.
    missingId: {
      id = R.id.link_bg;
      ImageView linkBg = ViewBindings.findChildViewById(rootView, id);
      if (linkBg == null) {
        break missingId;
      }

      id = R.id.link_game_progress;
      ProgressBar linkGameProgress = ViewBindings.findChildViewById(rootView, id);
      if (linkGameProgress == null) {
        break missingId;
      }

      id = R.id.link_skip;
      ImageView linkSkip = ViewBindings.findChildViewById(rootView, id);
      if (linkSkip == null) {
        break missingId;
      }

      id = R.id.link_template_back;
      ImageView linkTemplateBack = ViewBindings.findChildViewById(rootView, id);
      if (linkTemplateBack == null) {
        break missingId;
      }

      id = R.id.link_template_sugar_number;
      TextView linkTemplateSugarNumber = ViewBindings.findChildViewById(rootView, id);
      if (linkTemplateSugarNumber == null) {
        break missingId;
      }

      id = R.id.link_title;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when all eight views exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityLinkMemoryBinding((ConstraintLayout) rootView, linkBg, linkGameProgress,
          linkSkip, linkTemplateBack, linkTemplateSugarNumber, linkTitle, loading, recyclerView);
    }
    // Maps the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
