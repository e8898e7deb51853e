/*
 * Draws a download icon bitmap at the top-left corner. After the first setDownloadProgress call,
 * it also draws a clockwise arc from twelve o'clock with a two-colour gradient stroke. The arc's
 * angle is progress over maxProgress. maxProgress starts at 0, so setMaxProgress should be called
 * before any progress is reported.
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
import com.belteren.popfox.ai.extension.dp2pxF

class CnBookDownloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private lateinit var fillPaint: Paint
    private var progressWidth = dp2pxF(3.0f)
    private lateinit var progressPaint: Paint
    /**
     * Divisor of the sweep angle, so it must be set to a non-zero value before a download is
     * shown.
     */
    private var maxProgress = 0
    private var progress = 0
    private var isDownload = false
    private var sweepAngle = 0f
    private val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_cn_download)


    init {
        initPaint()
    }

    private fun initPaint() {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        progressPaint.apply {
            // The gradient runs from the origin to the bitmap centre and is mirrored beyond it, so
            // the colours reflect back across the rest of the arc.
            shader = LinearGradient(0f, 0f, bitmap.width / 2f, bitmap.height / 2f, Color.parseColor("#FAD94F"),
                Color.parseColor("#FF9515"), Shader.TileMode.MIRROR)
            style = Paint.Style.STROKE
            strokeWidth = progressWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (isDownload) {
            // The arc bounds are inset by half the stroke width so the whole stroke stays inside
            // the bitmap's area.
            val left = progressWidth / 2
            val top = progressWidth / 2
            val right = bitmap.width - progressWidth/2
            val bottom = bitmap.height - progressWidth/2

            // Float division: progress 25 of 100 gives 0.25 * 360 = 90 degrees.
            sweepAngle = progress.toFloat() / maxProgress * 360f
            canvas.drawBitmap(bitmap, 0f, 0f, fillPaint)
            canvas.drawArc(left, top, right,
                bottom, -90f, sweepAngle, false, progressPaint)
        } else {
            canvas.drawBitmap(bitmap, 0f, 0f, fillPaint)
        }
    }

    fun setMaxProgress(max: Int) {
        this.maxProgress = max
    }

    /**
     * isDownload is only ever set to true, so once any progress is reported the arc stays visible.
     */
    fun setDownloadProgress(progress: Int) {
        this.isDownload = true
        this.progress = progress
        postInvalidate()
    }
}
