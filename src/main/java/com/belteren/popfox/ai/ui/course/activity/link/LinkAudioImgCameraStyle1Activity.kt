/*
 * Runs a lesson screen where the learner photographs something with CameraX, reviews the shot, and
 * submits it as an answer. The lesson link and question come from `Tool`. Question audio comes
 * from a local copy or a fetched URL and drives a countdown handled by the base class. A tap on
 * the record button takes a photo into the image directory, and `showView` swaps the live preview
 * for the still. A second tap scans the file into the media store, compresses it with Luban and
 * uploads it through `LinksViewModel`. The retake button calls `hideView`, which deletes the photo
 * and restores the preview.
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
import com.belteren.popfox.ai.databinding.ActivityLinkAudioImgCameraSytle1Binding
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
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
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
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Relies on base-class members such as `iMediaPlayer`, `isStop` and the count-time calls, and on
 * `Tool.link` and `Tool.question` being set before launch.
 */
@AndroidEntryPoint
class LinkAudioImgCameraStyle1Activity : Hilt_LinkAudioImgCameraStyle1Activity() {
    lateinit var binding: ActivityLinkAudioImgCameraSytle1Binding

    /**
     * Starts on the front lens, and the switch button toggles it between front and back.
     * `takePhoto` reads it to decide whether to mirror the saved image.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null

    //旋转角度
    private var rotation =
        Surface.ROTATION_90

    /**
     * Set to true only inside `bindCameraX`, so until a bind has been requested, a record tap asks
     * for permission again instead of capturing.
     */
    private var isPermission = false
    /**
     * True while the live preview is shown. `showView` makes it false once a photo has been saved,
     * and `hideView` sets it back to true.
     */
    var isTakePhoto = true

    /**
     * Once true, later record taps in the review state do nothing, so the same photo is not
     * compressed and uploaded twice.
     */
    private var isSubmitted = false

    /**
     * Absolute path of the last saved photo. It stays empty until the first capture finishes, and
     * `hideView` deletes the file at this path.
     */
    private var outputFilePath = ""

    private val viewModel: LinksViewModel by viewModels()

    private lateinit var cameraExecutor: ExecutorService

    /**
     * Copied from `Tool` in `onCreate`, which throws if either value is null.
     */
    private lateinit var link: Link
    private lateinit var question: Question

    companion object {
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"
        /**
         * The three ids are later sent with the submission as the lesson id and the fields of
         * `InteractiveRecordRequest`.
         */
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val intent = Intent(context, LinkAudioImgCameraStyle1Activity::class.java)
            intent.putExtra(EXTRA_LESSON_ID, lessonId)
            intent.putExtra(EXTRA_LEVEL_ID, levelId)
            intent.putExtra(EXTRA_NO_ID, noId)
            // `FLAG_ACTIVITY_NEW_TASK` lets callers start this screen from a context that is not
            // an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private var lessonId = ""
    private var levelId = ""
    private var noId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkAudioImgCameraSytle1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()
        if (intent != null) {
            // The string template turns a missing extra into the four-character text "null" rather
            // than an empty string.
            lessonId = "${intent.getStringExtra(EXTRA_LESSON_ID)}"
            levelId = "${intent.getStringExtra(EXTRA_LEVEL_ID)}"
            noId = "${intent.getStringExtra(EXTRA_NO_ID)}"
        }

        link = Tool.link!!
        question = Tool.question!!

        music = "point_camera.mp3"
        // The camera is bound only after permission is granted. The photo executor is created just
        // below, so it must exist before the first capture callback runs.
        requestCameraStatePermission(this) {
            bindCameraX()
        }
        loadFinished()
        // Initialize our background executor
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Rounds the preview corners with an 11 dp outline. `clipToOutline` makes the rounding
        // actually clip the camera image.
        binding.linkPreviewView.outlineProvider = TextureVideoViewOutlineProvider(11f.dp2px())
        binding.linkPreviewView.clipToOutline = true

        // Flips the lens and rebinds. `bindCameraX` unbinds all use cases first, so the old camera
        // is released before the new one opens.
        binding.linkCameraSwitch.setOnClickListener {
            lensFacing =
                if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
            requestCameraStatePermission(this) {
                bindCameraX()
            }
        }

        // The first tap in the preview state captures a photo. In the review state the first tap
        // submits the photo, and later taps are ignored.
        binding.linkRecording.setOnClickListener {
            if (isPermission) {
                if (isTakePhoto) {
                    takePhoto()
                } else if (!isSubmitted) {
                    isSubmitted = true
                    startAudioBtn()
                    it.startAnimation(scaleAnimation)
                    onFileSaved(outputFilePath)
                }
            } else {
                // 未授权
                requestCameraStatePermission(this) {
                    bindCameraX()
                }
            }
        }

        // The 250 ms delay lets the button animation play before `hideView` resets the layout and
        // deletes the photo.
        binding.linkAgain.setOnClickListener {
            lifecycleScope.launch {
                startAudioBtn()
                it.startAnimation(scaleAnimation)

                delay(250)
                hideView()
            }
        }

        // Toggles title audio. When pausing, the countdown resumes only while the retake button is
        // hidden, which means no photo is under review. When playing, the countdown stops and
        // `isStop` is set.
        binding.linkTitleAudio.setOnClickListener {
            iMediaPlayer?.run {
                if (isPlaying) {
                    if (binding.linkAgain.isVisible.not()) {
                        isStop = false
                        startCountTime()
                    }
                    pause()
                    stopPlayerAnimation()
                } else {
                    isStop = true
                    stopCountTime()
                    start()
                    startPlayerAnimation()
                }
            }
        }

        initMediaPlayer()

        // Uses a locally cached image when the lookup returns a non-blank path, and otherwise
        // falls back to the remote `questionImage`.
        loadLocalResource(question.questionImageInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg.load(it)
            } else {
                binding.linkImg.load(question.questionImage)
            }
        }

