/*
 * Runs a picture-book follow-read page sequence: page 0 plays its audio and then moves on by
 * itself, and every later page plays its audio and then records the child reading the page text
 * for scoring. loadResource sets up the page at currentPosition and starts its audio, either
 * directly or after the title audio finishes. The audio-completion callbacks start recording. The
 * evaluation callback turns the returned score into stars, uploads the recording and opens the
 * result dialog. Page state is kept in currentPosition and mirrored into the inherited
 * bookCurrentPosition, and the two change together.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkBookFollowReadStyle1Binding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.requestWriteRecordAudioPermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.PictureBookInfo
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
import java.math.RoundingMode
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class LinkBookFollowReadStyle1Activity : LinkBaseActivity() {

    private lateinit var binding: ActivityLinkBookFollowReadStyle1Binding

    private val viewModel: LinksViewModel by viewModels()
    private val errorViewModel: ErrorViewModel by viewModels()

    private var currentPosition = 0

    private lateinit var question: Question
    private lateinit var link: Link

    private var mPlayUrl = ""

    private var evaluationContent = ""
    private var maximumInterruptionTime = ""

    private var lessonId = ""

    private var levelId = ""
    private var noId = ""

    private var isChinese = true
    private var evaluationQuestionType = "read_sentence"

    private var isRecord = false

    private var startTime = 0L

    private var mTotalScore = ""

    private var intervalTime = 0L

    /**
     * Receives evaluation results for the page being recorded. It is registered in startFollowRead
     * and cleared in onDestroy.
     */
    private val callBack = object : VoiceEvaluationHelper.VoiceEvaluationCallback {

        override fun onSuccess(totalScore: String) {
            mTotalScore = totalScore
            logD("=================totalScore:${totalScore}========================")
            isRecord = false
            stopRecordAnim()
            removeStopRun()
            iMediaPlayer?.pause()
            stopPlayerAnimation()
            intervalTime = System.currentTimeMillis() - startTime
            // A zero-star result on the first try only opens the dialog, with no upload and no
            // unlock. A second zero-star result is raised to 1 star and submitted like any other.
            stars = handleStars(totalScore)
            if (stars == 0) {
                if (isFirstError) {
                    isFirstError = false
                    showAnimDialog()
                    return
                }
                stars = 1
            }
            // The recording is read from FileUtil.EVALUATION_PATH plus the helper's file name and
            // sent as the multipart part "file".
            val file = File(FileUtil.EVALUATION_PATH + VoiceEvaluationHelper.name)
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val videoFile = MultipartBody.Part.createFormData(
                "file",
                file.name,
                requestFile
            )
            loadAsyncUnlockNextLink()
            asyncSubmitInteractive(videoFile)
            showAnimDialog()
        }

        // A failed evaluation still awards 1 star and unlocks the next link, but it reports the
        // error code and uploads nothing.
        override fun onFailed(error: Int) {
            loadReportError(error)
            isRecord = false
            loadFinished()
            stopRecordAnim()
            removeStopRun()
            stars = 1
            loadAsyncUnlockNextLink()
            showAnimDialog()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkBookFollowReadStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()
        // A missing extra becomes the text "null" through the string template, not an empty
        // string.
        if (null != intent) {
            lessonId = "${intent.getStringExtra(EXTRA_LESSON_ID)}"
            levelId = "${intent.getStringExtra(EXTRA_LEVEL_ID)}"
            noId = "${intent.getStringExtra(EXTRA_NO_ID)}"
        }
        // Link and question must be set in Tool before this activity starts, or the non-null
        // assertions throw.
        link = Tool.link!!
        question = Tool.question!!
        isBookFollowRead = true
        binding.linkTemplateBack.setOnClickListener {
            finish()
        }
        binding.linkAudio.setOnClickListener {
            if (GlobalUtil.isBookFastDoubleClick()) {
                return@setOnClickListener
            }
            if (!isRecord) {
                requestWriteRecordAudioPermission(this@LinkBookFollowReadStyle1Activity) { startFollowRead() }
            }
        }
        binding.linkAnim.setOnClickListener {
            // Taps within RECORD_MIN_INTERVAL_TIME of the recording start are ignored, so a
            // recording can't be stopped right after it begins.
            if ((System.currentTimeMillis() - startTime) < RECORD_MIN_INTERVAL_TIME) {
                return@setOnClickListener
            }
            stopFollowRead()
        }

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
        binding.linkBookPrev.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            prevBook()
        }
        binding.linkBookNext.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            nextBook()
        }

        loadFinished()
        initMediaPlayer()
        currentPosition = 0
        bookCurrentPosition = 0
        loadResource()
    }

    /**
     * Type 1 marks the end of the title audio. That is when the page audio held back by
     * loadResource gets loaded.
     */
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            loadInitResource(question.pictureBookInfos[currentPosition])
        }
    }

    /**
     * Receives the URL when no local copy of the audio was found. It uses the same completion rule
     * as loadInitResource: page 0 moves to page 1, and other pages start recording unless a
     * recording is already running.
     */
    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        // State 1 means the player is ready to start. Any other state is treated as the end of
        // playback.
        startAudioPlayer(url) { state, player ->
            if (state == 1) {
                player.start()
                startPlayerAnimation()
            } else {
                stopPlayerAnimation()
                if (currentPosition == 0) {
                    currentPosition++
                    bookCurrentPosition++
                    loadResource()
                } else {
                    if (!isRecord) {
                        requestWriteRecordAudioPermission(this@LinkBookFollowReadStyle1Activity) { startFollowRead() }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the page has no audio id, so no playback and no automatic recording
     * follow. A blank local path falls back to loadFileInfo.
     */
    private fun loadInitResource(bookInfo: PictureBookInfo) {
        val audioFileId = bookInfo.audioFile.id
        if (audioFileId.isNotBlank()) {
            loadLocalResource(audioFileId) { path ->
                if (path.isNotBlank()) {
                    loadFinished()
                    mPlayUrl = path
                    startAudioPlayer(mPlayUrl) { state, player ->
                        if (state == 1) {
                            player.start()
                            startPlayerAnimation()
                        } else {
                            stopPlayerAnimation()
                            if (currentPosition == 0) {
                                currentPosition++
                                bookCurrentPosition++
                                loadResource()
                            } else {
                                if (!isRecord) {
                                    requestWriteRecordAudioPermission(this@LinkBookFollowReadStyle1Activity) { startFollowRead() }
                                }
                            }
                        }
                    }
                } else {
                    loadFileInfo(audioFileId)
                }
            }
        }

    }

    /**
     * Page 0 hides all recording controls and the previous button. The last page clears
     * isBookFollowRead and hides next. Previous and next only become visible once the link is
     * completed, so these buttons are what keep the position in range.
     */
    private fun loadResource() {
        if (currentPosition == 0) {
            binding.linkEmpty.gone()
            binding.linkAudioBg.gone()
            binding.linkAudio.gone()
            binding.linkAnim.gone()
            binding.linkBookPrev.gone()
        } else {
            binding.linkAudioBg.visible()
            binding.linkEmpty.visible()
            binding.linkAudio.visible()
            if (link.completed) {
                binding.linkBookPrev.visible()
            }
        }
        val bookInfo = question.pictureBookInfos[currentPosition]
        if (currentPosition == (question.pictureBookInfos.size - 1)) {
            isBookFollowRead = false
            binding.linkBookNext.gone()
        } else {
            isBookFollowRead = true
            if (link.completed) {
                binding.linkBookNext.visible()
            }
        }

        evaluationQuestionType = bookInfo.evaluationQuestionType
        isChinese = bookInfo.evaluationType == "2"
        evaluationContent = bookInfo.evaluationContent
        // Seconds become a millisecond string for the evaluator, for example 3 becomes "3000".
        maximumInterruptionTime = (bookInfo.maximumInterruptionTime * 1000L).toString()

        binding.linkTv.text = bookInfo.followUpContent
        // Scrolls back to the top so a new page's text doesn't open at the previous page's scroll
        // offset.
        binding.linkTv.scrollTo(0, 0)
        binding.linkTv.movementMethod = ScrollingMovementMethod.getInstance()
        binding.linkIndex.text = "${currentPosition + 1}/${question.pictureBookInfos.size}"
        // A local image file is preferred, and the remote image is used when no local path exists.
        loadLocalResource(bookInfo.imageFileInfo.id) { path ->
            if (path.isNotBlank()) {
                binding.linkImg.load(path, R.drawable.ic_placeholder_img_4_3)
            } else {
                binding.linkImg.load(bookInfo.imageFile, R.drawable.ic_placeholder_img_4_3)
            }
        }

        // With a title audio, the page audio starts only after the title has been played
        if (link.titleInfo.id.isNotBlank() && link.type != "1" && !Tool.isTitlePlayer) {
            return
        }
        loadInitResource(bookInfo)
    }

    /**
     * Sends the evaluator's numeric error code as an error report.
     */
    private fun loadReportError(error: Int) {
        val params = HashMap<String, Any>()
        params["errorMessage"] = "科大讯飞：${error}"
        errorViewModel.asyncReportError(params)
    }

    /**
     * Returns 1 when there is no config. Otherwise it picks the rule set for the language ("2" for
     * Chinese, "1" otherwise) and returns the star count of the first rule whose threshold is at
     * or above the score. For example, with thresholds 60, 80 and 100 a score of "75" matches 80.
     * The rules must cover every possible score, and the score must be numeric.
     */
    private fun handleStars(score: String): Int {
        var star = 1
        Tool.configModel?.let { config ->
            val list = config.voiceJudgingRules.first { it.type == (if (isChinese) "2" else "1") }
            // First rule whose score threshold is not below the given score
            val starRule = list.rules.first { BigDecimal(score) <= BigDecimal(it.score) }
            star = starRule.star
        }
        return star
    }

    /**
     * Leaving the screen cancels any evaluation in progress, so no result arrives for a recording
     * that was interrupted.
     */
    override fun onPause() {
        super.onPause()
        isRecord = false
        stopRecordAnim()
        VoiceEvaluationHelper.cancelEvaluating()
    }

    override fun onDestroy() {
        super.onDestroy()
        isBookFollowRead = false
        VoiceEvaluationHelper.setVoiceEvaluationCallback(null)
    }

    /**
     * Advances one page and loads it.
     */
    override fun loadBookResource() {
        super.loadBookResource()
        currentPosition++
        bookCurrentPosition++
        loadResource()
    }

    private fun startRecordAnim() {
        binding.linkAudio.gone()
        binding.linkAnim.visible()
        binding.linkAnim.playAnimation()
    }

    private fun stopRecordAnim() {
        binding.linkAudio.visible()
        binding.linkAnim.clearAnimation()
        binding.linkAnim.removeAllAnimatorListeners()
        binding.linkAnim.gone()
    }

    /**
     * Once a submission has started, no new recording begins. The callback is registered only
     * after startEvaluating.
     */
    private fun startFollowRead() {
        if (isSubmit) {
            return
        }

        hideHand()
        isRecord = true
        iMediaPlayer?.pause()
        stopPlayerAnimation()
        removeStopRun()
        // Restarts the inherited stop timer. When it fires, startStopRun ends the recording.
        postStopRun()
        startTime = System.currentTimeMillis()
        startRecordAnim()

        logD("currentPosition:${currentPosition},evaluationQuestionType:${evaluationQuestionType}")
        VoiceEvaluationHelper.initParams(
            isChinese,
            (question.interactiveCloseTime * 1000L).toString(),
            evaluationQuestionType,
            maximumInterruptionTime
        )
        VoiceEvaluationHelper.startEvaluating(evaluationContent)
        VoiceEvaluationHelper.setVoiceEvaluationCallback(callBack)
    }

    override fun startStopRun() {
        super.startStopRun()
        if (isRecord) {
            stopFollowRead()
        }
    }

    /**
     * A recording shorter than the minimum shows a toast and is cancelled. A longer one is
     * stopped, and its result arrives through the callback.
     */
    private fun stopFollowRead() {
        isRecord = false
        stopRecordAnim()
        intervalTime = System.currentTimeMillis() - startTime
        if (intervalTime < RECORD_MIN_INTERVAL_TIME) {
            "录音时间太短".showToast()
            VoiceEvaluationHelper.cancelEvaluating()
        } else {
            VoiceEvaluationHelper.stopEvaluating()
        }
    }

    private fun asyncSubmitInteractive(answerFile: MultipartBody.Part) {
        // Runs in GlobalScope, so the submission continues even after the activity finishes.
        // isSubmit is set inside the coroutine.
        GlobalScope.launch {
            isSubmit = true
            val answer = InteractiveRecordRequest.Answer()
            answer.score = BigDecimal(mTotalScore)
            answer.stars = stars
            answer.type = "7"
            // Milliseconds are rounded half-up to whole seconds, for example 2500 becomes 3.
            answer.seconds = BigDecimal(intervalTime).divide(BigDecimal(1000)).setScale(
                0,
                RoundingMode.HALF_UP
            ).toLong()
            val request =
                InteractiveRecordRequest(
                    answer,
                    levelId,
                    noId,
                    currentPosition - 1
                )
            viewModel.asyncSubmitInteractive(
                answerFile,
                lessonId,
                link.id,
                question.id,
                request
            )
        }
    }

    /**
     * Playback and recording are stopped before the position changes, so nothing from the old page
     * carries over to the new one.
     */
    private fun prevBook() {
        hideHand()
        stopAll()
        currentPosition--
        bookCurrentPosition--
        loadResource()
    }

    private fun nextBook() {
        hideHand()
        stopAll()
        currentPosition++
        bookCurrentPosition++
        loadResource()
    }

    /**
     * Evaluation is cancelled only if a recording is running. The player and the stop timer are
     * halted in every case.
     */
    private fun stopAll() {
        if (isRecord) {
            VoiceEvaluationHelper.cancelEvaluating()
            stopRecordAnim()
        }
        isRecord = false
        iMediaPlayer?.pause()
        stopPlayerAnimation()
        removeStopRun()
    }

    /**
     * Shows the animated hand and plays the inherited retry audio. hideHand undoes both.
     */
    override fun followReadAgain() {
        binding.linkHand.visible()
        binding.linkHand.startAnimation(translateAnimation)
        playerAgainAudio()
    }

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
         * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity.
         */
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val intent = Intent(context, LinkBookFollowReadStyle1Activity::class.java)
            intent.putExtra(EXTRA_LESSON_ID, lessonId)
            intent.putExtra(EXTRA_LEVEL_ID, levelId)
            intent.putExtra(EXTRA_NO_ID, noId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
