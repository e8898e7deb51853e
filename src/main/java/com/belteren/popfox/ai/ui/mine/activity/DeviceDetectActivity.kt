/*
 * Runs a two-stage device check before an exam: first a timed network test, then a front-camera
 * recording test, ending on a result screen that can open ExamActivity. onCreate starts the
 * network stage, which runs an upload and a download through NetworkSpeedUtils while a coroutine
 * fills the progress bar, then reads one speed value and sets the network result. Closing the
 * result dialog moves to the camera stage, where the user records a clip, watches it loop and
 * answers with one of two buttons. The flags isNetSuccess and isCameraSuccess carry the results
 * across stages and decide the final screen; a retry clears that screen and restarts the network
 * stage.
 */
package com.belteren.popfox.ai.ui.mine.activity

import com.belteren.popfox.ai.extension.setDeviceOrientation
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityDeviceDetectBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraRecordPermission
import com.belteren.popfox.ai.extension.requestCameraRecordWritePermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.NetDetectDialog
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel
import com.belteren.popfox.ai.ui.mine.UploadSpeedTestViewModel
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.NetworkSpeedUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import zlc.season.downloadx.State
import zlc.season.downloadx.core.DownloadConfig
import zlc.season.downloadx.core.DownloadTask
import zlc.season.downloadx.download

@AndroidEntryPoint
class DeviceDetectActivity : Hilt_DeviceDetectActivity() {

    private val viewModel by viewModels<UploadSpeedTestViewModel>()

    private val errorViewModel by viewModels<ErrorViewModel>()

    private lateinit var binding: ActivityDeviceDetectBinding

    /**
     * Absolute path of the last recorded clip, set in onVideoTaken; initPlayer plays it and
     * hideDetectResult deletes it on retry. It stays empty until a recording succeeds.
     */
    private var outputFilePath = ""

    // 最大录制时间
    private var maxTime = 10 * 1000

    // 开始录制时间
    private var startTime = 0L

    // 录制权限是否开始
    private var isPermission = false

    // 摄像头：设备是否检测成功
    private var isCameraSuccess = false

    // 网络：网速是否合格
    private var isNetSuccess = false

    // 下载测试
    private var mDownloadTask: DownloadTask? = null

    private var mTestTimer: CountDownTimer? = null

    // ExoPlayer 播放器
    private var mExoPlayer: ExoPlayer? = null

