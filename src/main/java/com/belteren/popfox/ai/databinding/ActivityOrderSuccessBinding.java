/*
 * Builds one holder object for the activity_order_success layout so callers reach its views
 * through fields instead of repeated lookups. Both inflate overloads turn the layout resource into
 * a view tree and pass its root to bind. bind finds each required child by id and hands all of
 * them to the private constructor. Since bind is the only way to get an instance, every public
 * field is set once and is non-null by the time a caller has the binding. No static state is kept,
 * so each bind call returns a new, independent object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityOrderSuccessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind received, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself, but it must still be present under this id or
   * bind throws.
   */
  @NonNull
  public final Group centerGroup;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final TextView orderSuccessBt;

  @NonNull
  public final View orderSuccessCodeBg;

  @NonNull
  public final TextView orderSuccessDate;

  @NonNull
  public final TextView orderSuccessLabelDate;

  @NonNull
  public final TextView orderSuccessLabelName;

  @NonNull
  public final TextView orderSuccessName;

  @NonNull
  public final TextView orderSuccessNo;

  @NonNull
  public final ImageView resultBottom;

  @NonNull
  public final View resultBottomLine;

  @NonNull
  public final ImageView resultCenter;

  @NonNull
  public final ImageView resultTop;

  @NonNull
  public final View resultTopLine;

  @NonNull
  public final TextView tvResultBottom;

  @NonNull
  public final TextView tvResultCenter;

  @NonNull
  public final TextView tvResultTop;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; it
   * stores each view as given and does no lookups of its own.
   */
  private ActivityOrderSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group centerGroup, @NonNull ImageView imgCode, @NonNull TextView orderSuccessBt,
      @NonNull View orderSuccessCodeBg, @NonNull TextView orderSuccessDate,
      @NonNull TextView orderSuccessLabelDate, @NonNull TextView orderSuccessLabelName,
      @NonNull TextView orderSuccessName, @NonNull TextView orderSuccessNo,
      @NonNull ImageView resultBottom, @NonNull View resultBottomLine,
      @NonNull ImageView resultCenter, @NonNull ImageView resultTop, @NonNull View resultTopLine,
      @NonNull TextView tvResultBottom, @NonNull TextView tvResultCenter,
      @NonNull TextView tvResultTop) {
    this.rootView = rootView;
    this.centerGroup = centerGroup;
    this.imgCode = imgCode;
    this.orderSuccessBt = orderSuccessBt;
    this.orderSuccessCodeBg = orderSuccessCodeBg;
    this.orderSuccessDate = orderSuccessDate;
    this.orderSuccessLabelDate = orderSuccessLabelDate;
    this.orderSuccessLabelName = orderSuccessLabelName;
    this.orderSuccessName = orderSuccessName;
    this.orderSuccessNo = orderSuccessNo;
    this.resultBottom = resultBottom;
    this.resultBottomLine = resultBottomLine;
    this.resultCenter = resultCenter;
    this.resultTop = resultTop;
    this.resultTopLine = resultTopLine;
    this.tvResultBottom = tvResultBottom;
    this.tvResultCenter = tvResultCenter;
    this.tvResultTop = tvResultTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes take effect only once something adds it to a container.
   */
  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches by itself and returns the layout's own root;
    // with true it would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_order_success, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, because parent is
    // not checked first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this labeled block so that after any break it still holds the id
    // whose lookup failed. Each step sets id, looks it up, and leaves on null, in field order from
    // center_group to tv_result_top.
    missingId: {
      id = R.id.center_group;
      // The lookup is generic, so this assignment casts the found view to Group; a view with this
      // id but another class throws ClassCastException instead of yielding null.
      Group centerGroup = ViewBindings.findChildViewById(rootView, id);
      if (centerGroup == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.order_success_bt;
      TextView orderSuccessBt = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessBt == null) {
        break missingId;
      }

      id = R.id.order_success_code_bg;
      View orderSuccessCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessCodeBg == null) {
        break missingId;
      }

      id = R.id.order_success_date;
      TextView orderSuccessDate = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessDate == null) {
        break missingId;
      }

      id = R.id.order_success_label_date;
      TextView orderSuccessLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessLabelDate == null) {
        break missingId;
      }

      id = R.id.order_success_label_name;
      TextView orderSuccessLabelName = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessLabelName == null) {
        break missingId;
      }

      id = R.id.order_success_name;
      TextView orderSuccessName = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessName == null) {
        break missingId;
      }

      id = R.id.order_success_no;
      TextView orderSuccessNo = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessNo == null) {
        break missingId;
      }

      id = R.id.result_bottom;
      ImageView resultBottom = ViewBindings.findChildViewById(rootView, id);
      if (resultBottom == null) {
        break missingId;
      }

      id = R.id.result_bottom_line;
      View resultBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (resultBottomLine == null) {
        break missingId;
      }

      id = R.id.result_center;
      ImageView resultCenter = ViewBindings.findChildViewById(rootView, id);
      if (resultCenter == null) {
        break missingId;
      }

      id = R.id.result_top;
      ImageView resultTop = ViewBindings.findChildViewById(rootView, id);
      if (resultTop == null) {
        break missingId;
      }

      id = R.id.result_top_line;
      View resultTopLine = ViewBindings.findChildViewById(rootView, id);
      if (resultTopLine == null) {
        break missingId;
      }

      id = R.id.tv_result_bottom;
      TextView tvResultBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvResultBottom == null) {
        break missingId;
      }

      id = R.id.tv_result_center;
      TextView tvResultCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCenter == null) {
        break missingId;
      }

      id = R.id.tv_result_top;
      TextView tvResultTop = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTop == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException
      // unless the layout root is itself a ConstraintLayout.
      return new ActivityOrderSuccessBinding((ConstraintLayout) rootView, centerGroup, imgCode,
          orderSuccessBt, orderSuccessCodeBg, orderSuccessDate, orderSuccessLabelDate,
          orderSuccessLabelName, orderSuccessName, orderSuccessNo, resultBottom, resultBottomLine,
          resultCenter, resultTop, resultTopLine, tvResultBottom, tvResultCenter, tvResultTop);
    }
    // Only the first missing id is named; later ones are never checked. The name is the full
    // resource name, e.g. "com.belteren.popfox.ai:id/img_code".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets a binding with every view
    // present or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
