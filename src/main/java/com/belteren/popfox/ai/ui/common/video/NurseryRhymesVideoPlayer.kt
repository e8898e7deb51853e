/*
 * Extends the GSY standard player with its own layout, a cover image taken from a frame of the
 * video, custom play and pause icons, and a clarity picker. When isAudio is set, each UI state
 * override shows the thumb layout again after the base class has updated its views, so audio
 * playback keeps its cover. The preparing and complete states show the cover in every case.
 * Callers pass the offered clarity codes to setBits, which picks the starting code and wires up
 * the picker. A VideoClarityListener is told which option was tapped; the player never switches
 * streams itself and only reflects whatever currentSwitch holds.
 */
package com.belteren.popfox.ai.ui.common.video

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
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

class NurseryRhymesVideoPlayer : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * When true, every UI state override below shows the thumb layout again, and cloneParams
     * carries it over to the target player.
     */
    var isAudio: Boolean = false

    /**
     * Clarity code in use. "1", "2" and "3" map to the SD, HD and BD options, and showBitTv
     * renders from this value; any other value leaves the label and selection as they were.
     */
    var currentSwitch: String = "1"

    lateinit var mCoverImage: ImageView

    lateinit var mCurrent: TextView

    private lateinit var mBit: TextView
    private lateinit var mBitViewRoot: LinearLayout
    private lateinit var mBitSD: TextView
    private lateinit var mBitHD: TextView
    private lateinit var mBitBD: TextView
    private var videoCallBack: VideoClarityListener? = null
    /**
     * Codes from the last setBits call; each call clears them first.
     */
    private val mBits = mutableListOf<String>()


    private var mCoverOriginUrl: String? = null

    /**
     * Views are looked up after super.init, which inflates getLayoutId, so the lateinit fields are
     * ready before the other methods here use them.
     */
    override fun init(context: Context) {
        super.init(context)
        mCoverImage = findViewById(R.id.thumbImage)
        mCurrent = findViewById(R.id.current)
        mBit = findViewById(R.id.bit)
        mBitViewRoot = findViewById(R.id.bit_view_root)
        mBitSD = findViewById(R.id.bit_sd)
        mBitHD = findViewById(R.id.bit_hd)
        mBitBD = findViewById(R.id.bit_bd)
        // The thumb layout is made visible when the player starts in one of the listed states, so
        // the cover shows before playback begins.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Playing and auto-complete both show the pause icon, and every other state shows play. The
     * background is cleared in every branch. A start button that is not an ImageView falls back to
     * the base drawing.
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    imageView.setImageResource(R.drawable.ic_expand_pause)
                    imageView.setBackgroundResource(0)
                }

                CURRENT_STATE_AUTO_COMPLETE -> {
                    imageView.setImageResource(R.drawable.ic_expand_pause)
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

    fun loadCoverImage(url: String){
        this.mCoverOriginUrl = url
        // Glide's frame takes microseconds, so 1000000 asks for the frame at one second into the
        // video. Using the application context ties the request to the app rather than to this
        // view's screen.
        Glide.with(context.applicationContext).setDefaultRequestOptions(
                RequestOptions()
                    .frame(1000000)
                    .centerCrop()
        ).load(url).into(mCoverImage)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_nursery_rhymes_video_player
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        (to as NurseryRhymesVideoPlayer).isAudio = (from as NurseryRhymesVideoPlayer).isAudio

    }

    /**
     * After the base touch handling, a tap on the video surface also closes an open clarity list.
     */
    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
        hideBit()
    }

    /**
     * The cover shows while preparing, whether or not the source is audio.
     */
    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // Audio has no picture, so the cover is shown again after the base class updates the
        // views.
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        }
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        }
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        }
    }

    /**
     * The cover shows on completion, whether or not the source is audio.
     */
    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
    }

    override fun changeUiToError() {
        super.changeUiToError()
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        }
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        }
    }

    override fun changeUiToPlayingClear() {
        super.changeUiToPlayingClear()
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        }
    }

    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        }
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        }
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        }
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        }
    }

    /**
     * The picker appears only when two or more codes are passed. Null, an empty list or a single
     * code hide the button. For example, ["1","3"] gives currentSwitch "1" and shows the SD and BD
     * options with the SD label, while ["3","2"] gives "2".
     */
    fun setBits(videoBits : List<String>? = null) {
        if (mBits.isNotEmpty()) {
            mBits.clear()
        }
        if (videoBits != null && videoBits.isNotEmpty()&&videoBits.size > 1) {
            mBits.addAll(videoBits)
            showBit()
        }else{
            mBit.gone()
        }
    }
    /**
     * HD wins when it is offered; otherwise the first code is used. Only options whose code is
     * offered are made visible. Click listeners are set again on each call and replace the earlier
     * ones.
     */
    private fun showBit() {
        if (mBits.isNotEmpty()) {
            // Prefer HD when offered, otherwise fall back to the first clarity
            for (i in mBits.indices) {
                if (mBits[i] == "2") {
                    currentSwitch = "2"
                    break
                }
            }
            if (!mBits.contains("2")) {
                currentSwitch = mBits.get(0)
            }
            mBitSD.gone()
            mBitHD.gone()
            mBitBD.gone()
            for (bit in mBits) {
                when (bit) {
                    "1" -> mBitSD.visible()
                    "2" -> mBitHD.visible()
                    "3" -> mBitBD.visible()
                }
            }
        }
        showBitTv()
        mBit.visible()
        // Tapping the label opens the option list.
        mBit.setOnClickListener {
            mBitViewRoot.visible()
        }
        // Each option tells the callback, renders again from currentSwitch and closes the list.
        // The label therefore changes only if the callback set currentSwitch before returning.
        mBitSD.setOnClickListener {
            videoCallBack?.onSDClickListener()
            showBitTv()
            mBitViewRoot.gone()
        }
        mBitHD.setOnClickListener {
            videoCallBack?.onHDClickListener()
            showBitTv()
            mBitViewRoot.gone()
        }
        mBitBD.setOnClickListener {
            videoCallBack?.onBDClickListener()
            showBitTv()
            mBitViewRoot.gone()
        }
    }

    private fun hideBit() {
        mBitViewRoot.gone()
    }

    @SuppressLint("SetTextI18n")
    private fun showBitTv() {
        // Marks exactly one option as selected and sets the label text that matches it.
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
     * Without a callback, tapping an option only renders the label again and closes the list.
     */
    fun setVideoBitCallBack(callback: VideoClarityListener) {
        videoCallBack = callback
    }
}
