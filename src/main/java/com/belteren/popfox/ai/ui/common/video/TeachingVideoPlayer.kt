/*
 * Puts the GSY standard player on its own layout and blanks out its gesture handlers. onPrepared
 * schedules a single picture check one second ahead, and onDetachedFromWindow cancels it. The
 * check reads the shared GSY video manager, not this view's own state.
 */
package com.belteren.popfox.ai.ui.common.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.belteren.popfox.ai.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * Player of guide and title videos: picture only, taps do nothing. The video callback gets 1 when
 * a second after start the video still has no picture size (sound without picture).
 */
class TeachingVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private var videoCallBack: ((Int) -> Unit)? = null

    /**
     * In this lambda `this` is the player. The check reports only if the shared manager still
     * names this view as its listener, so a player whose manager has moved on to another view
     * stays silent.
     */
    private val pictureCheck = Runnable {
        val manager = gsyVideoManager
        if (manager.listener() == this && isInPlayingState &&
            manager.currentVideoWidth == 0 && manager.currentVideoHeight == 0
        ) {
            videoCallBack?.invoke(1)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.teaching_video_player
    }

    fun setOnVideoCallBack(callBack: (Int) -> Unit) {
        videoCallBack = callBack
    }

    override fun onPrepared() {
        super.onPrepared()
        // Removing first leaves a single pending check when onPrepared runs again, so the
        // one-second delay counts from the latest prepare.
        removeCallbacks(pictureCheck)
        postDelayed(pictureCheck, 1000)
    }

    override fun onDetachedFromWindow() {
        // Stops a pending check from firing after the view has left the window.
        removeCallbacks(pictureCheck)
        super.onDetachedFromWindow()
    }

    /**
     * These empty overrides, and the two below, replace the base player's handling of moves, taps
     * and double taps on the surface.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
    }

    override fun touchSurfaceUp() {
    }

    override fun touchDoubleUp(e: MotionEvent?) {
    }
}
