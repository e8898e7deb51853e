/*
 * Runs one rhythm-practice step of a course: it plays the question's audio, then a teaching video
 * while hand icons flash in time with each beat, then records the learner on the front camera over
 * a backing track, and finally plays the recording back and submits it. The link and question come
 * from Tool in onCreate. The buttons move the screen between teaching, practice and review.
 * currentUrlType holds the current phase and decides what observePlayerUrl, the player callbacks
 * and both buttons do. Three main-thread handlers poll while a phase runs: two light the hand
 * icons and one moves the progress bar and ends the recording. Every phase change clears all three
 * queues first.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.belteren.popfox.ai.extension.setDeviceOrientation
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkRhythmBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.requestCameraRecordPermission
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel
import com.belteren.popfox.ai.ui.common.view.LandTeleprompterView
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class LinkRhythmActivity : LinkBaseActivity() {

    companion object {

        /**
         * Passes no extras, because onCreate reads the link and question from Tool. NEW_TASK lets
         * a caller that is not an Activity start the screen.
         */
        fun start(context: Context) {
            val i = Intent(context, LinkRhythmActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
        }
    }

    /**
     * Stays null until loadResource builds the view after layout, and only when the question has a
     * prompt subtitle. That is why every use is a safe call.
     */
    private var teleprompterView: LandTeleprompterView? = null//提示字幕

    lateinit var binding: ActivityLinkRhythmBinding

    private var link: Link? = null//环节
    private var question: Question? = null//节奏题

    private val viewModel: LinksViewModel by viewModels()

    private val errorViewModel: ErrorViewModel by viewModels()

    // 当前视频播放的index
    private var currentPlayerVideo = 0
    /**
     * Value 3 also puts both buttons into review mode: the left button practises again and the
     * right one finishes.
     */
    private var currentUrlType = 0 // 0:音频 1:视频 2:实践背景音频 3：本地录制视频

    // 视频录制相关
    private var isRecording = false//是否录制中
    /**
     * Set by showSuccessView and cleared by showErrorView. In review mode the finish button uses
     * it to choose between submitting the recording and reporting an error.
     */
    private var isRecordSuccess = false//是否录制成功
    /**
     * True for the one poll tick after a beat lit the left icon. The next tick turns the icon back
     * to its resting image and clears the flag, so each beat shows as a short flash.
     */
    private var isLeftSelected = false//左手是否选中状态
    private var isRightSelected = false//右手是否选中状态
    private var mVideoUrl = ""
    /**
     * Set when recording starts. It is the zero point for the practice hand loops, the progress
     * bar and the submitted duration.
     */
    private var startTime: Long = 0L
    /**
     * Set only when the camera delivers the finished file. It is read only when the duration is
     * submitted.
     */
    private var endTime: Long = 0L
    /**
     * The recording limit in milliseconds. showProgress replaces it with the question's
     * videoRecordingSeconds when that value is nonzero. The new value stays in place for later
     * attempts.
     */
    private var maxTime:Long = 30 * 1000

    /**
     * Moves the progress bar by wall-clock time since startTime and stops the recording once the
     * limit is reached. It ignores msg.what, so the first message (0) and later ones (2) behave
     * the same. Example: with maxTime 30000, a tick at 30010 ms calls stopRecorder. A tick at
     * 29800 ms schedules another tick 200 ms later.
     */
    private val mSeekHandler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val currentPosition = System.currentTimeMillis() - startTime
            binding.linkProgress.progress = currentPosition.toInt()
            if (currentPosition >= maxTime) {
                stopRecorder()
            } else {
                sendEmptyMessageDelayed(2, 200)
            }
        }
    }

    /**
     * 左手节奏：0 教学，1 练习
     */
    private val mLeftHandler = object : Handler(Looper.getMainLooper()) {

        // In teaching mode (0) the clock is the video player's position. In practice mode (1) it
        // is the milliseconds since startTime.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what) {
                0 -> {
                    // Reads the position of the teaching video. Beat times are compared against
                    // the video, not against real time.
                    val currentPosition = binding.linkVideoPlayer.currentPositionWhenPlaying
                    question?.let { question ->
                        val rhythmData = question.rhythmDataList[currentPlayerVideo]
                        logD("===========教学节奏===========currentPosition:$currentPosition")
                        if (isLeftSelected) {
                            logD("===========教学节奏：左灭===========currentPosition:$currentPosition")
                            isLeftSelected = false
                            // Shows the resting icon. A locally cached file is used first, and the
                            // icon's remote url is the fallback when no local path exists.
                            loadLocalResource(question.leftHandIcon1FileInfo.id) { img ->
                                if (img.isNotBlank()) {
                                    binding.linkLeftImg.load(img)
                                } else {
                                    binding.linkLeftImg.load(question.leftHandIcon1FileInfo.url)
                                }
                            }
                           // After a flash the next tick comes 100 ms later, not 200 ms. The
                           // return skips the beat check, so an icon cannot be lit again on the
                           // tick that turns it off.
                           sendEmptyMessageDelayed(0, 100)
                            return
                        }
                        // A beat at millis m fires when the position p satisfies m - 100 < p <= m
                        // + 100. That is a 200 ms window, the same as the poll interval. Example:
                        // m = 1000 fires for p = 950 (1050 > 1000 and 950 <= 1100), but not for p
                        // = 900 (1000 > 1000 is false).
                        rhythmData.leftHandRhythmSeconds.timeInfos.forEach { info ->
                            if (currentPosition + 100 > info.millis && currentPosition <= info.millis + 100) {
                                logD("===========教学节奏：左亮===========currentPosition:$currentPosition,millis:${info.millis}")
                                isLeftSelected = true
                                loadLocalResource(question.leftHandIcon2FileInfo.id) { img ->
                                    if (img.isNotBlank()) {
                                        binding.linkLeftImg.load(img)
                                    } else {
                                        binding.linkLeftImg.load(question.leftHandIcon2FileInfo.url)
                                    }
                                }
                            }
                        }
                    }
                    // This reschedule is outside the question let, so the teaching loop keeps
                    // polling even when question is null.
                    sendEmptyMessageDelayed(0, 200)
                }
                1 ->{
                    // Wall-clock time since startRecorder. The beats then line up with the backing
                    // track, which begins just before recording.
                    val currentPosition = System.currentTimeMillis() - startTime
                    question?.let { question ->
                        logD("===========练习节奏===========currentPosition:$currentPosition")
                        if (isLeftSelected) {
                            logD("===========练习节奏：左灭===========currentPosition:$currentPosition")
                            isLeftSelected = false
                            loadLocalResource(question.leftHandIcon1FileInfo.id) { img ->
                                if (img.isNotBlank()) {
                                    binding.linkLeftImg.load(img)
                                } else {
                                    binding.linkLeftImg.load(question.leftHandIcon1FileInfo.url)
                                }
                            }
                            sendEmptyMessageDelayed(1, 100)
                            return
                        }
                        // Practice follows the entries with the speed chosen during teaching.
                        question.rhythmDataList.forEach { rhythmData ->
                            if (rhythmData.speed == question.rhythmDataList[currentPlayerVideo].speed) {
                                rhythmData.leftHandRhythmSeconds.timeInfos.forEach { info ->
                                    if (currentPosition + 100 > info.millis && currentPosition <= info.millis + 100) {
                                        logD("===========练习节奏：左亮===========currentPosition:$currentPosition,millis:${info.millis}")
                                        isLeftSelected = true
                                        loadLocalResource(question.leftHandIcon2FileInfo.id) { img ->
                                            if (img.isNotBlank()) {
                                                binding.linkLeftImg.load(img)
                                            } else {
                                                binding.linkLeftImg.load(question.leftHandIcon2FileInfo.url)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // This reschedule sits inside the question let, so with no question the
                        // practice loop stops after one tick.
                        sendEmptyMessageDelayed(1, 200)
                    }
                }
            }

        }
    }

    /**
     * 右手节奏：0 教学，1 练习
     */
    private val mRightHandler = object : Handler(Looper.getMainLooper()) {

        // Mirrors the left handler for the right icon, with the same windows and timing. The
        // difference is that beats are checked only when rhythmType is "2". For any other type it
        // just keeps polling and resets the icon.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what) {
                0 -> {
                    val currentPosition = binding.linkVideoPlayer.currentPositionWhenPlaying
                    question?.let { question ->
                        val rhythmData = question.rhythmDataList[currentPlayerVideo]
                        logD("===========教学节奏===========currentPosition:$currentPosition")
                        if (isRightSelected) {
                            logD("===========教学节奏：右灭===========currentPosition:$currentPosition")
                            isRightSelected = false
                            loadLocalResource(question.rightHandIcon1FileInfo.id) { img ->
                                if (img.isNotBlank()) {
                                    binding.linkRightImg.load(img)
                                } else {
                                    binding.linkRightImg.load(question.rightHandIcon1FileInfo.url)
                                }
                            }
                            sendEmptyMessageDelayed(0, 100)
                            return
                        }
                        // Only rhythm type "2" uses the right hand's timeline. Type "1" shows the
                        // left hand alone (see showHand).
                        if (question.rhythmType == "2") {
                            rhythmData.rightHandRhythmSeconds.timeInfos.forEach { info ->
                                if (currentPosition + 100 > info.millis && currentPosition <= info.millis + 100) {
                                    logD("===========教学节奏：右亮===========currentPosition:$currentPosition,millis:${info.millis}")
                                    isRightSelected = true
                                    loadLocalResource(question.rightHandIcon2FileInfo.id) { img ->
                                        if (img.isNotBlank()) {
                                            binding.linkRightImg.load(img)
                                        } else {
                                            binding.linkRightImg.load(question.rightHandIcon2FileInfo.url)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    sendEmptyMessageDelayed(0, 200)
                }
                1 ->{
                    val currentPosition = System.currentTimeMillis() - startTime
                    question?.let { question ->
                        logD("===========练习节奏===========currentPosition:$currentPosition")
                        if (isRightSelected) {
                            logD("===========练习节奏：右灭===========currentPosition:$currentPosition")
                            isRightSelected = false
                            loadLocalResource(question.rightHandIcon1FileInfo.id) { img ->
                                if (img.isNotBlank()) {
                                    binding.linkRightImg.load(img)
                                } else {
                                    binding.linkRightImg.load(question.rightHandIcon1FileInfo.url)
                                }
                            }
                            sendEmptyMessageDelayed(1, 100)
                            return
                        }
                        // Same rhythm-type gate as the teaching branch. The beat match below uses
                        // the speed filter from the left practice loop.
                        if (question.rhythmType == "2") {
                            question.rhythmDataList.forEach { rhythmData ->
                                if (rhythmData.speed == question.rhythmDataList[currentPlayerVideo].speed) {
                                    rhythmData.rightHandRhythmSeconds.timeInfos.forEach { info ->
                                        if (currentPosition + 100 > info.millis && currentPosition <= info.millis + 100) {
                                            logD("===========练习节奏：右亮===========currentPosition:$currentPosition,millis:${info.millis}")
                                            isRightSelected = true
                                            loadLocalResource(question.rightHandIcon2FileInfo.id) { img ->
                                                if (img.isNotBlank()) {
                                                    binding.linkRightImg.load(img)
                                                } else {
                                                    binding.linkRightImg.load(question.rightHandIcon2FileInfo.url)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    sendEmptyMessageDelayed(1, 200)
                }
            }

        }
    }

    /**
     * Builds the screen, wires the buttons and the camera, and then either loads the rhythm
     * resources at once or waits for the title playback to finish.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkRhythmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hides the status and navigation bars for the full-screen landscape layout.
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()
        // Tool must hold this step's link and question before the activity starts. Both can be
        // null, and most of the setup below is then skipped.
        link = Tool.link
        question = Tool.question

        initMediaPlayer()
        loadFinished()

        question?.let { question ->
            // 题背景图
            loadLocalResource(question.videoCoverFileInfo.id) { img ->
                if (img.isNotBlank()) {
                    binding.linkBg.load(img)
                } else {
                    binding.linkBg.load(question.videoCoverFileInfo.url)
                }
            }
            // 点击学习按钮
            binding.linkLeftBt.setOnClickListener {
                if (currentUrlType == 3) {
                    // 再练一次
                    startPractise(question)
                } else {
                    startTeaching(question)
                }
            }
            // 点击练习按钮
            binding.linkRightBt.setOnClickListener {
                if (currentUrlType == 3) {
                    // 完成
                    if (isRecordSuccess) {
                        binding.linkVideoPlayer.onVideoPause()
                        loadAsyncUnlockNextLink()

                        submitLocalPathInteractive()
                        asyncSubmitInteractiveFile()
                    } else {
                        loadAsyncUnlockNextLink()

                        loadReportError()
                        linkFinish()
                    }
                } else {
                    // 点击练习按钮，开始录制
                    startPractise(question)
                }
            }
        }

        // The front camera is bound to the activity lifecycle, so it opens and closes with the
        // screen. A delivered video switches to review mode with playback. A camera error switches
        // to review mode without a file.
        binding.linkPreviewView.apply {
            facing = Facing.FRONT
            setLifecycleOwner(this@LinkRhythmActivity)
            addCameraListener(object : CameraListener() {
                override fun onVideoTaken(result: VideoResult) {
                    super.onVideoTaken(result)
                    // Recorded when the result arrives, not when stopVideo is called. The
                    // submitted duration therefore also counts the time until the file is
                    // delivered.
                    endTime = System.currentTimeMillis()
                    // Replaces the path chosen in startRecorder with the path the camera reports.
                    mVideoUrl = result.file.absolutePath
                    showSuccessView()
                }

                override fun onCameraError(exception: CameraException) {
                    super.onCameraError(exception)
                    showErrorView()
                }
            })
        }

        link?.let {  link ->
            // 没题干直接加载节奏题资源文件获取地址
            if (link.titleInfo.id.isBlank() || link.type == "1" || Tool.isTitlePlayer()) {
                loadResource()
            }
        }


    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // 题干播放完毕，开始加载节奏音频资源地址, type=1
        if (type == 1) {
            loadResource()
        }
    }


    /**
     * Handles a resolved media URL according to the current phase. startPractise also calls it
     * directly when a local copy exists. Type 3, or any value other than 0 to 2, is ignored here.
     */
    override fun observePlayerUrl(url: String) {
        // 加载完成
        loadFinished()
        when(currentUrlType) {
            0 -> {
                // 音频播放
                startAudioPlayer(url) { status, mp ->
                    if (status == 1) {
                        mp.start()
                    }
                }
            }
            1 -> {
                // 视频播放
                startVideoPlayer(url)
            }
            // For the practice backing track, status 1 starts playback. Any other status starts
            // the 3-second countdown, which then begins the recording.
            2 -> {
                // 实践背景音乐
                startAudioPlayer(url) { status, mp ->
                    if (status == 1) {
                        // 开始播放
                        mp.start()
                    } else {
                        // 开始倒计时3秒
                        showDelayAnim()
                    }
                }

            }
        }
    }

    /**
     * 加载节奏“视频/音频”资源文件地址
     */
    private fun loadResource() {
        question?.let { question ->
            // 音频教学地址获取
            if (question.questionAudioFile.id.isNotBlank()) {
                // Set before the lookup, so that a URL delivered later through observePlayerUrl is
                // played by the audio branch.
                currentUrlType = 0
                // A cached local file is played directly. Otherwise loadFileInfo fetches the file
                // information by id.
                loadLocalResource(question.questionAudioFile.id) { url ->
                    if (url.isNotBlank()) {
                        loadFinished()
                        // 节奏题背景音乐播放
                        startAudioPlayer(url) { status, mp ->
                            if (status == 1) {
                                mp.start()
                            }
                        }
                    } else {
                        loadFileInfo(question.questionAudioFile.id)
                    }
                }
            } else {
                loadFinished()
            }

            // 提示
            if (question.promptSubtitle.text.isNotBlank()) {
                // post waits until the container has been laid out, so its width and height are
                // real values rather than 0. A new view is added each time loadResource runs.
                binding.container.post {
                    logD("width:${binding.linkFlContainer.width.toFloat()},height:${binding.linkFlContainer.height.toFloat()}")
                    teleprompterView = LandTeleprompterView(this, width = binding.linkFlContainer.width.toFloat(), height = binding.linkFlContainer.height.toFloat(), scrollMultiple = question.promptSubtitle.defaultScrollSpeed, textSize = question.promptSubtitle.defaultFontSize)
                    binding.linkFlContainer.addView(teleprompterView!!)
                    teleprompterView?.setPanelContent(question.promptSubtitle.text)
                    teleprompterView?.onResume()
                }
            }

            // Caching is off, the controls hide after 5000 ms and touch is enabled. The tag is the
            // class name.
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
            val gsyVideoOption = GSYVideoOptionBuilder()
            gsyVideoOption.setPlayTag(javaClass.simpleName).setIsTouchWiget(true)
                .setCacheWithPlay(false)
                .setDismissControlTime(5000)
                .setVideoAllCallBack(object : GSYSampleCallBack() {

                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        logD( "LinkRhythmActivity============onPrepared=================")
                        // The hand loops follow the video only while teaching. Pending messages
                        // are removed first so that a second prepare cannot start a second loop.
                        if (currentUrlType == 1) {
                            mLeftHandler.removeCallbacksAndMessages(null)
                            mLeftHandler.sendEmptyMessage(0)
                            mRightHandler.removeCallbacksAndMessages(null)
                            mRightHandler.sendEmptyMessage(0)
                        }

                    }

                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        // In review mode the recording replays from the start, so playback loops.
                        // Any other phase that ends counts as the end of teaching.
                        if (currentUrlType == 3) {
                            startVideoPlayer(mVideoUrl)
                        } else {
                            // 教学完成
                            teachingComplete()
                        }
                    }

                })
            gsyVideoOption.build(binding.linkVideoPlayer)
        }
    }

    /**
     * 反馈错误
     */
    private fun loadReportError() {
        // Sends a fixed error message only. Nothing about the failed recording itself is included.
        val params = HashMap<String, Any>()
        params["errorMessage"] = "视频-节奏互动录制失败"
        errorViewModel.asyncReportError(params)
    }

    /**
     * 异步提交文件
     */
    private fun asyncSubmitInteractiveFile() {
        // GlobalScope ties the coroutine to no lifecycle, so leaving the screen does not cancel
        // it. It returns without action when the link or question is missing.
        GlobalScope.launch {
            if (link == null || question == null) {
                return@launch
            }

            val file = File(mVideoUrl)
            // Sends the recording as multipart field "file" under its file name.
            val fileRequest = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, fileRequest)
            val answer = InteractiveRecordRequest.Answer()
            answer.type = "2"
            answer.stars = 3
            // Converts the recorded duration from milliseconds to whole seconds, rounding half up.
            // Example: 2500 gives 3, and 2499 gives 2.
            answer.seconds = BigDecimal(endTime - startTime).divide(BigDecimal(1000)).setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
            // Level and node ids come from Tool, along with the lesson id below. Answer type "2"
            // and 3 stars are fixed values, as in submitLocalPathInteractive.
            val params = InteractiveRecordRequest(answer, Tool.levelId, Tool.noId)
            val lessonId = Tool.lessonId
            viewModel.asyncStateSubmitInteractive(part, lessonId, link!!.id, question!!.id, params)
            showAnimDialog()
        }

    }

    /**
     * 提交本地路径互动环节信息
     */
    private fun submitLocalPathInteractive() {
        // Does nothing when the link or question is missing, or when no file exists at mVideoUrl.
        // Otherwise it sends the file's size and local path with the same fixed answer.
        if (link == null || question == null) {
            return
        }
        File(mVideoUrl).apply {
            if (!exists()) {
                return
            }
            val params = HashMap<String, Any>()
            params["fileSize"] = this.length()
            params["localFilePath"] = mVideoUrl
            val answer = InteractiveRecordRequest.Answer().apply {
                type = "2"
                stars = 3
            }
            val requestInfo = InteractiveRecordRequest(answer, Tool.levelId, Tool.noId)
            val lessonId = Tool.lessonId

            viewModel.asyncSubmitLocalPathInteractive(lessonId, link!!.id, question!!.id, requestInfo, mVideoUrl, params)
        }

    }

    /**
     * 开始教学，播放对应的教学视频
     */
    private fun startTeaching(question: Question) {
        // 停止背景音乐
        iMediaPlayer?.pause()
        // Swaps the cover and buttons for the video player. An empty rhythm list leaves only this
        // hidden state, with no video and no hands.
        binding.linkBg.gone()
        binding.linkLeftBt.gone()
        binding.linkRightBt.gone()
        binding.linkVideoPlayer.visible()

        if (question.rhythmDataList.isNotEmpty()) {
            // 只有原速
            if (question.rhythmDataList.size == 1) {
                binding.linkSpeedGroup.gone()
                currentPlayerVideo = 0
                // A single entry is always index 0. It plays only when its video id is non-blank.
                val videoId = question.rhythmDataList[currentPlayerVideo].videoFile.id
                if (videoId.isNotBlank()) {
                    // Set to 1 so that a URL arriving through observePlayerUrl plays as video.
                    currentUrlType = 1
                    loadLocalResource(videoId) { url ->
                        if (url.isNotBlank()) {
                            startVideoPlayer(url)
                        } else {
                            loadFileInfo(videoId)
                        }
                    }
                }

            } else if (question.rhythmDataList.size == 2){
                binding.linkSpeedGroup.visible()
                // 默认原速播放
                selectedSpeed(question, "1")

                // 慢速
                binding.linkSpeedSlow.setOnClickListener {
                    selectedSpeed(question, "2")
                }
                // 原速
                binding.linkSpeedNormal.setOnClickListener {
                    selectedSpeed(question, "1")
                }
            }
            showHand(question)
        }
    }

    /**
     * Plays a URL in the shared player with caching off. It is used both for teaching videos and
     * for the recorded file.
     */
    private fun startVideoPlayer(url: String) {
        binding.linkVideoPlayer.setUp(url, false, "")
        binding.linkVideoPlayer.startPlayLogic()
    }

    /**
     * 显示左手和右手
     */
    private fun showHand(question: Question) {
        // Type "1" shows only the left hand. Every other value shows both.
        if (question.rhythmType == "1") {
            binding.linkLeftImg.visible()
            binding.linkRightImg.gone()
        } else {
            binding.linkLeftImg.visible()
            binding.linkRightImg.visible()
        }
        // 左手信息
        loadLocalResource(question.leftHandIcon1FileInfo.id) { img ->
            if (img.isNotBlank()) {
                binding.linkLeftImg.load(img)
            } else {
                binding.linkLeftImg.load(question.leftHandIcon1FileInfo.url)
            }
        }
        // 右手信息
        loadLocalResource(question.rightHandIcon1FileInfo.id) { img ->
            if (img.isNotBlank()) {
                binding.linkRightImg.load(img)
            } else {
                binding.linkRightImg.load(question.rightHandIcon1FileInfo.url)
            }
        }
    }

    /**
     * 选中对应速度
     */
    private fun selectedSpeed(question: Question, speed: String) {
        // Highlights the chosen button, then loads the first entry whose speed matches. Example:
        // with entries [speed "1", speed "2"], choosing "2" sets currentPlayerVideo to 1. If no
        // entry matches, the index stays the same and nothing new plays.
        if (speed == "1") {
            binding.linkSpeedSlow.isSelected = false
            binding.linkSpeedNormal.isSelected = true
        } else {
            binding.linkSpeedSlow.isSelected = true
            binding.linkSpeedNormal.isSelected = false
        }
        question.rhythmDataList.forEachIndexed { index, rhythmData ->
            if (rhythmData.speed == speed) {
                // Every match sets the index and starts a load, so when speeds repeat the last
                // match is kept.
                currentPlayerVideo = index
                if (rhythmData.videoFile.id.isNotBlank()) {
                    currentUrlType = 1
                    loadLocalResource(rhythmData.videoFile.id) { url ->
                        if (url.isNotBlank()) {
                            startVideoPlayer(url)
                        } else {
                            loadFileInfo(rhythmData.videoFile.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * 教学完成
     */
    private fun teachingComplete() {
        // Returns to the choice screen and relabels the left button. The three loops stop because
        // the teaching video has ended.
        binding.linkLeftBt.text = "重看教学"
        binding.linkBg.visible()
        binding.linkLeftBt.visible()
        binding.linkRightBt.visible()
        binding.linkLeftImg.gone()
        binding.linkRightImg.gone()
        binding.linkVideoPlayer.gone()
        binding.linkSpeedGroup.gone()

        mSeekHandler.removeCallbacksAndMessages(null)
        mLeftHandler.removeCallbacksAndMessages(null)
        mRightHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 开始实践，开始录制
     */
    private fun startPractise(question: Question) {
        // Runs only after the camera and record permission request succeeds. It clears the loops
        // and both flash flags, so the icons start dark.
        requestCameraRecordPermission(this@LinkRhythmActivity) {
            mSeekHandler.removeCallbacksAndMessages(null)
            mLeftHandler.removeCallbacksAndMessages(null)
            mRightHandler.removeCallbacksAndMessages(null)
            isLeftSelected = false//是否选中
            isRightSelected = false//是否选中

            // 停止教学视频
            binding.linkVideoPlayer.onVideoPause()
            binding.linkVideoPlayer.gone()
            binding.linkProgress.gone()
            binding.linkLeftBt.gone()
            binding.linkRightBt.gone()
            binding.linkBg.gone()
            // 打开录制
            binding.linkPreviewView.visible()
            binding.linkPreviewView.open()
            // Opens the front-camera preview before the backing track loads. Recording starts only
            // after the countdown.
            binding.linkPreviewView.setDeviceOrientation(270)

            // 字幕
            if (question.promptSubtitle.text.isNotBlank()) {
                binding.linkFlContainer.visible()
            }

            // Uses the entry from the speed chosen during teaching. It is index 0 when teaching
            // never picked another.
            val audio = question.rhythmDataList[currentPlayerVideo].practiceBackgroundAudio
            if (audio.id.isNotBlank()) {
                // Type 2 tells observePlayerUrl to run the countdown when playback reports a
                // status other than 1. With a blank audio id, no playback or countdown is started
                // here.
                currentUrlType = 2
                loadLocalResource(audio.id) { url ->
                    if (url.isNotBlank()) {
                        observePlayerUrl(url)
                    } else {
                        loadFileInfo(audio.id)
                    }
                }
            }
        }

    }

    /**
     * 倒计时:3、2、1
     */
    fun showDelayAnim() {
        // lifecycleScope cancels the countdown if the activity is destroyed. The fixed 3000 ms
        // wait covers the 3-2-1 animation before the hands show and recording starts.
        lifecycleScope.launch {
            startDelayAnim()
            delay(3000L)
            stopDelayAnim()

            question?.let { question ->
                if (question.rhythmType == "1") {
                    binding.linkLeftImg.visible()
                    binding.linkRightImg.gone()
                } else {
                    binding.linkLeftImg.visible()
                    binding.linkRightImg.visible()
                }
            }
            startRecorder()
        }
    }

    private fun startDelayAnim() {
        binding.linkDelay.visible()
        // The background must be an animation-list drawable, because the cast below would fail for
        // any other type.
        binding.linkDelay.setBackgroundResource(R.drawable.anim_rhythm_delay)
        val background = binding.linkDelay.background
        val frameAnimation = background as AnimationDrawable
        frameAnimation.start()
    }

    /**
     * 倒计时结束
     */
    private fun stopDelayAnim() {
        // Sets a still frame before hiding, which replaces the running animation drawable.
        binding.linkDelay.setBackgroundResource(R.drawable.ic_delay_1)
        binding.linkDelay.gone()
    }

    /**
     * 开始录制
     */
    private fun startRecorder() {
        // startTime is set before the progress bar and hand loops start, so all of them measure
        // from the same moment.
        startTime = System.currentTimeMillis()
        isRecording = true
        teleprompterView?.startScroll()
        teleprompterView?.setRecording(isRecording)
        showProgress()
        // The file name is the local time to the second plus ".mp4". It goes under
        // FileUtil.VIDEO_PATH, which is created if missing.
        val time = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date()) + ".mp4"
        FileUtil.createOrExistsDir(FileUtil.VIDEO_PATH)
        // Records the preview frames to the file. The path is also stored right away, and
        // onVideoTaken later replaces it with the camera's reported path.
        binding.linkPreviewView.takeVideoSnapshot(File(FileUtil.VIDEO_PATH + time))
        mVideoUrl = FileUtil.VIDEO_PATH + time
        // Starts both hand loops in practice mode (what = 1).
        mLeftHandler.sendEmptyMessage(1)
        mRightHandler.sendEmptyMessage(1)
    }

    /**
     * 停止录制
     */
    private fun stopRecorder() {
        // 停止录制
        isRecording = false
        teleprompterView?.setRecording(isRecording)
        // stopVideo makes the camera finish the file, which then arrives through onVideoTaken or
        // onCameraError. The loops stop at once.
        binding.linkPreviewView.stopVideo()
        mSeekHandler.removeCallbacksAndMessages(null)
        mLeftHandler.removeCallbacksAndMessages(null)
        mRightHandler.removeCallbacksAndMessages(null)
    }

    private fun showSuccessView() {
        // Marks the attempt as a success and switches to review. Type 3 makes the player replay
        // the recording in a loop and makes both buttons act as retry and finish.
        isRecordSuccess = true
        binding.linkPreviewView.gone()
        binding.linkVideoPlayer.visible()
        binding.linkBg.gone()
        binding.linkLeftImg.gone()
        binding.linkRightImg.gone()
        binding.linkLeftBt.text = "再练一次"
        binding.linkRightBt.text = "完成"
        binding.linkLeftBt.visible()
        binding.linkRightBt.visible()

        mSeekHandler.removeCallbacksAndMessages(null)
        mLeftHandler.removeCallbacksAndMessages(null)
        mRightHandler.removeCallbacksAndMessages(null)

        // 播放录制的视频
        currentUrlType = 3
        startVideoPlayer(mVideoUrl)
    }

    private fun showErrorView() {
        // currentUrlType is set to 3 so the buttons act on the new labels (left practises again,
        // right finishes).
        isRecordSuccess = false
        currentUrlType = 3
        // The camera preview stays visible here and no playback starts. Only the labels and
        // buttons change.
        binding.linkBg.gone()
        binding.linkLeftImg.gone()
        binding.linkRightImg.gone()
        binding.linkLeftBt.text = "再练一次"
        binding.linkRightBt.text = "完成"
        binding.linkLeftBt.visible()
        binding.linkRightBt.visible()
    }

    /**
     * 显示进度
     */
    private fun showProgress() {
        // A nonzero videoRecordingSeconds sets the limit. Example: 45 gives maxTime 45000, and the
        // bar's max becomes 45000. A value of 0 keeps the current limit.
        question?.let {
            val rhythmData = question!!.rhythmDataList[currentPlayerVideo]
            if (rhythmData.videoRecordingSeconds != 0) {
                maxTime = rhythmData.videoRecordingSeconds * 1000L
            }
        }

        binding.linkProgress.progress = 0
        binding.linkProgress.max = maxTime.toInt()
        binding.linkProgress.visible()
        // Starts the progress loop, which then reschedules itself every 200 ms.
        mSeekHandler.sendEmptyMessage(0)
    }

    override fun onPause() {
        super.onPause()
        // Pauses audio and video and drops all pending ticks. A recording in progress keeps
        // running, but its progress and hand loops are not restarted on resume.
        iMediaPlayer?.pause()
        binding.linkVideoPlayer.onVideoPause()
        mSeekHandler.removeCallbacksAndMessages(null)
        mLeftHandler.removeCallbacksAndMessages(null)
        mRightHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the teaching-mode hand loops whenever the player view is visible. Clearing the
        // queues first keeps one loop per hand.
        if (binding.linkVideoPlayer.visibility == View.VISIBLE) {
            mLeftHandler.removeCallbacksAndMessages(null)
            mRightHandler.removeCallbacksAndMessages(null)
            mLeftHandler.sendEmptyMessage(0)
            mRightHandler.sendEmptyMessage(0)
        }
        binding.linkVideoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        iMediaPlayer?.release()
        // Releases the player and removes its callbacks, so no onPrepared or onAutoComplete
        // reaches the destroyed activity. The handler queues are cleared because each handler
        // refers to the activity's views.
        binding.linkVideoPlayer.release()
        binding.linkVideoPlayer.setVideoAllCallBack(null)
        mSeekHandler.removeCallbacksAndMessages(null)
        mLeftHandler.removeCallbacksAndMessages(null)
        mRightHandler.removeCallbacksAndMessages(null)
    }
}
