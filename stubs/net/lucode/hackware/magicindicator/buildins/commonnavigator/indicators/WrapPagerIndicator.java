// Stand-in for MagicIndicator's WrapPagerIndicator (not served): a filled rounded box wrapping the
// selected title's text, sliding with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class WrapPagerIndicator extends View implements IPagerIndicator {
  private int verticalPadding;
  private int horizontalPadding;
  private int fillColor;
  private float roundRadius;
  private boolean roundRadiusSet;
  private Interpolator startInterpolator = new LinearInterpolator();
  private Interpolator endInterpolator = new LinearInterpolator();
  private List<PositionData> positions = new ArrayList<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();

  public WrapPagerIndicator(Context context) {
    super(context);
    paint.setStyle(Paint.Style.FILL);
    float density = context.getResources().getDisplayMetrics().density;
    verticalPadding = (int) (6 * density);
    horizontalPadding = (int) (10 * density);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (rect.width() <= 0) return;
    paint.setColor(fillColor);
    float radius = roundRadiusSet ? roundRadius : rect.height() / 2;
    canvas.drawRoundRect(rect, radius, radius, paint);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (positions.isEmpty()) return;
    // An index below zero or past the last title is clamped here, so the box rests on the first or
    // last title; MagicIndicator instead imitates position data for such pages through
    // FragmentContainerHelper.getImitativePositionData.
    int index = Math.min(positions.size() - 1, Math.max(0, position));
    PositionData current = positions.get(index);
    PositionData next = positions.get(Math.min(positions.size() - 1, index + 1));
    float l = current.mContentLeft - horizontalPadding
        + (next.mContentLeft - current.mContentLeft) * endInterpolator.getInterpolation(positionOffset);
    float r = current.mContentRight + horizontalPadding
        + (next.mContentRight - current.mContentRight) * startInterpolator.getInterpolation(positionOffset);
    float t = current.mContentTop - verticalPadding;
    float b = current.mContentBottom + verticalPadding;
    rect.set(l, t, r, b);
    invalidate();
  }

  @Override
  public void onPageSelected(int position) {}

  @Override
  public void onPageScrollStateChanged(int state) {}

  @Override
  public void onPositionDataProvide(List<PositionData> dataList) {
    positions = new ArrayList<>(dataList);
  }

  public int getVerticalPadding() {
    return verticalPadding;
  }

  public void setVerticalPadding(int verticalPadding) {
    this.verticalPadding = verticalPadding;
  }

  public int getHorizontalPadding() {
    return horizontalPadding;
  }

  public void setHorizontalPadding(int horizontalPadding) {
    this.horizontalPadding = horizontalPadding;
  }

  public int getFillColor() {
    return fillColor;
  }

  public void setFillColor(int fillColor) {
    this.fillColor = fillColor;
  }

  public float getRoundRadius() {
    return roundRadius;
  }

  public void setRoundRadius(float roundRadius) {
    this.roundRadius = roundRadius;
    roundRadiusSet = true;
  }

  public void setStartInterpolator(Interpolator interpolator) {
    startInterpolator = interpolator != null ? interpolator : new LinearInterpolator();
  }

  public void setEndInterpolator(Interpolator interpolator) {
    endInterpolator = interpolator != null ? interpolator : new LinearInterpolator();
  }
}
