/*
 * Gives typed access to the views of the item_invite_courteous_share layout, whose root is a
 * FrameLayout holding an ImageView and an ImageFilterView. inflate creates the layout, adds it to
 * the parent only on request, and then calls bind. bind finds both children by id and throws,
 * naming the missing id, if either lookup fails.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ItemInviteCourteousShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout inviteCourteousRoot;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageFilterView itemWeChat;

  private ItemInviteCourteousShareBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout inviteCourteousRoot, @NonNull ImageView itemImg,
      @NonNull ImageFilterView itemWeChat) {
    this.rootView = rootView;
    this.inviteCourteousRoot = inviteCourteousRoot;
    this.itemImg = itemImg;
    this.itemWeChat = itemWeChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteCourteousShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteCourteousShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the layout's own root the return value; the manual
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_invite_courteous_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteCourteousShareBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout inviteCourteousRoot = (FrameLayout) rootView;

    int id;
    // item_img is checked before item_we_chat, so if both are missing the message names item_img.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = (ImageView) rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_we_chat;
      ImageFilterView itemWeChat = (ImageFilterView) rootView.findViewById(id);
      if (itemWeChat == null) {
        break missingId;
      }

      return new ItemInviteCourteousShareBinding((FrameLayout) rootView, inviteCourteousRoot,
          itemImg, itemWeChat);
    }
    // id still holds the lookup that failed, which the resource name turns into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
