/*
 * Draws a circular percentage indicator: a background ring, a progress arc or pie wedge starting
 * at the top, and an optional centered label. The constructor reads the styled attributes once
 * into fields and measures the "%" glyph. onDraw reuses one Paint, resetting its color, style and
 * stroke width before each of its three steps. setProgress stores the value and requests a redraw,
 * which onDraw picks up on its next pass.
 */
package com.belteren.popfox.ai.ui.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.logD

class NumberCircleProgressBar : View {

    private var mTextSize //字体大小
            = 0f
    private var mTextColor //字的颜色
            = 0

    /**
     * Compared against the companion constants STROKE and FILL; any other value still draws the
     * background ring and the label, but no progress.
     */
    private var mProgressType //圆环的类型，1代表圆环，0代表饼状
            = 0
    /**
     * Read as a share of maxProgress, so 100 is a full circle; nothing here clamps it.
     */
    private var mProgress //当前进度
            = 0
    private var mLoadColor //圆弧的颜色，即进度颜色
            = 0
    /**
     * Any nonzero value shows the label; only 0 hides it.
     */
    private var mIsShowText = 1
    private var mAnnulusWidth //圆环宽度
            = 0
    private var mAnnulusColor = 0 //圆环背景色

    private var rect = Rect() //获取字的边框
    private var mPaint = Paint() //画笔
    private val maxProgress = 100 // 总进度

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CircleProgressBar, defStyle, 0
        )
        // getIndex visits only attributes that are set in the XML, so unset ones keep the field
        // initializers of 0 rather than the getter defaults.
        val indexCount = array.indexCount
        for (i in 0 until indexCount) {
            // 按属性在 CircleProgressBar 样式数组中的下标读取
            when (val attr = array.getIndex(i)) {
                R.styleable.CircleProgressBar_circleColor -> mAnnulusColor =
                    array.getColor(attr, Color.BLACK)

                R.styleable.CircleProgressBar_circleWidth -> mAnnulusWidth = array.getDimensionPixelSize(
                    attr,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        resources.displayMetrics
                    ).toInt()
                )

                R.styleable.CircleProgressBar_circleisShowText -> mIsShowText =
                    array.getInt(attr, 1)

                R.styleable.CircleProgressBar_circleloadColor -> mLoadColor =
                    array.getColor(attr, Color.BLACK)

                R.styleable.CircleProgressBar_percentageProgress -> mProgress = array.getInt(attr, 10)
                R.styleable.CircleProgressBar_progressType -> mProgressType =
                    array.getInt(attr, STROKE)

                R.styleable.CircleProgressBar_textColor -> mTextColor =
                    array.getColor(attr, Color.BLACK)

                R.styleable.CircleProgressBar_textSize -> mTextSize =
                    array.getDimensionPixelSize(
                        attr,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            15f,
                            resources.displayMetrics
                        ).toInt()
                    )
                    .toFloat()
            }
        }
        // The TypedArray must not be read after this call, so recycle comes after the loop.
        array.recycle()
        mPaint.textSize = mTextSize
        // The bounds of "%" at mTextSize give the glyph height that onDraw uses to center the
        // label, so the text size must be set first.
        mPaint.getTextBounds("%", 0, 1, rect)
    }

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    ) {
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the width serves as the center on both axes, so the drawing assumes a square view;
        // with width 200 and ring width 10, the center is (100,100) and rad is 95.
        val x = width / 2.0f
        val rad = x - mAnnulusWidth / 2.0f

        //1.绘制背景圆环
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = mAnnulusWidth.toFloat()
        mPaint.style = Paint.Style.STROKE
        mPaint.color = mAnnulusColor
        canvas.drawCircle(x, x, rad, mPaint)

        // 2.绘制进度
        mPaint.color = mLoadColor
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mAnnulusWidth.toFloat()
        when (mProgressType) {
            STROKE -> {
                mPaint.style = Paint.Style.STROKE
                // The sweep is computed in integers and then converted: progress 25 gives
                // 25*360/100 = 90 degrees, clockwise from -90 (the top).
                canvas.drawArc(
                    RectF(x - rad, x - rad, x + rad, x + rad),
                    -90f,
                    (mProgress * 360 / maxProgress).toFloat(), false, mPaint
                )
            }

            FILL -> {
                mPaint.style = Paint.Style.FILL
                // The oval grows by half the ring width on each side so the wedge reaches the
                // ring's outer edge; with the numbers above it spans 0 to 200, and useCenter true
                // closes it into a pie.
                canvas.drawArc(
                    RectF(
                        x - rad - mAnnulusWidth / 2,
                        x - rad - mAnnulusWidth / 2,
                        x + rad + mAnnulusWidth / 2, x + rad + mAnnulusWidth / 2
                    ), -90f, (mProgress * 360 / maxProgress).toFloat(), true, mPaint
                )
            }
        }

        // 3.内部文字
        if (mIsShowText == 0) {
            // A value of 0 hides the text. The default is 1, so the percentage shows unless the
            // attribute is set to 0.
            return
        }
        // With maxProgress at 100, this equals mProgress, so 37 becomes "37%".
        val text = ((mProgress.toFloat() / maxProgress) * 100).toInt()
        mPaint.color = mTextColor
        mPaint.style = Paint.Style.FILL
        mPaint.strokeWidth = 3f
        val textWidth = mPaint.measureText("$text%")
        // The baseline sits half the "%" height below the center, which centers the label
        // vertically.
        canvas.drawText("$text%", x - textWidth / 2, x + rect.height() / 2, mPaint)
    }

    @Synchronized
    fun setProgress(progress: Int) {
        mProgress = progress
        // 刷新View
        Thread { // 主线程中来执行刷新
            if (mProgress == maxProgress) {
                logD("===============进度完成==============")
            }
            // postInvalidate may be called off the UI thread and schedules onDraw on it.
            postInvalidate()
        }.start()
    }

    @Synchronized
    fun getProgress(): Int {
        return mProgress
    }

    companion object {
        //圆环
        const val STROKE = 1

        //饼状
        const val FILL = 0
    }
}
