/*
 * A live-video player built on StandardGSYVideoPlayer that shows its own start-button icons per
 * state, blocks swipe seeking in fullscreen and binds extra landscape views from its own layout.
 * loadCoverImage stores the cover URL and fallback drawable and loads the cover with Glide.
 * startWindowFullscreen and cloneParams pass that URL on to the fullscreen player, so
 * loadCoverImage must run first for the cover to follow. clearFullscreenLayout returns to the
 * normal layout, waiting first for any orientation change to finish.
 */
package com.belteren.popfox.ai.ui.common.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.dp2px
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * 直播视频播放器
 *
 */
class LiveVideoPlayer : StandardGSYVideoPlayer {
    /**
     * Drawable used as the cover's placeholder and error image; stays 0 until loadCoverImage sets
     * it.
     */
    private var mDefaultRes = 0
    /**
     * Set only by loadCoverImage or cloneParams, so every read is guarded by an isInitialized
     * check to avoid the lateinit exception.
     */
    private lateinit var mCoverOriginUrl: String
    private lateinit var mCoverImage: ImageView

    lateinit var mLandFlList: FrameLayout
    lateinit var mLandEtContent: EditText
    lateinit var mLandBtnHeart: ImageView
    lateinit var mLandBtnSend: TextView
    lateinit var mLandLiveImg1: ImageView
    lateinit var mLandLiveImg2: ImageView
    lateinit var mLandLiveImg3: ImageView
    lateinit var mLandRecyclerView: RecyclerView

    lateinit var mView: ConstraintLayout
    lateinit var mRoot: ConstraintLayout

    // 构造方法（全屏）
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    // 构造方法1
    constructor(context: Context) : super(context)

