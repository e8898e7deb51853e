/*
 * Gives typed access to the views of the activity_link_follow_up layout: an audio image, a back
 * image, a shadow and content view, an image, a player image and a text view. inflate creates the
 * tree and passes its root to bind. bind resolves the seven child IDs in a fixed order and throws
 * on the first one that is absent. Only after all succeed does it construct the binding, whose
 * final fields then always refer to that one tree.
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
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ActivityLinkFollowUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkTemplateAudio;

  @NonNull
  public final ImageView linkTemplateBack;

  /**
   * Typed as plain View, like linkTemplateContentView, so only View methods apply without a cast.
   */
  @NonNull
  public final View linkTemplateContentShadow;

  @NonNull
  public final View linkTemplateContentView;

  @NonNull
  public final ImageView linkTemplateImg;

  @NonNull
  public final ImageView linkTemplatePlayer;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private ActivityLinkFollowUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkTemplateAudio, @NonNull ImageView linkTemplateBack,
      @NonNull View linkTemplateContentShadow, @NonNull View linkTemplateContentView,
      @NonNull ImageView linkTemplateImg, @NonNull ImageView linkTemplatePlayer,
      @NonNull TextView linkTemplateSugarNumber) {
    this.rootView = rootView;
    this.linkTemplateAudio = linkTemplateAudio;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateContentShadow = linkTemplateContentShadow;
    this.linkTemplateContentView = linkTemplateContentView;
    this.linkTemplateImg = linkTemplateImg;
    this.linkTemplatePlayer = linkTemplatePlayer;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no container layout parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView does it below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_link_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkFollowUpBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a failure it identifies the missing view.
    int id;
    missingId: {
      id = R.id.link_template_audio;
      ImageView linkTemplateAudio = rootView.findViewById(id);
      if (linkTemplateAudio == null) {
        break missingId;
      }

      id = R.id.link_template_back;
      ImageView linkTemplateBack = rootView.findViewById(id);
      if (linkTemplateBack == null) {
        break missingId;
      }

      id = R.id.link_template_content_shadow;
      View linkTemplateContentShadow = rootView.findViewById(id);
      if (linkTemplateContentShadow == null) {
        break missingId;
      }

      id = R.id.link_template_content_view;
      View linkTemplateContentView = rootView.findViewById(id);
      if (linkTemplateContentView == null) {
        break missingId;
      }

      id = R.id.link_template_img;
      ImageView linkTemplateImg = rootView.findViewById(id);
      if (linkTemplateImg == null) {
        break missingId;
      }

      id = R.id.link_template_player;
      ImageView linkTemplatePlayer = rootView.findViewById(id);
      if (linkTemplatePlayer == null) {
        break missingId;
      }

      id = R.id.link_template_sugar_number;
      TextView linkTemplateSugarNumber = rootView.findViewById(id);
      if (linkTemplateSugarNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new ActivityLinkFollowUpBinding((ConstraintLayout) rootView, linkTemplateAudio,
          linkTemplateBack, linkTemplateContentShadow, linkTemplateContentView, linkTemplateImg,
          linkTemplatePlayer, linkTemplateSugarNumber);
    }
    // For example, if link_template_audio and link_template_back are found but
    // link_template_content_shadow is not, the message names it as
    // package:id/link_template_content_shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
