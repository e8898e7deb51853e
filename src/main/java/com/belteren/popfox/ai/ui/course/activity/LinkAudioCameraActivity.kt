/*
 * Runs a photo-answer step for a course question: it shows the question image, plays the question
 * audio, and lets the user take a photo with CameraX, review it and send it. While isTakePhoto is
 * true, the record button captures a photo. The capture callback stores the file path and switches
 * the screen into review mode. From then on, the same button scans the file into the media store,
 * compresses it with Luban and uploads the result through LinksViewModel. The retake button
 * deletes the photo and returns to live preview. Tool.link and Tool.question must be set before
 * the activity starts, because onCreate reads them with a non-null assertion.
 */
package com.belteren.popfox.ai.ui.course.activity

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
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkAudioCameraBinding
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint
class LinkAudioCameraActivity : Hilt_LinkAudioCameraActivity() {

    lateinit var binding: ActivityLinkAudioCameraBinding

    /**
     * Starts on the front camera. The switch button toggles between front and back and rebinds,
     * and takePhoto mirrors the saved image only while this is front.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_FRONT
    private var preview: Preview? = null
    /**
     * Replaced on each bindCameraX call, so takePhoto always uses the use case bound to the
     * current lens. It stays null until the first binding finishes, and until then a capture click
     * does nothing.
     */
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var videoExecutor: ExecutorService

    /**
     * Fixed target rotation for both preview and capture, so output orientation does not follow
     * the current display rotation.
     */
    private val rotation = Surface.ROTATION_90

    /**
     * True while the live preview is shown and the record button captures; false while a captured
     * photo is under review and the button submits it.
     */
    var isTakePhoto = true

    /**
     * Absolute path of the latest capture, empty until the first photo is saved. Retake uses it
     * for deletion, and compression uses it as both input and fallback upload.
     */
    private var outputFilePath: String = ""

    private val viewModel: LinksViewModel by viewModels()

    /**
     * Question audio source, either a local path or a URL from observePlayerUrl. It is kept so
     * titlePlayerComplete can play it after the title audio ends.
     */
    private var mPlayUrl: String = ""

    private lateinit var link: Link

    private lateinit var question: Question

    private var lessonId: String = ""

    private var levelId: String = ""

    private var noId: String = ""

    companion object {

        const val EXTRA_LESSON_ID = "lessonId"

        const val EXTRA_LEVEL_ID = "levelId"

        const val EXTRA_NO_ID = "noId"

        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val intent = Intent(context, LinkAudioCameraActivity::class.java)
            intent.putExtra(EXTRA_LESSON_ID, lessonId)
            intent.putExtra(EXTRA_LEVEL_ID, levelId)
            intent.putExtra(EXTRA_NO_ID, noId)
            // The new-task flag lets callers start this screen from a context that is not an
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkAudioCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        if (intent != null) {
            // A missing extra becomes the text "null" through toString, not an empty string, and
            // that text is what gets sent with the upload.
            lessonId = intent.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = intent.getStringExtra(EXTRA_NO_ID).toString()
        }

        // Throws if either shared value is null, so callers must set Tool.link and Tool.question
        // before start.
        link = Tool.link!!
        question = Tool.question!!

        // Camera binding starts only from the permission callback. The executors below are created
        // right after, before any capture click can reach takePhoto.
        requestCameraStatePermission(this) {
            bindCameraX()
        }

        cameraExecutor = Executors.newSingleThreadExecutor()
        videoExecutor = Executors.newSingleThreadExecutor()

        binding.linkTemplateCameraSwitch.setOnClickListener {
            // Flipping the lens rebinds all use cases, so preview and capture switch together.
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
                CameraSelector.LENS_FACING_FRONT
            } else {
                CameraSelector.LENS_FACING_BACK
            }
            bindCameraX()
        }

        binding.linkTemplateRecording.setOnClickListener {
            if (isTakePhoto) {
                takePhoto()
            } else {
                // In review mode the photo already on disk is submitted without another capture.
                onFileSaved(outputFilePath)
            }
        }

        binding.linkTemplateRecordingAgain.setOnClickListener {
            hideView()
        }

