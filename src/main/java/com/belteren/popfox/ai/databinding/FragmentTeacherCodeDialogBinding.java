/*
 * Holds typed references to the views of the fragment_teacher_code_dialog layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which looks up five required children by id and
 * fails on the first one that is absent. Only when every lookup succeeds does bind call the
 * private constructor, so every public field is set once and is non-null.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTeacherCodeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView dialogAvatar;

  @NonNull
  public final ImageView dialogCode;

  @NonNull
  public final TextView dialogName;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final TextView dialogTagName;

  @NonNull
  public final View dialogView;

  private FragmentTeacherCodeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView dialogAvatar, @NonNull ImageView dialogCode,
      @NonNull TextView dialogName, @NonNull FrameLayout dialogRoot,
      @NonNull TextView dialogTagName, @NonNull View dialogView) {
    this.rootView = rootView;
    this.dialogAvatar = dialogAvatar;
    this.dialogCode = dialogCode;
    this.dialogName = dialogName;
    this.dialogRoot = dialogRoot;
    this.dialogTagName = dialogTagName;
    this.dialogView = dialogView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so root is the layout itself; if the inflater did the
    // attaching it would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_teacher_code_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherCodeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // Lookups run in field order and id keeps the last one tried, so a failure reports exactly
      // the view that was not found.
      id = R.id.dialog_avatar;
      CircleImageView dialogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dialogAvatar == null) {
        break missingId;
      }

      id = R.id.dialog_code;
      ImageView dialogCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogCode == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      // If rootView is not a FrameLayout, this cast throws ClassCastException before the remaining
      // lookups run.
      FrameLayout dialogRoot = (FrameLayout) rootView;

      id = R.id.dialog_tag_name;
      TextView dialogTagName = ViewBindings.findChildViewById(rootView, id);
      if (dialogTagName == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      View dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      return new FragmentTeacherCodeDialogBinding((FrameLayout) rootView, dialogAvatar, dialogCode,
          dialogName, dialogRoot, dialogTagName, dialogView);
    }
    // getResourceName turns the int id into package:type/entry form, for example
    // package:id/dialog_code, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
