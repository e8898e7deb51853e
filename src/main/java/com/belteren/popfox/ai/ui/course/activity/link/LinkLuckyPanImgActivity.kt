/*
 * Runs a timed photo exercise. After the question audio plays, a spinning pan made from the
 * question's material images picks one material; that material's audio plays, then a three-second
 * countdown on the main thread takes a front-camera photo. CameraX binds a preview and a capture
 * use case once camera permission is granted, and each capture is saved to a timestamped file
 * whose path is kept in outputFilePath. A dialog then either retakes the photo (delete the file,
 * spin again) or confirms it (media scan, compression, multipart upload). The time counter,
 * outputFilePath, link and question are shared across these steps.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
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
import androidx.camera.core.CameraSelector
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityLinkLuckyPanImgBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraStatePermission
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.SubmitDialog
import com.belteren.popfox.ai.ui.common.helper.OvalViewOutlineProvider
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.FileUtil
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
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint
class LinkLuckyPanImgActivity : Hilt_LinkLuckyPanImgActivity() {

    /**
     * Assigned in onCreate before any handler message or camera callback can touch the views.
     */
    private lateinit var binding: ActivityLinkLuckyPanImgBinding

    /**
     * Read from Tool in onCreate; asyncSubmitInteractive dereferences it with !!, so it must be
     * non-null by the time a photo is submitted.
     */
    private var link: Link? = null

    /**
     * Supplies the question audio, the pan images and the per-material audio; like link, it must
     * be non-null at submission.
     */
    private var question: Question? = null

    private val viewModel by viewModels<LinksViewModel>()

    private val downViewModel by viewModels<DownloadFileViewModel>()

    private var camera: Camera? = null

    private var preview: Preview? = null

    private var imageCapture: ImageCapture? = null

    /**
     * Single-thread executor that receives the capture callbacks; it is shut down and cleared in
     * onDestroy, after which takePhoto does nothing.
     */
    private var cameraExecutor: ExecutorService? = null

    /**
     * Front lens, so takePhoto also mirrors the saved image horizontally to match what the user
     * saw.
     */
    private val lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    private var isPermission: Boolean = false

    /**
     * Target rotation applied to both the preview and the capture use case so the saved image and
     * the preview share one orientation.
     */
    private var rotation = Surface.ROTATION_90

    /**
     * Set only after a capture is saved, then read by the dialog for retake deletion and by
     * fileCompress as the source image.
     */
    private var outputFilePath: String = ""

    /**
     * Countdown seconds elapsed, advanced by 0.1 per 100 ms tick; it must be reset to 0 before a
     * new countdown, or the first tick would capture at once.
     */
    private var time = 0f

    // 最大时间
    private var maxTime = 3f

    /**
     * Drives the countdown: each message adds 0.1 s and re-posts itself 100 ms later, so about 30
     * ticks reach maxTime of 3. Progress is time times 10, e.g. time 1.5 gives progress 15 out of
     * a max of 30.
     */
    private val mTimeHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (time < maxTime) {
                time += 0.1f
                binding.linkProgress.setProgress((time * 10).toInt())
                sendEmptyMessageDelayed(0, 100)
            } else {
                // No further message is posted here, so the loop stops after one capture until the
                // dialog restarts it.
                takePhoto()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkLuckyPanImgBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hides the system bars so the camera preview and pan fill the screen.
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }

        link = Tool.getLink()

        question = Tool.getQuestion()

        initMediaPlayer()
        loadFinished()
        // The camera is bound only in the permission callback, so without permission there is no
        // capture use case.
        requestCameraStatePermission(this@LinkLuckyPanImgActivity) { bindCameraX() }
        // Clips the preview and the captured-image view to an oval so the still photo lines up
        // with the live preview shape.
        binding.linkPreviewView.outlineProvider = OvalViewOutlineProvider()
        binding.linkPreviewView.clipToOutline = true

        binding.linkPreviewImg.outlineProvider = OvalViewOutlineProvider()
        binding.linkPreviewImg.clipToOutline = true
        // Created here and shut down in onDestroy.
        cameraExecutor = Executors.newSingleThreadExecutor()

        question?.let {
            // Pan images load in a coroutine, so the pan may be shown before its bitmaps arrive.
            loadImageResource(it)
            // The index from the spinning pan selects an entry in imitateMaterials. A material
            // with a blank audio id has no prompt, so its countdown starts at once.
            binding.linkLuckyPanView.setOnAnimationEnd { index ->
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        // Only materials with a blank audio id skip straight to the countdown;
                        // others wait for their audio.
                        val materials = it.imitateMaterials[index]
                        if (materials.audioFile.id.isNotBlank()) {
                            loadLocalResource(materials.audioFile.id) { path ->
                                if (path.isNotBlank()) {
                                    startAudioPlayer(path) { type, mediaPlayer ->
                                        if (type == 1) {
                                            mediaPlayer.start()
                                        } else {
                                            // 设置进度条最大进度
                                            binding.linkProgress.setMaxProgress((maxTime * 10).toInt())
                                            mTimeHandler.sendEmptyMessage(0)
                                        }
                                    }
                                } else {
                                    // The audio file is not local yet, so its file info is
                                    // requested instead of playing.
                                    loadFileInfo(materials.audioFile.id)
                                }
                            }

                        } else {
                            binding.linkProgress.setMaxProgress((maxTime * 10).toInt())
                            mTimeHandler.sendEmptyMessage(0)
                        }
                    }

                }
            }

        }

        link?.let {
            // The question audio plays at once when there is no title audio, the link type is "1",
            // or the title has already played; otherwise it waits for titlePlayerComplete.
            if (it.titleInfo.id.isBlank() || it.type == "1" || Tool.isTitlePlayer()) {
                loadResource()
            }
        }

    }

    /**
     * Starts the question audio once the title audio reports type 1, completing the deferral
     * chosen in onCreate.
     */
    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            loadResource()
        }
    }

    /**
     * Plays the URL it is given right after marking loading finished, with no completion callback.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        startAudioPlayer(url)
    }

    /**
     * Plays the question audio from a local file and, on a non-1 callback type, starts the pan
     * spinning. With no question audio, only loading is marked finished and the pan is not started
     * here.
     */
    private fun loadResource() {
        question?.let {
            if (it.questionAudioFile.id.isNotBlank()) {
                loadLocalResource(it.questionAudioFile.id) { path ->
                    if (path.isNotBlank()) {
                        loadFinished()
                        startAudioPlayer(path) { type, mediaPlayer ->
                            if (type == 1) {
                                mediaPlayer.start()
                            } else {
                                // Same call the retake path uses to spin the pan again.
                                binding.linkLuckyPanView.startRotate(-1)


                            }
                        }
                    } else {
                        loadFileInfo(it.questionAudioFile.id)
                    }
                }
            } else {
                loadFinished()
            }
        }

    }

    /**
     * Looks up each material's image file name one by one through the download store, waiting for
     * the first emitted value. Materials whose file is missing are skipped, so the pan gets one
     * bitmap per image found on disk.
     */
    private fun loadImageResource(question: Question) {
        lifecycleScope.launch {
            val listBitmap = arrayListOf<Bitmap>()
            question.imitateMaterials.forEach { materials ->
                downViewModel.fileName = downViewModel.queryFileName(materials.imageFileInfo.id).first()
                downViewModel.fileName?.let { fileName ->
                    val file = FilePathUtil.systemFile(fileName)
                    if (file.exists() && file.isFile) {
                        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                        listBitmap += bitmap
                    }
                }
            }
            binding.linkLuckyPanView.setBitmaps(listBitmap)
        }

    }

    /**
     * Gets the process camera provider asynchronously and binds the front camera's preview and
     * capture use cases to this activity's lifecycle.
     */
    private fun bindCameraX() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // Set before the provider is ready, so it marks that permission was granted, not that
        // binding succeeded.
        isPermission = true
        // The listener runs on the main thread once the camera provider is ready.
        cameraProviderFuture.addListener({
        // get() does not block here because the listener runs only after the future has completed.
        val cameraProvider = cameraProviderFuture.get()
        // 摄像头选择
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // 预览界面构建，画面比例4:3
        preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .build()

        // 用例类-拍照
        imageCapture = ImageCapture.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .build()

        // 重新绑定用例前先解绑
        cameraProvider.unbindAll()
        // If binding fails, the error is only logged and imageCapture stays built but unbound.
        try {
            // 1、绑定用例到相机内
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            // 2、预览选择器
            preview?.setSurfaceProvider(binding.linkPreviewView.surfaceProvider)
        } catch (e: Exception) {
            logE("Use case binding failed", e)
        }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Saves a capture to IMAGE_PATH under a second-resolution timestamp name such as
     * 20240101_120000.jpg, so two captures in the same second share a name.
     */
    private fun takePhoto() {
        @SuppressLint("SimpleDateFormat")
        val parseCurrent = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
        val fileName = parseCurrent.format(Date()) + ".jpg"
        FileUtil.createOrExistsDir(FileUtil.IMAGE_PATH)// 不管文件夹是否存在先调用一次以确保文件夹是存在的
        val file = File(FileUtil.IMAGE_PATH + fileName)

        // 为了拍摄后可以进行对图片预览，需要将在获取数据流定向到拍摄目标位置上
        val metadata = ImageCapture.Metadata()
        // Mirrors the saved image when the front lens is used so it matches the mirrored preview.
        metadata.isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT

        val outputOptions = ImageCapture.OutputFileOptions.Builder(file)
            .setMetadata(metadata)
            .build()

        cameraExecutor?.let {
            // The shutter sound plays only while the executor exists, alongside the capture
            // request.
            startOtherMusic(FileUtil.MP3_PATH + "/takephoto.mp3")
            imageCapture?.takePicture(
                outputOptions,
                it,
                object : ImageCapture.OnImageSavedCallback {
                    // On failure nothing is shown and the countdown does not restart.
                    override fun onError(exc: ImageCaptureException) {
                        logE("Photo capture failed: ${exc.message}", exc)
                    }

                    // Runs on cameraExecutor, which is why showView switches to the main
                    // dispatcher before touching views.
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        outputFilePath = file.absolutePath
                        showView(file)
                    }
                })
        }
    }

    /**
    通知系统相册刷新
     */
    private fun onFileSaved(savedUri: String) {
        // The MIME type comes from the file extension, e.g. "jpg" maps to image/jpeg.
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(File(savedUri).extension)
        // The scan result is only logged; compression starts right away without waiting for it.
        MediaScannerConnection.scanFile(
            this, arrayOf(savedUri), arrayOf(mimeType)
        ) { _, uri -> logD("scanned into media store: $uri") }
        // Continues the confirm path: compression and upload follow the media scan request.
        fileCompress()
    }

    /**
    展示预览图片
     */
    private fun showView(file: File) {
        // Moves the view updates and the dialog onto the main thread, since the caller runs on the
        // camera executor.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                binding.linkPreviewImg.load(file.absolutePath)
                binding.linkPreviewImg.visible()
                showSubmitDialog()
            }
        }
    }

    /**
    压缩拍摄的图片，成功后提交
     */
    private fun fileCompress() {
        // Reads the path saved by takePhoto; compression works on that file.
        val sourceFile = File(outputFilePath)
        FileUtil.createOrExistsDir(FileUtil.IMAGE_COMPRESS_PATH)// 不管文件夹是否存在先调用一次以确保文件夹是存在的

        // Luban leaves images under 100 KB uncompressed, writes results to IMAGE_COMPRESS_PATH and
        // filters out empty paths and GIFs.
        Luban.with(this).load(sourceFile)
            .ignoreBy(100) // 忽略小图
            .setTargetDir(FileUtil.IMAGE_COMPRESS_PATH)
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.lowercase(Locale.ROOT)
                    .endsWith(".gif")) // 根据文件后缀过滤压缩文件,如果为gif图片直接过滤，不压缩
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}

                // Both outcomes unlock the next link before submitting, so the upload happens
                // whether or not compression succeeds.
                override fun onSuccess(file: File) {
                    logD("=====================ThreadName:" + Thread.currentThread().name + "=======================")
                    loadAsyncUnlockNextLink()
                    //压缩成功后调用，返回压缩后的图片文件
                    asyncSubmitInteractive(file)

                }

                override fun onError(e: Throwable) {
                    logE("Image compression failed: ${e.message}", e)
                    loadAsyncUnlockNextLink()
                    // Falls back to the uncompressed capture when compression fails.
                    asyncSubmitInteractive(sourceFile)
                }

            }).launch()
    }

    /**
     * Pauses audio, stops the title animation on the main thread, then uploads the file as a
     * multipart part named "file", with an answer of type "3" and 3 stars plus the level and
     * number ids from Tool.
     */
    private fun asyncSubmitInteractive(file: File) {
        GlobalScope.launch {
            iMediaPlayer?.pause()
            withContext(Dispatchers.Main) {
                stopTitleAudioAnimation()
            }
            val photoReqBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val photoPart = MultipartBody.Part.createFormData("file", file.name, photoReqBody)

            val request =
                InteractiveRecordRequest(
                    InteractiveRecordRequest.Answer().apply {
                        this.type = "3"
                        this.stars = 3
                    },
                    Tool.getLevelId(),
                    Tool.getNoId()
                )
            viewModel.asyncSubmitInteractive(
                photoPart,
                Tool.getLessonId(),
                link!!.id,
                question!!.id,
                request
            )
            // Called right after the submit call, still inside the GlobalScope coroutine.
            showAnimDialog()
        }
    }

    /**
     * Data "1" retakes the photo; any other value confirms it and starts the save-and-submit
     * chain.
     */
    private fun showSubmitDialog() {
        SubmitDialog().showDialog(this, "完成拍照", object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                if (data == "1") {
                    // Resets the counter and the progress bar so the next countdown runs its full
                    // three seconds.
                    time = 0f
                    binding.linkProgress.setProgress(0)
                    startAudioBtn()
                    binding.linkPreviewImg.gone()
                    // Deletes the rejected capture so only a confirmed photo remains in
                    // IMAGE_PATH.
                    val file = File(outputFilePath)
                    if (file.exists()) {
                        file.delete()
                    }
                    // Spins the pan again, which leads to a new material, its audio and a new
                    // countdown.
                    binding.linkLuckyPanView.startRotate(-1)
                } else {
                    startAudioBtn()
                    onFileSaved(outputFilePath)

                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing pending handler messages stops a running countdown from calling takePhoto after
        // the activity is destroyed.
        mTimeHandler.removeCallbacksAndMessages(null)
        camera = null
        preview = null
        imageCapture = null
        // Shutting down the executor makes any later takePhoto a no-op, since it checks
        // cameraExecutor for null.
        cameraExecutor?.shutdown()
        cameraExecutor = null
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, LinkLuckyPanImgActivity::class.java).apply {
                    // NEW_TASK lets this be started from a non-activity context.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
        }
    }
}
