/*
 * Maps the activity_image_upload_award layout, whose root is a FrameLayout, to a title bar
 * sub-binding plus typed references to its background image, divider, button text, titles and
 * three numbered task blocks. Either inflate overload creates the tree and passes its root to
 * bind. bind resolves the title bar first and then each remaining view in a fixed order, throwing
 * on the first one absent. The private constructor just stores what bind found. All references are
 * final, so a binding stays tied to the one view tree it was built from.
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

public final class ActivityImageUploadAwardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Sub-binding for the title bar; in bind the head view is checked before any other lookup.
   */
  @NonNull
  public final LayoutTitleBarBinding head;

  /**
   * Held as a plain View, so only generic View methods are available without a cast. The three
   * uploadImgTaskViewTitle fields are typed the same way.
   */
  @NonNull
  public final View imageUploadDivide;

  @NonNull
  public final ImageView uploadImgBg;

  @NonNull
  public final TextView uploadImgBt;

  @NonNull
  public final TextView uploadImgSubTitle;

  @NonNull
  public final TextView uploadImgTask;

  @NonNull
  public final TextView uploadImgTaskDesc1;

  /**
   * Maps to id upload_img_task_desc2_1; the field name drops the underscores. uploadImgTaskDesc22
   * maps to upload_img_task_desc2_2 in the same way.
   */
  @NonNull
  public final TextView uploadImgTaskDesc21;

  @NonNull
  public final TextView uploadImgTaskDesc22;

  @NonNull
  public final TextView uploadImgTaskDesc3;

  @NonNull
  public final TextView uploadImgTaskTitle1;

  @NonNull
  public final TextView uploadImgTaskTitle2;

  @NonNull
  public final TextView uploadImgTaskTitle3;

  @NonNull
  public final View uploadImgTaskViewTitle1;

  @NonNull
  public final View uploadImgTaskViewTitle2;

  @NonNull
  public final View uploadImgTaskViewTitle3;

  @NonNull
  public final TextView uploadImgTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityImageUploadAwardBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutTitleBarBinding head, @NonNull View imageUploadDivide,
      @NonNull ImageView uploadImgBg, @NonNull TextView uploadImgBt,
      @NonNull TextView uploadImgSubTitle, @NonNull TextView uploadImgTask,
      @NonNull TextView uploadImgTaskDesc1, @NonNull TextView uploadImgTaskDesc21,
      @NonNull TextView uploadImgTaskDesc22, @NonNull TextView uploadImgTaskDesc3,
      @NonNull TextView uploadImgTaskTitle1, @NonNull TextView uploadImgTaskTitle2,
      @NonNull TextView uploadImgTaskTitle3, @NonNull View uploadImgTaskViewTitle1,
      @NonNull View uploadImgTaskViewTitle2, @NonNull View uploadImgTaskViewTitle3,
      @NonNull TextView uploadImgTitle) {
    this.rootView = rootView;
    this.head = head;
    this.imageUploadDivide = imageUploadDivide;
    this.uploadImgBg = uploadImgBg;
    this.uploadImgBt = uploadImgBt;
    this.uploadImgSubTitle = uploadImgSubTitle;
    this.uploadImgTask = uploadImgTask;
    this.uploadImgTaskDesc1 = uploadImgTaskDesc1;
    this.uploadImgTaskDesc21 = uploadImgTaskDesc21;
    this.uploadImgTaskDesc22 = uploadImgTaskDesc22;
    this.uploadImgTaskDesc3 = uploadImgTaskDesc3;
    this.uploadImgTaskTitle1 = uploadImgTaskTitle1;
    this.uploadImgTaskTitle2 = uploadImgTaskTitle2;
    this.uploadImgTaskTitle3 = uploadImgTaskTitle3;
    this.uploadImgTaskViewTitle1 = uploadImgTaskViewTitle1;
    this.uploadImgTaskViewTitle2 = uploadImgTaskViewTitle2;
    this.uploadImgTaskViewTitle3 = uploadImgTaskViewTitle3;
    this.uploadImgTitle = uploadImgTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageUploadAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag the tree is built without parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageUploadAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching. Attaching, when requested, happens in the next
    // step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_upload_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageUploadAwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The head lookup wraps all the rest. If head is missing, the if body is skipped and control
    // reaches the throw with id still R.id.head. For each later view, a null result breaks out
    // with id already set to that view.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head != null) {
        // Runs on the head view before the other lookups, so any exception from the title bar
        // binding surfaces before later views are checked.
        LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);
        // Lookups follow field order, and only the first missing view is reported, even when
        // several are absent.
        id = R.id.image_upload_divide;
        View imageUploadDivide = ViewBindings.findChildViewById(rootView, id);
        if (imageUploadDivide == null) {
          break missingId;
        }

        id = R.id.upload_img_bg;
        // findChildViewById is generic, so the cast to ImageView happens at this assignment. A
        // view with this id but of another class raises ClassCastException here instead of the
        // missing-view message.
        ImageView uploadImgBg = ViewBindings.findChildViewById(rootView, id);
        if (uploadImgBg == null) {
          break missingId;
        }

        id = R.id.upload_img_bt;
        TextView uploadImgBt = ViewBindings.findChildViewById(rootView, id);
        if (uploadImgBt == null) {
          break missingId;
        }

        id = R.id.upload_img_sub_title;
        TextView uploadImgSubTitle = ViewBindings.findChildViewById(rootView, id);
        if (uploadImgSubTitle == null) {
          break missingId;
        }

        id = R.id.upload_img_task;
        TextView uploadImgTask = ViewBindings.findChildViewById(rootView, id);
        if (uploadImgTask == null) {
          break missingId;
        }

        id = R.id.upload_img_task_desc1;
        TextView uploadImgTaskDesc1 = ViewBindings.findChildViewById(rootView, id);
        if (uploadImgTaskDesc1 == null) {
          break missingId;
        }

        id = R.id.upload_img_task_desc2_1;
        TextView uploadImgTaskDesc21 = ViewBindings.findChildViewById(rootView, id);
        if (uploadImgTaskDesc21 == null) {
          break missingId;
        }

        id = R.id.upload_img_task_desc2_2;
        TextView uploadImgTaskDesc22 = ViewBindings.findChildViewById(rootView, id);
        if (uploadImgTaskDesc22 == null) {
          break missingId;
        }

        id = R.id.upload_img_task_desc3;
        TextView uploadImgTaskDesc3 = ViewBindings.findChildViewById(rootView, id);
        if (uploadImgTaskDesc3 == null) {
          break missingId;
        }

        id = R.id.upload_img_task_title1;
        TextView uploadImgTaskTitle1 = ViewBindings.findChildViewById(rootView, id);
        if (uploadImgTaskTitle1 == null) {
          break missingId;
        }

        id = R.id.upload_img_task_title2;
        TextView uploadImgTaskTitle2 = ViewBindings.findChildViewById(rootView, id);
        if (uploadImgTaskTitle2 == null) {
          break missingId;
        }

        id = R.id.upload_img_task_title3;
        TextView uploadImgTaskTitle3 = ViewBindings.findChildViewById(rootView, id);
        if (uploadImgTaskTitle3 == null) {
          break missingId;
        }

        id = R.id.upload_img_task_view_title1;
        View uploadImgTaskViewTitle1 = ViewBindings.findChildViewById(rootView, id);
        if (uploadImgTaskViewTitle1 == null) {
          break missingId;
        }

        id = R.id.upload_img_task_view_title2;
        View uploadImgTaskViewTitle2 = ViewBindings.findChildViewById(rootView, id);
        if (uploadImgTaskViewTitle2 == null) {
          break missingId;
        }

        id = R.id.upload_img_task_view_title3;
        View uploadImgTaskViewTitle3 = ViewBindings.findChildViewById(rootView, id);
        if (uploadImgTaskViewTitle3 == null) {
          break missingId;
        }

        id = R.id.upload_img_title;
        TextView uploadImgTitle = ViewBindings.findChildViewById(rootView, id);
        if (uploadImgTitle == null) {
          break missingId;
        }

        // The cast requires the root to be a FrameLayout. Any other root type raises
        // ClassCastException here, after all lookups have passed.
        return new ActivityImageUploadAwardBinding((FrameLayout) rootView, binding_head,
            imageUploadDivide, uploadImgBg, uploadImgBt, uploadImgSubTitle, uploadImgTask,
            uploadImgTaskDesc1, uploadImgTaskDesc21, uploadImgTaskDesc22, uploadImgTaskDesc3,
            uploadImgTaskTitle1, uploadImgTaskTitle2, uploadImgTaskTitle3, uploadImgTaskViewTitle1,
            uploadImgTaskViewTitle2, uploadImgTaskViewTitle3, uploadImgTitle);
      }
    }
    // getResourceName returns the full package:type/entry form. For example, a missing title gives
    // "com.belteren.popfox.ai:id/upload_img_title" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break or a null head, so the message always names the view that
    // failed the check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
