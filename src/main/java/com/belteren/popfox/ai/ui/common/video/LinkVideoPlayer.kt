/*
 * Customises the GSY standard video player with its own layout, a cover image, a replay button and
 * a clarity picker. init binds the layout's views, and every later method relies on that because
 * the fields are lateinit. Callers pass a list of clarity codes to setBits. That fills mBits and
 * lets showBit choose currentSwitch and show one button per code, after which showBitTv marks the
 * selected button and labels the toggle. Clarity taps go to the VideoClarityListener given to
 * setVideoBitCallBack, and touch gestures for seeking, volume, brightness and double tap are
 * switched off.
 */
package com.belteren.popfox.ai.ui.common.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.ui.common.callback.VideoClarityListener
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

@Suppress("SENSELESS_COMPARISON")
class LinkVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    lateinit var mCoverImage: ImageView
    lateinit var mTop: LinearLayout
    lateinit var mBottom: LinearLayout
    lateinit var mSeekToLl: LinearLayout
    lateinit var mPlayerTime: TextView
    lateinit var mPlayerAgain: TextView
    lateinit var mTimeOutLl: LinearLayout
    lateinit var mTimeOutSwitch: TextView
    lateinit var mBit: TextView
    lateinit var mBitViewRoot: LinearLayout
    lateinit var mBitSD: TextView
    lateinit var mBitHD: TextView
    lateinit var mBitBD: TextView
    /**
     * Holds one of the clarity codes "1", "2" or "3" and starts at "1"; it is public, so callers
     * can change it before showBitTv redraws.
     */
    var currentSwitch = "1"
    private val mBits = ArrayList<String>()
    private var videoCallBack: VideoClarityListener? = null


    /**
     * All lookups come after super.init, and each lateinit field throws
     * UninitializedPropertyAccessException if it is read before its assignment here.
     */
    override fun init(context: Context?) {
        super.init(context)
        mCoverImage = findViewById(R.id.thumbImage)
        mTop = findViewById(R.id.layout_top)
        mBottom = findViewById(R.id.layout_bottom)
        mSeekToLl = findViewById(R.id.layout_seek_to)
        mPlayerTime = findViewById(R.id.player_time)
        mPlayerAgain = findViewById(R.id.player_again)
        mTimeOutLl = findViewById(R.id.layout_video_time_out)
        mTimeOutSwitch = findViewById(R.id.video_time_out_switch)

        mBit = findViewById(R.id.bit)
        mBitViewRoot = findViewById(R.id.bit_view_root)
        mBitSD = findViewById(R.id.bit_sd)
        mBitHD = findViewById(R.id.bit_hd)
        mBitBD = findViewById(R.id.bit_bd)

        // Replay resets the shown time to 00:00 and hides the seek-to layout before it restarts
        // playback through startPlayLogic.
        mPlayerAgain.setOnClickListener {
            mPlayerTime.text = "00:00"
            gone(mSeekToLl)
            startPlayLogic()
        }

        // The SENSELESS_COMPARISON suppression covers this null check on a base-class field; in
        // the normal, error or -1 states the thumbnail layout is made visible.
        if (mThumbImageViewLayout != null && (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == -1)) {
            mThumbImageViewLayout.visibility = VISIBLE
        }
    }


    /**
     * The body is left empty so that a double tap does nothing.
     */
    override fun touchDoubleUp(e: MotionEvent?) {

    }

    /**
     * A tap on the video closes the clarity list and then forwards a click to the cover image, so
     * any click listener on mCoverImage also handles taps on the surface.
     */
    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
        hideBit()
        mCoverImage.performClick()
    }

    /**
     * Only the playing state shows the pause icon; the error, completion and all other states show
     * the start icon, each with the background cleared. A start button that is not an ImageView
     * keeps the base behaviour.
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val play = mStartButton as ImageView
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    play.setImageResource(R.drawable.ic_system_pause)
                    play.setBackgroundResource(0)
                }
                CURRENT_STATE_ERROR -> {
                    play.setImageResource(R.drawable.ic_system_start)
                    play.setBackgroundResource(0)
                }
                CURRENT_STATE_AUTO_COMPLETE -> {
                    play.setImageResource(R.drawable.ic_system_start)
                    play.setBackgroundResource(0)
                }
                else -> {
                    play.setImageResource(R.drawable.ic_system_start)
                    play.setBackgroundResource(0)
                }
            }

        } else {
            super.updateStartImage()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_link_video_player
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // The flags are cleared after the super call, so they override whatever the base logic set
        // for this move.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false
    }

    private var mCoverOriginUrl: String? = null
    private var mDefaultRes = 0
    /**
     * Glide's frame(1000000) asks for the frame at one second in when url is a video; res serves
     * as both placeholder and error image.
     */
    fun loadCoverImage(url: String, res: Int) {
        mCoverOriginUrl = url
        mDefaultRes = res
        Glide.with(context.applicationContext).setDefaultRequestOptions(RequestOptions().frame(1000000).centerCrop().error(res).placeholder(res)).load(url).into(mCoverImage)
    }

    /**
     * Exposes the base class's progress SeekBar to callers.
     */
    fun getProgress(): SeekBar {
        return mProgressBar
    }


    fun setBits(bits: List<String>? = null) {
        // mBits is cleared on every call; with null, empty or one code the toggle is hidden and
        // currentSwitch is kept, e.g. ["2"] hides it without selecting "2".
        if (mBits.isNotEmpty()) mBits.clear()
        if (bits.isNullOrEmpty() || bits.size <= 1) {
            gone(mBit)
            return
        }
        mBits.addAll(bits)
        showBit()
    }

    private fun showBit() {
        if (mBits.isNotEmpty()) {
            // Any "2" in the list becomes current, e.g. ["1","2","3"] gives "2"; return@forEach
            // only skips to the next entry.
            mBits.forEach {
                if (it == "2") {
                    currentSwitch = "2"
                    return@forEach
                }
            }
            // Without "2" in the list the first entry is taken, e.g. ["3","1"] gives "3", even
            // when an earlier list had "2".
            if (!mBits.contains("2")) {
                currentSwitch = mBits[0]
            }
            // All three buttons are hidden first so that only codes in this list show; unknown
            // codes show no button.
            gone(mBitSD)
            gone(mBitHD)
            gone(mBitBD)
            mBits.forEach {
                when (it) {
                    "1" -> visible(mBitSD)
                    "2" -> visible(mBitHD)
                    "3" -> visible(mBitBD)
                }
            }
        }
        showBitTv()
        visible(mBit)
        // These listeners are set again on each showBit call and replace the earlier ones.
        mBit.setOnClickListener {
            visible(mBitViewRoot)
        }
        // Each button notifies the callback and then redraws from currentSwitch, so the label
        // changes only if currentSwitch was updated before showBitTv runs.
        mBitSD.setOnClickListener {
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

    private fun hideBit() {
        gone(mBitViewRoot)
    }

    fun showBitTv() {
        // Codes other than "1", "2" or "3" leave both the selection and the toggle text unchanged.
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
     * Only one listener is kept; a later call replaces it.
     */
    fun setVideoBitCallBack(callback: VideoClarityListener) {
        videoCallBack = callback
    }

}
