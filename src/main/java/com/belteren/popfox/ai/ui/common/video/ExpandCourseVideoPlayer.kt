/*
 * A video player view built on GSYVideoPlayer's standard player, adding prev, next and catalog
 * buttons, a cover image and a clarity picker. The base class calls init, which binds the extra
 * views from the layout that getLayoutId returns, so those lateinit fields are only usable after
 * construction. setBits stores the available clarity codes, picks the current one and wires the
 * picker buttons to the VideoClarityListener passed to setVideoBitCallBack. When isAudio is true,
 * every changeUiTo* override shows the thumbnail layer again after the base class has laid out
 * that state, and cloneParams carries the flag over to a cloned player.
 */
package com.belteren.popfox.ai.ui.common.video

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.ui.common.callback.VideoClarityListener
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

class ExpandCourseVideoPlayer : StandardGSYVideoPlayer {
    lateinit var videoPrev: ImageView
    lateinit var videoNext: ImageView
    lateinit var videoCatalog: ImageView
    lateinit var mCoverImage: ImageView
    lateinit var mBit: TextView
    lateinit var mBitViewRoot: LinearLayout
    lateinit var mBitSD: TextView
    lateinit var mBitHD: TextView
    lateinit var mBitBD: TextView
    /**
     * Selected clarity code. showBitTv maps "1", "2" and "3" to the SD, HD and BD buttons, and any
     * other value leaves the selection and label unchanged.
     */
    var currentSwitch:String = "1"
    /**
     * Codes from the last setBits call. It is cleared on every call, so it never mixes two lists.
     */
    private val mBits = arrayListOf<String>()
    private var mCoverOriginUrl: String? = null
    private var videoCallBack: VideoClarityListener? = null

