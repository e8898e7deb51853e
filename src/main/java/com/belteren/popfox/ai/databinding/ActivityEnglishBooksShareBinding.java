/*
 * Holds typed references to the eleven required views of the activity_english_books_share layout.
 * The inflate overloads build the tree and delegate to bind, which checks each id in declaration
 * order and builds the binding only once every view is found. The private constructor just stores
 * what bind found, and getRoot returns the layout root. A layout missing any listed id makes bind
 * throw rather than return a partial binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityEnglishBooksShareBinding implements ViewBinding {
  /**
   * Exposed through getRoot only; the child views are public final fields instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView englishAgain;

  @NonNull
  public final ImageView englishBack;

  @NonNull
  public final ImageFilterView englishImg;

  @NonNull
  public final TextView englishPlayContent;

  @NonNull
  public final TextView englishShare;

  /**
   * The three star images are bound as separate fields rather than a list, so code that updates
   * them must address englishStars1 to englishStars3 individually.
   */
  @NonNull
  public final ImageView englishStars1;

  @NonNull
  public final ImageView englishStars2;

  @NonNull
  public final ImageView englishStars3;

  @NonNull
  public final View englishView;

  @NonNull
  public final Guideline headerLine;

  @NonNull
  public final Guideline topLine;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private ActivityEnglishBooksShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView englishAgain, @NonNull ImageView englishBack,
      @NonNull ImageFilterView englishImg, @NonNull TextView englishPlayContent,
      @NonNull TextView englishShare, @NonNull ImageView englishStars1,
      @NonNull ImageView englishStars2, @NonNull ImageView englishStars3,
      @NonNull View englishView, @NonNull Guideline headerLine, @NonNull Guideline topLine) {
    this.rootView = rootView;
    this.englishAgain = englishAgain;
    this.englishBack = englishBack;
    this.englishImg = englishImg;
    this.englishPlayContent = englishPlayContent;
    this.englishShare = englishShare;
    this.englishStars1 = englishStars1;
    this.englishStars2 = englishStars2;
    this.englishStars3 = englishStars3;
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
  public static ActivityEnglishBooksShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnglishBooksShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned view as the layout root
    // whether or not it is attached; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_english_books_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnglishBooksShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If english_again exists but english_back does not, bind stops at the second lookup and the
    // message names english_back; later views are never searched.
    missingId: {
      id = R.id.english_again;
      TextView englishAgain = ViewBindings.findChildViewById(rootView, id);
      if (englishAgain == null) {
        break missingId;
      }

      id = R.id.english_back;
      ImageView englishBack = ViewBindings.findChildViewById(rootView, id);
      if (englishBack == null) {
        break missingId;
      }

      id = R.id.english_img;
      ImageFilterView englishImg = ViewBindings.findChildViewById(rootView, id);
      if (englishImg == null) {
        break missingId;
      }

      id = R.id.english_play_content;
      TextView englishPlayContent = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayContent == null) {
        break missingId;
      }

      id = R.id.english_share;
      TextView englishShare = ViewBindings.findChildViewById(rootView, id);
      if (englishShare == null) {
        break missingId;
      }

      id = R.id.english_stars1;
      ImageView englishStars1 = ViewBindings.findChildViewById(rootView, id);
      if (englishStars1 == null) {
        break missingId;
      }

      id = R.id.english_stars2;
      ImageView englishStars2 = ViewBindings.findChildViewById(rootView, id);
      if (englishStars2 == null) {
        break missingId;
      }

      id = R.id.english_stars3;
      ImageView englishStars3 = ViewBindings.findChildViewById(rootView, id);
      if (englishStars3 == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityEnglishBooksShareBinding((ConstraintLayout) rootView, englishAgain,
          englishBack, englishImg, englishPlayContent, englishShare, englishStars1, englishStars2,
          englishStars3, englishView, headerLine, topLine);
    }
    // The numeric id is turned into its resource name so the exception message states which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
