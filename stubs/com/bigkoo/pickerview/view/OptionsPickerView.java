// Stand-in for Android-PickerView's OptionsPickerView (not served): up to three linked wheels
// (options1/options2/options3 in the caller's layout); returnData hands back the picked positions.
package com.bigkoo.pickerview.view;

import androidx.core.content.ContextCompat;
import com.contrarywind.view.WheelView;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
  private final PickerOptions options;
  private final WheelView wheel1;
  private final WheelView wheel2;
  private final WheelView wheel3;
  private List<? extends T> items1 = Collections.emptyList();
  private List<? extends List<? extends T>> items2;
  private List<? extends List<? extends List<? extends T>>> items3;

  public OptionsPickerView(PickerOptions options) {
    super(options.context, options.layoutRes, options.isDialog);
    this.options = options;
    // Resolves the value as a colour resource id first and writes the result back into the shared
    // options, while the library passes the number to the wheels as a colour value, unchanged.
    if (options.textColorCenter != 0) {
      try {
        options.textColorCenter = ContextCompat.getColor(options.context, options.textColorCenter);
      } catch (android.content.res.Resources.NotFoundException ignored) {
        // Already a colour value rather than a resource id.
      }
    }
    wheel1 = wheel("options1");
    wheel2 = wheel("options2");
    wheel3 = wheel("options3");
    style(wheel1, options);
    style(wheel2, options);
    style(wheel3, options);
    if (wheel1 != null) wheel1.setOnItemSelectedListener(index -> { fill2(index, 0); fill3(index, 0, 0); });
    if (wheel2 != null) wheel2.setOnItemSelectedListener(index -> fill3(current(wheel1), index, 0));
    if (options.customListener != null) options.customListener.customLayout(contentView);
  }

  public void setPicker(List<? extends T> options1Items) {
    setPicker(options1Items, null, null);
  }

  public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
    setPicker(options1Items, options2Items, null);
  }

  public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
      List<? extends List<? extends List<? extends T>>> options3Items) {
    items1 = options1Items != null ? options1Items : Collections.emptyList();
    items2 = options2Items;
    items3 = options3Items;
    if (wheel1 != null) {
      wheel1.setItems(items1);
      wheel1.setCurrentItem(options.option1);
    }
    fill2(current(wheel1), options.option2);
    fill3(current(wheel1), current(wheel2), options.option3);
  }

  public void setSelectOptions(int option1, int option2, int option3) {
    options.option1 = option1;
    options.option2 = option2;
    options.option3 = option3;
    if (wheel1 != null) wheel1.setCurrentItem(option1);
    fill2(current(wheel1), option2);
    fill3(current(wheel1), current(wheel2), option3);
  }

  private void fill2(int index1, int select) {
    if (wheel2 == null) return;
    List<? extends T> list = items2 != null && index1 < items2.size() ? items2.get(index1) : null;
    wheel2.setItems(list);
    wheel2.setCurrentItem(select);
  }

  private void fill3(int index1, int index2, int select) {
    if (wheel3 == null) return;
    List<? extends T> list = null;
    if (items3 != null && index1 < items3.size()) {
      List<? extends List<? extends T>> level = items3.get(index1);
      if (level != null && index2 < level.size()) list = level.get(index2);
    }
    wheel3.setItems(list);
    wheel3.setCurrentItem(select);
  }

  private static int current(WheelView wheel) {
    return wheel == null ? 0 : wheel.getCurrentItem();
  }

  @Override
  public void returnData() {
    if (options.optionsSelectListener != null) {
      options.optionsSelectListener.onOptionsSelect(current(wheel1), current(wheel2), current(wheel3), contentView);
    }
  }
}
