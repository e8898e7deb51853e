/*
 * Gives typed references to the views of the activity_collection layout, including a nested
 * binding for the included head layout. The one-argument inflate delegates to the three-argument
 * inflate, which inflates the layout, may attach it to a parent and calls bind. bind finds each
 * required child in order, wraps the head view with LayoutTitleBarBinding.bind, and either builds
 * the object or throws for the first missing id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <p>View-binding class for the {@code activity_collection} layout.
 *
 * @see ActivityCollectionBinding#inflate(LayoutInflater)
 * @see ActivityCollectionBinding#bind(View)
 */
public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button collectionBtnAll;

  @NonNull
  public final Button collectionBtnCancel;

  @NonNull
  public final Group collectionBtnGroup;

  /**
   * Holds a nested binding object rather than a plain View, so callers reach the included layout's
   * children through it.
   */
  @NonNull
  public final LayoutTitleBarBinding head;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh container is looked up from the com.scwang.smart.refresh library type, so the view
   * with id refresh_layout must be a SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button collectionBtnAll, @NonNull Button collectionBtnCancel,
      @NonNull Group collectionBtnGroup, @NonNull LayoutTitleBarBinding head,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.collectionBtnAll = collectionBtnAll;
    this.collectionBtnCancel = collectionBtnCancel;
    this.collectionBtnGroup = collectionBtnGroup;
    this.head = head;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater build layout params from parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.collection_btn_all;
      Button collectionBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (collectionBtnAll == null) {
        break missingId;
      }

      id = R.id.collection_btn_cancel;
      Button collectionBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (collectionBtnCancel == null) {
        break missingId;
      }

      id = R.id.collection_btn_group;
      Group collectionBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (collectionBtnGroup == null) {
        break missingId;
      }

      // The included head is found as a plain View first, so only its presence is checked before
      // it is wrapped.
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The nested bind runs as soon as head is found, before recycler_view and refresh_layout are
      // looked up.
      LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The nested binding_head is what gets stored in head; rootView is cast to ConstraintLayout
      // only after every lookup has succeeded.
      return new ActivityCollectionBinding((ConstraintLayout) rootView, collectionBtnAll,
          collectionBtnCancel, collectionBtnGroup, binding_head, recyclerView, refreshLayout);
    }
    // id still holds the last id tried, which is the missing one, so the message shows its full
    // package:type/entry name, such as com.belteren.popfox.ai:id/head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
