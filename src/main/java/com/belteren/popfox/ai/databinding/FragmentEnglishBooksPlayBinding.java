/*
 * Holds the views of the fragment_english_books_play layout in final fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each of the nine required child ids before the private constructor runs. If
 * any id is missing, callers get a NullPointerException and no binding is returned, not even a
 * partly filled one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class FragmentEnglishBooksPlayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind fixes its type, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView englishBack;

  @NonNull
  public final ImageView englishImg;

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
   * A Guideline only positions its siblings and draws nothing, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline headerLine;

  private FragmentEnglishBooksPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView englishBack, @NonNull ImageView englishImg, @NonNull View englishPlayBg,
      @NonNull TextView englishPlayContent, @NonNull TextView englishPlayContentTranslation,
      @NonNull ImageView englishPlayImg, @NonNull ImageView englishPlayTranslation,
      @NonNull View englishView, @NonNull Guideline headerLine) {
    this.rootView = rootView;
    this.englishBack = englishBack;
    this.englishImg = englishImg;
    this.englishPlayBg = englishPlayBg;
    this.englishPlayContent = englishPlayContent;
    this.englishPlayContentTranslation = englishPlayContentTranslation;
    this.englishPlayImg = englishPlayImg;
    this.englishPlayTranslation = englishPlayTranslation;
    this.englishView = englishView;
    this.headerLine = headerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnglishBooksPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnglishBooksPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit that
    // parent without adding the view; the view is attached below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_english_books_play, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEnglishBooksPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are checked in field order, so a layout missing several reports only the first, e.g.
    // "Missing required view with ID: com.belteren.popfox.ai:id/english_back".
    missingId: {
      id = R.id.english_back;
      ImageView englishBack = ViewBindings.findChildViewById(rootView, id);
      if (englishBack == null) {
        break missingId;
      }

      id = R.id.english_img;
      ImageView englishImg = ViewBindings.findChildViewById(rootView, id);
      if (englishImg == null) {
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

      // This line is reached only when all nine lookups succeeded; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentEnglishBooksPlayBinding((ConstraintLayout) rootView, englishBack,
          englishImg, englishPlayBg, englishPlayContent, englishPlayContentTranslation,
          englishPlayImg, englishPlayTranslation, englishView, headerLine);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
