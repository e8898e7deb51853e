/*
 * Binds the item_teaching_aid layout: two plain View children, a label TextView and a
 * SubsamplingScaleImageView. Inflating always ends in bind, which resolves the four children in
 * order and builds the binding only when all are present. As a result, each field is non-null for
 * the binding's lifetime.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belteren.popfox.ai.R;

public final class ItemTeachingAidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View labelLineLeft;

  @NonNull
  public final View labelLineRight;

  @NonNull
  public final TextView labelTv;

  /**
   * Image view from the subsampling-scale-image-view library, which decodes large images in tiles
   * rather than as one full bitmap.
   */
  @NonNull
  public final SubsamplingScaleImageView longImg;

  private ItemTeachingAidBinding(@NonNull ConstraintLayout rootView, @NonNull View labelLineLeft,
      @NonNull View labelLineRight, @NonNull TextView labelTv,
      @NonNull SubsamplingScaleImageView longImg) {
    this.rootView = rootView;
    this.labelLineLeft = labelLineLeft;
    this.labelLineRight = labelLineRight;
    this.labelTv = labelTv;
    this.longImg = longImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachingAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachingAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate passes a null parent here, so the root's layout_ attributes have
    // no parent to be resolved against.
    View root = inflater.inflate(R.layout.item_teaching_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachingAidBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order matches the constructor's parameters. If label_tv is missing, the two line
    // views are found, id is left at R.id.label_tv and the message names label_tv.
    missingId: {
      id = R.id.label_line_left;
      View labelLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (labelLineLeft == null) {
        break missingId;
      }

      id = R.id.label_line_right;
      View labelLineRight = ViewBindings.findChildViewById(rootView, id);
      if (labelLineRight == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.long_img;
      SubsamplingScaleImageView longImg = ViewBindings.findChildViewById(rootView, id);
      if (longImg == null) {
        break missingId;
      }

      return new ItemTeachingAidBinding((ConstraintLayout) rootView, labelLineLeft, labelLineRight,
          labelTv, longImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
