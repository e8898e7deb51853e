/*
 * Binds the activity_test_pay layout, a LinearLayout holding two buttons, test_pay_ali and
 * test_pay_we_chat. Callers inflate through either overload or call bind on an existing view. bind
 * finds both buttons in order and throws naming the first one absent, so the constructor only ever
 * receives non-null views.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityTestPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button testPayAli;

  @NonNull
  public final Button testPayWeChat;

  private ActivityTestPayBinding(@NonNull LinearLayout rootView, @NonNull Button testPayAli,
      @NonNull Button testPayWeChat) {
    this.rootView = rootView;
    this.testPayAli = testPayAli;
    this.testPayWeChat = testPayWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_pay, parent, false);
    // Attaches only after inflation, so the same root view is both added to the parent and passed
    // to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.test_pay_ali;
      Button testPayAli = ViewBindings.findChildViewById(rootView, id);
      if (testPayAli == null) {
        break missingId;
      }

      // Reached only if test_pay_ali was found. If this lookup fails, the message names
      // test_pay_we_chat, never the first button.
      id = R.id.test_pay_we_chat;
      Button testPayWeChat = ViewBindings.findChildViewById(rootView, id);
      if (testPayWeChat == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, matching the type getRoot declares.
      return new ActivityTestPayBinding((LinearLayout) rootView, testPayAli, testPayWeChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
