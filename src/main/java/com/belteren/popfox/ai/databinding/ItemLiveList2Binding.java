/*
 * Binds the item_live_list2 layout: two ImageFilterViews, an ImageView and two TextViews inside a
 * ConstraintLayout root. inflate builds the tree, optionally attaches it, and then calls bind.
 * bind looks up five ids in a fixed order and either returns a holder with every view set or
 * throws, naming the first id it could not resolve. The first three lookups use the same ids as
 * the item_live_list1 binding, but they are resolved in this layout's own tree.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemLiveList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView itemBg;

  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final ImageFilterView itemImg;

  /**
   * The ImageView at item_live_time and the TextView at item_live_time_tv are separate lookups,
   * and both must be present for bind to succeed.
   */
  @NonNull
  public final ImageView itemLiveTime;

  @NonNull
  public final TextView itemLiveTimeTv;

  /**
   * Called only from bind, after all five lookups have returned non-null views.
   */
  private ItemLiveList2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView itemBg,
      @NonNull TextView itemBtn, @NonNull ImageFilterView itemImg,
      @NonNull ImageView itemLiveTime, @NonNull TextView itemLiveTimeTv) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemBtn = itemBtn;
    this.itemImg = itemImg;
    this.itemLiveTime = itemLiveTime;
    this.itemLiveTimeTv = itemLiveTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so this returns the layout root and the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_live_list2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveList2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_bg;
      // Lookups run in field order. For example, if only item_live_time_tv is missing, the first
      // four succeed and the message ends with "id/item_live_time_tv".
      ImageFilterView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_btn;
      TextView itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageFilterView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_live_time;
      // A view at item_live_time that is not an ImageView throws ClassCastException at this
      // assignment instead of breaking out.
      ImageView itemLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveTime == null) {
        break missingId;
      }

      id = R.id.item_live_time_tv;
      TextView itemLiveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveTimeTv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws.
      return new ItemLiveList2Binding((ConstraintLayout) rootView, itemBg, itemBtn, itemImg,
          itemLiveTime, itemLiveTimeTv);
    }
    // Builds the full resource name of the id left by the break, so the exception names the
    // missing view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
