/*
 * Wraps the layout_go_to_bubble_hut_view views in typed fields, using the caller's parent as the
 * binding root. inflate inflates the layout into a required parent and binds on that same parent.
 * bind finds five views in a fixed order and throws with the id of any missing one, so a returned
 * instance always holds all five.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import java.util.Objects;

public final class LayoutGoToBubbleHutViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bubbleHutBg;

  @NonNull
  public final TextView bubbleHutBt;

  /**
   * ImageFilterView comes from the ConstraintLayout library. The layout must declare that type or
   * a subclass for this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView bubbleHutIv;

  /**
   * A looked-up descendant, separate from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bubbleHutRoot;

  @NonNull
  public final TextView bubbleHutTv;

  private LayoutGoToBubbleHutViewBinding(@NonNull View rootView, @NonNull ImageView bubbleHutBg,
      @NonNull TextView bubbleHutBt, @NonNull ImageFilterView bubbleHutIv,
      @NonNull ConstraintLayout bubbleHutRoot, @NonNull TextView bubbleHutTv) {
    this.rootView = rootView;
    this.bubbleHutBg = bubbleHutBg;
    this.bubbleHutBt = bubbleHutBt;
    this.bubbleHutIv = bubbleHutIv;
    this.bubbleHutRoot = bubbleHutRoot;
    this.bubbleHutTv = bubbleHutTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoToBubbleHutViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than inside the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_go_to_bubble_hut_view, parent);
    // parent, not the inflated view, becomes the view the lookups search under and the one getRoot
    // returns.
    return bind(parent);
  }

  @NonNull
  public static LayoutGoToBubbleHutViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // When a break leaves this block, id still holds the failed lookup's value, which the
    // resource-name message below uses.
    missingId: {
      id = R.id.bubble_hut_bg;
      ImageView bubbleHutBg = ViewBindings.findChildViewById(rootView, id);
      if (bubbleHutBg == null) {
        break missingId;
      }

      id = R.id.bubble_hut_bt;
      TextView bubbleHutBt = ViewBindings.findChildViewById(rootView, id);
      if (bubbleHutBt == null) {
        break missingId;
      }

      id = R.id.bubble_hut_iv;
      ImageFilterView bubbleHutIv = ViewBindings.findChildViewById(rootView, id);
      if (bubbleHutIv == null) {
        break missingId;
      }

      id = R.id.bubble_hut_root;
      ConstraintLayout bubbleHutRoot = ViewBindings.findChildViewById(rootView, id);
      if (bubbleHutRoot == null) {
        break missingId;
      }

      id = R.id.bubble_hut_tv;
      TextView bubbleHutTv = ViewBindings.findChildViewById(rootView, id);
      if (bubbleHutTv == null) {
        break missingId;
      }

      return new LayoutGoToBubbleHutViewBinding(rootView, bubbleHutBg, bubbleHutBt, bubbleHutIv,
          bubbleHutRoot, bubbleHutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
