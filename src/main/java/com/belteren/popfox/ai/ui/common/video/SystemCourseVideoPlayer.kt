/*
 * Extends the GSY standard video player with extra controls from its own layout: a cover image, a
 * tick seek bar, replay and timeout panels, and a three-level clarity picker. The UI-state
 * overrides keep the thumbnail layout visible during preparing and completion, and in every other
 * state only when isAudio is set, so the cover stands in for a picture. For clarity, setBits fills
 * mBits, showBit chooses currentSwitch and shows the matching options, and showBitTv marks the
 * selected one. Option clicks are passed to the VideoClarityListener. setBits touches views found
 * in init, so it must be called after init has run.
 */
package com.belteren.popfox.ai.ui.common.video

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
import com.belteren.popfox.ai.ui.common.view.TickSeekBar
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

class SystemCourseVideoPlayer : StandardGSYVideoPlayer {
    // 封面
    lateinit var mCoverImage: ImageView

    /**
     * Written by loadCoverImage together with mDefaultRes.
     */
    private var mCoverOriginUrl: String? = null

    private var mDefaultRes: Int = 0

    lateinit var mTickSeekBar: TickSeekBar

    lateinit var mBottom: LinearLayout

    // 拖动进度
    lateinit var mSeekToLl: LinearLayout

    lateinit var mPlayerTime: TextView

    // 重新播放
    lateinit var mPlayerAgain: TextView

    // 播放超时
    lateinit var mTimeOutLl: LinearLayout

    lateinit var mTimeOutSwitch: TextView

    //清晰度控制
    lateinit var mBit: TextView

    lateinit var mBitViewRoot: LinearLayout

    lateinit var mBitSD: TextView

    lateinit var mBitHD: TextView

    lateinit var mBitBD: TextView

    /**
     * 是否是音频播放
     */
    var isAudio = false

    /**
     * Holds "1", "2" or "3", which showBitTv shows as SD, HD or BD. It is overwritten by showBit,
     * and clicks never change it here.
     */
    var currentSwitch = "1"

    /**
     * Filled only when setBits gets more than one entry, so the picker never appears for a single
     * clarity.
     */
    private val mBits = ArrayList<String>()

