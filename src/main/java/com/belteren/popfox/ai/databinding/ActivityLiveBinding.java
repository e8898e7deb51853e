/*
 * Binds the activity_live layout: a LiveVideoPlayer, a RecyclerView, an EditText and assorted
 * image, text and button views, plus the included head view. Either inflate overload passes the
 * inflated root to bind. bind looks up each id in turn and wraps head in its own
 * LayoutLightTitleBarBinding, so that field exposes a nested binding rather than a raw View. A
 * missing view ends the lookups with a NullPointerException naming its resource, and getRoot
 * returns the ConstraintLayout root.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.LiveVideoPlayer;

public final class ActivityLiveBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts the root to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView btnHeart;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final TextView forum;

  /**
   * Holds a nested binding for the included title bar. Its views are reached through its own
   * fields or getRoot, not through ids on this binding.
   */
  @NonNull
  public final LayoutLightTitleBarBinding head;

  @NonNull
  public final ImageView liveImg1;

  @NonNull
  public final ImageView liveImg2;

  @NonNull
  public final ImageView liveImg3;

  @NonNull
  public final Button liveSub;

  @NonNull
  public final LiveVideoPlayer liveVideoPlayer;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private and reached only from bind, after all fourteen lookups have succeeded. It only stores
   * the references.
   */
  private ActivityLiveBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull ImageView btnHeart, @NonNull TextView btnSend, @NonNull EditText etContent,
      @NonNull FrameLayout flList, @NonNull TextView forum,
      @NonNull LayoutLightTitleBarBinding head, @NonNull ImageView liveImg1,
      @NonNull ImageView liveImg2, @NonNull ImageView liveImg3, @NonNull Button liveSub,
      @NonNull LiveVideoPlayer liveVideoPlayer, @NonNull ProgressBar loadingData,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnHeart = btnHeart;
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.flList = flList;
    this.forum = forum;
    this.head = head;
    this.liveImg1 = liveImg1;
    this.liveImg2 = liveImg2;
    this.liveImg3 = liveImg3;
    this.liveSub = liveSub;
    this.liveVideoPlayer = liveVideoPlayer;
    this.loadingData = loadingData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are derived until the caller attaches the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and attaching happens by hand.
    // attachToParent set to true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that holds every required id, including one not produced by inflate.
   */
  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // Ids are checked in this order, and the first one missing is the only one reported. If both
      // bottom_view and forum were absent, the message names bottom_view.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_heart;
      ImageView btnHeart = ViewBindings.findChildViewById(rootView, id);
      if (btnHeart == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_list;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.forum;
      TextView forum = ViewBindings.findChildViewById(rootView, id);
      if (forum == null) {
        break missingId;
      }

      // The included layout is found by its include id, and that view becomes the root handed to
      // the nested binding.
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The nested bind runs before live_img1 onward are looked up, so anything it throws surfaces
      // before those views are checked.
      LayoutLightTitleBarBinding binding_head = LayoutLightTitleBarBinding.bind(head);

      id = R.id.live_img1;
      ImageView liveImg1 = ViewBindings.findChildViewById(rootView, id);
      if (liveImg1 == null) {
        break missingId;
      }

      id = R.id.live_img2;
      ImageView liveImg2 = ViewBindings.findChildViewById(rootView, id);
      if (liveImg2 == null) {
        break missingId;
      }

      id = R.id.live_img3;
      ImageView liveImg3 = ViewBindings.findChildViewById(rootView, id);
      if (liveImg3 == null) {
        break missingId;
      }

      id = R.id.live_sub;
      Button liveSub = ViewBindings.findChildViewById(rootView, id);
      if (liveSub == null) {
        break missingId;
      }

      id = R.id.live_video_player;
      LiveVideoPlayer liveVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoPlayer == null) {
        break missingId;
      }

      id = R.id.loading_data;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      // Last lookup. No adapter or layout manager is set on the RecyclerView here, so the user of
      // the binding must provide them.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // binding_head is passed in place of the raw head view, so the head field and getRoot expose
      // different levels of the tree.
      return new ActivityLiveBinding((ConstraintLayout) rootView, bottomView, btnHeart, btnSend,
          etContent, flList, forum, binding_head, liveImg1, liveImg2, liveImg3, liveSub,
          liveVideoPlayer, loadingData, recyclerView);
    }
    // id still holds the failed lookup's value. getResourceName gives package:type/entry text, for
    // example ending in id/et_content when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so an uncaught missing view stops setup with the resource
    // named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
