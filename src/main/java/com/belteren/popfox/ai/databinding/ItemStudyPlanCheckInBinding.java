/*
 * Binds the item_study_plan_check_in layout: a ConstraintLayout root with five ImageViews, two
 * TextViews and one plain View. inflate creates the tree unattached, optionally adds it to parent,
 * and passes the root to bind. bind looks up all eight children by id in a fixed order and builds
 * the binding only when each is found. The first missing id ends the search and is named in a
 * NullPointerException.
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

public final class ItemStudyPlanCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemStudyCheckInSugar;

  /**
   * Typed as plain View, so the layout can give this id to any widget class; callers cast for more
   * specific methods.
   */
  @NonNull
  public final View itemStudyCheckInView;

  @NonNull
  public final ImageView itemStudyChecked;

  @NonNull
  public final ImageView itemStudyHand;

  @NonNull
  public final ImageView itemStudyLock;

  @NonNull
  public final TextView itemStudyRepair;

  @NonNull
  public final ImageView itemStudySugarBowl;

  @NonNull
  public final TextView itemStudyTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, after all eight lookups have
   * succeeded.
   */
  private ItemStudyPlanCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemStudyCheckInSugar, @NonNull View itemStudyCheckInView,
      @NonNull ImageView itemStudyChecked, @NonNull ImageView itemStudyHand,
      @NonNull ImageView itemStudyLock, @NonNull TextView itemStudyRepair,
      @NonNull ImageView itemStudySugarBowl, @NonNull TextView itemStudyTitle) {
    this.rootView = rootView;
    this.itemStudyCheckInSugar = itemStudyCheckInSugar;
    this.itemStudyCheckInView = itemStudyCheckInView;
    this.itemStudyChecked = itemStudyChecked;
    this.itemStudyHand = itemStudyHand;
    this.itemStudyLock = itemStudyLock;
    this.itemStudyRepair = itemStudyRepair;
    this.itemStudySugarBowl = itemStudySugarBowl;
    this.itemStudyTitle = itemStudyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout so callers can use layout methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemStudyPlanCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyPlanCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so parent only supplies layout params;
    // addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_study_plan_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyPlanCheckInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks run in this order and stop at the first null. For example, with item_study_hand and
    // item_study_title both missing, only item_study_hand is reported.
    missingId: {
      id = R.id.item_study_check_in_sugar;
      // The generic result is cast to ImageView on assignment, so a non-ImageView carrying this id
      // throws ClassCastException instead of breaking out.
      ImageView itemStudyCheckInSugar = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyCheckInSugar == null) {
        break missingId;
      }

      id = R.id.item_study_check_in_view;
      View itemStudyCheckInView = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyCheckInView == null) {
        break missingId;
      }

      id = R.id.item_study_checked;
      ImageView itemStudyChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyChecked == null) {
        break missingId;
      }

      id = R.id.item_study_hand;
      ImageView itemStudyHand = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyHand == null) {
        break missingId;
      }

      id = R.id.item_study_lock;
      ImageView itemStudyLock = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyLock == null) {
        break missingId;
      }

      id = R.id.item_study_repair;
      TextView itemStudyRepair = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyRepair == null) {
        break missingId;
      }

      id = R.id.item_study_sugar_bowl;
      ImageView itemStudySugarBowl = ViewBindings.findChildViewById(rootView, id);
      if (itemStudySugarBowl == null) {
        break missingId;
      }

      id = R.id.item_study_title;
      TextView itemStudyTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once every
      // lookup has passed.
      return new ItemStudyPlanCheckInBinding((ConstraintLayout) rootView, itemStudyCheckInSugar,
          itemStudyCheckInView, itemStudyChecked, itemStudyHand, itemStudyLock, itemStudyRepair,
          itemStudySugarBowl, itemStudyTitle);
    }
    // Runs only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
