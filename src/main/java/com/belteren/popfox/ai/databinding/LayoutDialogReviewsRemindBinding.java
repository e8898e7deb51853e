/*
 * Binds the twelve views of the layout_dialog_reviews_remind layout to typed final fields, so
 * callers can reach them without their own lookups. An instance comes only from inflate, which
 * inflates the layout and hands its root to bind, or from calling bind directly on a view that was
 * already inflated. bind looks up each child by id in a fixed order. The first one not found stops
 * the lookups and raises a NullPointerException naming that id; otherwise every field is set once
 * and never changes.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutDialogReviewsRemindBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * passed view to ConstraintLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View bgLine;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btNext;

  @NonNull
  public final ImageView btPrev;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView reviewsBgRight;

  @NonNull
  public final TextView reviewsCourseName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before calling it.
   */
  private LayoutDialogReviewsRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull View bgLine, @NonNull View bgView,
      @NonNull ImageView btNext, @NonNull ImageView btPrev, @NonNull TextView date,
      @NonNull ImageView imgClose, @NonNull ProgressBar loadingData, @NonNull TextView name,
      @NonNull RecyclerView recyclerView, @NonNull ImageView reviewsBgRight,
      @NonNull TextView reviewsCourseName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bgLine = bgLine;
    this.bgView = bgView;
    this.btNext = btNext;
    this.btPrev = btPrev;
    this.date = date;
    this.imgClose = imgClose;
    this.loadingData = loadingData;
    this.name = name;
    this.recyclerView = recyclerView;
    this.reviewsBgRight = reviewsBgRight;
    this.reviewsCourseName = reviewsCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogReviewsRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params taken from a parent and is
    // not attached to any view hierarchy; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogReviewsRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root itself rather than
    // the parent, which bind needs; attaching is then done separately by addView when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_reviews_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogReviewsRemindBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first view
    // that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below instead of
    // building the binding; control never falls out of the block normally, because its last
    // statement returns.
    missingId: {
      id = R.id.avatar;
      // findChildViewById takes its view type from the variable it is assigned to, so a view with
      // this id but an unrelated class fails with ClassCastException rather than returning null.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg_line;
      View bgLine = ViewBindings.findChildViewById(rootView, id);
      if (bgLine == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bt_next;
      ImageView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_prev;
      ImageView btPrev = ViewBindings.findChildViewById(rootView, id);
      if (btPrev == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.loading_data;
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reviews_bg_right;
      ImageView reviewsBgRight = ViewBindings.findChildViewById(rootView, id);
      if (reviewsBgRight == null) {
        break missingId;
      }

      id = R.id.reviews_course_name;
      TextView reviewsCourseName = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCourseName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every constructor argument is non-null.
      return new LayoutDialogReviewsRemindBinding((ConstraintLayout) rootView, avatar, bgLine,
          bgView, btNext, btPrev, date, imgClose, loadingData, name, recyclerView, reviewsBgRight,
          reviewsCourseName);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows
    // which view was absent, for example one ending in id/avatar if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
