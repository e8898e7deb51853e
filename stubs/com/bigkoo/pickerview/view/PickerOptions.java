// Stand-in for Android-PickerView's option holder (not served): the settings the builders collect.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

/**
 * Unlike Android-PickerView, whose constructor takes a picker type and sets the default layout,
 * this stub leaves layoutRes at 0 until it is set.
 */
public class PickerOptions {
  public Context context;
  public int layoutRes;
  public CustomListener customListener;
  public OnOptionsSelectListener optionsSelectListener;
  public OnTimeSelectListener timeSelectListener;
  public int textSizeContent = 18;
  public int textColorCenter;
  public float lineSpacingMultiplier = 1.6f;
  public int dividerColor = Color.LTGRAY;
  public boolean isDialog;
  public boolean isCenterLabel = true;
  public int option1;
  public int option2;
  public int option3;
  public boolean[] type = {true, true, true, false, false, false};
  public String[] labels = {"年", "月", "日", "时", "分", "秒"};
  public Calendar date;
  public Calendar startDate;
  public Calendar endDate;
}
