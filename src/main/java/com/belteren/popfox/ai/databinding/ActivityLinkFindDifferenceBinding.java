/*
 * Binds the eleven child views of the activity_link_find_difference layout to typed final fields,
 * so callers reach them without repeated id lookups. Both inflate overloads turn the layout
 * resource into a detached view tree and pass its root to bind. bind resolves every id in a fixed
 * order and builds the binding only when all of them are found. If any view is absent it throws a
 * NullPointerException naming that id, so a layout edit that drops or renames a view fails at bind
 * time.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.view.FindDifferenceView;

public final class ActivityLinkFindDifferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor from a successful lookup in bind, so none is
   * null on a binding that was returned.
   */
  @NonNull
  public final TextView diffHint;

  @NonNull
  public final ImageView itemBg1;

  @NonNull
  public final ImageView itemBg2;

  @NonNull
  public final FindDifferenceView itemImg1;

  @NonNull
  public final FindDifferenceView itemImg2;

  @NonNull
  public final ImageView linkBg;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments without checks
   * because bind has already rejected every null.
   */
  private ActivityLinkFindDifferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diffHint, @NonNull ImageView itemBg1, @NonNull ImageView itemBg2,
      @NonNull FindDifferenceView itemImg1, @NonNull FindDifferenceView itemImg2,
      @NonNull ImageView linkBg, @NonNull ImageView linkSkip,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull ProgressBar loading, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.diffHint = diffHint;
    this.itemBg1 = itemBg1;
    this.itemBg2 = itemBg2;
    this.itemImg1 = itemImg1;
    this.itemImg2 = itemImg2;
    this.linkBg = linkBg;
    this.linkSkip = linkSkip;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters declared on the root element are not turned into
   * LayoutParams until the root is added somewhere.
   */
  @NonNull
  public static ActivityLinkFindDifferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and null, parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityLinkFindDifferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off because an attaching inflate returns the parent instead of the
    // layout root, which bind would then cast to ConstraintLayout; the parent still supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_link_find_difference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also throws ClassCastException if rootView is not a ConstraintLayout or if a found view is not
   * the type of its field.
   */
  @NonNull
  public static ActivityLinkFindDifferenceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups use ViewBindings.findChildViewById, which searches below rootView rather than
    // rootView itself; if diff_hint and loading are both missing, only diff_hint is reported.
    missingId: {
      id = R.id.diff_hint;
      TextView diffHint = ViewBindings.findChildViewById(rootView, id);
      if (diffHint == null) {
        break missingId;
      }

      id = R.id.item_bg1;
      ImageView itemBg1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBg1 == null) {
        break missingId;
      }

      id = R.id.item_bg2;
      ImageView itemBg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBg2 == null) {
        break missingId;
      }

      id = R.id.item_img1;
      FindDifferenceView itemImg1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg1 == null) {
        break missingId;
      }

      id = R.id.item_img2;
      FindDifferenceView itemImg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg2 == null) {
        break missingId;
      }

      id = R.id.link_bg;
      ImageView linkBg = ViewBindings.findChildViewById(rootView, id);
      if (linkBg == null) {
        break missingId;
      }

      id = R.id.link_skip;
      ImageView linkSkip = ViewBindings.findChildViewById(rootView, id);
      if (linkSkip == null) {
        break missingId;
      }

      id = R.id.link_template_back;
      ImageView linkTemplateBack = ViewBindings.findChildViewById(rootView, id);
      if (linkTemplateBack == null) {
        break missingId;
      }

      id = R.id.link_template_sugar_number;
      TextView linkTemplateSugarNumber = ViewBindings.findChildViewById(rootView, id);
      if (linkTemplateSugarNumber == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityLinkFindDifferenceBinding((ConstraintLayout) rootView, diffHint, itemBg1,
          itemBg2, itemImg1, itemImg2, linkBg, linkSkip, linkTemplateBack, linkTemplateSugarNumber,
          loading, recyclerView);
    }
    // id still holds the value set before the failed lookup; getResourceName expands it to the
    // full package:type/entry name, so a missing recycler_view is reported by a name ending in
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
