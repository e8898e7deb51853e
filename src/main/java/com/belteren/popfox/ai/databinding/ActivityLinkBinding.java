/*
 * Binds the activity_link layout to its ConstraintLayout root and six required child views: text
 * views, a RecyclerView and a ConstraintLayout Layer helper. inflate creates the tree and calls
 * bind, which looks up each ID in order and throws, naming the resource, if any is missing. A
 * returned instance therefore has every field non-null.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView linkBack;

  @NonNull
  public final TextView linkDownloadTv;

  /**
   * Only the view is bound; no adapter or layout manager is set here, so it shows no items until
   * one is attached elsewhere.
   */
  @NonNull
  public final RecyclerView linkRecyclerview;

  @NonNull
  public final TextView linkTitle;

  /**
   * Layer is a ConstraintLayout helper that acts on a group of referenced views, but it is itself
   * a View, so it is found by ID like the rest.
   */
  @NonNull
  public final Layer linkUpdateLayer;

  @NonNull
  public final TextView linkUpdateTv;

  private ActivityLinkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView linkBack,
      @NonNull TextView linkDownloadTv, @NonNull RecyclerView linkRecyclerview,
      @NonNull TextView linkTitle, @NonNull Layer linkUpdateLayer, @NonNull TextView linkUpdateTv) {
    this.rootView = rootView;
    this.linkBack = linkBack;
    this.linkDownloadTv = linkDownloadTv;
    this.linkRecyclerview = linkRecyclerview;
    this.linkTitle = linkTitle;
    this.linkUpdateLayer = linkUpdateLayer;
    this.linkUpdateTv = linkUpdateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root, not the parent. When attachToParent is
    // true the parent must be non-null, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a miss leaves it at the failed view. Example: if
    // link_recyclerview is missing, link_back and link_download_tv were found, and link_title
    // onward is not searched.
    missingId: {
      id = R.id.link_back;
      TextView linkBack = ViewBindings.findChildViewById(rootView, id);
      if (linkBack == null) {
        break missingId;
      }

      id = R.id.link_download_tv;
      TextView linkDownloadTv = ViewBindings.findChildViewById(rootView, id);
      if (linkDownloadTv == null) {
        break missingId;
      }

      id = R.id.link_recyclerview;
      RecyclerView linkRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (linkRecyclerview == null) {
        break missingId;
      }

      id = R.id.link_title;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.link_update_layer;
      Layer linkUpdateLayer = ViewBindings.findChildViewById(rootView, id);
      if (linkUpdateLayer == null) {
        break missingId;
      }

      id = R.id.link_update_tv;
      TextView linkUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (linkUpdateTv == null) {
        break missingId;
      }

      // Reached only when all six views exist; a root that is not a ConstraintLayout throws
      // ClassCastException at the cast.
      return new ActivityLinkBinding((ConstraintLayout) rootView, linkBack, linkDownloadTv,
          linkRecyclerview, linkTitle, linkUpdateLayer, linkUpdateTv);
    }
    // The full resource name of the failed ID goes into the message, which then propagates to the
    // caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
