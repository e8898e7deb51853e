/*
 * Records a front-camera check-in video up to a fixed time limit, plays it back in a looping
 * preview, then submits it and copies it into the device gallery. On creation it reads the
 * activity id, opens the camera from the permission callback, and requests the participation
 * record whose id and reward values it stores for later calls. The record button toggles
 * startRecorder and stopRecorder, while a main-looper handler advances the progress bar and stops
 * recording at maxTime. When the camera reports the finished file, the preview view and a player
 * built from mVideoUrl appear. Confirming uploads the file, requests rewards, shows the share
 * dialog and inserts the video into MediaStore, so mVideoUrl and participationRecordId must be set
 * first.
 */
package com.belteren.popfox.ai.ui.home.activity

import com.belteren.popfox.ai.extension.deviceOrientation
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.view.View
import android.webkit.MimeTypeMap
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
import com.belteren.popfox.ai.databinding.ActivityVideoCheckInRecorderBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraRecordPermission
import com.belteren.popfox.ai.extension.requestWriteExternalStoragePermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ParticipationRecordModel
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.AlertTitleDialog
import com.belteren.popfox.ai.ui.common.dialog.UploadProgressDialog
import com.belteren.popfox.ai.ui.common.dialog.VideoCheckInDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.home.VideoCheckInViewModel
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class VideoCheckInRecorderActivity : BaseActivity() {

    companion object {
        const val EXTRA_ACTIVITY_ID = "activityId"

        /**
         * Builds the launch intent with the activity id under EXTRA_ACTIVITY_ID.
         * FLAG_ACTIVITY_NEW_TASK lets callers start it from a context that is not an Activity,
         * such as the application context.
         */
        fun start(context: Context, activityId: String) {
            val intent = Intent(context, VideoCheckInRecorderActivity::class.java)
            intent.putExtra(EXTRA_ACTIVITY_ID, activityId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate. The handler, player listener and camera callbacks all read it, so none
     * of them may run before onCreate.
     */
    private lateinit var binding: ActivityVideoCheckInRecorderBinding

    /**
     * Set to true only inside the camera-permission callbacks. The record button reads it to
     * choose between starting a recording and asking for permission again.
     */
    private var isPermission = false
    /**
     * True from startRecorder until stopRecorder. The record button and onCameraError both branch
     * on it.
     */
    private var isRecording = false

    /**
     * Created by initPlayer for each new recording and released in hideSuccessView and onDestroy.
     * It is null whenever no preview is showing.
     */
    private var mExoPlayer: ExoPlayer? = null

    /**
     * Wall-clock milliseconds at which recording started. Both the progress loop and the
     * two-second minimum in the record button measure elapsed time from it.
     */
    private var startTime = 0L

    private var uploadDialog: UploadProgressDialog? = null

    private val videoCheckInViewModel: VideoCheckInViewModel by viewModels()

    /**
     * Absolute path of the latest recording, set in startRecorder. Preview, upload, deletion and
     * gallery copy all read this one path.
     */
    private var mVideoUrl = ""

    /**
     * 180 * 1000 = 180000 ms, which is three minutes. It is also used as the progress bar maximum,
     * so the bar is filled in milliseconds.
     */
    private var maxTime = 180 * 1000L

    // 活动id
    private var activityId = ""

    // 参与记录ID
    private var participationRecordId = ""

    /**
     * Message what 0 is the recording tick: it sets progress to the elapsed time and re-posts
     * itself every 200 ms until maxTime. Any other what value must carry an Int in obj.
     */
    @SuppressLint("HandlerLeak")
    private val mSeekHandler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (msg.what == 0) {
                val time = System.currentTimeMillis() - startTime
                binding.linkShowProgress.progress = time.toInt()

                // For example, 90000 ms after startTime the bar is half full of 180000. Once
                // elapsed time reaches 180000, stopRecorder runs instead of another post, and the
                // loop ends.
                if (time >= maxTime) {
                    stopRecorder()
                } else {
                    sendEmptyMessageDelayed(0, 200)
                }
            } else {
                // The cast throws if a non-zero message does not carry an Int.
                uploadDialog?.updateProgress(msg.obj as Int)
            }
        }
    }

    /**
     * Starts playback once prepare() in initPlayer brings the player to STATE_READY, so the
     * preview plays without a separate play call.
     */
    private val listener = object : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)

            // 播放器就绪后开始播放
            if (playbackState == Player.STATE_READY) {
                mExoPlayer?.play()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideoCheckInRecorderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hides the navigation bar and uses dark status-bar icons, which suits a full-screen
        // camera view.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()

        val statusBarHeight = getStatusBarHeight(this)
        // Places the top guideline at the status-bar height plus 5dp so the top controls sit below
        // the status bar.
        binding.linkLine.setGuidelineBegin((statusBarHeight + dp2px(5f)))

        intent?.let {
            // Read before loadParticipationRecord runs below, which sends this id to the view
            // model.
            activityId = it.getStringExtra(EXTRA_ACTIVITY_ID).toString()
        }

        // The callback marks permission as granted, then opens the camera and sets its orientation
        // to 90.
        requestCameraRecordPermission(this) {
            isPermission = true

            binding.linkCameraView.open()
            binding.linkCameraView.deviceOrientation = 90
        }

        binding.linkCameraView.facing = Facing.FRONT

        // 可以保持屏幕常亮
        binding.linkShowBack.post {
            binding.linkShowBack.keepScreenOn = true
        }

        // 可以保持屏幕常亮
        binding.linkShowRecord.post {
            binding.linkShowRecord.keepScreenOn = true
        }

        binding.linkShowBack.setOnClickListener {
            finish()
        }

        // While recording, taps within the first 2000 ms are ignored, so every clip lasts at least
        // two seconds. For example, a tap at 1500 ms does nothing and a tap at 2500 ms stops. When
        // not recording, a grant obtained here only opens the camera; the user must tap again to
        // record.
        binding.linkShowRecord.setOnClickListener {
            if (isRecording) {
                val time = System.currentTimeMillis() - startTime

                if (time > 2000) {
                    stopRecorder()
                }
            } else {
                if (isPermission) {
                    startRecorder()
                } else {
                    requestCameraRecordPermission(this) {
                        isPermission = true

                        binding.linkCameraView.open()
                        binding.linkCameraView.deviceOrientation = 90
                    }
                }
            }
        }

        binding.linkLeftBt.setOnClickListener {
            hideSuccessView()
        }

        // Submission goes ahead only while the videoCheck box is ticked; otherwise a toast is
        // shown and nothing is uploaded.
        binding.linkRightBt.setOnClickListener {
            if (binding.videoCheck.isChecked) {
                newSaveFile()
            } else {
                "亲~同意展示才能提交作品哦".showToast()
            }
        }

        // Ties the CameraView to this activity's lifecycle, so the library opens and closes the
        // camera as the activity starts and stops.
        binding.linkCameraView.setLifecycleOwner(this)

        binding.linkCameraView.addCameraListener(object : CameraListener() {
            // Called once the file at mVideoUrl is complete. It swaps to the preview layout and
            // builds a player for that file.
            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)

                logD("录制成功")

                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        showSuccessView()

                        initPlayer()
                    }
                }
            }

            // Shows a toast, and resets the recording UI and progress loop only if a recording was
            // in progress.
            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)

                logE("录制失败", exception)

                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        "录制失败".showToast()
                        if (isRecording) stopRecorder()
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

        // The record request is sent before the observer is added. A LiveData hands its latest
        // value to an observer when that observer becomes active, so the result still reaches
        // observe().
        loadParticipationRecord()

        observe()
    }

    // 获取参与记录（回显）
    private fun loadParticipationRecord() {
        videoCheckInViewModel.participationRecord(activityId)
    }

    // 异步发放活动参与奖励
    fun loadAsyncIssueCheckInRewards() {
        // Sends participationRecordId, which stays empty until the participation record has
        // loaded.
        videoCheckInViewModel.asyncIssueCheckInRewards(participationRecordId)
    }

    // 异步发放分享奖励
    private fun loadAsyncIssueSharingRewards() {
        videoCheckInViewModel.asyncIssueSharingRewards(participationRecordId)
    }

    // 上传录制的视频
    fun loadAsyncVideoCheckIn() {
        // Wraps the recording as multipart field "file" next to participationRecordId. OkHttp
        // reads the file only when the body is written, so the file must still exist at that time.
        val file = File(mVideoUrl)
        val fileRequest = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

        val part = MultipartBody.Part.createFormData("file", file.name, fileRequest)

        val params: HashMap<String, Any> = HashMap()
        params["participationRecordId"] = participationRecordId

        videoCheckInViewModel.asyncVideoCheckIn(part, params)
    }

    // 监听视图model变化
    private fun observe() {
        // The hasObservers guard keeps a second call from registering a duplicate observer.
        if (!videoCheckInViewModel.participationRecord.hasObservers()) {
            videoCheckInViewModel.participationRecord.observe(this, { result ->
                // 加载结束
                loadFinished()

                val model = result.getOrNull()

                if (model == null) {
                    // On failure, recording is disabled and a dialog explains the error; any click
                    // on that dialog closes the page.
                    binding.linkShowRecord.isEnabled = false

                    val failureTips = ResponseHandler.getFailureTips(result.exceptionOrNull())

                    val dialog = AlertTitleDialog(failureTips)
                    dialog.show(supportFragmentManager, "alert_title_dialog")

                    dialog.setOnDialogListener(object : OnDialogClickListener {
                        override fun onDialogClickListener(data: String) {
                            // 退出页面
                            finish()
                        }
                    })
                } else {
                    // On success, the record id and the four reward values are stored in the view
                    // model. showSuccessView and showShareDialog read them later.
                    val participationRecord = model.data as ParticipationRecordModel

                    participationRecordId = participationRecord.id

                    // 今日首次提交作品可获得的奖励
                    videoCheckInViewModel.rewardsForTheFirstSubmissionInSingleDay =
                        participationRecord.rewardsForTheFirstSubmissionInSingleDay
                    // 今日首次分享可获得的奖励
                    videoCheckInViewModel.shareRewardsForTheFirstTimeInSingleDay =
                        participationRecord.shareRewardsForTheFirstTimeInSingleDay
                    // 今日参与奖励标记
                    videoCheckInViewModel.todayHasCheckInRewards =
                        participationRecord.todayHasCheckInRewards
                    // 今日分享奖励标记
                    videoCheckInViewModel.todayHasShareRewards =
                        participationRecord.todayHasShareRewards
                }
            })
        }
    }

    // 开始录制
    private fun startRecorder() {
        // The back button stays hidden during recording and returns in stopRecorder.
        binding.linkShowBack.gone()

        isRecording = true
        startTime = System.currentTimeMillis()

        binding.linkShowRecord.setImageResource(R.drawable.ic_link_show_record_pause)

        // 第一步：显示进度条动画
        showProgress()

        // 第二步：开始录制
        val date: Date? = Date()
        // Names the file by the start time down to the second, in
        // year-month-day_hour-minute-second order, with an .mp4 extension.
        val format = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)

        val fileName = format.format(date) + ".mp4"

        FileUtil.createOrExistsDir(FileUtil.VIDEO_PATH)
        mVideoUrl = FileUtil.VIDEO_PATH + fileName
        // Records the camera preview into the file. The finished result arrives in onVideoTaken
        // after stopVideo.
        binding.linkCameraView.takeVideoSnapshot(File(mVideoUrl))
    }

    // 停止录制
    private fun stopRecorder() {
        binding.linkShowBack.visible()

        isRecording = false

        // 第一步：移除进度条动画
        mSeekHandler.removeCallbacksAndMessages(null)

        binding.linkShowRecord.setImageResource(R.drawable.ic_link_show_record)

        // 第二步：停止录制
        binding.linkCameraView.stopVideo()
    }

    // 显示进度条动画
    private fun showProgress() {
        // Setting max to maxTime lets the handler write elapsed milliseconds straight into
        // progress.
        binding.linkShowProgress.max = maxTime.toInt()
        binding.linkShowProgress.visible()

        mSeekHandler.sendEmptyMessage(0)
    }

    // 显示视频预览布局和奖励气泡
    fun showSuccessView() {
        binding.linkShowPlayer.visible()
        binding.linkShowProgress.gone()
        binding.linkCameraView.gone()
        binding.linkShowRecord.gone()
        binding.linkLeftBt.text = "重新录制"
        binding.linkRightTv.text = "完成录制"

        // 有今日参与奖励时才显示奖励气泡
        if (videoCheckInViewModel.todayHasCheckInRewards) {
            binding.linkRightSugar.visible()
            binding.linkRightSugar.text =
                "+" + videoCheckInViewModel.rewardsForTheFirstSubmissionInSingleDay
        }

        binding.linkShowBtGroup.visible()
    }

    // 隐藏视频预览布局和奖励气泡
    private fun hideSuccessView() {
        // 删除视频
        try {
            // Deletes the rejected recording. Any exception is swallowed so that the camera view
            // is restored anyway.
            val file = File(mVideoUrl)
            file.let {
                if (it.exists()) {
                    it.delete()
                }
            }
        } catch (_: Exception) {

        }

        mExoPlayer?.release()
        mExoPlayer = null

        binding.linkCameraView.visible()
        binding.linkShowRecord.visible()
        binding.linkShowPlayer.gone()
        binding.linkRightSugar.gone()
        binding.linkShowBtGroup.gone()
    }

    // 初始化播放器
    fun initPlayer() {
        // A new player is built for every recording. Removing the listener before adding it again
        // keeps it registered only once.
        mExoPlayer = ExoPlayer.Builder(this).build()
        binding.linkShowPlayer.player = mExoPlayer!!

        mExoPlayer?.let {
            it.removeListener(listener)

            it.setMediaItem(MediaItem.fromUri(mVideoUrl))

            it.prepare()
            // Repeat-one mode loops the preview for as long as it is shown.
            it.repeatMode = Player.REPEAT_MODE_ONE

            it.addListener(listener)
        }
    }

    /**
     * Inside the write-storage permission callback, it fires the upload, reward request and share
     * dialog without waiting for them. It then inserts a MediaStore video row and copies the
     * recording into it.
     */
    private fun newSaveFile() {
        requestWriteExternalStoragePermission(this) {
            lifecycleScope.launch {
                // 调用提交接口，上传录制视频至后台
                loadAsyncVideoCheckIn()

                // 异步发放活动参与奖励
                loadAsyncIssueCheckInRewards()

                // 分享弹窗
                showShareDialog()

                val dateTaken = System.currentTimeMillis()
                val file = File(mVideoUrl)

                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.TITLE, file.name)
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.DATE_TAKEN, dateTaken)
                    // DATE_TAKEN is in milliseconds but DATE_MODIFIED is in seconds, so 5000 ms
                    // becomes 5.
                    put(MediaStore.MediaColumns.DATE_MODIFIED, dateTaken / 1000)
                    put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                    // On API 29 and later the row gets a DCIM relative path. Earlier versions need
                    // an absolute DATA path under external storage instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_DCIM
                        )
                    } else {
                        put(
                            MediaStore.Video.VideoColumns.DATA,
                            Environment.getExternalStorageDirectory().path
                                    + "/${Environment.DIRECTORY_DCIM}/${file.name}"
                        )
                    }
                }

                val insertUri = contentResolver.insert(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    values
                )

                // If either the insert or opening the stream returns null, the coroutine ends
                // without any message.
                val outputStream = insertUri?.let {
                    contentResolver.openOutputStream(it)
                } ?: return@launch

                if (!file.exists()) {
                    "保存相册失败".showToast()

                    return@launch
                }

                var isSuccess = false

                // The copy runs on the IO dispatcher so that the main thread is not blocked; the
                // result is then read back on the main thread.
                withContext(Dispatchers.IO) {
                    isSuccess = FileUtil.copyFile(file, outputStream)
                }

                if (isSuccess) {
                    "保存相册成功".showToast()

                    // 刷新系统相册保证立马能看到
                    MediaScannerConnection.scanFile(
                        this@VideoCheckInRecorderActivity,
                        arrayOf(insertUri!!.path),
                        arrayOf("video/mp4")
                    ) { _, uri ->
                        logD("scanned into media store: $uri")
                    }
                } else {
                    "保存相册失败".showToast()
                }
            }
        }
    }

    // 保存视频到相册
    private fun saveFile() {
        // Sends the same upload, reward and share calls as newSaveFile. It then copies the
        // recording into LOCAL_VIDEO_PATH and scans that file with a MIME type taken from its
        // extension.
        requestWriteExternalStoragePermission(this) {
            lifecycleScope.launch {
                // 调用提交接口，上传录制视频至后台
                loadAsyncVideoCheckIn()

                // 异步发放活动参与奖励
                loadAsyncIssueCheckInRewards()

                // 分享弹窗
                showShareDialog()

                val file = File(mVideoUrl)

                if (!file.exists()) {
                    "保存相册失败".showToast()
                    return@launch
                }

                FileUtil.createOrExistsDir(FileUtil.LOCAL_VIDEO_PATH)
                val saveFile = File(FileUtil.LOCAL_VIDEO_PATH + file.name)

                var isSuccess = false

                withContext(Dispatchers.IO) {
                    isSuccess = FileUtil.copyFile(file, saveFile)
                }

                if (isSuccess) {
                    val mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(saveFile.extension)

                    // 刷新系统相册保证立马能看到
                    MediaScannerConnection.scanFile(
                        this@VideoCheckInRecorderActivity,
                        arrayOf(saveFile.absolutePath),
                        arrayOf(mimeType)
                    ) { _, uri ->
                        logD("scanned into media store: $uri")
                    }
                } else {
                    "保存相册失败".showToast()
                }
            }
        }
    }

    // 分享奖励弹窗
    fun showShareDialog() {
        // Passes the share reward amount and flag to the dialog. A click with data "1" shares to
        // WeChat, and any other value closes the page.
        VideoCheckInDialog().showDialog(this,
            videoCheckInViewModel.shareRewardsForTheFirstTimeInSingleDay,
            videoCheckInViewModel.todayHasShareRewards,
            object : OnDialogClickListener {
                override fun onDialogClickListener(data: String) {
                    if (data == "1") {
                        shareWeChat()
                    } else {
                        finish()
                    }
                }
            })
    }

    // 分享微信
    private fun shareWeChat() {
        // The sharing reward is requested only when WeChat is installed, just before WeChat is
        // launched.
        val isInstalled = GlobalUtil.isWechatInstalled()

        if (!isInstalled) {
            GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
        } else {
            loadAsyncIssueSharingRewards()

            GlobalUtil.wechatLaunchIntent()
        }
    }

    override fun onResume() {
        super.onResume()

        // Playback resumes only while the preview is visible, so returning to the camera view
        // stays silent.
        if (binding.linkShowPlayer.visibility == View.VISIBLE) {
            mExoPlayer?.play()
        }
    }

    override fun onPause() {
        super.onPause()

        mExoPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops pending progress ticks so the handler cannot touch the binding after destroy, then
        // frees the player.
        mSeekHandler.removeCallbacksAndMessages(null)

        mExoPlayer?.release()
        mExoPlayer = null
    }
}
