/*
 * Holds typed references to activity_network, whose LinearLayout root contains one button. Both
 * inflate overloads inflate the layout without attaching, add it to parent on request, and call
 * bind. bind finds the button by id, or throws a NullPointerException naming btn_net if it is
 * absent.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * Binds activity_network, the test screen with one button that starts a network request.
 */
public final class ActivityNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view bound. A click listener set on it by the owner is what starts the request.
   */
  @NonNull
  public final Button btnNet;

  private ActivityNetworkBinding(@NonNull LinearLayout rootView, @NonNull Button btnNet) {
    this.rootView = rootView;
    this.btnNet = btnNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the layout root as the returned view. With attachToParent
    // true and a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.activity_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_net;
      Button btnNet = ViewBindings.findChildViewById(rootView, id);
      if (btnNet == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root gives a
      // ClassCastException.
      return new ActivityNetworkBinding((LinearLayout) rootView, btnNet);
    }
    // The only id that can reach this line is btn_net, so the message always names
    // com.belteren.popfox.ai:id/btn_net.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
