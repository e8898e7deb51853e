/*
 * Binds the activity_video_ad layout, exposing a TextView and an AdVideo (a view class from this
 * app's ui.common.video package) over a ConstraintLayout root. inflate builds the tree and passes
 * it to bind. bind finds ad_skip and then ad_video, and constructs the binding only when both
 * exist.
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

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.AdVideo;

public final class ActivityVideoAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adSkip;

  @NonNull
  public final AdVideo adVideo;

  private ActivityVideoAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adSkip,
      @NonNull AdVideo adVideo) {
    this.rootView = rootView;
    this.adSkip = adSkip;
    this.adVideo = adVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned and can be handed to bind;
    // attachment, when asked for, happens in the addView below.
    View root = inflater.inflate(R.layout.activity_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ad_skip;
      TextView adSkip = ViewBindings.findChildViewById(rootView, id);
      if (adSkip == null) {
        break missingId;
      }

      id = R.id.ad_video;
      // The lookup's return type is taken from AdVideo here, so a view with id ad_video of a
      // different class throws ClassCastException at this assignment.
      AdVideo adVideo = ViewBindings.findChildViewById(rootView, id);
      if (adVideo == null) {
        break missingId;
      }

      return new ActivityVideoAdBinding((ConstraintLayout) rootView, adSkip, adVideo);
    }
    // id holds ad_skip's id if that lookup failed first, otherwise ad_video's; its resource name
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
