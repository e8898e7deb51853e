// Stand-in for Android-PickerView's TimePickerBuilder (not served): collects the settings and
// builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;
import java.util.Calendar;

/**
 * Offers only a subset of the library builder's setters; anything else keeps the defaults set in
 * PickerOptions.
 */
public class TimePickerBuilder {
  private final PickerOptions options = new PickerOptions();

  public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
    options.context = context;
    options.timeSelectListener = listener;
  }

  public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
    options.startDate = startDate;
    options.endDate = endDate;
    return this;
  }

  public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
    options.layoutRes = res;
    options.customListener = listener;
    return this;
  }

  public TimePickerBuilder setContentTextSize(int sp) {
    options.textSizeContent = sp;
    return this;
  }

  /** A colour resource id or a colour value. */
  public TimePickerBuilder setTextColorCenter(int color) {
    options.textColorCenter = color;
    return this;
  }

  public TimePickerBuilder setType(boolean[] type) {
    options.type = type;
    return this;
  }

  public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
    options.labels = new String[] {year, month, day, hours, mins, seconds};
    return this;
  }

  public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
    options.isCenterLabel = isCenterLabel;
    return this;
  }

  public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
    options.lineSpacingMultiplier = multiplier;
    return this;
  }

  public TimePickerBuilder setDate(Calendar date) {
    options.date = date;
    return this;
  }

  public TimePickerBuilder setDividerColor(int color) {
    options.dividerColor = color;
    return this;
  }

  public TimePickerBuilder isDialog(boolean isDialog) {
    options.isDialog = isDialog;
    return this;
  }

  public TimePickerView build() {
    return new TimePickerView(options);
  }
}
