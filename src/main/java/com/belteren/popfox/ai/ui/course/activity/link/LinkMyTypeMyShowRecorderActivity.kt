/*
 * Records a short camera clip with an AR sticker scene, background music and an optional scrolling
 * teleprompter, then lets the user preview, retake, save, submit and share it to WeChat. onCreate
 * reads the lesson data from Tool, initData resolves the chapter's and sticker's local files, and
 * only after camera permission does initRecorder start the capture preview. The capture callbacks
 * then either show the first-time teaching tour or start looping music, and later swap the preview
 * for an ExoPlayer loop once a recording is written. mSeekHandler drives the progress bar and
 * auto-stop, and also relays upload percentages to the upload dialog. The LiveData observers chain
 * into each other: a successful submit requests share info, and a WeChat share event triggers the
 * share callback.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.meicam.sdk.NvsStreamingContext
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkMyTypeMyShowRecorderBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.requestCameraRecordPermission
import com.belteren.popfox.ai.extension.requestWriteExternalStoragePermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.ShareModel
import com.belteren.popfox.ai.logic.model.SubmitModel
import com.belteren.popfox.ai.logic.model.VideoInfoModel
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.AnimationDialog
import com.belteren.popfox.ai.ui.common.dialog.ShowSuccessDialog
import com.belteren.popfox.ai.ui.common.dialog.ShowTeachingVideoDialog
import com.belteren.popfox.ai.ui.common.dialog.UploadProgressDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.ui.common.view.TeleprompterView
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.ui.expand.ShareViewModel
import com.belteren.popfox.ai.ui.mine.UploadTaskViewModel
import com.belteren.popfox.ai.ui.upload.ProgressBody
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.ShareUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

//互动录制-我最上镜
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class LinkMyTypeMyShowRecorderActivity : BaseActivity() {

    private lateinit var binding: ActivityLinkMyTypeMyShowRecorderBinding
    /**
     * Created in initData only when the chapter has non-blank subtitle text, so every use goes
     * through a safe call.
     */
    private var teleprompterView: TeleprompterView? = null
    /**
     * Plays back the finished recording; built in initPlayer, then released and nulled on retake
     * and in onDestroy.
     */
    private var mExoPlayer: SimpleExoPlayer? = null
    /**
     * Set in onCreate before any view work so initRecorder, reached later through the permission
     * callback, can use it; cleared in onDestroy.
     */
    private var mStreamingContext: NvsStreamingContext? = null
    /**
     * One player shared by the looping background music and the one-shot teaching narration;
     * initMediaPlayer resets it before each new source.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * links, link and question are copied from Tool in onCreate; if question is null, initData
     * returns before any preview, teleprompter or resource setup.
     */
    private var links: LinksModel? = null
    private var link: Link? = null
    private var question: Question? = null
    /**
     * Indexes into question.chapters and chapter.videoStickerInfo, taken from the intent extras
     * and defaulting to 0.
     */
    private var mChapterPosition = 0
    private var mTemplatePosition = 0
    /**
     * Index of the current question within link.questions (-1 if not found); when it equals size -
     * 1, this is the last question and the next link gets unlocked.
     */
    private var currentPlayerPosition = 0
    /**
     * Toggled by startRecorder and stopRecorder; the record button uses it to decide between
     * starting and stopping.
     */
    private var isRecording = false
    /**
     * Set only after the share callback succeeds; it switches the right button from
     * submit-and-share to broadcasting finish and closing.
     */
    private var isShareSuccess = false
    /**
     * Created in updateProgress; it receives upload percentages capped at 90 through mSeekHandler,
     * then 95 after the submit succeeds and 100 once the share info arrives.
     */
    private var uploadDialog: UploadProgressDialog? = null

    private val downViewModel: DownloadFileViewModel by viewModels()
    private val fileViewModel: VideoViewModel by viewModels()
    private val viewModel: LinksViewModel by viewModels()
    private val shareViewModel: ShareViewModel by viewModels()
    private val taskViewModel: UploadTaskViewModel by viewModels()

    /**
     * Passed as the capture device index to startCapturePreview.
     */
    private var CAMERA_TYPE = 1 //默认为前置摄像头

    /**
     * These paths are filled asynchronously by loadLocalResource and stay empty when the file is
     * missing; mVideoUrl is replaced at every startRecorder.
     */
    var mMusicUrl = ""
    var mVideoUrl = ""
    var mARSceneUrl = ""
    private var mARSceneId = ""
    var mStickerLicense = ""
    /**
     * Stays -1 when links or link is missing, and is sent as the payload of LINK_UNLOCK events.
     */
    private var currentIndex = -1 //课程列表的位置
    /**
     * In milliseconds; showProgress replaces it with question.maxRecordingTime seconds when that
     * is non-zero, e.g. 45 becomes 45000.
     */
    private var maxTime = 30L * 1000 //录制的最大时长
    /**
     * Filled from SubmitModel.id after submitInteractive succeeds; both share requests send it, so
     * it is empty before any successful submit.
     */
    private var interactiveId = "" //交互Id
    var teachingVideoId = ""
    var teachingVideoUrl = ""
    /**
     * Set to 2 when Tool.getShowRecordHD() is true and 1 otherwise, then passed to
     * startCapturePreview.
     */
    private var mClarity = 1

    companion object {
        const val CHAPTER_POSITION = "chapterPosition"
        const val TEMPLATE_POSITION = "templatePosition"

        /**
         * The lesson data itself must already be in Tool before this is called; only the chapter
         * and template positions travel in the intent, and FLAG_ACTIVITY_NEW_TASK allows a
         * non-activity context.
         */
        fun start(context: Context, chapterPosition: Int, templatePosition: Int) {
            val intent = Intent(context, LinkMyTypeMyShowRecorderActivity::class.java)
            intent.putExtra(CHAPTER_POSITION, chapterPosition)
            intent.putExtra(TEMPLATE_POSITION, templatePosition)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Main-looper handler with two message kinds: what 0 is the recording tick, and any other what
     * carries an upload percentage. Each tick sets the progress bar to the elapsed time and
     * re-posts itself after 200 ms; with maxTime 30000, the first tick at or past 30000 ms calls
     * stopRecorder instead, which drops all pending messages.
     */
    private val mSeekHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                val current = System.currentTimeMillis() - startTime
                binding.linkShowProgress.progress = current.toInt()
                if (current >= maxTime) {
                    stopRecorder()
                } else {
                    sendEmptyMessageDelayed(0, 200)
                }
            } else {
                // obj is cast to Int; submitInteractive is the sender of these messages and always
                // puts an Int there.
                uploadDialog?.updateProgress(msg.obj as Int)
            }
        }
    }

    /**
     * startTime is set by startRecorder and stopTime by stopRecorder; their difference becomes
     * answer.seconds in the upload requests.
     */
    private var startTime = 0L
    private var stopTime = 0L

    /**
     * Registered in initRecorder right after the preview is started; only two of these callbacks
     * act.
     */
    private val nvsCallBack = object : NvsStreamingContext.CaptureDeviceCallback {
        override fun onCaptureRecordingError(captureDeviceIndex: Int) {}

        // Runs once the file at mVideoUrl has been written; it shows the result buttons and starts
        // looping playback of that file.
        override fun onCaptureRecordingFinished(captureDeviceIndex: Int) {
            showSuccessView()
            initPlayer()
        }

        override fun onCaptureDeviceStopped(captureDeviceIndex: Int) {}

        override fun onCaptureDevicePreviewStarted(captureDeviceIndex: Int) {}

        override fun onCaptureDeviceError(captureDeviceIndex: Int, errorCode: Int) {}

        override fun onCaptureDevicePreviewResolutionReady(captureDeviceIndex: Int) {}

        // Fires when the camera reports its capabilities. It shows the teaching tour only while
        // Tool.getShowTeaching() is false and a demo video exists; otherwise it starts the looping
        // music. hideTeachingView stores true through Tool.putShowTeaching.
        override fun onCaptureDeviceCapsReady(captureDeviceIndex: Int) {
            if (!Tool.getShowTeaching() && teachingVideoId.isNotBlank()) {
                showTeachingView()
            } else {
                initMediaPlayer()
            }
        }

        override fun onCaptureDeviceAutoFocusComplete(captureDeviceIndex: Int, succeeded: Boolean) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mStreamingContext = NvsStreamingContext.init(this, null)
        binding = ActivityLinkMyTypeMyShowRecorderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hides the navigation bar and uses dark status-bar text.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).statusBarDarkFont(true).init()

        links = Tool.links
        link = Tool.link
        question = Tool.question
        // indexOfFirst yields -1 when no item matches, which leaves currentIndex or
        // currentPlayerPosition at -1.
        if (links != null && link != null) {
            currentIndex = links!!.links.indexOfFirst {
                link!!.id == it.id
            }

            currentPlayerPosition = link!!.questions.indexOfFirst {
                question!!.id == it.id
            }
        }

        val statusBarHeight = getStatusBarHeight(this)
        // Pushes the top controls below the status bar plus a 5 dp margin.
        binding.linkLine.setGuidelineBegin(statusBarHeight + dp2px(5f))

        intent?.apply {
            mChapterPosition = intent.getIntExtra(CHAPTER_POSITION, 0)
            mTemplatePosition = intent.getIntExtra(TEMPLATE_POSITION, 0)
        }

        mMediaPlayer = MediaPlayer()

        mClarity = if (Tool.getShowRecordHD()) 2 else 1

        // initData only launches a coroutine and returns right away, so the listeners below are
        // attached before resources resolve or the preview starts.
        initData()

        // keepScreenOn is set in posted runnables, so it is applied after the views are attached;
        // it keeps the display awake while this screen is shown.
        binding.linkShowBack.post {
            binding.linkShowBack.keepScreenOn = true
        }

        binding.linkShowRecord.post {
            binding.linkShowRecord.keepScreenOn = true
        }

        binding.linkShowBack.setOnClickListener {
            finish()
        }

        // Does nothing until teachingVideoUrl has been resolved by initData.
        binding.linkShowTeaching.setOnClickListener {
            if (teachingVideoUrl.isBlank()) {
                return@setOnClickListener
            }
            showVideoDialog()
        }

        // A stop tap within the first 2000 ms is ignored, e.g. a tap at 1.5 s does nothing, so a
        // manual stop never makes a clip shorter than 2 s.
        binding.linkShowRecord.setOnClickListener {
            if (isRecording) {
                if (System.currentTimeMillis() - startTime > 2000) {
                    stopRecorder()
                }
            } else {
                startRecorder()
            }
        }

        // The left button is labelled as a retake; it deletes the clip and returns to the live
        // preview.
        binding.linkLeftBt.setOnClickListener {
            hideSuccessView()
        }

        binding.linkCenterBt.setOnClickListener {
            newSaveFile()
        }

        // First tap: the link-unlock request, the local-path submit and the share dialog are all
        // started together. Once a share has succeeded, the same button broadcasts
        // MY_TYPE_MY_SHOW_FINISH and closes.
        binding.linkRightBt.setOnClickListener {
            if (!isShareSuccess) {
                //后台解锁下一课
                loadAsyncUnlockNextLink()

                //后台提交本地文件交互,不进行分享
                submitLocalPathInteractive()

                //弹出对话框
                showShareDialog()
            } else {
                EventBus.getDefault().post(DataEvent(DataEvent.MY_TYPE_MY_SHOW_FINISH))
                finish()
            }
        }

        observe()
    }

    /**
     * Each hasObservers guard prevents attaching a second observer to the same LiveData. On submit
     * success the chain runs: LINK_UNLOCK if this was the last question, progress 95, store
     * interactiveId, mark the upload complete, then request share info.
     */
    private fun observe() {
        if (!viewModel.submitInteractive.hasObservers()) {
            viewModel.submitInteractive.observe(this) {
                // loadFinished runs for both success and failure.
                loadFinished()
                val data = it.getOrNull()
                if (data == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    //当前正在播放的问题位置=当前课程的数量-1就是这条课程的最后一个问题位置
                    if (link != null && currentPlayerPosition == link!!.questions.size - 1) {
                        //更新课程列表的数据
                        EventBus.getDefault().post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
                    }

                    uploadDialog?.updateProgress(95)

                    // data.data is cast to SubmitModel; its id feeds later share requests, and
                    // filedId goes to the upload-complete call.
                    val submitModel = data.data as SubmitModel
                    interactiveId = submitModel.id
                    taskViewModel.asyncUploadComplete(interactiveId, submitModel.filedId)
                    loadCommonShare()
                }
            }
        }

        if (!shareViewModel.commonShare.hasObservers()) {
            // Stores the share link, image, title and description in shareViewModel; a non-blank
            // shareUrl later lets the share dialog share directly without uploading again.
            shareViewModel.commonShare.observe(this) {
                val data = it.getOrNull()
                if (data == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    val shareModel = data.data as ShareModel
                    shareViewModel.shareUrl = shareModel.url
                    shareViewModel.shareImgUrl = shareModel.imageUrl
                    shareViewModel.shareTitle = shareModel.title
                    shareViewModel.shareDesc = shareModel.desc

                    // Reaching 100 marks the upload dialog finished; its "1" button then calls
                    // shareWeChat.
                    uploadDialog?.updateProgress(100)
                }
            }
        }

        if (!shareViewModel.commonShareCallback.hasObservers()) {
            // Reports the server-side share callback; on success isShareSuccess turns the right
            // button into a finish button.
            shareViewModel.commonShareCallback.observe(this) {
                val data = it.getOrNull()
                if (data == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    "分享完成".showToast()
                    isShareSuccess = true
                }
            }
        }

        if (!fileViewModel.videoInfo.hasObservers()) {
            // Takes the first play URL of the fetched video info as the teaching video; an empty
            // list leaves teachingVideoUrl unchanged.
            fileViewModel.videoInfo.observe(this) {
                val data = it.getOrNull()
                if (data == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    val infoModel = data.data as VideoInfoModel
                    if (!infoModel.playInfos.isNullOrEmpty()) {
                        teachingVideoUrl = infoModel.playInfos[0].playUrl
                    }
                }
            }
        }

        if (!fileViewModel.videoInfo.hasObservers()) {
            fileViewModel.videoInfo.observe(this) {
                val data = it.getOrNull()
                if (data == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    val infoModel = data.data as VideoInfoModel
                    if (!infoModel.playInfos.isNullOrEmpty()) {
                        teachingVideoUrl = infoModel.playInfos[0].playUrl
                    }
                }
            }
        }
    }

    /**
     * Runs in lifecycleScope because loadLocalResource suspends. Each lookup completes before the
     * next begins, and the camera permission request comes last, so arFaceFx in initRecorder sees
     * mARSceneUrl, mStickerLicense and mARSceneId already set.
     */
    private fun initData() {
        lifecycleScope.launch {
            val question = question ?: return@launch
            // Throws IndexOutOfBoundsException if mChapterPosition is outside chapters;
            // mTemplatePosition has the same limit for videoStickerInfo.
            val chapter = question.chapters[mChapterPosition]
            teachingVideoId = chapter.demoVideoId

            if (chapter.promptSubtitle.text.isNotBlank()) {
                // Posted so the container has been laid out and reports real width and height to
                // the teleprompter.
                binding.container.post {
                    val width = binding.container.width.toFloat()
                    val height = binding.container.height.toFloat()
                    val fontSizeRatio = chapter.promptSubtitle.defaultFontSize
                    val scrollSpeed = chapter.promptSubtitle.defaultScrollSpeed
                    teleprompterView = TeleprompterView(this@LinkMyTypeMyShowRecorderActivity, null, 0, width, height, 0f, 0f, 0f, 0f, scrollSpeed, fontSizeRatio)
                    teleprompterView?.addToActivity(this@LinkMyTypeMyShowRecorderActivity)
                    teleprompterView?.setPanelContent(chapter.promptSubtitle.text)
                    teleprompterView?.onResume()
                }
            }

            if (teachingVideoId.isNotBlank()) {
                loadLocalResource(teachingVideoId) { filePath ->
                    if (filePath.isBlank()) {
                        return@loadLocalResource
                    }
                    teachingVideoUrl = filePath
                }
            } else {
                // Without a demo video id, the teaching button stays hidden for the whole session.
                binding.linkShowTeaching.gone()
            }

            val sticker = chapter.videoStickerInfo[mTemplatePosition]
            if (sticker.backgroundMusicFileInfo.id.isNotBlank()) {
                loadLocalResource(sticker.backgroundMusicFileInfo.id) { filePath ->
                    if (filePath.isBlank()) {
                        return@loadLocalResource
                    }
                    mMusicUrl = filePath
                }
            }
            if (sticker.stickerFileId.isNotBlank()) {
                mARSceneId = sticker.stickerFileId
                loadLocalResource(mARSceneId) { filePath ->
                    if (filePath.isBlank()) {
                        return@loadLocalResource
                    }
                    mARSceneUrl = filePath
                }
            }
            if (sticker.stickerLicenseFileId.isNotBlank()) {
                loadLocalResource(sticker.stickerLicenseFileId) { filePath ->
                    if (filePath.isBlank()) {
                        return@loadLocalResource
                    }
                    mStickerLicense = filePath
                }
            }

            // 相机录制权限处理
            requestCameraRecordPermission(this@LinkMyTypeMyShowRecorderActivity) {
                initRecorder()
            }
        }
    }

    /**
     * With no url, it plays mMusicUrl in a loop; with a url, it plays that file once and, on
     * completion, closes the tour and calls itself with no url to switch back to the music. A
     * blank source leaves the player untouched.
     */
    private fun initMediaPlayer(url: String? = null) {
        val prepareUrl = url ?: mMusicUrl
        if (prepareUrl.isNotBlank()) {
            mMediaPlayer?.apply {
                // reset returns the player to its idle state so setDataSource can take a new
                // source after earlier playback.
                reset()
                if (url == null) {
                    isLooping = true
                }
                setDataSource(prepareUrl)
                setOnPreparedListener {
                    start()
                }
                setOnCompletionListener {
                    if (url != null) {
                        hideTeachingView()
                        initMediaPlayer()
                    }
                }
                prepareAsync()
            }
        }
    }

    /**
     * Returns silently when there is no capture device or the live window cannot be connected; the
     * callback is then never registered, so neither the music nor the teaching tour starts.
     */
    internal fun initRecorder() {
        mStreamingContext?.apply {
            if (captureDeviceCount == 0) return
            // 录制预览
            if (!connectCapturePreviewWithLiveWindow(binding.linkShowWindow)) {
                return
            }
            // 设置AR引擎
            arFaceFx(this)
            // The AR effect is appended before the preview starts.
            startCapturePreview(false)

            setCaptureDeviceCallback(nvsCallBack)
        }
    }

    /**
     * Starts the preview only when deviceChanged is true or streamingEngineState is not 1;
     * initRecorder passes false, so only the engine state decides.
     */
    private fun startCapturePreview(deviceChanged: Boolean) {
        logD("mClarity:$mClarity")
        mStreamingContext?.apply {
            if ((deviceChanged) //是否切换前后置
                || streamingEngineState != 1
            ) {
                startCapturePreview(CAMERA_TYPE, mClarity, 44, null)
            }
        }
    }

    /**
     * Initialises human detection from the model file under FileUtil.MEISHE_PATH, loads extra
     * detection data, installs the AR scene package with its license, then appends the built-in
     * "AR Scene" capture effect set to mARSceneId. Each result is only logged, so a failure here
     * does not stop the preview.
     */
    private fun arFaceFx(stream: NvsStreamingContext) {
        val path: String = FileUtil.MEISHE_PATH + "ms_face_v1.2.2.model"
        logD("arFaceFx: " + NvsStreamingContext.initHumanDetection(this, path, null, 3))
        logD(
            "fake: " + NvsStreamingContext.setupHumanDetectionData(
                0,
                FileUtil.MEISHE_PATH + "fakeface.dat"
            )
        )
        logD(
            "ar: " + stream.assetPackageManager.installAssetPackage(
                mARSceneUrl,
                mStickerLicense,
                6,
                true,
                null
            )
        )

        //改变AR特效
        stream.appendBuiltinCaptureVideoFx("AR Scene").apply {
            setStringVal("Scene Id", mARSceneId)
        }
    }

    //开始录制
    private fun startRecorder() {
        teleprompterView?.startScroll()
        binding.linkShowTeaching.gone()
        binding.linkShowBack.gone()
        isRecording = true
        teleprompterView?.setRecording(true)
        startTime = System.currentTimeMillis()
        binding.linkShowRecord.setImageResource(R.drawable.ic_link_show_record_pause)
        showProgress()
        mMediaPlayer?.setVolume(0.2f, 0.2f)
        val formatter = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)

        // The name comes from a yyyyMMdd_HHmmss timestamp, so two recordings started in the same
        // second share a file name.
        val fileFormat = formatter.format(Date()) + ".mp4"

        val fileDir = File(FileUtil.VIDEO_PATH)
        // Creates FileUtil.VIDEO_PATH on first use so the engine has a directory to write into.
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }

        mVideoUrl = FileUtil.VIDEO_PATH + fileFormat
        mStreamingContext?.startRecording(mVideoUrl)
    }

    /**
     * Removing all handler messages stops the tick loop; stopRecording then leads to
     * onCaptureRecordingFinished, which switches to the result view.
     */
    private fun stopRecorder() {
        binding.linkShowBack.visible()
        isRecording = false
        teleprompterView?.setRecording(false)
        mSeekHandler.removeCallbacksAndMessages(null)
        stopTime = System.currentTimeMillis()
        binding.linkShowRecord.setImageResource(R.drawable.ic_link_show_record)
        mStreamingContext?.stopRecording()
    }

    /**
     * maxTime is recomputed at each recording; the progress bar's max uses the same millisecond
     * units as the elapsed time in the tick.
     */
    private fun showProgress() {
        if (question != null && question!!.maxRecordingTime != 0) {
            maxTime = question!!.maxRecordingTime * 1000L
        }

        binding.linkShowProgress.max = maxTime.toInt()
        binding.linkShowProgress.visible()
        mSeekHandler.sendEmptyMessage(0)
    }

    /**
     * A finished teaching-video dialog restarts the background music, and a WeChat share success
     * reports the share callback for interactiveId.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                DataEvent.SHOW_TEACHING_VIDEO_PLAY_COMPLETE -> {
                    initMediaPlayer()
                }
                DataEvent.WE_CHAT_SHARE_SUCCESS -> {
                    loadCommonShareCallback()
                }
            }
        }
    }

    /**
     * Stops the music and swaps the live preview for the player, then relabels the left and right
     * buttons as retake and finish.
     */
    private fun showSuccessView() {
        mMediaPlayer?.stop()
        binding.linkShowPlayer.visible()
        binding.linkShowProgress.gone()
        binding.linkShowWindow.gone()
        binding.linkShowRecord.gone()
        binding.linkLeftBt.text = "重新录制"
        binding.linkRightBt.text = "完成录制"
        binding.linkShowBtGroup.visible()
    }

    /**
     * Deletes the recorded file, silently ignoring errors, so any later submit finds no file until
     * a new recording exists. It then restarts the music, releases the playback player and
     * restores the preview controls.
     */
    private fun hideSuccessView() {
        try {
            val file = File(mVideoUrl)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
        }
        initMediaPlayer()
        mExoPlayer?.release()
        mExoPlayer = null
        if (teachingVideoId.isNotBlank()) {
            binding.linkShowTeaching.visible()
        }
        binding.linkShowWindow.visible()
        binding.linkShowRecord.visible()
        binding.linkShowPlayer.gone()
        binding.linkShowBtGroup.gone()
    }

    /**
     * A new player is built for every finished recording. REPEAT_MODE_ONE loops the clip, and the
     * listener starts playback on STATE_READY.
     */
    private fun initPlayer() {
        mExoPlayer = SimpleExoPlayer.Builder(this).build()
        mExoPlayer?.run {
            binding.linkShowPlayer.player = mExoPlayer!!
            removeListener(listener)
            setMediaItem(MediaItem.fromUri(mVideoUrl))
            prepare()
            repeatMode = Player.REPEAT_MODE_ONE
            addListener(listener)
        }
    }

    /**
     * Shared by every player built in initPlayer, which removes it before adding it again.
     */
    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            if (state == Player.STATE_READY) {
                mExoPlayer?.play()
            }
        }
    }

    /**
     * saveFile and newSaveFile both ask for write permission first, then save the clip in
     * lifecycleScope, to a directory and to the MediaStore respectively.
     */
    private fun saveFile() {
        requestWriteExternalStoragePermission(this@LinkMyTypeMyShowRecorderActivity) {
            lifecycleScope.launch {
                saveFileToDirectory(this@LinkMyTypeMyShowRecorderActivity)
            }
        }
    }

    private fun newSaveFile() {
        requestWriteExternalStoragePermission(this@LinkMyTypeMyShowRecorderActivity) {
            lifecycleScope.launch {
                saveFileToMediaStore(this@LinkMyTypeMyShowRecorderActivity)
            }
        }
    }

    //加载本地资源
    private suspend fun loadLocalResource(fileId: String, block: (filePath: String) -> Unit) {
        // Takes the first value of the path query and stores it in downViewModel.filePath,
        // overwriting the value from any earlier call. block receives the absolute path only when
        // that path is an existing regular file; otherwise it receives an empty string, and it
        // runs once per call.
        downViewModel.filePath = downViewModel.queryFilePath(fileId).first()
        downViewModel.filePath?.let {
            val file = File(it)
            if (file.exists() && file.isFile) {
                block(file.absolutePath)
            } else {
                block("")
            }
        } ?: kotlin.run {
            block("")
        }
    }

    //加载文件信息
    fun loadFileInfo(fileId: String) {
        // The result arrives in the videoInfo observer, which sets teachingVideoUrl.
        fileViewModel.getVideoInfo(fileId)
    }

    //解锁下一课
    private fun loadAsyncUnlockNextLink() {
        // Marks the link list for refresh on every call, but unlocks only on the last question,
        // e.g. with 3 questions only when currentPlayerPosition is 2.
        Tool.putLinkRefresh(true)
        if (link != null && currentPlayerPosition == link!!.questions.size - 1) {
            //刷新课程列表
            EventBus.getDefault().post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))

            viewModel.asyncUnlockNextLink(link!!.id, Tool.lessonId, Tool.levelId, Tool.noId)
        }
    }

    //提交本地路径交互
    private fun submitLocalPathInteractive() {
        // Does nothing when the file at mVideoUrl is missing, e.g. after a retake. Otherwise it
        // sends the file's size and local path with an answer carrying type and stars but no
        // seconds.
        if (link != null && question != null) {
            val file = File(mVideoUrl)
            if (file.exists()) {
                val map = HashMap<String, Any>()
                map["fileSize"] = file.length()
                map["localFilePath"] = mVideoUrl
                val answer = InteractiveRecordRequest.Answer()
                answer.type = "2"
                answer.stars = 3
                val interactiveRecordRequest = InteractiveRecordRequest(answer, Tool.levelId, Tool.noId)

                viewModel.asyncSubmitLocalPathInteractive(Tool.lessonId, link!!.id, question!!.id, interactiveRecordRequest, mVideoUrl, map)
            }
        }
    }

    //提交交互
    private fun submitInteractive() {
        if (link != null && question != null) {
            val file = File(mVideoUrl)
            val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val progressBody = ProgressBody(body) { currentLength, contentLength ->
                logD("$currentLength/$contentLength")
                if (currentLength != 0L && contentLength != 0L) {
                    var progress = BigDecimal(currentLength).divide(BigDecimal(contentLength), 2, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal(100)).toInt()
                    if (progress > 90) {
                        progress = 90
                    }
                    logD(progress.toString())
                    val message = Message()
                    message.what = 1
                    message.obj = progress
                    mSeekHandler.sendMessage(message)
                }
            }
            val part = MultipartBody.Part.createFormData("file", file.name, progressBody)
            val answer = InteractiveRecordRequest.Answer()
            answer.type = "2"
            answer.stars = 3
            // Recording length in whole seconds rounded half-up, e.g. 12600 ms becomes 12.6 and
            // then 13.
            answer.seconds = BigDecimal(stopTime - startTime).divide(BigDecimal(1000)).setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
            val interactiveRecordRequest = InteractiveRecordRequest(answer, Tool.levelId, Tool.noId)

            viewModel.submitInteractive(part, Tool.lessonId, link!!.id, question!!.id, interactiveRecordRequest)
        }
    }

    //提交交互文件
    private fun asyncSubmitInteractiveFile() {
        // Runs in GlobalScope, so the upload is not tied to this activity's lifecycle. It then
        // broadcasts MY_TYPE_MY_SHOW_FINISH and closes, or does nothing when link or question is
        // null.
        GlobalScope.launch {
            if (link != null && question != null) {
                val file = File(mVideoUrl)
                val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData("file", file.name, body)
                val answer = InteractiveRecordRequest.Answer()
                answer.type = "2"
                answer.stars = 3
                answer.seconds = BigDecimal(stopTime - startTime).divide(BigDecimal(1000)).setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
                val interactiveRecordRequest = InteractiveRecordRequest(answer, Tool.levelId, Tool.noId)

                viewModel.asyncStateSubmitInteractive(part, Tool.lessonId, link!!.id, question!!.id, interactiveRecordRequest)
                EventBus.getDefault().post(DataEvent(DataEvent.MY_TYPE_MY_SHOW_FINISH))
                finish()
            }
        }
    }

    fun showAnimDialog() {
        AnimationDialog.newInstance(0, "", "", 4).show(supportFragmentManager, "AnimationDialog")
    }

    //更新进度
    private fun updateProgress() {
        // The dialog's "1" choice shares to WeChat, and any other choice cancels all requests in
        // viewModel.
        uploadDialog = UploadProgressDialog()
        uploadDialog?.showDialog(this, object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                if (data == "1") {
                    //分享到微信
                    shareWeChat()
                } else {
                    //取消分享,取消所有请求
                    viewModel.cancelAll()
                }
            }
        })
    }

    //分享
    private fun loadCommonShare() {
        // The result lands in the commonShare observer; before a successful submit, interactiveId
        // is empty.
        shareViewModel.getCommonShare("70", interactiveId)
    }

    //分享回调
    private fun loadCommonShareCallback() {
        shareViewModel.commonShareCallback("70", interactiveId)
    }

    /**
     * Built on first use, when the teaching tour starts.
     */
    private val translateAnimation by lazy(TranslateAnimationInitializer)
    /**
     * Hides the normal controls, starts the hand animation and plays the narration once. Either
     * tour button ends the tour; the teaching button also opens the video, after which
     * SHOW_TEACHING_VIDEO_PLAY_COMPLETE restarts the music.
     */
    private fun showTeachingView() {
        binding.linkShowTeachingGroup.visible()
        binding.linkShowTeaching.gone()
        binding.linkShowBack.gone()
        binding.linkShowTeachingBack.setOnClickListener {
            hideTeachingView()
            initMediaPlayer()
        }
        binding.linkShowTeachingBt.setOnClickListener {
            hideTeachingView()
            if (teachingVideoUrl.isBlank()) {
                return@setOnClickListener
            }
            showVideoDialog()
        }
        binding.linkHand.startAnimation(translateAnimation)
        initMediaPlayer(FileUtil.MP3_PATH + "/show_recorder_teaching.mp3")
    }

    private fun hideTeachingView() {
        // Calls Tool.putShowTeaching(true), the flag onCaptureDeviceCapsReady checks, and stops
        // whatever the shared player is playing.
        Tool.putShowTeaching(true)
        mMediaPlayer?.stop()
        binding.linkShowTeachingGroup.gone()
        binding.linkShowTeaching.visible()
        binding.linkShowBack.visible()
        binding.linkHand.clearAnimation()
    }

    private fun showVideoDialog() {
        // Stops the music first so it does not play under the teaching video.
        mMediaPlayer?.stop()
        ShowTeachingVideoDialog.newInstance(teachingVideoUrl).show(supportFragmentManager, "ShowTeachingVideoDialog")
    }

    private fun showShareDialog() {
        // With "1": if share info is already loaded, it shares directly; otherwise it opens the
        // upload dialog and uploads with progress. Any other choice uploads in the background only
        // when no share info exists, then broadcasts finish and closes.
        ShowSuccessDialog().showDialog(this, object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                if (data == "1") {
                    //分享微信
                    if (shareViewModel.shareUrl.isNotBlank()) {
                        shareWeChat()
                    } else {
                        updateProgress()
                        submitInteractive()
                    }
                } else {
                    //后台提交文件交互
                    if (shareViewModel.shareUrl.isBlank()) {
                        asyncSubmitInteractiveFile()
                    }
                    EventBus.getDefault().post(DataEvent(DataEvent.MY_TYPE_MY_SHOW_FINISH))
                    finish()
                }
            }
        })
    }

    private fun shareWeChat() {
        // Shows a toast and stops when WeChat is missing; otherwise it shares the stored link,
        // title and description.
        if (!GlobalUtil.isWechatInstalled()) {
            GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
            return
        }
        ShareUtil.shareWebPage(1, shareViewModel.shareUrl, shareViewModel.shareTitle, shareViewModel.shareDesc, R.drawable.ic_share_logo)
    }

    override fun onResume() {
        super.onResume()
        teleprompterView?.onResume()
        // Resumes playback only while the result player is on screen, so the live preview never
        // has a hidden player running behind it.
        if (binding.linkShowPlayer.visibility == View.VISIBLE) {
            mExoPlayer?.play()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the teleprompter and both players.
        teleprompterView?.onPause()
        mExoPlayer?.pause()
        mMediaPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulls the field before closing the shared engine, and removes all handler messages so no
        // tick or progress update reaches the destroyed views.
        mStreamingContext = null
        NvsStreamingContext.close()
        mSeekHandler.removeCallbacksAndMessages(null)
        mMediaPlayer?.release()
        mMediaPlayer = null
        mExoPlayer?.release()
        mExoPlayer = null
    }
}
