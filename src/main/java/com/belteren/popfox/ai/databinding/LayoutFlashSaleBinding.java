/*
 * Wraps the layout_flash_sale views in typed fields, using the caller's parent as the binding
 * root. inflate requires a parent, inflates the layout straight into it, then runs bind on that
 * parent. As a result, getRoot returns the caller's ViewGroup rather than a newly inflated view.
 * bind looks up seven views in a fixed order and throws if any is absent.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import java.util.Objects;

public final class LayoutFlashSaleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout flashSaleRoot;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvHoursNum;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinuteNum;

  private LayoutFlashSaleBinding(@NonNull View rootView, @NonNull LinearLayout flashSaleRoot,
      @NonNull TextView tvDay, @NonNull TextView tvDayNum, @NonNull TextView tvHours,
      @NonNull TextView tvHoursNum, @NonNull TextView tvMinute, @NonNull TextView tvMinuteNum) {
    this.rootView = rootView;
    this.flashSaleRoot = flashSaleRoot;
    this.tvDay = tvDay;
    this.tvDayNum = tvDayNum;
    this.tvHours = tvHours;
    this.tvHoursNum = tvHoursNum;
    this.tvMinute = tvMinute;
    this.tvMinuteNum = tvMinuteNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, because the parent becomes the root.
   */
  @NonNull
  public static LayoutFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent, before the inflater ever sees a null.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.layout_flash_sale, parent);
    // Binds on parent, not on the inflated view, so flashSaleRoot is found as a descendant of
    // parent, and parent becomes what getRoot returns.
    return bind(parent);
  }

  /**
   * No cast of rootView is made, so its declared type is open, but the lookups only search its
   * descendants.
   */
  @NonNull
  public static LayoutFlashSaleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if tv_hours is absent, tv_day and tv_day_num have already been found, and the
    // break leaves the message naming tv_hours.
    missingId: {
      id = R.id.flash_sale_root;
      LinearLayout flashSaleRoot = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleRoot == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_hours_num;
      TextView tvHoursNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursNum == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute_num;
      TextView tvMinuteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteNum == null) {
        break missingId;
      }

      return new LayoutFlashSaleBinding(rootView, flashSaleRoot, tvDay, tvDayNum, tvHours,
          tvHoursNum, tvMinute, tvMinuteNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
