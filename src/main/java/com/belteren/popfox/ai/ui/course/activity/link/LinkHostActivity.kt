/*
 * Runs a two-host video dialogue exercise: the learner taps one of two host cards, optionally
 * hears guide audio, sees a three-second countdown, then records with the front camera on the
 * tapped card while the other host's reference clip plays with timed subtitles. isSelectFirst
 * pairs everything: the tapped side owns the camera preview and later the playback of the
 * recording, and the opposite side's player shows the reference clip. recordState steers the
 * single record button through starting, stopping, submitting and failure handling, while
 * cameraListener reacts once a file is written or the camera fails. Submitting scans the file into
 * the media store, posts its local path and uploads it; "again" deletes the file and returns the
 * screen to the two cards.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkHostBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraRecordPermission
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.HostInfo
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.helper.TextureVideoViewOutlineProvider
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class LinkHostActivity : LinkBaseActivity() {

  /**
   * View binding, inflated first in onCreate; every other method reads views through it, so
   * nothing may touch it before setContentView.
   */
  lateinit var binding: ActivityLinkHostBinding

  /**
   * Both are read from Tool with !! in onCreate, so a link and a question must be stored there
   * before this screen starts or creation throws.
   */
  private lateinit var link: Link   // 环节
  private lateinit var question: Question  // 题目

  private val viewModel by viewModels<LinksViewModel>()

  /** 录制按钮状态 */
  var recordState = 0

  /** true:播放侧边点第一个视频 false:第二个 */
  var isSelectFirst = false

  /** 是否已获取录制权限 */
  var isPermission = false

  /** 是否播放视频 */
  private var isVideo = false

  /**
   * True from recording() until the camera delivers a file or the stop tap is accepted; blocks
   * title-audio taps and repeat starts.
   */
  private var isRecord = false
  /**
   * True once guide audio is prepared and false again on its completion, so the title-audio toggle
   * stays disabled while the guide plays.
   */
  private var isVideoPlayer = false
  /**
   * Set when question audio starts loading and cleared in playerCompletion.
   */
  private var isAudioPlayer = false
  /**
   * Tracks whether the countdown animation is showing; set in imgStartAnim and cleared in
   * imgStopAnim.
   */
  private var isImgAnim = false
  /**
   * Subtitle index shown between cues for host 0 and host 1; showSubtitle1/2 set it to cue index +
   * 1 when the clock hits a cue's last second, and a finished clip resets it to 0.
   */
  private var firstPosition = 0
  private var secondPosition = 0

  /**
   * Any nonzero value makes a tap on the record button in state 0 do nothing.
   */
  private var openTime = 0

  /**
   * Wall-clock milliseconds at which recording() began; stop taps within two seconds of it are
   * ignored.
   */
  private var startTime = 0L
  /**
   * Milliseconds of recording; reset to 0 on retake and rounded to whole seconds for
   * answer.seconds in the upload.
   */
  private var startCountTime = 0L
  /**
   * Absolute path of the last recorded file, taken from VideoResult; used for local playback,
   * media scan, both submissions and deletion on retake.
   */
  private var outputFilePath = ""

  /** 端侧视频 first */
  lateinit var player1: SimpleExoPlayer
  /** 端侧视频 second */
  lateinit var player2: SimpleExoPlayer

  /**
   * Only used to report a recording failure in loadReportError.
   */
  private val errorViewModel by viewModels<ErrorViewModel>()

  /** 视频url */
  private var mVideoUrl = ""
  /** 音频url */
  private var mAudioUrl = ""
  /**
   * Filled from the launch intent; a missing extra becomes the text "null" because toString is
   * called on the nullable result.
   */
  private var lessonId = ""
  private var levelId = ""
  private var noId = ""
  /**
   * Gate for the two card taps: cleared after a card is picked and at countdown start, set back to
   * true only by hideView, so a second pick cannot start a parallel flow.
   */
  private var isClick = true

  /**
   * Shared by both camera views; each card tap removes it before adding it, so a view never holds
   * it twice and repeated retakes do not double callbacks.
   */
  private val cameraListener: CameraListener = object : CameraListener() {
    // A finished recording hides both progress bars and stops the subtitle ticks before the file
    // path is stored and the result views are shown.
    override fun onVideoTaken(result: VideoResult) {
      super.onVideoTaken(result)
      logD("录制成功")
      binding.linkProgress1.gone()
      binding.linkProgress2.gone()
      mSeekHandler.removeCallbacksAndMessages(null)
      isRecord = false
      outputFilePath = result.file.absolutePath
      showView()
    }

    override fun onVideoRecordingStart() {
      super.onVideoRecordingStart()
      logD("开始录制")
    }

    override fun onVideoRecordingEnd() {
      super.onVideoRecordingEnd()
      logD("录制结束")
    }


    // A camera failure stops the same progress and tick machinery and then switches to the error
    // views instead of the result views.
    override fun onCameraError(exception: CameraException) {
      super.onCameraError(exception)
      logE("录制失败", exception)
      binding.linkProgress1.gone()
      binding.linkProgress2.gone()
      mSeekHandler.removeCallbacksAndMessages(null)
      errorView()
    }

  }

  /**
   * start() sets FLAG_ACTIVITY_NEW_TASK, so callers may pass a context that is not an Activity.
   */
  companion object {
    const val EXTRA_LESSON_ID = "lessonId"
    const val EXTRA_LEVEL_ID = "levelId"
    const val EXTRA_NO_ID = "noId"
    fun start(context: Context, lessonId: String, levelId: String, noId: String) {
      val starter = Intent(context, LinkHostActivity::class.java)
      starter.putExtra(EXTRA_LESSON_ID, lessonId)
      starter.putExtra(EXTRA_LEVEL_ID, levelId)
      starter.putExtra(EXTRA_NO_ID, noId)
      starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      context.startActivity(starter)
    }
  }

  /**
   * Order matters: binding and the stored link/question must exist before any listener or player
   * setup below reads them.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityLinkHostBinding.inflate(layoutInflater)
    setContentView(binding.root)
    val immersionBar: ImmersionBar = ImmersionBar.with(this)
    immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
    immersionBar.init()
    if (intent != null) {
      lessonId = intent.getStringExtra(EXTRA_LESSON_ID).toString()
      levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
      noId = intent.getStringExtra(EXTRA_NO_ID).toString()
    }
    link = Tool.getLink()!!
    question = Tool.getQuestion()!!
    music = "point_record.mp3"
    // 加载背景图
    if (question.backgroundImageFileInfo.id.isNotBlank()) {
      loadLocalResource(question.backgroundImageFileInfo.id) {
        if (it.isNotBlank()) {
          binding.linkBg.load(it)
        } else {
          binding.linkBg.load(question.backgroundImage)
        }
      }
    }
    initMediaPlayer()   // 初始化播放器
    btnPlayer = MediaPlayer()
    // All four surfaces get 18 dp rounded corners; clipToOutline is what makes the outline
    // actually crop the content.
    binding.linkPreviewView1.outlineProvider = TextureVideoViewOutlineProvider(dp2px(18f))
    binding.linkPreviewView1.clipToOutline = true
    binding.linkPreviewVideo1.outlineProvider = TextureVideoViewOutlineProvider(dp2px(18f))
    binding.linkPreviewVideo1.clipToOutline = true
    binding.linkPreviewView2.outlineProvider = TextureVideoViewOutlineProvider(dp2px(18f))
    binding.linkPreviewView2.clipToOutline = true
    binding.linkPreviewVideo2.outlineProvider = TextureVideoViewOutlineProvider(dp2px(18f))
    binding.linkPreviewVideo2.clipToOutline = true

    binding.linkTemplateBack.setOnClickListener { finish() }
    binding.linkStart1.setOnClickListener {
      startFirstVideo()
    }
    binding.linkStart2.setOnClickListener {
      startSecondVideo()
    }
    // Index 0 fills the first card and builds player1; every other index fills the second card and
    // builds player2, so a third host would rebuild player2.
    question.hostInfos.forEachIndexed { index, hostInfo ->
      if (index == 0) {
        binding.linkPreviewView1.facing = Facing.FRONT // 使用前置摄像头
        player1 = SimpleExoPlayer.Builder(this).build()
        binding.linkImg1.load(hostInfo.frontCover, R.drawable.ic_placeholder_img_4_3)
      } else {
        player2 = SimpleExoPlayer.Builder(this).build()
        binding.linkPreviewView2.facing = Facing.FRONT // 使用前置摄像头
        binding.linkImg2.load(hostInfo.frontCover, R.drawable.ic_placeholder_img_4_3)
      }
    }
    // Picking card 1 binds its camera to this lifecycle, attaches the recording listener, hides
    // the title and its audio, asks for camera and record permission, then starts guide audio; the
    // countdown follows from loadGuideAudio.
    binding.linkImg1.setOnClickListener {
      if (isClick) {
        isSelectFirst = true
        binding.linkPreviewView1.setLifecycleOwner(this)
        binding.linkPreviewView1.removeCameraListener(cameraListener)
        binding.linkPreviewView1.addCameraListener(cameraListener)
        binding.linkTitleAudio1.gone()
        binding.linkTitleGroup.gone()
        stopTitleAudioAnimation()
        requestCameraRecordPermission(this) {
          isPermission = true
        }
        loadGuideAudio()
        isClick = false
      }
    }
    binding.linkImg2.setOnClickListener {
      if (isClick) {
        isSelectFirst = false
        binding.linkPreviewView2.setLifecycleOwner(this)
        binding.linkPreviewView2.removeCameraListener(cameraListener)
        binding.linkPreviewView2.addCameraListener(cameraListener)
        binding.linkTitleAudio1.gone()
        binding.linkTitleGroup.gone()
        stopTitleAudioAnimation()
        requestCameraRecordPermission(this) {
          isPermission = true
        }
        loadGuideAudio()
        isClick = false
      }
    }
    // recordState picks the action: 0 begins recording, 1 stops it, 2 submits the recording, 3
    // handles a failed one.
    binding.linkRecording.setOnClickListener {
      when (recordState) {
        // 开始录制
        0 -> {
          // Recording only starts when not already recording; without a granted permission it asks
          // first and records from the grant callback.
          if (openTime != 0) return@setOnClickListener
          if (!isRecord) {
            if (isPermission) {
              recording()
            } else {
              requestCameraRecordPermission(this) {
                recording()
              }
            }
          }
        }
        // 停止录制
        1 -> {
          if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
          // A stop tap is honoured only after more than two seconds: started at 10 000 ms, a tap
          // at 11 500 ms is ignored and one at 12 100 ms stops the camera, whose onVideoTaken then
          // finishes the flow.
          if (System.currentTimeMillis() - startTime > 2 * 1000) {
            isRecord = false
            removeStopRun()
            if (isSelectFirst) {
              binding.linkPreviewView1.stopVideo()
            } else {
              binding.linkPreviewView2.stopVideo()
            }
          }
        }
        // 提交录制
        2 -> {
          // Submit plays the button sound and its scale animation before the file is scanned and
          // sent.
          if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
          startAudioBtn()
          it.startAnimation(scaleAnimation)
          onFileSaved()
        }
        // 录制失败
        3 -> {
          if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
          onErrorFile()
        }
      }
    }

    // Runs in lifecycleScope because animateAndHide is a suspending call.
    binding.linkAgain.setOnClickListener {
      lifecycleScope.launch {
        animateAndHide(it)
      }
    }
    // A text title shows the title group and hides the small standalone audio icon; the same block
    // runs again in hideView.
    if (question.questionText.isNotBlank()) {
      binding.linkTitleAudio1.gone()
      binding.linkTitleGroup.visible()
      binding.linkTitle.text = question.questionText
    }
    // Both title-audio buttons toggle the same player and icon animation; taps are ignored while
    // guide audio plays or a recording runs.
    setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) {
      if (isVideoPlayer || isRecord) return@setOnClickListener
      iMediaPlayer?.run {
        when {
          // 正在播放
          isPlaying -> {
            pause()
            stopTitleAudioAnimation()
          }
          // 没有播放
          else -> {
            start()
            startTitleAudioAnimation()
          }
        }
      }
    }

    // Question audio starts at once when the link has no title file, is type "1" or Tool reports
    // the title already played; otherwise it waits for titlePlayerComplete with type 1.
    if (link.titleInfo.id.isBlank() || link.type == "1" || Tool.isTitlePlayer()) {
      loadAudioPlayer()
    }
  }

  override fun titlePlayerComplete(type: Int) {
    super.titlePlayerComplete(type)
    if (type == 1) loadAudioPlayer()
  }

  /**
   * Receives a resolved URL after loadFileInfo; isVideo tells whether the request was for a host
   * video (set in playerVideo) or for audio, and is cleared before use so the next URL is treated
   * as audio.
   */
  override fun observePlayerUrl(url: String) {
    if (isVideo) {
      isVideo = false
      mVideoUrl = url
      startVideo()
    } else {
      mAudioUrl = url
      startAudioPlayer(url) { _, _ -> }
    }
  }

  /**
   * When the retake button is visible or a recording runs, an ended audio also sets isStop and
   * stops the counter.
   */
  override fun playerCompletion() {
    super.playerCompletion()
    if (binding.linkAgain.visibility == View.VISIBLE || isRecord) {
      isStop = true
      stopCountTime()
    }
    isAudioPlayer = false
  }

  /**
   * 加载指导音频
   */
  private fun loadGuideAudio() {
    // A cached guide file plays directly, and its completion starts the countdown; an uncached one
    // shows the loader and fetches the URL through observePlayerUrl; with no guide audio the
    // countdown starts at once.
    if (question.guideAudio.id.isNotBlank()) {
      loadLocalResource(question.guideAudio.id) {
        if (it.isNotBlank()) {
          mAudioUrl = it
          binding.loadingData.gone()
          startAudioPlayer(it) { _, _ ->
            iMediaPlayer?.setOnPreparedListener { _ ->
              isVideoPlayer = true
            }
            iMediaPlayer?.setOnCompletionListener {
              isVideoPlayer = false
              startDelayAnim()
            }
          }
        } else {
          binding.loadingData.visible()
          loadFileInfo(question.guideAudio.id)  // 异步加载接口
        }
      }
    } else {
      iMediaPlayer?.pause()
      startDelayAnim()
    }
  }

  /**
   * 加载题目音频
   */
  private fun loadAudioPlayer() {
    // A question audio plays from the local copy if present, otherwise the loader shows while the
    // URL is fetched; with no audio the loader and icon are hidden and, under a text title, the
    // title audio button is disabled.
    if (question.questionAudioFile.id.isNotBlank()) {
      isAudioPlayer = true
      // The standalone icon appears only when the text title group is not showing, so the two
      // never appear together.
      if (binding.linkTitleGroup.visibility != View.VISIBLE) {
        binding.linkTitleAudio1.visible()
      }
      loadLocalResource(question.questionAudioFile.id) {
        if (it.isNotBlank()) {
          mAudioUrl = it
          binding.loadingData.gone()
          startTitleAudioPlayer(it)
        } else {
          binding.loadingData.visible()
          loadFileInfo(question.questionAudioFile.id)  // 异步加载接口
        }
      }
    } else {
      binding.loadingData.gone()
      binding.linkTitleAudio1.gone()
      if (binding.linkTitleGroup.visibility == View.VISIBLE) {
        binding.linkTitleAudio.isEnabled = false
      }
    }
  }

  /**
   * 播放视频
   */
  private fun playerVideo(data: HostInfo) {
    // The reference clip always goes on the side opposite the picked card: card 1 picked shows
    // surface 2.
    if (isSelectFirst) {
      binding.linkPreviewVideo2.visible()
    } else {
      binding.linkPreviewVideo1.visible()
    }
    val videoId = data.videoFile.id
    if (videoId.isNotBlank()) {
      loadLocalResource(videoId) {
        if (it.isNotBlank()) {
          mVideoUrl = it
          binding.loadingData.gone()
          startVideo()
        } else {
          isVideo = true
          loadFileInfo(videoId)
        }
      }
    }
  }

  /**
   * 录制
   */
  private fun recording() {
    // Sets state 1, marks recording, stamps startTime and writes to VIDEO_PATH under a name of the
    // form yyyyMMdd_HHmmss.mp4; takeVideoSnapshot records from the picked card's preview only.
    recordState = 1
    isRecord = true
    isStop = true
    binding.linkRecording.setImageResource(R.drawable.ic_link_recording)
    startTime = System.currentTimeMillis()
    val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
    val fileName = simpleDateFormat.format(Date()) + ".mp4"
    FileUtil.createOrExistsDir(FileUtil.VIDEO_PATH)
    val output = File(FileUtil.VIDEO_PATH + fileName)
    if (isSelectFirst) {
      binding.linkPreviewView1.takeVideoSnapshot(output)
    } else {
      binding.linkPreviewView2.takeVideoSnapshot(output)
    }
  }

  /**
   * 保存文件  提交录音到服务器
   */
  private fun onFileSaved() {
    // Both players pause first; the MIME type comes from the file extension, so an .mp4 is scanned
    // as video/mp4. The next link is unlocked before the local-path record and the upload are
    // sent.
    player2.pause()
    player1.pause()
    val extension = File(outputFilePath).extension
    val newType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    MediaScannerConnection.scanFile(this, arrayOf(outputFilePath), arrayOf(newType)) { _, uri ->
      logD("scanned into media store: $uri")
    }
    isStop = true
    iMediaPlayer?.pause()
    stopTitleAudioAnimation()

    loadAsyncUnlockNextLink()

    // 提交本地文件路径
    submitLocalPathInteractive()
    // 提交服务器
    asyncSubmitInteractive()
  }

  /**
   * 录制失败
   */
  private fun onErrorFile() {
    // Only the reference player is paused here, then the next link is unlocked, the failure is
    // reported and the link finishes.
    if (isSelectFirst) {
      player2.pause()
    } else {
      player1.pause()
    }
    iMediaPlayer?.pause()
    stopTitleAudioAnimation()
    isStop = true

    loadAsyncUnlockNextLink()
    loadReportError()
    linkFinish()

  }

  /**
   * The error text is a fixed message, so every recording failure is reported with the same
   * wording.
   */
  private fun loadReportError() {
    val map = HashMap<String, Any>()
    map["errorMessage"] = "视频-视频主观题录制失败"
    errorViewModel.asyncReportError(map)
  }

  /**
   * 录制完成后
   */
  private fun showView() {
    // Runs showViewAction on the main dispatcher through lifecycleScope, so it is dropped if the
    // activity is already destroyed.
    lifecycleScope.launch {
      withContext(Dispatchers.Main) {
        showViewAction()
      }
    }
  }

  /**
   * 再录一次
   */
  fun hideView() {
    // Resets for a retake: reopens card taps, deletes the recorded file, returns to state 0, stops
    // both playbacks, shows both covers and hides previews, subtitles, retake and record buttons,
    // then reloads the question audio.
    isClick = true
    iMediaPlayer?.pause()
    val file = File(outputFilePath)
    if (file.exists()) {
      file.delete()
    }
    startCountTime = 0
    recordState = 0
    stopVideo()
    stopLocalVideo()
    binding.linkImg1.visible()
    binding.linkImg2.visible()
    binding.linkStart1.gone()
    binding.linkStart2.gone()
    binding.linkSubtitle1.gone()
    binding.linkSubtitle2.gone()
    binding.linkPreviewView1.gone()
    binding.linkPreviewView2.gone()
    binding.linkPreviewVideo1.gone()
    binding.linkPreviewVideo2.gone()
    binding.linkAgain.gone()
    binding.linkRecording.gone()
    binding.linkRecording.setImageResource(R.drawable.ic_link_recording)
    mSeekHandler.removeCallbacksAndMessages(null)

    if (question.questionText.isNotBlank()) {
      binding.linkTitleAudio1.gone()
      binding.linkTitleGroup.visible()
      binding.linkTitle.text = question.questionText
    }
    loadAudioPlayer()
  }

  /** 录制失败 */
  private fun errorView() {
    // Same main-dispatcher wrapping as showView, for the error views.
    lifecycleScope.launch {
      withContext(Dispatchers.Main) {
        errorViewAction()
      }
    }
  }

  /**
   * 播放本地录制的视频
   */
  fun startLocalVideo() {
    // Plays the recorded file on the picked side's surface in place of its camera preview; the
    // reference listener is removed so only localPlayerListener reacts, and any exception is
    // caught and ignored.
    try {
      if (isSelectFirst) {
        binding.linkPreviewVideo1.player = player1
        player1.setMediaItem(MediaItem.fromUri(outputFilePath))
        player1.prepare()
        binding.linkPreviewView1.gone()
        binding.linkPreviewVideo1.visible()
        player1.playWhenReady = true
        player1.removeListener(playerListener)
        player1.removeListener(localPlayerListener)
        player1.addListener(localPlayerListener)
      } else {
        binding.linkPreviewVideo2.player = player2
        player2.setMediaItem(MediaItem.fromUri(outputFilePath))
        player2.prepare()
        binding.linkPreviewView2.gone()
        binding.linkPreviewVideo2.visible()
        player2.playWhenReady = true
        player2.removeListener(playerListener)
        player2.removeListener(localPlayerListener)
        player2.addListener(localPlayerListener)
      }
    } catch (_: Exception) {
    }
  }

  /**
   * 停止播放本地视频
   */
  private fun stopLocalVideo() {
    // Stops playback on the picked side, the one that showed the recording.
    if (isSelectFirst) {
      player1.stop()
      binding.linkPreviewVideo1.gone()
    } else {
      player2.stop()
      binding.linkPreviewVideo2.gone()
    }
  }

  /**
   * 播放视频
   */
  private fun startVideo() {
    // Plays mVideoUrl on the opposite side; playerListener replaces the local listener so READY
    // starts the subtitle ticks and ENDED stops the camera.
    try {
      if (isSelectFirst) {
        binding.linkPreviewVideo2.player = player2
        player2.setMediaItem(MediaItem.fromUri(mVideoUrl))
        player2.prepare()
        binding.linkPreviewVideo2.visible()
        binding.linkPreviewView2.gone()
        player2.playWhenReady = true
        player2.removeListener(playerListener)
        player2.removeListener(localPlayerListener)
        player2.addListener(playerListener)
      } else {
        binding.linkPreviewVideo1.player = player1
        player1.setMediaItem(MediaItem.fromUri(mVideoUrl))
        player1.prepare()
        binding.linkPreviewVideo1.visible()
        binding.linkPreviewView1.gone()
        player1.playWhenReady = true
        player1.removeListener(playerListener)
        player1.removeListener(localPlayerListener)
        player1.addListener(playerListener)
      }
    } catch (_: Exception) {
    }
  }

  /**
   * 停止播放视频
   */
  private fun stopVideo() {
    // Stops the reference clip on the opposite side, matching startVideo.
    if (isSelectFirst) {
      player2.stop()
      binding.linkPreviewVideo2.gone()
    } else {
      player1.stop()
      binding.linkPreviewVideo1.gone()
    }
  }

  /** 每秒刷新一次字幕 */
  internal val mSeekHandler = object : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
      super.handleMessage(msg)
      if (isSelectFirst) {
        binding.linkPreviewVideo2.post {
          // 展示第一组字幕
          showSubtitle1(player2)
        }
      } else {
        binding.linkPreviewVideo1.post {
          // 展示第二组字幕
          showSubtitle2(player1)
        }
      }
      sendEmptyMessageDelayed(0, 1000)
    }
  }

  /**
   * 提交本地文件路径
   */
  private fun submitLocalPathInteractive() {
    // 本地视频
    val file = File(outputFilePath)
    // Only an existing file is recorded; size and path go in the map, and the answer carries type
    // "2" and three stars.
    if (file.exists()) {
      val map = HashMap<String, Any>()
      map["fileSize"] = file.length()
      map["localFilePath"] = outputFilePath
      val answer = InteractiveRecordRequest.Answer()
      answer.type = "2"
      answer.stars = 3
      val request = InteractiveRecordRequest(answer, levelId = Tool.getLevelId(), noId = Tool.getNoId())
      viewModel.asyncSubmitLocalPathInteractive(lessonId, link.id, question.id, request, outputFilePath, map)
    }
  }

  /**
   * 提交录音
   */
  private fun asyncSubmitInteractive() {
    // Runs in GlobalScope, so the upload continues after this screen closes. The file is sent as
    // multipart part "file"; seconds rounds half up, so 2 500 ms gives 3 and 2 499 ms gives 2.
    GlobalScope.launch {
      val file = File(outputFilePath)
      val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
      // 使用 MultipartBody.Part.createFormData() 方法来生成文件的 Multipart 类型的请求体对象
      val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestBody)
      val answer = InteractiveRecordRequest.Answer()
      answer.type = "2"
      answer.stars = 3
      answer.seconds = BigDecimal(startCountTime).divide(BigDecimal(1000)).setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
      val request = InteractiveRecordRequest(answer, levelId, noId)
      viewModel.asyncStateSubmitInteractive(multipartBody, lessonId, link.id, question.id, request)
      showAnimDialog()
    }
  }

  /**
   * Handles playback of the learner's own recording: at its end both players pause, subtitle state
   * resets, the replay button appears on the picked side and the opposite side returns to its
   * cover image.
   */
  private val localPlayerListener = object : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
      super.onPlaybackStateChanged(playbackState)
      when (playbackState) {
        Player.STATE_BUFFERING -> {}
        Player.STATE_READY -> {}
        // 播放结束
        Player.STATE_ENDED -> {
          logD("=================结束:localPlayerListener=================")
          firstPosition = 0
          secondPosition = 0
          mSeekHandler.removeCallbacksAndMessages(null)
          binding.linkProgress1.gone()
          binding.linkProgress2.gone()
          binding.linkSubtitle1.isSelected = false
          binding.linkSubtitle2.isSelected = false
          player1.pause()
          player2.pause()
          if (isSelectFirst) {
            binding.linkStart1.visible()
            binding.linkPreviewVideo2.gone()
            binding.linkImg2.visible()

          } else {
            binding.linkStart2.visible()
            binding.linkPreviewVideo1.gone()
            binding.linkImg1.visible()
          }
        }
      }
    }

    // A playback error is only logged; the views keep their current state.
    override fun onPlayerError(error: PlaybackException) {
      super.onPlayerError(error)
      logD("===========播放失败==============")
    }
  }

  /**  video 播放状态监听 */
  private val playerListener = object : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
      super.onPlaybackStateChanged(playbackState)
      when (playbackState) {
        Player.STATE_BUFFERING -> {}
        // 准备(已开始播放)
        Player.STATE_READY -> {
          logD("=================准备=================")
          mSeekHandler.sendEmptyMessage(0)
        }
        // 播放结束
        Player.STATE_ENDED -> {
          logD("=================结束:playerListener=================")
          firstPosition = 0
          secondPosition = 0
          mSeekHandler.removeCallbacksAndMessages(null)
          binding.linkProgress1.gone()
          binding.linkProgress2.gone()
          binding.linkSubtitle1.isSelected = false
          binding.linkSubtitle2.isSelected = false
          if (isSelectFirst) {
            binding.linkStart2.gone()
            player2.pause()
            binding.linkPreviewView1.stopVideo()
          } else {
            binding.linkStart1.gone()
            player1.pause()
            binding.linkPreviewView2.stopVideo()
          }
        }
      }
    }

    override fun onPlayerError(error: PlaybackException) {
      super.onPlayerError(error)
      logD("==============================播放失败==============================")
    }
  }

  /*---------------------------------------- Video --------------------------------------------*/

  /**
   * 延迟动画和音频 => 延迟结束开始播放
   */
  fun startDelayAnim() {
    // Timeline after guide audio: countdown for 3000 ms, start sound, 250 ms more, countdown
    // hidden, first subtitle shown, reference clip and recording started together. Card taps are
    // closed before the wait.
    lifecycleScope.launch {
      isClick = false
      imgStartAnim()
      delay(3000)
      playerStartAudio()
      delay(250)
      imgStopAnim()
      initSubtitle()
      // Picking card 1 plays host index 1's clip and the reverse, so the learner always faces the
      // other host.
      val data = if (isSelectFirst) {
        question.hostInfos[1] //  播放另一个视频
      } else {
        question.hostInfos[0]
      }
      playerVideo(data)
      startRecord()
    }
  }

  /**
   * Shows only the picked host's first subtitle line, unhighlighted, with its progress bar hidden,
   * before timed updates begin.
   */
  private fun initSubtitle() {
    question.hostInfos.forEachIndexed { index, hostInfo ->
      if (index == 0) {
        if (hostInfo.subtitles.isNotEmpty() && isSelectFirst) {
          binding.linkProgress1.gone()
          binding.linkSubtitle1.visible()
          binding.linkSubtitle1.isSelected = false
          binding.linkSubtitle1.text = hostInfo.subtitles[0].text
        }
      } else {
        if (hostInfo.subtitles.isNotEmpty() && !isSelectFirst) {
          binding.linkProgress2.gone()
          binding.linkSubtitle2.visible()
          binding.linkSubtitle2.isSelected = false
          binding.linkSubtitle2.text = hostInfo.subtitles[0].text
        }

      }
    }
  }

  /**
   * 开始录制
   */
  private fun startRecord() {
    binding.linkRecording.visible()
    binding.linkImg1.gone()
    binding.linkImg2.gone()
    recording()
  }

  /**
   *  开始延迟动画
   */
  private fun imgStartAnim() {
    // The background must be an animation-list drawable, as it is cast to AnimationDrawable before
    // start.
    isImgAnim = true
    if (isSelectFirst) {
      binding.linkDelay1.visible()
      binding.linkDelay1.setBackgroundResource(R.drawable.anim_delay)
      val animDrawable = binding.linkDelay1.background as AnimationDrawable  // 开启动画
      animDrawable.start()
    } else {
      binding.linkDelay2.visible()
      binding.linkDelay2.setBackgroundResource(R.drawable.anim_delay)
      val animDrawable = binding.linkDelay2.background as AnimationDrawable  // 开启动画
      animDrawable.start()
    }
  }

  /**
   *  停止延迟动画
   */
  private fun imgStopAnim() {
    // Restores the static countdown image before hiding the view, so the next start begins from a
    // plain background.
    isImgAnim = false
    if (isSelectFirst) {
      binding.linkDelay1.setBackgroundResource(R.drawable.ic_delay_1)
      binding.linkDelay1.gone()
    } else {
      binding.linkDelay2.setBackgroundResource(R.drawable.ic_delay_1)
      binding.linkDelay2.gone()
    }
  }

  // 播放开始录制提示音
  private fun playerStartAudio() {
    // A previous againPlayer is released before a new one is made; the asset descriptor is closed
    // once its data source is set, and playback begins from the prepared callback after
    // prepareAsync.
    val afd = assets.openFd("start_record.mp3")
    againPlayer?.release()
    againPlayer = MediaPlayer()
    againPlayer?.apply {
      reset()  // 重置媒体播放器
      setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
      afd.close()
      setOnPreparedListener {
        start()
      }
      setOnCompletionListener { }
      prepareAsync()
    }
  }

  /**
   * 点击第一个视频按钮-开始playerA播放
   */
  fun startFirstVideo() {
    // Replay from the first card restarts both players at zero: player1 holds the recording and
    // player2 the reference clip, with subtitles shown again from line one.
    player1.seekTo(0)
    player1.play()
    binding.linkStart1.gone()
    player2.seekTo(0)
    player2.play()
    binding.linkImg2.gone()
    binding.linkPreviewVideo2.visible()
    initSubtitle()
  }

  /**
   * 点击第二个视频按钮-开始playerB播放
   */
  fun startSecondVideo() {
    // Mirror of startFirstVideo for the second card: player2 holds the recording and player1 the
    // reference clip.
    player2.seekTo(0)
    player2.play()
    binding.linkStart2.gone()
    player1.seekTo(0)
    player1.play()
    binding.linkImg1.gone()
    binding.linkPreviewVideo1.visible()
    initSubtitle()
  }


  /**
   * Only the reference player of the current pick is paused.
   */
  override fun onPause() {
    super.onPause()
    if (isSelectFirst) {
      player2.pause()
    } else {
      player1.pause()
    }
  }

  /**
   * Both players are released and pending subtitle ticks dropped.
   */
  override fun onDestroy() {
    super.onDestroy()
    player1.release()
    player2.release()
    mSeekHandler.removeCallbacksAndMessages(null)
  }

  override fun onLinkSkip() {
    super.onLinkSkip()
    removeOpenRun()
  }

  /**
   * Works in whole seconds: 5 999 ms gives 5. With cues [0–3] and [5–7], second 3 sets
   * firstPosition to 1, second 4 matches no cue and shows the text of cue 1 unhighlighted, and
   * second 6 highlights cue 1 with progress 1 of 2 while recording. After the last cue the index
   * exceeds the list and the text stays.
   */
  fun showSubtitle1(player: SimpleExoPlayer) {
    val sec1 = player.currentPosition.toInt() / 1000
    logD("sec1:$sec1")
    val subtitles = question.hostInfos[0].subtitles
    for ((index, subtitle) in subtitles.withIndex()) {
      val position = index + 1
      if (subtitle.beginSeconds <= sec1 && subtitle.endSeconds >= sec1) {
        binding.linkSubtitle1.isSelected = true
        binding.linkSubtitle1.text = subtitle.text
        if (sec1 == subtitle.endSeconds) firstPosition = position
        if (isSelectFirst) {
          if (recordState == 1) {
            binding.linkProgress1.visible()
            binding.linkProgress1.setMaxProgress(subtitle.endSeconds - subtitle.beginSeconds)
            binding.linkProgress1.setProgress(sec1 - subtitle.beginSeconds)
          }
        }
        return
      }
    }
    if (firstPosition <= subtitles.size - 1) {
      binding.linkSubtitle1.isSelected = false
      binding.linkSubtitle1.text = subtitles[firstPosition].text
      binding.linkProgress1.gone()
    }

  }

  /**
   * Same cue matching as showSubtitle1, for host index 1's lines and the second subtitle and
   * progress views.
   */
  fun showSubtitle2(player: SimpleExoPlayer) {
    val sec2 = player.currentPosition.toInt() / 1000
    logD("sec2:$sec2")
    val subtitles2 = question.hostInfos[1].subtitles
    for ((index, subtitle) in subtitles2.withIndex()) {
      val position = index + 1
      if (subtitle.beginSeconds <= sec2 && subtitle.endSeconds >= sec2) {
        binding.linkSubtitle2.isSelected = true
        binding.linkSubtitle2.text = subtitle.text
        if (sec2 == subtitle.endSeconds) secondPosition = position
        if (!isSelectFirst) {
          if (recordState == 1) {
            binding.linkProgress2.visible()
            binding.linkProgress2.setMaxProgress(subtitle.endSeconds - subtitle.beginSeconds)
            binding.linkProgress2.setProgress(sec2 - subtitle.beginSeconds)
          }
        }
        return
      }
    }
    if (secondPosition <= subtitles2.size - 1) {
      binding.linkSubtitle2.isSelected = false
      binding.linkSubtitle2.text = subtitles2[secondPosition].text
      binding.linkProgress2.gone()
    }
  }


}
