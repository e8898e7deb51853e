/*
 * Runs a landscape recording screen where the user films themselves with the front camera while a
 * scrolling teleprompter shows the question's prompt text, then reviews the clip and submits it.
 * The current links, link and question are read from Tool at creation. Recording starts and stops
 * from one button, with a main-thread handler polling elapsed time against a limit. When
 * CameraView delivers the video, a looping ExoPlayer preview replaces the camera and the right
 * button picks submit or skip based on isRecordSuccess. On submit, the local path and the uploaded
 * file are both sent through LinksViewModel, and the observer in observe() finishes the upload
 * with UploadTaskViewModel.
 */
package com.belteren.popfox.ai.ui.course.activity.link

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
import com.gyf.immersionbar.ktx.immersionBar
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.belteren.popfox.ai.extension.setDeviceOrientation
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkTeleprompterBinding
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
import com.belteren.popfox.ai.ui.common.view.LandTeleprompterView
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
class LinkTeleprompterActivity : Hilt_LinkTeleprompterActivity() {
    /**
     * Activity-scoped view models; submitInteractive results from viewModel drive the
     * upload-completion step in observe().
     */
    private val viewModel: LinksViewModel by viewModels()
    private val errorViewModel: ErrorViewModel by viewModels()
    private val taskViewModel: UploadTaskViewModel by viewModels()
    private lateinit var binding: ActivityLinkTeleprompterBinding
    /**
     * Preview player for the recorded clip; created in initPlayer after each successful take and
     * released and nulled when the take is discarded or the screen is destroyed.
     */
    private var mExoPlayer: ExoPlayer? = null
    private var isPermission: Boolean = false
    /**
     * True between startRecorder and stopRecorder; the record button uses it to decide whether a
     * tap starts or stops.
     */
    private var isRecording: Boolean = false
    /**
     * Set by showSuccessView and cleared by showErrorView; the right button reads it to choose
     * between submitting the clip and skipping with an error report.
     */
    private var isRecordSuccess: Boolean = false
    private var teleprompterView: LandTeleprompterView? = null
    /**
     * Wall-clock start of the current take in milliseconds; elapsed time for the progress bar, the
     * stop guard and recordDuration is measured from it.
     */
    private var startTime = 0L
    private var recordDuration = 0L
    /**
     * Path of the file CameraView writes to, set in startRecorder; playback, deletion and both
     * submissions use this path.
     */
    private var mVideoUrl: String = ""
    /**
     * Recording limit in milliseconds, 30 seconds by default; showProgress replaces it with the
     * question's close time when that is non-zero.
     */
    private var maxTime = 30 * 1000L

    private var question: Question? = null
    private var link: Link? = null
    private var links: LinksModel? = null
    private var interactiveId: String = ""
    private var outputFilePath = ""

    private var uploadDialog: UploadProgressDialog? = null


