/*
 * Binds the views of the activity_link_accompanying_reading layout to typed final fields, so
 * callers reach them without repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated root to bind, and both paths end in bind.
 * Bind resolves all thirty child views by resource id and only then runs the private constructor.
 * A binding is therefore either complete, with every field non-null, or never created, because the
 * first missing view aborts bind with an exception.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.otaliastudios.cameraview.CameraView;
import com.belteren.popfox.ai.R;

/**
 * Implements ViewBinding so generic code can get the layout root through getRoot. The constructor
 * is private, so instances come only from bind.
 */
public final class ActivityLinkAccompanyingReadingBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, while each child
   * view is a public final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group fields such as this one are ConstraintLayout helpers that set the visibility of the
   * views they reference as a set, so toggling one member view directly can be undone when the
   * group's visibility is applied.
   */
  @NonNull
  public final Group linkAgainGroup;

  @NonNull
  public final Group linkCameraGroup;

  @NonNull
  public final ImageView linkCameraSwitch;

  @NonNull
  public final TextView linkCameraTime;

  @NonNull
  public final View linkCameraTimeBg;

  @NonNull
  public final Group linkCameraTimeGroup;

  @NonNull
  public final Group linkControllerGroup;

  @NonNull
  public final TextView linkLeftBt;

  @NonNull
  public final ImageView linkPlayerState;

  /**
   * Declared with the player library's PlayerView type, so the layout must use that class or a
   * subclass under link_player_view.
   */
  @NonNull
  public final PlayerView linkPlayerView;

  /**
   * Declared with the camera library's CameraView type; the layout must use that class or a
   * subclass under link_preview_view.
   */
  @NonNull
  public final CameraView linkPreviewView;

  @NonNull
  public final View linkPreviewViewBg;

  @NonNull
  public final RecyclerView linkRecyclerView;

  @NonNull
  public final TextView linkRightBt;

  @NonNull
  public final View linkRightView;

  @NonNull
  public final AppCompatSeekBar linkSeekBar;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final TextView linkSpeedFast;

  @NonNull
  public final TextView linkSpeedMiddle;

  @NonNull
  public final TextView linkSpeedSlow;

  @NonNull
  public final SwitchCompat linkSwitch;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final ImageFilterView linkThumbnail;

  @NonNull
  public final TextView linkTime;

  @NonNull
  public final TextView linkTotalTime;

  @NonNull
  public final View linkVideoAgainBg;

  @NonNull
  public final ImageView linkVideoAgainIv;

  @NonNull
  public final TextView linkVideoAgainTv;

  @NonNull
  public final View linkView;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Many
   * parameters share a type, such as the eleven TextViews, so the order in bind's final call must
   * match this list exactly: a swap would still compile but wire the wrong view to a field.
   */
  private ActivityLinkAccompanyingReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group linkAgainGroup, @NonNull Group linkCameraGroup,
      @NonNull ImageView linkCameraSwitch, @NonNull TextView linkCameraTime,
      @NonNull View linkCameraTimeBg, @NonNull Group linkCameraTimeGroup,
      @NonNull Group linkControllerGroup, @NonNull TextView linkLeftBt,
      @NonNull ImageView linkPlayerState, @NonNull PlayerView linkPlayerView,
      @NonNull CameraView linkPreviewView, @NonNull View linkPreviewViewBg,
      @NonNull RecyclerView linkRecyclerView, @NonNull TextView linkRightBt,
      @NonNull View linkRightView, @NonNull AppCompatSeekBar linkSeekBar,
      @NonNull ImageView linkSkip, @NonNull TextView linkSpeedFast,
      @NonNull TextView linkSpeedMiddle, @NonNull TextView linkSpeedSlow,
      @NonNull SwitchCompat linkSwitch, @NonNull ImageView linkTemplateBack,
      @NonNull TextView linkTemplateSugarNumber, @NonNull ImageFilterView linkThumbnail,
      @NonNull TextView linkTime, @NonNull TextView linkTotalTime, @NonNull View linkVideoAgainBg,
      @NonNull ImageView linkVideoAgainIv, @NonNull TextView linkVideoAgainTv,
      @NonNull View linkView) {
    this.rootView = rootView;
    this.linkAgainGroup = linkAgainGroup;
    this.linkCameraGroup = linkCameraGroup;
    this.linkCameraSwitch = linkCameraSwitch;
    this.linkCameraTime = linkCameraTime;
    this.linkCameraTimeBg = linkCameraTimeBg;
    this.linkCameraTimeGroup = linkCameraTimeGroup;
    this.linkControllerGroup = linkControllerGroup;
    this.linkLeftBt = linkLeftBt;
    this.linkPlayerState = linkPlayerState;
    this.linkPlayerView = linkPlayerView;
    this.linkPreviewView = linkPreviewView;
    this.linkPreviewViewBg = linkPreviewViewBg;
    this.linkRecyclerView = linkRecyclerView;
    this.linkRightBt = linkRightBt;
    this.linkRightView = linkRightView;
    this.linkSeekBar = linkSeekBar;
    this.linkSkip = linkSkip;
    this.linkSpeedFast = linkSpeedFast;
    this.linkSpeedMiddle = linkSpeedMiddle;
    this.linkSpeedSlow = linkSpeedSlow;
    this.linkSwitch = linkSwitch;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkThumbnail = linkThumbnail;
    this.linkTime = linkTime;
    this.linkTotalTime = linkTotalTime;
    this.linkVideoAgainBg = linkVideoAgainBg;
    this.linkVideoAgainIv = linkVideoAgainIv;
    this.linkVideoAgainTv = linkVideoAgainTv;
    this.linkView = linkView;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a copy or a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not resolved against
   * any container. Use the three-argument form when the root needs layout params from a parent.
   */
  @NonNull
  public static ActivityLinkAccompanyingReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view itself when asked. The root still
   * gets layout params generated from parent, and bind always receives the layout root rather than
   * the parent. Passing attachToParent as true requires a non-null parent.
   */
  @NonNull
  public static ActivityLinkAccompanyingReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_link_accompanying_reading, parent, false);
    // Adding the view here rather than through the inflater keeps the returned view the layout
    // root in both cases, which bind needs for its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every child id under rootView in a fixed order and builds the binding. rootView must
   * be the root of this layout and must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityLinkAccompanyingReadingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; reaching the
    // return inside means every lookup succeeded. Lookups stop at the first null, so if both
    // link_camera_group and link_skip were absent, only link_camera_group would be reported.
    missingId: {
      id = R.id.link_again_group;
      // findChildViewById returns a view cast to the local variable's type. A view with this id
      // but an unrelated class passes the null check and fails with a ClassCastException on this
      // assignment instead.
      Group linkAgainGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkAgainGroup == null) {
        break missingId;
      }

      id = R.id.link_camera_group;
      Group linkCameraGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkCameraGroup == null) {
        break missingId;
      }

      id = R.id.link_camera_switch;
      ImageView linkCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (linkCameraSwitch == null) {
        break missingId;
      }

      id = R.id.link_camera_time;
      TextView linkCameraTime = ViewBindings.findChildViewById(rootView, id);
      if (linkCameraTime == null) {
        break missingId;
      }

      id = R.id.link_camera_time_bg;
      View linkCameraTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (linkCameraTimeBg == null) {
        break missingId;
      }

      id = R.id.link_camera_time_group;
      Group linkCameraTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkCameraTimeGroup == null) {
        break missingId;
      }

      id = R.id.link_controller_group;
      Group linkControllerGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkControllerGroup == null) {
        break missingId;
      }

      id = R.id.link_left_bt;
      TextView linkLeftBt = ViewBindings.findChildViewById(rootView, id);
      if (linkLeftBt == null) {
        break missingId;
      }

      id = R.id.link_player_state;
      ImageView linkPlayerState = ViewBindings.findChildViewById(rootView, id);
      if (linkPlayerState == null) {
        break missingId;
      }

      id = R.id.link_player_view;
      PlayerView linkPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (linkPlayerView == null) {
        break missingId;
      }

      id = R.id.link_preview_view;
      CameraView linkPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewView == null) {
        break missingId;
      }

      id = R.id.link_preview_view_bg;
      View linkPreviewViewBg = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewViewBg == null) {
        break missingId;
      }

      id = R.id.link_recycler_view;
      RecyclerView linkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linkRecyclerView == null) {
        break missingId;
      }

      id = R.id.link_right_bt;
      TextView linkRightBt = ViewBindings.findChildViewById(rootView, id);
      if (linkRightBt == null) {
        break missingId;
      }

      id = R.id.link_right_view;
      View linkRightView = ViewBindings.findChildViewById(rootView, id);
      if (linkRightView == null) {
        break missingId;
      }

      id = R.id.link_seek_bar;
      AppCompatSeekBar linkSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (linkSeekBar == null) {
        break missingId;
      }

      id = R.id.link_skip;
      ImageView linkSkip = ViewBindings.findChildViewById(rootView, id);
      if (linkSkip == null) {
        break missingId;
      }

      id = R.id.link_speed_fast;
      TextView linkSpeedFast = ViewBindings.findChildViewById(rootView, id);
      if (linkSpeedFast == null) {
        break missingId;
      }

      id = R.id.link_speed_middle;
      TextView linkSpeedMiddle = ViewBindings.findChildViewById(rootView, id);
      if (linkSpeedMiddle == null) {
        break missingId;
      }

      id = R.id.link_speed_slow;
      TextView linkSpeedSlow = ViewBindings.findChildViewById(rootView, id);
      if (linkSpeedSlow == null) {
        break missingId;
      }

      id = R.id.link_switch;
      SwitchCompat linkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (linkSwitch == null) {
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

      id = R.id.link_thumbnail;
      ImageFilterView linkThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (linkThumbnail == null) {
        break missingId;
      }

      id = R.id.link_time;
      TextView linkTime = ViewBindings.findChildViewById(rootView, id);
      if (linkTime == null) {
        break missingId;
      }

      id = R.id.link_total_time;
      TextView linkTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (linkTotalTime == null) {
        break missingId;
      }

      id = R.id.link_video_again_bg;
      View linkVideoAgainBg = ViewBindings.findChildViewById(rootView, id);
      if (linkVideoAgainBg == null) {
        break missingId;
      }

      id = R.id.link_video_again_iv;
      ImageView linkVideoAgainIv = ViewBindings.findChildViewById(rootView, id);
      if (linkVideoAgainIv == null) {
        break missingId;
      }

      id = R.id.link_video_again_tv;
      TextView linkVideoAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (linkVideoAgainTv == null) {
        break missingId;
      }

      id = R.id.link_view;
      View linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ConstraintLayout. Any other root throws a
      // ClassCastException here, even though every child lookup passed.
      return new ActivityLinkAccompanyingReadingBinding((ConstraintLayout) rootView, linkAgainGroup,
          linkCameraGroup, linkCameraSwitch, linkCameraTime, linkCameraTimeBg, linkCameraTimeGroup,
          linkControllerGroup, linkLeftBt, linkPlayerState, linkPlayerView, linkPreviewView,
          linkPreviewViewBg, linkRecyclerView, linkRightBt, linkRightView, linkSeekBar, linkSkip,
          linkSpeedFast, linkSpeedMiddle, linkSpeedSlow, linkSwitch, linkTemplateBack,
          linkTemplateSugarNumber, linkThumbnail, linkTime, linkTotalTime, linkVideoAgainBg,
          linkVideoAgainIv, linkVideoAgainTv, linkView);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/link_skip, so the message points to the exact view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A caller that wants to recover from a layout without one of these
    // views must catch this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
