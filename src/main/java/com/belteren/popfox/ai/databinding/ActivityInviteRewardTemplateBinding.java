/*
 * Holds typed references to the activity_invite_reward_template layout: its ConstraintLayout root,
 * three views found by id, and a LayoutTitleBarBinding made from the head view. inflate builds the
 * tree and hands its root to bind. bind checks the ids in order and throws naming the first one
 * missing; otherwise it passes the results to the private constructor.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityInviteRewardTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding head;

  @NonNull
  public final TextView invitePersonalityDesc;

  /**
   * The lookup casts to the declared type, so the view under invite_reward_share_view_pager must
   * be a BannerViewPager or subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final BannerViewPager inviteRewardShareViewPager;

  @NonNull
  public final TextView tvInviteRewardGenerate;

  private ActivityInviteRewardTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding head, @NonNull TextView invitePersonalityDesc,
      @NonNull BannerViewPager inviteRewardShareViewPager,
      @NonNull TextView tvInviteRewardGenerate) {
    this.rootView = rootView;
    this.head = head;
    this.invitePersonalityDesc = invitePersonalityDesc;
    this.inviteRewardShareViewPager = inviteRewardShareViewPager;
    this.tvInviteRewardGenerate = tvInviteRewardGenerate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRewardTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRewardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachToParent true with a null parent fails at
    // addView, and attaching happens before bind.
    View root = inflater.inflate(R.layout.activity_invite_reward_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRewardTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Built right after head is found, before the remaining ids are looked up.
      LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

      id = R.id.invite_personality_desc;
      TextView invitePersonalityDesc = ViewBindings.findChildViewById(rootView, id);
      if (invitePersonalityDesc == null) {
        break missingId;
      }

      id = R.id.invite_reward_share_view_pager;
      BannerViewPager inviteRewardShareViewPager = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardShareViewPager == null) {
        break missingId;
      }

      id = R.id.tv_invite_reward_generate;
      TextView tvInviteRewardGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRewardGenerate == null) {
        break missingId;
      }

      // Cast only after all lookups succeed; a root of another type fails here with
      // ClassCastException.
      return new ActivityInviteRewardTemplateBinding((ConstraintLayout) rootView, binding_head,
          invitePersonalityDesc, inviteRewardShareViewPager, tvInviteRewardGenerate);
    }
    // Example: if head, invite_personality_desc and the view pager are found but
    // tv_invite_reward_generate is not, the message names tv_invite_reward_generate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
