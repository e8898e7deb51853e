/*
 * Gives typed references to the views of the activity_system_course layout, so callers need no
 * lookups of their own. Callers start at one of the inflate overloads or at bind. inflate builds
 * the view tree from the layout and passes its root to bind. bind searches below that root for
 * thirty required children by ID, in a fixed order, and only then hands them to the private
 * constructor. If any ID is absent, bind throws instead of returning a partial binding, so every
 * public field of an existing instance refers to a real view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivitySystemCourseBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is the same object bind received, cast to ConstraintLayout, and
   * it is the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btLive;

  @NonNull
  public final ImageView ivLiveTop;

  @NonNull
  public final ImageView ivSystemCourseTop;

  @NonNull
  public final ImageView ivSystemCourseTop1;

  @NonNull
  public final ImageView ivSystemCourseTop2;

  @NonNull
  public final ImageView ivSystemCourseTop3;

  /**
   * Typed only as View, so callers get just the View API here, and bind accepts any view class the
   * layout declares under live_top.
   */
  @NonNull
  public final View liveTop;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references in the
   * layout, so one call shows or hides them together. Which views those are is set by the layout,
   * not by this class.
   */
  @NonNull
  public final Group liveTopGroup;

  @NonNull
  public final ImageView systemCourseArrow;

  @NonNull
  public final TextView systemCourseBack;

  @NonNull
  public final ImageView systemCourseCheckInRecord;

  @NonNull
  public final ImageView systemCourseFrame;

  @NonNull
  public final ImageView systemCourseLeft;

  /**
   * Only looked up here; this binding attaches no adapter to either RecyclerView, so the caller
   * supplies one.
   */
  @NonNull
  public final RecyclerView systemCourseLeftRecyclerview;

  @NonNull
  public final TextView systemCourseLevel;

  @NonNull
  public final RecyclerView systemCourseRightRecyclerview;

  @NonNull
  public final TextView systemCourseRightUnlockDesc;

  /**
   * Like liveTop, this and its numbered siblings are plain View fields, so bind accepts any view
   * class declared under these IDs.
   */
  @NonNull
  public final View systemCourseTop;

  @NonNull
  public final View systemCourseTop1;

  @NonNull
  public final Group systemCourseTop1Group;

  @NonNull
  public final View systemCourseTop2;

  @NonNull
  public final Group systemCourseTop2Group;

  @NonNull
  public final View systemCourseTop3;

  @NonNull
  public final Group systemCourseTop3Group;

  @NonNull
  public final Group systemCourseTopGroup;

  @NonNull
  public final TextView tvLiveTop;

  @NonNull
  public final TextView tvSystemCourseTop;

  @NonNull
  public final TextView tvSystemCourseTop1;

  @NonNull
  public final TextView tvSystemCourseTop2;

  @NonNull
  public final TextView tvSystemCourseTop3;

  private ActivitySystemCourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btLive,
      @NonNull ImageView ivLiveTop, @NonNull ImageView ivSystemCourseTop,
      @NonNull ImageView ivSystemCourseTop1, @NonNull ImageView ivSystemCourseTop2,
      @NonNull ImageView ivSystemCourseTop3, @NonNull View liveTop, @NonNull Group liveTopGroup,
      @NonNull ImageView systemCourseArrow, @NonNull TextView systemCourseBack,
      @NonNull ImageView systemCourseCheckInRecord, @NonNull ImageView systemCourseFrame,
      @NonNull ImageView systemCourseLeft, @NonNull RecyclerView systemCourseLeftRecyclerview,
      @NonNull TextView systemCourseLevel, @NonNull RecyclerView systemCourseRightRecyclerview,
      @NonNull TextView systemCourseRightUnlockDesc, @NonNull View systemCourseTop,
      @NonNull View systemCourseTop1, @NonNull Group systemCourseTop1Group,
      @NonNull View systemCourseTop2, @NonNull Group systemCourseTop2Group,
      @NonNull View systemCourseTop3, @NonNull Group systemCourseTop3Group,
      @NonNull Group systemCourseTopGroup, @NonNull TextView tvLiveTop,
      @NonNull TextView tvSystemCourseTop, @NonNull TextView tvSystemCourseTop1,
      @NonNull TextView tvSystemCourseTop2, @NonNull TextView tvSystemCourseTop3) {
    this.rootView = rootView;
    this.btLive = btLive;
    this.ivLiveTop = ivLiveTop;
    this.ivSystemCourseTop = ivSystemCourseTop;
    this.ivSystemCourseTop1 = ivSystemCourseTop1;
    this.ivSystemCourseTop2 = ivSystemCourseTop2;
    this.ivSystemCourseTop3 = ivSystemCourseTop3;
    this.liveTop = liveTop;
    this.liveTopGroup = liveTopGroup;
    this.systemCourseArrow = systemCourseArrow;
    this.systemCourseBack = systemCourseBack;
    this.systemCourseCheckInRecord = systemCourseCheckInRecord;
    this.systemCourseFrame = systemCourseFrame;
    this.systemCourseLeft = systemCourseLeft;
    this.systemCourseLeftRecyclerview = systemCourseLeftRecyclerview;
    this.systemCourseLevel = systemCourseLevel;
    this.systemCourseRightRecyclerview = systemCourseRightRecyclerview;
    this.systemCourseRightUnlockDesc = systemCourseRightUnlockDesc;
    this.systemCourseTop = systemCourseTop;
    this.systemCourseTop1 = systemCourseTop1;
    this.systemCourseTop1Group = systemCourseTop1Group;
    this.systemCourseTop2 = systemCourseTop2;
    this.systemCourseTop2Group = systemCourseTop2Group;
    this.systemCourseTop3 = systemCourseTop3;
    this.systemCourseTop3Group = systemCourseTop3Group;
    this.systemCourseTopGroup = systemCourseTopGroup;
    this.tvLiveTop = tvLiveTop;
    this.tvSystemCourseTop = tvSystemCourseTop;
    this.tvSystemCourseTop1 = tvSystemCourseTop1;
    this.tvSystemCourseTop2 = tvSystemCourseTop2;
    this.tvSystemCourseTop3 = tvSystemCourseTop3;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so a container cannot supply layout params for the root, and the view
   * is left detached for the caller to place.
   */
  @NonNull
  public static ActivitySystemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from that container, even
   * when attachToParent is false. When attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static ActivitySystemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so root is the inflated
    // layout itself. With attachToRoot true the inflater would return parent, and bind would then
    // get the wrong root.
    View root = inflater.inflate(R.layout.activity_system_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each result is assigned to a variable of its declared type. A view of a different class under
   * one of these IDs therefore fails here with ClassCastException rather than taking the
   * missing-view path. rootView itself must be a ConstraintLayout.
   */
  @NonNull
  public static ActivitySystemCourseBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    // For example, if the layout lacks system_course_level, the fourteen lookups before it succeed
    // and the fifteenth returns null. The break then leaves id at R.id.system_course_level. Only
    // this first missing ID is reported, even when later ones are missing too.
    missingId: {
      id = R.id.bt_live;
      // Every search starts at rootView, so the order of these steps decides only which missing ID
      // is reported, not what is found.
      TextView btLive = ViewBindings.findChildViewById(rootView, id);
      if (btLive == null) {
        break missingId;
      }

      id = R.id.iv_live_top;
      ImageView ivLiveTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTop == null) {
        break missingId;
      }

      id = R.id.iv_system_course_top;
      ImageView ivSystemCourseTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemCourseTop == null) {
        break missingId;
      }

      id = R.id.iv_system_course_top1;
      ImageView ivSystemCourseTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemCourseTop1 == null) {
        break missingId;
      }

      id = R.id.iv_system_course_top2;
      ImageView ivSystemCourseTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemCourseTop2 == null) {
        break missingId;
      }

      id = R.id.iv_system_course_top3;
      ImageView ivSystemCourseTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemCourseTop3 == null) {
        break missingId;
      }

      id = R.id.live_top;
      View liveTop = ViewBindings.findChildViewById(rootView, id);
      if (liveTop == null) {
        break missingId;
      }

      id = R.id.live_top_group;
      // Group lookups are checked like any other view, so a layout without this group fails here
      // even if the views it would reference are present.
      Group liveTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveTopGroup == null) {
        break missingId;
      }

      id = R.id.system_course_arrow;
      ImageView systemCourseArrow = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseArrow == null) {
        break missingId;
      }

      id = R.id.system_course_back;
      TextView systemCourseBack = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseBack == null) {
        break missingId;
      }

      id = R.id.system_course_check_in_record;
      ImageView systemCourseCheckInRecord = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseCheckInRecord == null) {
        break missingId;
      }

      id = R.id.system_course_frame;
      ImageView systemCourseFrame = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseFrame == null) {
        break missingId;
      }

      id = R.id.system_course_left;
      ImageView systemCourseLeft = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseLeft == null) {
        break missingId;
      }

      id = R.id.system_course_left_recyclerview;
      RecyclerView systemCourseLeftRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseLeftRecyclerview == null) {
        break missingId;
      }

      id = R.id.system_course_level;
      TextView systemCourseLevel = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseLevel == null) {
        break missingId;
      }

      id = R.id.system_course_right_recyclerview;
      RecyclerView systemCourseRightRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseRightRecyclerview == null) {
        break missingId;
      }

      id = R.id.system_course_right_unlock_desc;
      TextView systemCourseRightUnlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseRightUnlockDesc == null) {
        break missingId;
      }

      id = R.id.system_course_top;
      View systemCourseTop = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseTop == null) {
        break missingId;
      }

      id = R.id.system_course_top1;
      View systemCourseTop1 = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseTop1 == null) {
        break missingId;
      }

      id = R.id.system_course_top1_group;
      Group systemCourseTop1Group = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseTop1Group == null) {
        break missingId;
      }

      id = R.id.system_course_top2;
      View systemCourseTop2 = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseTop2 == null) {
        break missingId;
      }

      id = R.id.system_course_top2_group;
      Group systemCourseTop2Group = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseTop2Group == null) {
        break missingId;
      }

      id = R.id.system_course_top3;
      View systemCourseTop3 = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseTop3 == null) {
        break missingId;
      }

      id = R.id.system_course_top3_group;
      Group systemCourseTop3Group = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseTop3Group == null) {
        break missingId;
      }

      id = R.id.system_course_top_group;
      Group systemCourseTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseTopGroup == null) {
        break missingId;
      }

      id = R.id.tv_live_top;
      TextView tvLiveTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTop == null) {
        break missingId;
      }

      id = R.id.tv_system_course_top;
      TextView tvSystemCourseTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemCourseTop == null) {
        break missingId;
      }

      id = R.id.tv_system_course_top1;
      TextView tvSystemCourseTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemCourseTop1 == null) {
        break missingId;
      }

      id = R.id.tv_system_course_top2;
      TextView tvSystemCourseTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemCourseTop2 == null) {
        break missingId;
      }

      id = R.id.tv_system_course_top3;
      TextView tvSystemCourseTop3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemCourseTop3 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned views. The cast still throws
      // ClassCastException if rootView is not a ConstraintLayout, so bind rejects any other root
      // type even when every child is present.
      return new ActivitySystemCourseBinding((ConstraintLayout) rootView, btLive, ivLiveTop,
          ivSystemCourseTop, ivSystemCourseTop1, ivSystemCourseTop2, ivSystemCourseTop3, liveTop,
          liveTopGroup, systemCourseArrow, systemCourseBack, systemCourseCheckInRecord,
          systemCourseFrame, systemCourseLeft, systemCourseLeftRecyclerview, systemCourseLevel,
          systemCourseRightRecyclerview, systemCourseRightUnlockDesc, systemCourseTop,
          systemCourseTop1, systemCourseTop1Group, systemCourseTop2, systemCourseTop2Group,
          systemCourseTop3, systemCourseTop3Group, systemCourseTopGroup, tvLiveTop,
          tvSystemCourseTop, tvSystemCourseTop1, tvSystemCourseTop2, tvSystemCourseTop3);
    }
    // Converts the numeric ID into its resource name, which Android returns in package:type/entry
    // form. In the example above the name ends with id/system_course_level, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals the missing view by its message; nothing has been
    // dereferenced as null at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
