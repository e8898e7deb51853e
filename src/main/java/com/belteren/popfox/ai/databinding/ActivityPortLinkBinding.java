/*
 * Binds the eight child views of the activity_port_link layout to final fields: a card, a course
 * image, title and view, three star images and a RecyclerView. The inflate methods inflate the
 * layout and pass its root to bind. bind looks up each child by ID in declaration order and builds
 * the binding only when all are present. Otherwise it throws naming the first missing one.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityPortLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView from androidx.cardview; bind casts to this class when it assigns the lookup result.
   */
  @NonNull
  public final CardView linkCardView;

  @NonNull
  public final ImageView linkCourseImg;

  @NonNull
  public final TextView linkCourseTitle;

  @NonNull
  public final View linkCourseView;

  @NonNull
  public final ImageView linkStar1;

  @NonNull
  public final ImageView linkStar2;

  @NonNull
  public final ImageView linkStar3;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that the only path to an instance is bind, which guarantees each argument is
   * non-null.
   */
  private ActivityPortLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView linkCardView, @NonNull ImageView linkCourseImg,
      @NonNull TextView linkCourseTitle, @NonNull View linkCourseView,
      @NonNull ImageView linkStar1, @NonNull ImageView linkStar2, @NonNull ImageView linkStar3,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.linkCardView = linkCardView;
    this.linkCourseImg = linkCourseImg;
    this.linkCourseTitle = linkCourseTitle;
    this.linkCourseView = linkCourseView;
    this.linkStar1 = linkStar1;
    this.linkStar2 = linkStar2;
    this.linkStar3 = linkStar3;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_port_link, parent, false);
    // A true flag with a null parent throws at addView, before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The first null lookup ends the block; for example, if link_course_title and link_star3 are
      // both absent, the exception names link_course_title.
      id = R.id.link_card_view;
      CardView linkCardView = ViewBindings.findChildViewById(rootView, id);
      if (linkCardView == null) {
        break missingId;
      }

      id = R.id.link_course_img;
      ImageView linkCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (linkCourseImg == null) {
        break missingId;
      }

      id = R.id.link_course_title;
      TextView linkCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkCourseTitle == null) {
        break missingId;
      }

      // Declared as plain View, so the lookup accepts any widget class under this ID.
      id = R.id.link_course_view;
      View linkCourseView = ViewBindings.findChildViewById(rootView, id);
      if (linkCourseView == null) {
        break missingId;
      }

      id = R.id.link_star1;
      ImageView linkStar1 = ViewBindings.findChildViewById(rootView, id);
      if (linkStar1 == null) {
        break missingId;
      }

      id = R.id.link_star2;
      ImageView linkStar2 = ViewBindings.findChildViewById(rootView, id);
      if (linkStar2 == null) {
        break missingId;
      }

      id = R.id.link_star3;
      ImageView linkStar3 = ViewBindings.findChildViewById(rootView, id);
      if (linkStar3 == null) {
        break missingId;
      }

      // The lookup searches only under this root, so other layouts that use the same recycler_view
      // ID do not interfere.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Built only after all eight children were found; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new ActivityPortLinkBinding((ConstraintLayout) rootView, linkCardView, linkCourseImg,
          linkCourseTitle, linkCourseView, linkStar1, linkStar2, linkStar3, recyclerView);
    }
    // Reports the readable resource name of the first missing ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
