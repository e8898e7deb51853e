/*
 * Collects the views of fragment_submit_dialog: two ConstraintLayout Group helpers plus matched
 * ImageView and TextView pairs for the again and submit parts. inflate creates the view tree and
 * hands its root to bind. bind checks six ids in field order and throws a NullPointerException
 * naming the first one absent; only a complete set reaches the private constructor.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class FragmentSubmitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together, so changing
   * groupAgain's visibility can also change the views listed in its referenced ids.
   */
  @NonNull
  public final Group groupAgain;

  @NonNull
  public final Group groupSubmit;

  @NonNull
  public final ImageView ivAgain;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private constructor, so every instance comes from bind with all six views found.
   */
  private FragmentSubmitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAgain, @NonNull Group groupSubmit, @NonNull ImageView ivAgain,
      @NonNull ImageView ivSubmit, @NonNull TextView tvAgain, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.groupAgain = groupAgain;
    this.groupSubmit = groupSubmit;
    this.ivAgain = ivAgain;
    this.ivSubmit = ivSubmit;
    this.tvAgain = tvAgain;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_submit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitDialogBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // id is rewritten before each lookup, so after a break it names the view that failed; for
    // example, a missing iv_submit reports iv_submit even when group_again and group_submit were
    // found.
    missingId: {
      id = R.id.group_again;
      Group groupAgain = ViewBindings.findChildViewById(rootView, id);
      if (groupAgain == null) {
        break missingId;
      }

      id = R.id.group_submit;
      Group groupSubmit = ViewBindings.findChildViewById(rootView, id);
      if (groupSubmit == null) {
        break missingId;
      }

      id = R.id.iv_again;
      ImageView ivAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivAgain == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout's root is another
      // type.
      return new FragmentSubmitDialogBinding((ConstraintLayout) rootView, groupAgain, groupSubmit,
          ivAgain, ivSubmit, tvAgain, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
