/*
 * Gives typed access to the activity_english_books_play1 layout's back image, index text,
 * ViewPager2 and guideline. inflate builds the tree and calls bind, which finds the four required
 * children by id and passes them to the private constructor. getRoot returns the ConstraintLayout
 * root.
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
import androidx.viewpager2.widget.ViewPager2;

import com.belteren.popfox.ai.R;

/**
 * Only bind creates instances, so all four child fields are non-null once a binding exists.
 */
public final class ActivityEnglishBooksPlay1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView englishBack;

  @NonNull
  public final TextView englishIndex;

  @NonNull
  public final ViewPager2 englishViewPager;

  @NonNull
  public final Guideline headerLine;

  private ActivityEnglishBooksPlay1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView englishBack, @NonNull TextView englishIndex,
      @NonNull ViewPager2 englishViewPager, @NonNull Guideline headerLine) {
    this.rootView = rootView;
    this.englishBack = englishBack;
    this.englishIndex = englishIndex;
    this.englishViewPager = englishViewPager;
    this.headerLine = headerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnglishBooksPlay1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnglishBooksPlay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here and attaching happens below, so attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_english_books_play1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnglishBooksPlay1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it on the first missing view. Views are
    // checked in the order english_back, english_index, english_view_pager, header_line.
    missingId: {
      id = R.id.english_back;
      ImageView englishBack = ViewBindings.findChildViewById(rootView, id);
      if (englishBack == null) {
        break missingId;
      }

      id = R.id.english_index;
      TextView englishIndex = ViewBindings.findChildViewById(rootView, id);
      if (englishIndex == null) {
        break missingId;
      }

      id = R.id.english_view_pager;
      // A view under english_view_pager that is not a ViewPager2 throws ClassCastException here
      // rather than reaching the null check.
      ViewPager2 englishViewPager = ViewBindings.findChildViewById(rootView, id);
      if (englishViewPager == null) {
        break missingId;
      }

      id = R.id.header_line;
      Guideline headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      return new ActivityEnglishBooksPlay1Binding((ConstraintLayout) rootView, englishBack,
          englishIndex, englishViewPager, headerLine);
    }
    // Converts the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
