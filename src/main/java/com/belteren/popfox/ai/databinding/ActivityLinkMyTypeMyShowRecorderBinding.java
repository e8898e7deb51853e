/*
 * Binds the activity_link_my_type_my_show_recorder layout: a ConstraintLayout root with text
 * buttons, images, two Groups, a guideline, an ExoPlayer PlayerView, a progress bar and an
 * NvsLiveWindow. inflate passes the tree to bind. bind casts the root, looks up sixteen child
 * views by id in a fixed order and returns the binding only when all of them are present. The
 * first missing id stops the lookups and is reported in a NullPointerException message. The root
 * is exposed twice: through getRoot and through the container field.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.meicam.sdk.NvsLiveWindow;
import com.belteren.popfox.ai.R;

/**
 * View Binding 类用于 activity_link_my_type_my_show_recorder.xml 布局文件的视图绑定。
 */
public final class ActivityLinkMyTypeMyShowRecorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. It is filled from the root itself rather than from a child lookup, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView linkCenterBt;

  @NonNull
  public final ImageView linkHand;

  @NonNull
  public final TextView linkLeftBt;

  @NonNull
  public final Guideline linkLine;

  @NonNull
  public final TextView linkRightBt;

  @NonNull
  public final ImageView linkShowBack;

  /**
   * This and linkShowTeachingGroup are Groups. Setting their visibility applies to the views they
   * reference, not to children of their own.
   */
  @NonNull
  public final Group linkShowBtGroup;

  @NonNull
  public final PlayerView linkShowPlayer;

  @NonNull
  public final ProgressBar linkShowProgress;

  @NonNull
  public final ImageView linkShowRecord;

  @NonNull
  public final TextView linkShowTeaching;

  @NonNull
  public final TextView linkShowTeachingBack;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View linkShowTeachingBg;

  @NonNull
  public final TextView linkShowTeachingBt;

  @NonNull
  public final Group linkShowTeachingGroup;

  @NonNull
  public final NvsLiveWindow linkShowWindow;

  /**
   * Private, so instances come only from bind. rootView and container receive the same object
   * there.
   */
  private ActivityLinkMyTypeMyShowRecorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView linkCenterBt,
      @NonNull ImageView linkHand, @NonNull TextView linkLeftBt, @NonNull Guideline linkLine,
      @NonNull TextView linkRightBt, @NonNull ImageView linkShowBack,
      @NonNull Group linkShowBtGroup, @NonNull PlayerView linkShowPlayer,
      @NonNull ProgressBar linkShowProgress, @NonNull ImageView linkShowRecord,
      @NonNull TextView linkShowTeaching, @NonNull TextView linkShowTeachingBack,
      @NonNull View linkShowTeachingBg, @NonNull TextView linkShowTeachingBt,
      @NonNull Group linkShowTeachingGroup, @NonNull NvsLiveWindow linkShowWindow) {
    this.rootView = rootView;
    this.container = container;
    this.linkCenterBt = linkCenterBt;
    this.linkHand = linkHand;
    this.linkLeftBt = linkLeftBt;
    this.linkLine = linkLine;
    this.linkRightBt = linkRightBt;
    this.linkShowBack = linkShowBack;
    this.linkShowBtGroup = linkShowBtGroup;
    this.linkShowPlayer = linkShowPlayer;
    this.linkShowProgress = linkShowProgress;
    this.linkShowRecord = linkShowRecord;
    this.linkShowTeaching = linkShowTeaching;
    this.linkShowTeachingBack = linkShowTeachingBack;
    this.linkShowTeachingBg = linkShowTeachingBg;
    this.linkShowTeachingBt = linkShowTeachingBt;
    this.linkShowTeachingGroup = linkShowTeachingGroup;
    this.linkShowWindow = linkShowWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkMyTypeMyShowRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkMyTypeMyShowRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. When attachToParent is true the root is added
    // by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_link_my_type_my_show_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkMyTypeMyShowRecorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException even when every child id is present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is assigned before each lookup, so after a break it still names the missing view. If
      // link_hand were absent, link_left_bt and every later view would never be searched.
      id = R.id.link_center_bt;
      // The generic result is cast on assignment. A view with this id but of another class throws
      // ClassCastException here rather than being reported missing.
      TextView linkCenterBt = ViewBindings.findChildViewById(rootView, id);
      if (linkCenterBt == null) {
        break missingId;
      }

      id = R.id.link_hand;
      ImageView linkHand = ViewBindings.findChildViewById(rootView, id);
      if (linkHand == null) {
        break missingId;
      }

      id = R.id.link_left_bt;
      TextView linkLeftBt = ViewBindings.findChildViewById(rootView, id);
      if (linkLeftBt == null) {
        break missingId;
      }

      // The Guideline only positions other views, but it is still required. Removing it from the
      // layout makes bind fail.
      id = R.id.link_line;
      Guideline linkLine = ViewBindings.findChildViewById(rootView, id);
      if (linkLine == null) {
        break missingId;
      }

      id = R.id.link_right_bt;
      TextView linkRightBt = ViewBindings.findChildViewById(rootView, id);
      if (linkRightBt == null) {
        break missingId;
      }

      id = R.id.link_show_back;
      ImageView linkShowBack = ViewBindings.findChildViewById(rootView, id);
      if (linkShowBack == null) {
        break missingId;
      }

      id = R.id.link_show_bt_group;
      Group linkShowBtGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkShowBtGroup == null) {
        break missingId;
      }

      id = R.id.link_show_player;
      PlayerView linkShowPlayer = ViewBindings.findChildViewById(rootView, id);
      if (linkShowPlayer == null) {
        break missingId;
      }

      id = R.id.link_show_progress;
      ProgressBar linkShowProgress = ViewBindings.findChildViewById(rootView, id);
      if (linkShowProgress == null) {
        break missingId;
      }

      id = R.id.link_show_record;
      ImageView linkShowRecord = ViewBindings.findChildViewById(rootView, id);
      if (linkShowRecord == null) {
        break missingId;
      }

      id = R.id.link_show_teaching;
      TextView linkShowTeaching = ViewBindings.findChildViewById(rootView, id);
      if (linkShowTeaching == null) {
        break missingId;
      }

      id = R.id.link_show_teaching_back;
      TextView linkShowTeachingBack = ViewBindings.findChildViewById(rootView, id);
      if (linkShowTeachingBack == null) {
        break missingId;
      }

      id = R.id.link_show_teaching_bg;
      View linkShowTeachingBg = ViewBindings.findChildViewById(rootView, id);
      if (linkShowTeachingBg == null) {
        break missingId;
      }

      id = R.id.link_show_teaching_bt;
      TextView linkShowTeachingBt = ViewBindings.findChildViewById(rootView, id);
      if (linkShowTeachingBt == null) {
        break missingId;
      }

      id = R.id.link_show_teaching_group;
      Group linkShowTeachingGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkShowTeachingGroup == null) {
        break missingId;
      }

      id = R.id.link_show_window;
      NvsLiveWindow linkShowWindow = ViewBindings.findChildViewById(rootView, id);
      if (linkShowWindow == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The first two arguments are the same root
      // object, cast twice.
      return new ActivityLinkMyTypeMyShowRecorderBinding((ConstraintLayout) rootView, container,
          linkCenterBt, linkHand, linkLeftBt, linkLine, linkRightBt, linkShowBack, linkShowBtGroup,
          linkShowPlayer, linkShowProgress, linkShowRecord, linkShowTeaching, linkShowTeachingBack,
          linkShowTeachingBg, linkShowTeachingBt, linkShowTeachingGroup, linkShowWindow);
    }
    // Produces the package:type/entry name, for example one ending in ":id/link_hand". An id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching only other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
