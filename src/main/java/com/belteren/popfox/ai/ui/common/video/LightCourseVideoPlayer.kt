/*
 * Extends the GSY standard player with a cover image, a fullscreen clarity selector, gesture
 * limits and an audio mode that keeps the thumbnail on screen. The caller sets clarity codes with
 * setBits and a listener with setVideoBitCallBack before going fullscreen. startWindowFullscreen
 * then has the base class build a new instance, which cloneParams fills from this one. It then
 * loads the cover, sets the progress bar and wires the selector onto that copy.
 * clearFullscreenLayout undoes fullscreen, and the companion flag isAudio is shared by every
 * instance.
 */
package com.belteren.popfox.ai.ui.common.video

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.ui.common.callback.VideoClarityListener
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

class LightCourseVideoPlayer : StandardGSYVideoPlayer {
  constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

  constructor(context: Context?) : super(context)

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

  companion object {
    // Companion state, so setting it affects all players at once; when true, every playing,
    // paused, buffering, error and clear UI state keeps the thumbnail layout visible.
    var isAudio: Boolean = false
  }

  private lateinit var mCoverImage: ImageView

  private lateinit var mCoverOriginUrl: String

  private var mDefaultRes: Int = 0

  lateinit var mHaveATry: TextView

  /**
   * When true, fullscreen hides the progress bar and surface drags cannot seek or change volume or
   * brightness; cloneParams copies it to the fullscreen instance.
   */
  var cashBack: Boolean = false

  lateinit var mBit: TextView

  lateinit var mBitViewRoot: LinearLayout

  lateinit var mBitSD: TextView

  lateinit var mBitHD: TextView

  lateinit var mBitBD: TextView

  lateinit var nowCard: ImageView

  /**
   * Clarity code the selector shows as chosen; showBit resets it to "2" when that code is offered,
   * otherwise to the first code.
   */
  var currentSwitch = "1"

  /**
   * Holds either nothing or at least two codes, because setBits drops single-entry lists.
   */
  private val mBits: ArrayList<String> = arrayListOf()

  override fun getLayoutId(): Int = R.layout.layout_light_course_video_player

