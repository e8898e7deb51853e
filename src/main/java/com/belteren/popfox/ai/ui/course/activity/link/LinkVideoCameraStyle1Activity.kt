/*
 * Runs a course step that plays a question video beside a CameraX preview, lets the learner take a
 * photo, then compresses and uploads that photo as the answer. onCreate reads the ids from the
 * intent and the shared link and question from Tool, asks for camera permission, and either loads
 * the video at once or waits for titlePlayerComplete with type 1. While isTakePhoto is true the
 * record button works as a shutter. After a capture, showView turns it into a submit button, and
 * pressing it scans the photo into the media store, compresses it with Luban and submits it
 * through LinksViewModel. outputFilePath carries the photo between these steps, and the again
 * button deletes that file and restores the live camera.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.text.TextUtils
import android.view.Surface
import android.webkit.MimeTypeMap
import androidx.activity.viewModels
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkVideoCameraStyle1Binding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraStatePermission
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.helper.TextureVideoViewOutlineProvider
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 视频主题照相机类交互题
 */
@AndroidEntryPoint
class LinkVideoCameraStyle1Activity: LinkBaseActivity() {

    private lateinit var binding: ActivityLinkVideoCameraStyle1Binding

    /**
     * Both are filled in onCreate from Tool with !!, so a missing link or question throws there
     * and every later method can use them without checks.
     */
    private lateinit var link: Link
    private lateinit var question: Question

    /**
     * Single-thread executor that receives the takePicture callbacks, so onImageSaved runs off the
     * main thread; it is shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService

    // 当前相机默认的正反面展示
    private var lensFacing = CameraSelector.LENS_FACING_FRONT

    /**
     * Rebuilt on every bindCameraX and null until the provider listener has run; takePhoto uses a
     * safe call, so before binding it captures nothing.
     */
    private var imageCapture: ImageCapture? = null

    private var preview: Preview? = null

    private var camera: Camera? = null

    // 设置旋转角度
    private var rotation = Surface.ROTATION_90

    /**
     * Set only inside bindCameraX, which is reached only through permission callbacks; the record
     * button uses it to choose between acting and asking for permission again.
     */
    private var isPermission = false

    /**
     * Mode of the record button: true means shutter, false means submit the captured photo.
     * showView sets it to false and hideView sets it back to true.
     */
    var isTakePhoto = true

    /**
     * Absolute path of the last captured photo; it stays empty until the first successful capture.
     */
    private var outputFilePath = ""

    private val viewModel by viewModels<LinksViewModel>()

    /**
     * Source handed to startBaseVideoPlayer, set either from a cached local file in loadResource
     * or from observePlayerUrl.
     */
    private var mPlayUrl = ""

    private var lessonId = ""
    private var levelId = ""
    private var noId = ""

    /**
     * Stays true until the player first reports state 2, and while true each state 1 calls
     * whenTheInteractionStarted; hideView sets it back to true.
     */
    private var isTimer = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkVideoCameraStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        intent?.let {
            // getStringExtra returns null for a missing extra, and toString on that null gives the
            // text "null", not an empty string.
            lessonId = it.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = it.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = it.getStringExtra(EXTRA_NO_ID).toString()
        }

        link = Tool.getLink()!!
        question = Tool.getQuestion()!!

        music = "point_camera.mp3"

        // Posts AGAIN_PLAYER_VIDEO before finishing, so listeners get the event while this screen
        // is closing.
        binding.linkTemplateBack.setOnClickListener {
            // 发送事件
            EventBus.getDefault().post(DataEvent(DataEvent.AGAIN_PLAYER_VIDEO))
            finish()
        }

        // 开启圆角
        binding.linkPreviewView.outlineProvider = TextureVideoViewOutlineProvider(dp2px(11f))
        binding.linkPreviewView.clipToOutline = true

        // The callback receives a local path or a blank string; a blank one falls back to the
        // remote cover URL in question.videoCover.
        loadLocalResource(question.videoCoverInfo.id) {
            binding.linkVideoPlayer.loadCoverImage(
                if (it.isBlank()) question.videoCover else it,
                R.drawable.ic_placeholder_img_4_3
            )

            // 开启圆角
            binding.linkVideoPlayer.outlineProvider = TextureVideoViewOutlineProvider(dp2px(11f))
            binding.linkVideoPlayer.clipToOutline = true
        }

        // bindCameraX runs only from this callback, and that is what marks the permission as
        // granted for the record button.
        requestCameraStatePermission(this@LinkVideoCameraStyle1Activity) {
            bindCameraX()
        }
        cameraExecutor = Executors.newSingleThreadExecutor()
        binding.linkVideoPlayer.backButton.gone()