    private var videoCallBack: VideoClarityListener? = null


    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)


    override fun init(context: Context) {
        // Every findViewById below runs after super.init, which sets up this view from
        // getLayoutId.
        super.init(context)
        //封面
        mCoverImage = findViewById(R.id.thumbImage)

        //进度条
        mTickSeekBar = findViewById(R.id.progress)

        mBottom = findViewById(R.id.layout_bottom)

        /** 拖到进度*/
        mSeekToLl = findViewById(R.id.layout_seek_to)
        mPlayerTime = findViewById(R.id.player_time)

        /** 重新播放*/
        mPlayerAgain = findViewById(R.id.player_again)


        /** 播放超时*/
        mTimeOutLl = findViewById(R.id.layout_video_time_out)
        mTimeOutSwitch = findViewById(R.id.video_time_out_switch)

        // 高清、标清、超清
        mBit = findViewById(R.id.bit)
        mBitViewRoot = findViewById(R.id.bit_view_root)
        mBitSD = findViewById(R.id.bit_sd)
        mBitHD = findViewById(R.id.bit_hd)
        mBitBD = findViewById(R.id.bit_bd)
        // Replay resets the shown time and hides the seek panel before restarting through
        // startPlayLogic.
        mPlayerAgain.setOnClickListener {
            mPlayerTime.text = "00:00"
            mSeekToLl.gone()
            startPlayLogic()
        }

        // Shows the thumbnail before playback has started (state -1 or normal) or after an error,
        // so the cover is visible while no frame is available.
        if (mThumbImageViewLayout != null &&
            (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL ||
                    mCurrentState == CURRENT_STATE_ERROR)
        ) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }

    }

    override fun getLayoutId(): Int = R.layout.layout_system_video_player

    /**
     * 手指抬起事件
     */
    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
        // Any open clarity popup closes on finger up, and then the cover's click listener runs
        // through performClick.
        hideBit()
        mCoverImage.performClick()
    }

    override fun updateStartImage() {
        // Custom icons apply only when the start button is an ImageView. Playing shows pause,
        // complete shows refresh, and error or any other state shows start. The background is
        // cleared in each case.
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
                    imageView.setImageResource(R.drawable.ic_refresh_white_24dp)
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


    /**
     *  重写全屏滑动逻辑
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // Clearing the three flags right after super means a full-screen drag does not stay in
        // seek, volume or brightness mode.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        mChangePosition = false // 马上松开退出快进
        mChangeVolume = false
        mBrightness = false
    }

    /**
     * 加载封面
     */
    fun loadCoverImage(url: String, res: Int) {
        mCoverOriginUrl = url
        mDefaultRes = res
        // The application context keeps the request off this view's lifecycle. frame takes
        // microseconds, so 1000000 takes the frame at 1 second of a video URL, and res serves as
        // both placeholder and error image.
        Glide.with(context.applicationContext)
            .setDefaultRequestOptions(RequestOptions().frame(1000000).centerCrop().error(res).placeholder(res))
            .load(url)
            .into(mCoverImage)
    }


    /**
     * 复制参数到全屏播放器
     */
    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        // Both casts throw ClassCastException if either player is not this class. Only isAudio is
        // copied beyond what super copies.
        val df = from as SystemCourseVideoPlayer
        val tt = to as SystemCourseVideoPlayer
        tt.isAudio = df.isAudio
    }


    /**
     * Preparing and completion always show the thumbnail, whatever isAudio is.
     */
    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mThumbImageViewLayout, VISIBLE)
    }

    /**
     * In audio mode the thumbnail is forced visible after super's state handling, here and in each
     * override below.
     */
    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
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
     * Old entries are cleared first, so a null, empty or one-item list leaves mBits empty and the
     * button hidden. For example, ["1","3"] goes on to showBit, and ["2"] just hides mBit.
     */
    fun setBits(bits: List<String>? = null) {

        //先清除数据
        if (mBits.isNotEmpty()) {
            mBits.clear()
        }

        if (bits.isNullOrEmpty()) {
            mBit.gone()
            return
        }
        if (bits.size > 1) {
            mBits.addAll(bits)
            showBit()
        } else {
            mBit.gone()
        }
    }


    /**
     * Picks "2" when the list holds it. Otherwise it takes the first entry.
     */
    private fun showBit() {

        // Traced examples: ["3","2"] gives "2", ["3","1"] gives "3" and ["1","3"] gives "1".
        if (mBits.isNotEmpty()) {
            for (i in 0 until mBits.size) {
                if (mBits[i] == "2") {
                    currentSwitch = "2"
                    break
                }
            }
            if (!mBits.contains("2")) {
                currentSwitch = mBits[0]
            }

            // All three options are hidden first, and only values present in mBits are shown
            // again. Values other than "1" to "3" show no option.
            mBitSD.gone()
            mBitHD.gone()
            mBitBD.gone()
            for (i in mBits) {
                when (i) {
                    "1" -> {
                        mBitSD.visible()
                    }
                    "2" -> {
                        mBitHD.visible()
                    }
                    "3" -> {
                        mBitBD.visible()
                    }
                }
            }
        }

        // Runs even when mBits is empty, so the label then keeps the current value of
        // currentSwitch.
        showBitTv()

        mBit.visible()
        // Each call to showBit sets these listeners again and replaces the earlier ones.
        mBit.setOnClickListener {
            mBitViewRoot.visible()
        }


        mBitSD.setOnClickListener {
            // The callback runs before showBitTv, so a listener that sets currentSwitch sees the
            // highlight and label change right away. Otherwise they stay as they were.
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

    fun showBitTv() {

        // Any value other than "1", "2" or "3" leaves the selection states and the label
        // unchanged.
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


    fun setVideoBitCallBack(callback: VideoClarityListener) {
        // Option clicks read videoCallBack at click time, so it can be set before or after
        // setBits. Until it is set, clicks only refresh the label and close the popup.
        videoCallBack = callback
    }
}
