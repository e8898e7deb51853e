/*
 * A pan-and-pinch image view that draws its drawable through an image matrix (mMatrix) and handles
 * its own touches. The first draw that has a drawable centres the image. Each touch event moves
 * the image by how far the average of all finger positions moved, then goes to a
 * ScaleGestureDetector. Pinch callbacks from the detector scale the same matrix around the gesture
 * focus. Both paths write mMatrix back to imageMatrix to update the picture.
 */
package com.belteren.popfox.ai.ui.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class GestureImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(
    context, attrs, defStyleAttr
), View.OnTouchListener,
    ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Pointer count from the previous event; when the count changes, the drag reference point is
     * reset so the image does not jump.
     */
    private var prePointerCount = 0
    private var preX = 0f
    private var preY = 0f
    private var currentX = 0f
    private var currentY = 0f
    /**
     * Scratch buffer that receives the 3x3 matrix in getScale.
     */
    private val values = FloatArray(9)
    private var first = true
    private var mMatrix = Matrix()
    private lateinit var mScaleGestureDetector: ScaleGestureDetector
    override fun onDraw(canvas: Canvas) {
        if (first) {
            if (drawable == null) return
            // Runs only once a drawable exists, so centring waits for the first draw that has one.
            mMatrix = imageMatrix
            first = false
            // Example: a 200x100 drawable in a 1000x800 view is moved by (400, 350).
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            val width = width
            val height = height
            // Center the drawable inside the view on the first draw
            mMatrix.postTranslate(width / 2f - intrinsicWidth / 2f, height / 2f - intrinsicHeight / 2f)
            mMatrix.postScale(1f, 1f, width / 2f, height / 2f)
            imageMatrix = mMatrix
        }
        super.onDraw(canvas)
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        currentX = 0f
        currentY = 0f
        val pointerCount = event.pointerCount
        // Averages all pointers into one point; fingers at (100, 0) and (300, 200) give (200,
        // 100).
        for (i in 0 until pointerCount) {
            currentX += event.getX(i)
            currentY += event.getY(i)
        }
        currentX = currentX / pointerCount
        currentY = currentY / pointerCount
        // Reset the reference point when fingers are added or removed to avoid jumps
        if (pointerCount != prePointerCount) {
            preX = currentX
            preY = currentY
            prePointerCount = pointerCount
        }
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val dx = currentX - preX
                val dy = currentY - preY
                val rectF = RectF(
                    0f, 0f, (drawable?.intrinsicWidth ?: 0).toFloat(), (drawable?.intrinsicHeight ?: 0).toFloat()
                )
                mMatrix.mapRect(rectF)
                mMatrix.postTranslate(dx, dy)
                imageMatrix = mMatrix
                preX = currentX
                preY = currentY
            }
            // Resetting to 0 makes the next touch count as a pointer change, so it sets a new
            // reference point before any move.
            MotionEvent.ACTION_UP -> prePointerCount = 0
        }
        return mScaleGestureDetector.onTouchEvent(event)
    }


    override fun onScale(detector: ScaleGestureDetector): Boolean {

        val scaleFactor = detector.scaleFactor
        val scale = getScale()

        // Zooming out is still allowed above MAX_SCALE, and zooming in below MIN_SCALE. At scale
        // 5.2, a factor of 0.9 is applied but 1.1 is skipped.
        if (scale > MAX_SCALE && scaleFactor < 1f
            || scale < MIN_SCALE && scaleFactor > 1f
            || scale < MAX_SCALE && scale > MIN_SCALE
        ) {
            mMatrix.postScale(scaleFactor, scaleFactor, detector.focusX, detector.focusY)
        }

        imageMatrix = mMatrix

        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector?) {
    }

    /**
     * Reads the horizontal scale entry, which equals the zoom level for a matrix with no rotation
     * or skew.
     */
    private fun getScale(): Float {
        mMatrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
        return true
    }

    init {
        scaleType = ImageView.ScaleType.MATRIX
        setOnTouchListener(this)
        mScaleGestureDetector = ScaleGestureDetector(context, this)
    }

    companion object {
        private const val MAX_SCALE = 5f
        private const val MIN_SCALE = 0.2f
    }

}
