/*
 * Gives typed access to the nine child views of an item_on_line_customer_service layout under a
 * ConstraintLayout root: five ImageViews, three TextViews and one Button. Callers either inflate
 * the layout, which sends the new root to bind, or call bind on a root they already hold. bind
 * looks up each id in field order and builds the binding only when all nine are present. The first
 * absent id stops the search and is reported in a NullPointerException.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemOnLineCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customerServiceAddBuddy;

  @NonNull
  public final TextView customerServiceAddBuddyTv;

  /**
   * Typed as Button, so a plain TextView under this id passes the layout but throws
   * ClassCastException in bind.
   */
  @NonNull
  public final Button customerServiceCopy;

  @NonNull
  public final TextView customerServiceMobileTv;

  /**
   * Each of the three star images is a separate required field, so bind fails if any single one is
   * absent.
   */
  @NonNull
  public final ImageView customerServiceStars1;

  @NonNull
  public final ImageView customerServiceStars2;

  @NonNull
  public final ImageView customerServiceStars3;

  @NonNull
  public final ImageView customerServiceWechat;

  @NonNull
  public final TextView customerServiceWechatTv;

  /**
   * Private and called only from bind after all nine lookups succeed, so every public field here
   * is non-null.
   */
  private ItemOnLineCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customerServiceAddBuddy, @NonNull TextView customerServiceAddBuddyTv,
      @NonNull Button customerServiceCopy, @NonNull TextView customerServiceMobileTv,
      @NonNull ImageView customerServiceStars1, @NonNull ImageView customerServiceStars2,
      @NonNull ImageView customerServiceStars3, @NonNull ImageView customerServiceWechat,
      @NonNull TextView customerServiceWechatTv) {
    this.rootView = rootView;
    this.customerServiceAddBuddy = customerServiceAddBuddy;
    this.customerServiceAddBuddyTv = customerServiceAddBuddyTv;
    this.customerServiceCopy = customerServiceCopy;
    this.customerServiceMobileTv = customerServiceMobileTv;
    this.customerServiceStars1 = customerServiceStars1;
    this.customerServiceStars2 = customerServiceStars2;
    this.customerServiceStars3 = customerServiceStars3;
    this.customerServiceWechat = customerServiceWechat;
    this.customerServiceWechatTv = customerServiceWechatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnLineCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the root stays detached until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnLineCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view; the addView below does that, and it
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_on_line_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnLineCustomerServiceBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so the throw below always reports the id of the lookup that
    // failed.
    int id;
    // A break skips the return and jumps to the code after this labeled block, which turns the
    // failing id into an exception.
    missingId: {
      id = R.id.customer_service_add_buddy;
      ImageView customerServiceAddBuddy = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceAddBuddy == null) {
        break missingId;
      }

      id = R.id.customer_service_add_buddy_tv;
      TextView customerServiceAddBuddyTv = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceAddBuddyTv == null) {
        break missingId;
      }

      id = R.id.customer_service_copy;
      Button customerServiceCopy = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceCopy == null) {
        break missingId;
      }

      id = R.id.customer_service_mobile_tv;
      TextView customerServiceMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceMobileTv == null) {
        break missingId;
      }

      id = R.id.customer_service_stars1;
      ImageView customerServiceStars1 = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceStars1 == null) {
        break missingId;
      }

      id = R.id.customer_service_stars2;
      ImageView customerServiceStars2 = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceStars2 == null) {
        break missingId;
      }

      // If stars1 and stars2 are found but stars3 is missing, the block breaks with id set to
      // R.id.customer_service_stars3, and neither of the two remaining ids is looked up.
      id = R.id.customer_service_stars3;
      ImageView customerServiceStars3 = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceStars3 == null) {
        break missingId;
      }

      id = R.id.customer_service_wechat;
      ImageView customerServiceWechat = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceWechat == null) {
        break missingId;
      }

      id = R.id.customer_service_wechat_tv;
      TextView customerServiceWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceWechatTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root class throws ClassCastException here
      // after all children were found.
      return new ItemOnLineCustomerServiceBinding((ConstraintLayout) rootView,
          customerServiceAddBuddy, customerServiceAddBuddyTv, customerServiceCopy,
          customerServiceMobileTv, customerServiceStars1, customerServiceStars2,
          customerServiceStars3, customerServiceWechat, customerServiceWechatTv);
    }
    // Uses the id left from the failed lookup to build the text of the exception thrown on the
    // next line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
