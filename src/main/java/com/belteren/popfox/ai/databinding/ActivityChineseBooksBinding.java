/*
 * Binds the activity_chinese_books layout, whose root is a ConstraintLayout, to five typed child
 * fields. inflate creates the layout and hands its root to bind. bind looks up book_download,
 * book_player, chinese_books_back, chinese_books_bg and chinese_books_img in that order. It throws
 * at the first id it cannot find, otherwise it builds the binding through the private constructor.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.view.CnBookDownloadView;

public final class ActivityChineseBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CnBookDownloadView bookDownload;

  @NonNull
  public final ImageView bookPlayer;

  @NonNull
  public final ImageView chineseBooksBack;

  /**
   * Typed as plain View, so any view class under chinese_books_bg passes bind; only the presence
   * of the id is checked.
   */
  @NonNull
  public final View chineseBooksBg;

  @NonNull
  public final ImageFilterView chineseBooksImg;

  private ActivityChineseBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull CnBookDownloadView bookDownload, @NonNull ImageView bookPlayer,
      @NonNull ImageView chineseBooksBack, @NonNull View chineseBooksBg,
      @NonNull ImageFilterView chineseBooksImg) {
    this.rootView = rootView;
    this.bookDownload = bookDownload;
    this.bookPlayer = bookPlayer;
    this.chineseBooksBack = chineseBooksBack;
    this.chineseBooksBg = chineseBooksBg;
    this.chineseBooksImg = chineseBooksImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChineseBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters. Attaching happens separately
    // below, so the value bound is the layout's own root view.
    View root = inflater.inflate(R.layout.activity_chinese_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseBooksBinding bind(@NonNull View rootView) {
    int id;
    // A miss on any of the five ids breaks here with id still holding that id; a later id is never
    // looked up once an earlier one is missing.
    missingId: {
      id = R.id.book_download;
      CnBookDownloadView bookDownload = ViewBindings.findChildViewById(rootView, id);
      if (bookDownload == null) {
        break missingId;
      }

      id = R.id.book_player;
      ImageView bookPlayer = ViewBindings.findChildViewById(rootView, id);
      if (bookPlayer == null) {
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

      id = R.id.chinese_books_img;
      ImageFilterView chineseBooksImg = ViewBindings.findChildViewById(rootView, id);
      if (chineseBooksImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all five lookups have succeeded.
      return new ActivityChineseBooksBinding((ConstraintLayout) rootView, bookDownload, bookPlayer,
          chineseBooksBack, chineseBooksBg, chineseBooksImg);
    }
    // Reached only through a break, so the message names exactly the one resource whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
