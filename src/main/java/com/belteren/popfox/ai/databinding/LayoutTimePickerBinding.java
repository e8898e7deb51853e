/*
 * Gives typed access to the views of the time picker card: six WheelView columns, two text views,
 * a divider and a LinearLayout. Both inflate overloads build the layout and pass its root to bind.
 * bind resolves every child by id and throws on the first one absent. It also works on a view
 * inflated elsewhere. All references are final and set once, so an instance always describes one
 * inflated hierarchy.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belteren.popfox.ai.R;

public final class LayoutTimePickerBinding implements ViewBinding {
  /**
   * The card itself. bind receives it directly rather than finding it by id, and getRoot returns
   * it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final TextView timePickerCancel;

  @NonNull
  public final View timePickerDivider;

  @NonNull
  public final TextView timePickerOk;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Private so every instance comes from bind, after all ten child lookups have succeeded.
   */
  private LayoutTimePickerBinding(@NonNull CardView rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull TextView timePickerCancel, @NonNull View timePickerDivider,
      @NonNull TextView timePickerOk, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timePickerCancel = timePickerCancel;
    this.timePickerDivider = timePickerDivider;
    this.timePickerOk = timePickerOk;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params for the root
    // without adding it. The add happens next only on request, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so when a lookup returns null and breaks out, id still
    // holds the view that was missing. Views after it are never searched.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.time_picker_cancel;
      TextView timePickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (timePickerCancel == null) {
        break missingId;
      }

      id = R.id.time_picker_divider;
      View timePickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (timePickerDivider == null) {
        break missingId;
      }

      id = R.id.time_picker_ok;
      TextView timePickerOk = ViewBindings.findChildViewById(rootView, id);
      if (timePickerOk == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, and only after every child
      // was found.
      return new LayoutTimePickerBinding((CardView) rootView, day, hour, min, month, second,
          timePickerCancel, timePickerDivider, timePickerOk, timepicker, year);
    }
    // Example: with R.id.month absent, day, hour and min are found and the month search breaks.
    // The message then carries the resource name of month rather than its bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
