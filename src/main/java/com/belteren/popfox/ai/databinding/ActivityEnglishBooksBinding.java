/*
 * Gives typed access to the views of the activity_english_books layout, including the custom
 * EnBookDownloadView and four ConstraintLayout Group objects. inflate builds the tree and calls
 * bind. bind resolves the eighteen required children by id and passes them to the private
 * constructor. The one-argument inflate calls the three-argument form with a null parent and no
 * attaching. Fields are final and set once, and getRoot returns the ConstraintLayout that bind
 * received.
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

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.view.EnBookDownloadView;

/**
 * Instances exist only through bind, so every public field is non-null and of its declared class
 * for the life of the binding.
 */
public final class ActivityEnglishBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView englishBack;

  /**
   * An app-specific view type; bind casts the found view to it, so the layout must use this class
   * or a subclass under english_download.
   */
  @NonNull
  public final EnBookDownloadView englishDownload;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view the layout lists in
   * its references, so callers can show or hide a whole set through one field.
   */
  @NonNull
  public final Group englishDownloadGroup;

  @NonNull
  public final TextView englishDownloadTv;

  @NonNull
  public final ImageView englishFollowUp;

  @NonNull
  public final Group englishFollowUpGroup;

  @NonNull
  public final TextView englishFollowUpTv;

  @NonNull
  public final ImageFilterView englishImg;

  @NonNull
  public final ImageView englishPlayOriginal;

  @NonNull
  public final Group englishPlayOriginalGroup;

  @NonNull
  public final TextView englishPlayOriginalTv;

  @NonNull
  public final ImageView englishPlayer;

  @NonNull
  public final Group englishPlayerGroup;

  @NonNull
  public final TextView englishPlayerTv;

  @NonNull
  public final TextView englishTitle;

  /**
   * Declared as plain View, so any widget class under english_view satisfies the lookup, and
   * callers get only View methods.
   */
  @NonNull
  public final View englishView;

  /**
   * Guidelines only anchor other views and draw nothing, yet they are required like any other
   * view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline headerLine;

  @NonNull
  public final Guideline topLine;

  /**
   * Argument order must match the call in bind; with several Groups, TextViews and ImageViews
   * sharing types, a misordered call compiles but mixes up fields.
   */
  private ActivityEnglishBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView englishBack, @NonNull EnBookDownloadView englishDownload,
      @NonNull Group englishDownloadGroup, @NonNull TextView englishDownloadTv,
      @NonNull ImageView englishFollowUp, @NonNull Group englishFollowUpGroup,
      @NonNull TextView englishFollowUpTv, @NonNull ImageFilterView englishImg,
      @NonNull ImageView englishPlayOriginal, @NonNull Group englishPlayOriginalGroup,
      @NonNull TextView englishPlayOriginalTv, @NonNull ImageView englishPlayer,
      @NonNull Group englishPlayerGroup, @NonNull TextView englishPlayerTv,
      @NonNull TextView englishTitle, @NonNull View englishView, @NonNull Guideline headerLine,
      @NonNull Guideline topLine) {
    this.rootView = rootView;
    this.englishBack = englishBack;
    this.englishDownload = englishDownload;
    this.englishDownloadGroup = englishDownloadGroup;
    this.englishDownloadTv = englishDownloadTv;
    this.englishFollowUp = englishFollowUp;
    this.englishFollowUpGroup = englishFollowUpGroup;
    this.englishFollowUpTv = englishFollowUpTv;
    this.englishImg = englishImg;
    this.englishPlayOriginal = englishPlayOriginal;
    this.englishPlayOriginalGroup = englishPlayOriginalGroup;
    this.englishPlayOriginalTv = englishPlayOriginalTv;
    this.englishPlayer = englishPlayer;
    this.englishPlayerGroup = englishPlayerGroup;
    this.englishPlayerTv = englishPlayerTv;
    this.englishTitle = englishTitle;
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
  public static ActivityEnglishBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root's layout_
    // attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnglishBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters while the add happens
    // below; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_english_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root after any attach, so the binding and parent refer to the same
    // view objects.
    return bind(root);
  }

  @NonNull
  public static ActivityEnglishBooksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on break it names the first missing view. Lookups
    // run from english_back to top_line in this order, which decides which id appears in the error
    // when several are missing.
    missingId: {
      id = R.id.english_back;
      ImageView englishBack = ViewBindings.findChildViewById(rootView, id);
      if (englishBack == null) {
        break missingId;
      }

      id = R.id.english_download;
      // If english_download holds a view that is not an EnBookDownloadView, this assignment throws
      // ClassCastException before the null check runs.
      EnBookDownloadView englishDownload = ViewBindings.findChildViewById(rootView, id);
      if (englishDownload == null) {
        break missingId;
      }

      id = R.id.english_download_group;
      Group englishDownloadGroup = ViewBindings.findChildViewById(rootView, id);
      if (englishDownloadGroup == null) {
        break missingId;
      }

      id = R.id.english_download_tv;
      TextView englishDownloadTv = ViewBindings.findChildViewById(rootView, id);
      if (englishDownloadTv == null) {
        break missingId;
      }

      id = R.id.english_follow_up;
      ImageView englishFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (englishFollowUp == null) {
        break missingId;
      }

      id = R.id.english_follow_up_group;
      Group englishFollowUpGroup = ViewBindings.findChildViewById(rootView, id);
      if (englishFollowUpGroup == null) {
        break missingId;
      }

      id = R.id.english_follow_up_tv;
      TextView englishFollowUpTv = ViewBindings.findChildViewById(rootView, id);
      if (englishFollowUpTv == null) {
        break missingId;
      }

      id = R.id.english_img;
      ImageFilterView englishImg = ViewBindings.findChildViewById(rootView, id);
      if (englishImg == null) {
        break missingId;
      }

      id = R.id.english_play_original;
      ImageView englishPlayOriginal = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayOriginal == null) {
        break missingId;
      }

      id = R.id.english_play_original_group;
      Group englishPlayOriginalGroup = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayOriginalGroup == null) {
        break missingId;
      }

      id = R.id.english_play_original_tv;
      TextView englishPlayOriginalTv = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayOriginalTv == null) {
        break missingId;
      }

      id = R.id.english_player;
      ImageView englishPlayer = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayer == null) {
        break missingId;
      }

      id = R.id.english_player_group;
      Group englishPlayerGroup = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayerGroup == null) {
        break missingId;
      }

      id = R.id.english_player_tv;
      TextView englishPlayerTv = ViewBindings.findChildViewById(rootView, id);
      if (englishPlayerTv == null) {
        break missingId;
      }

      id = R.id.english_title;
      TextView englishTitle = ViewBindings.findChildViewById(rootView, id);
      if (englishTitle == null) {
        break missingId;
      }

      id = R.id.english_view;
      // Plain View type, so this step can fail only by absence, never by class mismatch.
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

      // Reached only after all eighteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityEnglishBooksBinding((ConstraintLayout) rootView, englishBack,
          englishDownload, englishDownloadGroup, englishDownloadTv, englishFollowUp,
          englishFollowUpGroup, englishFollowUpTv, englishImg, englishPlayOriginal,
          englishPlayOriginalGroup, englishPlayOriginalTv, englishPlayer, englishPlayerGroup,
          englishPlayerTv, englishTitle, englishView, headerLine, topLine);
    }
    // Converts the numeric id left by the failed step into its resource name, so the
    // NullPointerException message identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
