/*
 * Holds direct references to the views of the activity_main_lottie layout, so callers reach them
 * as fields instead of searching by id. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child in a fixed order and wraps the two nested
 * layouts in their own binding objects. It builds the instance only when every lookup succeeds;
 * the first view not found stops the chain with a NullPointerException naming that id. All fields
 * are final, so the object does not change after construction.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityMainLottieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBadgeBinding badge;

  @NonNull
  public final LayoutBottomNavigationBarLottieBinding bottomNavigationBar;

  @NonNull
  public final Group groupLabel;

  @NonNull
  public final FrameLayout homeActivityFragContainer;

  @NonNull
  public final ImageView homeFloat;

  @NonNull
  public final TextView homeFloatTv;

  @NonNull
  public final ImageView homeImg;

  private ActivityMainLottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBadgeBinding badge,
      @NonNull LayoutBottomNavigationBarLottieBinding bottomNavigationBar,
      @NonNull Group groupLabel, @NonNull FrameLayout homeActivityFragContainer,
      @NonNull ImageView homeFloat, @NonNull TextView homeFloatTv, @NonNull ImageView homeImg) {
    this.rootView = rootView;
    this.badge = badge;
    this.bottomNavigationBar = bottomNavigationBar;
    this.groupLabel = groupLabel;
    this.homeActivityFragContainer = homeActivityFragContainer;
    this.homeFloat = homeFloat;
    this.homeFloatTv = homeFloatTv;
    this.homeImg = homeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is left detached and the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false makes the inflater return the layout root rather
    // than the parent, while the parent still supplies layout parameters; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_main_lottie, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLottieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: any break skips the return at its end and falls through to the throw below,
    // with id still holding the failed lookup. For example, if home_float is absent, the first
    // four lookups pass and the message names home_float.
    missingId: {
      id = R.id.badge;
      // findChildViewById searches the children of rootView and returns null when no view carries
      // the id.
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      LayoutBadgeBinding binding_badge = LayoutBadgeBinding.bind(badge);

      id = R.id.bottom_navigation_bar;
      View bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }
      LayoutBottomNavigationBarLottieBinding binding_bottomNavigationBar = LayoutBottomNavigationBarLottieBinding.bind(bottomNavigationBar);

      id = R.id.group_label;
      // The generic result is typed by this assignment, so a view with this id but another class
      // raises ClassCastException instead of reaching the null check.
      Group groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.home_activity_frag_container;
      FrameLayout homeActivityFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityFragContainer == null) {
        break missingId;
      }

      id = R.id.home_float;
      ImageView homeFloat = ViewBindings.findChildViewById(rootView, id);
      if (homeFloat == null) {
        break missingId;
      }

      id = R.id.home_float_tv;
      TextView homeFloatTv = ViewBindings.findChildViewById(rootView, id);
      if (homeFloatTv == null) {
        break missingId;
      }

      id = R.id.home_img;
      ImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ActivityMainLottieBinding((ConstraintLayout) rootView, binding_badge,
          binding_bottomNavigationBar, groupLabel, homeActivityFragContainer, homeFloat, homeFloatTv,
          homeImg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
