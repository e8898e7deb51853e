/*
 * Shows a background icon scaled to a fixed 40dp square and, once download progress arrives, a
 * ring over it that grows with the progress. The constructors build the bitmap and paints once.
 * The two setters store values, and onDraw turns progress and maxProgress into the ring's angle.
 */
package com.belteren.popfox.ai.ui.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.dp2pxF

class SmallGradeTestRecordView : View {
    private lateinit var mBitmap: Bitmap
    private lateinit var fillPaint: Paint
    private lateinit var progressPaint: Paint
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    private var isDownload: Boolean = false
    private var progress: Int = 0
    private var maxProgress: Int = 0
    private var sweepAngle: Float = 0.0f
    /**
     * Stroke width of the ring; onDraw also insets the arc bounds by half of this width.
     */
    private var progressWidth: Float = dp2pxF(5F)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initBitmap()
        initPaint()
    }

    // 将背景图缩放到 40dp x 40dp
    private fun initBitmap() {
        val backGroundBitmap: Bitmap =
            BitmapFactory.decodeResource(resources, R.drawable.ic_grade_test_record)
        val w: Float = backGroundBitmap.width.toFloat()
        val h: Float = backGroundBitmap.height.toFloat()

        val matrix = Matrix()
        // Separate x and y factors force an exact 40dp square and stretch a non-square source; a
        // 60px-wide icon where 40dp is 120px gets scaleW 2.0.
        val scaleW: Float = dp2px(40F) / w
        val scaleH: Float = dp2px(40F) / h
        matrix.postScale(scaleW, scaleH)

        mBitmap = Bitmap.createBitmap(
            backGroundBitmap,
            0,
            0,
            w.toInt(),
            h.toInt(),
            matrix,
            true
        )
    }

    private fun initPaint() {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)


        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint.setColor(Color.parseColor("#7EDDF8"))
        progressPaint.style = Paint.Style.STROKE //设置空心
        progressPaint.strokeWidth = progressWidth //设置画笔的宽度
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (isDownload) {
            // The stroke is centred on the arc's path, so insetting each edge by half the 5dp
            // width keeps the whole ring inside the bitmap area.
            val left: Float = (0 + progressWidth / 2)
            val top: Float = (0 + progressWidth / 2)
            val right: Float = (mBitmap.getWidth() - progressWidth / 2)
            val bottom: Float = (mBitmap.getHeight() - progressWidth / 2)

            // maxProgress must already hold a non-zero value; progress 30 with max 120 gives 0.25
            // * 360 = 90 degrees.
            sweepAngle = progress.toFloat() / maxProgress * 360

            canvas.drawBitmap(mBitmap, 0F, 0F, fillPaint)

            // A start angle of -90 degrees is 12 o'clock, and a positive sweep runs clockwise, so
            // 90 degrees fills the top-right quarter; useCenter false draws only the outline.
            canvas.drawArc(
                left,
                top,
                right,
                bottom,
                -90F,
                sweepAngle,
                false,
                progressPaint
            )
        } else {
            canvas.drawBitmap(mBitmap, 0F, 0F, fillPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth
        mHeight = measuredHeight
    }

    fun setMaxProgress(max: Int) {
        this.maxProgress = max
    }

    /**
     * The first call switches on the ring, and nothing here switches it off; postInvalidate lets a
     * background thread request the redraw.
     */
    fun setDownloadProgress(progress: Int) {
        isDownload = true
        this.progress = progress
        postInvalidate()
    }
}
