/*
 * Runs a question whose images are paged and whose answer is a video recorded with the front
 * camera. onCreate reads the ids from the intent and the link and question from Tool, wires the
 * buttons, asks for camera permission and loads the question audio. recordState drives the record
 * button: recording() starts a capture, stopRecording() ends it, and the capture callback on
 * videoExecutor calls showView or errorView, which continue on the main thread. A saved take can
 * be reviewed, discarded through hideView, or submitted by onFileSaved, which uploads it twice.
 * isRecord, startCountTime and outputFilePath are shared by the tick loop, the capture callback
 * and both submit paths.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.Surface
import android.view.View.VISIBLE
import android.webkit.MimeTypeMap
import androidx.activity.viewModels
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkMultipeImgVideoStyle1Binding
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
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

/**
 * 图片，选择分页，拍视频: the question's images are paged with prev/next, and the child records a
 * video answer with the camera, reviews it and submits it.
 */
@AndroidEntryPoint
class LinkMultipleImgVideoStyle1Activity : LinkBaseActivity() {
    internal lateinit var binding: ActivityLinkMultipeImgVideoStyle1Binding

    /**
     * Single worker thread that receives the VideoCapture callbacks; onDestroy shuts it down.
     */
    private lateinit var videoExecutor: ExecutorService

    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    /**
     * Fixed target rotation, given to both the preview and the capture use case.
     */
    private val rotation = Surface.ROTATION_90
    private var videoCapture: VideoCapture? = null
    private var camera: Camera? = null
    private var preview: Preview? = null

    /**
     * Elapsed recording time in ms, raised by 1000 per tick while recordState is 1, reset by
     * hideView and sent as the answer length.
     */
    private var startCountTime: Long = 0
    /**
     * Wall-clock start of the current recording, used for the 2000 ms minimum before a stop is
     * accepted.
     */
    private var startTime: Long = 0
    /**
     * Set only when a take is saved; hideView deletes the file at this path and both submit
     * methods read it.
     */
    private var outputFilePath: String = ""

    private val viewModel: LinksViewModel by viewModels()
    private val errorViewModel: ErrorViewModel by viewModels()

    //预览视频开始时间
    internal var previewVideoStartTime: Long = 0

    /**
     * recording() sets 1 and hideView() sets 0; the tick loop runs only while the value stays 1.
     */
    internal var recordState = 0//0 待录制， 1 录制中， 2 操作，3 操作错误
    internal var isPermission = false
    /**
     * True from recording() until stopRecording or a capture callback; it blocks a second start
     * and keeps the title-audio toggle from restarting the countdown.
     */
    private var isRecord = false

    //当前显示的图片
    internal var imgCurrentIndex = 0

    private lateinit var link: Link
    private lateinit var question: Question

    /**
     * Local path or URL of the question audio, set just before playback starts.
     */
    private var mPlayUrl = ""
    private var lessonId = ""
    private var levelId = ""
    private var noId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkMultipeImgVideoStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        intent?.let {
            // The string template turns a missing extra into the text "null", so these fields are
            // never null.
            lessonId = "${it.getStringExtra(EXTRA_LESSON_ID)}"
            levelId = "${it.getStringExtra(EXTRA_LEVEL_ID)}"
            noId = "${it.getStringExtra(EXTRA_NO_ID)}"
        }
        // Tool.link and Tool.question must be set before this screen opens, or !! throws
        // NullPointerException.
        link = Tool.link!!
        question = Tool.question!!
        music = "point_record.mp3"
        loadFinished()
        videoExecutor = Executors.newSingleThreadExecutor()//用于视频

