/*
 * Binds the activity_chinese_books_detail layout, a ConstraintLayout root, to seven typed child
 * views, including a ViewPager2 and two TextViews. The inflate overloads create the layout and
 * pass the root to bind. bind looks up each id in declaration order and stops at the first one
 * missing, throwing a NullPointerException that names it. Only when all seven are found does it
 * call the private constructor, which stores them without further checks.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belteren.popfox.ai.R;

public final class ActivityChineseBooksDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chineseBooksAudio;

  @NonNull
  public final ImageView chineseBooksBack;

  /**
   * Declared as plain View, so bind accepts any view class under chinese_books_bg; only a missing
   * id makes it fail.
   */
  @NonNull
  public final View chineseBooksBg;

  @NonNull
  public final TextView chineseBooksContent;

  @NonNull
  public final TextView chineseBooksIndex;

  @NonNull
  public final ImageView chineseBooksLoading;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it; the binding only exposes the pager.
   */
  @NonNull
  public final ViewPager2 chineseBooksVp;

  private ActivityChineseBooksDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chineseBooksAudio, @NonNull ImageView chineseBooksBack,
      @NonNull View chineseBooksBg, @NonNull TextView chineseBooksContent,
      @NonNull TextView chineseBooksIndex, @NonNull ImageView chineseBooksLoading,
      @NonNull ViewPager2 chineseBooksVp) {
    this.rootView = rootView;
    this.chineseBooksAudio = chineseBooksAudio;
    this.chineseBooksBack = chineseBooksBack;
    this.chineseBooksBg = chineseBooksBg;
    this.chineseBooksContent = chineseBooksContent;
    this.chineseBooksIndex = chineseBooksIndex;
    this.chineseBooksLoading = chineseBooksLoading;
    this.chineseBooksVp = chineseBooksVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChineseBooksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes from the
    // layout are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseBooksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root itself. When
    // asked, the parent receives the root through addView below.
    View root = inflater.inflate(R.layout.activity_chinese_books_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseBooksDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of a failed lookup survives the break and reaches
    // the error message.
    int id;
    missingId: {
      id = R.id.chinese_books_audio;
      ImageView chineseBooksAudio = ViewBindings.findChildViewById(rootView, id);
      if (chineseBooksAudio == null) {
        break missingId;
      }

      id = R.id.chinese_books_back;
      ImageView chineseBooksBack = ViewBindings.findChildViewById(rootView, id);
      if (chineseBooksBack == null) {
        break missingId;
      }

      id = R.id.chinese_books_bg;
      View chineseBooksBg = ViewBindings.findChildViewById(rootView, id);
      if (chineseBooksBg == null) {
        break missingId;
      }

      id = R.id.chinese_books_content;
      TextView chineseBooksContent = ViewBindings.findChildViewById(rootView, id);
      if (chineseBooksContent == null) {
        break missingId;
      }

      id = R.id.chinese_books_index;
      TextView chineseBooksIndex = ViewBindings.findChildViewById(rootView, id);
      if (chineseBooksIndex == null) {
        break missingId;
      }

      id = R.id.chinese_books_loading;
      ImageView chineseBooksLoading = ViewBindings.findChildViewById(rootView, id);
      if (chineseBooksLoading == null) {
        break missingId;
      }

      id = R.id.chinese_books_vp;
      // Like every lookup here, the result is cast to the declared type at assignment, so a
      // non-ViewPager2 view under this id throws ClassCastException rather than breaking to the
      // error path.
      ViewPager2 chineseBooksVp = ViewBindings.findChildViewById(rootView, id);
      if (chineseBooksVp == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast to ConstraintLayout still throws
      // if the layout root has another class.
      return new ActivityChineseBooksDetailBinding((ConstraintLayout) rootView, chineseBooksAudio,
          chineseBooksBack, chineseBooksBg, chineseBooksContent, chineseBooksIndex,
          chineseBooksLoading, chineseBooksVp);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
