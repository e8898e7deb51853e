/*
 * Ties the video timeout layout, whose root is a LinearLayout, to typed fields. The inflate
 * overloads build R.layout.layout_video_time_out and hand its root to bind. bind casts the root
 * first, then requires one TextView child by id and throws with that id's resource name if it is
 * absent.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutVideoTimeOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, taken by casting the root rather than by looking up a
   * child.
   */
  @NonNull
  public final LinearLayout layoutVideoTimeOut;

  @NonNull
  public final TextView videoTimeOutSwitch;

  private LayoutVideoTimeOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutVideoTimeOut, @NonNull TextView videoTimeOutSwitch) {
    this.rootView = rootView;
    this.layoutVideoTimeOut = layoutVideoTimeOut;
    this.videoTimeOutSwitch = videoTimeOutSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent only supplies layout params, and adds the root to the
    // parent only when asked; in that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_video_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoTimeOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout layoutVideoTimeOut = (LinearLayout) rootView;
    int id;
    // The root was already cast above, so a root of the wrong type fails with ClassCastException
    // before the switch is searched; the only id that can reach the message is
    // video_time_out_switch.
    missingId: {
      id = R.id.video_time_out_switch;
      TextView videoTimeOutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeOutSwitch == null) {
        break missingId;
      }

      return new LayoutVideoTimeOutBinding((LinearLayout) rootView, layoutVideoTimeOut,
          videoTimeOutSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