        // Flips between front and back lens and rebinds; bindCameraX unbinds all old use cases
        // first, so the new selector replaces the old camera.
        binding.linkCameraSwitch.setOnClickListener {
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
                CameraSelector.LENS_FACING_FRONT
            } else {
                CameraSelector.LENS_FACING_BACK
            }
            requestCameraStatePermission(this@LinkVideoCameraStyle1Activity) {
                bindCameraX()
            }
        }
        // Three cases: without permission it asks again; in shutter mode it takes a photo; in
        // submit mode it plays the button feedback and processes the stored photo at
        // outputFilePath.
        binding.linkRecording.setOnClickListener {
            if (isPermission) {
                if (isTakePhoto) {
                    takePhoto()
                } else {
                    startAudioBtn()
                    it.startAnimation(scaleAnimation)
                    // 上传图片到服务器
                    onFileSaved(outputFilePath)
                }
            } else {
                requestCameraStatePermission(this@LinkVideoCameraStyle1Activity) {
                    bindCameraX()
                }
            }
        }

        binding.linkAgain.setOnClickListener {
            lifecycleScope.launch {
                startAudioBtn()
                it.startAnimation(scaleAnimation)
                // Waits 250 ms after starting the click animation before hideView swaps the
                // widgets back.
                delay(250)
                // 隐藏控件
                hideView()
            }
        }

        // With a title clip present, a link type other than "1" and no title played yet, video
        // loading is left to titlePlayerComplete with type 1.
        if (link.titleInfo.id.isNotBlank() && link.type != "1" && !Tool.isTitlePlayer()) {
            return
        }

        loadResource()
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Only type 1 loads the question video; any other type just runs the base handling.
        if (type == 1) {
            loadResource()
        }
    }

    /**
     * 加载完题目后，回调最新加载的网络URL或本地URL
     *
     * @param url 最新加载完成的播放源
     */
    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        startPlayerVideo()
    }

    /**
     * Uses only the first video file, so an empty videoFile list throws here and a blank id loads
     * nothing. A cached local path is played at once; a blank result passes the id to
     * loadFileInfo, and observePlayerUrl is the override that plays a URL it receives.
     */
    private fun loadResource() {
        val id = question.videoFile[0].id
        if (id.isNotBlank()) {
            loadLocalResource(id) {
                if (it.isNotBlank()) {
                    mPlayUrl = it
                    loadFinished()
                    startPlayerVideo()
                } else {
                    loadFileInfo(id)
                }
            }
        }
    }

    /**
     * 播放视频
     */
    private fun startPlayerVideo() {
        // The show type is set globally before each start, so every playback here fills the
        // screen.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)

        // State 1 disables the start button and starts the interaction only while isTimer is true.
        // States 3 and 4 set isStop and stop the count. State 2 clears isTimer and re-enables
        // start. States 2 and 5 resume counting only while linkAgain is hidden, that is, when no
        // captured photo is waiting to be submitted.
        startBaseVideoPlayer(mPlayUrl) { state, video ->
            when (state) {
                1 -> {
                    video.mStart.isEnabled = false

                    // 开启要求布题用户开始布题
                    if (isTimer)
                        whenTheInteractionStarted()
                }

                3, 4 -> {
                    // 暂停计时
                    isStop = true
                    stopCountTime()
                }

                2 -> {
                    isTimer = false
                    video.mStart.isEnabled = true
                    if (!binding.linkAgain.isVisible) {
                        isStop = false
                        startCountTime()
                    }
                }

                5 -> {
                    if (!binding.linkAgain.isVisible) {
                        isStop = false
                        startCountTime()
                    }
                }
            }
        }
    }

    /**
     * 绑定照相机参数
     */
    internal fun bindCameraX() {
        // Set before the provider is ready, so a click in between reaches takePhoto while
        // imageCapture is still null and nothing is captured.
        isPermission = true

        // The listener runs on the main thread once the camera provider is ready.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
        // get() does not block here because the listener runs only after the future has completed.
        val cameraProvider = cameraProviderFuture.get()
        // 选择摄像头
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // 预览图
        preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .build()
        // 拍照
        imageCapture = ImageCapture.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .build()

        // Unbinding first lets a lens switch replace the old use cases instead of adding to them.
        // A failed bind, for example when no camera matches the selector, is only logged and
        // leaves camera unchanged.
        cameraProvider.unbindAll()
        try {
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            preview?.setSurfaceProvider(binding.linkPreviewView.surfaceProvider)
        } catch (exc: Exception) {
            logE("Use case binding failed", exc)
        }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * 点击拍照
     */
    private fun takePhoto() {
        // 临时暂停视频
        isStop = true

        // The name has one-second resolution, so two captures in the same second get the same file
        // path.
        val fileName = SimpleDateFormat(
            "yyyyMMdd_HHmmss", Locale.CHINA
        ).format(Date()) + ".jpg"
        FileUtil.createOrExistsDir(FileUtil.IMAGE_PATH)
        val photoFile = File(FileUtil.IMAGE_PATH + fileName)

        val metadata = ImageCapture.Metadata().apply {
            // Photos from the front lens are saved flipped horizontally.
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        }
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(photoFile)
            .setMetadata(metadata)
            .build()

        // Callbacks run on cameraExecutor. On error the failure is only logged: the button stays a
        // shutter and isStop stays true.
        imageCapture?.takePicture(outputOptions, cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    logE("Photo capture failed: ${exc.message}", exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val file = photoFile.absolutePath
                    outputFilePath = file
                    // 展示拍照图片控件
                    showView(photoFile)
                }
            })
    }

    /**
     * 扫描图片到媒体库，然后压缩上传
     */
    private fun onFileSaved(outputFilePath: String) {
        // The MIME type comes from the file extension, which is .jpg for photos from takePhoto.
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(File(outputFilePath).extension)
        // The scan runs asynchronously and its callback only logs; compression starts without
        // waiting for it.
        MediaScannerConnection.scanFile(
            this,
            arrayOf(outputFilePath),
            arrayOf(mimeType)
        ) { _, uri ->
            logD("scanned into media store: $uri")
        }

        // 压缩图片，然后上传服务器
        fileCompress()
    }

    /**
     * 展示拍照图片控件
     */
    private fun showView(file: File) {
        // showView is called from the camera executor thread, and the widget updates run in
        // lifecycleScope on the main dispatcher.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                isTakePhoto = false
                binding.linkAgain.visible()
                binding.linkCameraSwitch.gone()
                binding.linkPreviewView.invisible()
                binding.linkPreviewImg.visible()
                binding.linkPreviewImg.load(file.absolutePath)
                binding.linkRecording.setImageResource(R.drawable.ic_link_success)
            }
        }
    }

    /**
     * 隐藏拍照图片控件
     */
    internal fun hideView() {
        // Resetting isTimer makes the next state 1 from the player call whenTheInteractionStarted
        // again. outputFilePath keeps the deleted path, but the button can no longer submit it
        // because isTakePhoto becomes true.
        isTimer = true
        // 删除本地图片文件
        File(outputFilePath).also {
            if (it.exists()) {
                it.delete()
            }
        }

        isTakePhoto = true
        binding.linkAgain.gone()
        binding.linkCameraSwitch.visible()
        binding.linkPreviewView.visible()
        binding.linkPreviewImg.gone()
        binding.linkRecording.setImageResource(R.drawable.ic_link_camera)
    }

    /**
     * 发起异步提交上传文件
     */
    private fun asyncSubmitInteractive(file: File) {
        // lifecycleScope runs on the main thread and is cancelled when this activity is destroyed.
        lifecycleScope.launch {
            // 暂停播放视频
            binding.linkVideoPlayer.onVideoPause()

            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The photo is sent as a multipart part named "file" under its own file name.
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)

            // Every submission uses answer type "3" and 3 stars, whatever the photo shows.
            val answer = InteractiveRecordRequest.Answer()
            answer.type = "3"
            answer.stars = 3

            val request = InteractiveRecordRequest(answer, levelId, noId)

            viewModel.asyncSubmitInteractive(part, lessonId, link.id, question.id, request)
            showAnimDialog()
        }
    }

    /**
     * 执行文件压缩
     */
    private fun fileCompress() {
        // Files under 100 KB are passed on without compression, and the filter keeps blank paths
        // and GIFs out of compression.
        FileUtil.createOrExistsDir(FileUtil.IMAGE_COMPRESS_PATH)
        Luban.with(this)
            .load(File(outputFilePath))
            .ignoreBy(100)
            .setTargetDir(FileUtil.IMAGE_COMPRESS_PATH)
            .filter { path ->
                !(TextUtils.isEmpty(path) ||
                        path.lowercase().endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // The next link is unlocked before the upload starts. A failed compression
                // uploads the original photo instead.
                override fun onSuccess(file: File) {
                    // 暂停播放视频
                    binding.linkVideoPlayer.onVideoPause()

                    // 提交互动
                    loadAsyncUnlockNextLink()
                    asyncSubmitInteractive(file)
                }

                // A compression failure is logged, then the original photo is submitted, following
                // the same unlock-then-submit order as onSuccess.
                override fun onError(e: Throwable) {
                    logE("Image compression failed: ${e.message}", e)
                    loadAsyncUnlockNextLink()
                    asyncSubmitInteractive(File(outputFilePath))
                }
            }).launch()
    }

    override fun onPause() {
        super.onPause()
        // Re-enables the start button that state 1 disabled, so the player can still be started
        // after the activity resumes.
        binding.linkVideoPlayer.mStart.isEnabled = true
        binding.linkVideoPlayer.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        camera = null
        preview = null
        imageCapture = null
        // After shutdown the executor accepts no new tasks, and the player is released with its
        // callbacks cleared.
        cameraExecutor.shutdown()
        binding.linkVideoPlayer.release()
        binding.linkVideoPlayer.setVideoAllCallBack(null)
    }

    companion object {
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"

        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            Intent(context, LinkVideoCameraStyle1Activity::class.java).also {
                it.putExtra(EXTRA_LESSON_ID, lessonId)
                it.putExtra(EXTRA_LEVEL_ID, levelId)
                it.putExtra(EXTRA_NO_ID, noId)
                // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not
                // an Activity.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(it)
            }
        }
    }
}
