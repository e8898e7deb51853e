/*
 * Runs a card follow-read exercise: it shows the question's image, plays its prompt audio, records
 * the learner reading followUpContent aloud, scores the recording through VoiceEvaluationHelper
 * and turns the score into stars. onCreate reads the ids from the intent and the current link and
 * question from Tool. Then loadResource or observePlayerUrl plays the prompt, and the end of that
 * playback can start recording by itself. startFollowRead and stopFollowRead bracket one
 * recording, and callBack takes the result, unlocks the next link, submits the file and shows the
 * result dialog. isRecord is the shared flag the start paths check, so a second recording is not
 * started while one runs.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkCardFollowReadStyle1Binding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.requestWriteRecordAudioPermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.gone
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException
import java.math.BigDecimal

/**
 * 卡片跟读 - 类型1
 */
@AndroidEntryPoint
class LinkCardFollowReadStyle1Activity : Hilt_LinkCardFollowReadStyle1Activity() {

    private val viewModel by viewModels<LinksViewModel>()
    private val errorViewModel by viewModels<ErrorViewModel>()

    private lateinit var binding: ActivityLinkCardFollowReadStyle1Binding
    private lateinit var link: Link
    lateinit var question: Question
    /**
     * Holds the prompt audio address last handed to startAudioPlayer, whether a local path or a
     * URL from observePlayerUrl.
     */
    private var mPlayUrl: String = ""
    private var followUpContent = ""
    /**
     * Default only; onCreate always replaces it with question.evaluationQuestionType before any
     * recording can start.
     */
    private var evaluationQuestionType = "read_sentence"
    /**
     * Both are wall-clock milliseconds; intervalTime is measured from startTime when a recording
     * stops or a result arrives.
     */
    private var startTime: Long = 0
    private var intervalTime: Long = 0
    private var lessonId = ""
    private var levelId = ""
    private var noId = ""
    /**
     * True when question.evaluationType is "2"; it selects the evaluation language and the rule
     * set in handleStars.
     */
    private var isChinese = true
    /**
     * Kept as the raw string from the evaluator because asyncSubmitInteractive parses it into a
     * BigDecimal later.
     */
    private var mTotalScore = ""
    var isRecord = false
    private val callBack = object : VoiceEvaluationHelper.VoiceEvaluationCallback {

        // The first zero-star result only shows the dialog, with no unlock or upload, so the
        // learner can retry; a later zero is raised to one star and submitted.
        override fun onSuccess(totalScore: String) {
            mTotalScore = totalScore
            logD("=================totalScore:$totalScore========================")
            isRecord = false
            stopRecordAnim()
            removeStopRun()
            intervalTime = System.currentTimeMillis() - startTime
            stars = handleStars(totalScore)
            if (stars == 0) {
                if (isFirstError) {
                    isFirstError = false
                    showAnimDialog()
                    return
                } else {
                    stars = 1
                }
            }
            // The recording is read from FileUtil.EVALUATION_PATH joined with
            // VoiceEvaluationHelper.name, so the helper's current name must still point at this
            // take.
            val file =
                File(FileUtil.EVALUATION_PATH + VoiceEvaluationHelper.name)
            val requestBody: RequestBody =
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val listData = MultipartBody.Part.createFormData("file", file.name, requestBody)
            loadAsyncUnlockNextLink()
            asyncSubmitInteractive(listData)
            showAnimDialog()
        }

        // An evaluation failure still counts as a pass: the error code is reported, one star is
        // given and the next link is unlocked, but nothing is uploaded.
        override fun onFailed(error: Int) {
            loadReportError(error)
            loadFinished()
            isRecord = false
            stopRecordAnim()
            removeStopRun()
            stars = 1
            loadAsyncUnlockNextLink()
            showAnimDialog()
        }
    }

