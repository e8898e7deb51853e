/*
 * Gives typed access to the views of layout_seek_to, a LinearLayout root holding two TextViews.
 * Both inflate overloads create the views and pass them to bind, which finds each child by id and
 * builds the holder only when both are present.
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

public final class LayoutSeekToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root into this field instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout layoutSeekTo;

  @NonNull
  public final TextView playerAgain;

  @NonNull
  public final TextView playerTime;

  private LayoutSeekToBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSeekTo,
      @NonNull TextView playerAgain, @NonNull TextView playerTime) {
    this.rootView = rootView;
    this.layoutSeekTo = layoutSeekTo;
    this.playerAgain = playerAgain;
    this.playerTime = playerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeekToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeekToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, while parent still
    // supplies layout params. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_seek_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeekToBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-view error.
    LinearLayout layoutSeekTo = (LinearLayout) rootView;

    int id;
    // id always holds the id last searched for, so after a break it names the first absent child;
    // a tree lacking player_time, for example, reports that id's resource name.
    missingId: {
      id = R.id.player_again;
      TextView playerAgain = ViewBindings.findChildViewById(rootView, id);
      if (playerAgain == null) {
        break missingId;
      }

      id = R.id.player_time;
      TextView playerTime = ViewBindings.findChildViewById(rootView, id);
      if (playerTime == null) {
        break missingId;
      }

      return new LayoutSeekToBinding((LinearLayout) rootView, layoutSeekTo, playerAgain,
          playerTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
