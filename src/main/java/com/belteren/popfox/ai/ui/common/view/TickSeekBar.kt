/*
 * Extends the seek bar so that, after the standard drawing, it paints a tick icon and a 1-based
 * number at each position given to setTicks. Positions use the same units as max and map to x
 * pixels across the full view width.
 */
package com.belteren.popfox.ai.ui.common.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.dp2pxF
import java.math.BigDecimal

class TickSeekBar: AppCompatSeekBar {

    /**
     * 画滑道刻度的paint
     */
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val mTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#7AA51A")
        textSize = dp2pxF(12f)
        this.isFakeBoldText = true
        this.textAlign = Paint.Align.CENTER
    }

    /**
     * 刻度点列表
     */
    private var mTickList: ArrayList<Int> = ArrayList()

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.let {
            drawTicks(it)
        }
    }

    fun setTicks(list: ArrayList<Int>) {
        // The entries are copied, so later changes to the caller's list show only after another
        // setTicks call.
        mTickList.clear()
        mTickList.addAll(list)
        invalidate()
    }

    private fun drawTicks(canvas: Canvas) {
        // The fraction is floored to two decimals before scaling. Pos 25 with max 60 gives 0.41,
        // which puts the icon's left edge at 205px in a 500px view. Max 0 makes divide throw.
        mTickList.forEachIndexed { index, pos ->
            val startPoint = BigDecimal(pos)
                .divide(BigDecimal(max), 2, BigDecimal.ROUND_FLOOR)
                .multiply(BigDecimal(width)).toFloat()
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_video_tick)
            val offsetY = bitmap.height / 2
            val bitWidth = bitmap.width
            canvas.drawBitmap(bitmap, startPoint, height / 2 - offsetY - dp2pxF(1f), mPaint)
            // The centre-aligned paint centres the number on the icon. Its baseline sits 2dp above
            // the icon's bottom edge.
            canvas.drawText((index + 1).toString(), startPoint + bitWidth / 2, height / 2f + offsetY - dp2pxF(3f), mTextPaint)
        }
    }
}
