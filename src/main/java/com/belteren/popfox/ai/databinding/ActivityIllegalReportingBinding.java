/*
 * Binds the activity_illegal_reporting layout to a title bar sub-binding and two TextViews.
 * inflate builds the view tree and hands it to bind. bind looks up the three views under the root
 * in order and throws if any is absent, so a returned object never holds a null reference. getRoot
 * returns the view bind received, cast to ConstraintLayout.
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

public final class ActivityIllegalReportingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding head;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private ActivityIllegalReportingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding head, @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.head = head;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIllegalReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIllegalReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. With attachToParent true the view is added just
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_illegal_reporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIllegalReportingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if the layout lacks title2, the head and title1 checks pass and id is R.id.title2
    // when the break fires. The message then names id/title2 in its full resource-name form.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head != null) {
        LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);
        id = R.id.title1;
        TextView title1 = ViewBindings.findChildViewById(rootView, id);
        if (title1 == null) {
          break missingId;
        }

        id = R.id.title2;
        TextView title2 = ViewBindings.findChildViewById(rootView, id);
        if (title2 == null) {
          break missingId;
        }

        // Raises ClassCastException instead if the inflated root is not a ConstraintLayout.
        return new ActivityIllegalReportingBinding((ConstraintLayout) rootView, binding_head, title1,
            title2);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
