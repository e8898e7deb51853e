/*
 * Shows a reference image and a dotted-outline schematic for the current question, then lets the
 * learner take a photo with the front camera to imitate it. The flow runs from onCreate, which
 * reads Tool.link and Tool.question, loads the images and binds CameraX once permission is
 * granted. The take button starts the mTimeHandler countdown, which ends in takePhoto; a saved
 * photo replaces the schematic in the preview. From there the retake button deletes the file and
 * resets the countdown, while the confirm button scans, compresses and uploads it. The shared
 * state behind this cycle is time/maxTime, outputFilePath, mSchematic and the camera use cases.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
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
import com.belteren.popfox.ai.databinding.ActivityLinkActionImitaionBinding
import com.belteren.popfox.ai.extension.gone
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
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import tv.danmaku.ijk.media.player.IMediaPlayer

@AndroidEntryPoint
class LinkActionImitationActivity : LinkBaseActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an Activity.
         */
        fun start(context: Context) {
            val intent = Intent(context, LinkActionImitationActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLinkActionImitaionBinding

    /**
     * Camera use cases and the capture executor are filled in by bindCameraX and onCreate, and
     * cleared in onDestroy.
     */
    private var camera: Camera? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var cameraExecutor: ExecutorService? = null

    private val viewModel: LinksViewModel by viewModels()

    private var link: Link? = null
    private var question: Question? = null

    /**
     * Front lens by default; takePhoto mirrors the saved image whenever this is the front lens.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_FRONT
    /**
     * Set to true only inside bindCameraX, which runs from the permission callback; while false,
     * the take button asks for permission again instead of counting down.
     */
    private var isPermission = false
    /**
     * Fixed target rotation shared by the preview and capture use cases, so both produce the same
     * orientation.
     */
    private var rotation = Surface.ROTATION_90
    /**
     * Empty until a capture is saved; the retake button deletes this file and the confirm button
     * uploads it.
     */
    private var outputFilePath = ""

    /**
     * Default countdown length in seconds, replaced by the question's shootingCountdownSeconds;
     * time is the value left and is decremented by mTimeHandler.
     */
    private var maxTime = 10
    private var time = maxTime

    /**
     * Either the locally cached path or the remote URL of the schematic, kept so it can be shown
     * again after a retake.
     */
    private var mSchematic = ""


    // Counts down once a second on screen, then takes the photo
    private val mTimeHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        // Each message shows time and reschedules itself one second later, then decrements. With
        // maxTime 3, it shows 3, 2, 1, 0, and the message that shows 0 calls takePhoto, so the
        // capture comes about maxTime seconds after the first message.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            binding.linkTime.text = "$time"
            if (time > 0) {
                sendEmptyMessageDelayed(0, 1000)
                time--
            } else {
                takePhoto()
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkActionImitaionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        // Link and question come from shared Tool state and must be set before this activity
        // starts.
        link = Tool.link
        question = Tool.question
        initMediaPlayer()
        loadFinished()
        requestCameraStatePermission(this) {
            bindCameraX()
        }
        // The executor is created after the permission request, but it is only used once a
        // countdown finishes, and takePhoto checks it for null.
        cameraExecutor = Executors.newSingleThreadExecutor()

        // All button listeners are registered inside this block, so with a null question no button
        // responds.
        question?.let {
            maxTime = it.shootingCountdownSeconds
            time = maxTime

            // Prefers a locally cached copy of the imitation image and falls back to its remote
            // URL when no local path is found.
            loadLocalResource(it.imitationImageFileInfo.id) { path ->
                if (path.isNotBlank()) {
                    binding.linkImg.load(path)
                } else {
                    binding.linkImg.load(it.imitationImage)
                }
            }

            loadLocalResource(it.schematicDottedLineGraphFileInfo.id) { path ->
                mSchematic = if (path.isBlank()) {
                    it.schematicDottedLineGraph
                } else {
                    path
                }
                binding.linkPreviewImg.load(mSchematic)
            }

            // Starts the countdown only after camera permission was granted; the take button is
            // hidden so the countdown cannot be started twice.
            binding.linkTake.setOnClickListener { v ->
                if (GlobalUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }

                if (!isPermission) {
                    requestCameraStatePermission(this) {
                        bindCameraX()
                    }
                } else {
                    binding.linkTake.gone()
                    binding.linkTvGroup.visible()
                    mTimeHandler.sendEmptyMessage(0)
                }
            }

            // Retake: the countdown is reset, the schematic is put back over the captured photo
            // and the photo file is deleted; outputFilePath keeps the old path until the next
            // save.
            binding.linkLeftBt.setOnClickListener {
                if (GlobalUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                time = maxTime
                startAudioBtn()
                binding.linkPreviewImg.load(mSchematic)
                binding.linkBtGroup.gone()
                binding.linkTake.visible()
                val file = File(outputFilePath)
                if (file.exists()) {
                    file.delete()
                }

            }

            // Confirm: uploads the last saved photo through onFileSaved, which scans, compresses
            // and submits it.
            binding.linkRightBt.setOnClickListener {
                if (GlobalUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }

                startAudioBtn()
                onFileSaved(outputFilePath)
            }

            binding.linkTitleAudio1.setOnClickListener {
                loadResource()
            }
        }

        // Plays the question audio at once when the link has no title audio id, has type "1", or
        // Tool.isTitlePlayer() is true; otherwise it waits for titlePlayerComplete.
        if (link?.let {
                it.titleInfo.id.isBlank()
                        || it.type == "1"
                        || Tool.isTitlePlayer()
            } == true) {
            loadResource()
        }

    }

    /**
     * With no audio id, the replay button is hidden. A cached path is played, and the callback
     * starts playback and the animation on state 1 and stops the animation for any other state.
     * Without a cached path, it falls back to loadFileInfo with the id.
     */
    private fun loadResource() {
        question?.let {
            if (it.questionAudioFile.id.isBlank()) {
                binding.linkTitleAudio1.gone()
                loadFinished()
            } else {
                loadLocalResource(it.questionAudioFile.id) { path ->
                    if (path.isNotBlank()) {
                        loadFinished()
                        startAudioPlayer(path) { state: Int, player: IMediaPlayer ->
                            if (state == 1) {
                                player.start()
                                startTitleAudioAnimation()
                            } else {
                                stopTitleAudioAnimation()
                            }
                        }
                    } else {
                        loadFileInfo(it.questionAudioFile.id)
                    }
                }
            }
        }

    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            loadResource()
        }
    }


    /**
     * Plays the resolved URL without a state callback, so the title animation is not started on
     * this path.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        startAudioPlayer(url)
    }


    fun bindCameraX() {
        // Marked true before the provider is ready, so a later bind failure still leaves the take
        // button in countdown mode.
        isPermission = true
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main thread once the provider future completes.
        cameraProviderFuture.addListener({
        val cameraProvider = cameraProviderFuture.get()

        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()


        preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation).build()


        imageCapture = ImageCapture.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation).build()

        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll()


        // A binding failure is only logged; imageCapture stays built but unbound, and camera stays
        // as it was.
        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture
            )

            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(binding.linkPreviewView.surfaceProvider)
        } catch (e: Exception) {
            "Use case binding failed".logE(e)
        }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePhoto() {
        binding.linkTvGroup.gone()
        // The file name has one-second resolution, so two captures in the same second would map to
        // the same file.
        val photoFile = SimpleDateFormat(
            "yyyyMMdd_HHmmss", Locale.CHINA
        ).format(Date()) + ".jpg"

        FileUtil.createOrExistsDir(FileUtil.IMAGE_PATH)
        val file = File(FileUtil.IMAGE_PATH + photoFile)

        val metadata = ImageCapture.Metadata().apply {
            // Mirror image when using the front camera
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        }


        // Setup image capture listener which is triggered after photo has
        // been taken
        val outputOptions =
            ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata)
                .build()

        // The countdown group is already hidden when this early return happens.
        if (cameraExecutor == null) {
            return
        }

        startOtherMusic(FileUtil.MP3_PATH + "/takephoto.mp3")

        // Save callbacks run on cameraExecutor rather than the main thread, so UI work inside them
        // has to be posted back.
        imageCapture?.takePicture(
            outputOptions,
            cameraExecutor!!, object : ImageCapture.OnImageSavedCallback {
                // Resets the countdown and shows the take button again so the learner can retry.
                override fun onError(exc: ImageCaptureException) {
                    "Photo capture failed: ${exc.message}".logE(exc)
                    runOnUiThread {
                        time = maxTime
                        binding.linkTake.visible()
                    }
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Records the path on the executor thread; showView moves the preview update
                    // onto the main thread.
                    outputFilePath = file.absolutePath
                    showView(file)
                }
            })
    }


    private fun onFileSaved(outputFilePath: String) {
        // The MIME type comes from the file extension, so a ".jpg" file maps to image/jpeg. The
        // scan is asynchronous, and compression does not wait for it.
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(File(outputFilePath).extension)
        MediaScannerConnection.scanFile(
            this,
            arrayOf(outputFilePath),
            arrayOf(mimeType)
        ) { _, uri -> "scanned into media store: $uri".logD() }

        fileCompress()
    }


    private fun showView(file: File) {
        // Shows the retake/confirm buttons and replaces the schematic with the captured photo.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                binding.linkBtGroup.visible()
                binding.linkPreviewImg.load(file.absolutePath)
            }

        }
    }

    private fun fileCompress() {
        val file = File(outputFilePath)

        FileUtil.createOrExistsDir(FileUtil.IMAGE_COMPRESS_PATH)

        // Luban skips compressing images under 100 KB and, through the filter, leaves empty paths
        // and GIFs uncompressed; the output goes to IMAGE_COMPRESS_PATH.
        Luban.with(this)
            .load(file)
            .ignoreBy(100)
            .setTargetDir(FileUtil.IMAGE_COMPRESS_PATH)
            .filter { path: String ->
                !(TextUtils.isEmpty(path) || path.lowercase(Locale.ROOT)
                    .endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                // Here file is the compressed result, which is unlocked for the next link and then
                // submitted.
                override fun onSuccess(file: File) {
                    "=====================ThreadName:${Thread.currentThread().name}=======================".logD()
                    loadAsyncUnlockNextLink()
                    asyncSubmitInteractive(file)
                }

                // On failure, file refers to the original uncompressed photo, so the upload still
                // goes ahead with it.
                override fun onError(e: Throwable) {
                    "Image compression failed: ${e.message}".logE(e)
                    loadAsyncUnlockNextLink()
                    asyncSubmitInteractive(file)
                }
            })
            .launch()
    }

    private fun asyncSubmitInteractive(file: File) {
        // Runs in GlobalScope, so leaving the activity does not cancel the upload; only the
        // animation stop is switched to the main thread.
        GlobalScope.launch {
            iMediaPlayer?.pause()
            withContext(Dispatchers.Main) {
                stopTitleAudioAnimation()
            }

            val imageBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The photo is sent as a multipart part named "file" with its own file name.
            val imagePart = MultipartBody.Part.createFormData("file", file.name, imageBody)

            // The answer is recorded with type "3" and a fixed 3 stars whatever the photo shows.
            val content: InteractiveRecordRequest.Answer =
                InteractiveRecordRequest.Answer().apply {
                    this.type = "3"
                    this.stars = 3
                }

            val interactiveRecordRequest =
                InteractiveRecordRequest(content, Tool.levelId, Tool.noId)

            viewModel.asyncSubmitInteractive(
                imagePart,
                Tool.lessonId,
                link!!.id,
                question!!.id,
                interactiveRecordRequest
            )

            showAnimDialog()
        }
    }


    /**
     * Pending countdown messages are removed so takePhoto cannot fire after destruction; the
     * capture executor is shut down and the use cases are dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTimeHandler.removeCallbacksAndMessages(null)
        camera = null
        preview = null
        imageCapture = null
        cameraExecutor?.shutdown()
        cameraExecutor = null
    }

}
