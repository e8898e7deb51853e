/*
 * A test screen that shows a camera preview and records video to an mp4 file under external
 * storage, then registers the file with the media store. onCreate creates a single-thread
 * executor, binds preview and capture use cases, and wires three buttons. Switching lens flips
 * lensFacing and rebinds, which replaces the preview and videoCapture fields. Start records to a
 * timestamped file; the save callback runs on videoExecutor, posts status text through
 * lifecycleScope, then scans the file. Stop calls stopRecording on whatever videoCapture is
 * current.
 */
package com.belteren.popfox.ai.test

import android.annotation.SuppressLint
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Size
import android.view.Surface
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.lifecycle.lifecycleScope
import com.belteren.popfox.ai.databinding.ActivityTestCameraxBinding
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.util.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.io.extension

class TestCameraXActivity : AppCompatActivity() {

    lateinit var binding: ActivityTestCameraxBinding

    /** Executor on which the video capture callbacks run */
    private lateinit var videoExecutor: ExecutorService

    private var camera: Camera? = null
    private var preview: Preview? = null
    private var videoCapture: VideoCapture? = null

    /**
     * Read by bindCameraX each time it builds the selector, so changing it has no effect until
     * bindCameraX runs again.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT

    /**
     * The same fixed target rotation is applied to both use cases, so preview and recorded frames
     * share one orientation.
     */
    private val rotation = Surface.ROTATION_90

    /**
     * Written only in onFileSaved, so it stays empty until a recording has been saved.
     */
    private var outputFilePath = ""

    /**
     * Ends with a slash so startRecord can append the file name by plain concatenation.
     */
    private val videoPath =
        Environment.getExternalStorageDirectory().absolutePath + "/Popfox/Video/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestCameraxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 初始化线程和 CameraX
        videoExecutor = Executors.newSingleThreadExecutor()
        bindCameraX()

        initClick()
    }

    private fun initClick() {
        // 切换前后置
        binding.testCameraxSwitch.setOnClickListener {
            // BACK becomes FRONT, and any other value, FRONT included, becomes BACK.
            lensFacing = if (CameraSelector.LENS_FACING_BACK == lensFacing) {
                CameraSelector.LENS_FACING_FRONT
            } else {
                CameraSelector.LENS_FACING_BACK
            }
            // bindCameraX unbinds everything first, so the old preview and videoCapture are
            // released from the camera and replaced.
            bindCameraX()
        }

        // 开始录制
        binding.testCameraxStartRecord.setOnClickListener {
            startRecord()
        }

        // 停止录制
        binding.testCameraxStopRecord.setOnClickListener {
            stopRecord()
        }
    }

    private fun bindCameraX() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The bind runs on the main executor once the camera provider is ready, so get() does not
        // wait here.
        cameraProviderFuture.addListener({
        val cameraProvider = cameraProviderFuture.get()
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        preview = Preview.Builder()
            .setTargetResolution(Size(640, 480))
            .setTargetRotation(rotation)
            .build()

        // The bit rate works out to 1,048,576 bits per second, at 25 frames per second and
        // 640x480.
        videoCapture = VideoCapture.Builder()
            .setTargetResolution(Size(640, 480))
            .setTargetRotation(rotation)
            .setBitRate(1 * 1024 * 1024)
            .setVideoFrameRate(25)
            .build()

        // Releases the previous lens's use cases before the new selector is bound to this
        // lifecycle.
        cameraProvider.unbindAll()
        try {
            // If binding throws, for example when no camera has the requested lens, the error is
            // only logged and camera keeps its earlier value.
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, videoCapture)
            preview?.setSurfaceProvider(binding.previewView.surfaceProvider)
        } catch (e: Exception) {
            logE("Use case binding failed", e)
        }
        }, ContextCompat.getMainExecutor(this))
    }

    @SuppressLint("RestrictedApi")
    private fun startRecord() {
        // The status text is set even when videoCapture is still null and no recording starts.
        binding.testCameraxRecordState.text = "录制中"

        // The name has one-second resolution, so two starts within the same second produce the
        // same file name.
        val fileName = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date()) + ".mp4"

        // The directory is created first so the output file can be written into it.
        FileUtil.createOrExistsDir(videoPath)
        val file = File(videoPath + fileName)
        val outputFileOptions = VideoCapture.OutputFileOptions.Builder(file).build()
        // Before the provider listener has run, videoCapture is null and this call is skipped
        // without error.
        videoCapture?.startRecording(
            outputFileOptions,
            videoExecutor,
            object : VideoCapture.OnVideoSavedCallback {
                override fun onVideoSaved(output: VideoCapture.OutputFileResults) {
                    // This callback runs on videoExecutor, so the text update is sent to the main
                    // thread.
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            binding.testCameraxRecordState.text = "录制成功"
                        }
                    }
                    // 保存视频
                    val savedUri = output.savedUri ?: Uri.fromFile(file)
                    onFileSaved(savedUri)
                }

                override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                    // An error is shown and logged whether or not a cause is given.
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            binding.testCameraxRecordState.text = "录制失败"
                        }
                    }
                    // When no cause is given, a RuntimeException carrying the message is passed so
                    // logE always receives a throwable.
                    logE("Video capture failed: $message", cause ?: RuntimeException(message))
                }
            })
    }

    @SuppressLint("RestrictedApi")
    private fun stopRecord() {
        // The outcome arrives later through onVideoSaved or onError on videoExecutor.
        videoCapture?.stopRecording()
    }

    private fun onFileSaved(savedUri: Uri) {
        // toFile only accepts a file-scheme Uri; for these recordings the extension is mp4.
        val fileExtension = savedUri.toFile().extension
        val mimeType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
        outputFilePath = savedUri.toFile().absolutePath
        // If the folder selected is an external media directory, this is
        // unnecessary but otherwise other apps will not be able to access our
        // images unless we scan them using [MediaScannerConnection]
        val mimeTypeArray = mutableListOf(mimeType).toTypedArray()
        // Scans the single saved path with its looked-up MIME type, which may be null if the
        // extension is unknown.
        MediaScannerConnection.scanFile(
            this,
            mutableListOf(outputFilePath).toTypedArray(),
            mimeTypeArray
        ) { _, uri ->
            logD("scanned into media store: $uri")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shutdown lets queued callbacks finish but rejects new tasks.
        videoExecutor.shutdown()
        preview = null
        camera = null
    }
}
