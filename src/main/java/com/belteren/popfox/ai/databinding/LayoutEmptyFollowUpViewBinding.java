/*
 * Binds the empty follow-up layout's button, image and ConstraintLayout container to typed fields.
 * inflate adds the layout's views into the given parent and then hands that parent to bind, so the
 * parent, not a view from the layout, becomes the binding's root. bind checks the three ids in
 * turn and throws on the first one that resolves to no view.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import java.util.Objects;

public final class LayoutEmptyFollowUpViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button emptyFollowUpBt;

  @NonNull
  public final ImageView emptyFollowUpImg;

  @NonNull
  public final ConstraintLayout emptyFollowUpRoot;

  private LayoutEmptyFollowUpViewBinding(@NonNull View rootView, @NonNull Button emptyFollowUpBt,
      @NonNull ImageView emptyFollowUpImg, @NonNull ConstraintLayout emptyFollowUpRoot) {
    this.rootView = rootView;
    this.emptyFollowUpBt = emptyFollowUpBt;
    this.emptyFollowUpImg = emptyFollowUpImg;
    this.emptyFollowUpRoot = emptyFollowUpRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFollowUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent, so nothing has to be added by hand
    // and its return value is not needed.
    inflater.inflate(R.layout.layout_empty_follow_up_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEmptyFollowUpViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order button, image, container. A break skips the return and leaves id at
    // the missing view: a missing image reports empty_follow_up_img even if the container is also
    // missing.
    missingId: {
      id = R.id.empty_follow_up_bt;
      Button emptyFollowUpBt = ViewBindings.findChildViewById(rootView, id);
      if (emptyFollowUpBt == null) {
        break missingId;
      }

      id = R.id.empty_follow_up_img;
      ImageView emptyFollowUpImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyFollowUpImg == null) {
        break missingId;
      }

      id = R.id.empty_follow_up_root;
      ConstraintLayout emptyFollowUpRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyFollowUpRoot == null) {
        break missingId;
      }

      return new LayoutEmptyFollowUpViewBinding(rootView, emptyFollowUpBt, emptyFollowUpImg,
          emptyFollowUpRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
