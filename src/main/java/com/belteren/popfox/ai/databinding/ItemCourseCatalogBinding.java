/*
 * Binds the item_course_catalog layout. Its LinearLayout root also serves as the
 * itemCourseCatalogRoot field, and three TextViews and a Lottie animation view are found by id.
 * bind checks the children in order and, at the first missing one, throws a NullPointerException
 * naming its resource. The root-alias field needs no lookup, so it can never be the reported id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

public final class ItemCourseCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemClockedIn;

  /**
   * Holds the same object as rootView; it is set by casting the root, not found by id.
   */
  @NonNull
  public final LinearLayout itemCourseCatalogRoot;

  @NonNull
  public final TextView itemCourseCatalogState;

  @NonNull
  public final TextView itemCourseCatalogTitle;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  private ItemCourseCatalogBinding(@NonNull LinearLayout rootView, @NonNull TextView itemClockedIn,
      @NonNull LinearLayout itemCourseCatalogRoot, @NonNull TextView itemCourseCatalogState,
      @NonNull TextView itemCourseCatalogTitle, @NonNull LottieAnimationView lottieAnimView) {
    this.rootView = rootView;
    this.itemClockedIn = itemClockedIn;
    this.itemCourseCatalogRoot = itemCourseCatalogRoot;
    this.itemCourseCatalogState = itemCourseCatalogState;
    this.itemCourseCatalogTitle = itemCourseCatalogTitle;
    this.lottieAnimView = lottieAnimView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the inflater never attaches, and the manual
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCatalogBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_clocked_in;
      TextView itemClockedIn = ViewBindings.findChildViewById(rootView, id);
      if (itemClockedIn == null) {
        break missingId;
      }

      // Not a lookup, so it cannot break out. id keeps item_clocked_in meanwhile but is reassigned
      // before the next search. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout itemCourseCatalogRoot = (LinearLayout) rootView;

      id = R.id.item_course_catalog_state;
      TextView itemCourseCatalogState = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseCatalogState == null) {
        break missingId;
      }

      id = R.id.item_course_catalog_title;
      TextView itemCourseCatalogTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseCatalogTitle == null) {
        break missingId;
      }

      id = R.id.lottie_anim_view;
      // The generic return is cast to LottieAnimationView on assignment, so a view with this id of
      // another class throws ClassCastException instead of reaching the missing-id path.
      LottieAnimationView lottieAnimView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimView == null) {
        break missingId;
      }

      // rootView and itemCourseCatalogRoot are passed as the same view, so getRoot and that field
      // always agree.
      return new ItemCourseCatalogBinding((LinearLayout) rootView, itemClockedIn,
          itemCourseCatalogRoot, itemCourseCatalogState, itemCourseCatalogTitle, lottieAnimView);
    }
    // id still holds the last id searched for, which is the first missing one, because every
    // lookup is preceded by its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
