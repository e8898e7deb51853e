/*
 * Binds the item_link_show layout to three typed child views: an ImageView, an ImageFilterView and
 * a TextView, all under a ConstraintLayout root. The inflate overloads create the tree and then
 * call bind. bind resolves the ids one by one and builds the holder only when each is present, and
 * otherwise throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemLinkShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkShowAudio;

  @NonNull
  public final ImageFilterView linkShowImg;

  @NonNull
  public final TextView linkShowTv;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemLinkShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkShowAudio, @NonNull ImageFilterView linkShowImg,
      @NonNull TextView linkShowTv) {
    this.rootView = rootView;
    this.linkShowAudio = linkShowAudio;
    this.linkShowImg = linkShowImg;
    this.linkShowTv = linkShowTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach step, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and the attach
    // step below is under the caller's control.
    View root = inflater.inflate(R.layout.item_link_show, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.link_show_audio;
      // The lookups run in declaration order, so when several views are missing the message
      // reports link_show_audio first, before link_show_img or link_show_tv.
      ImageView linkShowAudio = ViewBindings.findChildViewById(rootView, id);
      if (linkShowAudio == null) {
        break missingId;
      }

      id = R.id.link_show_img;
      // A view at link_show_img that is not an ImageFilterView throws ClassCastException at this
      // assignment.
      ImageFilterView linkShowImg = ViewBindings.findChildViewById(rootView, id);
      if (linkShowImg == null) {
        break missingId;
      }

      id = R.id.link_show_tv;
      TextView linkShowTv = ViewBindings.findChildViewById(rootView, id);
      if (linkShowTv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast fails.
      return new ItemLinkShowBinding((ConstraintLayout) rootView, linkShowAudio, linkShowImg,
          linkShowTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
