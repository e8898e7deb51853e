/*
 * Holds typed references to the activity_main views. These are two included layouts (badge and
 * bottom navigation bar), each wrapped in its own binding, plus a ConstraintLayout Group and the
 * fragment container. bind looks each child up by id; for an include, it passes the found view to
 * that layout's own bind. Any missing id ends in a NullPointerException naming it, and the root is
 * cast to ConstraintLayout.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * Binds activity_main, the main screen used below API 26: the tab fragments sit in
 * home_activity_frag_container above the plain (non-Lottie) bottom navigation bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included badge layout, built from the view that carries the include's id, not
   * from this root.
   */
  @NonNull
  public final LayoutBadgeBinding badge;

  @NonNull
  public final LayoutBottomNavigationBarBinding bottomNavigationBar;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so
   * hiding it hides every referenced view at once.
   */
  @NonNull
  public final Group groupLabel;

  /**
   * Container the tab fragments are placed into by id.
   */
  @NonNull
  public final FrameLayout homeActivityFragContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutBadgeBinding badge,
      @NonNull LayoutBottomNavigationBarBinding bottomNavigationBar, @NonNull Group groupLabel,
      @NonNull FrameLayout homeActivityFragContainer) {
    this.rootView = rootView;
    this.badge = badge;
    this.bottomNavigationBar = bottomNavigationBar;
    this.groupLabel = groupLabel;
    this.homeActivityFragContainer = homeActivityFragContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included layout's root carries the include's id. If that view is absent, the loop
      // stops before LayoutBadgeBinding.bind is ever called.
      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so any failure inside it happens
      // before the later lookups in this method.
      LayoutBadgeBinding binding_badge = LayoutBadgeBinding.bind(badge);

      id = R.id.bottom_navigation_bar;
      View bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }
      // Same pattern as the badge: the found view is the root of the included navigation bar
      // layout, and its own binding takes over lookups below it.
      LayoutBottomNavigationBarBinding binding_bottomNavigationBar =
          LayoutBottomNavigationBarBinding.bind(bottomNavigationBar);

      id = R.id.group_label;
      Group groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.home_activity_frag_container;
      FrameLayout homeActivityFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityFragContainer == null) {
        break missingId;
      }

      // Both nested bindings already exist at this point. The ConstraintLayout cast is the last
      // step and fails only if the root is another type.
      return new ActivityMainBinding((ConstraintLayout) rootView, binding_badge,
          binding_bottomNavigationBar, groupLabel, homeActivityFragContainer);
    }
    // The reported id is whichever lookup failed last set id. For example, if group_label is
    // absent, the message names com.belteren.popfox.ai:id/group_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
