/*
 * Binds the views of layout_show_success_dialog into one immutable holder: a ConstraintLayout root
 * holding four TextViews, an ImageView and a plain View. The inflate overloads create the view
 * tree and hand it to bind, which looks up each child by id in a fixed order. bind stops at the
 * first missing child and throws with that view's resource name; otherwise it constructs the
 * holder with every field set.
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

public final class LayoutShowSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView linkShowSuccessBack;

  @NonNull
  public final TextView linkShowSuccessContent;

  @NonNull
  public final TextView linkShowSuccessFriend;

  @NonNull
  public final ImageView linkShowSuccessLogo;

  /**
   * Same object as rootView: bind stores the root, cast to ConstraintLayout, here rather than
   * finding a child, so this is never a separate view.
   */
  @NonNull
  public final ConstraintLayout linkShowSuccessRoot;

  @NonNull
  public final TextView linkShowSuccessTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View linkShowSuccessView;

  private LayoutShowSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView linkShowSuccessBack, @NonNull TextView linkShowSuccessContent,
      @NonNull TextView linkShowSuccessFriend, @NonNull ImageView linkShowSuccessLogo,
      @NonNull ConstraintLayout linkShowSuccessRoot, @NonNull TextView linkShowSuccessTitle,
      @NonNull View linkShowSuccessView) {
    this.rootView = rootView;
    this.linkShowSuccessBack = linkShowSuccessBack;
    this.linkShowSuccessContent = linkShowSuccessContent;
    this.linkShowSuccessFriend = linkShowSuccessFriend;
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
  public static LayoutShowSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, LayoutInflater returns the new root rather than parent, while
    // parent still supplies layout params. The manual addView then attaches the root, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_show_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first absent child. If
    // link_show_success_friend is missing, for example, the search stops there and the title and
    // view lookups never run.
    missingId: {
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

      id = R.id.link_show_success_logo;
      ImageView linkShowSuccessLogo = ViewBindings.findChildViewById(rootView, id);
      if (linkShowSuccessLogo == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first four children were found.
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

      return new LayoutShowSuccessDialogBinding((ConstraintLayout) rootView, linkShowSuccessBack,
          linkShowSuccessContent, linkShowSuccessFriend, linkShowSuccessLogo, linkShowSuccessRoot,
          linkShowSuccessTitle, linkShowSuccessView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
