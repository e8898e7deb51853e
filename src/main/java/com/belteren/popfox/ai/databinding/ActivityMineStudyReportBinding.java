/*
 * Binds the views of the activity_mine_study_report layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each of the eighteen child ids in a fixed order and passes the results to
 * the private constructor. A binding therefore exists only when every listed view is present; the
 * first id that finds no view stops the lookups and raises a NullPointerException naming that id.
 * The root must also be a ConstraintLayout, since bind casts it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineStudyReportBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In a ConstraintLayout a Group draws nothing itself; it applies its visibility and elevation to
   * the views its layout lists, so changing it affects all of them together.
   */
  @NonNull
  public final Group itemStudyReportGroup;

  @NonNull
  public final TextView itemStudyReportHeadClass;

  @NonNull
  public final TextView itemStudyReportHeadOpen;

  @NonNull
  public final TextView itemStudyReportHeadTotalOpen;

  @NonNull
  public final TextView itemStudyReportHeadTv1;

  @NonNull
  public final TextView itemStudyReportHeadTv1Unit;

  @NonNull
  public final TextView itemStudyReportHeadTv2;

  @NonNull
  public final TextView itemStudyReportHeadTv2Unit;

  @NonNull
  public final TextView itemStudyReportHeadTv3;

  @NonNull
  public final TextView itemStudyReportHeadTv3Unit;

  @NonNull
  public final View itemStudyReportView1;

  @NonNull
  public final View itemStudyReportView2;

  @NonNull
  public final View mineStudyReportBgHead;

  @NonNull
  public final ImageView mineStudyReportHead;

  @NonNull
  public final View mineStudyReportTabBg;

  /**
   * Typed as SmartRefreshLayout, so the view under refresh_layout must be that class for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView studyReportRecyclerview;

  @NonNull
  public final RecyclerView studyReportTabList;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor stores them without further checks.
   */
  private ActivityMineStudyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group itemStudyReportGroup, @NonNull TextView itemStudyReportHeadClass,
      @NonNull TextView itemStudyReportHeadOpen, @NonNull TextView itemStudyReportHeadTotalOpen,
      @NonNull TextView itemStudyReportHeadTv1, @NonNull TextView itemStudyReportHeadTv1Unit,
      @NonNull TextView itemStudyReportHeadTv2, @NonNull TextView itemStudyReportHeadTv2Unit,
      @NonNull TextView itemStudyReportHeadTv3, @NonNull TextView itemStudyReportHeadTv3Unit,
      @NonNull View itemStudyReportView1, @NonNull View itemStudyReportView2,
      @NonNull View mineStudyReportBgHead, @NonNull ImageView mineStudyReportHead,
      @NonNull View mineStudyReportTabBg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView studyReportRecyclerview, @NonNull RecyclerView studyReportTabList) {
    this.rootView = rootView;
    this.itemStudyReportGroup = itemStudyReportGroup;
    this.itemStudyReportHeadClass = itemStudyReportHeadClass;
    this.itemStudyReportHeadOpen = itemStudyReportHeadOpen;
    this.itemStudyReportHeadTotalOpen = itemStudyReportHeadTotalOpen;
    this.itemStudyReportHeadTv1 = itemStudyReportHeadTv1;
    this.itemStudyReportHeadTv1Unit = itemStudyReportHeadTv1Unit;
    this.itemStudyReportHeadTv2 = itemStudyReportHeadTv2;
    this.itemStudyReportHeadTv2Unit = itemStudyReportHeadTv2Unit;
    this.itemStudyReportHeadTv3 = itemStudyReportHeadTv3;
    this.itemStudyReportHeadTv3Unit = itemStudyReportHeadTv3Unit;
    this.itemStudyReportView1 = itemStudyReportView1;
    this.itemStudyReportView2 = itemStudyReportView2;
    this.mineStudyReportBgHead = mineStudyReportBgHead;
    this.mineStudyReportHead = mineStudyReportHead;
    this.mineStudyReportTabBg = mineStudyReportTabBg;
    this.refreshLayout = refreshLayout;
    this.studyReportRecyclerview = studyReportRecyclerview;
    this.studyReportTabList = studyReportTabList;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params from a container are applied to the root and
   * nothing is attached.
   */
  @NonNull
  public static ActivityMineStudyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineStudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which is what bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_mine_study_report, parent, false);
    // Attaching is done by hand afterward, so passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, for example through setContentView with this layout
   * id, as long as that tree carries every id looked up below.
   */
  @NonNull
  public static ActivityMineStudyReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path, with id
    // still holding the failing id; the String missingId further down shares the name but is a
    // separate variable.
    missingId: {
      id = R.id.item_study_report_group;
      // findChildViewById returns null when no view under rootView carries the id, which is the
      // only case that takes the break.
      Group itemStudyReportGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyReportGroup == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported: if both head_tv2 and head_tv3 are absent, the message names head_tv2.
      id = R.id.item_study_report_head_class;
      TextView itemStudyReportHeadClass = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyReportHeadClass == null) {
        break missingId;
      }

      id = R.id.item_study_report_head_open;
      TextView itemStudyReportHeadOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyReportHeadOpen == null) {
        break missingId;
      }

      id = R.id.item_study_report_head_total_open;
      TextView itemStudyReportHeadTotalOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyReportHeadTotalOpen == null) {
        break missingId;
      }

      id = R.id.item_study_report_head_tv1;
      TextView itemStudyReportHeadTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyReportHeadTv1 == null) {
        break missingId;
      }

      id = R.id.item_study_report_head_tv1_unit;
      TextView itemStudyReportHeadTv1Unit = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyReportHeadTv1Unit == null) {
        break missingId;
      }

      id = R.id.item_study_report_head_tv2;
      TextView itemStudyReportHeadTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyReportHeadTv2 == null) {
        break missingId;
      }

      id = R.id.item_study_report_head_tv2_unit;
      TextView itemStudyReportHeadTv2Unit = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyReportHeadTv2Unit == null) {
        break missingId;
      }

      id = R.id.item_study_report_head_tv3;
      TextView itemStudyReportHeadTv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyReportHeadTv3 == null) {
        break missingId;
      }

      id = R.id.item_study_report_head_tv3_unit;
      TextView itemStudyReportHeadTv3Unit = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyReportHeadTv3Unit == null) {
        break missingId;
      }

      id = R.id.item_study_report_view1;
      View itemStudyReportView1 = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyReportView1 == null) {
        break missingId;
      }

      id = R.id.item_study_report_view2;
      View itemStudyReportView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyReportView2 == null) {
        break missingId;
      }

      id = R.id.mine_study_report_bg_head;
      View mineStudyReportBgHead = ViewBindings.findChildViewById(rootView, id);
      if (mineStudyReportBgHead == null) {
        break missingId;
      }

      id = R.id.mine_study_report_head;
      ImageView mineStudyReportHead = ViewBindings.findChildViewById(rootView, id);
      if (mineStudyReportHead == null) {
        break missingId;
      }

      id = R.id.mine_study_report_tab_bg;
      View mineStudyReportTabBg = ViewBindings.findChildViewById(rootView, id);
      if (mineStudyReportTabBg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The lookup is generic and casts to the target type, so a view of another class under this
      // id throws ClassCastException instead of reaching the null check.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.study_report_recyclerview;
      RecyclerView studyReportRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (studyReportRecyclerview == null) {
        break missingId;
      }

      id = R.id.study_report_tab_list;
      RecyclerView studyReportTabList = ViewBindings.findChildViewById(rootView, id);
      if (studyReportTabList == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast needs a ConstraintLayout root
      // and otherwise throws ClassCastException.
      return new ActivityMineStudyReportBinding((ConstraintLayout) rootView, itemStudyReportGroup,
          itemStudyReportHeadClass, itemStudyReportHeadOpen, itemStudyReportHeadTotalOpen,
          itemStudyReportHeadTv1, itemStudyReportHeadTv1Unit, itemStudyReportHeadTv2,
          itemStudyReportHeadTv2Unit, itemStudyReportHeadTv3, itemStudyReportHeadTv3Unit,
          itemStudyReportView1, itemStudyReportView2, mineStudyReportBgHead, mineStudyReportHead,
          mineStudyReportTabBg, refreshLayout, studyReportRecyclerview, studyReportTabList);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // reads like com.belteren.popfox.ai:id/refresh_layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; a layout lacking a required id fails here at bind
    // time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