        // Question audio starts now only when there is no title audio, the link type is "1", or
        // `Tool.isTitlePlayer` is set. Otherwise it waits for `titlePlayerComplete` with type 1.
        if (link.titleInfo.id.isBlank() || (link.type == "1" || Tool.isTitlePlayer)) {
            loadResource()
        }
    }

    /**
     * Called when title playback ends. For type 1 it chains straight into loading the question
     * audio.
     */
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            loadResource()
        }
    }

    private var mPlayUrl = ""
    /**
     * Receives the URL produced by `loadFileInfo` when no local audio copy was found, hides the
     * loader, and plays it.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        mPlayUrl = url
        startAudioPlayer(mPlayUrl)
    }

    /**
     * When audio ends with no photo under review, the countdown starts again.
     */
    override fun playerCompletion() {
        super.playerCompletion()
        if (binding.linkAgain.isVisible.not()) {
            isStop = false
            startCountTime()
        }
    }

    /**
     * Does nothing if the question has no audio id. A non-blank local path plays at once. A blank
     * one shows the loader and asks for the file info, whose URL arrives in `observePlayerUrl`.
     */
    private fun loadResource() {
        if (question.questionAudioFile.id.isNotBlank()) {
            loadLocalResource(question.questionAudioFile.id) {
                if (it.isNotBlank()) {
                    loadFinished()
                    mPlayUrl = it
                    startAudioPlayer(mPlayUrl)
                } else {
                    startLoading()
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        }
    }

    /**
     * Also serves as the permission-granted callback, which is why it marks permission as held
     * before the provider is ready.
     */
    fun bindCameraX() {
        isPermission = true
        // The listener runs on the main thread once the camera provider is ready, so get() does
        // not block onCreate or the switch button.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
        // Rebuilds both the preview and capture use cases at 4:3 with the fixed `rotation`. A lens
        // switch therefore gets fresh instances bound to the new selector.
        val cameraProvider = cameraProviderFuture.get()
        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(lensFacing).build()
        preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .build()
        imageCapture = ImageCapture.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .build()
        // Must unbind the use-cases before rebinding them.
        cameraProvider.unbindAll()
        // If binding fails, the error is only logged. `camera` keeps its previous value, and
        // `imageCapture` holds the new, unbound instance.
        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, preview!!, imageCapture!!
            )
            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(binding.linkPreviewView.surfaceProvider)
        } catch (exc: Exception) {
            logE("Use case binding failed", exc)
        }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Setting `isStop` to true before capturing keeps the base-class countdown from acting while
     * the photo is taken.
     */
    private fun takePhoto() {
        isStop = true
        // Names the file with a second-resolution timestamp from `SimpleDateFormat`, in the form
        // `yyyyMMdd_HHmmss.jpg`, under `FileUtil.IMAGE_PATH`.
        FileUtil.createOrExistsDir(FileUtil.IMAGE_PATH)
        // 创建文件对象
        val photoFile = File(
            FileUtil.IMAGE_PATH + SimpleDateFormat(
                "yyyyMMdd_HHmmss", Locale.CHINA
            ).format(Date()) + ".jpg"
        )

        // 设置水平翻转选项
        val metadata = ImageCapture.Metadata().apply {
            // Front-lens shots are saved mirrored so the photo matches what the user saw in the
            // preview.
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        }

        // 构建输出文件选项
        val outputOptions =
            ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()

        // 执行拍照操作
        imageCapture?.takePicture(
            outputOptions, cameraExecutor, object : ImageCapture.OnImageSavedCallback {
                // Runs on `cameraExecutor`, not the main thread. `showView` therefore switches to
                // the main thread before touching views.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    outputFilePath = photoFile.absolutePath
                    showView(photoFile)
                }

                // On failure only a log is written, so `isTakePhoto` stays true and the user can
                // tap again.
                override fun onError(exc: ImageCaptureException) {
                    logE("Photo capture failed: ${exc.message}", exc)
                }
            })
    }

    /**
     * Registers the photo with the media store, using a MIME type looked up from the file
     * extension. It then starts compression, which leads to the upload.
     */
    private fun onFileSaved(outputFilePath: String) {
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(File(outputFilePath).extension)
        MediaScannerConnection.scanFile(
            this, arrayOf(outputFilePath), arrayOf(mimeType)
        ) { _, uri ->
            logD("scanned into media store: $uri")
        }
        fileCompress()
    }

    /**
     * Moves to the review state by hiding the preview and lens switch, showing the saved image,
     * changing the record icon, and revealing the retake button.
     */
    private fun showView(photoFile: File) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                isTakePhoto = false
                binding.linkCameraSwitch.gone()
                binding.linkPreviewView.invisible()
                binding.linkPreviewImg.visible()
                binding.linkPreviewImg.load(photoFile.absolutePath)
                binding.linkRecording.setImageResource(R.drawable.ic_link_success)
                binding.linkAgain.visible()
            }
        }
    }

    /**
     * Resumes the countdown only if audio is not playing, then returns the layout to the
     * live-preview state.
     */
    fun hideView() {
        iMediaPlayer?.run {
            if (isPlaying.not()) {
                isStop = false
                startCountTime()
            }
        }
        // Deletes the rejected photo so retakes do not leave files behind. An empty path or an
        // already removed file is skipped by `exists()`.
        File(outputFilePath).run {
            if (exists()) delete()
        }
        isTakePhoto = true
        binding.linkAgain.gone()
        binding.linkCameraSwitch.visible()
        binding.linkPreviewView.visible()
        binding.linkPreviewImg.gone()
        binding.linkRecording.setImageResource(R.drawable.ic_link_camera)
    }

    /**
     * Pauses playback and its animation, builds a multipart part named "file" from the given
     * image, and sends it with a fixed answer. The result dialog is shown afterward.
     */
    private fun asyncSubmitInteractive(source: File) {
        // lifecycleScope runs on the main thread and is cancelled when this activity is destroyed.
        lifecycleScope.launch {
            iMediaPlayer?.pause()
            withContext(Dispatchers.Main) {
                stopPlayerAnimation()
            }
            val uploadRequest = source.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val sourceFile = MultipartBody.Part.createFormData("file", source.name, uploadRequest)
            val answer = InteractiveRecordRequest.Answer()
            // Every submission from this screen uses answer type "3" and 3 stars, whatever the
            // photo contains.
            answer.type = "3"
            answer.stars = 3
            val interactiveRecordRequest =
                InteractiveRecordRequest(answer, levelId, noId)
            viewModel.asyncSubmitInteractive(
                sourceFile, lessonId, link.id, question.id, interactiveRecordRequest
            )
            showAnimDialog()
        }
    }

    /**
     * Compresses into `FileUtil.IMAGE_COMPRESS_PATH`. Both the success and error paths unlock the
     * next link and upload, so a compression failure still submits the uncompressed original.
     */
    private fun fileCompress() {
        val file = File(outputFilePath)
        FileUtil.createOrExistsDir(FileUtil.IMAGE_COMPRESS_PATH)
        // Per Luban's `ignoreBy`, images of 100 KB or less are passed through without compression.
        Luban.with(this).load(file).ignoreBy(100) //忽略的文件大小（单位kb）
            .setTargetDir(FileUtil.IMAGE_COMPRESS_PATH)
            .filter { path ->
                if (TextUtils.isEmpty(path)) {
                    // Empty paths and `.gif` files (matched case-insensitively) are excluded from
                    // compression by this filter.
                    false
                } else {
                    !path.lowercase(Locale.ROOT).endsWith(".gif")
                }
            }.setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    // The thread name is logged because this callback's thread is set by Luban.
                    // `asyncSubmitInteractive` launches in `lifecycleScope` either way.
                    override fun onSuccess(compressFile: File) {
                        logD(
                            "=====================ThreadName:${Thread.currentThread().name}=======================",
                        )
                        loadAsyncUnlockNextLink()
                        asyncSubmitInteractive(compressFile)
                    }

                    // Falls back to uploading the original uncompressed file so the answer is
                    // still recorded.
                    override fun onError(e: Throwable) {
                        logE("Image compression failed: ${e.message}", e)
                        loadAsyncUnlockNextLink()
                        asyncSubmitInteractive(file)
                    }

                })
            .launch()
    }

    /**
     * Drops the camera references. CameraX unbinds its lifecycle-bound use cases on its own once
     * the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        camera = null
        preview = null
        imageCapture = null
        // Shuts down the photo executor. A capture still in progress may finish, but new tasks are
        // rejected.
        cameraExecutor.shutdown()
    }
}