        binding.linkTemplatePlayer.setOnClickListener {
            // Toggles playback and its animation together; nothing happens while no player exists.
            iMediaPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                    stopBasePlayerAnimation()
                } else {
                    it.start()
                    startBasePlayerAnimation()
                }
            }
        }

        initMediaPlayer()
        // Prefers a local copy of the question image and falls back to the remote questionImage
        // when the lookup returns a blank path.
        loadLocalResource(question.questionImageInfo.id) { path ->
            if (path.isNotBlank()) {
                binding.linkTemplateImg.load(path, 15f)
            } else {
                binding.linkTemplateImg.load(question.questionImage, 15f)
            }
        }

        // With no audio file id, no question audio is loaded. A local copy plays at once unless
        // the link has a title, in which case titlePlayerComplete starts it. Otherwise the file
        // info is fetched and the URL arrives through observePlayerUrl.
        if (question.questionAudioFile.id.isNotBlank()) {
            loadLocalResource(question.questionAudioFile.id) { path ->
                if (path.isNotBlank()) {
                    loadFinished()
                    mPlayUrl = path
                    if (link.titleInfo.id.isBlank()) {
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
        // Only type 1 starts the question audio; other completion types leave playback alone.
        if (type == 1) {
            startAudioPlayer(mPlayUrl)
        }
    }

    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        // As for a local copy, a link with a title waits for titlePlayerComplete.
        if (link.titleInfo.id.isBlank()) startAudioPlayer(url)
    }

    /**
     * Every call builds fresh use cases and unbinds everything first, so switching lenses never
     * leaves two sets bound. Binding failures are only logged and leave the preview empty.
     */
    private fun bindCameraX() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the camera provider is ready.
        cameraProviderFuture.addListener({
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
        val cameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .build()

        imageCapture = ImageCapture.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .build()

        cameraProvider.unbindAll()

        try {
            // Binding to this activity's lifecycle lets CameraX open and close the camera as the
            // activity starts and stops.
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, preview!!, imageCapture!!
            )
            // The surface provider is attached only after a successful bind.
            preview?.setSurfaceProvider(binding.linkTemplatePeopleView.surfaceProvider)
        } catch (exc: Exception) {
            logE("Use case binding failed", exc)
        }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePhoto() {
        // The name is a timestamp to the second, so two captures within the same second target the
        // same path.
        val name = SimpleDateFormat(
            "yyyyMMdd_HHmmss", Locale.CHINA
        ).format(Date()) + ".jpg"
        FileUtil.createOrExistsDir(FileUtil.IMAGE_PATH)
        val file = File(FileUtil.IMAGE_PATH + name)
        val metadata = ImageCapture.Metadata()
        // Front-camera shots are saved mirrored horizontally, matching the preview the user sees.
        metadata.isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file)
            .setMetadata(metadata)
            .build()
        imageCapture?.takePicture(
            outputOptions, cameraExecutor, object : ImageCapture.OnImageSavedCallback {
                // Runs on cameraExecutor, not the main thread, so view changes go through
                // showView.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    outputFilePath = file.absolutePath
                    showView(file)
                }

                // On failure the screen stays in capture mode, and the user can press the button
                // again.
                override fun onError(exc: ImageCaptureException) {
                    logE("Photo capture failed: ${exc.message}", exc)
                }
            }
        )
    }

    private fun onFileSaved(outputFilePath: String) {
        // Media scanning runs asynchronously and only logs its URI; compression and upload start
        // without waiting for it.
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(File(outputFilePath).extension)
        MediaScannerConnection.scanFile(
            this, arrayOf(outputFilePath), arrayOf(mimeType)
        ) { _, uri ->
            logD("scanned into media store: $uri")
        }
        fileCompress()
    }

    private fun showView(file: File) {
        // Called from the camera executor thread. Switching to Main keeps all view updates on the
        // UI thread.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                isTakePhoto = false
                binding.linkTemplateCameraSwitch.gone()
                binding.linkTemplatePeopleView.invisible()
                binding.linkTemplatePeopleImg.visible()
                binding.linkTemplatePeopleImg.load(file.absolutePath)
                binding.linkTemplateRecording.setImageResource(R.drawable.ic_link_success)
            }
        }
    }

    private fun hideView() {
        // Deletes the rejected photo before returning to preview, so a retake does not leave it
        // behind in IMAGE_PATH.
        val file = File(outputFilePath)
        if (file.exists()) {
            file.delete()
        }
        isTakePhoto = true
        binding.linkTemplateCameraSwitch.visible()
        binding.linkTemplatePeopleView.visible()
        binding.linkTemplatePeopleImg.gone()
        binding.linkTemplateRecording.setImageResource(R.drawable.ic_link_camera)
    }

    private fun submitInteractive(file: File) {
        // The loading state is shown before the request is built. The image goes under the form
        // field name "file" with the file's own name. lessonId, link id and question id are passed
        // as separate arguments beside the body that carries levelId and noId.
        startLoading()
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val bodyFile: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        val answer = InteractiveRecordRequest.Answer()
        answer.type = "3"
        answer.stars = 3
        val body = InteractiveRecordRequest(answer, levelId, noId)
        viewModel.submitInteractive(bodyFile, lessonId, link.id, question.id, body)
    }

    private fun fileCompress() {
        val file = File(outputFilePath)
        FileUtil.createOrExistsDir(FileUtil.IMAGE_COMPRESS_PATH)
        // Luban leaves images under 100 KB uncompressed, and the filter skips blank paths and
        // GIFs. Compressed copies are written to IMAGE_COMPRESS_PATH.
        Luban.with(this)
            .load(file)
            .ignoreBy(100)
            .setTargetDir(FileUtil.IMAGE_COMPRESS_PATH)
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.lowercase(Locale.ROOT).endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // Either outcome ends in one upload: the compressed file here, or the original in
                // onError.
                override fun onSuccess(file: File) {
                    submitInteractive(file)
                }

                // On compression failure the original photo is uploaded instead.
                override fun onError(e: Throwable?) {
                    submitInteractive(File(outputFilePath))
                }
            })
            .launch()
    }

    override fun onDestroy() {
        super.onDestroy()
        camera = null
        preview = null
        imageCapture = null
        // shutdown lets already queued tasks finish but accepts no new ones, so a capture still in
        // flight can complete.
        cameraExecutor.shutdown()
        videoExecutor.shutdown()
    }


}
