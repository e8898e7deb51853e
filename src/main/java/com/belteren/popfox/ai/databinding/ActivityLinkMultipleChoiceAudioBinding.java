/*
 * Holds typed references to the views of the activity_link_multiple_choice_audio layout, so
 * callers can reach each child directly instead of searching for it. Either inflate overload
 * builds the view tree from that layout and hands its root to bind. bind looks up every required
 * id under that root, stops and throws at the first id that is absent, and otherwise passes all
 * found views to the private constructor. The resulting object keeps those references in final
 * fields and returns the ConstraintLayout root from getRoot. Lookups happen only once, in bind,
 * and nothing refreshes them afterwards.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ActivityLinkMultipleChoiceAudioBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy. It is private so callers reach it only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Answer, hand, player and state fields come in triples suffixed 1 to 3, and bind finds each one
   * by its own id. linkTemplatePlayer, without a suffix, is a separate fourth player view.
   */
  @NonNull
  public final ImageView linkTemplateAnswer1;

  @NonNull
  public final ImageView linkTemplateAnswer2;

  @NonNull
  public final ImageView linkTemplateAnswer3;

  @NonNull
  public final ImageView linkTemplateBack;

  /**
   * Typed as plain View because bind looks it up as View, so any subclass method needs a cast
   * first.
   */
  @NonNull
  public final View linkTemplateContentShadow;

  @NonNull
  public final View linkTemplateContentView;

  @NonNull
  public final FrameLayout linkTemplateFl1;

  @NonNull
  public final FrameLayout linkTemplateFl2;

  @NonNull
  public final FrameLayout linkTemplateFl3;

  /**
   * A ConstraintLayout helper Flow, found by id like any other child; it arranges the views it
   * references rather than drawing content itself.
   */
  @NonNull
  public final Flow linkTemplateFlow;

  @NonNull
  public final ImageView linkTemplateHand1;

  @NonNull
  public final ImageView linkTemplateHand2;

  @NonNull
  public final ImageView linkTemplateHand3;

  @NonNull
  public final ImageView linkTemplateImg;

  @NonNull
  public final ImageView linkTemplatePlayer;

  @NonNull
  public final ImageView linkTemplatePlayer1;

  @NonNull
  public final ImageView linkTemplatePlayer2;

  @NonNull
  public final ImageView linkTemplatePlayer3;

  @NonNull
  public final ImageView linkTemplateState1;

  @NonNull
  public final ImageView linkTemplateState2;

  @NonNull
  public final ImageView linkTemplateState3;

  @NonNull
  public final TextView linkTemplateSugarNumber;

  /**
   * Private so that instances come only from bind, after every view has been found non-null; the
   * constructor itself does no checks and just stores what it is given.
   */
  private ActivityLinkMultipleChoiceAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkTemplateAnswer1, @NonNull ImageView linkTemplateAnswer2,
      @NonNull ImageView linkTemplateAnswer3, @NonNull ImageView linkTemplateBack,
      @NonNull View linkTemplateContentShadow, @NonNull View linkTemplateContentView,
      @NonNull FrameLayout linkTemplateFl1, @NonNull FrameLayout linkTemplateFl2,
      @NonNull FrameLayout linkTemplateFl3, @NonNull Flow linkTemplateFlow,
      @NonNull ImageView linkTemplateHand1, @NonNull ImageView linkTemplateHand2,
      @NonNull ImageView linkTemplateHand3, @NonNull ImageView linkTemplateImg,
      @NonNull ImageView linkTemplatePlayer, @NonNull ImageView linkTemplatePlayer1,
      @NonNull ImageView linkTemplatePlayer2, @NonNull ImageView linkTemplatePlayer3,
      @NonNull ImageView linkTemplateState1, @NonNull ImageView linkTemplateState2,
      @NonNull ImageView linkTemplateState3, @NonNull TextView linkTemplateSugarNumber) {
    this.rootView = rootView;
    this.linkTemplateAnswer1 = linkTemplateAnswer1;
    this.linkTemplateAnswer2 = linkTemplateAnswer2;
    this.linkTemplateAnswer3 = linkTemplateAnswer3;
    this.linkTemplateBack = linkTemplateBack;
    this.linkTemplateContentShadow = linkTemplateContentShadow;
    this.linkTemplateContentView = linkTemplateContentView;
    this.linkTemplateFl1 = linkTemplateFl1;
    this.linkTemplateFl2 = linkTemplateFl2;
    this.linkTemplateFl3 = linkTemplateFl3;
    this.linkTemplateFlow = linkTemplateFlow;
    this.linkTemplateHand1 = linkTemplateHand1;
    this.linkTemplateHand2 = linkTemplateHand2;
    this.linkTemplateHand3 = linkTemplateHand3;
    this.linkTemplateImg = linkTemplateImg;
    this.linkTemplatePlayer = linkTemplatePlayer;
    this.linkTemplatePlayer1 = linkTemplatePlayer1;
    this.linkTemplatePlayer2 = linkTemplatePlayer2;
    this.linkTemplatePlayer3 = linkTemplatePlayer3;
    this.linkTemplateState1 = linkTemplateState1;
    this.linkTemplateState2 = linkTemplateState2;
    this.linkTemplateState3 = linkTemplateState3;
    this.linkTemplateSugarNumber = linkTemplateSugarNumber;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is also the view that inflate
   * produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityLinkMultipleChoiceAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkMultipleChoiceAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; when given, parent is still used to build layout params from the layout's
    // attributes. Passing true for attachToParent requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_link_multiple_choice_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkMultipleChoiceAudioBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it still holds the last id tried when a break
    // jumps out; for that reason every step assigns it before its lookup.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. For example, if the layout lacked
      // link_template_hand2, the lookups from answer1 through hand1 succeed and the hand2 lookup
      // returns null. The break then leaves id equal to R.id.link_template_hand2, and the later
      // ids are never tried.
      id = R.id.link_template_answer1;
      ImageView linkTemplateAnswer1 = rootView.findViewById(id);
      if (linkTemplateAnswer1 == null) {
        break missingId;
      }

      id = R.id.link_template_answer2;
      ImageView linkTemplateAnswer2 = rootView.findViewById(id);
      if (linkTemplateAnswer2 == null) {
        break missingId;
      }

      id = R.id.link_template_answer3;
      ImageView linkTemplateAnswer3 = rootView.findViewById(id);
      if (linkTemplateAnswer3 == null) {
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

      id = R.id.link_template_fl1;
      FrameLayout linkTemplateFl1 = rootView.findViewById(id);
      if (linkTemplateFl1 == null) {
        break missingId;
      }

      id = R.id.link_template_fl2;
      FrameLayout linkTemplateFl2 = rootView.findViewById(id);
      if (linkTemplateFl2 == null) {
        break missingId;
      }

      id = R.id.link_template_fl3;
      FrameLayout linkTemplateFl3 = rootView.findViewById(id);
      if (linkTemplateFl3 == null) {
        break missingId;
      }

      id = R.id.link_template_flow;
      Flow linkTemplateFlow = rootView.findViewById(id);
      if (linkTemplateFlow == null) {
        break missingId;
      }

      id = R.id.link_template_hand1;
      ImageView linkTemplateHand1 = rootView.findViewById(id);
      if (linkTemplateHand1 == null) {
        break missingId;
      }

      id = R.id.link_template_hand2;
      ImageView linkTemplateHand2 = rootView.findViewById(id);
      if (linkTemplateHand2 == null) {
        break missingId;
      }

      id = R.id.link_template_hand3;
      ImageView linkTemplateHand3 = rootView.findViewById(id);
      if (linkTemplateHand3 == null) {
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

      id = R.id.link_template_player1;
      ImageView linkTemplatePlayer1 = rootView.findViewById(id);
      if (linkTemplatePlayer1 == null) {
        break missingId;
      }

      id = R.id.link_template_player2;
      ImageView linkTemplatePlayer2 = rootView.findViewById(id);
      if (linkTemplatePlayer2 == null) {
        break missingId;
      }

      id = R.id.link_template_player3;
      ImageView linkTemplatePlayer3 = rootView.findViewById(id);
      if (linkTemplatePlayer3 == null) {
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

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // bind is called with a root that is not a ConstraintLayout.
      return new ActivityLinkMultipleChoiceAudioBinding((ConstraintLayout) rootView,
          linkTemplateAnswer1, linkTemplateAnswer2, linkTemplateAnswer3, linkTemplateBack,
          linkTemplateContentShadow, linkTemplateContentView, linkTemplateFl1, linkTemplateFl2,
          linkTemplateFl3, linkTemplateFlow, linkTemplateHand1, linkTemplateHand2, linkTemplateHand3,
          linkTemplateImg, linkTemplatePlayer, linkTemplatePlayer1, linkTemplatePlayer2,
          linkTemplatePlayer3, linkTemplateState1, linkTemplateState2, linkTemplateState3,
          linkTemplateSugarNumber);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // missing view instead of showing a number. The check order above decides which id is reported
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