    companion object {
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-activity Context.
         */
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val intent = Intent(context, LinkCardFollowReadStyle1Activity::class.java)
            intent.putExtra(EXTRA_LESSON_ID, lessonId)
            intent.putExtra(EXTRA_LEVEL_ID, levelId)
            intent.putExtra(EXTRA_NO_ID, noId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkCardFollowReadStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        intent?.apply {
            // A missing extra turns into the text "null" here, because toString is called on a
            // null String.
            lessonId = intent.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = intent.getStringExtra(EXTRA_NO_ID).toString()
        }
        // Tool.link and Tool.question must be set before launch; the !! throws
        // NullPointerException otherwise.
        link = Tool.link!!
        question = Tool.question!!
        isChinese = question.evaluationType == "2"
        followUpContent = question.followUpContent
        evaluationQuestionType = question.evaluationQuestionType
        binding.apply {
            linkTemplateBack.setOnClickListener {
                finish()
            }
            linkAudio.setOnClickListener {
                if (GlobalUtil.isBookFastDoubleClick()) return@setOnClickListener
                if (!isRecord) requestWriteRecordAudioPermission(this@LinkCardFollowReadStyle1Activity) { startFollowRead() }
            }
            linkAnim.setOnClickListener {
                if (GlobalUtil.isBookFastDoubleClick()) return@setOnClickListener
                stopFollowRead()
            }
            linkTitleAudio.setOnClickListener {
                // Toggles the prompt audio; if iMediaPlayer is null the tap does nothing.
                iMediaPlayer?.apply {
                    if (isPlaying) {
                        pause()
                        stopPlayerAnimation()
                    } else {
                        hideHand()
                        start()
                        startPlayerAnimation()
                    }
                }
            }
        }
        initMediaPlayer()
        loadFinished()
        // Prefers the locally stored copy of the question image and falls back to
        // question.questionImage when no local path is returned.
        loadLocalResource(question.questionImageInfo.id) {
            // 有图
            if (it.isNotBlank()) {
                binding.linkImg.load(it, R.drawable.ic_placeholder_img_4_3)
            } else {
                binding.linkImg.load(question.questionImage, R.drawable.ic_placeholder_img_4_3)
            }
        }
        // Plays the prompt now when there is no title audio, the link type is "1" or
        // Tool.isTitlePlayer() is true; otherwise titlePlayerComplete starts it once type 1
        // arrives.
        if (link.titleInfo.id.isBlank() || link.type == "1" || Tool.isTitlePlayer()) {
            loadResource()
        }
    }

    override fun startOpenRun() {
        super.startOpenRun()
        if (!isRecord) requestWriteRecordAudioPermission(this@LinkCardFollowReadStyle1Activity) { startFollowRead() }
    }

    override fun startStopRun() {
        super.startStopRun()
        if (isRecord) stopFollowRead()
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) loadResource()
    }

    /**
     * Leaving the screen ends the recording state and cancels evaluation, so a half-finished take
     * produces no submission.
     */
    override fun onPause() {
        super.onPause()
        isRecord = false
        removeStopRun()
        stopRecordAnim()
        VoiceEvaluationHelper.cancelEvaluating()
    }

