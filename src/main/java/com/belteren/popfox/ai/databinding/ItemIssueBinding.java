/*
 * Binds the item_issue layout, a ConstraintLayout row with an arrow image, an icon image and a
 * title text. Both inflate overloads end in bind, which looks up each child in turn and throws
 * with the resource name of the first missing one. A successful bind guarantees that every field
 * is non-null.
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

public final class ItemIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found only among the root's children; a view with this id outside that subtree does not count.
   */
  @NonNull
  public final ImageView itemIssueArrow;

  @NonNull
  public final ImageView itemIssueImg;

  @NonNull
  public final TextView itemIssueTitle;

  private ItemIssueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIssueArrow,
      @NonNull ImageView itemIssueImg, @NonNull TextView itemIssueTitle) {
    this.rootView = rootView;
    this.itemIssueArrow = itemIssueArrow;
    this.itemIssueImg = itemIssueImg;
    this.itemIssueTitle = itemIssueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment is the separate step below.
    View root = inflater.inflate(R.layout.item_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before the search lets the error path report exactly which lookup failed.
      id = R.id.item_issue_arrow;
      ImageView itemIssueArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemIssueArrow == null) {
        break missingId;
      }

      id = R.id.item_issue_img;
      ImageView itemIssueImg = ViewBindings.findChildViewById(rootView, id);
      if (itemIssueImg == null) {
        break missingId;
      }

      id = R.id.item_issue_title;
      TextView itemIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemIssueTitle == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found. A wrong-typed root with all
      // children present therefore fails here with ClassCastException rather than with the
      // missing-view message.
      return new ItemIssueBinding((ConstraintLayout) rootView, itemIssueArrow, itemIssueImg,
          itemIssueTitle);
    }
    // Only a break from the labelled block gets here. The id is converted to its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
