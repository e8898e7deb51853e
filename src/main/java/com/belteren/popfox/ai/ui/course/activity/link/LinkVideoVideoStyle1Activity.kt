/*
 * Runs a video-answer exercise: it plays a question's video and optional title audio, records the
 * user's camera reply, lets them preview it, and then saves and submits it or reports a failed
 * recording. The current link and question come from Tool. Each media file is taken from a local
 * path when loadLocalResource finds one, and otherwise fetched through loadFileInfo and delivered
 * to observePlayerUrl. recordState drives the record button: recording() sets 1, the camera's
 * onVideoTaken leads to showView and 2, onCameraError leads to errorView and 3, and the retake
 * button's hideView returns it to 0. Flags such as isRecord, isVideoPlayer and isTimer keep the
 * lesson player, the title audio and the camera from acting at the same time.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.belteren.popfox.ai.extension.setDeviceOrientation
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkVideoVideoStyle1Binding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraRecordPermission
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.helper.TextureVideoViewOutlineProvider
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel
import com.belteren.popfox.ai.ui.common.video.SimpleVideoPlayer
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LinkVideoVideoStyle1Activity : Hilt_LinkVideoVideoStyle1Activity() {
    /**
     * View binding inflated in onCreate; every view lookup in the class goes through it, so it
     * must not be touched before onCreate.
     */
    lateinit var binding: ActivityLinkVideoVideoStyle1Binding

    private val viewModel by viewModels<LinksViewModel>()

    private val errorViewModel by viewModels<ErrorViewModel>()

    /**
     * Copied from Tool.link in onCreate with a non-null assertion, so Tool.link must be set before
     * this screen starts.
     */
    private lateinit var link: Link

    /**
     * Copied from Tool.question in onCreate; its audio, video, cover and interaction-timing fields
     * decide which players start and when recording begins.
     */
    private lateinit var question: Question

    /**
     * Wall-clock millis when recording() began; the record button and startStopRun refuse to stop
     * until more than 2000 ms have passed since this value.
     */
    private var startTime = 0L

    /**
     * Playable path or URL of the question video, either local or the one returned to
     * observePlayerUrl.
     */
    private var mVideoUrl = ""

    /**
     * Playable path or URL of the title audio handed to startTitleAudioPlayer.
     */
    private var mAudioUrl = ""

    /**
     * Extras read in onCreate; a missing extra becomes the string "null" because of toString on a
     * null value.
     */
    private var lessonId = ""
    private var levelId = ""
    private var noId = ""

    /**
     * Absolute path of the last recorded clip, set in onVideoTaken; preview, deletion on retake,
     * media scan and both submissions read it.
     */
    private var outputFilePath: String = ""
    /**
     * Elapsed recording time in milliseconds, raised by 1000 per second while recordState is 1 and
     * cleared on retake. It is distinct from the startCountTime() method that is called elsewhere.
     */
    private var startCountTime = 0L
    /**
     * Toggled by the camera switch; false means the front camera, which onCreate selects first.
     */
    private var isFacingBack = false
    /**
     * True from recording() until the user or startStopRun stops the camera, or until onVideoTaken
     * arrives. Title audio taps and automatic recording starts are ignored while it is set.
     */
    private var isRecord = false

    /**
    0:未录制；1：正在录制；2：录制成功；3：录制失败
     */
    var recordState = 0

    /**
     * ExoPlayer used only for the recorded-clip preview, separate from the GSY lesson player in
     * linkVideoPlayer; it is built in onCreate and released in onDestroy.
     */
    private lateinit var player: ExoPlayer

    /**
     * Holds the preview listener so that startVideo can remove the old one before adding a new one
     * after each retake.
     */
    private var previewListener: Player.Listener? = null

    /**
     * True until the lesson video first completes, and set back to true by hideView; while true,
     * onPrepared requests the camera and starts the opening countdown.
     */
    private var isTimer = true

    /**
     * Seconds left in the opening countdown; while it is non-zero, a tap on the record button in
     * state 0 does nothing.
     */
    private var openTime = 0
    /**
     * Millis when the latest preview was set up in startVideo.
     */
    var previewVideoStartTime: Long = 0

    /**
     * Set to true inside each permission-grant callback; recording() is called directly only when
     * it is true, and otherwise permission is requested first.
     */
    var isPermission = false

    /**
     * Set when the question video has no local copy, so that the next observePlayerUrl call treats
     * its URL as the video rather than the title audio.
     */
    private var isVideo = false

    /**
     * True while title audio is expected to play; initVideoPlayer then sets the video up without
     * auto-starting it. playerCompletion clears it.
     */
    private var isAudioPlayer = false

    /**
     * True while the lesson video is playing; title audio taps are ignored meanwhile.
     */
    private var isVideoPlayer = false

    /**
     * Cleared by the video's first onPrepared; until then playerCompletion calls playerVideo again
     * when the title audio ends.
     */
    private var isFirstAudio = true

    /**
     * Set once the user taps the preview start button.
     */
    private var isClickStart = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkVideoVideoStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hides the status and navigation bars so the screen is full-screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        if (intent != null) {
            // Reads the extras written by start(); they are used in the submissions below.
            lessonId = intent.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = intent.getStringExtra(EXTRA_NO_ID).toString()
        }
        // Both assertions throw if Tool has no current link or question, so the caller must fill
        // Tool before starting this activity.
        link = Tool.link!!
        question = Tool.question!!

        /*
        倒计时提示音效音乐
         */
        music = "point_record.mp3"
        // music is assigned before initMediaPlayer() so that the player is set up with the
        // countdown sound.
        initMediaPlayer()
        btnPlayer = MediaPlayer()

        // The preview player is created here even if nothing is recorded, because onPause and
        // onDestroy use it unconditionally.
        player = ExoPlayer.Builder(this).build()

        // The outline provider gives rounded 11 dp corners, and clipToOutline is required for the
        // view to be clipped to that outline.
        binding.linkPreviewView.outlineProvider = TextureVideoViewOutlineProvider(dp2px(11f))
        binding.linkPreviewView.clipToOutline = true

        binding.linkPreviewVideo.outlineProvider = TextureVideoViewOutlineProvider(dp2px(11f))
        binding.linkPreviewVideo.clipToOutline = true

        // Posts AGAIN_PLAYER_VIDEO on the EventBus before closing, so that any subscriber can
        // react to the user leaving this screen.
        binding.linkTemplateBack.setOnClickListener {
            EventBus.getDefault().post(DataEvent(DataEvent.AGAIN_PLAYER_VIDEO))
            finish()
        }

        // Asks for camera and recording permission at once; on grant it opens the camera view and
        // fixes its orientation at 270 degrees. The same block is repeated wherever permission may
        // still be missing.
        requestCameraRecordPermission(this@LinkVideoVideoStyle1Activity) {
            isPermission = true
            binding.linkPreviewView.open()
            binding.linkPreviewView.setDeviceOrientation(270)
        }

        // Falls back to the server cover URL when no local cover path is found; rounded clipping
        // is applied to the player in the same callback.
        loadLocalResource(question.videoCoverInfo.id, block = {
            //如果本地没有视频封面图，以服务器的为准
            val videoCover = it.ifBlank {
                question.videoCover
            }
            binding.linkVideoPlayer.loadCoverImage(videoCover, R.drawable.ic_placeholder_img_4_3)
            binding.linkVideoPlayer.outlineProvider =
                TextureVideoViewOutlineProvider(dp2px(11f))
            binding.linkVideoPlayer.clipToOutline = true
        })

        //使用内部前置摄像头
        binding.linkPreviewView.facing = Facing.FRONT

        // The facing can be switched only while the switch button is visible; recording() hides it
        // and hideView shows it again.
        binding.linkCameraSwitch.setOnClickListener {
            isFacingBack = !isFacingBack
            binding.linkPreviewView.facing = if (isFacingBack) {
                Facing.BACK
            } else {
                Facing.FRONT
            }
        }

        //播放录制好的预览视频
        binding.linkStart.setOnClickListener {
            // Starts the recorded-clip preview; startVideo prepared it with playWhenReady false,
            // so nothing plays until this tap.
            isClickStart = true
            binding.linkStart.gone()
            player.play()
        }

        // For mode "2", openTime is preset here only if permission was already granted at this
        // point; whenOpenTime sets it again when the countdown actually starts.
        if (question.whenTheInteractionStarted.isNotBlank()) {
            if (question.whenTheInteractionStarted == "2" && isPermission) {
                openTime = question.interactiveOpeningTime
            }
        }

        // State machine for the record button, keyed on recordState. For example, in state 1 with
        // startTime at T, a tap at T+1500 is ignored, while a tap at T+2500 stops the camera; the
        // camera listener then moves the state to 2.
        binding.linkRecording.setOnClickListener {
            when (recordState) {
                0 -> {
                    // Blocks manual recording until the opening countdown reaches 0.
                    if (openTime != 0) {
                        return@setOnClickListener
                    }
                    // The isRecord check guards against a second recording() call while a start is
                    // already under way.
                    if (!isRecord) {
                        if (isPermission) {
                            recording()
                        } else {
                            requestCameraRecordPermission(this@LinkVideoVideoStyle1Activity) {
                                isPermission = true
                                binding.linkPreviewView.open()
                                binding.linkPreviewView.setDeviceOrientation(270)
                            }
                        }
                    }
                }

                1 -> {
                    if (GlobalUtil.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    //录制不足2秒时不停止
                    if (System.currentTimeMillis() - startTime > 2000) {
                        isRecord = false
                        // Cancels the pending automatic stop posted by recording(), since the user
                        // is stopping the camera by hand.
                        removeStopRun()
                        binding.linkRecording.setImageResource(R.drawable.ic_link_un_recording)
                        binding.linkPreviewView.stopVideo()
                    }
                }

                // In state 2 the same button confirms the clip: it plays the button sound and
                // animation, then saves and submits.
                2 -> {
                    if (GlobalUtil.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    startAudioBtn()
                    it.startAnimation(this.scaleAnimation)
                    onFileSaved()
                }

                // In state 3 the button accepts the failure and leaves the screen through
                // onErrorFile.
                3 -> {
                    if (GlobalUtil.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    onErrorFile()
                }
            }
        }

        // Retake: animates the button and resets everything through hideView; the lesson video
        // restarts as part of it.
        binding.linkAgain.setOnClickListener {
            lifecycleScope.launch {
                it.startAnimation(scaleAnimation)
                hideView()
            }
        }

        // When the question has text, the title group is shown and the small audio button is
        // hidden. loadAudioPlayer later shows that button only if the group is not visible.
        if (question.questionText.isNotBlank()) {
            binding.linkTitleAudio1.gone()
            binding.linkTitleGroup.visible()
            binding.linkTitle.text = question.questionText
        }

        // Both title audio buttons toggle the title audio and its animation. Taps are ignored
        // while the lesson video plays or recording is running, and do nothing if iMediaPlayer is
        // null.
        setOnClickListener(
            binding.linkTitleAudio,
            binding.linkTitleAudio1
        ) {
            if (!isVideoPlayer) {
                if (!isRecord) {
                    iMediaPlayer?.let {
                        if (it.isPlaying) {
                            it.pause()
                            stopTitleAudioAnimation()
                        } else {
                            it.start()
                            startTitleAudioAnimation()
                        }
                    }
                }
            }
        }

        /*
        相机控制器
         */
        binding.linkPreviewView.setLifecycleOwner(this)
        // Camera callbacks drive the recording outcome: a finished clip sets outputFilePath and
        // moves to state 2, and a camera error moves to state 3.
        binding.linkPreviewView.addCameraListener(object : CameraListener() {
            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                logD("录制成功")
                isRecord = false
                // The real output path is taken from the result rather than from the file passed
                // to takeVideoSnapshot.
                outputFilePath = result.file.absolutePath
                showView()
            }

            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
                logE("录制失败", exception)
                errorView()
            }

            override fun onVideoRecordingStart() {
                super.onVideoRecordingStart()
                logD("开始录制")
            }

            override fun onVideoRecordingEnd() {
                super.onVideoRecordingEnd()
                logD("录制结束")
            }
        })

        // Title audio and video load at once when the link has no title entry, or when the link
        // type is "1" or Tool.isTitlePlayer() is true. Otherwise they wait for titlePlayerComplete
        // with type 1.
        if (link.titleInfo.id.isBlank()) {
            loadAudioPlayer()
        } else {
            if (link.type == "1" || Tool.isTitlePlayer()) {
                loadAudioPlayer()
            }
        }
    }

    /**
     * Starts the question's title audio if it has one, and starts the video in both cases. With a
     * local audio path, playerVideo runs first so that the video is set up, but not auto-started,
     * before the audio plays. Without a local path, loading shows and observePlayerUrl receives
     * the fetched URL. With no audio, only the video loads and the large title audio button is
     * disabled.
     */
    private fun loadAudioPlayer() {
        if (question.questionAudioFile.id.isNotBlank()) {
            isAudioPlayer = true
            if (!binding.linkTitleGroup.isVisible) {
                binding.linkTitleAudio1.visible()
            }
            loadLocalResource(question.questionAudioFile.id, block = {
                if (it.isNotBlank()) {
                    playerVideo()
                    mAudioUrl = it
                    binding.loadingData.gone()
                    startTitleAudioPlayer(it)
                } else {
                    binding.loadingData.visible()
                    loadFileInfo(question.questionAudioFile.id)
                }
            })
        } else {
            playerVideo()
            binding.loadingData.gone()
            binding.linkTitleAudio1.gone()
            if (binding.linkTitleGroup.isVisible) {
                binding.linkTitleAudio.isEnabled = false
            }
        }
    }

    /*
    视频播放
     */
    private fun playerVideo() {
        // Reads videoFile[0], so the question must list at least one video file. A missing local
        // copy sets isVideo so that the fetched URL is routed to initVideoPlayer.
        isStop = true
        val videoFile = question.videoFile[0].id
        if (videoFile.isNotBlank()) {
            loadLocalResource(videoFile, block = {
                //表示本地有文件
                if (it.isNotBlank()) {
                    mVideoUrl = it
                    binding.loadingData.gone()
                    initVideoPlayer(mVideoUrl)
                } else {
                    isVideo = true
                    loadFileInfo(videoFile)
                }
            })
        }
    }

    /**
     * For mode "2", shows a countdown from interactiveOpeningTime and lowers it once per second.
     * For example, a value of 3 shows 3, 2 and 1 for one second each, then hides the label at 0.
     * postOpenRun is called before the loop, and startOpenRun is the override that records.
     */
    fun whenOpenTime() {
        lifecycleScope.launch {
            if (question.whenTheInteractionStarted.isBlank()) {
                return@launch
            }
            if (question.whenTheInteractionStarted == "2") {
                postOpenRun()
                binding.linkOpenTime.visible()
                openTime = question.interactiveOpeningTime
                while (openTime != 0) {
                    binding.linkOpenTime.text = openTime.toString()
                    delay(1000)
                    openTime -= 1
                }
                if (openTime == 0) {
                    binding.linkOpenTime.gone()
                    binding.linkOpenTime.text = "0"
                }
            }
        }
    }

    /**
     * Sets up the GSY lesson player through the base videoPlayer cast to SimpleVideoPlayer. It
     * auto-starts only when no title audio is pending. Its callbacks hand control between video,
     * title audio, count timer and camera.
     */
    private fun initVideoPlayer(videoUrl: String) {
        videoPlayer?.let { simpleTtsVideoPlayer ->
            (simpleTtsVideoPlayer as SimpleVideoPlayer).apply {
                setUp(videoUrl, true, "")
                if (!isAudioPlayer) {
                    startPlayLogic()
                }

                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)

                setVideoAllCallBack(object : GSYSampleCallBack() {
                    // Once the video is prepared, the count timer stops and the start icon is
                    // disabled. Because isFirstAudio is cleared, playerCompletion no longer
                    // reloads the video. On the first pass, or after a retake, the camera is
                    // opened and the countdown starts.
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        isStop = true
                        stopCountTime()
                        mStart.isEnabled = false
                        isVideoPlayer = true

                        isFirstAudio = false

                        if (isTimer) {
                            requestCameraRecordPermission(this@LinkVideoVideoStyle1Activity) {
                                isPermission = true
                                binding.linkPreviewView.open()
                                binding.linkPreviewView.setDeviceOrientation(270)
                                whenOpenTime()
                            }
                        }
                    }

                    // Clearing isTimer stops later prepares of this video from restarting the
                    // countdown. Unless a retake is showing or recording is running, the count
                    // timer starts again.
                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        isVideoPlayer = false
                        mStart.isEnabled = true
                        isTimer = false

                        //没點再录制并且在视频播放完毕再开启计时器
                        if (!binding.linkAgain.isVisible) {
                            if (!isRecord) {
                                isStop = false
                                startCountTime()
                            }
                        }

                        // In mode "1", recording starts by itself when the video ends, but not
                        // while the retake button is visible, so a finished clip is not replaced.
                        if (question.whenTheInteractionStarted.isNotBlank()) {
                            if (question.whenTheInteractionStarted == "1") {
                                if (!isRecord) {
                                    if (binding.linkAgain.isVisible) {
                                        return
                                    }
                                    if (isPermission) {
                                        recording()
                                    } else {
                                        requestCameraRecordPermission(this@LinkVideoVideoStyle1Activity) {
                                            isPermission = true
                                            binding.linkPreviewView.open()
                                            binding.linkPreviewView.setDeviceOrientation(270)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A manual start or resume pauses the title audio so that the two never play
                    // together; the count timer stops while the video plays.
                    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                        super.onClickStartIcon(url, *objects)
                        binding.linkVideoPlayer.mStart.isEnabled = false
                        isVideoPlayer = true
                        isStop = true
                        stopCountTime()
                        simpleTtsVideoPlayer.startPlayLogic()
                        iMediaPlayer?.pause()
                        stopTitleAudioAnimation()
                    }

                    override fun onClickResume(url: String?, vararg objects: Any?) {
                        super.onClickResume(url, *objects)
                        binding.linkVideoPlayer.mStart.isEnabled = false
                        isVideoPlayer = true

                        isStop = true
                        stopCountTime()
                        iMediaPlayer?.pause()
                        stopTitleAudioAnimation()
                    }

                    // On a play error the count timer resumes as it would after completion, but
                    // isTimer and the start icon are left unchanged.
                    override fun onPlayError(url: String?, vararg objects: Any?) {
                        super.onPlayError(url, *objects)
                        isVideoPlayer = false
                        //没點再录制并且在视频播放完毕再开启计时器
                        if (!binding.linkAgain.isVisible) {
                            if (!isRecord) {
                                isStop = false
                                startCountTime()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Base-class hook; type 1 triggers the title-audio and video loading that onCreate deferred.
     */
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            loadAudioPlayer()
        }
    }

    /**
     * Receives a fetched URL. isVideo decides whether it is the video or the title audio. In the
     * audio case, playerVideo then loads the video.
     */
    override fun observePlayerUrl(url: String) {
        if (isVideo) {
            mVideoUrl = url
            initVideoPlayer(mVideoUrl)
        } else {
            binding.loadingData.gone()
            mAudioUrl = url
            startTitleAudioPlayer(mAudioUrl)
            playerVideo()
        }
    }

    /**
     * When the title audio ends, the count timer stops if a retake is showing or recording is
     * running. isAudioPlayer is cleared so later video set-ups may auto-start, and the video is
     * reloaded if it has not yet been prepared.
     */
    override fun playerCompletion() {
        super.playerCompletion()
        if (binding.linkAgain.isVisible || isRecord) {
            isStop = true
            stopCountTime()
        }
        isAudioPlayer = false

        if (isFirstAudio) {
            playerVideo()
        }
    }

    /**
     * Base-class hook that follows the opening countdown; it starts recording, or requests
     * permission when it is missing, unless recording is already running.
     */
    override fun startOpenRun() {
        super.startOpenRun()
        if (!isRecord) {
            if (isPermission) {
                recording()
            } else {
                requestCameraRecordPermission(this@LinkVideoVideoStyle1Activity) {
                    isPermission = true
                    binding.linkPreviewView.open()
                    binding.linkPreviewView.setDeviceOrientation(270)
                }
            }
        }
    }

    /**
     * Skipping clears the countdown label and cancels the pending open run, so startOpenRun is not
     * triggered for this link.
     */
    override fun onLinkSkip() {
        super.onLinkSkip()
        binding.linkOpenTime.text = "0"
        binding.linkOpenTime.gone()
        removeOpenRun()
    }

    /**
     * Automatic stop hook paired with postStopRun in recording(). It keeps the same 2000 ms
     * minimum as the button, and the camera callback then sets recordState.
     */
    override fun startStopRun() {
        super.startStopRun()
        if (isRecord) {
            //录制不足2秒时不停止
            if (System.currentTimeMillis() - startTime > 2000) {
                isRecord = false
                binding.linkRecording.setImageResource(R.drawable.ic_link_un_recording)
                binding.linkPreviewView.stopVideo()
            }
        }
    }

    /**
     * Starts a recording. It moves to state 1, cancels any pending opening run and schedules the
     * automatic stop. It also hides the camera switch so the facing cannot change mid-clip and
     * starts a one-second ticker that ends when recordState leaves 1.
     */
    private fun recording() {
        recordState = 1
        isRecord = true
        isStop = true
        binding.linkRecording.setImageResource(R.drawable.ic_link_recording)
        startTime = System.currentTimeMillis()
        removeOpenRun()
        postStopRun()
        binding.linkCameraSwitch.gone()
        binding.linkTime.visible()
        lifecycleScope.launch {
            while (recordState == 1) {
                // Each second is counted after it has passed. After three ticks, startCountTime
                // is 3000.
                delay(1000)
                if (recordState != 1) break
                startCountTime += 1000
                binding.linkTime.text =
                    DateUtil.getDateAndMinuteSecondTime(startCountTime) + " s"
            }
        }
        //创建文件并开始录制
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
        val date = Date()
        val file = "${sdf.format(date)}.mp4"
        FileUtil.createOrExistsDir(FileUtil.VIDEO_PATH)
        val videoFile = File(FileUtil.VIDEO_PATH + file)
        binding.linkPreviewView.takeVideoSnapshot(videoFile)
    }

    /**
     * Moves to state 2, shows the retake button and loads the new clip into the preview player;
     * the work runs on the main dispatcher.
     */
    private fun showView() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                recordState = 2
                binding.linkAgain.visible()
                startVideo()
            }
        }
    }

    /**
     * Retake reset. It deletes the recorded file, clears the timer text and count, and returns
     * recordState to 0. It also stops the preview and restarts the lesson video from the start, so
     * onPrepared sees isTimer true and reopens the camera and countdown.
     */
    fun hideView() {
        isTimer = true
        startCountTime()
        removeStopRun()
        iMediaPlayer?.pause()
        stopTitleAudioAnimation()
        //重新开始录制时，重置数据
        binding.linkTime.text = "00:00 s"
        binding.linkTime.gone()
        //删除已录制的文件
        val file = File(outputFilePath)
        if (file.exists()) {
            file.delete()
        }
        startCountTime = 0
        recordState = 0
        stopVideo()
        binding.linkVideoPlayer.onVideoReset()
        binding.linkVideoPlayer.startPlayLogic()
        binding.linkStart.gone()
        binding.linkAgain.gone()
        binding.linkCameraSwitch.visible()
        binding.linkPreviewView.visible()
        binding.linkRecording.setImageResource(R.drawable.ic_link_un_recording)
    }

    /**
     * Moves to state 3 on a camera error and shows the retake button, so the user can retry or
     * confirm the failure with the record button.
     */
    private fun errorView() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                recordState = 3
                binding.linkAgain.visible()
            }
        }
    }

    /**
     * Loads outputFilePath into the preview player paused, with repeat off, and swaps the camera
     * view for the preview view. Any exception during set-up is caught and ignored, leaving the
     * views as far as they got.
     */
    fun startVideo() {
        try {
            previewVideoStartTime = System.currentTimeMillis()
            binding.linkPreviewVideo.player = player
            player.setMediaItem(MediaItem.fromUri(outputFilePath))
            player.prepare()
            binding.linkPreviewVideo.visible()
            binding.linkPreviewView.invisible()
            binding.linkStart.visible()
            player.playWhenReady = false
            player.repeatMode = Player.REPEAT_MODE_OFF
            previewListener?.let { player.removeListener(it) }
            previewListener = object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    logD("==============================播放失败==============================")
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    @Suppress("DEPRECATION") when (playbackState) {
                        Player.STATE_IDLE -> {
                            logD("==============================默认==============================")
                        }
                        Player.STATE_BUFFERING -> {
                            logD("==============================缓冲==============================")
                        }
                        Player.STATE_READY -> {
                            logD("==============================准备就绪==============================")
                        }
                        // At the end of the clip, the preview rewinds and pauses, and the start
                        // button reappears for another viewing.
                        Player.STATE_ENDED -> {
                            logD("==============================结束==============================")
                            binding.linkStart.visible()
                            player.seekTo(0)
                            player.playWhenReady = false
                        }
                    }
                }
            }.also { player.addListener(it) }
        } catch (_: Exception) {
        }
    }

    /**
     * Stops the preview player and hides its view; the media item stays until startVideo sets a
     * new one.
     */
    private fun stopVideo() {
        player.stop()
        binding.linkPreviewVideo.gone()
    }

    /**
     * Records the answer locally only if the clip file exists. The file size and path are
     * attached, and the level and number come from Tool, not from the intent extras.
     */
    private fun submitLocalPathInteractive() {
        val videoFile = File(outputFilePath)
        if (videoFile.exists()) {
            val localAnswerInfo = HashMap<String, Any>()
            localAnswerInfo["fileSize"] = videoFile.length()
            localAnswerInfo["localFilePath"] = outputFilePath
            val answer = InteractiveRecordRequest.Answer().apply {
                type = "2"
                stars = 3
            }
            val interactiveRecordRequest = InteractiveRecordRequest(
                answer, Tool.levelId, Tool.noId
            )
            viewModel.asyncSubmitLocalPathInteractive(
                lessonId,
                link.id,
                question.id,
                interactiveRecordRequest,
                outputFilePath,
                localAnswerInfo
            )
        }
    }

    /**
     * Uploads the clip as a multipart "file" part in a GlobalScope coroutine, then calls
     * showAnimDialog. The seconds field rounds startCountTime / 1000 half-up; for example 7000 ms
     * becomes 7, and since the count moves in 1000 ms steps the rounding never changes a whole
     * value.
     */
    private fun asyncSubmitInteractive() {
        GlobalScope.launch {
            val file = File(outputFilePath)
            //进行封装成多表单格式
            val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
            val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
            val answer = InteractiveRecordRequest.Answer().apply {
                type = "2"
                stars = 3
                seconds = startCountTime.toBigDecimal().divide(1000.toBigDecimal()).setScale(
                    0,
                    RoundingMode.HALF_UP
                ).toLong()
            }
            val interactiveRecordRequest = InteractiveRecordRequest(
                answer, levelId, noId
            )
            viewModel.asyncStateSubmitInteractive(
                filePart, lessonId, link.id, question.id, interactiveRecordRequest
            )
            showAnimDialog()
        }
    }

    /**
     * 保存并解锁本地
     */
    private fun onFileSaved() {
        // Pauses both players before leaving. The clip is then handed to the media scanner with a
        // MIME type looked up from its extension, so it appears in the device gallery.
        binding.linkVideoPlayer.onVideoPause()
        player.pause()
        //保存到相册，解锁本地，提交互动
        val mimeType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(outputFilePath).extension)
        MediaScannerConnection.scanFile(this, arrayOf(outputFilePath), arrayOf(mimeType)) { _, uri ->
            logD("scanned into media store: $uri")
        }

        isStop = true
        iMediaPlayer?.pause()
        stopTitleAudioAnimation()
        // Unlocks the next link before both submissions are started.
        loadAsyncUnlockNextLink()

        submitLocalPathInteractive()
        asyncSubmitInteractive()
    }

    /**
     * Failure path from state 3: pauses playback, unlocks the next link, sends an error report and
     * finishes the link.
     */
    private fun onErrorFile() {
        binding.linkVideoPlayer.onVideoPause()
        iMediaPlayer?.pause()
        stopTitleAudioAnimation()
        isStop = true
        loadAsyncUnlockNextLink()

        loadReportError()
        linkFinish()
    }

    /**
     * Sends a fixed error message naming the video-to-video subjective question recording failure.
     */
    private fun loadReportError() {
        val body = hashMapOf<String, Any>(
            "errorMessage" to "视频-视频主观题录制失败"
        )
        errorViewModel.asyncReportError(body)
    }

    /**
     * A preview that was playing is paused and its start button shown so the user can resume. The
     * lesson player's start icon is re-enabled and the lesson video paused.
     */
    override fun onPause() {
        super.onPause()
        if (player.isPlaying) {
            binding.linkStart.visible()
            player.pause()
        }
        binding.linkVideoPlayer.mStart.isEnabled = true
        binding.linkVideoPlayer.onVideoPause()
    }

    /**
     * Releases the lesson player, drops its callbacks and releases the preview player.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.linkVideoPlayer.release()
        binding.linkVideoPlayer.setVideoAllCallBack(null)
        player.release()
    }

    companion object {
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"
        /**
         * Passes the three ids as extras. FLAG_ACTIVITY_NEW_TASK allows the start from a context
         * that is not an Activity.
         */
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val starter = Intent(context, LinkVideoVideoStyle1Activity::class.java).also {
                it.putExtra(EXTRA_LESSON_ID, lessonId)
                it.putExtra(EXTRA_LEVEL_ID, levelId)
                it.putExtra(EXTRA_NO_ID, noId)
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(starter)
        }
    }
}
