/*
 * Binds the btLogin text view and the unLoginRoot LinearLayout, whose layout is inflated straight
 * into a caller-supplied container. That container then serves as the binding's root, and bind
 * searches it for both views by id, throwing for the first one missing.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import java.util.Objects;

public final class LayoutUnLoginViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final LinearLayout unLoginRoot;

  private LayoutUnLoginViewBinding(@NonNull View rootView, @NonNull TextView btLogin,
      @NonNull LinearLayout unLoginRoot) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.unLoginRoot = unLoginRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: a null parent throws NullPointerException with the message parent before
    // any inflation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate adds the layout's views into parent. bind
    // then runs on parent, so getRoot returns the container passed in, not a view of this layout.
    inflater.inflate(R.layout.layout_un_login_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUnLoginViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_login;
      TextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.un_login_root;
      LinearLayout unLoginRoot = ViewBindings.findChildViewById(rootView, id);
      if (unLoginRoot == null) {
        break missingId;
      }

      return new LayoutUnLoginViewBinding(rootView, btLogin, unLoginRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
