/*
 * Colours an image built from the bitmap layers of a LayerDrawable background. A tap is mapped
 * from view coordinates to drawable coordinates with two scale factors. The topmost-indexed layer
 * hit first, the lowest index with a non-zero pixel there, is then tinted with the current colour,
 * or cleared in eraser mode. Each change pushes the layer index and its previous filter onto two
 * parallel lists, which revokeStep pops to undo. initResource must run after the background is
 * set, and ideally after measuring, so the scale factors are non-zero.
 */
package com.belteren.popfox.ai.ui.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 *  @Description 多图层着色
 **/
class ColorImageBaseLayerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    private var mDrawables: LayerDrawable? = null

    /**
     * View size divided by the drawable's intrinsic size: a view 600 wide over a drawable 300 wide
     * gives 2, so a touch at x 150 samples pixel 75.
     */
    private var mScaleX: Float = 0f
    private var mScaleY: Float = 0f
    private var mColor = Color.RED
    private var isEraser = false
    /**
     * Parallel undo stacks: entry k of listIndex is the layer whose filter entry k of listColor
     * held before the change; both lists always change together.
     */
    private val listIndex = mutableListOf<Int>()
    private val listColor = mutableListOf<ColorFilter?>()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mDrawables?.let {
            mScaleX = measuredWidth * 1F / it.intrinsicWidth
            mScaleY = measuredHeight * 1F / it.intrinsicHeight
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val findDrawableIndex = findDrawableIndex((event.x / mScaleX).toInt(), (event.y / mScaleY).toInt())
                mDrawables?.let {

                    val d = it.getDrawable(findDrawableIndex)

                    if (isEraser) {
                        // An erase is recorded only if the layer was tinted, so undo never replays
                        // a no-op. Painting always records the old filter, even null, so undoing a
                        // first tint clears it.
                        if (d.colorFilter != null) {
                            listColor.add(d.colorFilter)
                            listIndex.add(findDrawableIndex)
                        }
                        d.clearColorFilter()
                    } else {
                        listColor.add(d.colorFilter)
                        listIndex.add(findDrawableIndex)
                        d.colorFilter = PorterDuffColorFilter(mColor, PorterDuff.Mode.SRC_IN)
                    }
                }
            }
        }
        // Only ACTION_DOWN does any work.
        return super.onTouchEvent(event)
    }

    /**
     * Scans layers from index 0 and returns the first whose bitmap pixel at (x, y) is non-zero. A
     * coordinate outside a bitmap makes getPixel throw; the exception is caught and that layer is
     * skipped. When no layer matches, the result is 0, so a miss tints layer 0.
     */
    private fun findDrawableIndex(x: Int, y: Int): Int {
        mDrawables?.let {
            for (i in 0 until it.numberOfLayers) {
                val d = it.getDrawable(i)
                // Every layer must be a BitmapDrawable; this cast is outside the try.
                val bmp: Bitmap = (d as BitmapDrawable).bitmap

                try {
                    if (bmp.getPixel(x, y) != 0) {
                        return i
                    }
                } catch (ex: Exception) {
                }
            }
        }
        return 0
    }

    fun initResource() {
        // The background must already be a LayerDrawable, or this cast throws.
        mDrawables = background as LayerDrawable

        mDrawables?.let {
            mScaleX = measuredWidth * 1F / it.intrinsicWidth
            mScaleY = measuredHeight * 1F / it.intrinsicHeight
        }
    }

    fun setImageColor(color: Int) {
        this.mColor = color
    }

    /**
     * Clears the undo history too, so a clear cannot be revoked.
     */
    fun clearView() {
        listColor.clear()
        listIndex.clear()

        mDrawables?.let {
            for (i in 0 until it.numberOfLayers) {
                it.getDrawable(i).clearColorFilter()
            }
        }
    }

    /**
     * True when at least one layer currently carries a colour filter.
     */
    fun findColorFilter(): Boolean {
        mDrawables?.let {
            for (i in 0 until it.numberOfLayers) {
                if (it.getDrawable(i).colorFilter != null) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 橡皮擦
     */
    fun isEraser(flag: Boolean) {
        this.isEraser = flag
    }

    /**
     * Pops the latest change and restores that layer's previous filter, clearing it when the
     * recorded filter was null.
     */
    fun revokeStep() {
        if (listIndex.size > 0) {
            val index = listIndex.removeAt(listIndex.size - 1)
            val filter = listColor.removeAt(listColor.size - 1)
            mDrawables?.let {
                val drawable = it.getDrawable(index)
                if (filter == null) {
                    drawable.clearColorFilter()
                } else {
                    drawable.colorFilter = filter
                }
            }
        }
    }

}