    /**
     * What 0 is a polling tick: every 200 ms it updates the progress bar and stops recording once
     * elapsed time reaches maxTime, e.g. with maxTime 30000 a tick at 30120 ms stops it. Any other
     * message must carry an Int in obj, which is passed to the upload dialog as its progress.
     */
    private val mSeekHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                val time = System.currentTimeMillis() - startTime.toLong()
                binding.linkShowProgress.setProgress(time.toInt())
                when {
                    time >= maxTime -> {
                        stopRecorder()
                    }
                    else -> sendEmptyMessageDelayed(0, 200)
                }
            } else {
                // The cast throws if obj is not an Int, so senders of non-zero messages must put
                // an Int there.
                uploadDialog?.updateProgress(msg.obj as Int)
            }

        }
    }

    /**
     * 录制状态监听
     */
    private var cameraListener: CameraListener = object : CameraListener() {

        // Called by CameraView once the snapshot file is complete, after stopVideo; the preview
        // plays mVideoUrl, which names the same file.
        override fun onVideoTaken(result: VideoResult) {
            super.onVideoTaken(result)
            "录制成功".logD()
            outputFilePath = result.file.absolutePath
            // lifecycleScope drops this work if the activity is already destroyed, so no views are
            // touched after that.
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    showSuccessView()
                    initPlayer()
                }
            }

        }

        // A camera error during recording shows the error layout, whose right button skips the
        // question and reports the failure.
        override fun onCameraError(exception: CameraException) {
            super.onCameraError(exception)
            "录制失败".logE(exception)
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    "录制失败".showToast()
                    showErrorView()
                }
            }
        }

        override fun onVideoRecordingStart() {
            super.onVideoRecordingStart()
            "开始录制".logD()
        }

        override fun onVideoRecordingEnd() {
            super.onVideoRecordingEnd()
            "录制结束".logD()
        }
    }

    companion object {
        /**
         * The screen takes no extras; it reads its data from Tool, and the new-task flag lets a
         * non-activity context start it.
         */
        fun start(context: Context) {
            val intent = Intent(context, LinkTeleprompterActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkTeleprompterBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        immersionBar {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            statusBarDarkFont(true)
        }
        val statusBarHeight = getStatusBarHeight(this)
        // Places the top guideline 5 dp below the status bar so controls are not covered by it.
        binding.linkLine.setGuidelineBegin(statusBarHeight + 5f.dp2px())

        links = Tool.getLinks()
        link = Tool.getLink()
        question = Tool.getQuestion()

        if (links != null && link != null) {
            // Both positions are -1 when no match is found, e.g. a question that is not part of
            // the link.
            val linkPosition = links!!.links.indexOfFirst { link!!.id == it.id }
            currentIndex = linkPosition

            val questionPosition = link!!.questions.indexOfFirst { question?.id == it.id }
            currentPlayerPosition = questionPosition

        }

        // The camera is opened only after permission is granted, and orientation 270 is set to
        // match the landscape layout.
        requestCameraRecordPermission(this@LinkTeleprompterActivity) {
            isPermission = true
            binding.linkShowWindow.open()
            binding.linkShowWindow.setDeviceOrientation(270)
        }

        // 设置默认相机的init
        binding.linkShowWindow.facing = Facing.FRONT

        initMediaPlayer()

        // Screen-on is set after the first layout pass so the device does not sleep while the user
        // reads the prompt or records.
        binding.linkShowBack.post {
            binding.linkShowBack.keepScreenOn = true
            showTitle()
        }

        binding.linkShowRecord.post {
            binding.linkShowRecord.keepScreenOn = true
        }

        binding.linkShowBack.setOnClickListener { finish() }
        binding.linkShowRecord.setOnClickListener {
            if (!isRecording) {
                if (isPermission) {
                    startRecorder()
                } else {
                    requestCameraRecordPermission(this@LinkTeleprompterActivity) {
                        isPermission = true
                        binding.linkShowWindow.open()
                        binding.linkShowWindow.setDeviceOrientation(270)
                    }
                }
            } else {
                // Taps within the first 2000 ms of a take are ignored, so every kept take is
                // longer than two seconds.
                val time = System.currentTimeMillis() - startTime
                if (time > 2000) {
                    stopRecorder()
                }
            }
        }

        binding.linkLeftBt.setOnClickListener {
            hideSuccessView()
        }

        // The success path submits the local path and uploads the file; the failure path reports
        // the recording error and skips. Both call loadAsyncUnlockNextLink.
        binding.linkRightBt.setOnClickListener {
            if (isRecordSuccess) {
                mExoPlayer?.stop()
                loadAsyncUnlockNextLink()
                // 本地链接上报
                submitLocalPathInteractive()
                // 视频上报
                asyncSubmitInteractiveFile()
            } else {
                loadAsyncUnlockNextLink()
                loadReportError()
                // 失败，跳过重置状态
                linkFinish()
            }
        }

        binding.linkShowWindow.setLifecycleOwner(this)
        binding.linkShowWindow.addCameraListener(cameraListener)
        observe()


        link?.let {
            // Prompt and audio load at once when there is no title info, the link type is "1" or
            // Tool.isTitlePlayer() is true; otherwise they wait for titlePlayerComplete with index
            // 1.
            if (it.titleInfo.id.isBlank() || it.type == "1" || Tool.isTitlePlayer()) {
                loadResource()
            }
        }


    }

    /**
     * 封面页播放完成
     */
    override fun titlePlayerComplete(index: Int) {
        super.titlePlayerComplete(index)
        if (index == 1) {
            loadResource()
        }
    }

    private fun loadReportError() {
        val map = HashMap<String, Any>()
        map["errorMessage"] = "视频-提词器录制失败"
        errorViewModel.asyncReportError(map)
    }

    /**
     * 上传录制的视频并提交互动结果
     */
    private fun asyncSubmitInteractiveFile() {
        // Runs in GlobalScope, so the upload is not cancelled when this screen finishes.
        GlobalScope.launch {
            if (link == null || question == null) return@launch
            val file = File(mVideoUrl)
            val requestFile =
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

            val body =
                MultipartBody.Part.createFormData("file", file.name, requestFile)

            // 视频录制 三颗星
            val answer = InteractiveRecordRequest.Answer()
            answer.type = "2"
            answer.stars = 3
            // Duration is rounded half-up to whole seconds: 12499 ms gives 12 and 12500 ms gives
            // 13.
            answer.seconds =
                BigDecimal(recordDuration).divide(BigDecimal(1000), 0, BigDecimal.ROUND_HALF_UP)
                    .toLong()

            val recordRequest =
                InteractiveRecordRequest(answer, levelId = Tool.getLevelId(), noId = Tool.getNoId())

            viewModel.asyncStateSubmitInteractive(
                body,
                Tool.getLessonId(),
                link!!.id,
                question!!.id,
                recordRequest
            )

            showAnimDialog()
        }

    }

    private fun observe() {

        // The guard keeps a second observer from being added, which would process each submit
        // result twice.
        if (!viewModel.submitInteractive.hasObservers()) {
            viewModel.submitInteractive.observe(this) { result ->
                loadFinished()
                val model = result.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                } else {
                    // Posts the unlock event only when the submitted question is the last one in
                    // the link, e.g. position 2 of 3 questions.
                    if (link != null && currentPlayerPosition == link?.questions?.size?.minus(
                            1
                        )
                    ) {
                        EventBus.getDefault().post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))

                    }
                    uploadDialog?.updateProgress(95)
                    // Assumes a successful result carries a SubmitModel; any other data type makes
                    // this cast throw.
                    val submitModel = model.data as SubmitModel
                    interactiveId = submitModel.id
                    // The id and file id returned by the submit are needed to mark the upload
                    // complete.
                    taskViewModel.asyncUploadComplete(interactiveId, submitModel.filedId)
                }
            }
        }

    }

    private fun loadResource() {
        lifecycleScope.launch {
            question?.let {
                // Audio is played only if the question has an audio file id and it resolves to a
                // non-blank url; playback starts when the player reports status 1.
                if (it.questionAudioFile.id.isNotBlank()) {
                    loadLocalResource(it.questionAudioFile.id) { url ->
                        if (url.isNotBlank()) {
                            startAudioPlayer(url) { status, player ->
                                if (status == 1) {
                                    player.start()
                                }
                            }
                        }
                    }
                }


                if (it.promptSubtitle.text.isNotBlank()) {
                    // Built inside post so linkFlContainer has been laid out and its width and
                    // height are real sizes, not zero.
                    binding.container.post {
                        "width:${binding.linkFlContainer.width.toFloat()},height:${binding.linkFlContainer.height.toFloat()}".logD()
                        teleprompterView = LandTeleprompterView(
                            this@LinkTeleprompterActivity,
                            width = binding.linkFlContainer.width.toFloat(),
                            height = binding.linkFlContainer.height.toFloat(),
                            scrollMultiple = it.promptSubtitle.defaultScrollSpeed,
                            textSize = it.promptSubtitle.defaultFontSize
                        )
                        teleprompterView?.let { linkTeleprompterView ->
                            binding.linkFlContainer.addView(linkTeleprompterView)
                            linkTeleprompterView.setPanelContent(it.promptSubtitle.text)
                            linkTeleprompterView.onResume()
                        }
                    }

                }
            }
        }

    }

    private fun submitLocalPathInteractive() {
        if (link == null || question == null) return
        val file = File(mVideoUrl)
        // The local record is sent only if the file exists; it carries the file size and path but
        // no duration, unlike the upload.
        if (file.exists()) {
            val map = HashMap<String, Any>()
            map["fileSize"] = file.length()
            map["localFilePath"] = mVideoUrl

            val answer = InteractiveRecordRequest.Answer()
            answer.type = "2"
            answer.stars = 3

            val recordRequest =
                InteractiveRecordRequest(answer, levelId = Tool.getLevelId(), noId = Tool.getNoId())

            viewModel.asyncSubmitLocalPathInteractive(
                Tool.getLessonId(),
                link!!.id,
                question!!.id,
                recordRequest,
                path = mVideoUrl,
                map = map
            )
        }

    }

    /**
     * Starts playback whenever the preview reaches STATE_READY; with REPEAT_MODE_ONE the clip
     * loops.
     */
    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            if (playbackState == Player.STATE_READY) {
                mExoPlayer?.play()
            }

        }

    }


    private fun startRecorder() {
        iMediaPlayer?.pause()
        teleprompterView?.startScroll()
        binding.linkShowBack.gone()
        isRecording = true
        teleprompterView?.setRecording(true)
        // startTime must be set before showProgress, whose first tick measures elapsed time from
        // it.
        startTime = System.currentTimeMillis()
        binding.linkShowRecord.setImageResource(R.drawable.ic_link_show_record_pause)
        showProgress()
        // 设置录制文件
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
        val filePath = "${simpleDateFormat.format(Date())}.mp4"
        FileUtil.createOrExistsDir(FileUtil.VIDEO_PATH)
        val file = File(FileUtil.VIDEO_PATH + filePath)
        // Records a snapshot of the camera preview into the file; the result arrives later in
        // cameraListener.onVideoTaken.
        binding.linkShowWindow.takeVideoSnapshot(file)
        mVideoUrl = FileUtil.VIDEO_PATH + filePath
    }

    private fun stopRecorder() {
        binding.linkShowWindow.stopVideo()
        // Duration is measured here from wall-clock time, so it is what asyncSubmitInteractiveFile
        // later rounds to seconds.
        recordDuration = System.currentTimeMillis() - startTime
        binding.linkShowBack.visible()
        isRecording = false
        teleprompterView?.setRecording(false)
        // Removes every pending message, ending the progress polling and also dropping any queued
        // upload-progress updates.
        mSeekHandler.removeCallbacksAndMessages(null)
        binding.linkShowRecord.setImageResource(R.drawable.ic_link_show_record)
    }

    private fun showProgress() {
        question?.let {
            // interactiveCloseTime is in seconds: 45 gives a 45000 ms limit, while 0 keeps the
            // current maxTime.
            if (it.interactiveCloseTime != 0) {
                maxTime = it.interactiveCloseTime * 1000L
            }
        }

        // The bar's max equals maxTime so progress in milliseconds fills it exactly when the limit
        // is reached.
        binding.linkShowProgress.max = maxTime.toInt()
        binding.linkShowProgress.visible()
        mSeekHandler.sendEmptyMessage(0)
    }

    /**
     * Swaps the camera for the playback view and shows the review buttons, with the right one set
     * to submit.
     */
    fun showSuccessView() {
        isRecordSuccess = true
        binding.linkShowPlayer.visible()
        binding.linkShowProgress.gone()
        binding.linkShowWindow.gone()
        binding.linkShowRecord.gone()
        binding.linkRightBt.setImageResource(R.drawable.ic_link_success)
        binding.linkShowBtGroup.visible()
    }

    /**
     * 视频录制失败的UI
     */
    fun showErrorView() {
        isRecordSuccess = false
        binding.linkShowPlayer.visible()
        binding.linkShowProgress.gone()
        binding.linkShowWindow.gone()
        binding.linkShowRecord.gone()
        binding.linkRightBt.setImageResource(R.drawable.ic_link_video_skip)
        binding.linkShowBtGroup.visible()
    }

    /**
     * Discards the take: deletes its file, ignoring any deletion error, releases the player and
     * returns to the camera for another recording.
     */
    private fun hideSuccessView() {
        try {
            val file = File(mVideoUrl)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
        }

        mExoPlayer?.release()
        mExoPlayer = null
        binding.linkShowWindow.visible()
        binding.linkShowRecord.visible()
        binding.linkShowPlayer.gone()
        binding.linkShowBtGroup.gone()
    }

    /**
     * A new player is built for each take; removing the listener before adding it keeps it from
     * being registered twice.
     */
    fun initPlayer() {
        // 初始化EXOPlayer
        mExoPlayer = ExoPlayer.Builder(this).build()
        binding.linkShowPlayer.player = mExoPlayer
        mExoPlayer?.let {
            it.removeListener(listener)
            it.setMediaItem(MediaItem.fromUri(mVideoUrl))
            it.prepare()
            it.repeatMode = Player.REPEAT_MODE_ONE
            it.addListener(listener)
        }
    }

    /**
     * Playback resumes only while the review view is shown, so returning during camera mode does
     * not start the player.
     */
    override fun onResume() {
        super.onResume()
        if (binding.linkShowPlayer.visibility == View.VISIBLE) {
            mExoPlayer?.play()
        }
    }

    override fun onPause() {
        super.onPause()
        iMediaPlayer?.pause()
        mExoPlayer?.pause()
    }

    /**
     * Stops the handler's polling so it cannot touch the views after destruction, then frees the
     * player.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSeekHandler.removeCallbacksAndMessages(null)
        mExoPlayer?.release()
        mExoPlayer = null

    }

}
