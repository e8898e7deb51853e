/*
 * Gives typed access to the flash sale screen: an included title bar, a RecyclerView and six text
 * views. inflate builds the layout and calls bind. bind looks up each child by id and stops at the
 * first missing one with a NullPointerException naming it. The head child is not kept as a raw
 * view but wrapped in a LayoutTitleBarBinding, so callers reach its views through that nested
 * binding.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityFlashSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included title bar, built by passing the head view to
   * LayoutTitleBarBinding.bind instead of storing the view itself.
   */
  @NonNull
  public final LayoutTitleBarBinding head;

  @NonNull
  public final RecyclerView recyclerView;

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

  private ActivityFlashSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding head, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDay, @NonNull TextView tvDayNum, @NonNull TextView tvHours,
      @NonNull TextView tvHoursNum, @NonNull TextView tvMinute, @NonNull TextView tvMinuteNum) {
    this.rootView = rootView;
    this.head = head;
    this.recyclerView = recyclerView;
    this.tvDay = tvDay;
    this.tvDayNum = tvDayNum;
    this.tvHours = tvHours;
    this.tvHoursNum = tvHoursNum;
    this.tvMinute = tvMinute;
    this.tvMinuteNum = tvMinuteNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is added with addView
   * afterwards if attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashSaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each id before its search, so after a break it identifies the missing view.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The head view is handed to the nested binding only after the null check has passed, so the
      // nested bind never receives null.
      LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only when head and all seven other lookups have succeeded; the root is cast to
      // ConstraintLayout here.
      return new ActivityFlashSaleBinding((ConstraintLayout) rootView, binding_head, recyclerView,
          tvDay, tvDayNum, tvHours, tvHoursNum, tvMinute, tvMinuteNum);
    }
    // The message carries the resource name, for example package:id/tv_minute if that text view is
    // the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
