/*
 * Binds the activity_one_key_login layout, a ConstraintLayout root with two images and two text
 * views, to typed fields. Either inflate overload builds the tree and passes the root to bind.
 * bind looks up the four ids in a fixed order and constructs the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id. The fields are
 * final and set once, so each binding stays tied to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityOneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loginClose;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView loginOtherLogin;

  @NonNull
  public final TextView loginTitle;

  /**
   * Private; its arguments arrive only from bind, after each has passed a null check.
   */
  private ActivityOneKeyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loginClose, @NonNull ImageView loginLogo,
      @NonNull TextView loginOtherLogin, @NonNull TextView loginTitle) {
    this.rootView = rootView;
    this.loginClose = loginClose;
    this.loginLogo = loginLogo;
    this.loginOtherLogin = loginOtherLogin;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned for bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root set up elsewhere, provided it is a ConstraintLayout carrying all four
   * ids.
   */
  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.login_close;
      // If both login_close and login_title are missing, only login_close is reported, because the
      // lookups stop at the first failure.
      ImageView loginClose = ViewBindings.findChildViewById(rootView, id);
      if (loginClose == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_other_login;
      TextView loginOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginOtherLogin == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and otherwise throws ClassCastException.
      return new ActivityOneKeyLoginBinding((ConstraintLayout) rootView, loginClose, loginLogo,
          loginOtherLogin, loginTitle);
    }
    // Converts the failing id into its full resource name, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