        binding.linkTemplateBack.setOnClickListener {
            // The back button posts AGAIN_PLAYER_VIDEO before finishing, so a listener on the bus
            // can resume its own video.
            EventBus.getDefault().post(DataEvent(DataEvent.AGAIN_PLAYER_VIDEO))
            finish()
        }
        binding.linkTitleAudio.setOnClickListener {
            // Starting the audio sets isStop and stops the base countdown. Pausing it restarts the
            // countdown only when no recording runs and the retake button is hidden. With no
            // player, the tap does nothing.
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
        // Non-blank question text replaces linkTitleAudio1 with the title group.
        if (question.questionText.isNotBlank()) {
            binding.linkTitleAudio1.gone()
            binding.linkTitleGroup.visible()
            binding.linkTitle.text = question.questionText
        }
        // Permission is asked at once; the grant callback sets isPermission, which recording() and
        // the auto-start paths check.
        requestCameraRecordPermission(this) {
            isPermission = true
            bindCameraXAction()
        }
        //翻页
        binding.linkMultiplePrev.setOnClickListener {
            startAudioBtn()
            playerPrev()
        }
        binding.linkMultipleNext.setOnClickListener {
            startAudioBtn()
            playerNext()
        }
        //播放预览视频
        binding.linkStart.setOnClickListener {
            it.gone()
            binding.linkPreviewVideo.start()
        }
        //开始录制逻辑
        binding.linkRecording.setOnClickListener {
            // State 0 starts a take, or asks for permission again if it was not granted. State 1
            // stops after the minimum length. State 2 submits the take and state 3 gives up after
            // a failed one.
            when (recordState) {
                0 -> {
                    if (!isRecord) {
                        if (isPermission) {
                            recording()
                        } else {
                            requestCameraRecordPermission(this) {
                                isPermission = true
                                bindCameraXAction()
                            }
                        }
                    }
                }
                1 -> {
                    // Fast repeat taps are dropped so one tap cannot both start and stop a take.
                    if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
                    // Stopping is refused until more than 2000 ms after recording started.
                    if (System.currentTimeMillis() - startTime > 2000) {//最小化录制时长
                        stopRecording()
                    }
                }
                2 -> {
                    if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
                    startAudioBtn()
                    //完成
                    it.startAnimation(scaleAnimation)
                    // Submits the reviewed take: it is scanned into the media store, the next link
                    // is unlocked and the take is uploaded.
                    onFileSaved()
                }
                3 -> {
                    if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
                    // A failed take is not retried here: the error is reported and the link
                    // closes.
                    onErrorFile()
                }
            }
        }
        //再次录制
        binding.linkAgain.setOnClickListener {
            lifecycleScope.launch {
                // fadeOutPreview suspends, so it runs in lifecycleScope and is cancelled with the
                // activity.
                fadeOutPreview(it)
            }
        }
        initMediaPlayer()
        // Both the camera preview and the playback view are clipped to rounded corners of
        // dp2px(11f).
        binding.linkPreviewView.outlineProvider = TextureVideoViewOutlineProvider(dp2px(11f))
        binding.linkPreviewView.clipToOutline = true
        binding.linkPreviewVideo.outlineProvider = TextureVideoViewOutlineProvider(dp2px(11f))
        binding.linkPreviewVideo.clipToOutline = true

        //加载题干图片
        showImage()

        // The audio loads now when there is no title, the link type is "1", or the title has
        // already played; otherwise titlePlayerComplete(1) loads it later.
        when {
            link.titleInfo.id.isNotBlank() -> {
                if (link.type == "1" || Tool.isTitlePlayer) {
                    loadResource()
                }
            }
            else -> loadResource()
        }
    }

