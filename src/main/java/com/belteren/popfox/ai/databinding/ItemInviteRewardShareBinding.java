/*
 * Binds the item_invite_reward_share layout, a ConstraintLayout root with an add icon and an
 * ImageFilterView image. Callers inflate it through either inflate overload or bind an existing
 * root. bind requires both children and returns a binding whose fields are never null.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemInviteRewardShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemAdd;

  @NonNull
  public final ImageFilterView itemImg;

  /**
   * Same object as rootView, cast rather than looked up, because the child lookup never matches
   * the root view itself.
   */
  @NonNull
  public final ConstraintLayout itemInviteRewardRoot;

  private ItemInviteRewardShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemAdd, @NonNull ImageFilterView itemImg,
      @NonNull ConstraintLayout itemInviteRewardRoot) {
    this.rootView = rootView;
    this.itemAdd = itemAdd;
    this.itemImg = itemImg;
    this.itemInviteRewardRoot = itemInviteRewardRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRewardShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRewardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.item_invite_reward_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRewardShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves the missing view's id behind for
      // the error message.
      id = R.id.item_add;
      ImageView itemAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageFilterView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // Here the root cast happens only after both lookups. A layout missing item_add therefore
      // reports that id before a non-ConstraintLayout root could raise ClassCastException.
      ConstraintLayout itemInviteRewardRoot = (ConstraintLayout) rootView;

      return new ItemInviteRewardShareBinding((ConstraintLayout) rootView, itemAdd, itemImg,
          itemInviteRewardRoot);
    }
    // Reached only when a lookup returned null. The resource name of the stored id is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
