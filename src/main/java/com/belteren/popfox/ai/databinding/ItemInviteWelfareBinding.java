/*
 * Binds the item_invite_welfare layout, whose only view is a TextView root, so bind does no child
 * lookups and simply casts the view it is given. Both rootView and inviteWelfareTv refer to that
 * single TextView.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ItemInviteWelfareBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView inviteWelfareTv;

  private ItemInviteWelfareBinding(@NonNull TextView rootView, @NonNull TextView inviteWelfareTv) {
    this.rootView = rootView;
    // Holds the same instance as rootView, so text changes through either reference show on one
    // view.
    this.inviteWelfareTv = inviteWelfareTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_invite_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteWelfareBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null. Instead it fails immediately with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    TextView inviteWelfareTv = (TextView) rootView;

    return new ItemInviteWelfareBinding((TextView) rootView, inviteWelfareTv);
  }
}
