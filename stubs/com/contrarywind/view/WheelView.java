// Stand-in for Android-PickerView's WheelView (not served): a vertical wheel of text items; drag to
// turn it, it settles on the item in the centre band between two divider lines.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws up to seven rows around currentItem, moved by offset pixels, and gives the centre colour
 * and the label only to a row whose middle lies within half a row of the view's middle. A drag
 * moves offset, held between the first and last item, and on release an animator rounds offset to
 * whole rows, adds them to currentItem, resets offset and then tells the listener.
 */
public class WheelView extends View {
  private static final int VISIBLE_ITEMS = 5;

  private List<?> items = new ArrayList<>();
  private int currentItem;
  private float offset; // pixels the wheel is turned past currentItem
  private float lastY;
  private String label = "";
  private float lineSpacingMultiplier = 1.6f;
  private int textColorCenter = 0xFF2A2A2A;
  private int textColorOut = 0xFFA8A8A8;
  private int dividerColor = 0xFFD5D5D5;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private OnItemSelectedListener listener;
  private ValueAnimator settle;

  public WheelView(Context context) {
    this(context, null);
  }

  public WheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
  }

  public void setItems(List<?> items) {
    this.items = items != null ? items : new ArrayList<>();
    if (currentItem >= this.items.size()) currentItem = Math.max(0, this.items.size() - 1);
    offset = 0;
    requestLayout();
    invalidate();
  }

  public List<?> getItems() {
    return items;
  }

  public int getItemsCount() {
    return items.size();
  }

  public int getCurrentItem() {
    return currentItem;
  }

  public void setCurrentItem(int index) {
    currentItem = Math.max(0, Math.min(index, items.size() - 1));
    offset = 0;
    invalidate();
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.listener = listener;
  }

  public void setLabel(String label) {
    this.label = label != null ? label : "";
  }

  public void setTextSize(float sp) {
    paint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
    requestLayout();
  }

  public void setTextColorCenter(int color) {
    textColorCenter = color;
  }

  public void setTextColorOut(int color) {
    textColorOut = color;
  }

  public void setDividerColor(int color) {
    dividerColor = color;
  }

  public void setLineSpacingMultiplier(float multiplier) {
    lineSpacingMultiplier = Math.max(1f, multiplier);
    requestLayout();
  }

  public static String textOf(Object item) {
    if (item == null) return "";
    if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
    return item.toString();
  }

  private float itemHeight() {
    Paint.FontMetrics m = paint.getFontMetrics();
    return (m.bottom - m.top) * lineSpacingMultiplier;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = (int) (itemHeight() * VISIBLE_ITEMS);
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float h = itemHeight();
    float centerY = getHeight() / 2f;
    float cx = getWidth() / 2f;
    Paint.FontMetrics m = paint.getFontMetrics();
    float baselineShift = -(m.ascent + m.descent) / 2f;
    int shift = (int) Math.floor(offset / h);
    float rest = offset - shift * h;
    for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
      int index = currentItem + shift + i;
      if (index < 0 || index >= items.size()) continue;
      float y = centerY + i * h - rest;
      boolean center = Math.abs(y - centerY) < h / 2;
      paint.setColor(center ? textColorCenter : textColorOut);
      String text = textOf(items.get(index)) + (center ? label : "");
      canvas.drawText(text, cx, y + baselineShift, paint);
    }
    paint.setColor(dividerColor);
    canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
    canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (items.isEmpty()) return false;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        if (settle != null) settle.cancel();
        lastY = event.getY();
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
      case MotionEvent.ACTION_MOVE:
        float dy = lastY - event.getY();
        lastY = event.getY();
        float h = itemHeight();
        float min = -currentItem * h;
        float max = (items.size() - 1 - currentItem) * h;
        offset = Math.max(min, Math.min(max, offset + dy));
        invalidate();
        return true;
      // Release only settles on the nearest row here, whereas the library's WheelView also keeps
      // turning after a fling.
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        settleOnNearest();
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }

  private void settleOnNearest() {
    final float h = itemHeight();
    final int steps = Math.round(offset / h);
    final float from = offset;
    final float to = steps * h;
    settle = ValueAnimator.ofFloat(from, to).setDuration(150);
    settle.addUpdateListener(a -> {
      offset = (float) a.getAnimatedValue();
      invalidate();
    });
    settle.addListener(new android.animation.AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(android.animation.Animator animation) {
        currentItem = Math.max(0, Math.min(items.size() - 1, currentItem + steps));
        offset = 0;
        invalidate();
        if (listener != null) listener.onItemSelected(currentItem);
      }
    });
    settle.start();
  }
}
