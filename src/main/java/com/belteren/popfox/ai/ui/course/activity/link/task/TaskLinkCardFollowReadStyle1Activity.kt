/*
 * Runs a follow-read card task: it shows the question image, plays the prompt audio, records the
 * learner reading the follow-up text through VoiceEvaluationHelper, and turns the score into stars
 * before completing the task. onCreate loads the question from Tool.question, and loadResource or
 * observePlayerUrl start playback. When playback ends, or when there is no audio, recording can
 * start by itself if whenTheInteractionStarted is "1". The recording ends through the animation
 * button or startStopRun, and callBack then reports success or failure. isRecord is the shared
 * flag that keeps a second recording from starting and tells each stop path whether anything is
 * being recorded.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkCardFollowReadStyle1Binding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.requestWriteRecordAudioPermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.helper.VoiceEvaluationHelper
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.math.BigDecimal

@AndroidEntryPoint
class TaskLinkCardFollowReadStyle1Activity : TaskLinkBaseActivity() {

    companion object {
        const val EXTRA_REWARD: String = "reward"
        const val EXTRA_JIGSAW_PUZZLE_ID: String = "jigsawPuzzleId"
        const val EXTRA_TASK_ID: String = "taskId"

        /**
         * Sets FLAG_ACTIVITY_NEW_TASK, so the context passed in may be a non-Activity context.
         */
        fun start(context: Context, reward: Int, jigsawPuzzleId: String, taskId: String) {
            val intent = Intent(context, TaskLinkCardFollowReadStyle1Activity::class.java)
            intent.putExtra(EXTRA_REWARD, reward)
            intent.putExtra(EXTRA_JIGSAW_PUZZLE_ID, jigsawPuzzleId)
            intent.putExtra(EXTRA_TASK_ID, taskId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLinkCardFollowReadStyle1Binding

    /**
     * Set by startFollowRead. stopFollowRead compares the elapsed time against
     * RECORD_MIN_INTERVAL_TIME.
     */
    private var startTime: Long = 0
    private var intervalTime: Long = 0
    /**
     * True from startFollowRead until a stop, pause or evaluation result. Every start path checks
     * it, so a second evaluation is never started while one is running.
     */
    var isRecord: Boolean = false

    private val errorViewModel: ErrorViewModel by viewModels()

    private lateinit var question: Question
    private var mPlayUrl: String = ""
    private var followUpContent: String = ""
    /**
     * Only a default: onCreate replaces it with the question's own value before any evaluation
     * starts.
     */
    private var evaluationQuestionType: String = "read_sentence"
    private var isChinese: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkCardFollowReadStyle1Binding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        // Copies the launch extras into the base-class fields mReward, mJigsawPuzzleId and
        // mTaskId.
        if (intent != null) {
            mReward = intent.getIntExtra(EXTRA_REWARD, 0)
            mJigsawPuzzleId = intent.getStringExtra(EXTRA_JIGSAW_PUZZLE_ID).toString()
            mTaskId = intent.getStringExtra(EXTRA_TASK_ID).toString()
        }
        // Precondition: Tool.question must be set before launch, or the !! throws here.
        question = Tool.question!!
        // Evaluation type "2" marks Chinese. The flag also selects the judging rule type in
        // handleStars.
        isChinese = question.evaluationType == "2"
        followUpContent = question.followUpContent
        evaluationQuestionType = question.evaluationQuestionType

        binding.linkTemplateBack.setOnClickListener {
            finish()
        }
        binding.linkAudio.setOnClickListener {
            // Debounced, so a fast double tap cannot start two evaluations.
            if (GlobalUtil.isBookFastDoubleClick()) {
                return@setOnClickListener
            }
            if (!isRecord) {
                requestWriteRecordAudioPermission(this) {
                    startFollowRead()
                }
            }
        }
        binding.linkAnim.setOnClickListener {
            if (GlobalUtil.isBookFastDoubleClick()) {
                return@setOnClickListener
            }
            stopFollowRead()
        }

        // Toggles the prompt audio. Resuming also hides the replay hand and pauses againPlayer, so
        // only one audio plays at a time.
        binding.linkTitleAudio.setOnClickListener {
            iMediaPlayer?.run {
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

        initMediaPlayer()
        loadFinished()
        // Prefers the locally cached image. A blank result falls back to the remote questionImage
        // address.
        loadLocalResource(question.questionImageInfo.id) { url ->
            if (url.isNotBlank()) {
                binding.linkImg.load(url, R.drawable.ic_placeholder_img_4_3)
            } else {
                binding.linkImg.load(
                    question.questionImage,
                    R.drawable.ic_placeholder_img_4_3
                )
            }
        }
        loadResource()
    }

    override fun startOpenRun() {
        super.startOpenRun()
        // The same isRecord guard as the button, so an automatic start never overlaps a recording
        // already running.
        if (!isRecord) {
            requestWriteRecordAudioPermission(this) {
                startFollowRead()
            }
        }
    }

    override fun startStopRun() {
        super.startStopRun()
        if (isRecord) {
            stopFollowRead()
        }
    }

    override fun onPause() {
        super.onPause()
        isRecord = false
        removeStopRun()
        stopRecordAnim()
        VoiceEvaluationHelper.cancelEvaluating()
    }

    /**
     * Same playback handling as in loadResource, but for a URL delivered to this override.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        mPlayUrl = url
        startAudioPlayer(mPlayUrl) { state, player ->
            // state 1: player is prepared; anything else: playback ended
            if (state == 1) {
                player.start()
                startPlayerAnimation()
                whenTheInteractionStarted()
            } else {
                stopPlayerAnimation()
                // Only the value "1" makes the end of playback start recording by itself. Blank or
                // other values leave recording to the learner.
                if (question.whenTheInteractionStarted.isNotBlank()) {
                    if (question.whenTheInteractionStarted == "1") {
                        if (!isRecord) {
                            requestWriteRecordAudioPermission(this) {
                                startFollowRead()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadResource() {
        // With no audio id, the title audio button is hidden and the auto-start rule is applied at
        // once.
        if (question.questionAudioFile.id.isNotBlank()) {
            binding.linkTitleAudio.visible()
            loadLocalResource(question.questionAudioFile.id) { url ->
                if (url.isNotBlank()) {
                    loadFinished()
                    mPlayUrl = url
                    startAudioPlayer(mPlayUrl) { state, player ->
                        if (state == 1) {
                            player.start()
                            startPlayerAnimation()
                            whenTheInteractionStarted()
                        } else {
                            stopPlayerAnimation()
                            if (question.whenTheInteractionStarted.isNotBlank()) {
                                if (question.whenTheInteractionStarted == "1") {
                                    if (!isRecord) {
                                        requestWriteRecordAudioPermission(this) {
                                            startFollowRead()
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    startLoading()
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        } else {
            binding.linkTitleAudio.gone()
            if (question.whenTheInteractionStarted.isNotBlank()) {
                if (question.whenTheInteractionStarted == "1") {
                    if (!isRecord) {
                        requestWriteRecordAudioPermission(this) {
                            startFollowRead()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the evaluation error code to the error report endpoint under the "errorMessage" key,
     * prefixed with the speech engine vendor's name.
     */
    private fun loadReportError(errorCode: Int) {
        val map = HashMap<String, Any>()
        map["errorMessage"] = "科大讯飞：${errorCode}"
        errorViewModel.asyncReportError(map)
    }

    /**
     * 处理评测数据
     * @param score 评测分数
     */
    private fun handleStars(score: String): Int {
        // If there is no config, the result is 1 star. Otherwise the first rule whose score
        // threshold is at or above the score decides the stars. The rules must therefore be in
        // ascending order. Example: with thresholds 60→1, 80→2, 100→3, a score of "75" fails 60,
        // matches 80 and gives 2. If no rule type or threshold matches, first() throws. A score
        // string that is not numeric makes BigDecimal throw.
        val configModel: ConfigModel = Tool.configModel ?: return 1
        val voiceJudgingRulesModel: ConfigModel.VoiceJudgingRules =
            configModel.voiceJudgingRules.first { it.type == if (isChinese) "2" else "1" }
        val targetRule = voiceJudgingRulesModel.rules.first {
            BigDecimal(score) <= BigDecimal(it.score)
        }
        return targetRule.star
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the helper callback so that a late result does not reach this destroyed activity.
        VoiceEvaluationHelper.setVoiceEvaluationCallback(null)
    }

    private val callBack: VoiceEvaluationHelper.VoiceEvaluationCallback =
        object : VoiceEvaluationHelper.VoiceEvaluationCallback {
            override fun onSuccess(totalScore: String) {
                logD("=================totalScore:$totalScore========================")
                isRecord = false
                stopRecordAnim()
                removeStopRun()
                intervalTime = System.currentTimeMillis() - startTime
                stars = handleStars(totalScore)
                // A zero-star result gets one retry dialog only. The next zero result, with
                // isFirstError already false, is raised to 1 star and the task completes.
                if (stars == 0) {
                    if (isFirstError) {
                        isFirstError = false
                        showAnimDialog()
                        return
                    }
                    stars = 1
                }

                loadMissionAccomplished()
            }

            // A failure is reported, and the task still completes with 1 star, so the learner is
            // never stuck on an engine error.
            override fun onFailed(error: Int) {
                loadReportError(error)
                loadFinished()
                isRecord = false
                stopRecordAnim()
                removeStopRun()
                stars = 1
                loadMissionAccomplished()
            }
        }


    private fun startRecordAnim() {
        binding.linkAudio.gone()
        binding.linkAnim.visible()
        binding.linkAnim.playAnimation()
    }

    /**
     * Undoes startRecordAnim: the record button comes back and the animation view is cleared and
     * hidden.
     */
    private fun stopRecordAnim() {
        binding.linkAudio.visible()
        binding.linkAnim.clearAnimation()
        binding.linkAnim.removeAllAnimatorListeners()
        binding.linkAnim.gone()
    }


    /**
     * Order of steps: the state flag and run scheduling come first, then the prompt audio is
     * paused so it does not play over the recording. Next the timer starts, and only then is the
     * engine set up and started.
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

        // The close and interruption times are stored in seconds and passed as millisecond
        // strings, for example interactiveCloseTime 10 becomes "10000".
        VoiceEvaluationHelper.initParams(
            isChinese,
            (question.interactiveCloseTime * 1000L).toString(),
            evaluationQuestionType,
            (question.maximumInterruptionTime * 1000L).toString(),
        )
        VoiceEvaluationHelper.startEvaluating(followUpContent)
        // The callback is set again on every start because onDestroy clears it.
        VoiceEvaluationHelper.setVoiceEvaluationCallback(callBack)
    }

    private fun stopFollowRead() {
        isRecord = false
        removeStopRun()
        stopRecordAnim()
        intervalTime = System.currentTimeMillis() - startTime
        // Recordings shorter than RECORD_MIN_INTERVAL_TIME show a toast and are cancelled instead
        // of stopped.
        if (intervalTime < RECORD_MIN_INTERVAL_TIME) {
            "录音时间太短".showToast()
            VoiceEvaluationHelper.cancelEvaluating()
        } else {
            VoiceEvaluationHelper.stopEvaluating()
        }
    }

    /**
     * Shows the animated hand again and replays the "again" audio so the learner can retry.
     */
    @Throws(IOException::class)
    override fun followReadAgain() {
        binding.linkHand.visible()
        binding.linkHand.startAnimation(translateAnimation)

        playerAgainAudio()
    }


    /**
     * Removes the hand prompt and pauses the replay audio. It is called before the prompt audio
     * plays and before recording starts.
     */
    private fun hideHand() {
        binding.linkHand.gone()
        binding.linkHand.clearAnimation()
        againPlayer?.pause()
    }
}
