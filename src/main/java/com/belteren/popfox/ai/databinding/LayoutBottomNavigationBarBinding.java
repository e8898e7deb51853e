/*
 * Wraps the views of R.layout.layout_bottom_navigation_bar. It holds five parallel entries
 * (course, expand course, home, light course and mine), and each entry has a Group, an ImageView
 * icon, a View whose name ends in Semicircle and a TextView, plus one more view,
 * bottomNavigationRoot. Both inflate overloads create the tree and hand its root to bind. bind
 * checks all twenty-one IDs in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first ID that is absent.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutBottomNavigationBarBinding implements ViewBinding {
  /**
   * The ConstraintLayout given to bind and returned by getRoot; unlike bottomNavigationRoot, it is
   * the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID among the root's children, so despite its name it is a separate object from
   * rootView; it is typed as plain View, so any view class in the layout passes the lookup.
   */
  @NonNull
  public final View bottomNavigationRoot;

  /**
   * ConstraintLayout Group helpers, one per entry. A Group applies visibility to every view it
   * references, so hiding one hides that entry's members together; which views each Group
   * references is not set by this class.
   */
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

  @NonNull
  public final ImageView ivCoursePage;

  /**
   * The semicircle fields are declared as View, so the lookup checks only that a view with the ID
   * exists, whatever its class.
   */
  @NonNull
  public final View ivCoursePageSemicircle;

  @NonNull
  public final ImageView ivExpandCoursePage;

  @NonNull
  public final View ivExpandCoursePageSemicircle;

  @NonNull
  public final ImageView ivHomePage;

  @NonNull
  public final View ivHomePageSemicircle;

  @NonNull
  public final ImageView ivLightCoursePage;

  @NonNull
  public final View ivLightCoursePageSemicircle;

  @NonNull
  public final ImageView ivMinePage;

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

  /**
   * Private; bind calls it only after every argument was found. The arguments follow field order,
   * so adding a view means changing the field, this parameter list and the call in bind together.
   */
  private LayoutBottomNavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomNavigationRoot, @NonNull Group btnCoursePage,
      @NonNull Group btnExpandCoursePage, @NonNull Group btnHomePage,
      @NonNull Group btnLightCoursePage, @NonNull Group btnMinePage, @NonNull ImageView ivCoursePage,
      @NonNull View ivCoursePageSemicircle, @NonNull ImageView ivExpandCoursePage,
      @NonNull View ivExpandCoursePageSemicircle, @NonNull ImageView ivHomePage,
      @NonNull View ivHomePageSemicircle, @NonNull ImageView ivLightCoursePage,
      @NonNull View ivLightCoursePageSemicircle, @NonNull ImageView ivMinePage,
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

  /**
   * Passes no parent and attachToParent false, so the bar is left unattached; the caller places
   * getRoot() in a container to show it.
   */
  @NonNull
  public static LayoutBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater can use parent to build layout parameters while
    // attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.layout_bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block while id still holds the ID just tried, so the
    // throw after the block names only the first missing view. For example, if iv_home_page is
    // absent, the five Group checks and the earlier icons have passed, id equals R.id.iv_home_page
    // at the break, and the later semicircle and text lookups never run.
    missingId: {
      id = R.id.bottom_navigation_root;
      View bottomNavigationRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationRoot == null) {
        break missingId;
      }

      id = R.id.btn_course_page;
      // findChildViewById is generic, so a view with this ID that is not a Group throws
      // ClassCastException at this assignment rather than coming back null.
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
      ImageView ivCoursePage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoursePage == null) {
        break missingId;
      }

      id = R.id.iv_course_page_semicircle;
      View ivCoursePageSemicircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCoursePageSemicircle == null) {
        break missingId;
      }

      id = R.id.iv_expand_course_page;
      ImageView ivExpandCoursePage = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCoursePage == null) {
        break missingId;
      }

      id = R.id.iv_expand_course_page_semicircle;
      View ivExpandCoursePageSemicircle = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCoursePageSemicircle == null) {
        break missingId;
      }

      id = R.id.iv_home_page;
      ImageView ivHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePage == null) {
        break missingId;
      }

      id = R.id.iv_home_page_semicircle;
      View ivHomePageSemicircle = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePageSemicircle == null) {
        break missingId;
      }

      id = R.id.iv_light_course_page;
      ImageView ivLightCoursePage = ViewBindings.findChildViewById(rootView, id);
      if (ivLightCoursePage == null) {
        break missingId;
      }

      id = R.id.iv_light_course_page_semicircle;
      View ivLightCoursePageSemicircle = ViewBindings.findChildViewById(rootView, id);
      if (ivLightCoursePageSemicircle == null) {
        break missingId;
      }

      id = R.id.iv_mine_page;
      ImageView ivMinePage = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after all twenty-one lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here, after the missing-view checks, instead of
      // taking the missing-view path.
      return new LayoutBottomNavigationBarBinding((ConstraintLayout) rootView,
          bottomNavigationRoot, btnCoursePage, btnExpandCoursePage, btnHomePage,
          btnLightCoursePage, btnMinePage, ivCoursePage, ivCoursePageSemicircle, ivExpandCoursePage,
          ivExpandCoursePageSemicircle, ivHomePage, ivHomePageSemicircle, ivLightCoursePage,
          ivLightCoursePageSemicircle, ivMinePage, ivMinePageSemicircle, tvCoursePage,
          tvExpandCoursePage, tvHomePage, tvLightCoursePage, tvMinePage);
    }
    // getResourceName converts the numeric ID to its package:type/entry name, and the
    // NullPointerException message ends with that name, so the failure shows which layout view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
