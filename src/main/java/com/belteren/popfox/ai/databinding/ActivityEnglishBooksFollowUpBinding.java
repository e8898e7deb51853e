/*
 * Gives typed access to the views of the activity_english_books_follow_up layout, among them a
 * Lottie animation view, three star ImageViews and a ConstraintLayout Group. inflate builds the
 * tree and calls bind. bind finds the nineteen required children by id and hands them to the
 * private constructor. The one-argument inflate uses no parent and no attaching. Fields are final
 * and set once, and getRoot returns the ConstraintLayout passed to bind.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

/**
 * Creatable only through bind, so a binding in hand guarantees each of the nineteen child fields
 * is non-null and of its declared class.
 */
public final class ActivityEnglishBooksFollowUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomLine;

  @NonNull
  public final ImageView englishBack;

  @NonNull
  public final TextView englishCandyCount;

  @NonNull
  public final ImageFilterView englishImg;

  @NonNull
  public final TextView englishIndex;

  /**
   * A view class from the Lottie library, so this binding depends on that library; a layout entry
   * of another class under english_play_anim makes bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView englishPlayAnim;

  @NonNull
  public final ImageView englishPlayAudio;

  /**
   * Typed as plain View, so the layout may use any widget class under english_play_bg.
   */
  @NonNull
  public final View englishPlayBg;

  @NonNull
  public final TextView englishPlayContent;

  @NonNull
  public final TextView englishPlayContentTranslation;

  @NonNull
  public final ImageView englishPlayRecord;

  @NonNull
  public final ImageView englishPlayStars1;

  @NonNull
  public final ImageView englishPlayStars2;

  @NonNull
  public final ImageView englishPlayStars3;

  /**
   * A ConstraintLayout Group; setting its visibility applies to each view the layout lists in its
   * references, so one call can show or hide that whole set.
   */
  @NonNull
  public final Group englishPlayStarsGroup;

  @NonNull
  public final ImageView englishPlayTranslation;

  @NonNull
  public final View englishView;

  @NonNull
  public final Guideline headerLine;

  @NonNull
  public final Guideline topLine;

  /**
   * Parameter order must match the call in bind. Many parameters share ImageView, TextView, View
   * or Guideline types, so a wrong order compiles but binds fields to the wrong views.
   */
  private ActivityEnglishBooksFollowUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomLine, @NonNull ImageView englishBack,
      @NonNull TextView englishCandyCount, @NonNull ImageFilterView englishImg,
      @NonNull TextView englishIndex, @NonNull LottieAnimationView englishPlayAnim,
      @NonNull ImageView englishPlayAudio, @NonNull View englishPlayBg,
      @NonNull TextView englishPlayContent, @NonNull TextView englishPlayContentTranslation,
      @NonNull ImageView englishPlayRecord, @NonNull ImageView englishPlayStars1,
      @NonNull ImageView englishPlayStars2, @NonNull ImageView englishPlayStars3,
      @NonNull Group englishPlayStarsGroup, @NonNull ImageView englishPlayTranslation,
      @NonNull View englishView, @NonNull Guideline headerLine, @NonNull Guideline topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.englishBack = englishBack;
    this.englishCandyCount = englishCandyCount;
    this.englishImg = englishImg;
    this.englishIndex = englishIndex;
    this.englishPlayAnim = englishPlayAnim;
    this.englishPlayAudio = englishPlayAudio;
    this.englishPlayBg = englishPlayBg;
    this.englishPlayContent = englishPlayContent;
    this.englishPlayContentTranslation = englishPlayContentTranslation;
    this.englishPlayRecord = englishPlayRecord;
    this.englishPlayStars1 = englishPlayStars1;
    this.englishPlayStars2 = englishPlayStars2;
    this.englishPlayStars3 = englishPlayStars3;
    this.englishPlayStarsGroup = englishPlayStarsGroup;
    this.englishPlayTranslation = englishPlayTranslation;
    this.englishView = englishView;
    this.headerLine = headerLine;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnglishBooksFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the root stays detached, and its layout_ attributes
    // wait for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnglishBooksFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false, so parent only supplies layout parameters; the add happens below,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_english_books_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the same root that may now sit in parent, so both share the view objects.
    return bind(root);
  }

  @NonNull
  public static ActivityEnglishBooksFollowUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it naming the first view not found. The
    // checks run from bottom_line to top_line in this order, which decides the reported id when
    // several are missing.
    missingId: {
      id = R.id.bottom_line;
      Guideline bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.english_back;
      ImageView englishBack = ViewBindings.findChildViewById(rootView, id);
      if (englishBack == null) {
        break missingId;
      }

      id = R.id.english_candy_count;
      TextView englishCandyCount = ViewBindings.findChildViewById(rootView, id);
      if (englishCandyCount == null) {
        break missingId;
      }

      id = R.id.english_img;
      ImageFilterView englishImg = ViewBindings.findChildViewById(rootView, id);
      if (englishImg == null) {
        break missingId;
      }

      id = R.id.english_index;
      TextView englishIndex = ViewBindings.findChildViewById(rootView, id);
      if (englishIndex == null) {
        break missingId;
      }

      id = R.id.english_play_anim;
      // A found view that is not a LottieAnimationView throws ClassCastException here instead of
      // reaching the null branch.
      LottieAnimationView englishPlayAnim = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayAnim == null) {
        break missingId;
      }

      id = R.id.english_play_audio;
      ImageView englishPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayAudio == null) {
        break missingId;
      }

      id = R.id.english_play_bg;
      View englishPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayBg == null) {
        break missingId;
      }

      id = R.id.english_play_content;
      TextView englishPlayContent = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayContent == null) {
        break missingId;
      }

      id = R.id.english_play_content_translation;
      TextView englishPlayContentTranslation = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayContentTranslation == null) {
        break missingId;
      }

      id = R.id.english_play_record;
      ImageView englishPlayRecord = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayRecord == null) {
        break missingId;
      }

      id = R.id.english_play_stars1;
      ImageView englishPlayStars1 = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayStars1 == null) {
        break missingId;
      }

      id = R.id.english_play_stars2;
      ImageView englishPlayStars2 = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayStars2 == null) {
        break missingId;
      }

      id = R.id.english_play_stars3;
      ImageView englishPlayStars3 = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayStars3 == null) {
        break missingId;
      }

      id = R.id.english_play_stars_group;
      Group englishPlayStarsGroup = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayStarsGroup == null) {
        break missingId;
      }

      id = R.id.english_play_translation;
      ImageView englishPlayTranslation = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayTranslation == null) {
        break missingId;
      }

      id = R.id.english_view;
      View englishView = ViewBindings.findChildViewById(rootView, id);
      if (englishView == null) {
        break missingId;
      }

      id = R.id.header_line;
      Guideline headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.top_line;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast also needs the layout root to be
      // a ConstraintLayout.
      return new ActivityEnglishBooksFollowUpBinding((ConstraintLayout) rootView, bottomLine,
          englishBack, englishCandyCount, englishImg, englishIndex, englishPlayAnim,
          englishPlayAudio, englishPlayBg, englishPlayContent, englishPlayContentTranslation,
          englishPlayRecord, englishPlayStars1, englishPlayStars2, englishPlayStars3,
          englishPlayStarsGroup, englishPlayTranslation, englishView, headerLine, topLine);
    }
    // Turns the id left by the failed step into its package:type/entry resource name, so the
    // exception message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing any listed id fails at bind time rather
    // than on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
