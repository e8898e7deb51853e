/*
 * Draws an icon scaled to 54dp square at the view's top-left corner. Once download progress
 * arrives, it also draws a progress ring over the icon. The ring starts at 12 o'clock and turns
 * clockwise, sweeping progress/maxProgress of a full circle. The sweep divides by maxProgress, so
 * setMaxProgress is meant to come before setDownloadProgress. The latter switches the view into
 * progress mode and requests a redraw.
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
import com.belteren.popfox.ai.extension.dp2pxF

class GradeTestRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private lateinit var mBitmap: Bitmap
    private lateinit var progressPaint: Paint
    private lateinit var fillPaint: Paint
    private var maxProgress: Int = 0
    private var progress: Int = 0
    private var sweepAngle: Float = 0f
    /**
     * Stroke width of the ring. The ring's bounds are inset by half of it on every side, so the
     * centred stroke ends at the bitmap's edge.
     */
    private var progressWidth = dp2pxF(5f)
    private var isDownload = false

    private var mWidth = 0
    private var mHeight = 0

    init {
        initBitmap()
        initPaint()
    }

    private fun initBitmap() {
        var bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_grade_test_record)
        val width = bitmap.width
        val height = bitmap.height
        val newW = dp2pxF(54f)
        val newH = dp2pxF(54f)
        val matrix = Matrix()
        // Scales each axis on its own, so the result is about 54dp by 54dp whatever the source's
        // aspect ratio. The final true turns on filtering for smoother scaling.
        matrix.postScale(newW / width, newH / height)
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        mBitmap = bitmap
    }

    private fun initPaint() {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint.color = Color.parseColor("#7EDDF8")
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = progressWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isDownload) {
            val left: Float = progressWidth / 2
            val top: Float = progressWidth / 2
            val right: Float = mBitmap.width - progressWidth / 2
            val bottom: Float = mBitmap.height - progressWidth / 2
            // Example: progress 25 of 100 gives a sweep of 90 degrees, from the top (-90) to 3
            // o'clock.
            sweepAngle = 360 * (progress.toFloat() / maxProgress)
            canvas.drawBitmap(mBitmap, 0f, 0f, fillPaint)
            canvas.drawArc(left, top, right, bottom, -90f, sweepAngle, false, progressPaint)
        } else {
            canvas.drawBitmap(mBitmap, 0f, 0f, fillPaint)
        }
    }

    fun setMaxProgress(max: Int) {
        this.maxProgress = max
    }

    /**
     * Once called, the view stays in progress mode. postInvalidate lets progress updates come from
     * threads other than the UI thread.
     */
    fun setDownloadProgress(progress: Int) {
        this.isDownload = true
        this.progress = progress
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth
        mHeight = measuredHeight
    }

}
