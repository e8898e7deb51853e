/*
 * Maps the views of the activity_link_multiple_choice_image layout onto final typed fields so
 * screen code can use them directly. The inflate overloads create the hierarchy from that layout
 * and route its root into bind. bind resolves each required id in a fixed order and aborts with a
 * NullPointerException naming the first id it cannot find; otherwise it passes every view to the
 * private constructor. getRoot returns the ConstraintLayout at the top of the layout. The layout
 * has three numbered slots, each with a frame, content view, shadow, image and state view, plus
 * one unsuffixed player view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ActivityLinkMultipleChoiceImageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding contract needs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkTemplateBack;

  /**
   * Content frame, shadow, content view, image and state fields are triples numbered 1 to 3, each
   * resolved from its own id; nothing in this class ties the members of a slot together beyond the
   * shared suffix.
   */
  @NonNull
  public final FrameLayout linkTemplateContentFl1;

  @NonNull
  public final FrameLayout linkTemplateContentFl2;

  @NonNull
  public final FrameLayout linkTemplateContentFl3;

  /**
   * Declared as View, matching the type bind uses for the lookup, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View linkTemplateContentShadow1;

  @NonNull
  public final View linkTemplateContentShadow2;

  @NonNull
  public final View linkTemplateContentShadow3;

  @NonNull
  public final View linkTemplateContentView1;

  @NonNull
  public final View linkTemplateContentView2;

  @NonNull
  public final View linkTemplateContentView3;

  @NonNull
  public final ImageView linkTemplateImg1;

  @NonNull
  public final ImageView linkTemplateImg2;

  @NonNull
  public final ImageView linkTemplateImg3;

  /**
   * A single player view with no suffix; this layout binds no per-slot player views.
   */
  @NonNull
  public final ImageView linkTemplatePlayer;

  @NonNull
  public final ImageView linkTemplateState1;

  @NonNull
  public final ImageView linkTemplateState2;

  @NonNull
  public final ImageView linkTemplateState3;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  /**
   * Only bind calls this, and only after each argument was found non-null, so every public field
   * is set for the object's whole life.
   */
  private ActivityLinkMultipleChoiceImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkTemplateBack, @NonNull FrameLayout linkTemplateContentFl1,
      @NonNull FrameLayout linkTemplateContentFl2, @NonNull FrameLayout linkTemplateContentFl3,
      @NonNull View linkTemplateContentShadow1, @NonNull View linkTemplateContentShadow2,
      @NonNull View linkTemplateContentShadow3, @NonNull View linkTemplateContentView1,
      @NonNull View linkTemplateContentView2, @NonNull View linkTemplateContentView3,
      @NonNull ImageView linkTemplateImg1, @NonNull ImageView linkTemplateImg2,
      @NonNull ImageView linkTemplateImg3, @NonNull ImageView linkTemplatePlayer,
      @NonNull ImageView linkTemplateState1, @NonNull ImageView linkTemplateState2,
      @NonNull ImageView linkTemplateState3, @NonNull TextView linkTemplateSugarNumber) {
    this.rootView = rootView;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateContentFl1 = linkTemplateContentFl1;
    this.linkTemplateContentFl2 = linkTemplateContentFl2;
    this.linkTemplateContentFl3 = linkTemplateContentFl3;
    this.linkTemplateContentShadow1 = linkTemplateContentShadow1;
    this.linkTemplateContentShadow2 = linkTemplateContentShadow2;
    this.linkTemplateContentShadow3 = linkTemplateContentShadow3;
    this.linkTemplateContentView1 = linkTemplateContentView1;
    this.linkTemplateContentView2 = linkTemplateContentView2;
    this.linkTemplateContentView3 = linkTemplateContentView3;
    this.linkTemplateImg1 = linkTemplateImg1;
    this.linkTemplateImg2 = linkTemplateImg2;
    this.linkTemplateImg3 = linkTemplateImg3;
    this.linkTemplatePlayer = linkTemplatePlayer;
    this.linkTemplateState1 = linkTemplateState1;
    this.linkTemplateState2 = linkTemplateState2;
    this.linkTemplateState3 = linkTemplateState3;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
  }

  /**
   * Hands back the root stored at construction, which is the same view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached: with no parent, the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityLinkMultipleChoiceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkMultipleChoiceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind expects, not the
    // parent. Attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_link_multiple_choice_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkMultipleChoiceImageBinding bind(@NonNull View rootView) {
    // Holds the id being searched for. Because it is set before each findViewById, a break leaves
    // it naming the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order: back, the content frames, shadows, content views, images,
      // player, states and the number text. If both link_template_img2 and link_template_state1
      // were absent, img2 comes first, so that is the id in the exception.
      id = R.id.link_template_back;
      ImageView linkTemplateBack = rootView.findViewById(id);
      if (linkTemplateBack == null) {
        break missingId;
      }

      id = R.id.link_template_content_fl1;
      FrameLayout linkTemplateContentFl1 = rootView.findViewById(id);
      if (linkTemplateContentFl1 == null) {
        break missingId;
      }

      id = R.id.link_template_content_fl2;
      FrameLayout linkTemplateContentFl2 = rootView.findViewById(id);
      if (linkTemplateContentFl2 == null) {
        break missingId;
      }

      id = R.id.link_template_content_fl3;
      FrameLayout linkTemplateContentFl3 = rootView.findViewById(id);
      if (linkTemplateContentFl3 == null) {
        break missingId;
      }

      id = R.id.link_template_content_shadow1;
      View linkTemplateContentShadow1 = rootView.findViewById(id);
      if (linkTemplateContentShadow1 == null) {
        break missingId;
      }

      id = R.id.link_template_content_shadow2;
      View linkTemplateContentShadow2 = rootView.findViewById(id);
      if (linkTemplateContentShadow2 == null) {
        break missingId;
      }

      id = R.id.link_template_content_shadow3;
      View linkTemplateContentShadow3 = rootView.findViewById(id);
      if (linkTemplateContentShadow3 == null) {
        break missingId;
      }

      id = R.id.link_template_content_view1;
      View linkTemplateContentView1 = rootView.findViewById(id);
      if (linkTemplateContentView1 == null) {
        break missingId;
      }

      id = R.id.link_template_content_view2;
      View linkTemplateContentView2 = rootView.findViewById(id);
      if (linkTemplateContentView2 == null) {
        break missingId;
      }

      id = R.id.link_template_content_view3;
      View linkTemplateContentView3 = rootView.findViewById(id);
      if (linkTemplateContentView3 == null) {
        break missingId;
      }

      id = R.id.link_template_img1;
      ImageView linkTemplateImg1 = rootView.findViewById(id);
      if (linkTemplateImg1 == null) {
        break missingId;
      }

      id = R.id.link_template_img2;
      ImageView linkTemplateImg2 = rootView.findViewById(id);
      if (linkTemplateImg2 == null) {
        break missingId;
      }

      id = R.id.link_template_img3;
      ImageView linkTemplateImg3 = rootView.findViewById(id);
      if (linkTemplateImg3 == null) {
        break missingId;
      }

      id = R.id.link_template_player;
      ImageView linkTemplatePlayer = rootView.findViewById(id);
      if (linkTemplatePlayer == null) {
        break missingId;
      }

      id = R.id.link_template_state1;
      ImageView linkTemplateState1 = rootView.findViewById(id);
      if (linkTemplateState1 == null) {
        break missingId;
      }

      id = R.id.link_template_state2;
      ImageView linkTemplateState2 = rootView.findViewById(id);
      if (linkTemplateState2 == null) {
        break missingId;
      }

      id = R.id.link_template_state3;
      ImageView linkTemplateState3 = rootView.findViewById(id);
      if (linkTemplateState3 == null) {
        break missingId;
      }

      id = R.id.link_template_sugar_number;
      TextView linkTemplateSugarNumber = rootView.findViewById(id);
      if (linkTemplateSugarNumber == null) {
        break missingId;
      }

      // Reached only when nothing was missing. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException instead of the NullPointerException below.
      return new ActivityLinkMultipleChoiceImageBinding((ConstraintLayout) rootView,
          linkTemplateBack, linkTemplateContentFl1, linkTemplateContentFl2, linkTemplateContentFl3,
          linkTemplateContentShadow1, linkTemplateContentShadow2, linkTemplateContentShadow3,
          linkTemplateContentView1, linkTemplateContentView2, linkTemplateContentView3,
          linkTemplateImg1, linkTemplateImg2, linkTemplateImg3, linkTemplatePlayer,
          linkTemplateState1, linkTemplateState2, linkTemplateState3, linkTemplateSugarNumber);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
