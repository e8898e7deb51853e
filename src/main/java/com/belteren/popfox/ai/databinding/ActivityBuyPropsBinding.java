/*
 * Holds typed references to the views of activity_buy_props so callers don't call findViewById
 * themselves. Both inflate overloads inflate the layout and then hand its root to bind. bind looks
 * up each view by id, in a fixed order, and builds the binding only if all 25 child views are
 * found. If any is missing, it throws a NullPointerException that names the first missing id. All
 * fields are final and set once by the private constructor, so a binding always refers to the
 * views under the one root it was built from.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * Binds activity_buy_props: a back button and eight prop rows. Each row (buyPropsGroupN) holds
 * the prop name (buyPropsNameN) and its price (buyPropsTvN).
 */
public final class ActivityBuyPropsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed view to ConstraintLayout, so
   * the layout's root has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Back button; its click handling is set by whoever owns the binding, not here.
   */
  @NonNull
  public final ImageView buyPropsBack;

  /**
   * Row containers 1 to 8. The same number links a group to its name and price views, e.g.
   * buyPropsGroup3 with buyPropsName3 and buyPropsTv3.
   */
  @NonNull
  public final LinearLayout buyPropsGroup1;

  @NonNull
  public final LinearLayout buyPropsGroup2;

  @NonNull
  public final LinearLayout buyPropsGroup3;

  @NonNull
  public final LinearLayout buyPropsGroup4;

  @NonNull
  public final LinearLayout buyPropsGroup5;

  @NonNull
  public final LinearLayout buyPropsGroup6;

  @NonNull
  public final LinearLayout buyPropsGroup7;

  @NonNull
  public final LinearLayout buyPropsGroup8;

  @NonNull
  public final TextView buyPropsName1;

  @NonNull
  public final TextView buyPropsName2;

  @NonNull
  public final TextView buyPropsName3;

  @NonNull
  public final TextView buyPropsName4;

  @NonNull
  public final TextView buyPropsName5;

  @NonNull
  public final TextView buyPropsName6;

  @NonNull
  public final TextView buyPropsName7;

  @NonNull
  public final TextView buyPropsName8;

  @NonNull
  public final TextView buyPropsTv1;

  @NonNull
  public final TextView buyPropsTv2;

  @NonNull
  public final TextView buyPropsTv3;

  @NonNull
  public final TextView buyPropsTv4;

  @NonNull
  public final TextView buyPropsTv5;

  @NonNull
  public final TextView buyPropsTv6;

  @NonNull
  public final TextView buyPropsTv7;

  @NonNull
  public final TextView buyPropsTv8;

  /**
   * Private, so bind is the only way to get an instance, and an instance exists only after every
   * view lookup succeeded.
   */
  private ActivityBuyPropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buyPropsBack, @NonNull LinearLayout buyPropsGroup1,
      @NonNull LinearLayout buyPropsGroup2, @NonNull LinearLayout buyPropsGroup3,
      @NonNull LinearLayout buyPropsGroup4, @NonNull LinearLayout buyPropsGroup5,
      @NonNull LinearLayout buyPropsGroup6, @NonNull LinearLayout buyPropsGroup7,
      @NonNull LinearLayout buyPropsGroup8, @NonNull TextView buyPropsName1,
      @NonNull TextView buyPropsName2, @NonNull TextView buyPropsName3,
      @NonNull TextView buyPropsName4, @NonNull TextView buyPropsName5,
      @NonNull TextView buyPropsName6, @NonNull TextView buyPropsName7,
      @NonNull TextView buyPropsName8, @NonNull TextView buyPropsTv1, @NonNull TextView buyPropsTv2,
      @NonNull TextView buyPropsTv3, @NonNull TextView buyPropsTv4, @NonNull TextView buyPropsTv5,
      @NonNull TextView buyPropsTv6, @NonNull TextView buyPropsTv7, @NonNull TextView buyPropsTv8) {
    // Plain field assignment; no view is touched or checked here, since bind has already checked
    // for null.
    this.rootView = rootView;
    this.buyPropsBack = buyPropsBack;
    this.buyPropsGroup1 = buyPropsGroup1;
    this.buyPropsGroup2 = buyPropsGroup2;
    this.buyPropsGroup3 = buyPropsGroup3;
    this.buyPropsGroup4 = buyPropsGroup4;
    this.buyPropsGroup5 = buyPropsGroup5;
    this.buyPropsGroup6 = buyPropsGroup6;
    this.buyPropsGroup7 = buyPropsGroup7;
    this.buyPropsGroup8 = buyPropsGroup8;
    this.buyPropsName1 = buyPropsName1;
    this.buyPropsName2 = buyPropsName2;
    this.buyPropsName3 = buyPropsName3;
    this.buyPropsName4 = buyPropsName4;
    this.buyPropsName5 = buyPropsName5;
    this.buyPropsName6 = buyPropsName6;
    this.buyPropsName7 = buyPropsName7;
    this.buyPropsName8 = buyPropsName8;
    this.buyPropsTv1 = buyPropsTv1;
    this.buyPropsTv2 = buyPropsTv2;
    this.buyPropsTv3 = buyPropsTv3;
    this.buyPropsTv4 = buyPropsTv4;
    this.buyPropsTv5 = buyPropsTv5;
    this.buyPropsTv6 = buyPropsTv6;
    this.buyPropsTv7 = buyPropsTv7;
    this.buyPropsTv8 = buyPropsTv8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, which an activity passes to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityBuyPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes have no parent to resolve against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the returned view is the layout
    // root and not parent. That root is what bind expects. parent is still passed so the root gets
    // layout params that match it.
    View root = inflater.inflate(R.layout.activity_buy_props, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPropsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can name the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. The block only ends
    // normally by returning a full binding.
    missingId: {
      // Lookup order is back, groups 1 to 8, names 1 to 8, then prices 1 to 8. With several views
      // missing, only the first in this order is reported.
      id = R.id.buy_props_back;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when no
      // view has the id, so a wrong layout shows up as null rather than an exception here.
      ImageView buyPropsBack = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsBack == null) {
        break missingId;
      }

      id = R.id.buy_props_group1;
      LinearLayout buyPropsGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsGroup1 == null) {
        break missingId;
      }

      id = R.id.buy_props_group2;
      LinearLayout buyPropsGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsGroup2 == null) {
        break missingId;
      }

      id = R.id.buy_props_group3;
      LinearLayout buyPropsGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsGroup3 == null) {
        break missingId;
      }

      id = R.id.buy_props_group4;
      LinearLayout buyPropsGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsGroup4 == null) {
        break missingId;
      }

      id = R.id.buy_props_group5;
      LinearLayout buyPropsGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsGroup5 == null) {
        break missingId;
      }

      id = R.id.buy_props_group6;
      LinearLayout buyPropsGroup6 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsGroup6 == null) {
        break missingId;
      }

      id = R.id.buy_props_group7;
      LinearLayout buyPropsGroup7 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsGroup7 == null) {
        break missingId;
      }

      id = R.id.buy_props_group8;
      LinearLayout buyPropsGroup8 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsGroup8 == null) {
        break missingId;
      }

      id = R.id.buy_props_name1;
      TextView buyPropsName1 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsName1 == null) {
        break missingId;
      }

      id = R.id.buy_props_name2;
      TextView buyPropsName2 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsName2 == null) {
        break missingId;
      }

      id = R.id.buy_props_name3;
      TextView buyPropsName3 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsName3 == null) {
        break missingId;
      }

      id = R.id.buy_props_name4;
      TextView buyPropsName4 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsName4 == null) {
        break missingId;
      }

      id = R.id.buy_props_name5;
      TextView buyPropsName5 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsName5 == null) {
        break missingId;
      }

      id = R.id.buy_props_name6;
      TextView buyPropsName6 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsName6 == null) {
        break missingId;
      }

      id = R.id.buy_props_name7;
      TextView buyPropsName7 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsName7 == null) {
        break missingId;
      }

      id = R.id.buy_props_name8;
      TextView buyPropsName8 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsName8 == null) {
        break missingId;
      }

      // Price views are looked up last. If buy_props_tv5 is absent, id holds R.id.buy_props_tv5
      // when the break runs, and that id is the one reported.
      id = R.id.buy_props_tv1;
      TextView buyPropsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsTv1 == null) {
        break missingId;
      }

      id = R.id.buy_props_tv2;
      TextView buyPropsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsTv2 == null) {
        break missingId;
      }

      id = R.id.buy_props_tv3;
      TextView buyPropsTv3 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsTv3 == null) {
        break missingId;
      }

      id = R.id.buy_props_tv4;
      TextView buyPropsTv4 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsTv4 == null) {
        break missingId;
      }

      id = R.id.buy_props_tv5;
      TextView buyPropsTv5 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsTv5 == null) {
        break missingId;
      }

      id = R.id.buy_props_tv6;
      TextView buyPropsTv6 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsTv6 == null) {
        break missingId;
      }

      id = R.id.buy_props_tv7;
      TextView buyPropsTv7 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsTv7 == null) {
        break missingId;
      }

      id = R.id.buy_props_tv8;
      TextView buyPropsTv8 = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsTv8 == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups. A root that is not a ConstraintLayout therefore
      // throws a ClassCastException instead of the missing-view error.
      return new ActivityBuyPropsBinding((ConstraintLayout) rootView, buyPropsBack, buyPropsGroup1,
          buyPropsGroup2, buyPropsGroup3, buyPropsGroup4, buyPropsGroup5, buyPropsGroup6,
          buyPropsGroup7, buyPropsGroup8, buyPropsName1, buyPropsName2, buyPropsName3,
          buyPropsName4, buyPropsName5, buyPropsName6, buyPropsName7, buyPropsName8, buyPropsTv1,
          buyPropsTv2, buyPropsTv3, buyPropsTv4, buyPropsTv5, buyPropsTv6, buyPropsTv7,
          buyPropsTv8);
    }
    // getResourceName gives the full package:type/entry name. For example, if buy_props_name3 is
    // absent, the message reads "Missing required view with ID:
    // com.belteren.popfox.ai:id/buy_props_name3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