    /**
     * Shows the image at imgCurrentIndex, its place in the list and the paging buttons.
     */
    private fun showImage() {
        // Page count is the larger of the two lists. With 2 file infos and 3 URLs, size is 3, and
        // page 3 gets a blank file id and falls back to images[2].
        val size = maxOf(question.imageFileInfos.size, question.images.size)
        if (size == 0) return
        // For index 0 of 3: the label shows "1/3", the progress is 1 of 3, prev is invisible and
        // next is visible.
        binding.linkIndex.text = "${imgCurrentIndex + 1}/$size"
        binding.linkMultipleProgress.max = size
        binding.linkMultipleProgress.progress = imgCurrentIndex + 1
        if (imgCurrentIndex > 0) binding.linkMultiplePrev.visible() else binding.linkMultiplePrev.invisible()
        if (imgCurrentIndex < size - 1) binding.linkMultipleNext.visible() else binding.linkMultipleNext.invisible()
        // The index is captured so the callback can tell whether the user has paged on since.
        val index = imgCurrentIndex
        val fileId = question.imageFileInfos.getOrNull(index)?.id.orEmpty()
        val imageUrl = question.images.getOrNull(index).orEmpty()
        loadLocalResource(fileId) {
            // A later page turn may have moved on while the file was looked up.
            if (index != imgCurrentIndex) return@loadLocalResource
            if (it.isNotBlank()) {
                // A non-blank local path wins; otherwise the remote URL is loaded.
                binding.linkImg.load(it)
            } else {
                binding.linkImg.load(imageUrl)
            }
        }
    }

    /**
     * 上一张图片
     */
    internal fun playerPrev() {
        // At the first page this does nothing, so the index never goes below 0.
        if (imgCurrentIndex > 0) {
            imgCurrentIndex--
            showImage()
        }
    }

    /**
     * 下一张图片
     */
    private fun playerNext() {
        // Same upper bound as showImage, so the index never passes the last page.
        if (imgCurrentIndex < maxOf(question.imageFileInfos.size, question.images.size) - 1) {
            imgCurrentIndex++
            showImage()
        }
    }

