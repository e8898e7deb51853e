/*
 * Draws a circular progress indicator: a stroked ring in one colour, a filled pie wedge in a
 * second colour that sweeps clockwise from twelve o'clock in proportion to progress over the
 * maximum, and a short line from near the top toward the centre. The ring width, colours and
 * starting progress come from styled attributes read once in init. setProgress stores the value
 * and then, on a new background thread, calls the listener when progress equals the maximum and
 * requests a redraw.
 */
package com.belteren.popfox.ai.ui.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.dp2pxF

class CircleProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var mPaint: Paint
    private var rect = android.graphics.Rect()
    /**
     * Integer divisor of the sweep angle in onDraw, so it must not be zero.
     */
    private var maxProgress = 100


    private var mWidth = 0
    private var mColor = 0            // 圆形颜色
    private var mProgress = 0        // 圆圈中间的进度
    private var mTextColor = 0        // 字的颜色
    private var mTextSize = 0f
    private var mLoadColor = 0

    init {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.textSize = mTextSize
        mPaint.getTextBounds("%", 0, "%".length, rect)

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, defStyleAttr, 0)
        // The loop visits only the attributes actually set, so a field whose attribute is absent
        // keeps its initial 0 (for a colour, fully transparent).
        val n = typedArray.indexCount
        for (i in 0 until n) {
            when (val attr = typedArray.getIndex(i)) {
                R.styleable.CircleProgressBar_circleColor -> mColor = typedArray.getColor(attr, Color.BLACK)
                R.styleable.CircleProgressBar_circleWidth -> mWidth =
                    typedArray.getDimensionPixelSize(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt())
                R.styleable.CircleProgressBar_circleloadColor -> mLoadColor = typedArray.getColor(attr, Color.BLACK)
                R.styleable.CircleProgressBar_percentageProgress -> mProgress = typedArray.getInt(attr, 10)
                R.styleable.CircleProgressBar_textColor -> mTextColor = typedArray.getColor(attr, Color.BLACK)
                R.styleable.CircleProgressBar_textSize -> mTextSize = typedArray.getDimensionPixelSize(
                    attr,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
                ).toFloat()
            }
        }
        typedArray.recycle()
    }

    private var onProgressListener: (() -> Unit)? = null
    fun setOnProgressListener(listener: () -> Unit) {
        onProgressListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Both the x and y of the centre use width / 2, so the drawing is centred only when the
        // view is square.
        val centre = width / 2f    // 获取圆心的x坐标
        // Inset by half the stroke so the outer edge of the ring touches the view edge: width 200
        // and ring width 10 give centre 100 and radius 95.
        val wRadius = centre - mWidth / 2f    // 半径

        mPaint.strokeWidth = mWidth.toFloat() // 设置圆环的宽度
        mPaint.style = Paint.Style.STROKE // 空心

        mPaint.color = mColor  // 设置圆环的颜色

        // 画出圆环
        canvas.drawCircle(centre, centre, wRadius, mPaint)

        // mWidth / 2 is integer division; with the numbers above the oval spans 0..200, the outer
        // edge of the ring, so the wedge covers the ring as well as its inside.
        val oval = RectF(
            centre - wRadius - mWidth / 2,
            centre - wRadius - mWidth / 2,
            centre + wRadius + mWidth / 2,
            centre + wRadius + mWidth / 2
        )

        // 画进度
        mPaint.color = mLoadColor  // 设置进度的颜色
        mPaint.style = Paint.Style.FILL
        mPaint.strokeWidth = mWidth.toFloat()
        // The angle uses integer maths and is truncated: progress 33 of 100 gives 11880 / 100 =
        // 118 degrees. With useCenter true and FILL style the result is a pie slice.
        canvas.drawArc(oval, -90f, (360 * mProgress / maxProgress).toFloat(), true, mPaint)

        mPaint.color = mColor
        mPaint.strokeWidth = dp2pxF(2f)
        mPaint.strokeCap = Paint.Cap.ROUND
        // The line runs from 5dp below the top down to y equal to the radius, which is half a ring
        // width above the centre.
        canvas.drawLine(centre, dp2pxF(5f), centre, wRadius, mPaint)
    }

    fun setMaxProgress(max: Int){
        maxProgress = max
    }

    @Synchronized
    fun setProgress(progress: Int) {
        mProgress = progress
        // Computed while the lock is held, so the listener decision matches the value just stored.
        val reachedMax = progress == maxProgress
        Thread {
            // The listener runs on the new background thread, not the UI thread, so it must not
            // touch views directly; postInvalidate queues the redraw onto the UI thread.
            if (reachedMax) onProgressListener?.invoke()
            postInvalidate()      // 通知组件被重绘
        }.start()
    }

    @Synchronized
    fun getProgress(): Int {
        return mProgress
    }
}
