/*
 * Records a front-camera exam video, lets the user replay the finished takes, and then copies the
 * chosen take into the shared Movies collection before opening the upload screen. onCreate plays
 * an intro clip, reads the recording limits from Tool.examModel, asks for permissions and opens
 * the camera. A tap on the record button calls startRecorder; stopRecorder runs from a tap on the
 * progress bar once minTime has passed, or from the handler once maxTime is reached. The camera
 * listener's onVideoTaken then adds the file to list and calls showSuccessView and initPlayer.
 * mSeekHandler on the main looper drives both the recording progress and the playback progress,
 * and isSuccess decides whether the record button records or submits.
 */
package com.belteren.popfox.ai.ui.mine.activity

import com.belteren.popfox.ai.extension.deviceOrientation
import android.content.ContentValues
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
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
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityExamBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraRecordPermission
import com.belteren.popfox.ai.extension.requestCameraRecordWritePermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.ExamHintDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.mine.ExamViewModel
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ExamActivity : BaseActivity() {

    /**
     * Set to true by showSuccessView and back to false by againRecord; while it is true, the
     * record button opens the submit dialog instead of recording.
     */
    private var isSuccess = false
    /**
     * Default limits in milliseconds (15 and 3 minutes); onCreate replaces them with the exam
     * material's seconds times 1000 when an exam model exists.
     */
    private var maxTime = 15 * 60 * 1000L
    private var minTime = 3 * 60 * 1000L

    private val examViewModel: ExamViewModel by viewModels()

    private var mMediaPlayer: MediaPlayer? = null
    private var mExoPlayer: ExoPlayer? = null
    /**
     * Wall-clock time at which the current recording began; the progress poll and the
     * minimum-length check both subtract it from the current time.
     */
    private var startTime = 0L
    /**
     * Becomes true only inside the permission-granted callbacks; the record button starts
     * recording only after that.
     */
    var isPermission = false
    private var isRecording = false
    /**
     * Path of the take currently loaded in the player; each finished take and each thumbnail tap
     * overwrite it, and the submit flow copies and uploads this path.
     */
    var outputFilePath = ""
    /**
     * Paths of every finished take, in recording order; a failed recording adds nothing.
     */
    private val list = ArrayList<String>()
    private var currentIndex = 0

    /**
     * Starts at the model's recordableTimes and is lowered by one per finished take while it is
     * above zero.
     */
    private var mRemainingCount = 0

    lateinit var binding: ActivityExamBinding

    /**
     * Message 0 polls the recording every 500 ms and stops it at maxTime; for example, with
     * maxTime 900000 a poll at 900200 ms elapsed calls stopRecorder. Message 1 refreshes playback
     * progress once per second.
     */
    private val mSeekHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    val time = System.currentTimeMillis() - startTime
                    // The progress bar works in milliseconds, because startRecorder sets its
                    // maximum to maxTime.toInt().
                    binding.recordProgress.setDownloadProgress(time.toInt())
                    if (time >= maxTime) {
                        stopRecorder()
                    } else {
                        sendEmptyMessageDelayed(0, 500)
                    }
                }
                1 -> {
                    mExoPlayer?.let {
                        // Position is shown in whole seconds to match the max set in STATE_READY,
                        // e.g. 12750 ms becomes 12.
                        binding.videoProgress.progress = it.currentPosition.toInt() / 1000
                    }
                    sendEmptyMessageDelayed(1, 1000)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hides the system bars for a full-screen recording view.
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
        // Posted so the flag is set on the root view after it is attached.
        binding.examRoot.post {
            binding.examRoot.keepScreenOn = true
        }

        // The intro audio starts as soon as the screen opens; the record button stops it.
        mMediaPlayer = MediaPlayer()
        startMediaPlayer()

        // If no exam model exists, the default limits stay and the remaining count stays 0. For
        // example, a maximumRecordingTime of 600 gives a maxTime of 600000 ms.
        Tool.examModel?.let {
            mRemainingCount = it.recordableTimes
            maxTime = it.examMaterial.maximumRecordingTime * 1000L
            minTime = it.examMaterial.minimumRecordingTime * 1000L
        }
        // Low audio and video bit rates and a 600 px snapshot bound keep the recorded file small;
        // video is taken as a snapshot of the front-camera preview.
        binding.previewView.audioBitRate = 32000
        binding.previewView.videoBitRate = 800000
        binding.previewView.snapshotMaxWidth = 600
        binding.previewView.snapshotMaxHeight = 600
        binding.previewView.facing = Facing.FRONT

        // On Android Q and above only camera and recording permission is requested; older versions
        // use the variant that also requests write access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestCameraRecordPermission {
                isPermission = true
                binding.previewView.open()
                // The orientation is fixed at 270 through the project's extension once the camera
                // is open.
                binding.previewView.deviceOrientation = 270
            }
        } else {
            requestCameraRecordWritePermission {
                isPermission = true
                binding.previewView.open()
                binding.previewView.deviceOrientation = 270
            }
        }

        // A single player is built here and reused for every take through initPlayer.
        mExoPlayer = ExoPlayer.Builder(this).build()

        // The same button has two roles: after a take it confirms submission, and before a take it
        // starts recording.
        binding.recording.setOnClickListener {
            if (isSuccess) {
                ExamHintDialog().showDialog(
                    this,
                    state = 2,
                    dialogClickListener = object : OnDialogClickListener {
                        override fun onDialogClickListener(data: String) {
                            // The buttons are disabled before the copy starts, so another tap
                            // cannot begin a second copy while the coroutine runs.
                            hideRecordList()
                            binding.recording.isEnabled = false
                            binding.again.isEnabled = false
                            lifecycleScope.launch {
                                // The album copy runs on the IO dispatcher; the upload screen
                                // opens only after the copy returns, and it receives the currently
                                // selected take.
                                withContext(Dispatchers.IO) {
                                    addVideoToAlbum()
                                }
                                ExamUploadActivity.start(PopfoxApplication.context, outputFilePath)
                                finish()
                            }
                        }
                    })
            } else {
                mMediaPlayer?.let {
                    it.stop()
                }
                // Without permission, the tap only asks again; even if permission is granted,
                // recording starts on the next tap.
                if (isPermission) {
                    startRecorder()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        requestCameraRecordPermission {
                            isPermission = true
                            binding.previewView.open()
                            binding.previewView.deviceOrientation = 270
                        }
                    } else {
                        requestCameraRecordWritePermission {
                            isPermission = true
                            binding.previewView.open()
                            binding.previewView.deviceOrientation = 270
                        }
                    }
                }
            }
        }

        // Tapping the progress bar ends recording only after minTime; for example, with minTime
        // 180000, a tap at 100 s shows a toast and recording continues.
        binding.recordProgress.setOnClickListener {
            if (System.currentTimeMillis() - startTime < minTime) {
                "录制时间太短了".showToast()
            } else {
                stopRecorder()
            }
        }

        // Binding the camera view to this activity's lifecycle lets the library open and close the
        // camera with it.
        binding.previewView.setLifecycleOwner(this)

        binding.previewView.addCameraListener(object : CameraListener() {
            // Resets the elapsed-time label and records the new file. showSuccessView then handles
            // the count and the thumbnails, and initPlayer loads this take.
            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                logD("录制成功")
                isRecording = false
                startCountTime = 0L
                binding.time.gone()
                binding.time.text = "00:00"
                outputFilePath = result.file.absolutePath
                list.add(outputFilePath)
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        showSuccessView()
                        initPlayer()
                    }
                }
            }

            // On failure no path is added, and the UI returns to the idle record button. Only the
            // recording poll (message 0) is removed.
            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
                logE("录制失败", exception)
                isRecording = false
                startCountTime = 0L
                binding.time.gone()
                binding.time.text = "00:00"
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        "录制失败".showToast()
                        mSeekHandler.removeMessages(0)
                        binding.recordProgress.gone()
                        binding.recording.visible()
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
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                DataEvent.EXAM_SUCCESS -> {
                    finish()
                }
            }
        }
    }

    /**
     * Lowers the local count and reports the increment to the view model, passing an empty id when
     * no exam model exists.
     */
    private fun loadIncRecordCount() {
        mRemainingCount--
        val examId = Tool.examModel?.examineeId ?: ""
        examViewModel.asyncIncRecordCount(examId)
    }

    /**
     * The count is only lowered while it is positive, so it never goes below zero. The
     * again-button listener is set again on each success, replacing the previous one.
     */
    fun showSuccessView() {
        if (mRemainingCount > 0) {
            loadIncRecordCount()
        }
        showRecordList()
        startCountTime = 0L
        binding.time.gone()
        binding.time.text = "00:00"
        isSuccess = true
        binding.recordProgress.gone()
        binding.previewView.gone()
        binding.previewVideo.visible()
        binding.videoProgress.visible()
        binding.again.visible()
        binding.recording.visible()
        binding.recording.setImageResource(R.drawable.ic_link_success)
        binding.again.setOnClickListener {
            Tool.examModel?.let {
                // The dialog receives the total allowed takes and the remaining count; confirming
                // hides the thumbnails and returns to the camera preview.
                ExamHintDialog().showDialog(
                    this,
                    it.recordableTimes,
                    mRemainingCount,
                    1,
                    object : OnDialogClickListener {
                        override fun onDialogClickListener(data: String) {
                            hideRecordList()
                            againRecord()
                        }
                    })
            }
        }
    }

    /**
     * Returns to the camera preview with the idle button; earlier takes stay in list.
     */
    fun againRecord() {
        mExoPlayer?.pause()
        binding.videoProgress.gone()
        startCountTime = 0L
        binding.time.gone()
        binding.time.text = "00:00"
        isSuccess = false
        binding.previewView.visible()
        binding.previewVideo.gone()
        binding.again.gone()
        binding.recording.visible()
        binding.recording.setImageResource(R.drawable.ic_grade_test_record_default)
    }

    /**
     * The listener is removed before it is added, so repeated calls (one per take or thumbnail
     * tap) never register it twice. The current outputFilePath is loaded and set to loop.
     */
    fun initPlayer() {
        mExoPlayer?.let {
            binding.previewVideo.player = it
            it.removeListener(listener)
            it.setMediaItem(MediaItem.fromUri(outputFilePath))
            it.prepare()
            it.repeatMode = Player.REPEAT_MODE_ALL
            it.addListener(listener)
        }
    }

    /**
     * Starts two counters together: the handler poll for the progress bar and the label coroutine.
     * It then starts a video snapshot into a timestamp-named file in the exam folder. The result
     * arrives in onVideoTaken or onCameraError.
     */
    private fun startRecorder() {
        isRecording = true
        startTime = System.currentTimeMillis()
        binding.recording.gone()
        binding.recordProgress.visible()
        binding.recordProgress.setMaxProgress(maxTime.toInt())
        mSeekHandler.sendEmptyMessage(0)
        binding.time.visible()
        lifecycleScope.launch {
            // This label counter runs apart from startTime. It adds 1000 after each full second.
            // It stops once isRecording turns false.
            while (isRecording) {
                delay(1000)
                if (!isRecording) break
                startCountTime += 1000
                binding.time.text = DateUtil.getDateAndMinuteSecondTime(startCountTime)
            }
        }
        // The file name has one-second resolution, from the current date and time.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
        val timeStr = simpleDateFormat.format(Date())
        val title = "$timeStr.mp4"
        FileUtil.createOrExistsDir(FileUtil.EXAM_VIDEO_PATH)
        binding.previewView.takeVideoSnapshot(File(FileUtil.EXAM_VIDEO_PATH + title))
    }

    /**
     * Elapsed time shown on the label, in milliseconds; every success, retry and error path resets
     * it to 0.
     */
    private var startCountTime = 0L

    /**
     * Clearing isRecording ends the label loop. Removing all handler messages stops both polls.
     * stopVideo finishes the snapshot, which leads to onVideoTaken.
     */
    private fun stopRecorder() {
        isRecording = false
        mSeekHandler.removeCallbacksAndMessages(null)
        binding.previewView.stopVideo()
    }

    /**
     * When the player is ready, it starts playback, sets the bar's max in seconds and starts the
     * once-per-second progress poll (message 1). When playback ends, every pending handler message
     * is cancelled.
     */
    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_READY -> {
                    mExoPlayer?.let {
                        it.play()
                        binding.videoProgress.max = it.duration.toInt() / 1000
                        mSeekHandler.sendEmptyMessage(1)
                    }
                }
                Player.STATE_ENDED -> {
                    mSeekHandler.removeCallbacksAndMessages(null)
                }
                else -> {}
            }
        }
    }

    /**
     * Thumbnails appear only when there are exactly two or three takes; with one take, or four or
     * more, nothing is shown. Tapping a thumbnail makes that take current and reloads the player,
     * so it becomes the one submitted.
     */
    private fun showRecordList() {
        if (list.size == 2) {
            binding.videoListBg.visible()
            binding.videoGroup1.visible()
            binding.videoGroup2.visible()

            binding.ivVideo1.load(list[0])
            binding.ivVideo1.setOnClickListener {
                currentIndex = 0
                outputFilePath = list[0]
                initPlayer()
            }

            binding.ivVideo2.load(list[1])
            binding.ivVideo2.setOnClickListener {
                currentIndex = 1
                outputFilePath = list[1]
                initPlayer()
            }
            return
        }
        if (list.size == 3) {
            binding.videoListBg.visible()
            binding.videoGroup1.visible()
            binding.videoGroup2.visible()
            binding.videoGroup3.visible()

            binding.ivVideo1.load(list[0])
            binding.ivVideo1.setOnClickListener {
                currentIndex = 0
                outputFilePath = list[0]
                initPlayer()
            }

            binding.ivVideo2.load(list[1])
            binding.ivVideo2.setOnClickListener {
                currentIndex = 1
                outputFilePath = list[1]
                initPlayer()
            }

            binding.ivVideo3.load(list[2])
            binding.ivVideo3.setOnClickListener {
                currentIndex = 2
                outputFilePath = list[2]
                initPlayer()
            }
        }
    }

    /**
     * Hides the backdrop and all three thumbnail groups, whatever the number of takes.
     */
    fun hideRecordList() {
        binding.videoListBg.gone()
        binding.videoGroup1.gone()
        binding.videoGroup2.gone()
        binding.videoGroup3.gone()
    }

    /**
     * Copies the current take into the shared Movies collection under a new timestamp name. On Q
     * and above the entry is placed through RELATIVE_PATH; older versions set an absolute DATA
     * path under external storage. The Images column constants name the same display-name and MIME
     * columns that every media type uses.
     */
    fun addVideoToAlbum() {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
        val timeStr = simpleDateFormat.format(Date())
        val title = "$timeStr.mp4"
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title)
        values.put(MediaStore.Images.Media.MIME_TYPE, "video/mp4")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
        } else {
            val path = Environment.getExternalStorageDirectory()
                .path + "/" + Environment.DIRECTORY_MOVIES + "/" + title
            values.put(MediaStore.MediaColumns.DATA, path)
        }

        // The bytes are copied only when both the insert and the stream open return non-null; the
        // scan broadcast is sent afterwards in either case.
        val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        uri?.let {
            val out = contentResolver.openOutputStream(it)
            out?.let { outputStream ->
                FileUtil.copyFile(File(outputFilePath), outputStream)
            }
        }
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.data = uri
        sendBroadcast(intent)
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    /**
     * Resets the player, points it at the intro clip in the MP3 folder, and plays it once
     * asynchronous preparation completes.
     */
    private fun startMediaPlayer() {
        mMediaPlayer?.let {
            it.reset()
            it.setDataSource("${FileUtil.MP3_PATH}/exam_start_record.mp3")
            it.setOnPreparedListener { _ ->
                it.start()
            }
            it.prepareAsync()
        }
    }

    /**
     * Playback resumes only when the preview video is visible, which is only after a take has
     * finished.
     */
    override fun onResume() {
        super.onResume()
        if (binding.previewVideo.visibility == View.VISIBLE) {
            mExoPlayer?.play()
        }
    }

    /**
     * Both players are paused while the screen is in the background.
     */
    override fun onPause() {
        super.onPause()
        mMediaPlayer?.pause()
        mExoPlayer?.pause()
    }

    /**
     * Pending handler messages are cleared first, so no poll runs after destruction. Both players
     * are then released and their fields set to null, which turns later calls on them into no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSeekHandler.removeCallbacksAndMessages(null)
        mMediaPlayer?.release()
        mMediaPlayer = null
        mExoPlayer?.release()
        mExoPlayer = null
    }
}
