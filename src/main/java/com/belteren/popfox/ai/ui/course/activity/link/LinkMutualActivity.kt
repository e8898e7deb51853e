/*
 * Plays one lesson link's video in a full-screen player, pausing at set seconds to show question
 * dialogs, and moves to the next screen when done. onCreate reads the link, the link list and the
 * config from shared Tool state, then shows an optional title dialog after layout; that dialog's
 * close event, or the lack of a title, calls initVideo, which sets up the player, asks
 * VideoViewModel for the play URL and registers the observers. The progress listener triggers
 * question pops, the unlock request and milestone reports. When playback finishes it reports 100,
 * and once both completion and a successful unlock have happened, in either order, it shows the
 * ending and leaves. A main-thread handler shows a reload or switch-clarity bar when a video is
 * not prepared within ten seconds.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hasNotchScreen
import com.gyf.immersionbar.ktx.notchHeight
import com.belteren.popfox.ai.databinding.ActivityLinkMutualBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.VideoFile
import com.belteren.popfox.ai.logic.model.VideoInfoModel
import com.belteren.popfox.ai.ui.common.callback.VideoClarityListener
import com.belteren.popfox.ai.ui.common.dialog.AnimationDialog
import com.belteren.popfox.ai.ui.common.dialog.TitleVideoDialog
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.ui.course.activity.ClassRoomStatisticsActivity
import com.belteren.popfox.ai.ui.course.activity.JumpLinkActivity
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LinkMutualActivity : Hilt_LinkMutualActivity() {

    lateinit var binding: ActivityLinkMutualBinding
    private lateinit var link: Link
    private lateinit var links: LinksModel
    private var question: Question? = null
    private val viewModel: LinksViewModel by viewModels()

    private val videoViewModel: VideoViewModel by viewModels()
    /**
     * Set from the first play info by the video-info observer, and reused as is when an
     * AGAIN_PLAYER_VIDEO event restarts playback.
     */
    private var mPlayUrl = "" //视频资源
    private var mPlayTitle = "" //视频标题
    /**
     * isUnlock turns true as soon as an unlock request is sent and goes back to false only on
     * failure, so progress ticks don't resend it; isUnlocked turns true only on success.
     */
    private var isUnlock = false //是否解锁下一关
    private var isUnlocked = false //解锁请求是否成功
    private var isComplete = false //视频是否播放完成
    /**
     * After onPrepared, when the link has questions, this holds each question's popUpTimeSecond in
     * question order, so an index into it is also an index into link.questions.
     */
    private val times = ArrayList<Int>() //弹题时间集合
    private var config: ConfigModel? = null //配置文件

    private val ticks: ArrayList<Int> = ArrayList() // 打点时间
    /**
     * Pop-up seconds that have already fired; set semantics stop a question from firing twice, and
     * a seek bar click clears it so questions can fire again.
     */
    val followUpTimes = mutableSetOf<Int>() // 跟读弹题时间轴
    /**
     * Last position in ms from the progress listener, used to resume after AGAIN_PLAYER_VIDEO;
     * currentProgress is instead the start-seek position, either the saved resume point or the
     * position captured on a clarity switch.
     */
    private var playerProgress = 0L // 播放器进度
    private var currentProgress: Long = 0
    /**
     * Stays -1 if the link is not in the list; jumpLink and the unlock event both use it.
     */
    var currentIndex = -1

    private var videoId: String = ""
    /**
     * Once true, later loads seek silently without showing the resume prompt.
     */
    private var isSwBit: Boolean = false //是否切换清晰度
    /**
     * When true, no resume position is read in onCreate or saved in onBackPressed.
     */
    private var cashBack: Boolean = false


    private var lessonId = ""
    private var levelId = ""
    private var noId = ""
    private var questionId = ""
    /**
     * Holds indices into config.percentageOfProgress rather than progress values, so each
     * milestone is reported at most once per activity.
     */
    private val mSetProgress = HashSet<Int>()//保存已经打点的进度
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkMutualBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            if (hasNotchScreen) {
                binding.videoPlayer.mBottom.setPadding(notchHeight, 0, 0, 0)
            }
        }.init()
        // A missing extra becomes the text null through toString() rather than an empty value.
        intent?.let {
            lessonId = it.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = it.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = it.getStringExtra(EXTRA_NO_ID).toString()
        }
        // Callers must set Tool.links and Tool.link before starting this screen; the !! throws if
        // either is null.
        links = Tool.links!!
        link = Tool.link!!
        question = Tool.question
        mPlayTitle = link.name //视频标题
        cashBack =
            Tool.getCashBack(StringBuilder().append(Tool.noId).append("_").append(Tool.levelId).toString())
        if (!link.completed) {
            // Consuming every touch stops the user from dragging the seek bar until the link is
            // completed.
            binding.videoPlayer.mTickSeekBar.setOnTouchListener { _, _ ->
                true
            }

            // The key is userId_lessonId_noId_levelId_linkId, built from Tool fields;
            // onBackPressed writes under the same key.
            if(!cashBack)currentProgress =
                Tool.getLinkVideoProgress(
                    Tool.getUserId() + "_" + Tool.lessonId + "_"
                            + Tool.noId + "_" + Tool.levelId + "_" + Tool.link?.id
                )
        }

        currentIndex = links.links.indexOfFirst { it.id == link.id }
        // The config JSON is parsed once and cached in Tool; if none is stored, config stays null
        // and the defaults below apply, such as unlocking at 50.
        if (Tool.configModel == null && !Tool.getConfig().isNullOrBlank()) Tool.configModel =
            gson.fromJson(Tool.getConfig(), ConfigModel::class.java)
        if (Tool.configModel != null) config = Tool.configModel
        // post runs showTitle on a later main-thread pass, after the player view is attached.
        binding.videoPlayer.post { showTitle() }
        binding.videoPlayer.mTimeOutSwitch.setOnClickListener {
            binding.videoPlayer.mTimeOutLl.gone()
            // mVideoHandler sets this text. Reload retries the current clarity and clears
            // isAlertTimeOut, so later clarity switches no longer arm the timeout; the other label
            // switches to SD.
            if (binding.videoPlayer.mTimeOutSwitch.text == "重新加载") {
                isAlertTimeOut = false
                when (binding.videoPlayer.currentSwitch) {
                    "1" -> {
                        sdVideo()
                    }

                    "2" -> {
                        hdVideo()
                    }

                    "3" -> {
                        bdVideo()
                    }
                }
            } else {
                sdVideo()
            }
        }

    }

    /**
     * 初始化视频播放器
     */
    private fun initVideo() {
        // Arms the ten-second timeout before anything loads; onPrepared cancels it.
        loadTimeOut()
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        GSYVideoOptionBuilder()
            .setPlayTag(javaClass.simpleName)
            .setIsTouchWiget(true)
            .setCacheWithPlay(false)
            .setDismissControlTime(5000)
            .setReleaseWhenLossAudio(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    // The stream prepared in time, so the pending timeout message is dropped and
                    // any shown timeout bar is hidden.
                    mVideoHandler.removeCallbacksAndMessages(null)
                    binding.videoPlayer.mTimeOutLl.gone()
                    //添加打点
                    if (link.popUpTimeSecondList.isNotEmpty()) {
                        // Tick marks are percentages of the duration from timeToProgress; for
                        // example, second 30 of a 120000 ms video gives 25.
                        ticks.clear()
                        link.popUpTimeSecondList.forEach {
                            ticks.add(timeToProgress(it.toInt(), binding.videoPlayer.duration.toLong()))
                            times.add(it.toInt())
                        }
                        binding.videoPlayer.mTickSeekBar.setTicks(ticks)
                    }
                    if (link.questions.isNotEmpty()) {
                        // The question times replace whatever the tick loop added, which keeps
                        // times aligned with link.questions by index.
                        times.clear()
                        link.questions.forEach {
                            times.add(it.popUpTimeSecond)
                        }
                    }
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    isComplete = true
                    loadAsyncReportMainVideoProgress()
                    // If the unlock already succeeded, the ending shows now. Otherwise the unlock
                    // result shows it.
                    if (isUnlocked) showEnd() else if (!isUnlock) loadUnlockNextLink()
                }

                override fun onClickSeekbar(url: String?, vararg objects: Any) {
                    super.onClickSeekbar(url, *objects)
                    followUpTimes.clear()
                }
            }).setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                if (times.size != followUpTimes.size) {  // 是否播放到弹题
                    if (link.questions.isNotEmpty()) {
                        times
                            .asSequence()
                            .filter { time -> currentPosition / 1000 >= time && currentPosition / 1000 < time + 2 }
                            .filter { time -> followUpTimes.add(time) }
                            .firstOrNull()
                            ?.let { times.indexOf(it) }
                            ?.let { saveQuestion(link.questions, it)
                            }
                    }
                }
                // Sends the unlock once the player percentage reaches the threshold; with the
                // default 50, progress 50 sends it and 49 doesn't.
                if (!isUnlock) if ((config?.systemCourseVideoUnlockProgress
                        ?: 50) <= progress
                ) loadUnlockNextLink()
                config?.percentageOfProgress?.let { percentage ->
                    if (percentage.isNotEmpty()) {
                        // Picks the highest milestone below the current progress; with [25, 50,
                        // 75] and progress 60, index 1 is new, so 60 is reported once.
                        percentage.indexOfLast { it < progress }
                            .takeIf { it != -1 && mSetProgress.add(it) }?.let {
                                loadReportMainVideoProgress(progress)
                        }
                    }
                }
                playerProgress = currentPosition
            }.build(binding.videoPlayer)
        // The back button goes through onBackPressed, so the resume position is saved there.
        binding.videoPlayer.backButton.setOnClickListener { onBackPressed() }
        binding.videoPlayer.setVideoBitCallBack(object : VideoClarityListener {
            override fun onSDClickListener() {
                sdVideo()
            }

            override fun onHDClickListener() {
                hdVideo()
            }

            override fun onBDClickListener() {
                bdVideo()
            }
        })
        // The clarity choices shown follow the order of link.videoFile.
        setVideoBits(link.videoFile)
        // Starts with the file whose bitRate is "2", falling back to the first file's id.
        var filterId =
            link.videoFile.firstOrNull { it.bitRate == "2" }?.id ?: ""
        //没有码率为2的视频时取第一个
        if (filterId.isBlank()) filterId = link.videoFile.get(0).id
        if (filterId.isNotBlank()) loadVideoInfo(filterId)
        // The hasObservers guards inside stop a second initVideo from adding duplicate observers.
        observe()
    }

    /**
     * 显示片头
     */
    private fun showTitle() {
        // A non-blank title id shows a dialog instead of starting the video; the first argument 1
        // marks it as the title, and its close comes back as LOTTIE_PLAY_COMPLETE with 1, which
        // calls initVideo.
        if (link.titleInfo.id.isNotBlank()) {
            val title = when (link.titleInfo.type) {
                "1" -> {
                    TitleVideoDialog.newInstance(1, link.titleInfo.videoFile[0].id)
                }

                else -> {
                    AnimationDialog.newInstance(1, link.titleInfo.file.id, link.titleInfo.file.url)
                }
            }
            title.show(supportFragmentManager, "TitleDialog")
        } else {
            initVideo() //初始化视频
        }
    }


    /**
     * 显示片尾
     */
    private fun showEnd() {
        // Argument 2 marks the ending; its close event with 2 calls jumpLink, and without an
        // ending the jump happens at once.
        if (link.endingInfo.id.isNotBlank()) {
            val title = when (link.endingInfo.type) {
                "1" -> {
                    TitleVideoDialog.newInstance(2, link.endingInfo.videoFile[0].id)

                }

                else -> {
                    AnimationDialog.newInstance(2, link.endingInfo.file.id, link.endingInfo.file.url)
                }
            }
            title.show(supportFragmentManager, "TitleDialog")

        } else {
            jumpLink()
        }
    }

    /**
     * 跳转
     */
    private fun jumpLink() {
        // Any link before the last goes to JumpLinkActivity, and the last goes to
        // ClassRoomStatisticsActivity; this screen finishes either way.
        if (currentIndex < links.links.size - 1) {
            startActivity(Intent(this, JumpLinkActivity::class.java))
        } else {
            startActivity(Intent(this, ClassRoomStatisticsActivity::class.java))
        }
        finish()
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                DataEvent.AGAIN_PLAYER_VIDEO -> {//重新开启视频播放
                    GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
                    // Restarts the same URL at playerProgress, the last position the listener saw.
                    binding.videoPlayer.setUp(mPlayUrl, true, mPlayTitle)
                    binding.videoPlayer.setSeekOnStart(playerProgress)
                    binding.videoPlayer.startPlayLogic()
                }

                DataEvent.LOTTIE_PLAY_COMPLETE -> {//关闭片头播放视频，关闭片尾跳转
                    // any[0] must be an Int or the cast throws; only 1 (title closed) and 2
                    // (ending closed) are acted on.
                    val close = messageEvent.any[0] as Int
                    if (close == 1) {
                        initVideo()
                    } else if (close == 2) {
                        jumpLink()
                    }
                }
                // 恢复播放并显示返回按钮和标题
                DataEvent.BG_QUESTION_FINISH -> {
                    binding.videoPlayer.onVideoResume()
                    binding.videoPlayer.backButton.visible()
                    binding.videoPlayer.titleTextView.visible()
                }
            }
        }
    }

    /**
     * 加载视频的信息 播放地址等
     * videoId 清晰度对应视频id
     */
    private fun loadVideoInfo(videoId: String) {
        // Remembers which clarity file was requested; the observer in observe() answers the
        // request.
        this.videoId = videoId
        videoViewModel.getVideoInfo(videoId)
    }


    /**
     * 上报主视频进度
     */
    private fun loadReportMainVideoProgress(progressRate: Long) {
        // progressRate is the player percentage that crossed a milestone.
        val paramMap = HashMap<String, Any>()
        paramMap["lessonId"] = lessonId
        paramMap["levelId"] = levelId
        paramMap["noId"] = noId
        paramMap["progressRate"] = progressRate
        viewModel.reportMainVideoProgress(paramMap)
    }


    /**
     * 数据监听
     */
    private fun observe() {

        // On failure it shows a toast and leaves the player idle. On success it takes the first
        // play URL and starts playback.
        if (!videoViewModel.videoInfo.hasObservers()) {
            videoViewModel.videoInfo.observe(this) {
                val resultVideo = it.getOrNull()
                if (resultVideo == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                // Assumes the result data is a VideoInfoModel; if playInfos is empty, mPlayUrl
                // keeps its previous value.
                val videoInfo = resultVideo.data as VideoInfoModel
                if (videoInfo.playInfos.isNotEmpty()) {
                    mPlayUrl = videoInfo.playInfos[0].playUrl
                }

                startVideoPlayer()
            }
        }


        if (!viewModel.unlockNextLink.hasObservers()) {
            viewModel.unlockNextLink.observe(this) { result ->
                loadFinished()
                // A failure resets isUnlock, so the next progress tick at or above the threshold
                // sends the request again.
                when (result.getOrNull() == null) {
                    true -> {
                        isUnlock = false
                        ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                        return@observe
                    }

                    else -> {
                        logD("解锁成功")
                        isUnlocked = true
                        // Other listeners receive the index of the unlocked link.
                        EventBus.getDefault().post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
                        // Together with onAutoComplete, this makes the ending wait for both
                        // completion and unlock, whichever comes last.
                        if (isComplete) showEnd()//播放完成和解锁不分前后
                    }
                }
            }
        }

        // Milestone and completion reports share this observer; only failures are shown, as a
        // toast.
        if (!viewModel.reportMainVideoProgress.hasObservers()) {
            viewModel.reportMainVideoProgress.observe(this) {
                loadFinished()
                if (it.getOrNull() == null) ResponseHandler.getFailureTips(it.exceptionOrNull())
                    .showToast()
            }
        }
    }

    /**
     * Converts duration ms to seconds floored to two decimals, divides, floors again and scales;
     * time 45 with duration 180000 gives 180.00, then 0.25, then 25.
     */
    private fun timeToProgress(time: Int, duration: Long): Int {
        return BigDecimal(time).divide(
            BigDecimal(duration).divide(BigDecimal(1000), 2, BigDecimal.ROUND_FLOOR),
            2,
            BigDecimal.ROUND_FLOOR
        ).multiply(BigDecimal(100)).toInt()
    }

    private fun startVideoPlayer(){
        // Sets up the player with caching off.
        binding.videoPlayer.setUp(mPlayUrl, false, mPlayTitle)
        // The resume prompt appears only on the first load; a clarity switch resumes at the
        // captured position without it.
        if (currentProgress != 0L) {
            if(!isSwBit) showSeekToAlert()
            binding.videoPlayer.currentPlayer.setSeekOnStart(currentProgress)
        }
        binding.videoPlayer.startPlayLogic()
    }

    /**
     * 跳转到上次观看进度弹窗通知
     */
    private fun showSeekToAlert() {
        // Launched in lifecycleScope, so it is cancelled when the activity is destroyed; otherwise
        // the prompt hides and its time resets after seven seconds.
        lifecycleScope.launch {
            binding.videoPlayer.mPlayerTime.text = DateUtil.getDateAndMinuteSecondTime(currentProgress)
            binding.videoPlayer.mSeekToLl.visible()
            delay(7000)
            binding.videoPlayer.mPlayerTime.text = "00:00"
            binding.videoPlayer.mSeekToLl.gone()
        }
    }

    /**
     * 设置多个清晰度
     */
    private fun setVideoBits(videoFiles: List<VideoFile>) {
        val bitRates = ArrayList<String>()
        for (videoFile in videoFiles) {
            bitRates.add(videoFile.bitRate)
        }
        binding.videoPlayer.setBits(bitRates)
    }

    /**
     * sd清晰度
     */
    private fun sdVideo() {
        // Same steps as hdVideo and bdVideo: re-arm the timeout unless turned off, capture the
        // current position so the new stream resumes there, record the choice and request each
        // file with the matching bitRate.
        if(isAlertTimeOut) loadTimeOut()
        isSwBit = true
        currentProgress = binding.videoPlayer.gsyVideoManager.currentPosition
        binding.videoPlayer.currentSwitch = "1"
        if (link.videoFile.isNotEmpty()) {
            for (videoFile in link.videoFile) {
                if (videoFile.bitRate == "1") {
                    if (videoFile.id.isNotBlank()) loadVideoInfo(videoFile.id)
                }
            }
        }
        binding.videoPlayer.showBitTv()
    }

    /**
     * hd清晰度
     */
    private fun hdVideo() {
        if(isAlertTimeOut) loadTimeOut()
        isSwBit = true
        currentProgress = binding.videoPlayer.gsyVideoManager.currentPosition
        binding.videoPlayer.currentSwitch = "2"
        if (link.videoFile.isNotEmpty()) {
            for (videoFile in link.videoFile) {
                if (videoFile.bitRate == "2") {
                    if (videoFile.id.isNotBlank()) loadVideoInfo(videoFile.id)
                }
            }
        }
        binding.videoPlayer.showBitTv()
    }

    /**
     * bd清晰度
     */
    private fun bdVideo() {
        if(isAlertTimeOut) loadTimeOut()
        isSwBit = true
        currentProgress = binding.videoPlayer.gsyVideoManager.currentPosition
        binding.videoPlayer.currentSwitch = "3"
        if (link.videoFile.isNotEmpty()) {
            for (videoFile in link.videoFile) {
                if (videoFile.bitRate == "3") {
                    if (videoFile.id.isNotBlank()) loadVideoInfo(videoFile.id)
                }
            }
        }
        binding.videoPlayer.showBitTv()
    }

    /**
     * 切换清晰度时是否开启超时提醒
     */
    private var isAlertTimeOut = true

    private val VIDEO_TIME_OUT: Long = 10000 // 超时时长

    /**
     * Runs on the main looper; any message, whatever its code, shows the timeout bar and hides the
     * resume prompt.
     */
    private val mVideoHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            binding.videoPlayer.mTimeOutSwitch.text =
                if (binding.videoPlayer.currentSwitch == "1") "重新加载" else {
                    val isMD = link.videoFile.any {
                        it.bitRate == "1"
                    }
                    if (isMD) "切换标清" else "重新加载"
                }
            binding.videoPlayer.mTimeOutLl.visible()
            binding.videoPlayer.mSeekToLl.gone()
        }
    }

    //超时提醒
    private fun loadTimeOut() {
        // Clearing first keeps only one pending timeout, so each new load restarts the full ten
        // seconds.
        mVideoHandler.removeCallbacksAndMessages(null)
        mVideoHandler.sendEmptyMessageDelayed(0, VIDEO_TIME_OUT)
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause() //暂停播放
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dropping pending messages stops the handler from touching the player after destroy.
        mVideoHandler.removeCallbacksAndMessages(null)
        binding.videoPlayer.release()
        binding.videoPlayer.setVideoAllCallBack(null)
    }

    // 暂停视频播放
    private fun pauseVideo() {
        // Also hides the back button and title; BG_QUESTION_FINISH or a branch pick shows them
        // again.
        binding.videoPlayer.onVideoPause()
        binding.videoPlayer.backButton.gone()
        binding.videoPlayer.titleTextView.gone()
    }


    // 保存弹题数据
    private fun saveQuestion(questions: List<Question>, i: Int) {
        // Stores the link, the question list and the chosen question in shared Tool fields before
        // any dialog opens.
        lifecycleScope.launch {
            Tool.link = link
            Tool.questions = questions
            val ques = questions[i]
            questionId = ques.id
            Tool.question = ques
            // The jumpType code chooses the handling: three codes pause and open a dialog, one
            // seeks, and any other code calls linkJumpActivity.
            when (ques.jumpType) {
                "1000" -> {
                    pauseVideo()
                    LinkBgFollowReadStyleDialog.newInstance()
                        .show(supportFragmentManager, "link_bg_follow_read_style1")
                }

                "2004" -> {
                    pauseVideo()
                    LinkBgSelectStyleDialog.newInstance()
                        .show(supportFragmentManager, "link_bg_select_style1")
                }
                "22000" -> {
                    pauseVideo()
                    val dialog: LinkBgBranchStyleDialog =
                        LinkBgBranchStyleDialog()
                    dialog.show(supportFragmentManager, "link_bg_branch_style")
                    // A branch pick shows the controls again and restarts at that branch's start
                    // second; for example, 12 becomes 12000 ms.
                    dialog.setBranchImgListener { position: Int ->
                        binding.videoPlayer.backButton.visible()
                        binding.videoPlayer.titleTextView.visible()
                        binding.videoPlayer.currentPlayer.setSeekOnStart(ques.branches[position].startTimeSecond * 1000L)
                        binding.videoPlayer.startPlayLogic()
                    }
                }
                "23000" -> {
                    // Seeks to jumpTimeSecond and restarts without pausing or opening a dialog.
                    binding.videoPlayer.currentPlayer.setSeekOnStart(ques.jumpTimeSecond * 1000L)
                    binding.videoPlayer.startPlayLogic()
                }
                else -> PopfoxClickListener.linkJumpActivity(lessonId, levelId, noId)
            }
        }
    }

    /**
     * 解锁下一关
     */
    private fun loadUnlockNextLink() {
        // Set before the request so progress ticks between now and the reply don't send it again.
        isUnlock = true
        viewModel.unlockNextLink(link.id, lessonId, levelId, noId)
    }

    /**
     * 上报视频播放完成进度
     */

    private fun loadAsyncReportMainVideoProgress() {
        val paramMap = HashMap<String, Any>()
        paramMap["lessonId"] = lessonId
        paramMap["levelId"] = levelId
        paramMap["noId"] = noId
        // Always reports 100 when playback completes, whatever milestones were already reported.
        paramMap["progressRate"] = 100
        viewModel.reportMainVideoProgress(paramMap)
    }

    companion object {
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val intent = Intent(context, LinkMutualActivity::class.java)
            intent.putExtra(EXTRA_LESSON_ID, lessonId)
            intent.putExtra(EXTRA_LEVEL_ID, levelId)
            intent.putExtra(EXTRA_NO_ID, noId)
            // NEW_TASK lets callers start this screen from a context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }


    override fun onBackPressed() {
        // Saves the position in ms under the same key onCreate reads, but only for links not
        // completed and not in cashBack mode.
        if (!link.completed && !cashBack) {
            val progress: Long = binding.videoPlayer.gsyVideoManager.currentPosition
            // 存储当前视频进度
            Tool.putLinkVideoProgress(
                Tool.getUserId() + "_" + Tool.lessonId + "_"
                        + Tool.noId + "_" + Tool.levelId + "_" + Tool.link?.id, progress
            )
        }

        super.onBackPressed()
    }
}