    /**
     * Read by the changeUiTo* overrides and copied in cloneParams.
     */
    var isAudio = false

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The thumbnail is forced visible only before playback starts (state -1 or normal) or after an
     * error, not while a video is playing or paused.
     */
    override fun init(context: Context) {
        super.init(context)
        videoPrev = findViewById(R.id.video_prev)
        videoNext = findViewById(R.id.video_next)
        videoCatalog = findViewById(R.id.video_catalog)
        mCoverImage = findViewById(R.id.thumbImage)
        mBit = findViewById(R.id.bit)
        mBitViewRoot = findViewById(R.id.bit_view_root)
        mBitSD = findViewById(R.id.bit_sd)
        mBitHD = findViewById(R.id.bit_hd)
        mBitBD = findViewById(R.id.bit_bd)
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.visibility = VISIBLE
        }
    }

    /**
     * Closes the clarity panel on any tap, then passes the tap to the cover image as a click, so a
     * click listener set on mCoverImage receives surface taps.
     */
    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
        hideBit()
        mCoverImage.performClick()
    }

    /**
     * Only the playing state shows the pause icon and every other state shows play. Setting the
     * background to 0 removes any background the layout set, and a start button that is not an
     * ImageView falls back to the base icons.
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
                    imageView.setImageResource(R.drawable.ic_expand_play)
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
     * frame(1000000) asks Glide for a still frame at that offset in microseconds, so a video URL
     * produces a cover image. The application context ties the request to the app's lifecycle, not
     * this view's.
     */
    fun loadCoverImage(url: String) {
        mCoverOriginUrl = url
        Glide.with(context.applicationContext)
            .setDefaultRequestOptions(
                RequestOptions()
                    .frame(1000000)
                    .centerCrop()
            )
            .load(url)
            .into(mCoverImage)
    }

    /**
     * Both casts throw ClassCastException if either player is not an ExpandCourseVideoPlayer.
     * Without the isAudio copy, the cloned player would hide the thumbnail during playback.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        val sf = from as ExpandCourseVideoPlayer
        val st = to as ExpandCourseVideoPlayer
        st.isAudio = sf.isAudio
    }

    /**
     * Preparing and complete always show the thumbnail, whatever isAudio says.
     */
    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    /**
     * In the remaining states the base class may hide the thumbnail, and it is shown again only
     * for audio.
     */
    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        if (isAudio) setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        if (isAudio) setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        if (isAudio) setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    override fun changeUiToError() {
        super.changeUiToError()
        if (isAudio) setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        if (isAudio) setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    override fun changeUiToPlayingClear() {
        super.changeUiToPlayingClear()
        if (isAudio) setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()
        if (isAudio) setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        if (isAudio) setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        if (isAudio) setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        if (isAudio) setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_expand_course_video_player
    }

    /**
     * A null, empty or one-entry list hides the clarity button, leaves mBits empty and does not
     * change currentSwitch. For example, ["1", "3"] is stored and passed on to showBit.
     */
    fun setBits(bits: MutableList<String>? = null) {
        if (mBits.isNotEmpty()) mBits.clear()
        if (bits.isNullOrEmpty() || bits.size <= 1) {
            gone(mBit)
            return
        }
        mBits.addAll(bits)
        showBit()
    }

    /**
     * Code "2" is preferred when present, so ["1", "2", "3"] selects "2". With ["4", "5"],
     * currentSwitch becomes "4", no picker button is shown and the label keeps its old text.
     */
    private fun showBit() {
        if (mBits.isNotEmpty()){
            for (i in 0 until mBits.size) {
                if (mBits[i] == "2") {
                    currentSwitch = "2"
                    break
                }
            }
            // Otherwise the first entry wins, e.g. ["1", "3"] gives "1", even if currentSwitch
            // held "2" from an earlier call.
            if (!mBits.contains("2")){
                currentSwitch = mBits[0]
            }
            // All three buttons are hidden first so that buttons from an earlier list do not stay
            // visible.
            gone(mBitSD)
            gone(mBitHD)
            gone(mBitBD)
            for (bit in mBits) {
                when (bit) {
                    "1" -> visible(mBitSD)
                    "2" -> visible(mBitHD)
                    "3" -> visible(mBitBD)
                }
            }
        }
        // The listeners are set again on every call and replace the earlier ones. The clarity
        // button only opens the panel, and each option closes it.
        showBitTv()
        visible(mBit)
        mBit.setOnClickListener {
            visible(mBitViewRoot)
        }
        mBitSD.setOnClickListener {
            // The listener does not change currentSwitch itself. showBitTv only moves the
            // selection and label if the callback has already updated currentSwitch.
            videoCallBack?.onSDClickListener()
            showBitTv()
            gone(mBitViewRoot)
        }
        mBitHD.setOnClickListener {
            videoCallBack?.onHDClickListener()
            showBitTv()
            gone(mBitViewRoot)
        }
        mBitBD.setOnClickListener {
            videoCallBack?.onBDClickListener()
            showBitTv()
            gone(mBitViewRoot)
        }
    }

    /**
     * Only the panel is hidden; the clarity button stays visible.
     */
    private fun hideBit() {
        gone(mBitViewRoot)
    }

    /**
     * Keeps exactly one option selected and puts the matching label on the clarity button.
     */
    private fun showBitTv() {
        when (currentSwitch) {
            "1" -> {
                mBitSD.isSelected = true
                mBitHD.isSelected = false
                mBitBD.isSelected = false
                mBit.text = "标清"
            }

            "2" -> {
                mBitSD.isSelected = false
                mBitHD.isSelected = true
                mBitBD.isSelected = false
                mBit.text = "高清"
            }

            "3" -> {
                mBitSD.isSelected = false
                mBitHD.isSelected = false
                mBitBD.isSelected = true
                mBit.text = "超清"
            }
        }
    }

    /**
     * If no callback is set, option clicks only refresh the label and close the panel.
     */
    fun setVideoBitCallBack(callback: VideoClarityListener) {
        videoCallBack = callback
    }

}
