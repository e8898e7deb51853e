/*
 * A custom video player view built on the GSY standard player. It inflates its own layout and
 * keeps the start button and bottom container visible in every UI state it overrides. When isAudio
 * is set, it also keeps the thumbnail layer showing so that a cover image stands in for the video.
 * init looks up the extra views once the superclass has built the view. loadCoverImage fills that
 * cover through Glide, and cloneParams carries isAudio over to a cloned player.
 */
package com.belteren.popfox.ai.ui.common.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.visible
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

@Suppress("MemberVisibilityCanBePrivate")
class BedTimeStoryVideoPlayer : StandardGSYVideoPlayer {
    /**
     * Receives performClick on every surface touch-up, so click listeners set on this root react
     * to taps on the video area.
     */
    lateinit var mRoot: ConstraintLayout
    lateinit var videoPrev: ImageView
    lateinit var videoNext: ImageView
    lateinit var mCoverImage: ImageView
    private var mCoverOriginUrl: String? = null
    private var mDefaultRes: Int = 0

    /**
     * When true, most state handlers below re-show mThumbImageViewLayout after the superclass has
     * updated it, so the cover stays on screen during playback.
     */
    var isAudio: Boolean = false

    constructor(context: Context?, fullFlag: Boolean?) : super(
        context,
        fullFlag
    )

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * These lookups use ids from the layout named by getLayoutId, so they must run after
     * super.init.
     */
    override fun init(context: Context?) {
        super.init(context)
        mRoot = findViewById(R.id.bed_time_story_video_player_root)

        videoPrev = findViewById(R.id.video_prev)
        videoNext = findViewById(R.id.video_next)
        mCoverImage = findViewById(R.id.thumbImage)

        // The thumbnail is forced visible only for state -1, normal or error. In any other state
        // it keeps whatever the superclass set.
        if (mThumbImageViewLayout != null &&
            (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)
        ) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The superclass handles the touch first, and then the root's click is fired.
     */
    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
        mRoot.performClick()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_bed_time_story_video_player
    }

    /**
     * Left empty, so any call to hideAllWidget hides none of the controls.
     */
    override fun hideAllWidget() {
    }

    /**
     * Playing shows the pause icon, auto-complete shows refresh, and error or any other state
     * shows play. Each case clears the background. A start button that is not an ImageView falls
     * back to the superclass.
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    imageView.setImageResource(R.drawable.ic_expand_pause)
                    imageView.setBackgroundResource(0)
                }
                CURRENT_STATE_ERROR -> {
                    imageView.setImageResource(R.drawable.ic_expand_play)
                    imageView.setBackgroundResource(0)
                }
                CURRENT_STATE_AUTO_COMPLETE -> {
                    imageView.setImageResource(R.drawable.ic_refresh_white_24dp)
                    imageView.setBackgroundResource(0)
                }
                else -> {
                    imageView.setImageResource(R.drawable.ic_expand_play)
                    imageView.setBackgroundResource(0)
                }
            }
        } else {
            super.updateStartImage()
        }
    }

    /**
     * 加载封面图，加载中和失败时显示默认图片
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun loadCoverImage(url: String, res: Int) {
        mCoverOriginUrl = url
        mDefaultRes = res
        // The request uses the application context. frame(1000000) asks Glide for the frame at
        // 1,000,000 microseconds (one second) when the url is a video. The same res serves as the
        // placeholder while loading and as the image on failure.
        Glide.with(context.applicationContext).setDefaultRequestOptions(
            RequestOptions().frame(1000000)
                .centerCrop()
                .error(res)
                .placeholder(res)
        )
            .load(url)
            .into(mCoverImage)
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        // Both players must be BedTimeStoryVideoPlayer, or these casts throw ClassCastException.
        val sf = from as BedTimeStoryVideoPlayer
        val st = to as BedTimeStoryVideoPlayer
        st.isAudio = sf.isAudio
    }

    /**
     * After the superclass sets the normal state, the start button and bottom container are shown
     * again.
     */
    override fun changeUiToNormal() {
        super.changeUiToNormal()
        startButton.visible()
        mBottomContainer.visible()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        // The thumbnail is shown while preparing whether or not isAudio is set.
        setViewShowState(mThumbImageViewLayout, VISIBLE)
        startButton.visible()
        mBottomContainer.visible()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // With audio there is no picture, so the cover layer is restored over the surface after
        // the superclass state change.
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
        }
        startButton.visible()
        mBottomContainer.visible()
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
        }
        startButton.visible()
        mBottomContainer.visible()
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
        }
        startButton.visible()
        mBottomContainer.visible()
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        // On completion the thumbnail is shown for both audio and video.
        setViewShowState(mThumbImageViewLayout, VISIBLE)
        startButton.visible()
        mBottomContainer.visible()
    }

    override fun changeUiToError() {
        super.changeUiToError()
        // The error state keeps the cover only for audio.
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
        }
        startButton.visible()
        mBottomContainer.visible()
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        // The clear variants below still restore the start button and bottom container, so this
        // player never ends up with hidden controls.
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
        }
        startButton.visible()
        mBottomContainer.visible()
    }

    override fun changeUiToPlayingClear() {
        super.changeUiToPlayingClear()
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
        }
        startButton.visible()
        mBottomContainer.visible()
    }

    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
        }
        startButton.visible()
        mBottomContainer.visible()
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
        }
        startButton.visible()
        mBottomContainer.visible()
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        // Even after a full clear, audio keeps its cover visible.
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
        }
        startButton.visible()
        mBottomContainer.visible()
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        // The complete-clear state also re-shows the controls, matching changeUiToCompleteShow.
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, VISIBLE)
        }
        startButton.visible()
        mBottomContainer.visible()
    }
}
