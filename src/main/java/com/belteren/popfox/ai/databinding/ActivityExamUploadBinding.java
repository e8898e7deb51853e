/*
 * Gives typed access to the upload screen's views: a card, two text views and a custom
 * NumberCircleProgressBar. inflate creates the layout and calls bind. bind finds each view by id
 * in the order card_view, desc, progress_bar, upload_speed, and it either returns a complete
 * instance or throws a NullPointerException naming the first id it could not find.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.view.NumberCircleProgressBar;

public final class ActivityExamUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final NumberCircleProgressBar progressBar;

  @NonNull
  public final TextView uploadSpeed;

  private ActivityExamUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView desc,
      @NonNull NumberCircleProgressBar progressBar, @NonNull TextView uploadSpeed) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.desc = desc;
    this.progressBar = progressBar;
    this.uploadSpeed = uploadSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The root is inflated unattached and then
   * added with addView when attaching is requested.
   */
  @NonNull
  public static ActivityExamUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search lets the code after this block report which lookup failed. For
    // example, if desc and upload_speed are both absent, only desc is named, because the search
    // stops at the first miss.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      NumberCircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.upload_speed;
      TextView uploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (uploadSpeed == null) {
        break missingId;
      }

      // A ClassCastException here means the root view is not a ConstraintLayout.
      return new ActivityExamUploadBinding((ConstraintLayout) rootView, cardView, desc, progressBar,
          uploadSpeed);
    }
    // getResourceName yields text such as package:id/desc for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
