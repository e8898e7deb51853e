/*
 * Holds typed references to the views of the layout_live_video_player layout, so callers reach
 * each child without doing their own lookups. A caller either inflates the layout through one of
 * the inflate overloads, which end in bind, or passes an already inflated tree straight to bind.
 * bind resolves each required id against the root in a fixed order. It fails fast with a
 * NullPointerException naming the first id it cannot find; otherwise it passes every view to the
 * private constructor. The resulting object keeps those references and holds no other state.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutLiveVideoPlayerBinding implements ViewBinding {
  /**
   * The tree root returned by getRoot. bind casts the received view to ConstraintLayout, so a root
   * of another type fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView forum;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView landBtnHeart;

  @NonNull
  public final TextView landBtnSend;

  @NonNull
  public final EditText landEtContent;

  @NonNull
  public final FrameLayout landFlList;

  @NonNull
  public final ImageView landLiveImg1;

  @NonNull
  public final ImageView landLiveImg2;

  @NonNull
  public final ImageView landLiveImg3;

  @NonNull
  public final RecyclerView landRecyclerView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ConstraintLayout liveBg;

  @NonNull
  public final RelativeLayout liveVideoRl;

  /**
   * This is the same object as rootView, because bind assigns it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout liveVideoRoot;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and it stores each reference as given without checking. The non-null
   * guarantee on the public fields therefore rests on bind having rejected every missing view
   * first.
   */
  private LayoutLiveVideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull View bottomView, @NonNull TextView forum, @NonNull ImageView fullscreen,
      @NonNull ImageView landBtnHeart, @NonNull TextView landBtnSend,
      @NonNull EditText landEtContent, @NonNull FrameLayout landFlList,
      @NonNull ImageView landLiveImg1, @NonNull ImageView landLiveImg2,
      @NonNull ImageView landLiveImg3, @NonNull RecyclerView landRecyclerView,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ConstraintLayout liveBg, @NonNull RelativeLayout liveVideoRl,
      @NonNull ConstraintLayout liveVideoRoot, @NonNull ProgressBar loading,
      @NonNull ImageView lockScreen, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bottomView = bottomView;
    this.forum = forum;
    this.fullscreen = fullscreen;
    this.landBtnHeart = landBtnHeart;
    this.landBtnSend = landBtnSend;
    this.landEtContent = landEtContent;
    this.landFlList = landFlList;
    this.landLiveImg1 = landLiveImg1;
    this.landLiveImg2 = landLiveImg2;
    this.landLiveImg3 = landLiveImg3;
    this.landRecyclerView = landRecyclerView;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.liveBg = liveBg;
    this.liveVideoRl = liveVideoRl;
    this.liveVideoRoot = liveVideoRoot;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to resolve against, and the
   * root stays detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutLiveVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attach always false, so the root picks up layout params
   * from parent without being added yet. The add happens below only when attachToParent is true,
   * which therefore needs a non-null parent.
   */
  @NonNull
  public static LayoutLiveVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the root is already inside parent when
    // the exception propagates.
    return bind(root);
  }

  /**
   * Each lookup writes id before searching, and the first null result breaks out of the labeled
   * block with id still holding that id. The code after the block turns it into an exception.
   * Reaching the return means every required view was found.
   */
  @NonNull
  public static LayoutLiveVideoPlayerBinding bind(@NonNull View rootView) {
    // This is declared outside the block so its last value survives the break.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches only the root's descendants. The result is typed by the local
      // variable, so a view of another class under this id raises a ClassCastException instead of
      // the missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.forum;
      TextView forum = ViewBindings.findChildViewById(rootView, id);
      if (forum == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.land_btn_heart;
      ImageView landBtnHeart = ViewBindings.findChildViewById(rootView, id);
      if (landBtnHeart == null) {
        break missingId;
      }

      id = R.id.land_btn_send;
      TextView landBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (landBtnSend == null) {
        break missingId;
      }

      id = R.id.land_et_content;
      EditText landEtContent = ViewBindings.findChildViewById(rootView, id);
      if (landEtContent == null) {
        break missingId;
      }

      id = R.id.land_fl_list;
      FrameLayout landFlList = ViewBindings.findChildViewById(rootView, id);
      if (landFlList == null) {
        break missingId;
      }

      id = R.id.land_live_img1;
      ImageView landLiveImg1 = ViewBindings.findChildViewById(rootView, id);
      if (landLiveImg1 == null) {
        break missingId;
      }

      id = R.id.land_live_img2;
      ImageView landLiveImg2 = ViewBindings.findChildViewById(rootView, id);
      if (landLiveImg2 == null) {
        break missingId;
      }

      id = R.id.land_live_img3;
      ImageView landLiveImg3 = ViewBindings.findChildViewById(rootView, id);
      if (landLiveImg3 == null) {
        break missingId;
      }

      id = R.id.land_recycler_view;
      RecyclerView landRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (landRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.live_bg;
      ConstraintLayout liveBg = ViewBindings.findChildViewById(rootView, id);
      if (liveBg == null) {
        break missingId;
      }

      id = R.id.live_video_rl;
      RelativeLayout liveVideoRl = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoRl == null) {
        break missingId;
      }

      // The root is taken directly because the child search does not examine the root view itself.
      // The cast throws a ClassCastException here if the tree is not rooted at a ConstraintLayout,
      // after the earlier lookups have succeeded.
      ConstraintLayout liveVideoRoot = (ConstraintLayout) rootView;

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again and also passed as liveVideoRoot, so getRoot() and liveVideoRoot
      // return the same view.
      return new LayoutLiveVideoPlayerBinding((ConstraintLayout) rootView, back, bottomView, forum,
          fullscreen, landBtnHeart, landBtnSend, landEtContent, landFlList, landLiveImg1,
          landLiveImg2, landLiveImg3, landRecyclerView, layoutBottom, layoutTop, liveBg,
          liveVideoRl, liveVideoRoot, loading, lockScreen, surfaceContainer, thumb, thumbImage,
          title);
    }
    // For example, if back and bottom_view are found but forum is not, id holds R.id.forum.
    // getResourceName then yields the package:id/forum form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
