/*
 * Runs one follow-read card. It shows a question image, can play the prompt audio, records the
 * learner reading the follow-up text, scores it through VoiceEvaluationHelper and submits the
 * recording with a star count. Lesson, level and number ids come from the intent, while link and
 * question come from Tool. Prompt audio loads after the title player finishes, or at once in some
 * cases, and its completion can start recording by itself. isRecord and startTime track the
 * recording, and the evaluation callback turns the score into stars and either uploads the file or
 * reports the error.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityPortLinkCardFollowReadStyle1Binding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.requestWriteRecordAudioPermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.helper.VoiceEvaluationHelper
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class PortLinkCardFollowReadStyle1Activity : Hilt_PortLinkCardFollowReadStyle1Activity() {
    private lateinit var binding: ActivityPortLinkCardFollowReadStyle1Binding
    val viewModel: LinksViewModel by viewModels()
    val errorViewModel: ErrorViewModel by viewModels()

    var link: Link? = null
    var question: Question? = null
    private var mPlayUrl = ""

    private var followUpContent = ""
    private var evaluationQuestionType = "read_sentence"

    var lessonId = ""
    var levelId = ""
    var noId = ""

    private var isChinese = true

    private var startTime: Long = 0 // 跟读开始录制时间
    /**
     * Set in stopFollowRead and set again in onSuccess, so the value submitted runs from startTime
     * to the moment the score arrives.
     */
    var intervalTime: Long = 0 // 时间间隔
    /**
     * Guards every start path so a second tap, open run or auto-start does not begin another
     * evaluation while one is running.
     */
    var isRecord = false // 正在录音
    /**
     * Later parsed with toBigDecimal at submit time, so it must hold a numeric score.
     */
    var mTotalScore = ""//评分

    /**
     * Registered with VoiceEvaluationHelper in startFollowRead and cleared in onDestroy; both
     * branches reset the recording UI before going on.
     */
    private val callBack = object : VoiceEvaluationHelper.VoiceEvaluationCallback {
        override fun onSuccess(totalScore: String) {
            mTotalScore = totalScore
            logD("=================totalScore:${totalScore}========================")
            isRecord = false
            stopRecordAnim()
            removeStopRun()
            intervalTime = System.currentTimeMillis() - startTime
            // A zero-star result is forgiven once: the first time the hand hint is shown and
            // nothing is submitted, so the learner can retry; after that zero is raised to one
            // star and submitted.
            stars = handleStars(totalScore)
            if (stars == 0) {
                if (isFirstError) {
                    isFirstError = false
                    showHand()
                    return
                } else {
                    stars = 1
                }
            }

            // 上传服务器查看是否成功
            val file = File(FileUtil.EVALUATION_PATH + VoiceEvaluationHelper.name)
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body =
                MultipartBody.Part.createFormData("file", file.name, requestFile)

            // The next link is unlocked before the upload starts, so progress does not wait on the
            // submit request.
            loadAsyncUnlockNextLink()
            asyncSubmitInteractive(body)
        }

        // A failed evaluation still counts as one star and unlocks the next link, but no recording
        // is uploaded; only the error code is reported.
        override fun onFailed(error: Int) {
            loadReportError(error)
            loadFinished()
            isRecord = false
            stopRecordAnim()
            removeStopRun()
            stars = 1
            loadAsyncUnlockNextLink()
            showPortSubmitLoading()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPortLinkCardFollowReadStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()

        // 获取参数
        intent?.let {
            // A missing extra gives null, and toString turns it into the text "null" rather than
            // an empty string.
            lessonId = it.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = it.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = it.getStringExtra(EXTRA_NO_ID).toString()
        }
        link = Tool.getLink()
        question = Tool.getQuestion()

        initMediaPlayer()
        loadFinished()

        question?.let {
            // Evaluation type "2" selects Chinese scoring; this flag also picks the rule set in
            // handleStars.
            isChinese = it.evaluationType == "2"
            followUpContent = it.followUpContent
            evaluationQuestionType = it.evaluationQuestionType
            // A cached local image is preferred; a blank path falls back to the remote
            // questionImage, with the same placeholder in both cases.
            loadLocalResource(it.questionImageInfo.id) { path ->
                if (path.isNotBlank()) {
                    binding.linkImg.load(path, R.drawable.ic_placeholder_img_4_3)
                } else {
                    binding.linkImg.load(it.questionImage, R.drawable.ic_placeholder_img_4_3)
                }
            }
        }

        binding.linkAudio.setOnClickListener {
            if (GlobalUtil.isBookFastDoubleClick()) return@setOnClickListener
            // Recording needs the audio permission, and startFollowRead only runs once it is
            // granted.
            if (!isRecord) {
                requestWriteRecordAudioPermission(this@PortLinkCardFollowReadStyle1Activity) {
                    startFollowRead()
                }
            }
        }

        // linkAnim is visible only while recording (see startRecordAnim), so tapping it acts as
        // the stop button.
        binding.linkAnim.setOnClickListener {
            if (GlobalUtil.isBookFastDoubleClick()) return@setOnClickListener
            stopFollowRead()
        }

        // Toggles the prompt audio; resuming it also hides the retry hand.
        binding.linkTitleAudio.setOnClickListener {
            iMediaPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                    stopPlayerAnimation()
                } else {
                    hideHand()
                    it.start()
                    startPlayerAnimation()
                }
            }
        }

        if (link != null) {
            // The prompt loads at once when there is no title audio, the link type is "1", or Tool
            // says the title player has already run; otherwise it waits for titlePlayerComplete
            // with type 1.
            if (link!!.titleInfo.id.isBlank() || link!!.type == "1" || Tool.isTitlePlayer()) {
                loadResource()
            }
        }
    }


    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Only type 1 starts the prompt; other types are left to the superclass.
        if (type == 1) {
            loadResource()
        }
    }


    override fun startOpenRun() {
        super.startOpenRun()
        // Checks isRecord so an open run arriving during a recording does not restart it.
        if (!isRecord) {
            requestWriteRecordAudioPermission(this@PortLinkCardFollowReadStyle1Activity) {
                startFollowRead()
            }
        }
    }


    override fun startStopRun() {
        super.startStopRun()
        // Stops only a recording in progress; the stop run is also removed when recording ends, so
        // normally it does not fire late.
        if (isRecord) {
            stopFollowRead()
        }
    }

    /**
     * Leaving the screen cancels the evaluation instead of stopping it, so no score or upload
     * follows a pause.
     */
    override fun onPause() {
        super.onPause()
        isRecord = false
        removeStopRun()
        stopRecordAnim()
        VoiceEvaluationHelper.cancelEvaluating()
    }


    /**
     * Receives a playable URL and gives it the same play and completion handling as the local-file
     * path in loadResource.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        question?.let { question ->
            mPlayUrl = url
            startAudioPlayer(mPlayUrl) { mode, mp ->
                if (mode == 1) {
                    mp.start()
                    startPlayerAnimation() //播放动画
                    whenTheInteractionStarted()
                } else {
                    stopPlayerAnimation()
                    // Auto-start needs whenTheInteractionStarted to be "1" and no recording
                    // running; other modes only stop the player animation.
                    if (question.whenTheInteractionStarted.isNotBlank() && question.whenTheInteractionStarted == "1" && !isRecord) {
                        // launchWhenResumed holds the delayed start while the screen is paused,
                        // and isRecord is checked again after the 500 ms delay because the learner
                        // may have started recording meanwhile.
                        lifecycleScope.launchWhenResumed {
                            delay(500)
                            if (!isRecord) requestWriteRecordAudioPermission(this@PortLinkCardFollowReadStyle1Activity) {
                                startFollowRead()
                            }
                        }
                    }
                }
            }
        }
    }


    private fun loadResource() {
        question?.let { question ->
            val isAudioPlayer = question.questionAudioFile.id.isNotBlank()
            if (isAudioPlayer) {
                binding.linkTitleAudio.visible()
                loadLocalResource(question.questionAudioFile.id) {
                    if (it.isNotBlank()) {
                        loadFinished()
                        mPlayUrl = it
                        startAudioPlayer(mPlayUrl) { mode, mp ->
                            if (mode == 1) {
                                mp.start()
                                startPlayerAnimation() //播放动画
                                whenTheInteractionStarted()
                            } else {
                                stopPlayerAnimation()
                                if (question.whenTheInteractionStarted.isNotBlank() && question.whenTheInteractionStarted == "1" && !isRecord) {
                                    lifecycleScope.launchWhenResumed {
                                        delay(500)
                                        if (!isRecord) requestWriteRecordAudioPermission(this@PortLinkCardFollowReadStyle1Activity) {
                                            startFollowRead()
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // No local copy exists, so the file info is requested and loading is shown
                        // until it returns.
                        startLoading()
                        loadFileInfo(question.questionAudioFile.id)
                    }
                }
            } else {
                binding.linkTitleAudio.gone()
                // With no prompt audio, auto-start waits 500 ms and then asks for permission, with
                // no resume check and no second isRecord check.
                if (question.whenTheInteractionStarted.isNotBlank() && question.whenTheInteractionStarted == "1" && !isRecord) {
                    lifecycleScope.launch {
                        delay(500)
                        requestWriteRecordAudioPermission(this@PortLinkCardFollowReadStyle1Activity) {
                            startFollowRead()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the numeric error code from the evaluator is sent, inside a fixed message prefix.
     */
    private fun loadReportError(errorCode: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                val map = hashMapOf<String, Any>()
                map["errorMessage"] = "科大讯飞：$errorCode"
                errorViewModel.asyncReportError(map)
            }
        }
    }

    // 跟读后提交
    private fun asyncSubmitInteractive(part: MultipartBody.Part) {
        // The answer is built on the main thread because it reads activity fields such as stars,
        // intervalTime and mTotalScore.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                val answer = InteractiveRecordRequest.Answer().apply {
                    this.score = mTotalScore.toBigDecimal()
                    this.stars = this@PortLinkCardFollowReadStyle1Activity.stars
                    this.type = "1"
                    // Milliseconds are rounded half-up to whole seconds, for example 2499 ms gives
                    // 2.499 and then 2, while 2500 ms gives 2.5 and then 3.
                    this.seconds =
                        BigDecimal(intervalTime).divide(BigDecimal(1000))
                            .setScale(0, BigDecimal.ROUND_HALF_UP)
                            .toLong()
                }
                val recordRequest = InteractiveRecordRequest(answer, levelId, noId)

                viewModel.asyncSubmitInteractive(
                    part,
                    lessonId,
                    link?.id ?: "",
                    question?.id ?: "",
                    recordRequest
                )
                showPortSubmitLoading()
            }
        }
    }


    /**
     * Starts at one star when no config is loaded. Otherwise it takes the first rule set whose
     * type matches the language, then the first rule in list order whose score is at least the
     * given score. For example, with thresholds 60, 80 and 100 giving 1, 2 and 3 stars, a score of
     * 75 gives 2. first throws if no rule set or rule matches.
     */
    private fun handleStars(score: String): Int {
        var stars: Int = 1
        val result = Tool.getConfigModel()
        if (null != result) {
            val type = if (isChinese) "2" else "1"
            val voiceJudgingRules = result.voiceJudgingRules.first { it.type == type }
            stars = voiceJudgingRules.rules.first { score.toBigDecimal() <= it.score.toBigDecimal() }.star
        }
        return stars
    }


    override fun onDestroy() {
        super.onDestroy()
        // VoiceEvaluationHelper is used statically, so the callback is cleared to stop it calling
        // into a destroyed activity.
        VoiceEvaluationHelper.setVoiceEvaluationCallback(null)
    }


    private fun startRecordAnim() {
        binding.linkAudio.gone()
        binding.linkAnim.visible()
        binding.linkAnim.playAnimation()
    }


    /**
     * Brings back the record button and removes the animation's listeners before hiding it.
     */
    private fun stopRecordAnim() {
        binding.linkAudio.visible()
        binding.linkAnim.clearAnimation()
        binding.linkAnim.removeAllAnimatorListeners()
        binding.linkAnim.gone()
    }


    // 开始跟读
    fun startFollowRead() {
        // Does nothing without a question. Otherwise it marks recording, swaps the pending open
        // run for a stop run, pauses the prompt and records startTime before evaluation begins.
        question?.let {
            hideHand()
            isRecord = true
            removeOpenRun()
            postStopRun()
            iMediaPlayer?.pause()
            stopPlayerAnimation()

            startTime = System.currentTimeMillis()
            startRecordAnim()

            logD("evaluationQuestionType:${evaluationQuestionType} ,followUpContent:${followUpContent}")
            // The close time and maximum interruption time are multiplied by 1000 and passed as
            // strings, for example 5 becomes "5000".
            VoiceEvaluationHelper.initParams(
                isChinese,
                (it.interactiveCloseTime * 1000L).toString(),
                evaluationQuestionType,
                (it.maximumInterruptionTime * 1000L).toString()
            )

            VoiceEvaluationHelper.startEvaluating(followUpContent)
            VoiceEvaluationHelper.setVoiceEvaluationCallback(callBack)
        }
    }


    // 停止录音
    private fun stopFollowRead() {
        // Resets state before the evaluator stops, so a callback that arrives at once sees
        // isRecord already false.
        isRecord = false
        removeStopRun()
        stopRecordAnim()
        // 判断结束时间  小于录音最小时间 直接取消
        intervalTime = System.currentTimeMillis() - startTime
        // A recording shorter than RECORD_MIN_INTERVAL_TIME is cancelled with a toast, so no
        // callback score or submit follows; longer ones are stopped so the evaluator can score
        // them.
        if (intervalTime < RECORD_MIN_INTERVAL_TIME) {
            "录音时间太短".showToast()
            VoiceEvaluationHelper.cancelEvaluating()
        } else {
            VoiceEvaluationHelper.stopEvaluating()
        }
    }


    /**
     * Shown after the first zero-star attempt. It animates the hand and replays the audio through
     * playerAgainAudio.
     */
    private fun showHand() {
        binding.linkHand.visible()
        binding.linkHand.startAnimation(translateAnimation)
        playerAgainAudio()
    }

    /**
     * Also pauses againPlayer so the hint audio does not overlap a new recording or the prompt.
     */
    private fun hideHand() {
        binding.linkHand.gone()
        binding.linkHand.clearAnimation()
        againPlayer?.pause()
    }


    companion object {
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
         */
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val starter =
                Intent(context, PortLinkCardFollowReadStyle1Activity::class.java).apply {
                    putExtra(EXTRA_LESSON_ID, lessonId)
                    putExtra(EXTRA_LEVEL_ID, levelId)
                    putExtra(EXTRA_NO_ID, noId)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            context.startActivity(starter)
        }
    }
}