    // 构造方法2
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * 更新播放图标
     */
    override fun updateStartImage() {
        // Only an ImageView start button gets these icons; any other view type falls back to the
        // library's own update.
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            // Playing shows pause, completion shows refresh, and error or any other state shows
            // play; each branch also clears the background.
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    imageView.setImageResource(R.drawable.ic_pause_white_24dp)
                    imageView.setBackgroundResource(0)
                }
                CURRENT_STATE_AUTO_COMPLETE -> {
                    imageView.setImageResource(R.drawable.ic_refresh_white_24dp)
                    imageView.setBackgroundResource(0)
                }
                CURRENT_STATE_ERROR -> {
                    imageView.setImageResource(R.drawable.ic_play_white_24dp)
                    imageView.setBackgroundResource(0)
                }
                else -> {
                    imageView.setImageResource(R.drawable.ic_play_white_24dp)
                    imageView.setBackgroundResource(0)
                }
            }
        } else {
            super.updateStartImage()
        }
    }

    /**
     * 移动调整实现
     *
     * @param absDeltaX
     * @param absDeltaY
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // The parent runs its normal gesture handling first; clearing mChangePosition afterwards
        // means a horizontal swipe in fullscreen never seeks.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不给触摸快进
        mChangePosition = false
    }

    // 初始化
    override fun init(context: Context) {
        // The lookups below expect the layout from getLayoutId to be in place once super.init
        // returns.
        super.init(context)
        mRoot = findViewById(R.id.live_video_root)
        mCoverImage = findViewById(R.id.thumbImage)
        mView = findViewById(R.id.live_bg)

        mLandFlList = findViewById(R.id.land_fl_list)
        mLandRecyclerView = findViewById(R.id.land_recycler_view)
        mLandEtContent = findViewById(R.id.land_et_content)
        mLandBtnHeart = findViewById(R.id.land_btn_heart)
        mLandBtnSend = findViewById(R.id.land_btn_send)

        mLandLiveImg1 = findViewById(R.id.land_live_img1)
        mLandLiveImg2 = findViewById(R.id.land_live_img2)
        mLandLiveImg3 = findViewById(R.id.land_live_img3)

        // The cover stays visible before playback starts, with -1 or the normal state, and after
        // an error.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout!!.visibility = View.VISIBLE
        }

    }

    /**
     * 加载封面
     *
     * @param url
     */
    fun loadCoverImage(url: String, res: Int) {
        // Kept so a fullscreen copy can reload the same cover.
        mCoverOriginUrl = url
        mDefaultRes = res
        // Glide uses the application context so the request is not tied to this view.
        // frame(1000000) is in microseconds, so for a video URL the cover is the frame at 1 s. The
        // res drawable is shown while loading and on failure.
        val builder = Glide.with(context.applicationContext)
                .setDefaultRequestOptions(
                        RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(res)
                                .placeholder(res))
                .load(url)
        builder.into(mCoverImage)
    }

    /**
     * 扩大方法
     */
    override fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        val gsyVideoPlayer: LiveVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar) as LiveVideoPlayer
        // Each player instance has its own cover view, so the copy loads the cover again.
        // The cover is loaded only if loadCoverImage has been called on this player.
        if (this::mCoverOriginUrl.isInitialized) {
            gsyVideoPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes)
        }
        // 底部控制栏设置左侧 padding
        gsyVideoPlayer.mBottomContainer.setPadding(dp2px(30f), 0, 0, 0)
        return gsyVideoPlayer
    }

    /**
     * 克隆参数用于扩大
     *
     * @param from 原来的布局
     * @param to   新的布局
     */
    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        // Both casts throw ClassCastException if either player is not a LiveVideoPlayer.
        val sf: LiveVideoPlayer = from as LiveVideoPlayer
        val sd: LiveVideoPlayer = to as LiveVideoPlayer
        if (sf::mCoverOriginUrl.isInitialized) {
            sd.mCoverOriginUrl = sf.mCoverOriginUrl
        }
    }

    /**
     * 退出全屏，恢复普通布局
     */
    override fun clearFullscreenLayout() {

        // Does nothing until the fullscreen animation has ended, so a second call during the
        // animation is ignored.
        if (!mFullAnimEnd) {
            return
        }
        mIfCurrentIsFullscreen = false
        var delay = 0
        // backToProtVideo returns how long the switch back to portrait takes; the orientation
        // helper is then disabled, its listener released and the reference dropped.
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo()
            mOrientationUtils.setEnable(false)
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener()
                mOrientationUtils = null
            }
        }
        // Without the fullscreen animation, the layout is restored at once.
        if (!mShowFullAnimation) {
            delay = 0
        }
        val vp = CommonUtil.scanForActivity(context).findViewById<View>(android.R.id.content) as ViewGroup
        val oldF = vp.findViewById<View>(fullId)
        var gsyVideoPlayer: LiveVideoPlayer? = null
        // The fullscreen player found by fullId is marked as no longer fullscreen before the
        // layout is restored.
        if (oldF != null) {
            gsyVideoPlayer = oldF as LiveVideoPlayer
            gsyVideoPlayer.mIfCurrentIsFullscreen = false
        }
        // With delay 0, backToNormal runs now; for example, with delay 300 it is posted to run 300
        // ms later.
        if (delay == 0) {
            backToNormal()
        } else {
            this.postDelayed({ backToNormal() }, delay.toLong())
        }
    }

    /**
     * 得到progressbar
     */
    val progress: SeekBar
        get() = mProgressBar

    /**
     * 把GSYVideoView的mBottomContainer暴露出去
     */
    val bottomContainer: ViewGroup
        get() = mBottomContainer

    /**
     * Public entry point that applies setStateAndUi from outside the class.
     */
    fun setPlayerState(current_state: Int) {
        setStateAndUi(current_state)
    }

    /**
     * The cover stays visible while the stream prepares.
     */
    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
    }

    /**
     * The cover shows again when playback completes.
     */
    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
    }

    /**
     * The layout must contain every id looked up in init, or findViewById returns null into a
     * non-null lateinit field.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_live_video_player
    }
}
