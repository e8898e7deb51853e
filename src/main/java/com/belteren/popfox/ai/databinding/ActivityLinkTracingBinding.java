/*
 * Holds typed, non-null references to the views of the activity_link_tracing layout, one of which
 * is the app's own TracingView. Both inflate overloads inflate the layout without letting the
 * inflater attach it, attach it themselves when asked, and pass the root to bind. bind checks
 * eleven ids in order and throws on the first one that is missing. When all are found, it casts
 * the root to ConstraintLayout and passes everything to the private constructor, and the fields
 * never change after that.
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
import com.belteren.popfox.ai.ui.common.view.TracingView;

public final class ActivityLinkTracingBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it holds the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkSkip;

  @NonNull
  public final ImageView linkSubmit;

  @NonNull
  public final ImageView linkTemplateBack;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final ImageView linkTitleAudio;

  /**
   * A second ImageView with its own id, separate from linkTitleAudio; each is looked up and
   * checked on its own.
   */
  @NonNull
  public final ImageView linkTitleAudio1;

  /**
   * A ConstraintLayout Group; visibility set on it is applied to each view it references.
   */
  @NonNull
  public final Group linkTitleGroup;

  @NonNull
  public final ImageView linkTracingBg;

  @NonNull
  public final TracingView linkTracingDrawView;

  @NonNull
  public final ImageView linkTracingImg;

  /**
   * Private, so instances exist only after bind has found all eleven views.
   */
  private ActivityLinkTracingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkSkip, @NonNull ImageView linkSubmit,
      @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber,
      @NonNull TextView linkTitle, @NonNull ImageView linkTitleAudio,
      @NonNull ImageView linkTitleAudio1, @NonNull Group linkTitleGroup,
      @NonNull ImageView linkTracingBg, @NonNull TracingView linkTracingDrawView,
      @NonNull ImageView linkTracingImg) {
    this.rootView = rootView;
    this.linkSkip = linkSkip;
    this.linkSubmit = linkSubmit;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    this.linkTitle = linkTitle;
    this.linkTitleAudio = linkTitleAudio;
    this.linkTitleAudio1 = linkTitleAudio1;
    this.linkTitleGroup = linkTitleGroup;
    this.linkTracingBg = linkTracingBg;
    this.linkTracingDrawView = linkTracingDrawView;
    this.linkTracingImg = linkTracingImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkTracingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkTracingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent; attaching
    // happens below if requested.
    View root = inflater.inflate(R.layout.activity_link_tracing, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root type is not checked until all lookups pass, so a missing view is reported before any
   * ClassCastException from a root that is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityLinkTracingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break skips the return and jumps to the error path; a successful pass leaves through the
    // return, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.link_skip;
      ImageView linkSkip = ViewBindings.findChildViewById(rootView, id);
      if (linkSkip == null) {
        // Checks stop at the first null. For example, with link_title and link_tracing_img both
        // absent, only link_title is named.
        break missingId;
      }

      id = R.id.link_submit;
      ImageView linkSubmit = ViewBindings.findChildViewById(rootView, id);
      if (linkSubmit == null) {
        break missingId;
      }

      id = R.id.link_template_back;
      ImageView linkTemplateBack = ViewBindings.findChildViewById(rootView, id);
      if (linkTemplateBack == null) {
        break missingId;
      }

      id = R.id.link_template_sugar_number;
      TextView linkTemplateSugarNumber = ViewBindings.findChildViewById(rootView, id);
      if (linkTemplateSugarNumber == null) {
        break missingId;
      }

      id = R.id.link_title;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.link_title_audio;
      ImageView linkTitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleAudio == null) {
        break missingId;
      }

      id = R.id.link_title_audio1;
      ImageView linkTitleAudio1 = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleAudio1 == null) {
        break missingId;
      }

      id = R.id.link_title_group;
      Group linkTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkTitleGroup == null) {
        break missingId;
      }

      id = R.id.link_tracing_bg;
      ImageView linkTracingBg = ViewBindings.findChildViewById(rootView, id);
      if (linkTracingBg == null) {
        break missingId;
      }

      id = R.id.link_tracing_draw_view;
      TracingView linkTracingDrawView = ViewBindings.findChildViewById(rootView, id);
      if (linkTracingDrawView == null) {
        break missingId;
      }

      id = R.id.link_tracing_img;
      ImageView linkTracingImg = ViewBindings.findChildViewById(rootView, id);
      if (linkTracingImg == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root fails at this point after all
      // eleven lookups have succeeded.
      return new ActivityLinkTracingBinding((ConstraintLayout) rootView, linkSkip, linkSubmit,
          linkTemplateBack, linkTemplateSugarNumber, linkTitle, linkTitleAudio, linkTitleAudio1,
          linkTitleGroup, linkTracingBg, linkTracingDrawView, linkTracingImg);
    }
    // Converts the failed numeric id into a name of the form package:id/link_skip for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because the matching @NonNull field would have had no view to
    // hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
