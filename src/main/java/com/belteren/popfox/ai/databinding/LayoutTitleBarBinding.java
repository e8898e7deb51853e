/*
 * Gives typed access to the views of the title bar layout: a divider, four image views and two
 * text views, plus the RelativeLayout root. Inflation goes through bind, which looks up each child
 * by id in a fixed order and throws naming the first missing one. The titleBar field and the root
 * are the same RelativeLayout, so either can be used to change the bar as a whole.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivNavigateBefore;

  @NonNull
  public final ImageView ivShare;

  /**
   * Same object as the private root and as getRoot's result. It is taken from the root, not from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCollection, @NonNull ImageView ivMusic,
      @NonNull ImageView ivNavigateBefore, @NonNull ImageView ivShare,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvRightText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCollection = ivCollection;
    this.ivMusic = ivMusic;
    this.ivNavigateBefore = ivNavigateBefore;
    this.ivShare = ivShare;
    this.titleBar = titleBar;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached, with no container layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by addView below. This way the
    // bound root is the inflated view whatever the flag, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_navigate_before;
      ImageView ivNavigateBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigateBefore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // There is no id lookup here: the root itself fills this field. A missing title bar id
      // cannot cause the exception below, but a root of another type throws ClassCastException.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding((RelativeLayout) rootView, divider, ivCollection, ivMusic,
          ivNavigateBefore, ivShare, titleBar, tvRightText, tvTitle);
    }
    // Reached only through a break. id then holds the id that failed, and it is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
