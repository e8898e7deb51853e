/*
 * A draggable image view that is kept inside the screen bounds and reports where it was dropped.
 * On press it saves its bounds and the touch point. Each move shifts its layout by the finger's
 * offset from that point. On release or cancel, isSuccess checks the target chosen through
 * getTarget. The listener then gets "success", or gets "failed" while the view snaps back to its
 * saved bounds.
 */
package com.belteren.popfox.ai.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.screenHeight
import com.belteren.popfox.ai.extension.screenWidth

class DragView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Touch position at press, in this view's own coordinates, used as the anchor for every move
     * delta.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Bounds at press, restored when a drop fails.
     */
    private var originL = 0
    private var originT = 0
    private var originR = 0
    private var originB = 0
    /**
     * Share of this view's own size that must overlap the target, so a 200 px wide view needs more
     * than 120 px.
     */
    private var mScale = 0.6

    /**
     * Receives "down" on press and "success" or "failed" on release or cancel.
     */
    private var onViewListener: ((type: String) -> Unit)? = null
    private var index: Int = 0
    private var view1: View? = null
    private var view2: View? = null
    private var view3: View? = null

    init {
        keepScreenOn = true
    }


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun setViewListener(onViewListener: ((type: String) -> Unit)?) {
        this.onViewListener = onViewListener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled view returns false, so it does not consume the gesture.
        if (!isEnabled) {
            return false
        } else {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    originL = left
                    originT = top
                    originR = right
                    originB = bottom
                    downX = event.x
                    downY = event.y
                    onViewListener?.invoke("down")
                }
                MotionEvent.ACTION_MOVE -> {
                    // event.x is relative to the view, and the view follows the finger, so the
                    // delta is measured against the press point each time: pressing at x=50 and
                    // moving to x=60 shifts the view 10 px, after which the finger is near local
                    // x=50 again.
                    val moveX = event.x - downX
                    val moveY = event.y - downY
                    // A zero delta skips the relayout.
                    if (moveX == 0f && moveY == 0f) {
                        return true
                    }
                    var newLeft = this.left + moveX.toInt()
                    var newTop = this.top + moveY.toInt()
                    var newRight = this.right + moveX.toInt()
                    var newBottom = this.bottom + moveY.toInt()
                    // Clamping keeps the width, so with width 200 and screenWidth 1080 a proposed
                    // right of 1100 becomes right 1080 and left 880.
                    if (newLeft < 0) {
                        newLeft = 0
                        newRight = 0 + this.width
                    } else if (newRight > screenWidth) {
                        newRight = screenWidth
                        newLeft = newRight - this.width
                    }
                    if (newTop < 0) {
                        newTop = 0
                        newBottom = newTop + this.height
                    } else if (newBottom > screenHeight) {
                        newBottom = screenHeight
                        newTop = newBottom - this.height
                    }

                    // Moves the view by calling layout directly, without changing its layout
                    // params.
                    this.layout(newLeft, newTop, newRight, newBottom)
                }
                MotionEvent.ACTION_UP -> {
                    this.isPressed = false
                    if (isSuccess()) {
                        onViewListener?.invoke("success")
                    } else {
                        onViewListener?.invoke("failed")
                        "=========失败=========".logD()
                        this.layout(originL, originT, originR, originB)
                    }
                }
                // Cancel is handled the same as release, so an interrupted drag is still judged
                // where it stopped.
                MotionEvent.ACTION_CANCEL -> {
                    this.isPressed = false
                    if (isSuccess()) {
                        onViewListener?.invoke("success")
                    } else {
                        onViewListener?.invoke("failed")
                        "=========失败=========".logD()
                        this.layout(originL, originT, originR, originB)
                    }
                }
                else -> return true
            }
            return true
        }

    }

    /**
     * Index picks which of the three views counts as the correct drop target.
     */
    fun getTarget(index: Int, view1: View, view2: View, view3: View) {
        this.index = index
        this.view1 = view1
        this.view2 = view2
        this.view3 = view3
    }

    /**
     * An index outside 0 to 2, or a null view for that index, gives false.
     */
    fun isSuccess(): Boolean {
        when (index) {
            0 -> {
                if (view1 != null) {
                    return isTargetView(view1!!)
                }
            }
            1 -> {
                if (view2 != null) {
                    return isTargetView(view2!!)
                }
            }
            2 -> {
                if (view3 != null) {
                    return isTargetView(view3!!)
                }
            }
        }
        return false
    }

    /**
     * 判断拖动的View是否已足够覆盖目标View
     */
    fun isTargetView(targetView: View): Boolean {
        // Success needs this view's right and bottom edges to pass the target's left and top edges
        // by more than 60% of its own width and height, but by less than 100 px past the target's
        // right and bottom. For example, width 200 needs right minus target.left above 120, so
        // right 650 against target.left 500 passes.
        val width = ((this.right - this.left) * mScale)
        val height = ((this.bottom - this.top) * mScale)
        val targetWidth = (this.right - targetView.left)
        val targetHeight = (this.bottom - targetView.top)
        return (height < targetHeight && this.bottom < targetView.bottom + 100
                && width < targetWidth && this.right < targetView.right + 100)
    }
}
