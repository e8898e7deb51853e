/*
 * Plays a lesson link's video, pops up interactive questions at set seconds, records and scores
 * spoken follow-up answers, and unlocks the next link once enough of the video has played.
 * onCreate reads the ids from the intent and the links, link and question held by Tool, then
 * either shows a title dialog or goes straight to initVideo, which builds the player and asks
 * VideoViewModel for the play URL. The progress listener drives two things: question pop-ups,
 * through times and followUpTimes, and the unlock request, through isUnlock. observe() routes each
 * view-model result back into the player, and the record button's press and release drive
 * VoiceEvaluationHelper, whose callback uploads the recording with its score.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hasNotchScreen
import com.gyf.immersionbar.ktx.notchHeight
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkMutualBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.requestWriteRecordAudioPermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.VideoInfoModel
import com.belteren.popfox.ai.ui.common.dialog.AnimationDialog
import com.belteren.popfox.ai.ui.common.dialog.TitleVideoDialog
import com.belteren.popfox.ai.ui.common.helper.VoiceEvaluationHelper
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

/**
 * 课堂内容
 */
@AndroidEntryPoint
class LinkMutualActivity : LinkBaseActivity() {

    companion object {

        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"

        /**
         * Sets FLAG_ACTIVITY_NEW_TASK, so this can be called with a non-Activity context.
         */
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val starter = Intent(context, LinkMutualActivity::class.java)
            starter.putExtra(EXTRA_LESSON_ID, lessonId)
            starter.putExtra(EXTRA_LEVEL_ID, levelId)
            starter.putExtra(EXTRA_NO_ID, noId)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }

    }

    private lateinit var binding: ActivityLinkMutualBinding
    private lateinit var links: LinksModel
    private lateinit var link: Link
    private lateinit var question: Question
    /**
     * Copied from Tool.configModel in onCreate. It stays null when no config was ever stored, and
     * the unlock threshold then falls back to 50 percent.
     */
    internal var config: ConfigModel? = null

    /**
     * 视频是否播放完成
     */
    private var isComplete = false

    /**
     * 是否已经解锁
     */
    internal var isUnlock = false

    /**
     * 解锁请求是否成功
     */
    private var isUnlocked = false
    /**
     * Last reported position in milliseconds. Event code 4001 seeks back to it after re-setting
     * the player.
     */
    internal var playerProgress = 0L

    private val viewModel by viewModels<LinksViewModel>()
    private val videoViewModel by viewModels<VideoViewModel>()
    private var mPlayUrl = ""
    private var mPlayTitle = ""

    /**
     * 互动题播放时间集合
     */
    internal val times = arrayListOf<Int>()
    /**
     * Seek-bar marker positions as percentages of the duration, one per question, in the same
     * order as times.
     */
    private val ticks = arrayListOf<Int>()

    /**
     * 是否已回答
     */
    internal var followUpTimes = mutableSetOf<Int>()

    /**
     * 语音跟读题
     */
    private var followUpContent = ""

    /**
     * 题目ID
     */
    private var questionId = ""

    /**
     * 语音跟读耗时
     */
    private var intervalTime = 0L

    /**
     * 课程ID
     */
    private var lessonId = ""

    private var levelId = ""

    private var noId = ""
    /**
     * True when the question's evaluationType is "2". It is passed to
     * VoiceEvaluationHelper.initParams before each recording.
     */
    private var isChinese = true

    /**
     * 当前链接的位置
     */
    var currentIndex = -1

    /**
     * Set by loadVideoInfo and appended to the play URL by startVideoPlayer.
     */
    private var videoId = ""

    /**
     * Set on ACTION_DOWN. ACTION_UP subtracts it to get intervalTime.
     */
    private var startTime: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkMutualBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        if (hasNotchScreen) {
            binding.videoPlayer.mBottom.setPadding(notchHeight, 0, 0, 0)
        }
        immersionBar.init()
        intent?.let {
            // getStringExtra returns null for a missing extra, and toString() on that null gives
            // the text "null" rather than an empty id.
            lessonId = it.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = it.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = it.getStringExtra(EXTRA_NO_ID).toString()
        }
        // Tool must already hold the links, link and question before this activity starts,
        // otherwise these !! calls throw.
        links = Tool.getLinks()!!
        link = Tool.getLink()!!
        question = Tool.getQuestion()!!
        mPlayTitle = link.name
        isChinese = question.evaluationType == "2"
        // Gives -1 if the link is not in the list. jumpLink compares this against the last index.
        currentIndex = links.links.indexOfFirst { it.id == link.id }
        // The stored JSON is parsed only while Tool.configModel is still null, so later activities
        // reuse the parsed model.
        if (Tool.configModel == null){
            val json = Tool.getConfig()
            if (!json.isNullOrBlank()) Tool.configModel = gson.fromJson(json, ConfigModel::class.java)
        }
        Tool.configModel?.let { config = it }
        // Posting defers showTitle until after onCreate returns, by running it later on the main
        // thread's message queue.
        binding.videoPlayer.post { showTitle() }

        // Every touch pauses the video first. The listener always returns true, so the view never
        // receives a normal click.
        binding.recordImg.setOnTouchListener { v, event ->
            binding.videoPlayer.onVideoPause()
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Without the permission the press only triggers the request, and no recording
                // starts for this gesture.
                requestWriteRecordAudioPermission(this@LinkMutualActivity) { }
                return@setOnTouchListener true
            }

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startTime = System.currentTimeMillis()
                    binding.recordImg.setBackgroundResource(R.drawable.record_voice_animation_list)
                    val loadingDrawable =
                        binding.recordImg.background as AnimationDrawable
                    loadingDrawable.start()
                    // The helper is configured for the language before evaluation starts, and the
                    // result callback is attached right after.
                    VoiceEvaluationHelper.initParams(isChinese)
                    VoiceEvaluationHelper.startEvaluating(followUpContent)
                    VoiceEvaluationHelper.setVoiceEvaluationCallback(callBack)
                }

                MotionEvent.ACTION_UP -> {
                    // For example, a press from 1000 ms to 3400 ms gives 2400, which
                    // submitInteractive rounds to 2 seconds.
                    intervalTime = System.currentTimeMillis() - startTime
                    binding.recordImg.setBackgroundResource(R.drawable.ic_record3)
                    // Hiding the button also lets onResume restart the video. onFailed shows the
                    // button again so the user can retry.
                    v.gone()
                    binding.videoPlayer.startButton.isEnabled = true
                    VoiceEvaluationHelper.stopEvaluating()
                    binding.loadingData.visible()
                }
            }
            true
        }
    }

    private fun showTitle() {
        if (link.titleInfo.id.isNotBlank()) {
            // Type "1" opens the title video dialog with the first title video's id. Any other
            // type opens the animation dialog. This branch does not call initVideo itself;
            // onMessageEvent does that when code 4002 arrives.
            val titleDialog: DialogFragment = if (link.titleInfo.type == "1") {
                TitleVideoDialog.newInstance(1, link.titleInfo.videoFile[0].id)
            } else {
                AnimationDialog.newInstance(1, link.titleInfo.file.id, link.titleInfo.file.url)
            }
            titleDialog.show(supportFragmentManager, "TitleDialog")
        } else {
            initVideo()
        }

    }

    /**
     * 初始化 视频播放器
     */
    private fun initVideo() {
        binding.videoPlayer.loadCoverImage(Tool.getLinks()!!.frontCover, R.drawable.bg_home_head)

        val gsyVideoOption = GSYVideoOptionBuilder()
            .setPlayTag(javaClass.simpleName)
            .setIsTouchWiget(true)
            .setCacheWithPlay(true)
            .setDismissControlTime(5000)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // Both lists are rebuilt on every prepare because the duration is only known
                    // here, and clearing them keeps a second prepare (after code 4001) from
                    // doubling the markers.
                    ticks.clear()
                    times.clear()
                    link.questions.forEach {
                        ticks.add(timeToProgress(it.popUpTimeSecond, binding.videoPlayer.duration))
                        times.add(it.popUpTimeSecond)
                    }
                    binding.videoPlayer.mTickSeekBar.setTicks(ticks)
                }

                // If the unlock already succeeded, it jumps now. If no request was sent yet, it
                // sends one, and the observer jumps because isComplete is set. While a request is
                // in flight, the observer handles the jump.
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    isComplete = true
                    if (isUnlocked) {
                        jumpLink()
                    } else if (!isUnlock) {
                        loadUnlockNextLink()
                    }
                }

            })
            .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                //循环互动题
                if (times.size != followUpTimes.size) {
                    //获取相差的时所在的位置
                    val time1 = times.asSequence()
                        .filter {
                            (currentPosition / 1000) >= it && (currentPosition / 1000) < (it + 5)
                        }.filter {
                            // add() returns false for a time already asked, so each question
                            // passes only once. Because the sequence is lazy, firstOrNull stops at
                            // the first pass and marks only one time per tick.
                            followUpTimes.add(it)
                        }.firstOrNull()
                    if (time1 != null) {
                        // times was filled from link.questions in order, so its index is also the
                        // question's index.
                        saveQuestion(link.questions, times.indexOf(time1))
                    }
                }

                //处理解锁下个课节全部
                if (!isUnlock) {
                    // progress is a percentage. Because loadUnlockNextLink sets isUnlock, the
                    // request fires once unless a failure resets it.
                    val unLockProgress = config?.systemCourseVideoUnlockProgress ?: 50
                    if (unLockProgress <= progress)
                        loadUnlockNextLink()
                }
                playerProgress = currentPosition.toLong()
                logD(" progress $progress secProgress $secProgress currentPosition $currentPosition duration $duration")
            }.build(binding.videoPlayer)
            .apply {
                binding.videoPlayer.backButton.setOnClickListener {
                    finish()
                }
                //不为空时，才开启视频解析
                if (link.videoFile[0].id.isNotBlank()) {
                    loadVideoInfo(link.videoFile[0].id)
                }
                // observe() checks hasObservers, so a second initVideo (code 4002) does not
                // register duplicate observers.
                observe()
            }
    }

    private fun jumpLink() {
        // Any link before the last goes to JumpLinkActivity. The last link, or an index of -1 in
        // an empty list, goes to statistics. Both paths close this activity.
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
                4002 -> initVideo()

                4001 -> {
                    // This restarts the current URL and resumes from the saved playerProgress.
                    binding.videoPlayer.setUp(mPlayUrl, true, mPlayTitle)
                    binding.videoPlayer.setSeekOnStart(playerProgress)
                    binding.videoPlayer.startPlayLogic()
                }
            }
        }
    }

    /**
     * 获取视频播放地址
     */
    private fun loadVideoInfo(id: String) {
        videoId = id
        videoViewModel.getVideoInfo(id)
    }

    private fun submitInteractive(file: MultipartBody.Part, score: String) {
        val answer = InteractiveRecordRequest.Answer().apply {
            this.score = BigDecimal(score)
            // The milliseconds are divided exactly, then rounded half up: 2400 gives 2.4 and then
            // 2, while 2500 gives 3.
            seconds = BigDecimal(intervalTime).divide(BigDecimal(1000)).setScale(0,BigDecimal.ROUND_HALF_UP).toLong()
            type = "1"
        }
        val body = InteractiveRecordRequest(answer, levelId, noId)
        viewModel.submitInteractive(file, lessonId, link.id, questionId, body)
    }

    private fun observe() {
        if (!videoViewModel.videoInfo.hasObservers()) {
            videoViewModel.videoInfo.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    it.exceptionOrNull().apply { ResponseHandler.getFailureTips(this).showToast() }
                    return@observe
                }
                val result = response.data as VideoInfoModel
                // Only the first play entry is used. If the list is empty, mPlayUrl keeps its
                // previous value and playback is still attempted.
                if (!result.playInfos.isNullOrEmpty()) mPlayUrl = result.playInfos[0].playUrl
                startVideoPlayer()
            }
        }

        if (!viewModel.submitInteractive.hasObservers()) {
            viewModel.submitInteractive.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    it.exceptionOrNull().apply { ResponseHandler.getFailureTips(this).showToast() }
                    return@observe
                }
                // Playback resumes only after the server accepts the answer. On failure only a
                // toast is shown.
                binding.videoPlayer.onVideoResume()
                logD("提交成功")

            }
        }

        if (!viewModel.unlockNextLink.hasObservers()) {
            viewModel.unlockNextLink.observe(this) {
                // The loading state ends for both success and failure.
                loadFinished()
                val response = it.getOrNull()
                if (response == null) {
                    // Clearing the flag lets the next progress tick or the completion callback
                    // send the request again.
                    isUnlock = false
                    it.exceptionOrNull().apply { ResponseHandler.getFailureTips(this).showToast() }
                    return@observe
                }
                logD("解锁成功")
                isUnlocked = true
                EventBus.getDefault().post(DataEvent(4000, currentIndex))
                // If the video already ended, this jumps now. Otherwise onAutoComplete jumps when
                // the video ends.
                if (isComplete) jumpLink()
            }
        }
    }

    /**
     * @param duration  当前时间的秒数
     * @param total  视频总时长 毫秒
     */

    private fun timeToProgress(duration: Int, total: Int): Int {
        // The result is seconds over total seconds as a floored percentage. For example, 30 s over
        // 120000 ms gives tr 120.00, then 0.25, then 25; 10 s over 30000 ms gives 0.33, then 33.
        val dr = BigDecimal(duration)
        val tr = BigDecimal(total).divide(BigDecimal(1000), 2, BigDecimal.ROUND_FLOOR)
        return dr.divide(tr, 2, BigDecimal.ROUND_FLOOR)
            .multiply(BigDecimal(100)).toInt()
    }

    private fun startVideoPlayer() {
        // The video id is appended as an extra query parameter, so mPlayUrl is assumed to already
        // contain a query string.
        binding.videoPlayer.setUp("${mPlayUrl}&videoId=$videoId", true, mPlayTitle)
        binding.videoPlayer.startPlayLogic()
    }

    private val callBack = object : VoiceEvaluationHelper.VoiceEvaluationCallback {
        override fun onSuccess(totalScore: String) {
            //评测成功 提交回答
            binding.loadingData.gone()
            // The recording is read from the evaluation directory under the helper's current name
            // and sent as the multipart field "file".
            val file = File(FileUtil.EVALUATION_PATH + VoiceEvaluationHelper.name)
            val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            submitInteractive(body, totalScore)
        }

        override fun onFailed(error: Int) {
            binding.loadingData.gone()
            binding.recordImg.visible()
            // The start button stays disabled, so the video cannot continue until a retried
            // recording succeeds.
            binding.videoPlayer.startButton.isEnabled = false
            "评测失败".showToast()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    /**
     * While the record button is visible, the video stays paused so the pending follow-up question
     * is not skipped.
     */
    override fun onResume() {
        super.onResume()
        //录音按钮未显示时才恢复播放
        if (binding.recordImg.visibility != View.VISIBLE)
            binding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is accessed statically, so the callback is cleared here to stop results from
        // reaching this destroyed activity.
        VoiceEvaluationHelper.setVoiceEvaluationCallback(null)
        binding.videoPlayer.release()
        binding.videoPlayer.setVideoAllCallBack(null)

    }

    /**
     * 解析互动题
     */
    fun saveQuestion(questions: MutableList<Question>, position: Int) {
        // The link, questions and chosen question are stored in Tool so the screen opened by
        // linkJumpActivity can read them, as onCreate reads them here. Type "3" with follow-up
        // type "1" is answered in place by recording, and every other question opens another
        // screen.
        lifecycleScope.launch {
            Tool.setLink(link)
            Tool.setQuestions(questions)
            val question = questions[position]
            questionId = question.id
            Tool.setQuestion(question)
            if (question.type == "3" && question.followUpQuestionType == "1") {
                followUpContent = question.followUpContent
                binding.videoPlayer.onVideoPause()
                //显示跟读
                binding.recordImg.visible()
                binding.videoPlayer.startButton.isEnabled = false
            } else {
                PopfoxClickListener.linkJumpActivity(lessonId, levelId, noId)
            }
        }
    }

    fun loadUnlockNextLink() {
        // The flag is set before the request so the progress listener does not resend it on every
        // tick.
        isUnlock = true
        viewModel.unlockNextLink(link.id, lessonId, levelId, noId)
    }

    private fun handleScore() {
        if (isChinese) {
            val rules = config?.voiceJudgingRules?.first { it.type == "2" } as List<ConfigModel.Rule>
            if (!rules.isNullOrEmpty()) {
            }
        }
    }

}