    /**
     * 加载题干音频
     */
    private fun loadResource() {
        // With a blank audio id nothing loads, and no audio plays.
        if (question.questionAudioFile.id.isNotBlank()) {
            loadLocalResource(question.questionAudioFile.id) {
                if (it.isNotBlank()) {
                    loadFinished()
                    mPlayUrl = it
                    // Callback state 1 starts playback and the animation; any other state stops
                    // the animation.
                    startAudioPlayer(mPlayUrl) { state, mediaPlayer ->
                        if (state == 1) {
                            mediaPlayer.start()
                            startPlayerAnimation()
                        } else {
                            stopPlayerAnimation()
                        }
                    }
                    // The base interaction start runs only with camera permission, since it may
                    // lead to a recording.
                    if (isPermission) {
                        whenTheInteractionStarted()
                    }
                } else {
                    startLoading()
                    // With no local copy, the file info is fetched; observePlayerUrl repeats these
                    // playback steps for a URL.
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Only title type 1 starts the question audio, mirroring the gate in onCreate.
        if (type == 1) {
            loadResource()
        }
    }

    override fun observePlayerUrl(url: String) {
        loadFinished()
        mPlayUrl = url
        startAudioPlayer(url) { it, mediaPlayer ->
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

    override fun playerCompletion() {
        super.playerCompletion()
        // When the audio ends, recording starts by itself only if no take is running, no take is
        // being reviewed, the question asks for it with "1", and permission was granted.
        if (!isRecord && binding.linkAgain.visibility != VISIBLE) {
            if (question.whenTheInteractionStarted == "1" && isPermission) {
                recording()
            }
        }
    }

    /**
     * 绑定 CameraX: front camera preview plus the video capture use case.
     */
    @SuppressLint("RestrictedApi")
    internal fun bindCameraX() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the provider is ready, so get() does not block.
        cameraProviderFuture.addListener({
        val cameraProvider = cameraProviderFuture.get()
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // Preview and capture share the 4:3 ratio and rotation 90. The capture runs at 25 fps and
        // 1024 * 1024 = 1048576 bit/s.
        preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation).build()
        videoCapture = VideoCapture.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation).setBitRate(1024 * 1024).setVideoFrameRate(25).build()
        // Unbinding first keeps repeated binds from piling use cases onto the lifecycle.
        cameraProvider.unbindAll()
        try {
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, videoCapture)
            preview?.setSurfaceProvider(binding.linkPreviewView.surfaceProvider)
        } catch (exc: Exception) {
            // A bind failure is only logged, and camera stays null.
            logE("Use case binding failed", exc)
        }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * 录制逻辑
     */
    @SuppressLint("RestrictedApi")
    private fun recording() {
        // State changes happen before the capture starts, so taps and the tick loop already see a
        // running take.
        recordState = 1
        isRecord = true
        isStop = true
        binding.linkRecording.setImageResource(R.drawable.ic_link_recording)
        startTime = System.currentTimeMillis()
        // removeOpenRun and postStopRun swap the base class's pending run from the auto-start to
        // the auto-stop; stopRecording and hideView remove the stop run again.
        removeOpenRun()
        postStopRun()
        //显示时间
        binding.linkTime.visible()
        // Ticks once a second: after 3 ticks startCountTime is 3000 and the label shows DateUtil's
        // format of 3000 plus " s". The check after the delay keeps a stop during the wait from
        // being counted.
        lifecycleScope.launch {
            while (recordState == 1) {
                delay(1000)
                if (recordState != 1) break
                startCountTime += 1000
                logD(startCountTime.toString())
                binding.linkTime.text = DateUtil.getDateAndMinuteSecondTime(startCountTime) + " s"
            }
        }
        // Names have second resolution, so two takes started in the same second get the same file
        // name.
        val videoName = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date()) + ".mp4"
        FileUtil.createOrExistsDir(FileUtil.VIDEO_PATH)
        val videoFile = File(FileUtil.VIDEO_PATH + videoName)
        val outputFileOptions = VideoCapture.OutputFileOptions.Builder(videoFile).build()
        // videoCapture is set only after bindCameraX's listener has run; while it is null, no
        // capture starts and no callback arrives.
        videoCapture?.startRecording(outputFileOptions, videoExecutor, object : VideoCapture.OnVideoSavedCallback {
            // Runs on videoExecutor; showView and errorView move to the main thread.
            override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
                logD("录制成功")
                isRecord = false
                // This is the only place outputFilePath is set, so it points at a finished file.
                outputFilePath = videoFile.absolutePath
                showView()
            }

            override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                logE("录制失败: $message", cause)
                isRecord = false
                errorView()
            }
        })
    }

    @SuppressLint("RestrictedApi")
    private fun stopRecording() {
        // stopRecording() returns at once; the result arrives later through onVideoSaved or
        // onError on videoExecutor.
        isRecord = false
        removeStopRun()
        binding.linkRecording.setImageResource(R.drawable.ic_link_un_recording)
        videoCapture?.stopRecording()//录制完成
    }

    /**
     * 动作完成
     */
    private fun onFileSaved() {
        // Audio and review playback stop before submitting, so nothing plays under the result
        // dialog.
        iMediaPlayer?.pause()
        stopPlayerAnimation()
        binding.linkPreviewVideo.pause()
        val extension = File(outputFilePath).extension
        // The MIME type comes from the file extension ("mp4" gives "video/mp4") so the media store
        // indexes the take as video.
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        MediaScannerConnection.scanFile(this, arrayOf(outputFilePath), arrayOf(type)) { _, uri ->
            logD("scanned into media store: $uri")
        }
        // The next link is unlocked first; then the local-path record and the upload are both
        // sent.
        loadAsyncUnlockNextLink()
        submitLocalPathInteractive()
        asyncSubmitInteractive()
    }

    /**
     * 关闭最后录制动作
     */
    private fun onErrorFile() {
        iMediaPlayer?.pause()
        stopPlayerAnimation()
        // isStop is set so the base countdown stays stopped while the link closes.
        isStop = true
        loadAsyncUnlockNextLink()
        //提交异常
        loadReportError()
        linkFinish()
    }

    private fun loadReportError() {
        val params = HashMap<String, Any>()
        // A fixed message, so the report tells the server which template failed but not why.
        params["errorMessage"] = "多图-视频主观题录制失败"
        errorViewModel.asyncReportError(params)
    }

    /**
     * 录制成功后续动作
     */
    private fun showView() {
        // The capture callback runs on videoExecutor, so the UI change moves to the main thread.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                showSuccessState()
            }
        }
    }

    /**
     * 录制失败后续动作
     */
    private fun errorView() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                showErrorState()
            }
        }
    }

    /**
     * 隐藏view: discards the take and returns to state 0, ready for a new recording.
     */
    internal fun hideView() {
        // The countdown restarts only if a player exists and is not playing; a null player
        // compares as not false, so nothing restarts.
        if (iMediaPlayer?.isPlaying == false) {
            isStop = false
            startCountTime()
        }
        binding.linkTime.text = "00:00 s"
        binding.linkTime.gone()
        val file = File(outputFilePath)
        // The discarded take is deleted so only a submitted take stays on disk.
        if (file.exists()) {
            file.delete()
        }
        removeStopRun()
        // The time and state reset together, so the next take counts from zero in state 0.
        startCountTime = 0L
        recordState = 0
        binding.linkStart.gone()
        binding.linkAgain.gone()
        binding.linkPreviewView.visible()
        binding.linkRecording.setImageResource(R.drawable.ic_link_un_recording)
        stopVideo()
    }

    override fun startOpenRun() {
        super.startOpenRun()
        // Same start path as a tap in state 0, without checking recordState.
        if (!isRecord) {
            if (isPermission) {
                recording()
            } else {
                requestCameraRecordPermission(this) {
                    isPermission = true
                    bindCameraXAction()
                }
            }
        }
    }

    override fun startStopRun() {
        super.startStopRun()
        if (isRecord) {
            // The auto-stop obeys the same 2000 ms minimum; below it the take keeps running.
            if (System.currentTimeMillis() - startTime > 2000) {//最小化录制时长
                stopRecording()
            }
        }
    }

    /**
     * 展示视频: the take is loaded, shown for a moment, then paused behind the start button.
     */
    internal fun startVideo() {
        // previewVideoStartTime marks when review playback began.
        previewVideoStartTime = System.currentTimeMillis()
        binding.linkPreviewVideo.visible()
        binding.linkPreviewView.invisible()
        binding.linkPreviewVideo.setVideoPath(outputFilePath)
        binding.linkPreviewVideo.setOnPreparedListener { player ->
            lifecycleScope.launch {
                pauseVideoAndShowStart(player)
            }
        }
        binding.linkPreviewVideo.setOnCompletionListener {
            binding.linkStart.visible()
        }
        binding.linkPreviewVideo.setOnErrorListener { _, _, _ ->
            true
        }
        binding.linkPreviewVideo.start()
    }

    /**
     * 隐藏视频
     */
    private fun stopVideo() {
        binding.linkPreviewVideo.stopPlayback()
        binding.linkPreviewVideo.gone()
    }

    /**
     * 提交本地路径交互题
     */
    private fun submitLocalPathInteractive() {
        // Nothing is sent if the file is missing. This record uses Tool.levelId and Tool.noId,
        // while the upload uses the ids from the intent.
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
        // The file is read and the request built off the main thread.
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
            val interactiveRecord = InteractiveRecordRequest(answer, levelId, noId)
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
        // Leaving the screen pauses review playback and shows the start button, so a tap can
        // resume it.
        if (binding.linkPreviewVideo.isPlaying) {
            binding.linkStart.visible()
            binding.linkPreviewVideo.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // References are dropped and the executor is shut down; lifecycle binding lets CameraX
        // release the camera.
        camera = null
        preview = null
        videoCapture = null
        videoExecutor.shutdown()
    }

    companion object {
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"
        /**
         * NEW_TASK lets a non-activity context start this screen.
         */
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val starter = Intent(context, LinkMultipleImgVideoStyle1Activity::class.java).apply {
                putExtra(EXTRA_LESSON_ID, lessonId)
                putExtra(EXTRA_LEVEL_ID, levelId)
                putExtra(EXTRA_NO_ID, noId)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(starter)
        }
    }
}
