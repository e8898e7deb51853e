/*
 * Gives typed, final references to the views of the activity_classroom_statistics layout, so
 * callers reach them as fields instead of looking each one up. The one-argument inflate delegates
 * to the three-argument inflate, which inflates the layout, adds it to a parent if asked and hands
 * the root to bind. bind looks up every required child in a fixed order and either builds the
 * object through the private constructor or throws. A built instance stores only references; it
 * keeps no other state, and every field points into the same view tree that getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * <p>View-binding class for the {@code activity_classroom_statistics} layout.
 *
 * @see ActivityClassroomStatisticsBinding#inflate(LayoutInflater)
 * @see ActivityClassroomStatisticsBinding#bind(View)
 */
public final class ActivityClassroomStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout; bind makes that hold by casting the root it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView classClockedIn;

  @NonNull
  public final ImageView classRoomImg;

  /**
   * Typed as LinearLayout, so the view with id class_share_ll must really be a LinearLayout;
   * otherwise the assignment from the generic findChildViewById in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout classShareLl;

  @NonNull
  public final TextView classroomStatisticsBack;

  @NonNull
  public final TextView classroomStatisticsCount1;

  @NonNull
  public final TextView classroomStatisticsCount2;

  @NonNull
  public final TextView classroomStatisticsCount3;

  /**
   * The divider and the numbered view fields are plain View, so any view type with the matching id
   * satisfies bind; only the view's presence is checked.
   */
  @NonNull
  public final View classroomStatisticsDivider1;

  @NonNull
  public final View classroomStatisticsDivider2;

  @NonNull
  public final ConstraintLayout classroomStatisticsLeftBg;

  /**
   * This class sets no adapter on either recycler view, so the caller supplies one before the
   * lists can show items.
   */
  @NonNull
  public final RecyclerView classroomStatisticsLeftRecyclerview;

  @NonNull
  public final ConstraintLayout classroomStatisticsRightBg;

  @NonNull
  public final RecyclerView classroomStatisticsRightRecyclerview;

  @NonNull
  public final TextView classroomStatisticsTv1;

  @NonNull
  public final TextView classroomStatisticsTv2;

  @NonNull
  public final TextView classroomStatisticsTv3;

  @NonNull
  public final TextView classroomStatisticsUnit1;

  @NonNull
  public final TextView classroomStatisticsUnit2;

  @NonNull
  public final TextView classroomStatisticsUnit3;

  @NonNull
  public final View classroomStatisticsView1;

  @NonNull
  public final View classroomStatisticsView2;

  @NonNull
  public final View classroomStatisticsView3;

  @NonNull
  public final ImageView ivShareCandy;

  @NonNull
  public final TextView tvShareCandy;

  private ActivityClassroomStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView classClockedIn, @NonNull ImageView classRoomImg,
      @NonNull LinearLayout classShareLl, @NonNull TextView classroomStatisticsBack,
      @NonNull TextView classroomStatisticsCount1, @NonNull TextView classroomStatisticsCount2,
      @NonNull TextView classroomStatisticsCount3, @NonNull View classroomStatisticsDivider1,
      @NonNull View classroomStatisticsDivider2,
      @NonNull ConstraintLayout classroomStatisticsLeftBg,
      @NonNull RecyclerView classroomStatisticsLeftRecyclerview,
      @NonNull ConstraintLayout classroomStatisticsRightBg,
      @NonNull RecyclerView classroomStatisticsRightRecyclerview,
      @NonNull TextView classroomStatisticsTv1, @NonNull TextView classroomStatisticsTv2,
      @NonNull TextView classroomStatisticsTv3, @NonNull TextView classroomStatisticsUnit1,
      @NonNull TextView classroomStatisticsUnit2, @NonNull TextView classroomStatisticsUnit3,
      @NonNull View classroomStatisticsView1, @NonNull View classroomStatisticsView2,
      @NonNull View classroomStatisticsView3, @NonNull ImageView ivShareCandy,
      @NonNull TextView tvShareCandy) {
    this.rootView = rootView;
    this.classClockedIn = classClockedIn;
    this.classRoomImg = classRoomImg;
    this.classShareLl = classShareLl;
    this.classroomStatisticsBack = classroomStatisticsBack;
    this.classroomStatisticsCount1 = classroomStatisticsCount1;
    this.classroomStatisticsCount2 = classroomStatisticsCount2;
    this.classroomStatisticsCount3 = classroomStatisticsCount3;
    this.classroomStatisticsDivider1 = classroomStatisticsDivider1;
    this.classroomStatisticsDivider2 = classroomStatisticsDivider2;
    this.classroomStatisticsLeftBg = classroomStatisticsLeftBg;
    this.classroomStatisticsLeftRecyclerview = classroomStatisticsLeftRecyclerview;
    this.classroomStatisticsRightBg = classroomStatisticsRightBg;
    this.classroomStatisticsRightRecyclerview = classroomStatisticsRightRecyclerview;
    this.classroomStatisticsTv1 = classroomStatisticsTv1;
    this.classroomStatisticsTv2 = classroomStatisticsTv2;
    this.classroomStatisticsTv3 = classroomStatisticsTv3;
    this.classroomStatisticsUnit1 = classroomStatisticsUnit1;
    this.classroomStatisticsUnit2 = classroomStatisticsUnit2;
    this.classroomStatisticsUnit3 = classroomStatisticsUnit3;
    this.classroomStatisticsView1 = classroomStatisticsView1;
    this.classroomStatisticsView2 = classroomStatisticsView2;
    this.classroomStatisticsView3 = classroomStatisticsView3;
    this.ivShareCandy = ivShareCandy;
    this.tvShareCandy = tvShareCandy;
  }

  /**
   * Returns the same ConstraintLayout on every call for the life of the object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityClassroomStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityClassroomStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without attaching it, so the attach below happens only when the caller asks.
    View root = inflater.inflate(R.layout.activity_classroom_statistics, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the inflated view stays inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id, or a ClassCastException if rootView
   * or a found view is not of the declared type.
   */
  @NonNull
  public static ActivityClassroomStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup jumps to the single throw after this block; reaching the return at the
    // block's end means all twenty-four required children were found.
    missingId: {
      // Lookups follow the order of the constructor parameters, so the reported id is the earliest
      // missing one in this sequence.
      id = R.id.class_clocked_in;
      ImageView classClockedIn = ViewBindings.findChildViewById(rootView, id);
      if (classClockedIn == null) {
        break missingId;
      }

      id = R.id.class_room_img;
      ImageView classRoomImg = ViewBindings.findChildViewById(rootView, id);
      if (classRoomImg == null) {
        break missingId;
      }

      id = R.id.class_share_ll;
      LinearLayout classShareLl = ViewBindings.findChildViewById(rootView, id);
      if (classShareLl == null) {
        break missingId;
      }

      id = R.id.classroom_statistics_back;
      TextView classroomStatisticsBack = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsBack == null) {
        break missingId;
      }

      id = R.id.classroom_statistics_count1;
      TextView classroomStatisticsCount1 = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsCount1 == null) {
        break missingId;
      }

      id = R.id.classroom_statistics_count2;
      TextView classroomStatisticsCount2 = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsCount2 == null) {
        break missingId;
      }

      id = R.id.classroom_statistics_count3;
      TextView classroomStatisticsCount3 = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsCount3 == null) {
        break missingId;
      }

      id = R.id.classroom_statistics_divider1;
      View classroomStatisticsDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsDivider1 == null) {
        break missingId;
      }

      id = R.id.classroom_statistics_divider2;
      View classroomStatisticsDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsDivider2 == null) {
        break missingId;
      }

      // Both background containers are looked up as ConstraintLayout; if the layout uses another
      // container type for these ids, the assignment throws a ClassCastException.
      id = R.id.classroom_statistics_left_bg;
      ConstraintLayout classroomStatisticsLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsLeftBg == null) {
        break missingId;
      }

      id = R.id.classroom_statistics_left_recyclerview;
      RecyclerView classroomStatisticsLeftRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsLeftRecyclerview == null) {
        break missingId;
      }

      id = R.id.classroom_statistics_right_bg;
      ConstraintLayout classroomStatisticsRightBg = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsRightBg == null) {
        break missingId;
      }

      id = R.id.classroom_statistics_right_recyclerview;
      RecyclerView classroomStatisticsRightRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsRightRecyclerview == null) {
        break missingId;
      }

      // The three tv, unit and count text views are looked up by numbered ids, and each one is
      // required.
      id = R.id.classroom_statistics_tv1;
      TextView classroomStatisticsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsTv1 == null) {
        break missingId;
      }

      id = R.id.classroom_statistics_tv2;
      TextView classroomStatisticsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsTv2 == null) {
        break missingId;
      }

      id = R.id.classroom_statistics_tv3;
      TextView classroomStatisticsTv3 = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsTv3 == null) {
        break missingId;
      }

      id = R.id.classroom_statistics_unit1;
      TextView classroomStatisticsUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsUnit1 == null) {
        break missingId;
      }

      id = R.id.classroom_statistics_unit2;
      TextView classroomStatisticsUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsUnit2 == null) {
        break missingId;
      }

      id = R.id.classroom_statistics_unit3;
      TextView classroomStatisticsUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsUnit3 == null) {
        break missingId;
      }

      id = R.id.classroom_statistics_view1;
      View classroomStatisticsView1 = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsView1 == null) {
        break missingId;
      }

      id = R.id.classroom_statistics_view2;
      View classroomStatisticsView2 = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsView2 == null) {
        break missingId;
      }

      id = R.id.classroom_statistics_view3;
      View classroomStatisticsView3 = ViewBindings.findChildViewById(rootView, id);
      if (classroomStatisticsView3 == null) {
        break missingId;
      }

      // Among the last two lookups: if tv_share_candy alone is missing, id still holds
      // R.id.tv_share_candy at the break, so the message names that id.
      id = R.id.iv_share_candy;
      ImageView ivShareCandy = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCandy == null) {
        break missingId;
      }

      id = R.id.tv_share_candy;
      TextView tvShareCandy = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCandy == null) {
        break missingId;
      }

      // rootView is cast only after all children are found, so a missing child is reported before
      // a wrong root type would be.
      return new ActivityClassroomStatisticsBinding((ConstraintLayout) rootView, classClockedIn,
          classRoomImg, classShareLl, classroomStatisticsBack, classroomStatisticsCount1,
          classroomStatisticsCount2, classroomStatisticsCount3, classroomStatisticsDivider1,
          classroomStatisticsDivider2, classroomStatisticsLeftBg, classroomStatisticsLeftRecyclerview,
          classroomStatisticsRightBg, classroomStatisticsRightRecyclerview, classroomStatisticsTv1,
          classroomStatisticsTv2, classroomStatisticsTv3, classroomStatisticsUnit1,
          classroomStatisticsUnit2, classroomStatisticsUnit3, classroomStatisticsView1,
          classroomStatisticsView2, classroomStatisticsView3, ivShareCandy, tvShareCandy);
    }
    // getResourceName returns the full package:type/entry name, for example
    // com.belteren.popfox.ai:id/class_room_img if that view were absent, so the message points at
    // the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
