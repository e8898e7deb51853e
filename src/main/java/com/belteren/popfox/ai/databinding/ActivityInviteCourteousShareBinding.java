/*
 * Binds the activity_invite_courteous_share layout to typed fields, including a nested
 * LayoutTitleBarBinding for the header view. inflate builds the tree and calls bind. bind resolves
 * the header first, then each text, group, pager and image in a fixed order. Any absent ID stops
 * the lookups and raises a NullPointerException that names it, so a returned instance has every
 * field set. getRoot returns the top ConstraintLayout for the caller to display or attach.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityInviteCourteousShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding head;

  @NonNull
  public final TextView inviteCourteousShareFriend;

  @NonNull
  public final Group inviteCourteousShareFriendGroup;

  @NonNull
  public final BannerViewPager inviteCourteousShareViewPager;

  @NonNull
  public final TextView inviteCourteousShareWeChat;

  @NonNull
  public final Group inviteCourteousShareWeChatGroup;

  @NonNull
  public final ImageView ivInviteCourteousShareFriend;

  @NonNull
  public final ImageView ivInviteCourteousShareWeChat;

  /**
   * Private, so the only way to get an instance is through bind once all lookups have succeeded.
   */
  private ActivityInviteCourteousShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding head, @NonNull TextView inviteCourteousShareFriend,
      @NonNull Group inviteCourteousShareFriendGroup,
      @NonNull BannerViewPager inviteCourteousShareViewPager,
      @NonNull TextView inviteCourteousShareWeChat, @NonNull Group inviteCourteousShareWeChatGroup,
      @NonNull ImageView ivInviteCourteousShareFriend,
      @NonNull ImageView ivInviteCourteousShareWeChat) {
    this.rootView = rootView;
    this.head = head;
    this.inviteCourteousShareFriend = inviteCourteousShareFriend;
    this.inviteCourteousShareFriendGroup = inviteCourteousShareFriendGroup;
    this.inviteCourteousShareViewPager = inviteCourteousShareViewPager;
    this.inviteCourteousShareWeChat = inviteCourteousShareWeChat;
    this.inviteCourteousShareWeChatGroup = inviteCourteousShareWeChatGroup;
    this.ivInviteCourteousShareFriend = ivInviteCourteousShareFriend;
    this.ivInviteCourteousShareWeChat = ivInviteCourteousShareWeChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCourteousShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCourteousShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView does that below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_courteous_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCourteousShareBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails it still holds the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // The header view is wrapped right after its null check, so LayoutTitleBarBinding.bind never
      // receives null, and this happens before the remaining IDs are looked up.
      LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

      id = R.id.invite_courteous_share_friend;
      TextView inviteCourteousShareFriend = rootView.findViewById(id);
      if (inviteCourteousShareFriend == null) {
        break missingId;
      }

      id = R.id.invite_courteous_share_friend_group;
      Group inviteCourteousShareFriendGroup = rootView.findViewById(id);
      if (inviteCourteousShareFriendGroup == null) {
        break missingId;
      }

      id = R.id.invite_courteous_share_view_pager;
      BannerViewPager inviteCourteousShareViewPager = rootView.findViewById(id);
      if (inviteCourteousShareViewPager == null) {
        break missingId;
      }

      id = R.id.invite_courteous_share_we_chat;
      TextView inviteCourteousShareWeChat = rootView.findViewById(id);
      if (inviteCourteousShareWeChat == null) {
        break missingId;
      }

      id = R.id.invite_courteous_share_we_chat_group;
      Group inviteCourteousShareWeChatGroup = rootView.findViewById(id);
      if (inviteCourteousShareWeChatGroup == null) {
        break missingId;
      }

      id = R.id.iv_invite_courteous_share_friend;
      ImageView ivInviteCourteousShareFriend = rootView.findViewById(id);
      if (ivInviteCourteousShareFriend == null) {
        break missingId;
      }

      id = R.id.iv_invite_courteous_share_we_chat;
      ImageView ivInviteCourteousShareWeChat = rootView.findViewById(id);
      if (ivInviteCourteousShareWeChat == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new ActivityInviteCourteousShareBinding((ConstraintLayout) rootView, binding_head,
          inviteCourteousShareFriend, inviteCourteousShareFriendGroup, inviteCourteousShareViewPager,
          inviteCourteousShareWeChat, inviteCourteousShareWeChatGroup, ivInviteCourteousShareFriend,
          ivInviteCourteousShareWeChat);
    }
    // For example, if head and invite_courteous_share_friend are found but
    // invite_courteous_share_friend_group is not, the message names that group in the form
    // package:id/invite_courteous_share_friend_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
