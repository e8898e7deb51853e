/*
 * Binds the activity_system_course_detail layout. inflate builds the views and passes the root to
 * bind, which finds five required children by ID. bind returns a binding only if all five are
 * present; otherwise it throws with the name of the first missing ID. The head child is not
 * exposed as a raw view: it is wrapped in a LayoutTitleBarBinding, so its inner views are reached
 * through that nested binding.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivitySystemCourseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view with ID head, created by LayoutTitleBarBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final LayoutTitleBarBinding head;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sysBuyCourse;

  @NonNull
  public final ImageView sysGoToCourse;

  @NonNull
  public final Button systemCourseDetailBtnBuy;

  private ActivitySystemCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding head, @NonNull RecyclerView recyclerView,
      @NonNull ImageView sysBuyCourse, @NonNull ImageView sysGoToCourse,
      @NonNull Button systemCourseDetailBtnBuy) {
    this.rootView = rootView;
    this.head = head;
    this.recyclerView = recyclerView;
    this.sysBuyCourse = sysBuyCourse;
    this.sysGoToCourse = sysGoToCourse;
    this.systemCourseDetailBtnBuy = systemCourseDetailBtnBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent afterwards, so root is the layout itself and not
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_system_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemCourseDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Wraps head before the remaining IDs are checked, so anything LayoutTitleBarBinding.bind
      // throws surfaces ahead of a missing recycler_view or any later view.
      LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sys_buy_course;
      ImageView sysBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (sysBuyCourse == null) {
        break missingId;
      }

      id = R.id.sys_go_to_course;
      ImageView sysGoToCourse = ViewBindings.findChildViewById(rootView, id);
      if (sysGoToCourse == null) {
        break missingId;
      }

      id = R.id.system_course_detail_btn_buy;
      Button systemCourseDetailBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseDetailBtnBuy == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivitySystemCourseDetailBinding((ConstraintLayout) rootView, binding_head,
          recyclerView, sysBuyCourse, sysGoToCourse, systemCourseDetailBtnBuy);
    }
    // Example: without sys_go_to_course, the first three lookups succeed, id ends as
    // R.id.sys_go_to_course, and the message ends with id/sys_go_to_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
