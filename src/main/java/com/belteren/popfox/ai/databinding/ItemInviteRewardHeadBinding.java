/*
 * Binds the item_invite_reward_head layout, whose ConstraintLayout root holds a back image, a
 * background image, a guideline and a rule text. Both inflate overloads funnel into bind, which
 * requires each child to be present and throws with the resource name of the first one missing.
 * The root is exposed both through getRoot and through a public field that is the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemInviteRewardHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inviteCourteousRoot;

  @NonNull
  public final ImageView inviteRewardBack;

  @NonNull
  public final ImageView inviteRewardBg;

  /**
   * A Guideline is an invisible ConstraintLayout helper that other children are constrained to. It
   * is still a child view with an id, so bind requires it just like the visible views.
   */
  @NonNull
  public final Guideline inviteRewardLine;

  @NonNull
  public final TextView inviteRewardRule;

  private ItemInviteRewardHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inviteCourteousRoot, @NonNull ImageView inviteRewardBack,
      @NonNull ImageView inviteRewardBg, @NonNull Guideline inviteRewardLine,
      @NonNull TextView inviteRewardRule) {
    this.rootView = rootView;
    this.inviteCourteousRoot = inviteCourteousRoot;
    this.inviteRewardBack = inviteRewardBack;
    this.inviteRewardBg = inviteRewardBg;
    this.inviteRewardLine = inviteRewardLine;
    this.inviteRewardRule = inviteRewardRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRewardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller receives a detached root and must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRewardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the parent's LayoutParams type for the root while
    // leaving attachment to the explicit addView call below.
    View root = inflater.inflate(R.layout.item_invite_reward_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRewardHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type fails with ClassCastException before any
      // child is checked.
      ConstraintLayout inviteCourteousRoot = (ConstraintLayout) rootView;

      // The id is set before each search so the error path below can report it. The lookups run in
      // declaration order, which decides which id is reported when several views are missing.
      id = R.id.invite_reward_back;
      ImageView inviteRewardBack = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardBack == null) {
        break missingId;
      }

      id = R.id.invite_reward_bg;
      ImageView inviteRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardBg == null) {
        break missingId;
      }

      id = R.id.invite_reward_line;
      Guideline inviteRewardLine = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardLine == null) {
        break missingId;
      }

      id = R.id.invite_reward_rule;
      TextView inviteRewardRule = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardRule == null) {
        break missingId;
      }

      return new ItemInviteRewardHeadBinding((ConstraintLayout) rootView, inviteCourteousRoot,
          inviteRewardBack, inviteRewardBg, inviteRewardLine, inviteRewardRule);
    }
    // getResourceName converts the failing id into its resource name for the message. The
    // exception type is NullPointerException even though the cause is a layout lacking a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
