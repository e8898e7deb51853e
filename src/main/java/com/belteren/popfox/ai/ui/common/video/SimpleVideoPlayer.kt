package com.belteren.popfox.ai.ui.common.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.ui.common.callback.VideoListener
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * Small player of the link screens: a start button over a cover, no swipe gestures or double tap.
 * The start button is public so screens can lock it while they record; a tap on it is reported
 * to the video listener before the player starts or pauses.
 */
class SimpleVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    lateinit var mStart: View
    lateinit var mCoverImage: ImageView
    private var videoListener: VideoListener? = null

    override fun init(context: Context?) {
        super.init(context)
        mStart = findViewById(R.id.start)
        mCoverImage = findViewById(R.id.thumbImage)
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.visibility = VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_simple_video_player
    }

    fun setOnVideoListener(listener: VideoListener) {
        videoListener = listener
    }

    override fun clickStartIcon() {
        videoListener?.onClickStart()
        super.clickStartIcon()
    }

    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            imageView.setImageResource(if (mCurrentState == CURRENT_STATE_PLAYING) R.drawable.ic_system_pause else R.drawable.ic_system_start)
            imageView.setBackgroundResource(0)
        } else {
            super.updateStartImage()
        }
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    override fun touchDoubleUp(e: MotionEvent?) {
    }

    fun loadCoverImage(url: String, res: Int) {
        // frame(1000000) takes the frame one second into a video URL; res shows while loading and
        // on failure.
        Glide.with(context.applicationContext)
            .setDefaultRequestOptions(RequestOptions().frame(1000000).centerCrop().error(res).placeholder(res))
            .load(url)
            .into(mCoverImage)
    }
}
