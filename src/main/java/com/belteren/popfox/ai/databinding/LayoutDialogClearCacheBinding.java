/*
 * Binds the clear-cache dialog layout to typed references for its two buttons, its progress bar
 * and its text view. Both inflate overloads end in bind, which checks each required id in turn and
 * returns a binding only when every one resolves. Otherwise it throws, so no field of a returned
 * binding is null.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutDialogClearCacheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearCacheCancel;

  @NonNull
  public final Button clearCacheOk;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvClearCache;

  /**
   * Only bind calls this, after confirming that each view is present.
   */
  private LayoutDialogClearCacheBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearCacheCancel, @NonNull Button clearCacheOk, @NonNull ProgressBar loading,
      @NonNull TextView tvClearCache) {
    this.rootView = rootView;
    this.clearCacheCancel = clearCacheCancel;
    this.clearCacheOk = clearCacheOk;
    this.loading = loading;
    this.tvClearCache = tvClearCache;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and without attaching.
   */
  @NonNull
  public static LayoutDialogClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the container's layout
    // params, while the explicit addView below does the attaching. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_clear_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogClearCacheBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break skips the constructor call and falls through to the
    // throw, with id still holding the id that failed.
    missingId: {
      id = R.id.clear_cache_cancel;
      Button clearCacheCancel = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheCancel == null) {
        break missingId;
      }

      id = R.id.clear_cache_ok;
      Button clearCacheOk = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheOk == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new LayoutDialogClearCacheBinding((ConstraintLayout) rootView, clearCacheCancel,
          clearCacheOk, loading, tvClearCache);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
