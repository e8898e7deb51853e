/*
 * Plays a fixed local video while recording the front camera with CameraX and running voice
 * evaluation alongside it. onCreate starts the player and the asynchronous camera bind, and the
 * record button then toggles between startRecorder and stopRecorder, with isRecording and
 * startTime as the shared state. startRecorder writes a capture to a timestamped file and starts
 * evaluation with a result callback, and stopRecorder ends both. The lifecycle overrides pause and
 * resume the player, cancel evaluation on pause, and release the executor, the use cases, the
 * players and the callback on destroy.
 */
package com.belteren.popfox.ai.test

import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Environment
import android.util.Size
import android.view.Surface
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityTestVideoCameraBinding
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.ui.common.helper.VoiceEvaluationHelper
import com.belteren.popfox.ai.util.FileUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TestVideoCameraActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTestVideoCameraBinding
    private var preview: Preview? = null
    /**
     * A single thread that receives the VideoCapture saved and error callbacks, which is why
     * onError posts back to the UI thread before touching views.
     */
    private lateinit var videoExecutor: ExecutorService

    /**
     * Read only inside the bind listener, so changing it later has no effect unless the camera is
     * bound again.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    private var camera: Camera? = null
    private var videoCapture: VideoCapture? = null
    private var isRecording = false
    private var startTime: Long = 0

    /**
     * Ends with a slash so that startRecorder can append the file name directly.
     */
    private var OUT_PUT_FILE_PATH =
        Environment.getExternalStorageDirectory().absolutePath + "/Popfox/Video/"

    private val VIDEO_PATH =
        Environment.getExternalStorageDirectory().absolutePath + "/MVVM/1234.mp4"

    /**
     * Applied to both the preview and the capture so that they share the same orientation.
     */
    private val rotation: Int = Surface.ROTATION_90

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestVideoCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        videoExecutor = Executors.newSingleThreadExecutor()

        initVideoPlayer()
        initRecorder()

        binding.testRecord.setOnClickListener {
            if (isRecording) {
                val endTime = System.currentTimeMillis()
                // A stop click within 1500 ms of the start is ignored and recording goes on. For
                // example, a start at 10000 and a click at 11200 give 1200, so nothing happens,
                // while a click at 11600 gives 1600 and stops the recording.
                if (endTime - startTime > 1500L) {
                    stopRecorder()
                }

            } else {
                startRecorder()
            }
        }

    }

    private fun initVideoPlayer() {
        binding.testVideo.setUp(VIDEO_PATH, false, null)
        binding.testVideo.startPlayLogic()
    }

    private fun initRecorder() {
        /**ListenableFuture which is a Guava concept that is similar to a Future*/
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The bind runs on the main executor once the provider is ready, so get() does not wait.
        cameraProviderFuture.addListener({
        val cameraProvider = cameraProviderFuture.get()
        /**LENS_FACING_FRONT 是前摄, LENS_FACING_BACK 是后摄*/
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        // Both use cases request 240x180, and CameraX may pick a nearby supported size instead.
        preview = Preview.Builder()
            .setTargetResolution(Size(240, 180))
            .setTargetRotation(rotation)
            .build()

        // A bit rate of 1024 * 1024 is 1,048,576 bits per second, recorded at 25 frames per second
        // with audio from the microphone.
        videoCapture = VideoCapture.Builder()
            .setTargetResolution(Size(240, 180))
            .setAudioRecordSource(MediaRecorder.AudioSource.MIC)
            .setTargetRotation(rotation)
            .setBitRate(1024 * 1024)
            .setVideoFrameRate(25)
            .build()

        // 在重新绑定之前，必须 unbind 所有 use case
        cameraProvider.unbindAll()
        try {
            // Ties the use cases to this activity's lifecycle. If binding throws, for example on a
            // device with no front camera, the error is only logged and camera stays null.
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, preview!!, videoCapture
            )
            preview?.setSurfaceProvider(binding.linkPreviewView.surfaceProvider)

        } catch (exc: Exception) {
            logE("Use case binding failed", exc)
        }
        }, ContextCompat.getMainExecutor(this))
    }

    /**开始录制*/
    private fun startRecorder() {
        // The state is set before capture begins, so the 1500 ms guard and the STOP label apply
        // even if videoCapture is still null.
        startTime = System.currentTimeMillis()
        isRecording = true
        binding.testRecord.text = "STOP"
        // Names have one-second resolution, such as yyyyMMdd_HHmmss.mp4, so two starts within the
        // same second get the same path.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
        val fileName = "$timeStamp.mp4"
        FileUtil.createOrExistsDir(OUT_PUT_FILE_PATH)
        val videoFile = File("$OUT_PUT_FILE_PATH$fileName")
        val outputFileOptions = VideoCapture.OutputFileOptions.Builder(videoFile).build()
        // If the bind has not finished or has failed, the safe call skips recording, but
        // evaluation below still starts.
        videoCapture?.startRecording(outputFileOptions,
            videoExecutor,
            object : VideoCapture.OnVideoSavedCallback {
                override fun onVideoSaved(output: VideoCapture.OutputFileResults) {
                }

                override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                    // Every error is logged and the button returns to START.
                    logE("Video capture failed: $message", cause ?: Throwable(message))
                    // The isRecording check keeps a user stop and an error stop from both running
                    // stopRecorder.
                    runOnUiThread {
                        if (isRecording) {
                            stopRecorder()
                        }
                    }
                }
            })

        //科大讯飞
        VoiceEvaluationHelper.initParams(
            true,
            "15000"
        )
        // The callback is registered only after evaluation has started.
        VoiceEvaluationHelper.startEvaluating("你好")
        VoiceEvaluationHelper.setVoiceEvaluationCallback(callBack)
    }

    /**停止录制*/
    private fun stopRecorder() {
        isRecording = false
        binding.testRecord.text = "START"
        videoCapture?.stopRecording()
        VoiceEvaluationHelper.stopEvaluating()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TestVideoCameraActivity::class.java))
        }
    }

    override fun onPause() {
        super.onPause()
        binding.testVideo.onVideoPause()
        VoiceEvaluationHelper.cancelEvaluating()
    }

    override fun onResume() {
        super.onResume()
        binding.testVideo.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Already queued callbacks may still run, but no new tasks are accepted.
        videoExecutor.shutdown()
        camera = null
        preview = null
        videoCapture = null
        GSYVideoManager.releaseAllVideos()
        // Clearing the callback stops the helper from holding on to this activity.
        VoiceEvaluationHelper.setVoiceEvaluationCallback(null)
    }

    /**
     * Property initializers run at construction, before onCreate, so this is already set when
     * startRecorder registers it.
     */
    private val callBack = object : VoiceEvaluationHelper.VoiceEvaluationCallback{
        // Results are only logged.
        override fun onSuccess(totalScore: String) {
            logD("=================totalScore:$totalScore========================")
        }

        override fun onFailed(error: Int) {
            logD("=================科大讯飞错误:$error========================")
        }

    }

}
