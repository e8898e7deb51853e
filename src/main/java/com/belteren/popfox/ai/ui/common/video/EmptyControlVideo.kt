/*
 * Has the same overrides as AdVideo, with R.layout.empty_control_video as the layout; the base
 * class's constructors and playback are kept.
 */
package com.belteren.popfox.ai.ui.common.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.belteren.popfox.ai.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * Picture only: no controls, and taps or drags on the picture do nothing.
 */
class EmptyControlVideo : StandardGSYVideoPlayer {

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.empty_control_video
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
    }

    override fun touchSurfaceUp() {
    }

    /**
     * Empty, so a double tap on the picture runs none of the base class's handling.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
    }
}
