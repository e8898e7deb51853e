/*
 * Exposes the views of the layout_badge layout: six image views, three of them the stars, and four
 * text views under a ConstraintLayout root. The root is also exposed as badgeRoot. Both inflate
 * overloads end in bind. bind resolves the ten children by id in field order and throws a
 * NullPointerException naming the first one it cannot find.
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

import com.belteren.popfox.ai.R;

public final class LayoutBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImg;

  @NonNull
  public final ImageView badgeLight;

  @NonNull
  public final ConstraintLayout badgeRoot;

  @NonNull
  public final TextView badgeTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  /**
   * Only bind calls this, and it passes the same ConstraintLayout as both rootView and badgeRoot.
   */
  private LayoutBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeImg,
      @NonNull ImageView badgeLight, @NonNull ConstraintLayout badgeRoot,
      @NonNull TextView badgeTitle, @NonNull TextView date, @NonNull ImageView imgClose,
      @NonNull TextView look, @NonNull TextView name, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3) {
    this.rootView = rootView;
    this.badgeImg = badgeImg;
    this.badgeLight = badgeLight;
    this.badgeRoot = badgeRoot;
    this.badgeTitle = badgeTitle;
    this.date = date;
    this.imgClose = imgClose;
    this.look = look;
    this.name = name;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and addView below does any attaching. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.badge_img;
      ImageView badgeImg = ViewBindings.findChildViewById(rootView, id);
      if (badgeImg == null) {
        break missingId;
      }

      id = R.id.badge_light;
      ImageView badgeLight = ViewBindings.findChildViewById(rootView, id);
      if (badgeLight == null) {
        break missingId;
      }

      // The root is cast here, between the badge_light and badge_title lookups. A root that is not
      // a ConstraintLayout therefore throws ClassCastException only after those two children are
      // found, and before any later missing id can be reported.
      ConstraintLayout badgeRoot = (ConstraintLayout) rootView;

      id = R.id.badge_title;
      TextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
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

      id = R.id.look;
      TextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // star1, star2 and star3 are each required, so a layout with only two of these ids fails at
      // star3.
      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      // badgeRoot and the first argument are the same object, so getRoot and badgeRoot are
      // interchangeable.
      return new LayoutBadgeBinding((ConstraintLayout) rootView, badgeImg, badgeLight, badgeRoot,
          badgeTitle, date, imgClose, look, name, star1, star2, star3);
    }
    // id is the last lookup set before the break. For example, with img_close and star2 both
    // absent, badge_img, badge_light, badge_title and date pass, the message names img_close, and
    // star2 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
