/*
 * Runs a picture-book follow-read task: it steps through the pages of
 * `Tool.question.pictureBookInfos`, shows each page's image and text, plays its audio, and then
 * records the child reading the page for voice evaluation. Page 0 is an intro page with the
 * recording controls hidden; when its audio finishes, the activity moves to page 1 by itself. On
 * later pages, the end of the page audio starts recording. Recording ends when the user taps the
 * animation, when the inherited stop timer fires, or when the page changes. The evaluation score
 * is turned into stars and passed to the base class's completion flow. `currentPosition` and
 * `bookCurrentPosition` are always changed together.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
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
import com.belteren.popfox.ai.logic.model.PictureBookInfo
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.helper.VoiceEvaluationHelper
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.math.BigDecimal
import java.util.HashMap

@AndroidEntryPoint
class TaskLinkBookFollowReadStyle1Activity : TaskLinkBaseActivity() {

    companion object {

        /**
         * Launches the activity with its reward, puzzle id and task id. `FLAG_ACTIVITY_NEW_TASK`
         * is set so a non-activity context can also start it.
         */
        fun start(context: Context, reward: Int, jigsawPuzzleId: String, taskId: String) {
            val intent = Intent(context, TaskLinkBookFollowReadStyle1Activity::class.java)
            intent.putExtra(EXTRA_REWARD, reward)
            intent.putExtra(EXTRA_JIGSAW_PUZZLE_ID, jigsawPuzzleId)
            intent.putExtra(EXTRA_TASK_ID, taskId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        const val EXTRA_REWARD = "reward"
        const val EXTRA_JIGSAW_PUZZLE_ID = "jigsawPuzzleId"
        const val EXTRA_TASK_ID = "taskId"
    }

    /**
     * Inflated lazily on first use, which happens in `setContentView` in `onCreate`.
     */
    private val binding: ActivityLinkBookFollowReadStyle1Binding by lazy {
        ActivityLinkBookFollowReadStyle1Binding.inflate(layoutInflater)
    }

    /**
     * Set when recording starts. The tap handler and `stopFollowRead` compare the current time
     * against it to reject recordings shorter than `RECORD_MIN_INTERVAL_TIME`.
     */
    private var startTime: Long = 0 //录音开始时间
    private var intervalTime: Long = 0 //录音间隔时间

    //当前步骤
    private var currentPosition: Int = 0

    //是否录制
    private var isRecord: Boolean = false

    //当前问题
    private lateinit var question: Question


    //错误信息
    private val errorViewModel: ErrorViewModel by viewModels()


    /**
     * These fields are refreshed from the current page in `loadResource` and read by
     * `startFollowRead` to configure the evaluator.
     */
    private var mPlayUrl: String = ""
    private var evaluationContent: String = ""
    private var maximumInterruptionTime: String = ""
    private var isChinese = true
    private var evaluationQuestionType: String = "read_sentence"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        // A missing string extra becomes the text "null", because `toString()` is called on a
        // nullable value.
        intent?.let {
            mReward = it.getIntExtra(EXTRA_REWARD, 0)
            mJigsawPuzzleId = it.getStringExtra(EXTRA_JIGSAW_PUZZLE_ID).toString()
            mTaskId = it.getStringExtra(EXTRA_TASK_ID).toString()
        }

        // `Tool.question` must be set before this activity starts; if it is null, the `!!` throws.
        question = Tool.question!!

        isBookFollowRead = true

        binding.linkTemplateBack.setOnClickListener {
            finish()
        }

        // The mic tap only starts a recording when none is running, and only after audio
        // permission is granted.
        binding.linkAudio.setOnClickListener(View.OnClickListener {
            if (GlobalUtil.isBookFastDoubleClick()) {
                return@OnClickListener
            }
            if (!isRecord) {
                requestWriteRecordAudioPermission(this@TaskLinkBookFollowReadStyle1Activity) {
                    startFollowRead()
                }
            }
        })

        // Taps that come within `RECORD_MIN_INTERVAL_TIME` of the recording start are ignored, so
        // a quick double tap cannot stop the recording at once.
        binding.linkAnim.setOnClickListener {
            if (System.currentTimeMillis() - startTime < RECORD_MIN_INTERVAL_TIME)
                return@setOnClickListener
            stopFollowRead()
        }

        // Toggles page audio playback. While playing it pauses; otherwise it hides the replay hand
        // and resumes.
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

        binding.linkBookPrev.setOnClickListener(View.OnClickListener {
            if (GlobalUtil.isFastDoubleClick()) {
                return@OnClickListener
            }
            prevBook()
        })

        binding.linkBookNext.setOnClickListener(View.OnClickListener {
            if (GlobalUtil.isFastDoubleClick())
                return@OnClickListener
            nextBook()
        })
        // Both positions are reset to the intro page before the first page is loaded.
        loadFinished()
        initMediaPlayer()
        currentPosition = 0
        bookCurrentPosition = 0
        loadResource()
    }


    /**
     * Same playback handling as in `loadInitResource`, used for a URL delivered here. A callback
     * value of 1 starts playback; any other value is treated as the end of playback. On page 0
     * that advances the page, and on later pages it begins recording.
     */
    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        startAudioPlayer(url) { what, mediaPlayer ->
            if (what == 1) {
                mediaPlayer.start()
                startPlayerAnimation()
            } else {
                stopPlayerAnimation()
                if (currentPosition == 0) {
                    currentPosition += 1
                    bookCurrentPosition += 1
                    loadResource()
                } else {
                    if (!isRecord) {
                        requestWriteRecordAudioPermission(this@TaskLinkBookFollowReadStyle1Activity) {
                            startFollowRead()
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves one page forward after the base class's own work.
     */
    override fun loadBookResource() {
        super.loadBookResource()
        currentPosition += 1
        bookCurrentPosition += 1
        loadResource()
    }

    /**
     * Does nothing when the page has a blank audio id. If a local copy exists, that file is
     * played. Otherwise the id goes to `loadFileInfo` instead.
     */
    private fun loadInitResource(bookInfo: PictureBookInfo) {
        if (bookInfo.audioFile.id.isNotBlank()) {
            loadLocalResource(bookInfo.audioFile.id) { localPath ->
                if (localPath.isNotBlank()) {
                    loadFinished()
                    mPlayUrl = localPath
                    startAudioPlayer(mPlayUrl) { what, mediaPlayer ->
                        if (what == 1) {
                            mediaPlayer.start()
                            startPlayerAnimation()
                        } else {
                            stopPlayerAnimation()
                            if (currentPosition == 0) {
                                currentPosition += 1
                                bookCurrentPosition += 1
                                loadResource()
                            } else {
                                if (!isRecord) {
                                    requestWriteRecordAudioPermission(this@TaskLinkBookFollowReadStyle1Activity) {
                                        startFollowRead()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    loadFileInfo(bookInfo.audioFile.id)
                }
            }
        }
    }

    /**
     * Renders the page at `currentPosition`. The recording controls and the back button are hidden
     * only on page 0. On the last page, `isBookFollowRead` is set false and the next button is
     * hidden. The evaluation type "2" selects Chinese. The index label is 1-based, so position 0
     * of 5 pages shows "1/5".
     */
    @SuppressLint("SetTextI18n")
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
            binding.linkBookPrev.visible()
        }

        val bookInfo = question.pictureBookInfos[currentPosition]
        if (currentPosition == question.pictureBookInfos.size - 1) {
            isBookFollowRead = false
            binding.linkBookNext.gone()
        } else {
            isBookFollowRead = true
        }

        evaluationQuestionType = bookInfo.evaluationQuestionType
        //1  英文 2 中文
        isChinese = bookInfo.evaluationType == "2"
        evaluationContent = bookInfo.evaluationContent
        // The page's interruption time is multiplied by 1000, so 3 becomes 3000.
        maximumInterruptionTime = (bookInfo.maximumInterruptionTime * 1000L).toString()

        binding.linkTv.text = bookInfo.followUpContent
        binding.linkTv.scrollTo(0, 0)
        binding.linkTv.movementMethod = ScrollingMovementMethod.getInstance()
        binding.linkIndex.text = "${(currentPosition + 1)}/${question.pictureBookInfos.size}"
        loadLocalResource(bookInfo.imageFileInfo.id) { localPath ->
            if (localPath.isNotBlank()) {
                binding.linkImg.load(localPath, R.drawable.ic_placeholder_img_4_3)
            } else {
                binding.linkImg.load(
                    bookInfo.imageFile,
                    R.drawable.ic_placeholder_img_4_3
                )
            }
        }
        loadInitResource(bookInfo)
    }

    /**
     * Sends the evaluator's failure code to the error-report endpoint.
     */
    private fun loadReportError(code: Int) {
        val params: HashMap<String, Any> = HashMap()
        params["errorMessage"] = "科大讯飞：${code}"
        errorViewModel.asyncReportError(params)
    }
    /**
     * Returns 1 when no config is loaded. Otherwise it picks the judging rule set whose type
     * matches the language ("2" for Chinese, "1" otherwise). It then takes the star value of the
     * first rule whose score is not below the total. For example, with rule scores 60, 80 and 100
     * in that order, a total of 85 takes the star of the 100 rule.
     */
    private fun handleStars(score: String): Int {
        var star = 1
        Tool.configModel?.let {
            val config = it.voiceJudgingRules.first {
                it.type == if (isChinese) "2" else "1"
            }
            star = config.rules.first {
                BigDecimal(score) <= BigDecimal(it.score)
            }.star
        }
        return star
    }

    /**
     * Shared by every recording and registered again in each `startFollowRead`.
     */
    private val callBack: VoiceEvaluationHelper.VoiceEvaluationCallback = object :
        VoiceEvaluationHelper.VoiceEvaluationCallback {
        override fun onSuccess(totalScore: String) {
            "=================totalScore:$totalScore========================".logD()
            isRecord = false
            stopRecordAnim()
            removeStopRun()
            iMediaPlayer?.pause()
            stopPlayerAnimation()
            intervalTime = System.currentTimeMillis() - startTime
            //0   失败  1  一星   2  两星  3  三星
            stars = handleStars(totalScore)
            // The first zero-star result only shows the retry dialog and stops there. Any later
            // zero is raised to one star before completing.
            if (stars == 0) {
                if (isFirstError) {
                    isFirstError = false
                    showAnimDialog()
                    return
                } else {
                    stars = 1
                }
            }
            loadMissionAccomplished()
        }

        // A failed evaluation is reported, and the task is still completed with the current
        // `stars` value.
        override fun onFailed(code: Int) {
            loadReportError(code)
            isRecord = false
            loadFinished()
            stopRecordAnim()
            removeStopRun()
            loadMissionAccomplished()
        }
    }

    /**
     * Leaving the screen cancels any evaluation in progress and resets the recording state.
     */
    override fun onPause() {
        super.onPause()
        isRecord = false
        stopRecordAnim()
        VoiceEvaluationHelper.cancelEvaluating()
    }

    /**
     * Detaches the callback so that late evaluator results do not reach this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        isBookFollowRead = false
        VoiceEvaluationHelper.setVoiceEvaluationCallback(null)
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
     * Does nothing once the task is submitted. The order matters: page audio is paused and the
     * stop timer is restarted before the evaluator starts, so recording never overlaps playback.
     * The interactive close time is passed in milliseconds.
     */
    private fun startFollowRead() {
        if(isSubmit) return
        hideHand()
        isRecord = true
        iMediaPlayer?.pause()
        stopPlayerAnimation()
        removeStopRun()
        postStopRun()
        //记录录制开始时间
        startTime = System.currentTimeMillis()
        startRecordAnim()
        "currentPosition:${currentPosition},evaluationQuestionType:${evaluationQuestionType}".logD()
        VoiceEvaluationHelper.initParams(
            isChinese,
            (question.interactiveCloseTime * 1000L).toString(),
            evaluationQuestionType,
            maximumInterruptionTime
        )
        VoiceEvaluationHelper.startEvaluating(evaluationContent)
        VoiceEvaluationHelper.setVoiceEvaluationCallback(callBack)
    }

    /**
     * When the inherited timer fires during a recording, the recording is ended the same way as a
     * tap.
     */
    override fun startStopRun() {
        super.startStopRun()
        if (isRecord) stopFollowRead()
    }

    private fun stopFollowRead() {
        isRecord = false
        stopRecordAnim()
        intervalTime = System.currentTimeMillis() - startTime
        // A recording shorter than the minimum is cancelled with a "recording too short" toast. A
        // long enough one is stopped so that it gets scored.
        if (intervalTime < RECORD_MIN_INTERVAL_TIME) {
            "录音时间太短".showToast()
            VoiceEvaluationHelper.cancelEvaluating()

        } else {
            VoiceEvaluationHelper.stopEvaluating()
        }
    }

    /**
     * The previous button is hidden on page 0, which keeps the position from going below zero
     * through this path.
     */
    private fun prevBook() {
        hideHand()
        stopAll()
        currentPosition -= 1
        bookCurrentPosition -= 1
        loadResource()
    }

    private fun nextBook() {
        hideHand()
        stopAll()
        currentPosition += 1
        bookCurrentPosition += 1
        loadResource()
    }

    /**
     * Only an active recording is cancelled. Playback, the player animation and the stop timer are
     * reset in every case.
     */
    private fun stopAll() {
        //如果正在录制，则停止录制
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
     * Shows the animated hand hint and replays the prompt audio; `hideHand` undoes both.
     */
    @Throws(IOException::class)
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
}
