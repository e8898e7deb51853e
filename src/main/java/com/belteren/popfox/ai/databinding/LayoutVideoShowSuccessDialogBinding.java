/*
 * Ties the views of the video-show success dialog layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload builds the layout from
 * R.layout.layout_video_show_success_dialog and passes its root to bind. bind finds each required
 * child by id and either constructs the binding or throws, naming the first id it could not find.
 * The root must be a ConstraintLayout, and getRoot returns that same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutVideoShowSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkCandy;

  @NonNull
  public final TextView linkShowSuccessBack;

  @NonNull
  public final TextView linkShowSuccessContent;

  @NonNull
  public final TextView linkShowSuccessFriend;

  @NonNull
  public final View linkShowSuccessFriendView;

  @NonNull
  public final ImageView linkShowSuccessLogo;

  /**
   * This is the same object as rootView: bind takes it by casting the root rather than by
   * searching, so it is never the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout linkShowSuccessRoot;

  @NonNull
  public final TextView linkShowSuccessTitle;

  @NonNull
  public final View linkShowSuccessView;

  private LayoutVideoShowSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkCandy, @NonNull TextView linkShowSuccessBack,
      @NonNull TextView linkShowSuccessContent, @NonNull TextView linkShowSuccessFriend,
      @NonNull View linkShowSuccessFriendView, @NonNull ImageView linkShowSuccessLogo,
      @NonNull ConstraintLayout linkShowSuccessRoot, @NonNull TextView linkShowSuccessTitle,
      @NonNull View linkShowSuccessView) {
    this.rootView = rootView;
    this.linkCandy = linkCandy;
    this.linkShowSuccessBack = linkShowSuccessBack;
    this.linkShowSuccessContent = linkShowSuccessContent;
    this.linkShowSuccessFriend = linkShowSuccessFriend;
    this.linkShowSuccessFriendView = linkShowSuccessFriendView;
    this.linkShowSuccessLogo = linkShowSuccessLogo;
    this.linkShowSuccessRoot = linkShowSuccessRoot;
    this.linkShowSuccessTitle = linkShowSuccessTitle;
    this.linkShowSuccessView = linkShowSuccessView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoShowSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root has no parent and no container layout params,
    // and the caller attaches it itself, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoShowSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent only supplies
    // layout params here and the addView below does the attaching; bind therefore always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_video_show_success_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoShowSuccessDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the view that failed;
    // for example, if link_candy is found but link_show_success_back is not, id is
    // R.id.link_show_success_back and the later views are never searched.
    missingId: {
      id = R.id.link_candy;
      ImageView linkCandy = ViewBindings.findChildViewById(rootView, id);
      if (linkCandy == null) {
        break missingId;
      }

      id = R.id.link_show_success_back;
      TextView linkShowSuccessBack = ViewBindings.findChildViewById(rootView, id);
      if (linkShowSuccessBack == null) {
        break missingId;
      }

      id = R.id.link_show_success_content;
      TextView linkShowSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (linkShowSuccessContent == null) {
        break missingId;
      }

      id = R.id.link_show_success_friend;
      TextView linkShowSuccessFriend = ViewBindings.findChildViewById(rootView, id);
      if (linkShowSuccessFriend == null) {
        break missingId;
      }

      id = R.id.link_show_success_friend_view;
      View linkShowSuccessFriendView = ViewBindings.findChildViewById(rootView, id);
      if (linkShowSuccessFriendView == null) {
        break missingId;
      }

      id = R.id.link_show_success_logo;
      ImageView linkShowSuccessLogo = ViewBindings.findChildViewById(rootView, id);
      if (linkShowSuccessLogo == null) {
        break missingId;
      }

      // The root itself fills this field by cast; a root that is not a ConstraintLayout fails here
      // with ClassCastException, but only after the six earlier lookups have succeeded.
      ConstraintLayout linkShowSuccessRoot = (ConstraintLayout) rootView;

      id = R.id.link_show_success_title;
      TextView linkShowSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkShowSuccessTitle == null) {
        break missingId;
      }

      id = R.id.link_show_success_view;
      View linkShowSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (linkShowSuccessView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all @NonNull fields are set.
      return new LayoutVideoShowSuccessDialogBinding((ConstraintLayout) rootView, linkCandy,
          linkShowSuccessBack, linkShowSuccessContent, linkShowSuccessFriend,
          linkShowSuccessFriendView, linkShowSuccessLogo, linkShowSuccessRoot, linkShowSuccessTitle,
          linkShowSuccessView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
