/*
 * Binds the fragment_share_dialog layout: two LinearLayout containers and a title TextView are
 * required, while divider is looked up but may be missing. bind stops at the first required id it
 * cannot find and throws a NullPointerException naming it. The optional lookup happens only after
 * all required ones pass, and its null result is stored as is.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class FragmentShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogShareFriend;

  @NonNull
  public final TextView dialogShareTitle;

  @NonNull
  public final LinearLayout dialogShareWeChat;

  /**
   * May be null when the layout has no divider id, so every use needs a null check.
   */
  @Nullable
  public final View divider;

  private FragmentShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogShareFriend, @NonNull TextView dialogShareTitle,
      @NonNull LinearLayout dialogShareWeChat, @Nullable View divider) {
    this.rootView = rootView;
    this.dialogShareFriend = dialogShareFriend;
    this.dialogShareTitle = dialogShareTitle;
    this.dialogShareWeChat = dialogShareWeChat;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareDialogBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // If dialog_share_friend is missing, id holds that value at the break, and the throw reports
    // it without checking dialog_share_title or the rest.
    missingId: {
      id = R.id.dialog_share_friend;
      LinearLayout dialogShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareFriend == null) {
        break missingId;
      }

      id = R.id.dialog_share_title;
      TextView dialogShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareTitle == null) {
        break missingId;
      }

      id = R.id.dialog_share_we_chat;
      LinearLayout dialogShareWeChat = ViewBindings.findChildViewById(rootView, id);
      if (dialogShareWeChat == null) {
        break missingId;
      }

      // The divider is optional and may be absent from the layout.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);

      // A null divider is passed through here rather than breaking, and id is not updated for it.
      return new FragmentShareDialogBinding((ConstraintLayout) rootView, dialogShareFriend,
          dialogShareTitle, dialogShareWeChat, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
