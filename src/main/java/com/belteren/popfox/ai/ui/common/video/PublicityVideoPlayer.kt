/*
 * Extends StandardGSYVideoPlayer with its own layout: it exposes the layout_bottom bar as mBottom,
 * draws the start button with the app's play and pause icons, and clears the gesture flags after
 * each drag check; RhythmVideoPlayer reuses all of this with another layout.
 */
package com.belteren.popfox.ai.ui.common.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import com.belteren.popfox.ai.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * Landscape player of the course publicity video: top bar with back, bottom bar with progress; no swipe gestures or double tap.
 */
open class PublicityVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    lateinit var mBottom: LinearLayout

    override fun init(context: Context?) {
        super.init(context)
        // Looked up after super.init, which inflates the layout named by getLayoutId.
        mBottom = findViewById(R.id.layout_bottom)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_publicity_video_player
    }

    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            // Pause icon while playing and start icon in every other state; background resource 0
            // removes any background.
            imageView.setImageResource(if (mCurrentState == CURRENT_STATE_PLAYING) R.drawable.ic_system_pause else R.drawable.ic_system_start)
            imageView.setBackgroundResource(0)
        } else {
            super.updateStartImage()
        }
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // The base logic runs first, and then the position, volume and brightness choices it made
        // for this drag are cleared.
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    override fun touchDoubleUp(e: MotionEvent?) {
    }
}