    /**
     * The media player is created and mMusicUrl is set before startMediaPlayer runs, because
     * startMediaPlayer does nothing while mMediaPlayer is null and reads mMusicUrl as its data
     * source.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceDetectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        mMediaPlayer = MediaPlayer()
        mMusicUrl = FileUtil.MP3_PATH + "/exam_device_detect.mp3"
        showNetDetect()
        startMediaPlayer()

        observe()
    }

    /**
     * Only a DataEvent with code EXAM_SUCCESS closes this screen; every other event is left to the
     * superclass handler.
     */
    @Throws(IOException::class)
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent) {
            if (messageEvent.code == DataEvent.EXAM_SUCCESS) {
                finish()
            }
        }
    }

    /**
     * Sends the measured speed through the error view model as a plain message, so each network
     * check is reported whatever its result.
     */
    private fun loadReportError(speed: Double) {
        val saveRequest = HashMap<String, String>()
        saveRequest["errorMessage"] = "考级网络检测，上传速率：$speed KB"
        errorViewModel.asyncReportError(saveRequest)
    }

    /**
     * Uploads a local zip as a multipart part named "file" to measure upload speed; if the zip is
     * not on disk, no upload starts and the upload label is never updated.
     */
    private fun loadUploadSpeed() {
        val file = File(FileUtil.GAME_ZIP_PATH, "h5ruoqingenv.zip")
        if (file.exists()) {
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            viewModel.uploadSpeedTest(body)
            NetworkSpeedUtils.startUploadSpeed()
            NetworkSpeedUtils.setOnUploadSpeedListener {
                // The speed callback is moved onto the main dispatcher so the TextView is only
                // changed from the main thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.tvUpload.text = "上传速率 $it"
                }
            }
        }
    }

    private fun observe() {
        if (!viewModel.uploadSpeedTest.hasObservers()) {
            viewModel.uploadSpeedTest.observe(this) {

            }
        }
    }

    /**
     * Starts a fresh download measurement: it clears the tasks in the download manager, deletes
     * and recreates the test folder so an earlier file cannot be reused, then starts the download
     * and watches its state.
     */
    private fun loadDownloadSpeed() {
        val taskManager = DownloadConfig().taskManager
        taskManager.removeAll()
        NetworkSpeedUtils.startDownloadSpeed()
        NetworkSpeedUtils.setOnDownloadSpeedListener {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.tvDownload.text = "下载速率 $it"
            }
        }
        FileUtil.delete(File(FileUtil.DOWNLOAD_TEST_PATH))
        val file = File(FileUtil.DOWNLOAD_TEST_PATH)
        if (!file.exists()) {
            file.mkdirs()
        }
        mDownloadTask = lifecycleScope.download(
            "https://speedtest-bucket.example/common/speed/speed-measurement.zip",
            "speed-measurement.zip",
            FileUtil.DOWNLOAD_TEST_PATH
        )
        // The state flow is collected in lifecycleScope, so collection ends with the activity;
        // each terminal state (stopped, failed, succeeded) unbinds the download speed listener so
        // the label stops changing.
        mDownloadTask?.apply {
            state().onEach {
                when (it) {
                    is State.Stopped -> {
                        NetworkSpeedUtils.unBindDownloadSpeed()
                    }

                    is State.Failed -> {
                        logD("下载失败：${param.url}")
                        NetworkSpeedUtils.unBindDownloadSpeed()
                    }

                    is State.Succeed -> {
                        logD("下载成功")
                        NetworkSpeedUtils.unBindDownloadSpeed()
                    }

                    else -> {}
                }
            }.launchIn(lifecycleScope)
            start()
        }
    }

    /**
     * 显示网络结果页
     * */
    private fun showNetworkResult() {

        // 停止任务
        mDownloadTask?.stop()
        // 结束网速测试
        viewModel.cancelAll()
        // Stopping the download, cancelling the view model's requests and unbinding the upload
        // listener ends both transfers before the speed is read.
        NetworkSpeedUtils.unBindUploadSpeed()
        // 判断网速
        val speed = NetworkSpeedUtils.getSpeed()
        loadReportError(speed)
        val message: String
        // The pass threshold is 80 in the unit getSpeed returns, which the report text labels KB;
        // for example 79.9 fails and 80.0 passes.
        if (speed >= 80) {
            message = "很棒！您的网络很流畅～"
            isNetSuccess = true
        } else {
            message = "网络有些延迟哦，可能对考试操作有影响"
            isNetSuccess = false
        }
        // The dialog callback is the only path from the network stage into the camera stage; the
        // string it passes back is ignored.
        NetDetectDialog().showDialog(this, message, object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                showCameraDetect()
            }
        })
    }

    private fun showNetDetect() {
        binding.netDetectGroup.visible()
        lifecycleScope.launch {
            var p = 0
            // p takes the values 0, 20, 40, 60, 80 and 100 with a one-second delay after each, so
            // the bar fills in about six seconds before showNetworkResult runs; launch returns at
            // once, so the transfers below start right away.
            while (p <= 100) {
                binding.progressBar.setProgress(p)
                delay(1000L)
                p += 20
            }
            showNetworkResult()
        }
        loadUploadSpeed()
        loadDownloadSpeed()
    }

    private fun hideNetDetect() {
        binding.netDetectGroup.gone()
    }

    /**
     * The left status icon is set here, after the network dialog closes, from the flag computed in
     * showNetworkResult.
     */
    private fun showCameraDetect() {

        hideNetDetect()
        if (isNetSuccess) {
            binding.ivDetectStatusLeft.setImageResource(R.drawable.ic_detect_success)
        } else {
            binding.ivDetectStatusLeft.setImageResource(R.drawable.ic_detect_failed)
        }

        binding.recordTitle.visible()
        binding.previewView.visible()
        binding.recording.visible()

        // 设置使用前置摄像头
        binding.previewView.facing = Facing.FRONT
        // Android 10 (Q) and later use requestCameraRecordPermission, older versions
        // requestCameraRecordWritePermission; either way the camera opens only inside the granted
        // callback, which also sets isPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestCameraRecordPermission {
                isPermission = true
                binding.previewView.open()
                // 设置录制视频顺时针旋转角度
                binding.previewView.setDeviceOrientation(270)
            }
        } else {
            requestCameraRecordWritePermission {
                isPermission = true
                binding.previewView.open()
                // 设置录制视频顺时针旋转角度
                binding.previewView.setDeviceOrientation(270)
            }
        }
        // Binding the camera view to this lifecycle lets CameraView open and close the camera as
        // the activity resumes and pauses.
        binding.previewView.setLifecycleOwner(this)
        // 重新检测时避免重复注册监听
        binding.previewView.clearCameraListeners()
        binding.previewView.addCameraListener(object : CameraListener() {
            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                logD("录制成功")
                // On success the file path is kept for playback and later deletion, then the
                // screen switches to the review view.
                outputFilePath = result.file.absolutePath
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        showSuccessView()
                        initPlayer()
                    }
                }
            }

            // A camera error counts as a failed camera test and goes straight to the result screen
            // through onErrorFile.
            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
                logE("录制失败", exception)
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        "录制失败".showToast()
                        onErrorFile()
                    }
                }
            }

            override fun onVideoRecordingStart() {
                super.onVideoRecordingStart()
                logD("开始录制")
            }

            override fun onVideoRecordingEnd() {
                super.onVideoRecordingEnd()
                logD("录制结束")
            }
        })

        // 开始录制
        binding.recording.setOnClickListener {
            // isPermission is set only in the granted callbacks, so a tap before permission is
            // granted asks again instead of recording.
            if (isPermission) {
                startRecorder()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    requestCameraRecordPermission {
                        isPermission = true
                        binding.previewView.open()
                        // 设置录制视频顺时针旋转角度
                        binding.previewView.setDeviceOrientation(270)
                    }
                } else {
                    requestCameraRecordWritePermission {
                        isPermission = true
                        binding.previewView.open()
                        // 设置录制视频顺时针旋转角度
                        binding.previewView.setDeviceOrientation(270)
                    }
                }
            }
        }

        // 结束录制
        binding.recordProgress.setOnClickListener {
            // Taps on the progress view are ignored for the first 2000 ms after startRecorder, so
            // a clip lasts at least about two seconds; after that a tap, or reaching maxTime,
            // stops recording.
            if (System.currentTimeMillis() - startTime > 2000L) {
                stopRecorder()
            }
        }

        // 能
        binding.can.setOnClickListener {
            // The user's answer on the recorded clip sets the camera result; both buttons lead to
            // the same result screen.
            isCameraSuccess = true
            hideCameraDetect()
            showDetectResult()
        }

        // 不能
        binding.notCan.setOnClickListener {
            isCameraSuccess = false
            hideCameraDetect()
            showDetectResult()
        }
    }

    /**
     * Hides the review controls and pauses the looping clip; the player itself is kept until
     * hideDetectResult releases it.
     */
    private fun hideCameraDetect() {
        binding.previewVideo.gone()
        binding.labelPicture.gone()
        binding.can.gone()
        binding.notCan.gone()
        // 暂停播放器
        mExoPlayer?.pause()
    }

    /**
     * Swaps the recording views for the review views: the playback view plus the two answer
     * buttons.
     */
    private fun showSuccessView() {
        binding.recordProgress.gone()
        binding.previewView.gone()
        binding.recordTitle.gone()
        binding.previewVideo.visible()
        binding.labelPicture.visible()
        binding.can.visible()
        binding.notCan.visible()
    }

    /**
     * 显示检测结果
     *
     * */
    private fun showDetectResult() {
        // The right icon shows the camera result; the left one was already set from the network
        // result in showCameraDetect.
        binding.detectLineProgress.visible()
        if (isCameraSuccess) {
            binding.ivDetectStatusRight.setImageResource(R.drawable.ic_detect_success)
        } else {
            binding.ivDetectStatusRight.setImageResource(R.drawable.ic_detect_failed)
        }
        // Both flags must be true to start the exam directly; the success audio then replaces the
        // intro audio on the same MediaPlayer.
        if (isCameraSuccess && isNetSuccess) {
            mMusicUrl = FileUtil.MP3_PATH + "/exam_detect_success.mp3"
            startMediaPlayer()
            binding.deviceDetectResult.text = "检测结果：设备检测没有问题，请开始考试～"
            binding.deviceDetectResult.visible()
            binding.againDetect.text = "开始考试"
            binding.againDetect.visible()
            binding.startExam.gone()
            // setOnClickListener replaces the earlier listener, so on every call the button acts
            // on the latest result rather than an older one.
            binding.againDetect.setOnClickListener {
                mMediaPlayer?.stop()
                startActivity(Intent(this, ExamActivity::class.java))
            }
        } else {
            // On failure the user can retry, which resets this screen and reruns the network test,
            // or open ExamActivity anyway through startExam.
            binding.deviceDetectResult.text = "检测结果：设备检测未通过哦～ \n\n建议自查原因或咨询带课老师再进行考试哦"
            binding.deviceDetectResult.visible()
            binding.againDetect.text = "重新检测"
            binding.againDetect.visible()
            binding.startExam.visible()
            binding.againDetect.setOnClickListener {
                hideDetectResult()
                showNetDetect()
            }
            binding.startExam.setOnClickListener {
                startActivity(Intent(this, ExamActivity::class.java))
            }
        }
    }

    /**
     * Resets both status icons, hides the result views, releases the review player and deletes the
     * recorded clip so a retry starts without the previous recording.
     */
    private fun hideDetectResult() {
        binding.detectLineProgress.gone()
        binding.ivDetectStatusLeft.setImageResource(R.drawable.ic_detect_default)
        binding.ivDetectStatusRight.setImageResource(R.drawable.ic_detect_default)
        binding.deviceDetectResult.gone()
        binding.againDetect.gone()
        binding.startExam.gone()

        mExoPlayer?.release()
        mExoPlayer = null

        // 删除视频文件
        try {
            val file = File(outputFilePath)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 初始化播放器
     * */
    private fun initPlayer() {
        // A new player is built for each recording; the shared listener starts playback once the
        // media reaches STATE_READY, and REPEAT_MODE_ONE loops the clip.
        mExoPlayer = ExoPlayer.Builder(this).build()
        binding.previewVideo.player = mExoPlayer
        mExoPlayer?.removeListener(listener)
        mExoPlayer?.setMediaItem(MediaItem.fromUri(outputFilePath))
        mExoPlayer?.prepare()
        mExoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        mExoPlayer?.addListener(listener)
    }

    /**
     * Calling play only on STATE_READY means playback begins after prepare finishes rather than
     * straight away.
     */
    private val listener: Player.Listener = object : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            if (playbackState == Player.STATE_READY) {
                mExoPlayer?.play()
            }
        }
    }

    // 开始录制
    private fun startRecorder() {
        // startTime is the reference for both the two-second minimum and the progress ticks in
        // mSeekHandler.
        startTime = System.currentTimeMillis()
        binding.recording.gone()
        binding.recordProgress.visible()
        binding.recordProgress.setMaxProgress(maxTime)
        // Message 0 starts the progress loop in mSeekHandler.
        mSeekHandler.sendEmptyMessage(0)
        // The name is the current local time in the form yyyyMMdd_HHmmss followed by .mp4, joined
        // to VIDEO_PATH by plain string concatenation.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date()) + ".mp4"
        FileUtil.createOrExistsDir(FileUtil.VIDEO_PATH)
        val videoFile = File(FileUtil.VIDEO_PATH + timeStamp)
        // takeVideoSnapshot records the preview into videoFile; the outcome arrives later in
        // onVideoTaken or onCameraError.
        binding.previewView.takeVideoSnapshot(videoFile)
    }

    // 停止录制
    private fun stopRecorder() {
        // Removing the progress messages first stops the loop so it cannot call stopRecorder
        // again.
        mSeekHandler.removeCallbacksAndMessages(null)
        binding.previewView.stopVideo()
    }

    /**
     * 视频录制失败
     *
     */
    private fun onErrorFile() {
        // Stops the progress loop, hides every recording view, marks the camera as failed, reports
        // it and shows the result screen directly, skipping the review step.
        mSeekHandler.removeCallbacksAndMessages(null)
        binding.recordProgress.gone()
        binding.recording.gone()
        binding.previewView.gone()
        binding.recordTitle.gone()
        isCameraSuccess = false
        loadReportError()
        showDetectResult()
    }

    private fun loadReportError() {
        val saveRequest = HashMap<String, String>()
        saveRequest["errorMessage"] = "考级-视频录制失败"
        errorViewModel.asyncReportError(saveRequest)
    }

    /**
     * Runs on the main looper, so it can update the progress view directly. Each message 0 sets
     * the progress to the elapsed milliseconds and schedules the next message 200 ms later until
     * maxTime; with maxTime at 10,000 that is about 50 ticks before stopRecorder runs.
     */
    private val mSeekHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                val progress = System.currentTimeMillis() - startTime
                binding.recordProgress.setDownloadProgress(progress.toInt())
                if (progress >= maxTime) {
                    stopRecorder()
                } else {
                    sendEmptyMessageDelayed(0, 200)
                }
            }
        }
    }

    private var mMediaPlayer: MediaPlayer? = null
    private var mMusicUrl: String = ""

    /**
     * reset returns the player to the idle state that MediaPlayer requires before setDataSource,
     * so one instance can play the intro file and later the success file; start waits until
     * asynchronous preparation has finished.
     */
    private fun startMediaPlayer() {
        mMediaPlayer?.apply {
            reset()
            setDataSource(mMusicUrl)
            setOnPreparedListener {
                start()
            }
            prepareAsync()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only while the review view is visible, that is between recording and
        // the user's answer; onPause pauses both players in every case.
        if (binding.previewVideo.visibility == View.VISIBLE) {
            mExoPlayer?.play()
        }
    }

    override fun onPause() {
        super.onPause()
        mExoPlayer?.pause()
        mMediaPlayer?.pause()
    }

    /**
     * Clears pending progress messages, unbinds both speed listeners and releases both players so
     * none of them outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSeekHandler.removeCallbacksAndMessages(null)
        NetworkSpeedUtils.unBindUploadSpeed()
        NetworkSpeedUtils.unBindDownloadSpeed()

        mMediaPlayer?.release()
        mMediaPlayer = null

        mExoPlayer?.release()
        mExoPlayer = null
    }

    // 屏蔽返回键
    override fun onBackPressed() {

    }
}
