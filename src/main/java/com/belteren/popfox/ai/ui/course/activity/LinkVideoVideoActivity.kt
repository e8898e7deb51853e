/*
 * Records a video answer with the front or back camera while a lesson video plays, then uploads it
 * with its length in seconds. onCreate reads the ids from the intent and the link, question and
 * cover from Tool, binds CameraX and finds the question's video. The record button moves
 * recordState from 0 to 1 in recording(), from 1 to 2 when the saved callback calls showView, and
 * then submits in onFileSaved. The retake button calls hideView, which deletes the file and
 * returns to 0. The observer in observe() shows the server's answer and posts an unlock event
 * after the last question.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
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
import com.belteren.popfox.ai.databinding.ActivityLinkVideoVideoBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraRecordPermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.ResponseHandler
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
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LinkVideoVideoActivity : LinkBaseActivity() {

    private lateinit var binding: ActivityLinkVideoVideoBinding

    private var preview: Preview? = null
    private var camera: Camera? = null
    private var videoCapture: VideoCapture? = null
    /**
     * The same fixed rotation goes to both preview and capture, so the live view and the saved
     * file share one orientation.
     */
    private val rotation = Surface.ROTATION_90
    var lensFacing = CameraSelector.LENS_FACING_FRONT
    /**
     * recording() sets 1, showView sets 2 and hideView sets 0; the timer loop and the click
     * handler both branch on this value.
     */
    var recordState = 0 //0未录制，1录制中，2录制完成
    /**
     * Elapsed recording time in milliseconds; it grows only in whole 1000 ms steps, is reset by
     * hideView and is read by submitInteractive.
     */
    private var startCountTime = 0L
    /**
     * Set only in onVideoSaved, so it holds a path only after a recording has finished; hideView
     * deletes the file it names.
     */
    private var outputFilePath = ""

    /**
     * Both executors are single-threaded and are shut down in onDestroy; the capture callbacks run
     * on videoExecutor, off the main thread.
     */
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var videoExecutor: ExecutorService

    private val viewModel: LinksViewModel by viewModels()

    private lateinit var question: Question
    private lateinit var link: Link

    private var mPlayUrl = ""
    private var lessonId = ""
    private var levelId = ""
    private var noId = ""

    companion object {
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
         */
        fun start(
            context: Context,
            lessonId: String,
            levelId: String,
            noId: String
        ) {
            val intent = Intent(context, LinkVideoVideoActivity::class.java)
            intent.putExtra(EXTRA_LESSON_ID, lessonId)
            intent.putExtra(EXTRA_LEVEL_ID, levelId)
            intent.putExtra(EXTRA_NO_ID, noId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkVideoVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        cameraExecutor = Executors.newSingleThreadExecutor()
        videoExecutor = Executors.newSingleThreadExecutor()

        if (intent != null) {
            // A missing extra gives null, and toString() turns that into the text "null" rather
            // than an empty string.
            lessonId = intent.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = intent.getStringExtra(EXTRA_NO_ID).toString()
        }

        // Tool.link, Tool.question and Tool.links must be set before this screen opens; the !!
        // throws NullPointerException if any is null.
        link = Tool.link!!
        question = Tool.question!!
        binding.videoPlayer.loadCoverImage(Tool.links!!.frontCover, R.drawable.bg_home_head)

        binding.linkTemplateCameraSwitch.setOnClickListener {
            // Switching the lens rebinds the whole camera, since bindCameraX builds the selector
            // from lensFacing.
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
                CameraSelector.LENS_FACING_FRONT
            } else CameraSelector.LENS_FACING_BACK
            requestCameraRecordPermission { bindCameraX() }
        }

        binding.linkTemplateRecording.setOnClickListener {
            // In state 1, stopRecording leads to onVideoSaved, which calls showView; in state 2 a
            // tap uploads the saved file.
            when (recordState) {
                0 -> recording()
                1 -> videoCapture?.stopRecording()
                2 -> onFileSaved()
            }
        }

        // Retake throws the recording away and resets the counter, the icons and the playback.
        binding.linkTemplateRecordingAgain.setOnClickListener { hideView() }

        requestCameraRecordPermission { bindCameraX() }

        // Only the first video file is used, so an empty videoFile list throws here. If no local
        // copy is found, the blank result falls back to loadFileInfo.
        val fileId = question.videoFile[0].id
        if (fileId.isNotBlank()) {
            loadLocalResource(fileId) {
                if (it.isNotBlank()) {
                    mPlayUrl = it
                    loadFinished()
                    // When the link has a title video, the main video waits until
                    // titlePlayerComplete reports type 1.
                    if (link.titleInfo.id.isBlank()) {
                        startBaseVideoPlayer(mPlayUrl)
                    }
                } else loadFileInfo(fileId)
            }
        }

        observe()
    }

    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) startBaseVideoPlayer(mPlayUrl)
    }

    @SuppressLint("RestrictedApi")
    private fun recording() {
        // This is set before the timer starts, so the loop's first check passes.
        recordState = 1
        binding.videoPlayer.onVideoPause()
        binding.linkTemplateCameraSwitch.gone()
        binding.linkTemplateTimes.visible()
        lifecycleScope.launch {
            // This runs on the main thread and rechecks recordState once a second. It ends when
            // showView sets 2 or hideView sets 0. Each second is counted after it has passed, so
            // stopping 2.5 s in leaves 2000.
            while (recordState == 1) {
                delay(1000)
                if (recordState != 1) break
                startCountTime += 1000
                logD(startCountTime.toString())
                binding.linkTemplateTimes.text =
                    DateUtil.getDateAndMinuteSecondTime(startCountTime) + " s"
            }
        }
        // The name has one-second resolution, so two recordings started in the same second get the
        // same name.
        val fileName = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date()) + ".mp4"
        FileUtil.createOrExistsDir(FileUtil.VIDEO_PATH)
        val file = File(FileUtil.VIDEO_PATH + fileName)
        val outputOptions = VideoCapture.OutputFileOptions.Builder(file).build()

        videoCapture?.startRecording(outputOptions,
            videoExecutor,
            object : VideoCapture.OnVideoSavedCallback {
                override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
                    // The path is stored only on success, so onFileSaved never sees a path from a
                    // failed recording.
                    outputFilePath = file.absolutePath
                    showView()
                }

                override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                    logE("Video capture failed: $message", cause ?: RuntimeException(message))
                    // onError is called on videoExecutor, so the reset runs on the main thread.
                    runOnUiThread { hideView() }
                }
            })
    }

    @SuppressLint("RestrictedApi")
    fun bindCameraX() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the provider future completes.
        cameraProviderFuture.addListener({
        // get() does not block here, because the listener runs only after the future has
        // completed.
        val cameraProvider = cameraProviderFuture.get()

        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .build()

        // 1048576 bits per second (2^20) at 25 frames per second, with the same 4:3 ratio as the
        // preview.
        videoCapture =
            VideoCapture.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .setTargetRotation(rotation)
                .setBitRate(1048576)
                .setVideoFrameRate(25)
                .build()

        // Unbinding first makes a lens switch replace the old use cases instead of adding to them.
        cameraProvider.unbindAll()

        try {
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, videoCapture)
            // The surface provider is attached only after binding succeeds; a failure is logged
            // and leaves camera as it was.
            preview?.setSurfaceProvider(binding.linkTemplatePeopleView.surfaceProvider)
        } catch (exc: Exception) {
            logE("Use case binding failed", exc)
        }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun onFileSaved() {
        // For the ".mp4" files made in recording() this looks up the video MIME type. The media
        // scan runs asynchronously, and the upload starts without waiting for it.
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(File(outputFilePath).extension)
        MediaScannerConnection.scanFile(
            this, arrayOf(outputFilePath), arrayOf(mimeType)
        ) { _: String?, uri: Uri? -> logD("scanned into media store: $uri") }
        submitInteractive()
    }

    private fun showView() {
        // showView is called on videoExecutor, and withContext(Dispatchers.Main) moves the view
        // changes onto the main thread.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Setting 2 also ends the timer loop, so startCountTime stays at the recorded
                // length for the upload.
                recordState = 2
                binding.linkTemplateCameraSwitch.gone()
                binding.linkTemplatePeopleView.invisible()
                binding.linkTemplateRecording.setImageResource(R.drawable.ic_link_success)
                startVideo()
            }
        }
    }

    private fun hideView() {
        // This undoes recording() and showView: it clears the timer text, deletes the file, sets
        // state 0 and puts back the live preview and the record icon.
        binding.linkTemplateTimes.text = "00:00 s"
        binding.linkTemplateTimes.gone()
        val videoFile = File(outputFilePath)
        if (videoFile.exists()) {
            videoFile.delete()
        }
        startCountTime = 0L
        recordState = 0
        binding.linkTemplateCameraSwitch.visible()
        binding.linkTemplatePeopleView.visible()
        binding.linkTemplateRecording.setImageResource(R.drawable.ic_link_recording)
        stopVideo()
    }

    fun startVideo() {
        binding.linkTemplatePeopleVideo.visible()
        // The recorded file plays back in place of the camera preview.
        binding.linkTemplatePeopleVideo.setVideoPath(outputFilePath) //设置视频路径
        binding.linkTemplatePeopleVideo.requestFocus()
        binding.linkTemplatePeopleVideo.start() //开始播放视频
        // The listener is attached after start(), and playback loops once the player is prepared.
        binding.linkTemplatePeopleVideo.setOnPreparedListener { mp ->
            //初始化完毕回调
            mp.isLooping = true
        }


        binding.linkTemplatePeopleVideo.setOnErrorListener { _, _, _ ->
            //错误已处理，不弹出默认提示
            true
        }
    }

    //停止视频
    private fun stopVideo() {
        binding.linkTemplatePeopleVideo.stopPlayback()
        binding.linkTemplatePeopleVideo.gone()
    }

    private fun submitInteractive() {
        binding.loadingData.visible()
        val file = File(outputFilePath)
        // The whole file is sent as the single "file" part of the multipart body.
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val bodyFile: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestFile)

        val answer = InteractiveRecordRequest.Answer()
        // The type and the star count are fixed values; only seconds comes from the recording.
        answer.type = "2"
        answer.stars = 3
        // Rounds half up at scale 0. The counter only moves in 1000 ms steps, so this is
        // a whole division: 5000 ms gives 5 seconds.
        answer.seconds = BigDecimal(startCountTime).divide(BigDecimal(1000)).setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
        // The ids come from the intent extras; link.id and question.id come from Tool.
        val body = InteractiveRecordRequest(answer, levelId, noId)
        viewModel.submitInteractive(bodyFile, lessonId, link.id, question.id, body)
    }

    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        // As in onCreate, a link with a title video waits for titlePlayerComplete.
        if (link.titleInfo.id.isBlank()) startBaseVideoPlayer(mPlayUrl)
    }


    private fun observe() {
        // The guard keeps a second observer from being added, which would handle each result
        // twice.
        if (!viewModel.submitInteractive.hasObservers()) {
            viewModel.submitInteractive.observe(this) { result ->
                binding.loadingData.gone()
                val data = result.getOrNull()
                if (data == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                } else {
                    // Only a success on the last question posts LINK_UNLOCK with currentIndex;
                    // every success shows the dialog.
                    if (currentPlayerPosition == link.questions.size - 1)
                        EventBus.getDefault()
                            .post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
                    showAnimDialog()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This resumes the looping playback of the recording after onPause paused it.
        binding.linkTemplatePeopleVideo.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.linkTemplatePeopleVideo.pause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the fields drops the CameraX references; shutdown() still lets queued executor
        // tasks finish.
        camera = null
        preview = null
        videoCapture = null
        cameraExecutor.shutdown()
        videoExecutor.shutdown()
        binding.videoPlayer.release()
        binding.videoPlayer.setVideoAllCallBack(null)
    }
}
