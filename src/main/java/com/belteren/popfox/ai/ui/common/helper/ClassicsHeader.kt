/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that plays a frame animation while a
 * refresh runs. It inflates refresh_head into itself, returns itself as the header view and uses
 * the Translate spinner style. Only onStartAnimator and onFinish act: the first starts the
 * animation, and the second stops it and rewinds it to the first frame. Drag, state and colour
 * callbacks are ignored.
 */
package com.belteren.popfox.ai.ui.common.helper

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.belteren.popfox.ai.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class ClassicsHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {

    var animationDrawable: AnimationDrawable? = null

    init {
        inflate(context, R.layout.refresh_head, this)
        // The background of refresh_head_view must be an AnimationDrawable. Any other drawable
        // type makes this cast throw, and a missing background leaves null, which the later !!
        // calls then throw on.
        animationDrawable =
            findViewById<View>(R.id.refresh_head_view).background as AnimationDrawable?
    }

    override fun getView(): View = this

    override fun getSpinnerStyle() = SpinnerStyle.Translate

    override fun setPrimaryColors(vararg ints: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        animationDrawable!!.start()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        animationDrawable!!.stop()
        animationDrawable!!.selectDrawable(0)
        // The returned 50 is how long the layout waits after finishing before it closes the
        // header.
        return 50
    }

    override fun isSupportHorizontalDrag() = false

    override fun onInitialized(refreshKernel: RefreshKernel, height: Int, extendHeight: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {

    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        refreshState: RefreshState,
        newState: RefreshState
    ) {

    }
}
