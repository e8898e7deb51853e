/*
 * Binds the item_vip_benefits layout: two image views and two text views for content and
 * description. Each inflate path ends in bind, which finds the four children in order and passes
 * them to the private constructor only when all exist.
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

public final class ItemVipBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field types are checked at the assignment in bind. A view with this id that is not an
   * ImageView therefore makes bind throw a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView itemImgBtn;

  @NonNull
  public final TextView itemViewContent;

  @NonNull
  public final TextView itemViewDesc;

  @NonNull
  public final ImageView itemVipImg;

  private ItemVipBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImgBtn, @NonNull TextView itemViewContent,
      @NonNull TextView itemViewDesc, @NonNull ImageView itemVipImg) {
    this.rootView = rootView;
    this.itemImgBtn = itemImgBtn;
    this.itemViewContent = itemViewContent;
    this.itemViewDesc = itemViewDesc;
    this.itemVipImg = itemVipImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view detached, but passing the parent still lets layout params be built
    // from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_vip_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBenefitsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If item_view_desc is missing, the image button and content text are found, id stops at
    // R.id.item_view_desc and the throw below names that entry. Later lookups are not attempted.
    missingId: {
      id = R.id.item_img_btn;
      ImageView itemImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemImgBtn == null) {
        break missingId;
      }

      id = R.id.item_view_content;
      TextView itemViewContent = ViewBindings.findChildViewById(rootView, id);
      if (itemViewContent == null) {
        break missingId;
      }

      id = R.id.item_view_desc;
      TextView itemViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemViewDesc == null) {
        break missingId;
      }

      id = R.id.item_vip_img;
      ImageView itemVipImg = ViewBindings.findChildViewById(rootView, id);
      if (itemVipImg == null) {
        break missingId;
      }

      return new ItemVipBenefitsBinding((ConstraintLayout) rootView, itemImgBtn, itemViewContent,
          itemViewDesc, itemVipImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
