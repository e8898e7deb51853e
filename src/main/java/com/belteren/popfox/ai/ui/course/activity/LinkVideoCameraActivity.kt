/*
 * Shows a course question video beside a CameraX preview of the user, captures a photo, compresses
 * it with Luban and uploads it as the answer through LinksViewModel. onCreate reads the lesson,
 * level and no ids from the intent and the current link and question from Tool. It binds the
 * preview and capture use cases only after camera permission is granted, then starts resolving the
 * question's video path. The record button has two states, driven by isTakePhoto. The first press
 * saves a timestamped JPEG and swaps the preview for the still image; the second press scans that
 * file into the media store, compresses it and submits it, while the retake button deletes the
 * file and restores the preview.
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
import com.gyf.immersionbar.ktx.immersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkVideoCameraBinding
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
class LinkVideoCameraActivity : LinkBaseActivity() {

    /**
     * Both are copied from Tool in onCreate with !!, so this screen throws a NullPointerException
     * if Tool.link or Tool.question is still null when it opens.
     */
    private lateinit var link: Link
    private lateinit var question: Question

    /** Blocking camera operations are performed using this executor */
    private lateinit var cameraExecutor: ExecutorService

    private lateinit var videoExecutor: ExecutorService

    /** Camera stuff */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Preview and ImageCapture are both built with this fixed target rotation rather than the
     * display's current rotation.
     */
    private val rotation = Surface.ROTATION_90
    private var camera: Camera? = null

    /**
     * True while the live preview is shown and the record button captures a photo; set to false in
     * showView once a photo is saved, so the next press uploads it instead; hideView sets it back
     * to true.
     */
    var isTakePhoto = true

    /**
     * Absolute path of the last captured photo, written from the camera executor in onImageSaved;
     * it stays empty until the first successful capture.
     */
    private var outputFilePath = ""

    private lateinit var binding: ActivityLinkVideoCameraBinding
    private val viewModel by viewModels<LinksViewModel>()

    /**
     * Intent
     */
    private var lessonId = ""
    /**
     * These ids are sent with the upload: lessonId as a separate argument, levelId and noId inside
     * the request body.
     */
    private var levelId = ""
    private var noId = ""

    companion object {
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application context,
         * start this screen.
         */
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val starter = Intent(context, LinkVideoCameraActivity::class.java)
                .putExtra(EXTRA_LESSON_ID, lessonId)
                .putExtra(EXTRA_LEVEL_ID, levelId)
                .putExtra(EXTRA_NO_ID, noId)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkVideoCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置全屏
        immersionBar {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }

        if (intent != null) {
            // The string template turns a missing extra into the text "null" rather than an empty
            // string.
            lessonId = "${intent.getStringExtra(EXTRA_LESSON_ID)}"
            levelId = "${intent.getStringExtra(EXTRA_LEVEL_ID)}"
            noId = "${intent.getStringExtra(EXTRA_NO_ID)}"
        }
        link = Tool.link!!
        question = Tool.question!!

        binding.linkTemplateBack.setOnClickListener {
            finish()
        }
        // Tool.links must also be non-null here, or the !! throws before the camera is set up.
        binding.videoPlayer.loadCoverImage(Tool.links!!.frontCover, R.drawable.bg_home_head)
        // 请求权限
        requestCameraStatePermission {
            // Binding happens only inside the permission callback, so denied permission leaves the
            // preview empty.
            bindCameraX()
        }

        // takePhoto delivers its callback on cameraExecutor, so this executor must exist before
        // any capture.
        cameraExecutor = Executors.newSingleThreadExecutor()
        videoExecutor = Executors.newSingleThreadExecutor()

        binding.videoPlayer.backButton.gone()
        binding.linkTemplateCameraSwitch.setOnClickListener {
            // The lens toggles between front and back, and any other value falls back to front;
            // bindCameraX then rebuilds every use case for the new lens.
            lensFacing = when (lensFacing) {
                CameraSelector.LENS_FACING_BACK -> CameraSelector.LENS_FACING_FRONT
                CameraSelector.LENS_FACING_FRONT -> CameraSelector.LENS_FACING_BACK
                else -> CameraSelector.LENS_FACING_FRONT
            }
            bindCameraX()
        }

        // The same button captures in the first state and uploads the saved file in the second.
        binding.linkTemplateRecording.setOnClickListener {
            if (isTakePhoto)
                takePhoto()
            else
                onFileSaved(outputFilePath)
        }
        binding.linkTemplateRecordingAgain.setOnClickListener {
            hideView()
        }
        // The first video file is read unconditionally, so an empty videoFile list throws here.
        val videoId = question.videoFile[0].id
        if (videoId.isNotBlank())
            // A non-blank local path is played directly; a blank one falls back to loadFileInfo.
            loadLocalResource(videoId) { path ->
                if (path.isNotBlank()) {
                    mPlayUrl = path
                    loadFinished()
                    // 不为带讲解的链接
                    if (link.titleInfo.id.isBlank()) {
                        startBaseVideoPlayer(mPlayUrl)
                    }
                } else
                    loadFileInfo(videoId)
            }
    }


    /**
     * Only type 1 starts the main video, using whatever mPlayUrl holds at that moment; other types
     * are handled by the base class alone.
     */
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            startBaseVideoPlayer(mPlayUrl)
        }
    }

    private var mPlayUrl = ""
    /**
     * Stores the resolved URL so titlePlayerComplete can play it later, and plays it at once when
     * the link has no title.
     */
    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        // 不为带讲解的链接
        if (link.titleInfo.id.isBlank()) {
            startBaseVideoPlayer(mPlayUrl)
        }
    }


    private fun bindCameraX() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the camera provider is ready.
        cameraProviderFuture.addListener({
        // get() does not block here, because the listener runs only after the future has
        // completed.
        val cameraProvider = cameraProviderFuture.get()
        // CameraSelector
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // Preview
        preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .build()
        // TakePhoto
        imageCapture = ImageCapture.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .build()
        // UnBind
        cameraProvider.unbindAll()
        // If binding fails, for example when the device lacks the requested lens, the error is
        // only logged and no use case stays bound.
        try {
            camera =
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            preview?.setSurfaceProvider(binding.linkTemplatePeopleView.surfaceProvider)
        } catch (exc: Exception) {
            logE("Use case binding failed", exc)
        }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * The name has one-second resolution, so two captures within the same second write to the same
     * file.
     */
    private fun takePhoto() {
        val fileName = SimpleDateFormat(
            "yyyyMMdd_HHmmss", Locale.CHINA
        ).format(Date()) + ".jpg"
        FileUtil.createOrExistsDir(FileUtil.IMAGE_PATH)
        // Flipping isReversedHorizontal for the front camera makes the saved file match the
        // mirrored preview the user saw.
        val photoFile = File(FileUtil.IMAGE_PATH + fileName)
        // Setup image capture metadata
        val metadata = ImageCapture.Metadata().apply {
            // Mirror image when using the front camera
            isReversedHorizontal = (lensFacing == CameraSelector.LENS_FACING_FRONT)
        }

        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
            .setMetadata(metadata)
            .build()
        // Set up image capture listener, which is triggered after photo has been taken
        imageCapture?.takePicture(
            outputOptions,
            cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {
                // A failed capture is only logged; isTakePhoto stays true, so the next press tries
                // again.
                override fun onError(exc: ImageCaptureException) {
                    logE("Photo capture failed: ${exc.message}", exc)
                }

                // This runs on cameraExecutor, which is why showView moves its UI changes onto the
                // main dispatcher.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    outputFilePath = photoFile.absolutePath
                    showView(photoFile)
                }
            })

    }

    /**
     * The media scan is asynchronous, and compression starts without waiting for it to finish.
     */
    private fun onFileSaved(imagePath: String) {
        val file = File(imagePath)
        val extension = file.extension
        // The MIME type comes from the file extension, which is jpg for every file takePhoto
        // creates.
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        MediaScannerConnection.scanFile(
            this,
            arrayOf(imagePath),
            arrayOf(mime)
        ) { _, uri ->
            logD("scanned into media store: $uri")
        }
        fileCompress()
    }


    /**
     * Hides the camera switch and live preview, shows the saved still and turns the record button
     * into a confirm icon.
     */
    private fun showView(file: File) {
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
        val file = File(outputFilePath)
        // Deleting the file first means a retake leaves no stale photo that a later upload could
        // pick up.
        if (file.exists()) file.delete()
        isTakePhoto = true
        binding.linkTemplateCameraSwitch.visible()
        binding.linkTemplatePeopleView.visible()
        binding.linkTemplatePeopleImg.gone()
        binding.linkTemplateRecording.setImageResource(R.drawable.ic_link_camera)
    }

    /**
     * Sends the file as multipart part "file" under its own name; the answer is always type "3"
     * with 3 stars, and the loading view is shown before the call.
     */
    private fun submitInteractive(file: File) {
        binding.loadingData.visible()
        val requestFile: RequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val bodyFile: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        val answer = InteractiveRecordRequest.Answer()
        answer.type = "3"
        answer.stars = 3
        val body = InteractiveRecordRequest(answer, levelId, noId)
        viewModel.submitInteractive(bodyFile, lessonId, link.id, question.id, body)
    }

    //图片压缩
    private fun fileCompress() {
        val file = File(outputFilePath)
        FileUtil.createOrExistsDir(FileUtil.IMAGE_COMPRESS_PATH)
        // ignoreBy(100) leaves images under 100 KB uncompressed, and the filter skips empty paths
        // and GIFs.
        Luban.with(this)
            .load(file)
            .ignoreBy(100)
            .setTargetDir(FileUtil.IMAGE_COMPRESS_PATH)
            .filter { path -> !(TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif")) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // A successful compression uploads the compressed file.
                override fun onSuccess(file: File) {
                    // The compressed copy in IMAGE_COMPRESS_PATH is uploaded, not the original
                    // capture.
                    submitInteractive(file)
                }

                // On compression failure the original photo is uploaded instead.
                override fun onError(e: Throwable) {
                    // Compression failure still submits the answer, using the uncompressed
                    // original from outputFilePath.
                    submitInteractive(File(outputFilePath))
                }
            }).launch()
    }


    override fun onResume() {
        super.onResume()
        // The video player resumes and pauses together with the activity.
        binding.videoPlayer.onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onDestroy() {
        // Clears camera references, stops both executors, then releases the player and removes its
        // callbacks.
        super.onDestroy()
        camera = null
        preview = null
        imageCapture = null
        cameraExecutor.shutdown()
        videoExecutor.shutdown()
        binding.videoPlayer.release()
        binding.videoPlayer.setVideoAllCallBack(null)
    }
}
