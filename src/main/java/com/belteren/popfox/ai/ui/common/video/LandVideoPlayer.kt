/*
 * A player view built on GSYVideoPlayer's standard player, with its own layout and start icons and
 * a cover image. Double taps are ignored, and swipes never seek or change volume or brightness. A
 * tap on the surface is passed on as a click on the cover image. loadCoverImage loads that cover
 * with a fallback drawable, and getProgress gives callers the base seek bar.
 */
package com.belteren.popfox.ai.ui.common.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belteren.popfox.ai.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class LandVideoPlayer : StandardGSYVideoPlayer {
    lateinit var mCoverImage: ImageView
    private var mCoverOriginUrl: String? = null
    private var mDefaultRes = 0
    var cashBack = false
    lateinit var mTop: LinearLayout
    lateinit var mBottom: LinearLayout

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The thumbnail is forced visible only in state -1, normal or error, so it does not cover a
     * video that is already playing or paused.
     */
    override fun init(context: Context) {
        super.init(context)
        mCoverImage = findViewById(R.id.thumbImage)
        mTop = findViewById(R.id.layout_top)
        mBottom = findViewById(R.id.layout_bottom)
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.visibility = VISIBLE
        }
    }

    /**
     * Passes each tap on the surface to the cover image as a click, so a click listener on
     * mCoverImage handles surface taps.
     */
    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
        mCoverImage.performClick()
    }

    override fun touchDoubleUp(e: MotionEvent?) {
        // 忽略双击
    }

    /**
     * Only the playing state shows the pause icon, and every other state shows start. A start
     * button that is not an ImageView keeps the base behaviour.
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    imageView.setImageResource(R.drawable.ic_system_pause)
                    imageView.setBackgroundResource(0)
                }

                CURRENT_STATE_ERROR -> {
                    imageView.setImageResource(R.drawable.ic_system_start)
                    imageView.setBackgroundResource(0)
                }

                CURRENT_STATE_AUTO_COMPLETE -> {
                    imageView.setImageResource(R.drawable.ic_system_start)
                    imageView.setBackgroundResource(0)
                }

                else -> {
                    imageView.setImageResource(R.drawable.ic_system_start)
                    imageView.setBackgroundResource(0)
                }
            }
        } else {
            super.updateStartImage()
        }
    }

    //滑动时不调整进度、音量和亮度
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // The flags are cleared after super has run, so whatever super decided from the deltas is
        // cancelled before the move is applied.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    /**
     * res serves as both placeholder and error image, so res is shown while loading and stays if
     * the load fails. frame(1000000) takes a still frame at that offset in microseconds when the
     * URL is a video.
     */
    fun loadCoverImage(url: String, res: Int) {
        mDefaultRes = res
        mCoverOriginUrl = url
        Glide.with(context.applicationContext)
            .setDefaultRequestOptions(
                RequestOptions()
                    .frame(1000000)
                    .centerCrop()
                    .error(res)
                    .placeholder(res)
            )
            .load(url)
            .into(mCoverImage)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_land_video_player
    }

    /**
     * Returns the base class's seek bar so callers can read it or attach their own listeners.
     */
    fun getProgress(): SeekBar {
        return mProgressBar
    }
}
