/*
 * Holds typed references to the views of the activity_english_books_play layout, so callers need
 * no id lookups of their own. Either inflate overload builds the view tree and hands its root to
 * bind, which finds twelve child views by id in a fixed order and passes them to the private
 * constructor. bind can also be called directly on a tree that already exists. Every field is
 * final and set once, so a binding always points at the tree it was built from. If any required
 * view is absent, no binding is created and bind throws instead.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityEnglishBooksPlayBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView englishBack;

  @NonNull
  public final Space englishBgSpace;

  @NonNull
  public final ImageFilterView englishImg;

  @NonNull
  public final TextView englishIndex;

  @NonNull
  public final View englishPlayBg;

  @NonNull
  public final TextView englishPlayContent;

  @NonNull
  public final TextView englishPlayContentTranslation;

  @NonNull
  public final ImageView englishPlayImg;

  @NonNull
  public final ImageView englishPlayTranslation;

  @NonNull
  public final View englishView;

  /**
   * A Guideline only positions other views and draws nothing, yet bind still requires it, so a
   * layout variant without header_line or top_line fails to bind.
   */
  @NonNull
  public final Guideline headerLine;

  @NonNull
  public final Guideline topLine;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityEnglishBooksPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView englishBack, @NonNull Space englishBgSpace,
      @NonNull ImageFilterView englishImg, @NonNull TextView englishIndex,
      @NonNull View englishPlayBg, @NonNull TextView englishPlayContent,
      @NonNull TextView englishPlayContentTranslation, @NonNull ImageView englishPlayImg,
      @NonNull ImageView englishPlayTranslation, @NonNull View englishView,
      @NonNull Guideline headerLine, @NonNull Guideline topLine) {
    this.rootView = rootView;
    this.englishBack = englishBack;
    this.englishBgSpace = englishBgSpace;
    this.englishImg = englishImg;
    this.englishIndex = englishIndex;
    this.englishPlayBg = englishPlayBg;
    this.englishPlayContent = englishPlayContent;
    this.englishPlayContentTranslation = englishPlayContentTranslation;
    this.englishPlayImg = englishPlayImg;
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
  public static ActivityEnglishBooksPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached; the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnglishBooksPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so the inflater returns the layout's own root rather than
    // parent, while parent still supplies layout params; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_english_books_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEnglishBooksPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if english_back is found but english_bg_space is not, the break leaves id equal
    // to R.id.english_bg_space; the return is reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.english_back;
      // findChildViewById searches below rootView and yields null when no view there carries the
      // id.
      ImageView englishBack = ViewBindings.findChildViewById(rootView, id);
      if (englishBack == null) {
        break missingId;
      }

      id = R.id.english_bg_space;
      Space englishBgSpace = ViewBindings.findChildViewById(rootView, id);
      if (englishBgSpace == null) {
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

      id = R.id.english_play_img;
      ImageView englishPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayImg == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; a tree with every id present
      // but another root type throws ClassCastException here.
      return new ActivityEnglishBooksPlayBinding((ConstraintLayout) rootView, englishBack,
          englishBgSpace, englishImg, englishIndex, englishPlayBg, englishPlayContent,
          englishPlayContentTranslation, englishPlayImg, englishPlayTranslation, englishView,
          headerLine, topLine);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // callers handling a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
