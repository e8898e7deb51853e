/*
 * Wraps the activity_link_accompanying_reading1 layout, a ConstraintLayout screen that combines an
 * ExoPlayer PlayerView, a CameraView preview, a seek bar with time labels, speed options, a
 * RecyclerView, and replay and control views. ConstraintLayout Group fields let callers show or
 * hide sets of views together. Both inflate methods hand a root view to bind. bind resolves every
 * id in a fixed sequence and either builds an instance with all fields set or throws on the first
 * missing id. All fields are final, so the view references never change after construction.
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

public final class ActivityLinkAccompanyingReading1Binding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that passes its visibility to the views it references.
   * Setting visibility on a group field therefore changes a whole cluster rather than one view.
   */
  @NonNull
  public final Group linkAgainGroup;

  @NonNull
  public final Group linkCameraGroup;

  @NonNull
  public final ImageView linkCameraSwitch;

  @NonNull
  public final TextView linkCameraTime;

  /**
   * Fields typed as plain View, such as this background, offer no widget-specific API. The layout
   * may place any view class under these ids without this binding changing.
   */
  @NonNull
  public final View linkCameraTimeBg;

  @NonNull
  public final Group linkCameraTimeGroup;

  @NonNull
  public final Group linkControllerGroup;

  @NonNull
  public final TextView linkLeftBt;

  @NonNull
  public final View linkLeftBtBg;

  @NonNull
  public final ImageView linkPlayerState;

  /**
   * The ExoPlayer PlayerView only displays output. A player has to be attached to it by the caller
   * before anything plays.
   */
  @NonNull
  public final PlayerView linkPlayerView;

  /**
   * Only the reference to the camera-library view is kept here. Opening and closing the camera is
   * left to the code that uses this binding.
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
  public final View linkRightBtBg;

  @NonNull
  public final View linkRightView;

  @NonNull
  public final AppCompatSeekBar linkSeekBar;

  /**
   * The skip and three speed views are independent fields with nothing tying them together here.
   * Any selection between the speeds has to be kept consistent by the calling code.
   */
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

  /**
   * ImageFilterView is a ConstraintLayout ImageView subclass with extra image adjustments such as
   * rounding and saturation, so ImageView code also works on it.
   */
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
   * Parameters are positional and many share a type, TextView and View above all. The call in bind
   * must keep exactly this order, because a swap between two same-typed arguments compiles and
   * binds the wrong view without any error. The constructor is private, so only bind can create
   * instances, and only after its checks.
   */
  private ActivityLinkAccompanyingReading1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group linkAgainGroup, @NonNull Group linkCameraGroup,
      @NonNull ImageView linkCameraSwitch, @NonNull TextView linkCameraTime,
      @NonNull View linkCameraTimeBg, @NonNull Group linkCameraTimeGroup,
      @NonNull Group linkControllerGroup, @NonNull TextView linkLeftBt,
      @NonNull View linkLeftBtBg, @NonNull ImageView linkPlayerState,
      @NonNull PlayerView linkPlayerView, @NonNull CameraView linkPreviewView,
      @NonNull View linkPreviewViewBg, @NonNull RecyclerView linkRecyclerView,
      @NonNull TextView linkRightBt, @NonNull View linkRightBtBg, @NonNull View linkRightView,
      @NonNull AppCompatSeekBar linkSeekBar, @NonNull ImageView linkSkip,
      @NonNull TextView linkSpeedFast, @NonNull TextView linkSpeedMiddle,
      @NonNull TextView linkSpeedSlow, @NonNull SwitchCompat linkSwitch,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull ImageFilterView linkThumbnail, @NonNull TextView linkTime,
      @NonNull TextView linkTotalTime, @NonNull View linkVideoAgainBg,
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
    this.linkLeftBtBg = linkLeftBtBg;
    this.linkPlayerState = linkPlayerState;
    this.linkPlayerView = linkPlayerView;
    this.linkPreviewView = linkPreviewView;
    this.linkPreviewViewBg = linkPreviewViewBg;
    this.linkRecyclerView = linkRecyclerView;
    this.linkRightBt = linkRightBt;
    this.linkRightBtBg = linkRightBtBg;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkAccompanyingReading1Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflated root gets no parent-derived layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAccompanyingReading1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root, which bind requires.
    // Attaching happens separately below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_link_accompanying_reading1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAccompanyingReading1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return at its end and reaches the throw. For
    // example, if link_preview_view is absent and every earlier id is present, id equals
    // R.id.link_preview_view there and no later id is searched.
    missingId: {
      id = R.id.link_again_group;
      // findChildViewById is generic, so the declared local type decides the cast. A view of
      // another class under this id throws ClassCastException at this assignment instead of
      // breaking out of the block.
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

      id = R.id.link_left_bt_bg;
      View linkLeftBtBg = ViewBindings.findChildViewById(rootView, id);
      if (linkLeftBtBg == null) {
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

      id = R.id.link_right_bt_bg;
      View linkRightBtBg = ViewBindings.findChildViewById(rootView, id);
      if (linkRightBtBg == null) {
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

      // This is the last lookup, so reaching the return below means every id resolved.
      id = R.id.link_view;
      View linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error. The arguments follow the
      // constructor order exactly.
      return new ActivityLinkAccompanyingReading1Binding((ConstraintLayout) rootView, linkAgainGroup,
          linkCameraGroup, linkCameraSwitch, linkCameraTime, linkCameraTimeBg, linkCameraTimeGroup,
          linkControllerGroup, linkLeftBt, linkLeftBtBg, linkPlayerState, linkPlayerView,
          linkPreviewView, linkPreviewViewBg, linkRecyclerView, linkRightBt, linkRightBtBg,
          linkRightView, linkSeekBar, linkSkip, linkSpeedFast, linkSpeedMiddle, linkSpeedSlow,
          linkSwitch, linkTemplateBack, linkTemplateSugarNumber, linkThumbnail, linkTime,
          linkTotalTime, linkVideoAgainBg, linkVideoAgainIv, linkVideoAgainTv, linkView);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry. When
    // link_switch is the first miss, the NullPointerException message therefore ends in
    // id/link_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
