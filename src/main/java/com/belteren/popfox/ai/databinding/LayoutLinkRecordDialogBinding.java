/*
 * Holds typed references to the children of one dialog layout whose root is a ConstraintLayout: a
 * title, a count, a logo, and refresh and skip controls that each have an icon and a label.
 * Callers get an instance either by inflating the layout through one of the two inflate overloads
 * or by passing an existing view to bind. Both paths end in bind, which finds every child by id
 * and throws if any one is absent, so a returned instance has all eleven public fields set. After
 * construction the object only holds references and does no further work.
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

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class LayoutLinkRecordDialogBinding implements ViewBinding {
  /**
   * This is the same object as linkRecordRoot. It is kept as its own field so that getRoot can
   * meet the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView linkRecordCount;

  @NonNull
  public final ImageView linkRecordLogo;

  @NonNull
  public final View linkRecordRefresh;

  @NonNull
  public final ImageView linkRecordRefreshIv;

  @NonNull
  public final TextView linkRecordRefreshTv;

  @NonNull
  public final ConstraintLayout linkRecordRoot;

  @NonNull
  public final View linkRecordSkip;

  @NonNull
  public final ImageView linkRecordSkipIv;

  @NonNull
  public final TextView linkRecordSkipTv;

  @NonNull
  public final TextView linkRecordTitle;

  @NonNull
  public final View linkRecordView;

  /**
   * Stores references that bind has already checked. It does no lookups or null checks of its own.
   */
  private LayoutLinkRecordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView linkRecordCount, @NonNull ImageView linkRecordLogo,
      @NonNull View linkRecordRefresh, @NonNull ImageView linkRecordRefreshIv,
      @NonNull TextView linkRecordRefreshTv, @NonNull ConstraintLayout linkRecordRoot,
      @NonNull View linkRecordSkip, @NonNull ImageView linkRecordSkipIv,
      @NonNull TextView linkRecordSkipTv, @NonNull TextView linkRecordTitle,
      @NonNull View linkRecordView) {
    this.rootView = rootView;
    this.linkRecordCount = linkRecordCount;
    this.linkRecordLogo = linkRecordLogo;
    this.linkRecordRefresh = linkRecordRefresh;
    this.linkRecordRefreshIv = linkRecordRefreshIv;
    this.linkRecordRefreshTv = linkRecordRefreshTv;
    this.linkRecordRoot = linkRecordRoot;
    this.linkRecordSkip = linkRecordSkip;
    this.linkRecordSkipIv = linkRecordSkipIv;
    this.linkRecordSkipTv = linkRecordSkipTv;
    this.linkRecordTitle = linkRecordTitle;
    this.linkRecordView = linkRecordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static LayoutLinkRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root, and the attach is then done by hand below.
    View root = inflater.inflate(R.layout.layout_link_record_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, and id always holds the id that was tried last. The
   * message after the block relies on this to name the view that failed.
   */
  @NonNull
  public static LayoutLinkRecordDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error thrown after this block.
    int id;
    missingId: {
      id = R.id.link_record_count;
      TextView linkRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (linkRecordCount == null) {
        break missingId;
      }

      id = R.id.link_record_logo;
      ImageView linkRecordLogo = ViewBindings.findChildViewById(rootView, id);
      if (linkRecordLogo == null) {
        break missingId;
      }

      id = R.id.link_record_refresh;
      View linkRecordRefresh = ViewBindings.findChildViewById(rootView, id);
      if (linkRecordRefresh == null) {
        break missingId;
      }

      id = R.id.link_record_refresh_iv;
      ImageView linkRecordRefreshIv = ViewBindings.findChildViewById(rootView, id);
      if (linkRecordRefreshIv == null) {
        break missingId;
      }

      id = R.id.link_record_refresh_tv;
      TextView linkRecordRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (linkRecordRefreshTv == null) {
        break missingId;
      }

      // The root is not looked up by id; it is the view that was passed in. A root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error, but
      // only after the five lookups above have succeeded.
      ConstraintLayout linkRecordRoot = (ConstraintLayout) rootView;

      id = R.id.link_record_skip;
      View linkRecordSkip = ViewBindings.findChildViewById(rootView, id);
      if (linkRecordSkip == null) {
        break missingId;
      }

      id = R.id.link_record_skip_iv;
      ImageView linkRecordSkipIv = ViewBindings.findChildViewById(rootView, id);
      if (linkRecordSkipIv == null) {
        break missingId;
      }

      id = R.id.link_record_skip_tv;
      TextView linkRecordSkipTv = ViewBindings.findChildViewById(rootView, id);
      if (linkRecordSkipTv == null) {
        break missingId;
      }

      id = R.id.link_record_title;
      TextView linkRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkRecordTitle == null) {
        break missingId;
      }

      id = R.id.link_record_view;
      View linkRecordView = ViewBindings.findChildViewById(rootView, id);
      if (linkRecordView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. rootView is passed twice: once as the
      // private root and once as linkRecordRoot.
      return new LayoutLinkRecordDialogBinding((ConstraintLayout) rootView, linkRecordCount,
          linkRecordLogo, linkRecordRefresh, linkRecordRefreshIv, linkRecordRefreshTv,
          linkRecordRoot, linkRecordSkip, linkRecordSkipIv, linkRecordSkipTv, linkRecordTitle,
          linkRecordView);
    }
    // This resolves the full resource name for the message, e.g.
    // "com.belteren.popfox.ai:id/link_record_title" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so code that catches that type also catches
    // a layout that does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
