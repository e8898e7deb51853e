/*
 * Wraps fragment_take_photo_dialog in an object holding its ConstraintLayout root and six required
 * children: three TextViews and three plain Views. The inflate overloads build the tree and pass
 * its root to bind. bind resolves each id in turn and throws a NullPointerException naming the
 * first missing one, so a returned binding never holds a null view.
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

public final class FragmentTakePhotoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so callers must cast before using any subclass API; the same holds for
   * takePhotoCancelView and takePhotoDivider.
   */
  @NonNull
  public final View takePhotoBg;

  @NonNull
  public final TextView takePhotoCamera;

  @NonNull
  public final TextView takePhotoCancel;

  @NonNull
  public final View takePhotoCancelView;

  @NonNull
  public final View takePhotoDivider;

  @NonNull
  public final TextView takePhotoPick;

  /**
   * Private, so only bind creates instances, and only after all lookups succeed.
   */
  private FragmentTakePhotoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View takePhotoBg, @NonNull TextView takePhotoCamera,
      @NonNull TextView takePhotoCancel, @NonNull View takePhotoCancelView,
      @NonNull View takePhotoDivider, @NonNull TextView takePhotoPick) {
    this.rootView = rootView;
    this.takePhotoBg = takePhotoBg;
    this.takePhotoCamera = takePhotoCamera;
    this.takePhotoCancel = takePhotoCancel;
    this.takePhotoCancelView = takePhotoCancelView;
    this.takePhotoDivider = takePhotoDivider;
    this.takePhotoPick = takePhotoPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root bind expects; attaching, if requested,
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_take_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakePhotoDialogBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // The labelled block turns each failed lookup into a jump to the throw with id set to that
    // lookup; for example, if take_photo_cancel_view is absent, the error names it and
    // take_photo_divider and take_photo_pick are never searched.
    missingId: {
      id = R.id.take_photo_bg;
      View takePhotoBg = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBg == null) {
        break missingId;
      }

      id = R.id.take_photo_camera;
      TextView takePhotoCamera = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoCamera == null) {
        break missingId;
      }

      id = R.id.take_photo_cancel;
      TextView takePhotoCancel = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoCancel == null) {
        break missingId;
      }

      id = R.id.take_photo_cancel_view;
      View takePhotoCancelView = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoCancelView == null) {
        break missingId;
      }

      id = R.id.take_photo_divider;
      View takePhotoDivider = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoDivider == null) {
        break missingId;
      }

      id = R.id.take_photo_pick;
      TextView takePhotoPick = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoPick == null) {
        break missingId;
      }

      return new FragmentTakePhotoDialogBinding((ConstraintLayout) rootView, takePhotoBg,
          takePhotoCamera, takePhotoCancel, takePhotoCancelView, takePhotoDivider, takePhotoPick);
    }
    // Reached only after a break, so id is the first missing required view in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
