// Stand-in for MagicIndicator's LinePagerIndicator (not served): a rounded line under the selected
// title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {
  public static final int MODE_MATCH_EDGE = 0;
  public static final int MODE_WRAP_CONTENT = 1;
  public static final int MODE_EXACTLY = 2;

  private int mode = MODE_MATCH_EDGE;
  private Interpolator startInterpolator = new LinearInterpolator();
  private Interpolator endInterpolator = new LinearInterpolator();
  private float yOffset;
  private float lineHeight;
  private float lineWidth;
  private float roundRadius;
  private List<Integer> colors = new ArrayList<>();
  private List<PositionData> positions = new ArrayList<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF lineRect = new RectF();

  public LinePagerIndicator(Context context) {
    super(context);
    float density = context.getResources().getDisplayMetrics().density;
    lineHeight = 3 * density;
    lineWidth = 10 * density;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (lineRect.width() <= 0) return;
    canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (positions.isEmpty()) return;
    // Positions past the ends clamp to the first or last title; the library instead imitates a
    // position beyond the edge.
    int index = Math.min(positions.size() - 1, Math.max(0, position));
    int nextIndex = Math.min(positions.size() - 1, index + 1);
    PositionData current = positions.get(index);
    PositionData next = positions.get(nextIndex);
    float startLeft = left(current);
    float startRight = right(current);
    float endLeft = left(next);
    float endRight = right(next);
    float l = startLeft + (endLeft - startLeft) * startInterpolator.getInterpolation(positionOffset);
    float r = startRight + (endRight - startRight) * endInterpolator.getInterpolation(positionOffset);
    lineRect.set(l, getHeight() - lineHeight - yOffset, r, getHeight() - yOffset);
    // Takes the current page's color outright; the library blends the current and next colors by
    // positionOffset.
    if (!colors.isEmpty()) paint.setColor(colors.get(index % colors.size()));
    invalidate();
  }

  private float left(PositionData d) {
    if (mode == MODE_WRAP_CONTENT) return d.mContentLeft;
    if (mode == MODE_EXACTLY) return d.mLeft + (d.width() - lineWidth) / 2;
    return d.mLeft;
  }

  private float right(PositionData d) {
    if (mode == MODE_WRAP_CONTENT) return d.mContentRight;
    if (mode == MODE_EXACTLY) return d.mLeft + (d.width() + lineWidth) / 2;
    return d.mRight;
  }

  @Override
  public void onPageSelected(int position) {}

  @Override
  public void onPageScrollStateChanged(int state) {}

  @Override
  public void onPositionDataProvide(List<PositionData> dataList) {
    positions = new ArrayList<>(dataList);
  }

  public int getMode() {
    return mode;
  }

  public void setMode(int mode) {
    if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
      throw new IllegalArgumentException("mode " + mode + " not supported.");
    }
    this.mode = mode;
  }

  public Interpolator getStartInterpolator() {
    return startInterpolator;
  }

  public void setStartInterpolator(Interpolator interpolator) {
    startInterpolator = interpolator != null ? interpolator : new LinearInterpolator();
  }

  public Interpolator getEndInterpolator() {
    return endInterpolator;
  }

  public void setEndInterpolator(Interpolator interpolator) {
    endInterpolator = interpolator != null ? interpolator : new LinearInterpolator();
  }

  public float getYOffset() {
    return yOffset;
  }

  public void setYOffset(float yOffset) {
    this.yOffset = yOffset;
  }

  public float getLineHeight() {
    return lineHeight;
  }

  public void setLineHeight(float lineHeight) {
    this.lineHeight = lineHeight;
  }

  public float getLineWidth() {
    return lineWidth;
  }

  public void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
  }

  public float getRoundRadius() {
    return roundRadius;
  }

  public void setRoundRadius(float roundRadius) {
    this.roundRadius = roundRadius;
  }

  public void setColors(Integer... colors) {
    this.colors = new ArrayList<>(Arrays.asList(colors));
  }
}
