/*
 * Binds the activity_test_login layout, exposing its LinearLayout root and two buttons. inflate
 * builds the tree and passes it to bind, which resolves both buttons by id before constructing the
 * object, so a missing view surfaces as an exception at bind time rather than as a null field
 * later.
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

public final class ActivityTestLoginBinding implements ViewBinding {
  /**
   * Kept private and only exposed through getRoot, which returns exactly the view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button testLoginOneKey;

  @NonNull
  public final Button testLoginWeChat;

  private ActivityTestLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button testLoginOneKey, @NonNull Button testLoginWeChat) {
    this.rootView = rootView;
    this.testLoginOneKey = testLoginOneKey;
    this.testLoginWeChat = testLoginWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps the returned view as the
    // layout root, and the addView below attaches it when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_test_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the
    // exception; id still holds whichever lookup failed.
    missingId: {
      id = R.id.test_login_one_key;
      Button testLoginOneKey = ViewBindings.findChildViewById(rootView, id);
      if (testLoginOneKey == null) {
        break missingId;
      }

      id = R.id.test_login_we_chat;
      Button testLoginWeChat = ViewBindings.findChildViewById(rootView, id);
      if (testLoginWeChat == null) {
        break missingId;
      }

      return new ActivityTestLoginBinding((LinearLayout) rootView, testLoginOneKey,
          testLoginWeChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
