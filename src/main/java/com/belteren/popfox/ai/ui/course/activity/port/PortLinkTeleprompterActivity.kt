/*
 * Runs one teleprompter recording step of a lesson link: it reads the current link, its question
 * and the link list from the shared Tool state, shows the question's prompt text in a scrolling
 * TeleprompterView, and records the front camera into a timestamped mp4. A main-thread Handler
 * drives the progress bar and stops recording at the time limit. A finished clip loops in an
 * ExoPlayer preview, where the user can retake it or confirm it. Confirming submits both the local
 * path and a multipart upload through LinksViewModel, and the observed result unlocks the next
 * link and reports upload completion.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import com.belteren.popfox.ai.extension.setDeviceOrientation
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.belteren.popfox.ai.databinding.ActivityPortLinkTeleprompterBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraRecordPermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.SubmitModel
import com.belteren.popfox.ai.ui.common.dialog.UploadProgressDialog
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel
import com.belteren.popfox.ai.ui.common.view.TeleprompterView
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.ui.mine.UploadTaskViewModel
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class PortLinkTeleprompterActivity : PortLinkBaseActivity() {
    lateinit var binding: ActivityPortLinkTeleprompterBinding

    private val viewModel: LinksViewModel by viewModels()
    private val errorViewModel: ErrorViewModel by viewModels()
    private val taskViewModel: UploadTaskViewModel by viewModels()

    //    提词器
    private var teleprompterView: TeleprompterView? = null
    /**
     * The list, link and question are copied from Tool in onCreate, so Tool must be filled before
     * this activity starts.
     */
    private var links: LinksModel? = null
    private var link: Link? = null
    private var question: Question? = null
    /**
     * Becomes true only from a permission-request callback, and the record button checks it before
     * starting.
     */
    var isPermission: Boolean = false
    /**
     * Wall-clock start of the current recording, used for the 2-second stop guard, the progress
     * ticks and recordDuration.
     */
    private var startTime: Long = 0
    private var recordDuration: Long = 0
    /**
     * Set by showSuccessView and cleared by showErrorView, and it decides which branch the right
     * button runs.
     */
    private var isRecordSuccess = false
    private var isRecording = false
    private var mExoPlayer: ExoPlayer? = null
    private var uploadDialog:UploadProgressDialog?=null
    //  视频地址
    private var mVideoUrl = ""
    /**
     * Recording limit in milliseconds; showProgress can replace the 30000 default with the
     * question's close time.
     */
    private var maxTime = 30000L
    private var interactiveId = ""
    /**
     * Set from the camera result but not read again in this class; upload and playback use
     * mVideoUrl.
     */
    private var outputFilePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPortLinkTeleprompterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()
        val statusBarHeight = getStatusBarHeight(this)
        binding.linkLine.setGuidelineBegin(statusBarHeight + 5f.dp2px())

        links = Tool.links
        link = Tool.link
        question = Tool.question
        // currentIndex and currentPlayerPosition are inherited; they place this link within the
        // list and the stored question within the link's questions.
        links?.let { links ->
            this.link?.let { link ->
                val currentIndex = links.links.indexOfFirst { it.id == link.id }
                // indexOfFirst gives -1 when the link id is not in the list.
                this@PortLinkTeleprompterActivity.currentIndex = currentIndex
                // With no stored question, or no matching id, indexOfFirst passes -1.
                val questionIndex = link.questions.indexOfFirst { it.id == question?.id }
                currentPlayerPosition = questionIndex
            }
        }

        // The camera opens only after permission is granted, and the same callback is repeated by
        // the record button when permission was missing.
        requestCameraRecordPermission(this) {
            isPermission = true
            binding.linkCameraView.open()
            binding.linkCameraView.setDeviceOrientation(90)
        }
        binding.linkCameraView.setFacing(Facing.FRONT)
        initMediaPlayer()

        binding.linkShowBack.post {
            binding.linkShowBack.keepScreenOn = true
            showTitle()
        }

        binding.linkRecord.post {
            binding.linkRecord.keepScreenOn = true
        }

        binding.linkShowBack.setOnClickListener {
            finish()
        }
        // The first tap starts recording; later taps stop it only once more than 2000 ms have
        // passed, so a very short clip can't be ended by a double tap.
        binding.linkRecord.setOnClickListener {
            if (!isRecording) {
                if (isPermission) {
                    startRecorder()
                } else {
                    requestCameraRecordPermission(this) {
                        isPermission = true
                        binding.linkCameraView.open()
                        binding.linkCameraView.setDeviceOrientation(90)
                    }
                }
            } else if (System.currentTimeMillis() - startTime > 2000) {
                stopRecorder()
            }
        }

        binding.linkLeftBt.apply {
            setOnClickListener {
                hideSuccessView()
            }
        }

        binding.linkRightBt.apply {
            setOnClickListener {
                // After a good clip, playback stops and the clip is sent twice: once by local path
                // and once as a multipart file upload. Otherwise the step is still unlocked, a
                // recording-failure error is reported and the link is finished.
                if (isRecordSuccess) {
                    mExoPlayer?.stop()
                    loadAsyncUnlockNextLink()
                    // 采用本地上传
                    submitLocalPathInteractive()
                    asyncSubmitInteractiveFile()

                } else {
                    loadAsyncUnlockNextLink()
                    loadReportError()
                    linkFinish()
                }

            }
        }

        binding.linkCameraView.setLifecycleOwner(this)
        // Camera callbacks can come off the main thread, so view changes are run in lifecycleScope
        // on Dispatchers.Main.
        binding.linkCameraView.addCameraListener(object : CameraListener() {
            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                logD("录制成功")
                outputFilePath = result.file.absolutePath
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        showSuccessView()
                        // initPlayer plays the file at mVideoUrl, which startRecorder set to the
                        // same path it gave the camera.
                        initPlayer()
                    }
                }
            }

            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
                logE("录制失败", exception)
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        "录制失败".showToast()
                        showErrorView()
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
        observe()

        // Prompt audio and text load right away when there is no title media, the link type is "1"
        // or Tool.isTitlePlayer() is true; otherwise titlePlayerComplete loads them later.
        link?.let { link ->
            if (link.titleInfo.id.isBlank() || link.type == "1" || Tool.isTitlePlayer()) {
                loadResource()
            }
        }
    }

    private fun loadReportError() {
        val map = HashMap<String, Any>()
        map["errorMessage"] = "视频-提词器录制失败"
        errorViewModel.asyncReportError(map)
    }

    /**
     * Runs in GlobalScope, so the upload request is not tied to this activity's lifecycle.
     */
    private fun asyncSubmitInteractiveFile() {
        // 添加文件
        GlobalScope.launch {
            link?.let { link ->
                question?.let { question ->
                    val file = File(mVideoUrl)
                    val mediaType = "multipart/form-data".toMediaTypeOrNull()
                    val requireBody = file.asRequestBody(mediaType)
                    val multipartBody = MultipartBody.Part.createFormData(
                        "file", file.name, requireBody
                    )
                    val answer = InteractiveRecordRequest.Answer()
                    answer.type = "2"
                    answer.stars = 3
                    // Milliseconds are rounded half-up to whole seconds: 12499 ms gives 12.499 and
                    // then 12, while 12500 ms gives 12.5 and then 13.
                    answer.seconds = BigDecimal(recordDuration).divide(BigDecimal(1000))
                        .setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
                    val request = InteractiveRecordRequest(answer, Tool.levelId, Tool.noId)
                    viewModel.asyncStateSubmitInteractive(
                        multipartBody, Tool.lessonId, link.id, question.id, request
                    )
                    showPortSubmitLoading()
                }

            }
        }
    }
    /**
     * The hasObservers check keeps a second call from adding a duplicate observer to the same
     * LiveData.
     */
    private fun observe() {
        if (!viewModel.submitInteractive.hasObservers()) {
            // The result is handled on the main thread, so the follow-up upload-complete call
            // starts from there.
            viewModel.submitInteractive.observe(this) {
                loadFinished()
                val result = it.getOrNull()
                if (result != null) {
                    link?.let { link ->
                        if (currentPlayerPosition == link.questions.size - 1) {
                            EventBus.getDefault()
                                .post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
                        }
                    }
                    uploadDialog?.updateProgress(95)
                    // The cast assumes a successful submit always carries a SubmitModel; its id
                    // and filedId are passed on to mark the upload complete.
                    val data = result.data as SubmitModel
                    interactiveId = data.id
                    taskViewModel.asyncUploadComplete(interactiveId,data.filedId)
                } else {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }

            }
        }

    }

    /**
     * Type 1 is the only value that starts loadResource here.
     */
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            loadResource()
        }
    }

    private fun loadResource() {
        lifecycleScope.launch {

            question?.let { question ->
                if (question.questionAudioFile.id.isNotBlank()) {
                    loadLocalResource(question.questionAudioFile.id) {
                        if (it.isNotBlank()) {
                            startAudioPlayer(it) { state, mediaPlayer ->
                                if (state == 1) {
                                    mediaPlayer.start()
                                }
                            }
                        }
                    }
                }
                if (question.promptSubtitle.text.isNotBlank()) {
                    // Posting waits for layout, so the container has real width and height before
                    // they are used as the teleprompter panel size.
                    binding.container.post {
                        val panelWidth = binding.container.width.toFloat()
                        val panelHeight = binding.container.height.toFloat()
                        val defaultFontSize = question.promptSubtitle.defaultFontSize
                        val defaultScrollSpeed = question.promptSubtitle.defaultScrollSpeed
                        // The view is built with the subtitle's default font size and scroll speed
                        // and is added over the activity. Its onResume call is made here, once the
                        // content is set.
                        teleprompterView = TeleprompterView(
                            this@PortLinkTeleprompterActivity,
                            panelWidth = panelWidth,
                            panelHeight = panelHeight,
                            scrollSpeed = defaultScrollSpeed,
                            fontSize = defaultFontSize,
                        )
                        teleprompterView?.addToActivity(this@PortLinkTeleprompterActivity)
                        teleprompterView?.setPanelContent(question.promptSubtitle.text)
                        teleprompterView?.onResume()
                    }
                }
            }
        }
    }

    /**
     * Nothing is submitted if the recorded file is missing. The request includes the file size and
     * local path as extras, but no duration, unlike the multipart upload.
     */
    private fun submitLocalPathInteractive() {
        link?.let { link ->
            question?.let { question ->
                val file = File(mVideoUrl)
                if (file.exists()) {
                    val extras = HashMap<String, Any>()
                    extras["fileSize"] = file.length()
                    extras["localFilePath"] = mVideoUrl
                    val answer = InteractiveRecordRequest.Answer()
                    answer.type = "2"
                    answer.stars = 3
                    val request = InteractiveRecordRequest(answer, Tool.levelId, Tool.noId)
                    viewModel.asyncSubmitLocalPathInteractive(
                        Tool.lessonId,
                        link.id,
                        question.id,
                        request,
                        mVideoUrl,
                        extras
                    )
                }
            }

        }
    }

    /**
     * Message 0 is a recording tick that updates the bar every 200 ms until the elapsed time
     * reaches maxTime, then stops. Any other message carries an Int progress value for
     * uploadDialog.
     */
    private val mSeekHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                val pos = System.currentTimeMillis() - startTime
                binding.linkProgress.progress = pos.toInt()
                // With maxTime 30000 the loop sends about 150 ticks before elapsed time reaches
                // the limit and stopRecorder runs.
                if (pos >= maxTime) {
                    stopRecorder()
                } else {
                    sendEmptyMessageDelayed(0, 200)
                }
            }else{
                uploadDialog?.updateProgress(msg.obj as Int)
            }
        }
    }

    /**
     * Prompt audio is paused and the teleprompter starts scrolling before capture, so the prompt
     * sound is not picked up while recording.
     */
    private fun startRecorder() {
        iMediaPlayer?.pause()
        teleprompterView?.startScroll()
        binding.linkShowBack.gone()
        isRecording = true
        teleprompterView?.setRecording(true)
        startTime = System.currentTimeMillis()
        binding.linkRecord.setImageResource(R.drawable.ic_link_show_record_pause)
        showProgress()
        // 获取当前时间：年月日时分秒
        val currentDateAndTime: String = SimpleDateFormat(
            "yyyyMMdd_HHmmss", Locale.CHINA
        ).format(Date()) + ".mp4"
        FileUtil.createOrExistsDir(FileUtil.VIDEO_PATH)
        val file = File(FileUtil.VIDEO_PATH + currentDateAndTime)
        // takeVideoSnapshot records from the preview surface, and the path is kept in mVideoUrl
        // for playback, deletion and upload.
        binding.linkCameraView.takeVideoSnapshot(file)
        mVideoUrl = FileUtil.VIDEO_PATH + currentDateAndTime
    }

    private fun stopRecorder() {
        // The duration is taken before stopVideo, so it measures the time the user held recording,
        // not the time until the camera finishes writing.
        recordDuration = System.currentTimeMillis() - startTime
        binding.linkCameraView.stopVideo()
        binding.linkShowBack.visible()
        isRecording = false
        teleprompterView?.setRecording(false)
        // Clearing with null removes every pending message, including queued upload-progress
        // updates, not just recording ticks.
        mSeekHandler.removeCallbacksAndMessages(null)
        binding.linkRecord.setImageResource(R.drawable.ic_link_show_record)
    }

    private fun showProgress() {
        question?.let { question ->
            if (question.interactiveCloseTime != 0) {
                maxTime = question.interactiveCloseTime * 1000L
            }
        }

        binding.linkProgress.max = maxTime.toInt()
        binding.linkProgress.visible()
        mSeekHandler.sendEmptyMessage(0)
    }

    fun showSuccessView() {
        isRecordSuccess = true
        binding.linkPlayer.visible()
        binding.linkProgress.gone()
        binding.linkCameraView.gone()
        binding.linkRecord.gone()
        binding.linkRightBt.text = "完成"
        binding.btnGroup.visible()
    }

    /**
     * Uses the same layout as success, but the right button reads "跳过" and its click goes down the
     * skip path.
     */
    fun showErrorView() {
        isRecordSuccess = false
        binding.linkPlayer.visible()
        binding.linkProgress.gone()
        binding.linkCameraView.gone()
        binding.linkRecord.gone()
        binding.linkRightBt.text = "跳过"
        binding.btnGroup.visible()
    }

    /**
     * A retake deletes the last clip and frees the player, so initPlayer builds a new one for the
     * next take; file errors are ignored.
     */
    private fun hideSuccessView() {
        try {
            val file = File(mVideoUrl)
            if (file.exists()) {
                file.delete()
            }
        } catch (_: Exception) {
        }
        mExoPlayer?.release()
        mExoPlayer = null
        binding.linkCameraView.visible()
        binding.linkRecord.visible()
        binding.linkPlayer.gone()
        binding.btnGroup.gone()
    }

    /**
     * Playback starts as soon as the player has buffered enough, so preparing is enough to start
     * it.
     */
    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            if (state == Player.STATE_READY) {
                mExoPlayer?.play()
            }
        }
    }

    fun initPlayer() {
        mExoPlayer = ExoPlayer.Builder(this).build()
        mExoPlayer?.let { player ->
            binding.linkPlayer.player = player
            // Removing the listener before adding it means it is never registered twice on one
            // player.
            player.removeListener(listener)
            player.setMediaItem(MediaItem.fromUri(mVideoUrl))
            player.prepare()
            // 设置循环播放
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.addListener(listener)
        }
    }


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PortLinkTeleprompterActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets callers without an Activity context, such as an
            // Application context, start this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only while the preview is visible, so the camera screen stays silent.
        if (binding.linkPlayer.visibility == View.VISIBLE) {
            mExoPlayer?.play()
        }
    }

    override fun onPause() {
        super.onPause()
        iMediaPlayer?.pause()
        mExoPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending ticks are dropped so the handler does not call stopRecorder or touch views after
        // the activity is destroyed.
        mSeekHandler.removeCallbacksAndMessages(null)
        mExoPlayer?.release()
        mExoPlayer = null
    }
}
