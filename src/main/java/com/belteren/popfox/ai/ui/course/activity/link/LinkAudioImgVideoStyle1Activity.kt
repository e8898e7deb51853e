/*
 * Shows a question image, plays the question's audio prompt, then records a camera video snapshot
 * that the learner can preview, redo or submit. onCreate reads the lesson, level and number ids
 * from the intent, takes the shared link and question from Tool, wires the buttons and camera
 * callbacks, and starts audio loading. Recording starts from a tap, from playerCompletion or from
 * startOpenRun, and the camera's onVideoTaken or onCameraError moves the screen into preview or
 * error mode. recordState, isRecord, outputFilePath and startCountTime are shared by every step,
 * and the record button's meaning depends on recordState.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View.VISIBLE
import android.webkit.MimeTypeMap
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.belteren.popfox.ai.extension.setDeviceOrientation
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkAudioImgVideoStyle1Binding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraRecordPermission
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.helper.TextureVideoViewOutlineProvider
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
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
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LinkAudioImgVideoStyle1Activity : LinkBaseActivity() {
    /**
     * Internal rather than private so it can be reached from outside the class, like recordState,
     * isPermission, hideView and startVideo.
     */
    internal lateinit var binding: ActivityLinkAudioImgVideoStyle1Binding

    /**
     * Recorded time in milliseconds, raised in 1000 ms steps by the loop in recording(). hideView
     * resets it to 0, and asyncSubmitInteractive turns it into whole seconds.
     */
    private var startCountTime: Long = 0
    /**
     * Wall-clock time at which recording() began. Both stop paths use it to enforce the 2000 ms
     * minimum.
     */
    private var startTime: Long = 0

    /**
     * Set only in onVideoTaken, so it stays empty until the first recording finishes. Preview,
     * deletion, media scanning and both submissions read it.
     */
    private var outputFilePath: String = ""

    private val viewModel: LinksViewModel by viewModels()
    private val errorViewModel: ErrorViewModel by viewModels()

    //预览视频开始时间
    internal var previewVideoStartTime: Long = 0

    /**
     * Plays back only the recorded file, never the question audio. It is built in onCreate and
     * released in onDestroy.
     */
    private lateinit var player: ExoPlayer
    /**
     * Kept so startVideo can detach the listener from the previous preview before attaching a new
     * one. Without it, each redo would add another listener.
     */
    private var previewListener: Player.Listener? = null

    /**
     * recording() sets 1, showView sets 2, errorView sets 3 and hideView returns to 0. A stop
     * request leaves the value at 1 until the camera reports a result or an error.
     */
    internal var recordState = 0//0 待录制， 1 录制中， 2 操作，3 操作错误
    /**
     * Becomes true only inside the permission callbacks. It gates manual and automatic starts of
     * recording.
     */
    internal var isPermission = false

    private var isFacingBack = false
    private var isClickStart = false
    /**
     * True from recording() until a stop is accepted or the video is delivered. It blocks a second
     * start while a recording is running.
     */
    private var isRecord = false

    /**
     * Both are copied from Tool in onCreate with !!, so the screen throws if Tool.link or
     * Tool.question is null at that point.
     */
    private lateinit var link: Link
    private lateinit var question: Question

    private var mPlayUrl = ""
    private var lessonId = ""
    private var levelId = ""
    private var noId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkAudioImgVideoStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        intent?.let {
            // Building the ids with string templates turns a missing extra into the text "null"
            // rather than null.
            lessonId = "${it.getStringExtra(EXTRA_LESSON_ID)}"
            levelId = "${it.getStringExtra(EXTRA_LEVEL_ID)}"
            noId = "${it.getStringExtra(EXTRA_NO_ID)}"
        }
        link = Tool.link!!
        question = Tool.question!!
        music = "point_record.mp3"
        loadFinished()
        player = ExoPlayer.Builder(this).build()

        binding.linkTemplateBack.setOnClickListener {
            EventBus.getDefault().post(DataEvent(DataEvent.AGAIN_PLAYER_VIDEO))
            finish()
        }
        // Tapping while the audio is playing pauses it. The count timer restarts only if no
        // recording is running and the redo button is hidden. Tapping while paused resumes the
        // audio and calls stopCountTime.
        binding.linkTitleAudio.setOnClickListener {
            iMediaPlayer?.let { mediaPlayer ->
                if (!mediaPlayer.isPlaying) {
                    mediaPlayer.start()
                    startPlayerAnimation()
                    isStop = true
                    stopCountTime()
                } else {
                    if (!(binding.linkAgain.visibility == VISIBLE || isRecord)) {
                        isStop = false
                        startCountTime()
                    }
                    mediaPlayer.pause()
                    stopPlayerAnimation()
                }
            }
        }
        // When permission is granted, the camera opens with orientation 270. The same block
        // appears in the state-0 click and in startOpenRun.
        requestCameraRecordPermission(this) {
            isPermission = true
            binding.linkPreviewView.open()
            binding.linkPreviewView.setDeviceOrientation(270)
        }
        //预览切换摄像头
        binding.linkPreviewView.facing = Facing.FRONT
        // Each tap flips between the back and front cameras, starting from the front camera set
        // just above.
        binding.linkCameraSwitch.setOnClickListener {
            isFacingBack = !isFacingBack
            binding.linkPreviewView.facing = if (isFacingBack) Facing.BACK else Facing.FRONT
        }
        //播放预览视频
        binding.linkStart.setOnClickListener {
            isClickStart = true
            gone(it)
            player.play()
        }
        //开始录制逻辑
        binding.linkRecording.setOnClickListener {
            // For example, a tap in state 0 starts recording, in state 1 stops it, in state 2
            // submits and in state 3 gives up and reports an error.
            when (recordState) {
                0 -> {
                    if (!isRecord) {
                        if (isPermission) {
                            recording()
                        } else {
                            requestCameraRecordPermission(this) {
                                isPermission = true
                                binding.linkPreviewView.open()
                                binding.linkPreviewView.setDeviceOrientation(270)
                            }
                        }
                    }
                }
                1 -> {
                    if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
                    // A tap 1500 ms after the start is ignored, while one at 2500 ms stops the
                    // camera. recordState stays 1 until onVideoTaken or onCameraError.
                    if (System.currentTimeMillis() - startTime > 2000) {//最小化录制时长
                        isRecord = false
                        removeStopRun()
                        binding.linkRecording.setImageResource(R.drawable.ic_link_un_recording)
                        binding.linkPreviewView.stopVideo()//录制完成
                    }
                }
                2 -> {
                    if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
                    startAudioBtn()
                    //完成
                    it.startAnimation(scaleAnimation)
                    onFileSaved()
                }
                // State 3 shows the skip icon, so this tap abandons the question rather than
                // retrying.
                3 -> {
                    if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
                    onErrorFile()
                }
            }
        }
        //再次录制
        binding.linkAgain.setOnClickListener {
            // Taps within 1000 ms of the preview starting are ignored. The 250 ms delay lets the
            // scale animation play before hideView resets the screen.
            lifecycleScope.launch {
                if (System.currentTimeMillis() - previewVideoStartTime > 1000) {
                    startAudioBtn()
                    //取消
                    it.startAnimation(scaleAnimation)
                    delay(250)
                    hideView()
                }
            }
        }
        initMediaPlayer()
        // Both the camera view and the preview are clipped to 11 dp rounded corners.
        binding.linkPreviewView.outlineProvider = TextureVideoViewOutlineProvider(dp2px(11f))
        binding.linkPreviewView.clipToOutline = true
        binding.linkPreviewVideo.outlineProvider = TextureVideoViewOutlineProvider(dp2px(11f))
        binding.linkPreviewVideo.clipToOutline = true

        //加载题干图片信息
        loadLocalResource(question.questionImageInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg.load(it)
            } else {
                binding.linkImg.load(question.questionImage)
            }
        }

        //相机绑定生命周期
        binding.linkPreviewView.setLifecycleOwner(this)
        // Camera results drive the state machine: a delivered video leads to preview mode and an
        // error leads to error mode.
        binding.linkPreviewView.addCameraListener(object : CameraListener() {
            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                logD("录制成功")
                isRecord = false
                // The path is stored before showView so that startVideo can preview the file.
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

        // With a title clip present, the audio loads now only for link type "1" or when
        // Tool.isTitlePlayer() is true. Otherwise it waits for titlePlayerComplete with type 1.
        when {
            link.titleInfo.id.isNotBlank() -> {
                if (link.type == "1" || Tool.isTitlePlayer()) {
                    loadResource()
                }
            }
            else -> loadResource()
        }
    }

    /**
     * 加载题干音频
     */
    private fun loadResource() {
        // A blank audio id means no prompt is played at all.
        if (question.questionAudioFile.id.isNotBlank()) {
            loadLocalResource(question.questionAudioFile.id) {
                // A cached path plays straight away. A blank result shows loading and fetches the
                // file info; observePlayerUrl repeats the same playback steps for a URL it
                // receives.
                if (it.isNotBlank()) {
                    loadFinished()
                    mPlayUrl = it
                    startAudioPlayer(mPlayUrl) { state, mediaPlayer ->
                        //开始播放的时候和结束播放的时候
                        if (state == 1) {
                            mediaPlayer.start()
                            startPlayerAnimation()
                        } else {
                            stopPlayerAnimation()
                        }
                    }
                    // Calls whenTheInteractionStarted only when camera permission is already held.
                    if (isPermission) {
                        whenTheInteractionStarted()
                    }
                } else {
                    startLoading()
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Only type 1 triggers audio loading, which matches the deferred branch in onCreate.
        if (type == 1) {
            loadResource()
        }
    }

    override fun observePlayerUrl(url: String) {
        loadFinished()
        mPlayUrl = url
        startAudioPlayer(url) { it, mediaPlayer ->
            //开始播放的时候和结束播放的时候
            if (it == 1) {
                mediaPlayer.start()
                startPlayerAnimation()
            } else {
                stopPlayerAnimation()
            }
        }
        if (isPermission) {
            whenTheInteractionStarted()
        }
    }

    /**
     * Recording starts on its own when the audio ends, but only if four things hold: nothing is
     * recording, no finished take is shown (the redo button is hidden), whenTheInteractionStarted
     * is "1", and permission is held.
     */
    override fun playerCompletion() {
        super.playerCompletion()
        if (!isRecord) {
            if (binding.linkAgain.visibility != VISIBLE) {
                if (question.whenTheInteractionStarted.isNotBlank()) {
                    if (question.whenTheInteractionStarted == "1" && isPermission) {
                        recording()
                    }
                }
            }
        }
    }

    /**
     * 录制逻辑
     */
    private fun recording() {
        // isStop is set and any pending open runnable is removed before the stop runnable is
        // posted.
        recordState = 1
        isRecord = true
        isStop = true
        binding.linkRecording.setImageResource(R.drawable.ic_link_recording)
        startTime = System.currentTimeMillis()
        removeOpenRun()
        postStopRun()
        //显示时间
        gone(binding.linkCameraSwitch)
        visible(binding.linkTime)
        // The counter rises after each full second, so startCountTime counts whole seconds
        // recorded. The loop ends when recordState leaves 1.
        lifecycleScope.launch {
            while (recordState == 1) {
                delay(1000)
                // Checking again after the delay keeps a second from being added when the state
                // changed during the wait.
                if (recordState != 1) break
                startCountTime += 1000
                logD(startCountTime.toString())
                binding.linkTime.text = DateUtil.getDateAndMinuteSecondTime(startCountTime) + " s"
            }
        }
        // The file name comes from local time to the second, so two recordings in the same second
        // share a name.
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date()) + ".mp4"
        FileUtil.createOrExistsDir(FileUtil.VIDEO_PATH)
        val imgFile = File(FileUtil.VIDEO_PATH + timeStamp)
        // Records into imgFile. The finished file path comes back through onVideoTaken.
        binding.linkPreviewView.takeVideoSnapshot(imgFile)//开始录制
    }

    /**
     * 动作完成
     */
    private fun onFileSaved() {
        // Pauses both audio sources, registers the file with the media store using the MIME type
        // for its extension, unlocks the next link, then records the local path and starts the
        // upload.
        iMediaPlayer?.pause()
        stopPlayerAnimation()
        player.pause()
        val extension = File(outputFilePath).extension
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        MediaScannerConnection.scanFile(this, arrayOf(outputFilePath), arrayOf(type)) { _, uri ->
            logD("scanned into media store: $uri")
        }
        loadAsyncUnlockNextLink()
        submitLocalPathInteractive()
        asyncSubmitInteractive()
    }

    /**
     * 关闭最后录制动作
     */
    private fun onErrorFile() {
        // Abandons the question: stops the audio, unlocks the next link, reports the error and
        // closes the screen.
        iMediaPlayer?.pause()
        stopPlayerAnimation()
        isStop = true
        loadAsyncUnlockNextLink()
        //提交异常
        loadReportError()
        linkFinish()
    }

    private fun loadReportError() {
        val params = HashMap<String, Any>()
        params["errorMessage"] = "音频-视频主观题录制失败"
        errorViewModel.asyncReportError(params)
    }

    /**
     * 录制成功后续动作
     */
    private fun showView() {
        // Switches to preview mode with recordState 2: the camera view is hidden and the recorded
        // file is shown through startVideo.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                recordState = 2
                visible(binding.linkAgain)
                gone(binding.linkCameraSwitch)
                gone(binding.linkPreviewView)
                binding.linkRecording.setImageResource(R.drawable.ic_link_success)
                startVideo()
            }
        }
    }

    /**
     * 隐藏view
     */
    internal fun hideView() {
        // The count timer restarts only when the audio player exists and is not playing. A null
        // player leaves the timer stopped.
        if (iMediaPlayer?.isPlaying == false) {
            isStop = false
            startCountTime()
        }
        binding.linkTime.text = "00:00 s"
        gone(binding.linkTime)
        // Deletes the rejected take. outputFilePath keeps the deleted path until the next
        // onVideoTaken.
        val file = File(outputFilePath)
        if (file.exists()) {
            file.delete()
        }
        removeStopRun()
        startCountTime = 0L
        recordState = 0
        gone(binding.linkStart)
        gone(binding.linkAgain)
        visible(binding.linkCameraSwitch)
        visible(binding.linkPreviewView)
        binding.linkRecording.setImageResource(R.drawable.ic_link_un_recording)
        stopVideo()
    }

    /**
     * 录制失败后续动作
     */
    private fun errorView() {
        // The redo button stays usable after an error, and the record button becomes the skip
        // action for state 3.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                recordState = 3
                visible(binding.linkAgain)
                binding.linkTime.text = "00:00 s"
                gone(binding.linkTime)
                binding.linkRecording.setImageResource(R.drawable.ic_link_video_skip)
            }
        }
    }

    override fun startOpenRun() {
        super.startOpenRun()
        // Starts recording in the same way as a state-0 tap, asking for permission first if
        // needed.
        if (!isRecord) {
            if (isPermission) {
                recording()
            } else {
                requestCameraRecordPermission(this) {
                    isPermission = true
                    binding.linkPreviewView.open()
                    binding.linkPreviewView.setDeviceOrientation(270)
                }
            }
        }
    }

    override fun startStopRun() {
        super.startStopRun()
        // Uses the same 2000 ms minimum as a state-1 tap, but does not call removeStopRun.
        if (isRecord) {
            if (System.currentTimeMillis() - startTime > 2000) {//最小化录制时长
                isRecord = false
                binding.linkRecording.setImageResource(R.drawable.ic_link_un_recording)
                binding.linkPreviewView.stopVideo()//录制完成
            }
        }
    }

    /**
     * 展示视频
     */
    internal fun startVideo() {
        try {
            // This timestamp is what the 1000 ms redo guard compares against.
            previewVideoStartTime = System.currentTimeMillis()
            binding.linkPreviewVideo.player = player

            player.setMediaItem(MediaItem.fromUri(outputFilePath))
            player.prepare()
            visible(binding.linkPreviewVideo)
            invisible(binding.linkPreviewView)
            visible(binding.linkStart)
            // The preview is prepared but waits for the start button, and it plays once without
            // looping.
            player.playWhenReady = false
            player.repeatMode = Player.REPEAT_MODE_OFF
            // Detaches the listener left by an earlier preview so that only one listener reacts to
            // the end of playback.
            previewListener?.let { player.removeListener(it) }
            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    // At the end, the preview rewinds to 0 and shows the start button, so the next
                    // play begins from the start.
                    if (playbackState == Player.STATE_ENDED) {
                        visible(binding.linkStart)
                        player.seekTo(0)
                        player.playWhenReady = false
                    }
                }
            }
            previewListener = listener
            player.addListener(listener)
        } catch (mediaException: Exception) {
        }
    }

    /**
     * 隐藏视频
     */
    private fun stopVideo() {
        player.stop()
        gone(binding.linkPreviewVideo)
    }

    /**
     * 提交本地路径交互题
     */
    private fun submitLocalPathInteractive() {
        // Runs only when the recorded file exists. It uses Tool.levelId and Tool.noId, while the
        // upload uses the ids from the intent.
        val file = File(outputFilePath)
        if (file.exists()) {
            val localFilePathMap = HashMap<String, Any>()
            localFilePathMap["fileSize"] = file.length()
            localFilePathMap["localFilePath"] = outputFilePath
            val answer = InteractiveRecordRequest.Answer()
            answer.type = "2"
            answer.stars = 3
            val interactiveRecord = InteractiveRecordRequest(answer, Tool.levelId, Tool.noId)
            viewModel.asyncSubmitLocalPathInteractive(
                lessonId,
                link.id,
                question.id,
                interactiveRecord,
                outputFilePath,
                localFilePathMap
            )
        }
    }

    /**
     * 上传交互题
     */
    private fun asyncSubmitInteractive() {
        // GlobalScope is not tied to the activity's lifecycle, so the upload keeps running after
        // linkFinish or onDestroy.
        GlobalScope.launch {
            val file = File(outputFilePath)
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val answer = InteractiveRecordRequest.Answer()
            answer.type = "2"
            answer.stars = 3
            //录制时长，单位秒
            answer.seconds =
                BigDecimal(startCountTime).divide(BigDecimal(1000)).setScale(0, BigDecimal.ROUND_HALF_UP)
                    .toLong()
            val interactiveRecord =
                InteractiveRecordRequest(answer, levelId, noId)
            viewModel.asyncStateSubmitInteractive(
                body,
                lessonId,
                link.id,
                question.id,
                interactiveRecord
            )
            showAnimDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing the preview here shows the start button again so the learner can resume it.
        if (player.isPlaying) {
            visible(binding.linkStart)
            player.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the preview player. Any later call on player after this point is invalid.
        player.release()
    }

    companion object {
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
         * activity.
         */
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val starter = Intent(context, LinkAudioImgVideoStyle1Activity::class.java).apply {
                putExtra(EXTRA_LESSON_ID, lessonId)
                putExtra(EXTRA_LEVEL_ID, levelId)
                putExtra(EXTRA_NO_ID, noId)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(starter)
        }
    }
}
