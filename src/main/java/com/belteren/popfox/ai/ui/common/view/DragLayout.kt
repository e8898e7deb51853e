/*
 * Lets the user drag one child, found by id after inflation, within this layout's padding using
 * ViewDragHelper. Touch interception and processing are handed to the helper. The clamp callbacks
 * store the last allowed position in mCurrentLeft and mCurrentTop. On release, bounce slides the
 * child to the nearer side edge while keeping its top, and computeScroll drives that settle
 * animation frame by frame. show holds a separate corner-docking check that calls the callback,
 * which therefore must be set before show runs.
 */
package com.belteren.popfox.ai.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.ui.common.callback.DragCallback

/**
 *  @Description 浮动拖拽
 **/
class DragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mDragHelper: ViewDragHelper
    private lateinit var dragView: View
    private var mCurrentLeft = 0
    private var mCurrentTop = 0

    private lateinit var callback: DragCallback

    init {
        mDragHelper = ViewDragHelper.create(this,
            object : ViewDragHelper.Callback() {
                override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                    Log.d(TAG, "tryCaptureView, left=${child.left}; top=${child.top}")
                    // Only the view found in onFinishInflate can be captured; other children
                    // ignore drags.
                    return child == dragView
                }

                override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                    Log.d(TAG, "left=$left; dx=$dx")
                    val minLeft = paddingLeft
                    val maxLeft = width - child.width - paddingRight
                    // Keeps the child inside the padding: width 400, child 100 and no padding
                    // allow 0..300, so a requested left of 350 becomes 300.
                    mCurrentLeft = left.coerceAtLeast(minLeft).coerceAtMost(maxLeft)
                    return mCurrentLeft
                }

                override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                    Log.d(TAG, "top=$top; dy=$dy")
                    val minTop = paddingTop
                    val maxTop = height - child.height - paddingBottom
                    mCurrentTop = top.coerceAtLeast(minTop).coerceAtMost(maxTop)
                    return mCurrentTop
                }

                override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                    super.onViewReleased(releasedChild, xvel, yvel)
                    bounce(releasedChild)
                }
            }
        )
    }

    /**
     * 释放触摸时，若拖到右下角，则回调成功并停靠到该位置
     */
    private fun show(releasedChild: View) {
        // rightTop and rightBottom are the docking left and top positions. With width 400, a child
        // 100 wide, and zero margin and padding, 400 - 50 - 50 = 300. The margins come from this
        // layout's own layoutParams, not the child's.
        val rightTop = width - dragView.width / 2 - releasedChild.width / 2 - ((layoutParams as? MarginLayoutParams)?.rightMargin ?: 0) - paddingRight
        val rightBottom = height - dragView.height / 2 - releasedChild.height / 2 - ((layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) - paddingBottom

        // Docks only when the child's centre is past both the docking left and docking top
        // positions.
        if (releasedChild.width / 2 + mCurrentLeft > rightTop && releasedChild.height / 2 + mCurrentTop > rightBottom) {
            callback.onSuccess()
            mDragHelper.settleCapturedViewAt(rightTop, rightBottom)
            invalidate()
        }
    }

    private fun bounce(releasedChild: View) {
        val midHorizontal = width / 2
        val viewHalfX = releasedChild.width / 2
        val minLeft = paddingLeft
        val maxLeft = width - releasedChild.width - paddingRight

        // Compares the child's centre with the layout's middle. With width 400 and child 100, left
        // 120 gives centre 170 < 200 and snaps to minLeft; left 160 gives 210 and snaps to
        // maxLeft.
        if (viewHalfX + mCurrentLeft < midHorizontal) mDragHelper.settleCapturedViewAt(minLeft, mCurrentTop)
        else mDragHelper.settleCapturedViewAt(maxLeft, mCurrentTop)

        // Starts the redraw loop in which computeScroll advances the settle animation.
        invalidate()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return mDragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mDragHelper.processTouchEvent(event)
        // Returning true keeps the rest of the gesture coming to this layout so the helper sees
        // every move.
        return true
    }

    override fun computeScroll() {
        super.computeScroll()
        // Each frame moves the child one step and invalidates again until settling finishes.
        if (mDragHelper.continueSettling(true)) invalidate()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The inflated layout must contain a child with this id before any drag starts.
        dragView = findViewById(R.id.link_preview_view)
    }

    fun setCallback(callback: DragCallback){
        this.callback = callback
    }

    companion object {
        private const val TAG = "DragLayout"
    }
}
