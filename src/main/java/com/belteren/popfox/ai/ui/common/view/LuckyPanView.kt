/*
 * A prize wheel with one white pie sector per bitmap, each bitmap drawn inside the wheel. tmpAngle
 * holds the wheel's rotation and is shared by drawing, the spin animation and the index lookup.
 * setBitmaps sets the sector count and angle, so it comes before drawing or spinning. startRotate
 * animates tmpAngle with a ValueAnimator and redraws on every frame. When the animation ends, the
 * sector index from queryPosition goes to the callback set with setOnAnimationEnd.
 */
package com.belteren.popfox.ai.ui.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.ViewCompat
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class LuckyPanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var panNum: Int = 0
    /**
     * Degrees per sector, found by integer division of 360 by panNum.
     */
    private var sweepAngle = 0
    private var tmpAngle = 0
    private var mRadius = 0
    private val mArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }
    private val bitmaps = ArrayList<Bitmap>()
    private var animationEnd: ((Int) -> Unit)? = null
    fun setOnAnimationEnd(anim: ((Int) -> Unit)?) {
        animationEnd = anim
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mWidth = width - paddingLeft - paddingRight
        val mHeight = height - paddingTop - paddingBottom
        val diameter = min(mWidth, mHeight)
        mRadius = diameter / 2
        val mRange = RectF(paddingLeft.toFloat(), paddingTop.toFloat(), (paddingLeft + mWidth).toFloat(), (paddingTop + mHeight).toFloat())
        // When panNum is not a multiple of 4, the sectors are moved back half a sector. Example: 6
        // sectors at 60 degrees with tmpAngle 60 put the first sector at 30 to 90 degrees.
        var mStartAngle = if (panNum % 4 == 0) tmpAngle else tmpAngle - sweepAngle / 2
        for (i in 0 until panNum) {
            canvas.drawArc(mRange, mStartAngle.toFloat(), sweepAngle.toFloat(), true, mArcPaint)
            mStartAngle += sweepAngle
        }
        for (i in 0 until panNum) {
            // Icon i sits i sectors on from the field, which drawing leaves as it is.
            val tmpAngle = (if (panNum % 4 == 0) tmpAngle + sweepAngle / 2 else tmpAngle) + i * sweepAngle
            drawIcon(paddingLeft + mWidth / 2, paddingTop + mHeight / 2, mRadius, tmpAngle.toFloat(), i, canvas)
        }
    }

    private fun drawIcon(mX: Int, mY: Int, mRadius: Int, startAngle: Float, i: Int, mCanvas: Canvas) {
        // Each icon's centre is three quarters of the radius out from the wheel centre. With
        // radius 200, imgWidth is 50, the distance is 150, and integer maths gives a half-side of
        // 33, so the square is 66 px.
        val imgWidth = (mRadius / 4)
        val angle = Math.toRadians((startAngle + sweepAngle).toDouble()).toFloat()
        val x = (mX + (mRadius / 2 + imgWidth) * cos(angle)).toFloat()
        val y = (mY + (mRadius / 2 + imgWidth) * sin(angle)).toFloat()
        val rect = RectF(x - imgWidth * 2 / 3, y - imgWidth * 2 / 3, x + imgWidth * 2 / 3, y + imgWidth * 2 / 3)
        val bitmap = bitmaps[i]
        mCanvas.drawBitmap(bitmap, null, rect, null)
    }

    fun startRotate(pos: Int) {
        // Adds 4 to 9 whole turns. A negative pos lands at a random angle; otherwise the extra
        // angle turns the wheel from the current index toward pos.
        var circle: Int = (Math.random() * 6).toInt() + 4
        val randomAngle: Int = if (pos < 0) {
            (Math.random() * 360).toInt()
        } else {
            val originPosition: Int = queryPosition()
            if (pos > originPosition) {
                circle--
                360 - (pos - originPosition) * sweepAngle
            } else if (pos < originPosition) {
                (originPosition - pos) * sweepAngle
            } else {
                0
            }
        }
        val totalAngle = circle * 360 + randomAngle
        // Integer division: randomAngle/360 adds nothing while randomAngle is below 360. For
        // example, circle 5 with randomAngle 200 gives 5000 ms.
        val duration: Long = (circle + randomAngle / 360) * 1000L
        val targetAngle = tmpAngle + totalAngle
        // Snap the final angle to the middle of a sector
        val endValue: Int = targetAngle - targetAngle % 360 % sweepAngle + sweepAngle / 2
        val animator = ValueAnimator.ofInt(tmpAngle, endValue)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = duration
        animator.addUpdateListener {
            // Adding 360 and taking the remainder again keeps tmpAngle within 0 to 359, even when
            // the value is negative.
            tmpAngle = (it.animatedValue as Int) % 360
            tmpAngle += 360
            tmpAngle %= 360
            ViewCompat.postInvalidateOnAnimation(this@LuckyPanView)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                val position = queryPosition()
                animationEnd?.invoke(position)
            }
        })
        animator.start()
    }

    private fun queryPosition(): Int {
        // Normalize the current angle into [0, 360)
        tmpAngle = (tmpAngle % 360 + 360) % 360
        // The raw sector under the angle. With 4 sectors the index goes up by one, to match the
        // unshifted drawing used when panNum is a multiple of 4.
        var position = tmpAngle / sweepAngle
        if (panNum == 4) position += 1
        position = calcumAngle(position)
        return position
    }

    private fun calcumAngle(pos: Int): Int {
        // Counts sectors back from panNum/2. With 6 sectors, a raw 1 maps to 2, a raw 3 maps to 0
        // and a raw 4 maps to 5.
        if (pos < 0 || pos > panNum / 2) {
            return panNum / 2 + (panNum - pos)
        } else {
            return panNum / 2 - pos
        }
    }

    fun setBitmaps(bitmaps: ArrayList<Bitmap>) {
        this.bitmaps.clear()
        this.bitmaps.addAll(bitmaps)
        panNum = bitmaps.size
        // The wheel starts turned by one sector. keepScreenOn holds the display on while this view
        // is attached.
        sweepAngle = 360 / panNum
        tmpAngle = sweepAngle
        keepScreenOn = true
        invalidate()
    }
}
