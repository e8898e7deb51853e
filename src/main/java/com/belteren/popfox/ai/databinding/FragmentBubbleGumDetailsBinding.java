/*
 * Keeps typed references to seven child views of the fragment_bubble_gum_details layout: a
 * RecyclerView, a SmartRefreshLayout, an image and four text views. inflate inflates the layout
 * unattached, adds it to the parent when asked, and then calls bind. bind finds each child by id
 * in the order the fields are declared. The instance is created only when every lookup succeeds,
 * and the first miss ends the search with a NullPointerException carrying that id's resource name.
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

public final class FragmentBubbleGumDetailsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. It comes from casting the view given to bind, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView virtualCurrencyDesc;

  @NonNull
  public final ImageView virtualCurrencyImg;

  @NonNull
  public final TextView virtualCurrencyRule;

  @NonNull
  public final TextView virtualCurrencyTitle;

  @NonNull
  public final TextView virtualCurrencyTotal;

  private FragmentBubbleGumDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView virtualCurrencyDesc, @NonNull ImageView virtualCurrencyImg,
      @NonNull TextView virtualCurrencyRule, @NonNull TextView virtualCurrencyTitle,
      @NonNull TextView virtualCurrencyTotal) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.virtualCurrencyDesc = virtualCurrencyDesc;
    this.virtualCurrencyImg = virtualCurrencyImg;
    this.virtualCurrencyRule = virtualCurrencyRule;
    this.virtualCurrencyTitle = virtualCurrencyTitle;
    this.virtualCurrencyTotal = virtualCurrencyTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBubbleGumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBubbleGumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. The parent, if given,
    // only supplies layout params. Attaching happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bubble_gum_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBubbleGumDetailsBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // The search is limited to views under rootView, so recycler_view and refresh_layout resolve
      // inside this layout even though the diamond details layout uses the same ids.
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

      id = R.id.virtual_currency_desc;
      TextView virtualCurrencyDesc = ViewBindings.findChildViewById(rootView, id);
      if (virtualCurrencyDesc == null) {
        break missingId;
      }

      id = R.id.virtual_currency_img;
      ImageView virtualCurrencyImg = ViewBindings.findChildViewById(rootView, id);
      if (virtualCurrencyImg == null) {
        break missingId;
      }

      id = R.id.virtual_currency_rule;
      TextView virtualCurrencyRule = ViewBindings.findChildViewById(rootView, id);
      if (virtualCurrencyRule == null) {
        break missingId;
      }

      id = R.id.virtual_currency_title;
      TextView virtualCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (virtualCurrencyTitle == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor means all seven references are
      // non-null, as the @NonNull fields state.
      id = R.id.virtual_currency_total;
      TextView virtualCurrencyTotal = ViewBindings.findChildViewById(rootView, id);
      if (virtualCurrencyTotal == null) {
        break missingId;
      }

      return new FragmentBubbleGumDetailsBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, virtualCurrencyDesc, virtualCurrencyImg, virtualCurrencyRule,
          virtualCurrencyTitle, virtualCurrencyTotal);
    }
    // For example, a layout without virtual_currency_rule fails with a name of the form
    // package:id/virtual_currency_rule, and the title and total ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
