/*
 * Gives typed access to the views of the layout_light_title_bar layout. An inflate overload
 * creates the root, bind looks up six child views by ID, and the constructor stores them together
 * with the root. titleBar is not searched for: it is the root itself, so titleBar and getRoot
 * return the same RelativeLayout.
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

public final class LayoutLightTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivNavigateBefore;

  @NonNull
  public final ImageView ivShare;

  /**
   * Same reference as rootView, set by the cast in bind and not by a lookup.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private LayoutLightTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivCollection,
      @NonNull ImageView ivNavigateBefore, @NonNull ImageView ivShare,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCalendar = ivCalendar;
    this.ivCollection = ivCollection;
    this.ivNavigateBefore = ivNavigateBefore;
    this.ivShare = ivShare;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLightTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied and the caller must
    // attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLightTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; the addView below does. A true attachToParent with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_light_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLightTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checks run in field order, so if both divider and tvTitle are absent the message names
    // divider.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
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

      // The root is used directly because findChildViewById searches only beneath rootView and
      // would not match the root's own ID. This step cannot cause the break, but the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutLightTitleBarBinding((RelativeLayout) rootView, divider, ivCalendar,
          ivCollection, ivNavigateBefore, ivShare, titleBar, tvTitle);
    }
    // Reached only through a break, with id naming the missing view; getResourceName turns it into
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
