// Stand-in for Android-PickerView's OptionsPickerBuilder (not served): collects the settings and
// builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.PickerOptions;

/**
 * Offers only a subset of the library builder's setters; settings it lacks keep the defaults set
 * in PickerOptions.
 */
public class OptionsPickerBuilder {
  private final PickerOptions options = new PickerOptions();

  public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
    options.context = context;
    options.optionsSelectListener = listener;
  }

  public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
    options.layoutRes = res;
    options.customListener = listener;
    return this;
  }

  public OptionsPickerBuilder setContentTextSize(int sp) {
    options.textSizeContent = sp;
    return this;
  }

  /** A colour resource id or a colour value. */
  public OptionsPickerBuilder setTextColorCenter(int color) {
    options.textColorCenter = color;
    return this;
  }

  public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
    options.lineSpacingMultiplier = multiplier;
    return this;
  }

  public OptionsPickerBuilder setDividerColor(int color) {
    options.dividerColor = color;
    return this;
  }

  public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
    options.option1 = option1;
    options.option2 = option2;
    options.option3 = option3;
    return this;
  }

  public OptionsPickerBuilder isDialog(boolean isDialog) {
    options.isDialog = isDialog;
    return this;
  }

  public <T> OptionsPickerView<T> build() {
    return new OptionsPickerView<>(options);
  }
}
