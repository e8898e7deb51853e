/*
 * Binds the activity_teaching_aid layout, whose root is a LinearLayout, to a nested title-bar
 * binding and a SubsamplingScaleImageView. inflate builds the tree unattached, adds it to parent
 * if asked, and passes it to bind. bind finds both children by ID, or throws naming the first one
 * missing.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belteren.popfox.ai.R;

public final class ActivityTeachingAidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding head;

  /**
   * This binding sets no image on this view, so the caller loads its content.
   */
  @NonNull
  public final SubsamplingScaleImageView longImg;

  private ActivityTeachingAidBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding head, @NonNull SubsamplingScaleImageView longImg) {
    this.rootView = rootView;
    this.head = head;
    this.longImg = longImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachingAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachingAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teaching_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachingAidBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // head becomes its own binding as soon as it is found, before long_img is looked up, so the
      // field holds that binding rather than the raw view.
      LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

      id = R.id.long_img;
      SubsamplingScaleImageView longImg = ViewBindings.findChildViewById(rootView, id);
      if (longImg == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type, even when both
      // children were found.
      return new ActivityTeachingAidBinding((LinearLayout) rootView, binding_head, longImg);
    }
    // For example, if head is present but long_img is not, id is left at R.id.long_img and the
    // message ends with id/long_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