    /**
     * Repeats the local-file branch of loadResource for an address delivered here, so changes to
     * playback or auto-start belong in both places.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        mPlayUrl = url
        startAudioPlayer(url) { mode, mediaPlayer ->
            // 正常
            if (mode == 1) {
                mediaPlayer.start()
                startPlayerAnimation()
                whenTheInteractionStarted()
            } else { // 播放完成或错误回调
                stopPlayerAnimation()
                if (question.whenTheInteractionStarted.isNotBlank()
                    && question.whenTheInteractionStarted == "1" && !isRecord) {
                    // Waits 500 ms only while resumed, then checks isRecord again so a recording
                    // the learner started during the wait is not started twice.
                    lifecycleScope.launchWhenResumed {
                        delay(500)
                        if (!isRecord) requestWriteRecordAudioPermission(this@LinkCardFollowReadStyle1Activity) { startFollowRead() }
                    }
                }
            }
        }
    }

    /**
     * With a question audio id it looks for a local file and plays it; with no local file it shows
     * loading and calls loadFileInfo; with no audio it hides the button and may start recording
     * straight away.
     */
    private fun loadResource() {
        if (question.questionAudioFile.id.isNotBlank()) { // 有音频
            binding.linkTitleAudio.visible()
            loadLocalResource(question.questionAudioFile.id) {
                if (it.isNotBlank()) { // 有本地地址
                    loadFinished()
                    mPlayUrl = it
                    startAudioPlayer(mPlayUrl) { mode, mediaPlayer ->
                        // 正常
                        if (mode == 1) {
                            mediaPlayer.start()
                            startPlayerAnimation()
                            whenTheInteractionStarted()
                        } else { // 播放完成或错误回调
                            stopPlayerAnimation()
                            if (question.whenTheInteractionStarted.isNotBlank()
                                && question.whenTheInteractionStarted == "1" && !isRecord) {
                                lifecycleScope.launchWhenResumed {
                                    delay(500)
                                    if (!isRecord) requestWriteRecordAudioPermission(this@LinkCardFollowReadStyle1Activity) { startFollowRead() }
                                }
                            }
                        }
                    }
                } else { // 没有本地地址
                    startLoading()
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        } else { // 无音频
            binding.linkTitleAudio.gone()
            if (question.whenTheInteractionStarted.isNotBlank()
                && question.whenTheInteractionStarted == "1" && !isRecord) {
                // In the no-audio case recording starts 500 ms after the screen opens when
                // whenTheInteractionStarted is "1".
                lifecycleScope.launch {
                    delay(500)
                    requestWriteRecordAudioPermission(this@LinkCardFollowReadStyle1Activity) { startFollowRead() }
                }
            }
        }
    }

    private fun loadReportError(errorCode: Int) {
        val map = HashMap<String, Any>()
        map["errorMessage"] = "科大讯飞：$errorCode"
        errorViewModel.asyncReportError(map)
    }

    /**
     * Runs in GlobalScope, so the upload is not tied to this activity's lifecycle and continues
     * after finish().
     */
    private fun asyncSubmitInteractive(file: MultipartBody.Part) {
        GlobalScope.launch {
            val answer = InteractiveRecordRequest.Answer().apply {
                // A score string that is not numeric makes this BigDecimal constructor throw
                // NumberFormatException inside the coroutine.
                this.score = BigDecimal(mTotalScore)
                this.stars = this@LinkCardFollowReadStyle1Activity.stars
                this.type = "1"
                // Milliseconds to whole seconds, half up: 2499 ms gives 2, 2500 ms gives 3.
                this.seconds = intervalTime.toBigDecimal().divide(BigDecimal(1000))
                    .setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
            }
            // The body carries the intent's levelId and noId, while the call's levelId argument is
            // link.id.
            val request = InteractiveRecordRequest(answer, levelId, noId)
            viewModel.asyncSubmitInteractive(
                file = file,
                lessonId = lessonId,
                levelId = link.id,
                questionId = question.id,
                body = request
            )
        }
    }

    /**
     * 处理星级
     */
    private fun handleStars(score: String): Int {
        // Stays 1 when Tool.configModel is null.
        var star = 1
        Tool.configModel?.apply {
            // Picks the rule set with type "2" for Chinese and "1" otherwise; first throws
            // NoSuchElementException if that set or a matching rule is absent.
            val selectRules = voiceJudgingRules.first { it.type == (if (isChinese) "2" else "1") }
            // Rules are tried in list order and the first whose score is at least the result wins:
            // with thresholds 60, 80 and 100 giving 1, 2 and 3 stars, a score of 75 matches 80 and
            // gives 2.
            val selectRule = selectRules.rules.first {
                score.toBigDecimal() <= it.score.toBigDecimal()
            }
            star = selectRule.star
        }
        return star
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the helper's callback so it no longer refers to this activity.
        VoiceEvaluationHelper.setVoiceEvaluationCallback(null)
    }

    private fun startRecordAnim() = binding.apply {
        linkAudio.gone()
        linkAnim.visible()
        linkAnim.playAnimation()
    }

    private fun stopRecordAnim() = binding.apply {
        linkAudio.visible()
        linkAnim.clearAnimation()
        linkAnim.removeAllAnimatorListeners()
        linkAnim.gone()
    }

    /**
     * Pauses the prompt audio and hides the hint before recording. It calls removeOpenRun and
     * postStopRun, and the evaluator parameters come from the question each time.
     */
    fun startFollowRead() {
        hideHand()
        isRecord = true
        removeOpenRun()
        postStopRun()
        iMediaPlayer?.pause()
        stopPlayerAnimation()
        startTime = System.currentTimeMillis()
        startRecordAnim()
        logD("evaluationQuestionType:$evaluationQuestionType ,followUpContent:$followUpContent")
        VoiceEvaluationHelper.initParams(
            isChinese = isChinese,
            timeout = (question.interactiveCloseTime * 1000L).toString(),
            category = evaluationQuestionType,
            vadEos = (question.maximumInterruptionTime * 1000L).toString()
        )
        VoiceEvaluationHelper.startEvaluating(followUpContent)
        VoiceEvaluationHelper.setVoiceEvaluationCallback(callBack)
    }

    private fun stopFollowRead() {
        isRecord = false
        removeStopRun()
        stopRecordAnim()
        intervalTime = System.currentTimeMillis() - startTime
        // A take shorter than RECORD_MIN_INTERVAL_TIME is cancelled with a toast; otherwise
        // stopEvaluating lets the evaluator finish and answer through callBack.
        if (intervalTime < RECORD_MIN_INTERVAL_TIME) {
            "录音时间太短".showToast()
            VoiceEvaluationHelper.cancelEvaluating()
            return
        } else {
            VoiceEvaluationHelper.stopEvaluating()
        }
    }

    @Throws(IOException::class)
    override fun followReadAgain() {
        binding.linkHand.visible()
        binding.linkHand.startAnimation(translateAnimation)
        playerAgainAudio()
    }

    /**
     * Also pauses againPlayer so the retry prompt does not keep playing over a new recording or
     * prompt playback.
     */
    private fun hideHand() {
        binding.linkHand.gone()
        binding.linkHand.clearAnimation()
        againPlayer?.pause()
    }
}
