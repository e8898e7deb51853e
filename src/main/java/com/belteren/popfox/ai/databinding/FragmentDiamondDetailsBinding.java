/*
 * Keeps typed references to eleven child views of the fragment_diamond_details layout, which has a
 * ConstraintLayout root: seven text views, an image, a divider typed as plain View, a RecyclerView
 * and a SmartRefreshLayout. inflate inflates the layout unattached, optionally adds it to a
 * parent, and then passes the root to bind. bind resolves the ids one by one in the order the
 * fields are declared. It creates the binding only after all eleven are found. Otherwise it throws
 * a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDiamondDetailsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the given view to ConstraintLayout, and that cast
   * fails with ClassCastException for other root types.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diamondDesc;

  @NonNull
  public final TextView diamondDetailsAll;

  @NonNull
  public final TextView diamondDetailsLock;

  @NonNull
  public final ImageView diamondImg;

  @NonNull
  public final TextView diamondRule;

  @NonNull
  public final TextView diamondTitle;

  @NonNull
  public final TextView diamondTotal;

  /**
   * Because this is typed as View, any view class carrying the divider id is accepted, with no
   * type mismatch possible.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentDiamondDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diamondDesc, @NonNull TextView diamondDetailsAll,
      @NonNull TextView diamondDetailsLock, @NonNull ImageView diamondImg,
      @NonNull TextView diamondRule, @NonNull TextView diamondTitle, @NonNull TextView diamondTotal,
      @NonNull View divider, @NonNull TextView noData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.diamondDesc = diamondDesc;
    this.diamondDetailsAll = diamondDetailsAll;
    this.diamondDetailsLock = diamondDetailsLock;
    this.diamondImg = diamondImg;
    this.diamondRule = diamondRule;
    this.diamondTitle = diamondTitle;
    this.diamondTotal = diamondTotal;
    this.divider = divider;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiamondDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiamondDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root that bind expects. Attaching
    // on the next line requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_diamond_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiamondDetailsBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break reports the view just missed. Typed
      // lookups also cast at assignment, and they throw ClassCastException when the view's class
      // differs.
      id = R.id.diamond_desc;
      TextView diamondDesc = ViewBindings.findChildViewById(rootView, id);
      if (diamondDesc == null) {
        break missingId;
      }

      id = R.id.diamond_details_all;
      TextView diamondDetailsAll = ViewBindings.findChildViewById(rootView, id);
      if (diamondDetailsAll == null) {
        break missingId;
      }

      id = R.id.diamond_details_lock;
      TextView diamondDetailsLock = ViewBindings.findChildViewById(rootView, id);
      if (diamondDetailsLock == null) {
        break missingId;
      }

      id = R.id.diamond_img;
      ImageView diamondImg = ViewBindings.findChildViewById(rootView, id);
      if (diamondImg == null) {
        break missingId;
      }

      id = R.id.diamond_rule;
      TextView diamondRule = ViewBindings.findChildViewById(rootView, id);
      if (diamondRule == null) {
        break missingId;
      }

      id = R.id.diamond_title;
      TextView diamondTitle = ViewBindings.findChildViewById(rootView, id);
      if (diamondTitle == null) {
        break missingId;
      }

      id = R.id.diamond_total;
      TextView diamondTotal = ViewBindings.findChildViewById(rootView, id);
      if (diamondTotal == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // recycler_view and refresh_layout also appear in the bubble gum details layout.
      // findChildViewById searches only under this root, so they do not clash.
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

      // This is reached only when all eleven lookups return non-null, and only then is the root
      // cast to ConstraintLayout.
      return new FragmentDiamondDetailsBinding((ConstraintLayout) rootView, diamondDesc,
          diamondDetailsAll, diamondDetailsLock, diamondImg, diamondRule, diamondTitle, diamondTotal,
          divider, noData, recyclerView, refreshLayout);
    }
    // For example, if no_data is absent but every earlier view exists, the message gives a name of
    // the form package:id/no_data, and recycler_view and refresh_layout are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
