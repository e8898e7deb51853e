/*
 * Draws a download icon bitmap and, once progress is reported, a gradient ring over it that grows
 * clockwise from the top. The bitmap is decoded in init and the paint gradient is built from its
 * size. Everything is drawn from the top-left corner at the bitmap's pixel size. Callers set the
 * maximum with setMaxProgress, then push values through setDownloadProgress, which switches to
 * ring mode.
 */
package com.belteren.popfox.ai.ui.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.dp2pxF

/********************
 *
 * 功能描述:自定义了下载进度
 */
class EnBookDownloadView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {
    /**
     * Progress and maxProgress are in caller units; sweepAngle is derived from them on each draw.
     */
    private var progress: Int = 0
    private var maxProgress: Int = 0
    private var sweepAngle: Float = 0F
    private var isDownload: Boolean = false
    private var progressWidth: Float = dp2pxF(5F)
    private lateinit var bitmap: Bitmap
    private lateinit var progressPaint: Paint
    private lateinit var fillPaint: Paint

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_en_download)
        initPaint()
    }

    private fun initPaint() {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The gradient runs from the bitmap's corner to its centre and is mirrored beyond that, so
        // the colours reflect back toward the opposite corner.
        val shader = LinearGradient(
            0F,
            0F,
            bitmap.width / 2F,
            bitmap.height / 2F,
            Color.parseColor("#FAD94F"),
            Color.parseColor("#FF9515"),
            Shader.TileMode.MIRROR
        )
        progressPaint.setShader(shader)
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = progressWidth
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 下载部分 - 圆环进度+中心下载图标
        if (isDownload) {//显示圆环进度
            // 绘制圆环进度
            val left = progressWidth / 2 + dp2px(5F)
            // The arc box is inset by half the stroke so the ring stays inside it, with a 5dp
            // margin on the top, left and right and 6dp at the bottom.
            val top = progressWidth / 2 + dp2px(5F)
            val right = bitmap.width - dp2px(5F) - progressWidth / 2
            val bottom = bitmap.height - dp2px(6F) - progressWidth / 2
            // Progress 25 of max 100 gives 90 degrees, which starting from -90 (twelve o'clock)
            // reaches three o'clock.
            sweepAngle = (progress.toFloat() / maxProgress) * 360

            // 绘制中心下载图标
            canvas.drawBitmap(bitmap, 0F, 0F, fillPaint)

            // The ring is drawn after the bitmap so it sits on top of the icon.
            canvas.drawArc(left, top, right, bottom, -90F, sweepAngle, false, progressPaint)
        } else {//未下载
            canvas.drawBitmap(bitmap, 0F, 0F, fillPaint)
        }
    }


    fun setMaxProgress(max: Int) {
        this.maxProgress = max
    }

    fun setDownloadProgress(progress: Int) {
        // Once set, isDownload stays true for the life of the view, and postInvalidate allows
        // calls from a background thread.
        this.isDownload = true
        this.progress = progress
        postInvalidate()
    }


}
