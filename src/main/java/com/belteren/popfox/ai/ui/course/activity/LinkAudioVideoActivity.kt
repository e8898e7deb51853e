/*
 * Records a video answer with CameraX while showing a question image and playing question audio,
 * then uploads the clip through LinksViewModel. onCreate reads the ids from the intent and the
 * link and question from Tool, binds the camera once permission is granted and wires the buttons.
 * recordState drives the record button: 0 starts recording, 1 stops it and 2 submits. The save
 * callback moves to 2 through showView, and hideView returns to 0 and deletes the clip.
 * startCountTime, counted once per second while in state 1, becomes the seconds sent with the
 * upload.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.Surface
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
import com.belteren.popfox.ai.databinding.ActivityLinkAudioVideoBinding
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
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class LinkAudioVideoActivity : LinkBaseActivity() {

    private lateinit var binding: ActivityLinkAudioVideoBinding

    private lateinit var cameraExecutor: ExecutorService
    /**
     * The VideoCapture save callbacks run on this executor, so onVideoSaved and onError are off
     * the main thread.
     */
    private lateinit var videoExecutor: ExecutorService

    /**
     * Front camera by default; the switch button flips it and binds the camera again.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    /**
     * Preview and capture both target this fixed rotation, whatever way the device is held.
     */
    private val rotation = Surface.ROTATION_90
    private var videoCapture: VideoCapture? = null
    /**
     * 0 means idle, 1 recording, 2 saved and waiting for submit; only recording, showView and
     * hideView change it.
     */
    private var recordState = 0//录制状态
    /**
     * Elapsed milliseconds, always whole seconds; seven counted seconds give 7000, and hideView
     * resets it to 0.
     */
    private var startCountTime = 0L //记录时长
    /**
     * Empty until the first successful save; hideView deletes whatever file this path names.
     */
    private var outputFilePath = ""//视频输出路径
    private var camera: Camera? = null
    private var preview: Preview? = null

    /**
     * Question audio source, set from the local resource or from observePlayerUrl, and replayed
     * when the title audio completes.
     */
    private var mPlayUrl = ""
    private val viewModel: LinksViewModel by viewModels()
    private lateinit var link: Link
    private lateinit var question: Question
    private var lessonId = ""
    private var levelId = ""
    private var noId = ""

    companion object {
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"

        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val intent = Intent(context, LinkAudioVideoActivity::class.java)
            intent.putExtra(EXTRA_LESSON_ID, lessonId)
            intent.putExtra(EXTRA_LEVEL_ID, levelId)
            intent.putExtra(EXTRA_NO_ID, noId)
            // FLAG_ACTIVITY_NEW_TASK allows starting this from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkAudioVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()
        cameraExecutor = Executors.newSingleThreadExecutor()//用于相机
        videoExecutor = Executors.newSingleThreadExecutor()//用于视频
        // A missing extra becomes the text "null", because toString is called on a nullable
        // String.
        if (intent != null) {
            lessonId = intent.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = intent.getStringExtra(EXTRA_NO_ID).toString()
        }
        // Tool.link and Tool.question must be set before this screen opens, or !! throws a
        // NullPointerException.
        link = Tool.link!!
        question = Tool.question!!

        binding.linkTemplatePlayer.setOnClickListener {
            // Does nothing until iMediaPlayer exists; otherwise it toggles play and pause and
            // keeps the button animation in step.
            iMediaPlayer?.let {
                if (it.isPlaying) {
                    //暂停
                    it.pause()
                    //停止动画
                    stopPlayerAnimation()
                } else {
                    //播放
                    it.start()
                    //开始动画
                    startPlayerAnimation()
                }
            }
        }
        binding.linkTemplateCameraSwitch.setOnClickListener {
            // The lens flips before the permission request, so bindCameraX binds the new lens.
            lensFacing = if (CameraSelector.LENS_FACING_FRONT == lensFacing) {
                CameraSelector.LENS_FACING_BACK
            } else {
                CameraSelector.LENS_FACING_FRONT
            }
            requestCameraRecordPermission(this) {
                bindCameraX()
            }
        }
        binding.linkTemplateRecording.setOnClickListener {
            // State 1 only asks CameraX to stop; the switch to state 2 arrives later through
            // onVideoSaved and showView.
            when (recordState) {
                0 -> {
                    recording()
                }
                1 -> {
                    videoCapture?.stopRecording()
                }
                2 -> {
                    //提交
                    onFileSaved()
                }
            }
        }
        binding.linkTemplateRecordingAgain.setOnClickListener {
            // Retake: drops the saved clip and returns to the live preview in state 0.
            hideView()
        }
        requestCameraRecordPermission(this) {
            bindCameraX()
        }
        initMediaPlayer()
        // A locally cached image is preferred; a blank local result falls back to the remote
        // questionImage.
        loadLocalResource(question.questionImageInfo.id) {
            if (it.isNotBlank()) {
                binding.linkTemplateImg.load(it, 15f)
            } else {
                binding.linkTemplateImg.load(question.questionImage, 15f)
            }
        }
        // Audio loads only when the question has an audio id; if no local copy exists,
        // loadFileInfo is called and the URL later reaches observePlayerUrl.
        if (question.questionAudioFile.id.isNotBlank()) {
            loadLocalResource(question.questionAudioFile.id) {
                if (it.isNotBlank()) {
                    loadFinished()
                    mPlayUrl = it
                    if (link.titleInfo.id.isBlank()) { //自动播放音频
                        startAudioPlayer(mPlayUrl)
                    }
                } else {
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        }
    }

    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Only type 1 goes on to play the question audio.
        if (type == 1) {
            startAudioPlayer(mPlayUrl)
        }
    }

    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        // As in onCreate, a link with a title waits for titlePlayerComplete.
        if (link.titleInfo.id.isBlank()) startAudioPlayer(url)
    }

    @SuppressLint("RestrictedApi")
    private fun recording() {
        recordState = 1
        binding.linkTemplateCameraSwitch.gone()
        binding.linkTemplateTimes.visible()
        // The counter coroutine runs on the main thread alongside the recording.
        lifecycleScope.launch {
            // The loop only ends when showView sets the state to 2 after the file is saved, so the
            // counter keeps running between stopRecording and the save callback. Each second is
            // counted after it has passed.
            while (recordState == 1) {
                delay(1000)
                // Checking again after the delay stops a late second being counted: if the state
                // becomes 2 at 3.4 s, the loop wakes at 4 s and breaks, leaving 3000.
                if (recordState != 1) break
                startCountTime += 1000
                logD(startCountTime.toString())
                binding.linkTemplateTimes.text =
                    DateUtil.getDateAndMinuteSecondTime(startCountTime) + " s"
            }
        }
        // The file name is the local time to the second plus .mp4, so two recordings started in
        // the same second share a name.
        val videoName =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date()) + ".mp4"
        FileUtil.createOrExistsDir(FileUtil.VIDEO_PATH)
        val videoFile = File(FileUtil.VIDEO_PATH + videoName)
        val outputFileOptions =
            VideoCapture.OutputFileOptions.Builder(videoFile).build()
        // Results are delivered on videoExecutor, not on the main thread.
        videoCapture?.startRecording(
            outputFileOptions,
            videoExecutor,
            object : VideoCapture.OnVideoSavedCallback {

                override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
                    // outputFilePath is set only on success, before showView switches the UI.
                    outputFilePath = videoFile.absolutePath
                    showView()
                }

                override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                    logE("Video capture failed: $message", cause ?: RuntimeException(message))
                    // Failure goes back to state 0 on the main thread; hideView also deletes the
                    // file at the current outputFilePath.
                    lifecycleScope.launch(Dispatchers.Main) { hideView() }
                }
            })
    }

    @SuppressLint("RestrictedApi")
    fun bindCameraX() {
        // The provider is obtained asynchronously as a future.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the camera provider is ready.
        cameraProviderFuture.addListener({
        val cameraProvider = cameraProviderFuture.get()
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation).build()
        // 4:3 output at 1024 × 1024 = 1,048,576 bits per second and 25 frames per second.
        videoCapture = VideoCapture.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation).setBitRate(1024 * 1024).setVideoFrameRate(25).build()
        // Unbinding first lets a lens switch replace the old use cases instead of adding to them.
        cameraProvider.unbindAll()
        try {
            //调整取景器
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, videoCapture)
            // The preview is attached to the view only after binding succeeds.
            preview?.setSurfaceProvider(binding.linkTemplatePeopleView.surfaceProvider)
        } catch (exc: Exception) {
            logE("Use case binding failed", exc)
        }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * The MIME type comes from the file extension, so an .mp4 file gives video/mp4.
     */
    private fun onFileSaved() {
        val mimeType =
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(File(outputFilePath).extension)
        // The media scan is asynchronous, and the upload does not wait for it.
        MediaScannerConnection.scanFile(this, arrayOf(outputFilePath), arrayOf(mimeType)) { _, uri ->
            logD("scanned into media store: $uri")
        }
        //提交
        submitInteractive()
    }

    /**
     * Called from videoExecutor; the coroutine and withContext move the UI work to the main
     * thread, and setting state 2 also ends the counting loop.
     */
    private fun showView() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                recordState = 2
                binding.linkTemplateCameraSwitch.gone()
                binding.linkTemplatePeopleView.invisible()
                binding.linkTemplateRecording.setImageResource(R.drawable.ic_link_success)
                //启动视频播放器
                startVideo()
            }
        }
    }

    /**
     * Runs on the main thread, from the retake button or from the capture error path.
     */
    private fun hideView() {
        binding.linkTemplateTimes.text = "00:00 s"
        binding.linkTemplateTimes.gone()
        val file = File(outputFilePath)
        if (file.exists()) {
            file.delete()
        }
        // Resetting the counter here means the next recording starts from 0 seconds.
        startCountTime = 0
        recordState = 0
        binding.linkTemplateCameraSwitch.visible()
        binding.linkTemplatePeopleView.visible()
        binding.linkTemplateRecording.setImageResource(R.drawable.ic_link_recording)
        //销毁视频播放器
        stopVideo()
    }

    /**
     * Plays back the recorded clip in a loop where the camera preview was.
     */
    fun startVideo() {
        binding.linkTemplatePeopleVideo.visible()
        binding.linkTemplatePeopleVideo.setVideoPath(outputFilePath)
        binding.linkTemplatePeopleVideo.requestFocus()
        binding.linkTemplatePeopleVideo.start()
        binding.linkTemplatePeopleVideo.setOnPreparedListener { it.isLooping = true }
        // Returning true marks the error as handled, so VideoView shows no error dialog.
        binding.linkTemplatePeopleVideo.setOnErrorListener { _, _, _ ->
            //错误回调
            true
        }
    }

    private fun stopVideo() {
        binding.linkTemplatePeopleVideo.stopPlayback()
        binding.linkTemplatePeopleVideo.gone()
    }

    /**
     * Uploads the clip as a multipart part named file, along with an answer of type "2" and a
     * fixed rating of 3 stars.
     */
    private fun submitInteractive() {
        startLoading()
        val file = File(outputFilePath)
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val bodyFile = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val answer = InteractiveRecordRequest.Answer()
        answer.type = "2"
        answer.stars = 3
        // Converts milliseconds to seconds, rounding half up; 12000 gives 12, and because the
        // counter moves in whole seconds the division is exact.
        answer.seconds = BigDecimal(startCountTime).divide(BigDecimal(1000))
            .setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
        val interactiveEvaluationRequest =
            InteractiveRecordRequest(answer, levelId, noId)
        viewModel.submitInteractive(
            bodyFile,
            lessonId,
            link.id,
            question.id,
            interactiveEvaluationRequest
        )
    }

    /**
     * Uses the animation list as the background and starts it.
     */
    private fun startPlayerAnimation() {
        binding.linkTemplatePlayer.setBackgroundResource(R.drawable.title_player_animation_list)
        val frameAnimation =
            binding.linkTemplatePlayer.background as AnimationDrawable
        frameAnimation.start()
    }

    private fun stopPlayerAnimation() {
        // Putting the static drawable back replaces the running animation, which stops it.
        binding.linkTemplatePlayer.setBackgroundResource(R.drawable.ic_link_title_player)
    }

    override fun onPause() {
        super.onPause()
        // Pausing here keeps the playback from running while the screen is in the background.
        binding.linkTemplatePeopleVideo.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        camera = null
        preview = null
        videoCapture = null
        // shutdown stops new tasks from being accepted but still lets queued ones finish.
        cameraExecutor.shutdown()
        videoExecutor.shutdown()
    }
}