  /**
   * Playing shows pause, auto-complete shows refresh, and every other state shows play; each
   * branch clears the background drawable.
   */
  override fun updateStartImage() {
    if (mStartButton is ImageView) {
      val imageView = mStartButton as ImageView
      when (mCurrentState) {
        CURRENT_STATE_PLAYING -> {
          imageView.setImageResource(R.drawable.ic_pause_white_24dp)
          imageView.setBackgroundResource(0)
        }
        CURRENT_STATE_ERROR -> {
          imageView.setImageResource(R.drawable.ic_play_white_24dp)
          imageView.setBackgroundResource(0)
        }
        CURRENT_STATE_AUTO_COMPLETE -> {
          imageView.setImageResource(R.drawable.ic_refresh_white_24dp)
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

  override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
    // The base class sets the drag flags first; clearing them afterwards makes later move events
    // change nothing.
    super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
    if (cashBack) {
      mChangePosition = false
      mChangeVolume = false
      mBrightness = false
    }
  }

  override fun init(context: Context?) {
    super.init(context)

    mCoverImage = findViewById(R.id.thumbImage)

    nowCard = findViewById(R.id.now_card) as ImageView

    mHaveATry = findViewById<TextView>(R.id.haveatry_tv).apply {
      // An empty listener still makes the view clickable, so taps on it are taken by it and do
      // nothing.
      setOnClickListener { }
    }

    mBit = findViewById(R.id.bit)
    mBitViewRoot = findViewById(R.id.bit_view_root)
    mBitSD = findViewById(R.id.bit_sd)
    mBitHD = findViewById(R.id.bit_hd)
    mBitBD = findViewById(R.id.bit_bd)

    // State -1 and the normal and error states show the thumbnail at start-up so the cover is
    // visible before playback.
    if (mThumbImageViewLayout != null && (
        mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
      )
    ) {
      mThumbImageViewLayout.visibility = VISIBLE
    }
  }

  fun loadCoverImage(url: String, res: Int) {
    mCoverOriginUrl = url
    mDefaultRes = res
    // Glide's frame takes microseconds, so a video URL gives the frame at one second; the same
    // resource serves as placeholder and error image.
    Glide.with(context.applicationContext)
      .setDefaultRequestOptions(
        RequestOptions().frame(1000000).centerCrop().error(res).placeholder(res)
      )
      .load(url)
      .into(mCoverImage)
  }

  override fun showSmallVideo(
    size: Point?,
    actionBar: Boolean,
    statusBar: Boolean
  ): GSYBaseVideoPlayer? {
    // The cast throws if the base class returns a player of another type.
    return super.showSmallVideo(size, actionBar, statusBar) as LightCourseVideoPlayer
  }

  override fun touchSurfaceUp() {
    super.touchSurfaceUp()
    // Closes the clarity list after any touch on the surface while in fullscreen.
    hideBit()
  }

  override fun startWindowFullscreen(
    context: Context?,
    actionBar: Boolean,
    statusBar: Boolean
  ): GSYBaseVideoPlayer? {

    // The base call builds the fullscreen player and runs cloneParams on it before this cast.
    val player =
      super.startWindowFullscreen(context, actionBar, statusBar) as LightCourseVideoPlayer
    // The cover is loaded only if loadCoverImage has been called on this player.
    if (this::mCoverOriginUrl.isInitialized) {
      player.loadCoverImage(mCoverOriginUrl, mDefaultRes)
    }
    if (cashBack) {
      player.mProgressBar.invisible()
    } else {
      player.mProgressBar.visible()
    }
    player.mBottomContainer.setPadding(30f.dp2px(), 0, 0, 0)
    // Because setBits stores either zero or two or more codes, this is true exactly when clarities
    // were set.
    if (mBits.size > 1) {
      showBit(player)
    } else {
      player.mBit.gone()
    }
    return player
  }

  /**
   * The clone gets the same mHaveATry view reference, not a view of its own, along with cashBack
   * and the cover URL when one was loaded.
   */
  override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
    super.cloneParams(from, to)
    val gsyVideoPlayer = from as LightCourseVideoPlayer
    val sampleCoverVideo = to as LightCourseVideoPlayer
    sampleCoverVideo.mHaveATry = gsyVideoPlayer.mHaveATry
    sampleCoverVideo.cashBack = gsyVideoPlayer.cashBack
    if (gsyVideoPlayer::mCoverOriginUrl.isInitialized) {
      sampleCoverVideo.mCoverOriginUrl = gsyVideoPlayer.mCoverOriginUrl
    }
  }

  override fun clearFullscreenLayout() {
    // Until the fullscreen animation ends, the call does nothing, so the exit cannot start
    // mid-animation.
    if (!mFullAnimEnd) {
      return
    }
    mBit.gone()
    var delay = 0
    mIfCurrentIsFullscreen = false
    val vp = CommonUtil.scanForActivity(context).findViewById(Window.ID_ANDROID_CONTENT) as ViewGroup
    // The fullscreen copy lives in the activity content view under fullId and must also be marked
    // non-fullscreen.
    vp.findViewById<android.view.View>(fullId)?.let {
      (it as LightCourseVideoPlayer).mIfCurrentIsFullscreen = false
    }

    if (mOrientationUtils != null) {
      // The orientation helper returns how long rotating back takes; that delay defers
      // backToNormal unless full-screen animation is off.
      delay = mOrientationUtils.backToProtVideo()
      mOrientationUtils.setEnable(false)
      if (mOrientationUtils != null) {
        mOrientationUtils.releaseListener()
        mOrientationUtils = null
      }
    }

    if (!mShowFullAnimation) {
      delay = 0
    }
    if (delay == 0) {
      backToNormal()
    } else {
      postDelayed({ backToNormal() }, delay.toLong())
    }
  }

  fun getBottomContainer(): ViewGroup = mBottomContainer

  fun getProgress(): SeekBar = mProgressBar

  /**
   * Exposes the protected setStateAndUi to outside callers.
   */
  fun setPlayerState(state: Int) {
    setStateAndUi(state)
  }

  override fun changeUiToPreparingShow() {
    super.changeUiToPreparingShow()
    // Preparing and complete states always show the thumbnail; the other overrides do so only in
    // audio mode.
    setViewShowState(mThumbImageViewLayout, View.VISIBLE)
  }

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
   * Example: ["1"] leaves mBits empty and hides the label on the current player, while ["1","3"]
   * is stored whole.
   */
  fun setBits(bits: List<String>? = null) {
    if (mBits.isNotEmpty()) {
      mBits.clear()
    }
    if (!bits.isNullOrEmpty() && bits.size > 1) {
      mBits.addAll(bits)
    } else {
      (currentPlayer as LightCourseVideoPlayer).mBit.gone()
    }
  }

  /**
   * Example with ["1","3"]: no "2", so currentSwitch becomes "1", the SD and BD views are shown,
   * HD stays hidden and the label reads the SD text. Unknown codes show no view.
   */
  private fun showBit(video: LightCourseVideoPlayer) {
    if (mBits.isNotEmpty()) {
      val size = mBits.size
      for (i in 0 until size) {
        if (mBits[i] == "2") {
          currentSwitch = "2"
          break
        }
      }

      if (!mBits.contains("2")) {
        currentSwitch = mBits[0]
      }

      video.mBitSD.gone()
      video.mBitHD.gone()
      video.mBitBD.gone()

      mBits.forEach {
        when (it) {
          "1" -> video.mBitSD.visible()
          "2" -> video.mBitHD.visible()
          "3" -> video.mBitBD.visible()
          else -> {}
        }
      }
    }
    showBitTv(video)
    video.mBit.visible()
    // Tapping the label opens the list; each option notifies the listener, redraws selection from
    // currentSwitch and closes the list.
    video.mBit.setOnClickListener {
      video.mBitViewRoot.visible()
    }
    video.mBitSD.setOnClickListener {
      videoCallBack?.onSDClickListener()
      showBitTv(video)
      video.mBitViewRoot.gone()
    }
    video.mBitHD.setOnClickListener {
      videoCallBack?.onHDClickListener()
      showBitTv(video)
      video.mBitViewRoot.gone()
    }
    video.mBitBD.setOnClickListener {
      videoCallBack?.onBDClickListener()
      showBitTv(video)
      video.mBitViewRoot.gone()
    }
  }

  private fun hideBit() {
    // Acts on currentPlayer, which in fullscreen is the fullscreen instance holding the open list.
    if (isIfCurrentIsFullscreen) {
      (currentPlayer as LightCourseVideoPlayer).mBitViewRoot.gone()
    }
  }

  private fun showBitTv(video: LightCourseVideoPlayer) {
    // Marks only the matching view as selected and sets the label; a code outside "1" to "3"
    // leaves both unchanged.
    when (currentSwitch) {
      "1" -> {
        video.mBitSD.isSelected = true
        video.mBitHD.isSelected = false
        video.mBitBD.isSelected = false
        video.mBit.text = "标清"
      }
      "2" -> {
        video.mBitSD.isSelected = false
        video.mBitHD.isSelected = true
        video.mBitBD.isSelected = false
        video.mBit.text = "高清"
      }
      "3" -> {
        video.mBitSD.isSelected = false
        video.mBitHD.isSelected = false
        video.mBitBD.isSelected = true
        video.mBit.text = "超清"
      }
    }
  }

  /**
   * Null until setVideoBitCallBack is called; option taps then only update the UI.
   */
  private var videoCallBack: VideoClarityListener? = null

  fun setVideoBitCallBack(callback: VideoClarityListener) {
    videoCallBack = callback
  }
}
