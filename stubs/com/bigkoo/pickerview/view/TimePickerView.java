// Stand-in for Android-PickerView's TimePickerView (not served): year/month/day/hour/min/second
// wheels (ids as in the caller's layout, shown per the type flags) within the range; returnData
// hands back the picked date.
package com.bigkoo.pickerview.view;

import android.view.View;
import androidx.core.content.ContextCompat;
import com.contrarywind.view.WheelView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
  private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
  private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
      Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

  private final PickerOptions options;
  private final WheelView[] wheels = new WheelView[6];
  private final Calendar start;
  private final Calendar end;

  public TimePickerView(PickerOptions options) {
    super(options.context, options.layoutRes, options.isDialog);
    this.options = options;
    // Resolves the value as a colour resource id first, unlike the library, which uses the number
    // as a colour value as it is.
    if (options.textColorCenter != 0) {
      try {
        options.textColorCenter = ContextCompat.getColor(options.context, options.textColorCenter);
      } catch (android.content.res.Resources.NotFoundException ignored) {
        // Already a colour value rather than a resource id.
      }
    }
    // Without a range, this stub spans a hundred years either side of today, while the library
    // falls back to fixed start and end years.
    start = options.startDate != null ? (Calendar) options.startDate.clone() : yearsFromNow(-100);
    end = options.endDate != null ? (Calendar) options.endDate.clone() : yearsFromNow(100);
    Calendar initial = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
    if (initial.before(start)) initial = (Calendar) start.clone();
    if (initial.after(end)) initial = (Calendar) end.clone();
    for (int i = 0; i < 6; i++) {
      wheels[i] = wheel(IDS[i]);
      if (wheels[i] == null) continue;
      style(wheels[i], options);
      wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
      // isCenterLabel is never read here, whereas the library passes it to the wheels to choose
      // between a label on the centre item only and a label on every item.
      if (options.labels != null && i < options.labels.length) wheels[i].setLabel(options.labels[i]);
      final int field = i;
      wheels[i].setOnItemSelectedListener(index -> refill(field + 1, selected()));
    }
    refill(0, initial);
    if (options.customListener != null) options.customListener.customLayout(contentView);
  }

  private static Calendar yearsFromNow(int years) {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.YEAR, years);
    return c;
  }

  /** Rebuilds the wheels from index [from] on so they only offer dates inside the range. */
  private void refill(int from, Calendar target) {
    int[] vals = new int[6];
    for (int i = 0; i < 6; i++) vals[i] = target.get(FIELDS[i]);
    for (int i = 0; i < 6; i++) {
      int min = bound(vals, i, true);
      int max = bound(vals, i, false);
      vals[i] = Math.max(min, Math.min(max, vals[i]));
      if (wheels[i] == null) continue;
      if (i >= from) {
        List<String> values = new ArrayList<>();
        for (int v = min; v <= max; v++) values.add(String.valueOf(i == 1 ? v + 1 : v));
        wheels[i].setItems(values);
      }
      wheels[i].setCurrentItem(vals[i] - min);
    }
  }

  /** Smallest or largest value field [i] may take given the fields before it in [vals]. */
  private int bound(int[] vals, int i, boolean lower) {
    Calendar limit = lower ? start : end;
    boolean sameSoFar = true;
    for (int k = 0; k < i; k++) {
      if (vals[k] != limit.get(FIELDS[k])) {
        sameSoFar = false;
        break;
      }
    }
    if (sameSoFar) return limit.get(FIELDS[i]);
    if (lower) return i == 2 ? 1 : 0;
    switch (i) {
      case 1: return 11;
      case 2: {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(vals[0], vals[1], 1);
        return month.getActualMaximum(Calendar.DAY_OF_MONTH);
      }
      case 3: return 23;
      default: return 59;
    }
  }

  private Calendar selected() {
    Calendar c = Calendar.getInstance();
    c.clear();
    int[] vals = {start.get(Calendar.YEAR), 0, 1, 0, 0, 0};
    for (int i = 0; i < 6; i++) {
      if (wheels[i] == null || wheels[i].getItemsCount() == 0) continue;
      int value = Integer.parseInt(wheels[i].getItems().get(wheels[i].getCurrentItem()).toString());
      vals[i] = i == 1 ? value - 1 : value;
    }
    c.set(vals[0], vals[1], 1, vals[3], vals[4], vals[5]);
    c.set(Calendar.DAY_OF_MONTH, Math.min(vals[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
    return c;
  }

  @Override
  public void returnData() {
    if (options.timeSelectListener != null) {
      Date date = selected().getTime();
      options.timeSelectListener.onTimeSelect(date, contentView);
    }
  }
}
