/*
 * Forwards sensor orientation updates from Android's OrientationEventListener: each callback
 * stores the angle in orientation, then notifies the listener, which gets no argument and reads
 * orientation itself.
 */
package com.belteren.popfox.ai.util

import android.content.Context
import android.view.OrientationEventListener

/**
 * 屏幕方向检测
 */
class OrientationDetector(context: Context) : OrientationEventListener(context) {

    /**
     * Also receives ORIENTATION_UNKNOWN (-1) when the device is near flat.
     */
    var orientation: Int = 0                  // 屏幕方向 0-360 范围
    private var listener: OrientationChangedListener? = null

    override fun onOrientationChanged(orientation: Int) {
        this.orientation = orientation
        listener?.onOrientationChanged()
    }

    fun setOrientationChangedListener(listener: OrientationChangedListener?) {
        this.listener = listener
    }

    /**
     * 监听屏幕方向改变
     */
    interface OrientationChangedListener {
        fun onOrientationChanged()
    }

}
