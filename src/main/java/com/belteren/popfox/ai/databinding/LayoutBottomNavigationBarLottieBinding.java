/*
 * Holds typed references to every required view of the layout_bottom_navigation_bar_lottie
 * resource, so callers avoid repeated id lookups. Callers either use an inflate overload, which
 * inflates the resource and passes its root to bind, or call bind directly on a tree they already
 * have. bind looks up each required id in a fixed sequence and builds an instance only when every
 * lookup succeeds. The first missing id ends the sequence with a NullPointerException naming that
 * resource. All fields are final and set once by the private constructor, so an instance keeps
 * pointing at the tree it was bound to.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The five Group fields
 * are ConstraintLayout helpers: a visibility change on a Group is applied to every view it
 * references, so one call can show or hide several views.
 */
public final class LayoutBottomNavigationBarLottieBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the root to that type
   * before constructing. It is private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomNavigationRoot;

  @NonNull
  public final Group btnCoursePage;

  @NonNull
  public final Group btnExpandCoursePage;

  @NonNull
  public final Group btnHomePage;

  @NonNull
  public final Group btnLightCoursePage;

  @NonNull
  public final Group btnMinePage;

  /**
   * The five LottieAnimationView fields are the only fields that take Lottie animation calls. The
   * similarly named semicircle fields are plain View references.
   */
  @NonNull
  public final LottieAnimationView ivCoursePage;

  @NonNull
  public final View ivCoursePageSemicircle;

  @NonNull
  public final LottieAnimationView ivExpandCoursePage;

  @NonNull
  public final View ivExpandCoursePageSemicircle;

  @NonNull
  public final LottieAnimationView ivHomePage;

  @NonNull
  public final View ivHomePageSemicircle;

  @NonNull
  public final LottieAnimationView ivLightCoursePage;

  @NonNull
  public final View ivLightCoursePageSemicircle;

  @NonNull
  public final LottieAnimationView ivMinePage;

  @NonNull
  public final View ivMinePageSemicircle;

  @NonNull
  public final TextView tvCoursePage;

  @NonNull
  public final TextView tvExpandCoursePage;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final TextView tvLightCoursePage;

  @NonNull
  public final TextView tvMinePage;

  private LayoutBottomNavigationBarLottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomNavigationRoot, @NonNull Group btnCoursePage,
      @NonNull Group btnExpandCoursePage, @NonNull Group btnHomePage,
      @NonNull Group btnLightCoursePage, @NonNull Group btnMinePage,
      @NonNull LottieAnimationView ivCoursePage, @NonNull View ivCoursePageSemicircle,
      @NonNull LottieAnimationView ivExpandCoursePage,
      @NonNull View ivExpandCoursePageSemicircle, @NonNull LottieAnimationView ivHomePage,
      @NonNull View ivHomePageSemicircle, @NonNull LottieAnimationView ivLightCoursePage,
      @NonNull View ivLightCoursePageSemicircle, @NonNull LottieAnimationView ivMinePage,
      @NonNull View ivMinePageSemicircle, @NonNull TextView tvCoursePage,
      @NonNull TextView tvExpandCoursePage, @NonNull TextView tvHomePage,
      @NonNull TextView tvLightCoursePage, @NonNull TextView tvMinePage) {
    this.rootView = rootView;
    this.bottomNavigationRoot = bottomNavigationRoot;
    this.btnCoursePage = btnCoursePage;
    this.btnExpandCoursePage = btnExpandCoursePage;
    this.btnHomePage = btnHomePage;
    this.btnLightCoursePage = btnLightCoursePage;
    this.btnMinePage = btnMinePage;
    this.ivCoursePage = ivCoursePage;
    this.ivCoursePageSemicircle = ivCoursePageSemicircle;
    this.ivExpandCoursePage = ivExpandCoursePage;
    this.ivExpandCoursePageSemicircle = ivExpandCoursePageSemicircle;
    this.ivHomePage = ivHomePage;
    this.ivHomePageSemicircle = ivHomePageSemicircle;
    this.ivLightCoursePage = ivLightCoursePage;
    this.ivLightCoursePageSemicircle = ivLightCoursePageSemicircle;
    this.ivMinePage = ivMinePage;
    this.ivMinePageSemicircle = ivMinePageSemicircle;
    this.tvCoursePage = tvCoursePage;
    this.tvExpandCoursePage = tvExpandCoursePage;
    this.tvHomePage = tvHomePage;
    this.tvLightCoursePage = tvLightCoursePage;
    this.tvMinePage = tvMinePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavigationBarLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavigationBarLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params suited to
    // the parent, and leaves attaching to the explicit addView below. When attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_bottom_navigation_bar_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If an id is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavigationBarLottieBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the return while id still holds the id
    // that failed. That way a single throw site serves all twenty-one checks.
    missingId: {
      // Lookups run in this fixed order, and only the first absent id is reported. For example, if
      // both iv_home_page and tv_mine_page were absent, the message would name iv_home_page,
      // because it is checked earlier.
      id = R.id.bottom_navigation_root;
      View bottomNavigationRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationRoot == null) {
        break missingId;
      }

      id = R.id.btn_course_page;
      Group btnCoursePage = ViewBindings.findChildViewById(rootView, id);
      if (btnCoursePage == null) {
        break missingId;
      }

      id = R.id.btn_expand_course_page;
      Group btnExpandCoursePage = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandCoursePage == null) {
        break missingId;
      }

      id = R.id.btn_home_page;
      Group btnHomePage = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePage == null) {
        break missingId;
      }

      id = R.id.btn_light_course_page;
      Group btnLightCoursePage = ViewBindings.findChildViewById(rootView, id);
      if (btnLightCoursePage == null) {
        break missingId;
      }

      id = R.id.btn_mine_page;
      Group btnMinePage = ViewBindings.findChildViewById(rootView, id);
      if (btnMinePage == null) {
        break missingId;
      }

      id = R.id.iv_course_page;
      LottieAnimationView ivCoursePage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoursePage == null) {
        break missingId;
      }

      id = R.id.iv_course_page_semicircle;
      View ivCoursePageSemicircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCoursePageSemicircle == null) {
        break missingId;
      }

      id = R.id.iv_expand_course_page;
      LottieAnimationView ivExpandCoursePage = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCoursePage == null) {
        break missingId;
      }

      id = R.id.iv_expand_course_page_semicircle;
      View ivExpandCoursePageSemicircle = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCoursePageSemicircle == null) {
        break missingId;
      }

      id = R.id.iv_home_page;
      LottieAnimationView ivHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePage == null) {
        break missingId;
      }

      id = R.id.iv_home_page_semicircle;
      View ivHomePageSemicircle = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePageSemicircle == null) {
        break missingId;
      }

      id = R.id.iv_light_course_page;
      LottieAnimationView ivLightCoursePage = ViewBindings.findChildViewById(rootView, id);
      if (ivLightCoursePage == null) {
        break missingId;
      }

      id = R.id.iv_light_course_page_semicircle;
      View ivLightCoursePageSemicircle = ViewBindings.findChildViewById(rootView, id);
      if (ivLightCoursePageSemicircle == null) {
        break missingId;
      }

      id = R.id.iv_mine_page;
      LottieAnimationView ivMinePage = ViewBindings.findChildViewById(rootView, id);
      if (ivMinePage == null) {
        break missingId;
      }

      id = R.id.iv_mine_page_semicircle;
      View ivMinePageSemicircle = ViewBindings.findChildViewById(rootView, id);
      if (ivMinePageSemicircle == null) {
        break missingId;
      }

      id = R.id.tv_course_page;
      TextView tvCoursePage = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePage == null) {
        break missingId;
      }

      id = R.id.tv_expand_course_page;
      TextView tvExpandCoursePage = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCoursePage == null) {
        break missingId;
      }

      id = R.id.tv_home_page;
      TextView tvHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePage == null) {
        break missingId;
      }

      id = R.id.tv_light_course_page;
      TextView tvLightCoursePage = ViewBindings.findChildViewById(rootView, id);
      if (tvLightCoursePage == null) {
        break missingId;
      }

      id = R.id.tv_mine_page;
      TextView tvMinePage = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePage == null) {
        break missingId;
      }

      // The locals are passed by position in the constructor's parameter order. Any reordering
      // here must match the constructor signature, since several neighbouring parameters share a
      // type and a swap would still compile.
      return new LayoutBottomNavigationBarLottieBinding((ConstraintLayout) rootView,
          bottomNavigationRoot, btnCoursePage, btnExpandCoursePage, btnHomePage, btnLightCoursePage,
          btnMinePage, ivCoursePage, ivCoursePageSemicircle, ivExpandCoursePage,
          ivExpandCoursePageSemicircle, ivHomePage, ivHomePageSemicircle, ivLightCoursePage,
          ivLightCoursePageSemicircle, ivMinePage, ivMinePageSemicircle, tvCoursePage,
          tvExpandCoursePage, tvHomePage, tvLightCoursePage, tvMinePage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
