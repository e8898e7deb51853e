/*
 * Holds typed references to the activity_invite_reward_share layout: its ConstraintLayout root,
 * five views found by id, and a LayoutTitleBarBinding wrapped around the head view. inflate builds
 * the tree and passes its root to bind. bind checks each id in turn and throws naming the first
 * missing one; otherwise it fills the private constructor, whose fields are final and set once.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityInviteRewardShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding head;

  @NonNull
  public final ImageFilterView inviteRewardShareImage;

  @NonNull
  public final TextView inviteRewardShareWeChat;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, but bind requires it
   * to be present just like an ordinary view.
   */
  @NonNull
  public final Group inviteRewardShareWeChatGroup;

  @NonNull
  public final ImageView ivInviteRewardShareWeChat;

  @NonNull
  public final TextView tvInviteRewardShareFriend;

  private ActivityInviteRewardShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding head, @NonNull ImageFilterView inviteRewardShareImage,
      @NonNull TextView inviteRewardShareWeChat, @NonNull Group inviteRewardShareWeChatGroup,
      @NonNull ImageView ivInviteRewardShareWeChat, @NonNull TextView tvInviteRewardShareFriend) {
    this.rootView = rootView;
    this.head = head;
    this.inviteRewardShareImage = inviteRewardShareImage;
    this.inviteRewardShareWeChat = inviteRewardShareWeChat;
    this.inviteRewardShareWeChatGroup = inviteRewardShareWeChatGroup;
    this.ivInviteRewardShareWeChat = ivInviteRewardShareWeChat;
    this.tvInviteRewardShareFriend = tvInviteRewardShareFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRewardShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRewardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; with attachToParent true, parent must be non-null
    // because addView is then called on it before bind runs.
    View root = inflater.inflate(R.layout.activity_invite_reward_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRewardShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Any lookup that returns null breaks here to the throw; the label and the String local named
    // missingId live in separate namespaces.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The head view becomes its own binding immediately, before the later ids are checked, so
      // the included title bar is handled ahead of them.
      LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

      id = R.id.invite_reward_share_image;
      ImageFilterView inviteRewardShareImage = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardShareImage == null) {
        break missingId;
      }

      id = R.id.invite_reward_share_we_chat;
      TextView inviteRewardShareWeChat = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardShareWeChat == null) {
        break missingId;
      }

      id = R.id.invite_reward_share_we_chat_group;
      Group inviteRewardShareWeChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardShareWeChatGroup == null) {
        break missingId;
      }

      id = R.id.iv_invite_reward_share_we_chat;
      ImageView ivInviteRewardShareWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteRewardShareWeChat == null) {
        break missingId;
      }

      id = R.id.tv_invite_reward_share_friend;
      TextView tvInviteRewardShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRewardShareFriend == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a non-ConstraintLayout root fails with
      // ClassCastException instead of the missing-view message.
      return new ActivityInviteRewardShareBinding((ConstraintLayout) rootView, binding_head,
          inviteRewardShareImage, inviteRewardShareWeChat, inviteRewardShareWeChatGroup,
          ivInviteRewardShareWeChat, tvInviteRewardShareFriend);
    }
    // Example: if head is found but invite_reward_share_image is not, the message names
    // invite_reward_share_image by its full resource name, and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
