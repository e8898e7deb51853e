/*
 * Holds typed references to the views of the activity_link_call_style1 layout, whose top element
 * is a ConstraintLayout. Both inflate methods build the tree and pass its root to bind. bind
 * resolves nine child ids in a fixed order and, only if all are present, passes them with the cast
 * root to the private constructor. A missing id stops bind with an exception that names the first
 * one not found, so a built instance never holds an unset field.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.EmptyControlVideo;

public final class ActivityLinkCallStyle1Binding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind requires the layout's top element to be a
   * ConstraintLayout, or a ClassCastException results.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline and Group are ConstraintLayout helpers. bind still requires them by id like any
   * drawn view, so removing either from the layout breaks binding.
   */
  @NonNull
  public final Guideline headerLine;

  @NonNull
  public final ImageView linkCallAnswer;

  @NonNull
  public final ImageView linkCallBack;

  @NonNull
  public final ImageView linkCallBg;

  @NonNull
  public final ImageView linkCallBtn;

  @NonNull
  public final Group linkCallGroup;

  @NonNull
  public final ImageView linkCallHangUp;

  /**
   * PreviewView and EmptyControlVideo must be the exact element classes under these ids, since the
   * generic lookup in bind casts its result on assignment.
   */
  @NonNull
  public final PreviewView linkPreviewView;

  @NonNull
  public final EmptyControlVideo linkVideoPlayer;

  /**
   * Private, and invoked only after bind has found all nine views. It stores them without further
   * checks.
   */
  private ActivityLinkCallStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline headerLine, @NonNull ImageView linkCallAnswer,
      @NonNull ImageView linkCallBack, @NonNull ImageView linkCallBg, @NonNull ImageView linkCallBtn,
      @NonNull Group linkCallGroup, @NonNull ImageView linkCallHangUp,
      @NonNull PreviewView linkPreviewView, @NonNull EmptyControlVideo linkVideoPlayer) {
    this.rootView = rootView;
    this.headerLine = headerLine;
    this.linkCallAnswer = linkCallAnswer;
    this.linkCallBack = linkCallBack;
    this.linkCallBg = linkCallBg;
    this.linkCallBtn = linkCallBtn;
    this.linkCallGroup = linkCallGroup;
    this.linkCallHangUp = linkCallHangUp;
    this.linkPreviewView = linkPreviewView;
    this.linkVideoPlayer = linkVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkCallStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkCallStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, comes back for bind.
    // Attaching happens next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_link_call_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkCallStyle1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup leaves the block at once, so the return below runs only if every id
    // resolved.
    missingId: {
      // Lookups follow field order: with header_line and link_video_player both missing, the
      // message names header_line.
      id = R.id.header_line;
      Guideline headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.link_call_answer;
      ImageView linkCallAnswer = ViewBindings.findChildViewById(rootView, id);
      if (linkCallAnswer == null) {
        break missingId;
      }

      id = R.id.link_call_back;
      ImageView linkCallBack = ViewBindings.findChildViewById(rootView, id);
      if (linkCallBack == null) {
        break missingId;
      }

      id = R.id.link_call_bg;
      ImageView linkCallBg = ViewBindings.findChildViewById(rootView, id);
      if (linkCallBg == null) {
        break missingId;
      }

      id = R.id.link_call_btn;
      ImageView linkCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (linkCallBtn == null) {
        break missingId;
      }

      id = R.id.link_call_group;
      Group linkCallGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkCallGroup == null) {
        break missingId;
      }

      id = R.id.link_call_hang_up;
      ImageView linkCallHangUp = ViewBindings.findChildViewById(rootView, id);
      if (linkCallHangUp == null) {
        break missingId;
      }

      id = R.id.link_preview_view;
      PreviewView linkPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewView == null) {
        break missingId;
      }

      id = R.id.link_video_player;
      EmptyControlVideo linkVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (linkVideoPlayer == null) {
        break missingId;
      }

      // The root is cast directly, so its own id is not part of the check.
      return new ActivityLinkCallStyle1Binding((ConstraintLayout) rootView, headerLine,
          linkCallAnswer, linkCallBack, linkCallBg, linkCallBtn, linkCallGroup, linkCallHangUp,
          linkPreviewView, linkVideoPlayer);
    }
    // id still holds the value of the failed lookup, and getResourceName converts it into the
    // resource name shown in the unchecked exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
