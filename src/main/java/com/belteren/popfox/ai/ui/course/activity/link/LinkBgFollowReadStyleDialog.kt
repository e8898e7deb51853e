/*
 * A full-screen, non-cancelable dialog runs one follow-read exercise: the user reads
 * `followUpContent` aloud, and `VoiceEvaluationHelper` scores the recording. Tapping the mic icon,
 * or opening the dialog when `whenTheInteractionStarted` is "1", checks the audio permission and
 * then calls `startFollowRead`, which starts the timeout run, the animation and the evaluation.
 * Tapping the animation, or the timeout firing, calls `stopFollowRead`. The helper's callback maps
 * the score to stars through `handleStars`, unlocks the next link, and uploads the recording and
 * answer through `LinksViewModel`. `isRecord`, `startTime` and `intervalTime` are shared between
 * the recording, callback and pause paths.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.belteren.popfox.ai.databinding.LayoutLinkBgFollowReadStyle1Binding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.requestWriteRecordAudioPermissionState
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
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class LinkBgFollowReadStyleDialog : Hilt_LinkBgFollowReadStyleDialog() {
    companion object {
        fun newInstance(): LinkBgFollowReadStyleDialog {
            return LinkBgFollowReadStyleDialog()
        }
    }

    /**
     * Set only between `onCreateView` and `onDestroyView`; `binding` throws outside that span.
     */
    private var _binding: LayoutLinkBgFollowReadStyle1Binding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<LinksViewModel>()
    private val errorViewModel by viewModels<ErrorViewModel>()

    /**
     * Recording length in milliseconds (now minus `startTime`), set when recording stops or a
     * result arrives.
     */
    private var intervalTime = 0L

    private var startTime = 0L
    /**
     * Guards against starting a second recording while one is running; every stop, result and
     * pause path resets it.
     */
    internal var isRecord: Boolean = false
    private lateinit var link: Link
    private lateinit var question: Question
    private var followUpContent = ""
    private var evaluationQuestionType = "read_sentence"
    private var isChinese = true
    /**
     * Raw score text from the evaluator; `asyncSubmitInteractive` parses it with `BigDecimal`, so
     * it must be set before submitting.
     */
    private var mTotalScore: String = ""
    /**
     * Registered on each recording start and cleared in `onDestroyView`, so results arriving after
     * the view is gone don't reach the nulled binding.
     */
    private val callBack: VoiceEvaluationHelper.VoiceEvaluationCallback = object :
        VoiceEvaluationHelper.VoiceEvaluationCallback {
        override fun onSuccess(totalScore: String) {
            mTotalScore = totalScore
            isRecord = false
            logD("=================totalScore:$totalScore========================")
            stopRecordAnim()
            removeStopRun()
            intervalTime = System.currentTimeMillis() - startTime
            stars = handleStars(totalScore)
            // A zero-star result is forgiven once: the first time, only the dialog is shown and
            // nothing is uploaded; on a later try it is raised to 1 star and submitted.
            if (stars == 0) {
                if (isFirstError) {
                    isFirstError = false
                    showAnimDialog()
                    return
                } else {
                    stars = 1
                }
            }
            // Sends the file named by `VoiceEvaluationHelper.name` under the evaluation path as
            // the multipart part "file".
            val file = File(FileUtil.EVALUATION_PATH + VoiceEvaluationHelper.name)
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            loadAsyncUnlockNextLink()
            asyncSubmitInteractive(body)
        }

        // Failures report the error code, give a default 1 star and still unlock the next link,
        // but upload nothing.
        override fun onFailed(error: Int) {
            loadReportError(error)
            isRecord = false
            linkLoading?.gone()
            stopRecordAnim()
            removeStopRun()
            stars = 1
            loadAsyncUnlockNextLink()
            showAnimDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window with no dim that stays open on back press and outside taps.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.apply {
                setDimAmount(0F)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }


        }
        _binding = LayoutLinkBgFollowReadStyle1Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `Tool.link` and `Tool.question` must be set before this dialog is shown; the `!!` fails
        // otherwise.
        link = Tool.link!!
        question = Tool.question!!
        // `evaluationType` "2" selects Chinese evaluation, which also picks rule type "2" in
        // `handleStars`.
        isChinese = question.evaluationType == "2"
        followUpContent = question.followUpContent
        evaluationQuestionType = question.evaluationQuestionType
        binding.linkAudio.setOnClickListener {
            if (GlobalUtil.isBookFastDoubleClick()) return@setOnClickListener
            requestWriteRecordAudioPermissionState(this@LinkBgFollowReadStyleDialog) {
                // A result of 1 means the permission was granted; any other value ends the link
                // instead of recording.
                if (it != 1) {
                    linkFinish()
                } else {
                    if (!isRecord) {
                        startFollowRead()
                    }
                }
            }
        }
        binding.linkAnim.setOnClickListener {
            if (GlobalUtil.isBookFastDoubleClick()) return@setOnClickListener
            stopFollowRead()
        }
        // With value "1", recording starts as soon as the view is ready, without a tap.
        if (!question.whenTheInteractionStarted.isNullOrBlank()) {
            when (question.whenTheInteractionStarted) {
                "1" -> {
                    requestWriteRecordAudioPermissionState(this@LinkBgFollowReadStyleDialog) {
                        if (it != 1) {
                            linkFinish()
                        } else {
                            if (!isRecord) {
                                startFollowRead()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs when the posted timeout fires; it only stops if a recording is still active.
     */
    override fun startStopRun() {
        super.startStopRun()
        if (isRecord) {
            stopFollowRead()
        }
    }

    private fun loadReportError(errorCode: Int) {
        val body = HashMap<String, Any>()
        body["errorMessage"] = "科大讯飞：$errorCode"
        errorViewModel.asyncReportError(body)
    }

    private fun asyncSubmitInteractive(file: MultipartBody.Part) {
        // Runs on the main thread so `showAnimDialog` can touch the UI after the submit is handed
        // to the view model.
        GlobalScope.launch(Dispatchers.Main) {
            val answer = InteractiveRecordRequest.Answer()
            answer.score = BigDecimal(mTotalScore)
            answer.stars = stars
            answer.type = "1"
            // Milliseconds rounded half-up to whole seconds: 2500 ms gives 2.5, which becomes 3.
            answer.seconds = BigDecimal(intervalTime).divide(
                BigDecimal(1000)
            ).setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
            val body = InteractiveRecordRequest(
                answer = answer,
                levelId = Tool.levelId,
                noId = Tool.noId
            )
            viewModel.asyncSubmitInteractive(
                file,
                Tool.lessonId,
                link.id,
                question.id,
                body,
            )
            showAnimDialog()
        }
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
     * `postStopRun` here is matched by `removeStopRun` in every stop, result and pause path, so
     * the timeout can't fire after recording ends.
     */
    internal fun startFollowRead() {
        isRecord = true
        postStopRun()
        startTime = System.currentTimeMillis()
        startRecordAnim()
        logD(evaluationQuestionType)
        // Both limits are scaled by 1000 and passed as text, e.g. 5 becomes "5000".
        VoiceEvaluationHelper.initParams(
            isChinese,
            (question.interactiveCloseTime * 1000L).toString(), evaluationQuestionType,
            (question.maximumInterruptionTime * 1000L).toString()
        )
        VoiceEvaluationHelper.startEvaluating(followUpContent)
        VoiceEvaluationHelper.setVoiceEvaluationCallback(callBack)

    }

    private fun stopFollowRead() {
        isRecord = false
        removeStopRun()
        stopRecordAnim()
        intervalTime = System.currentTimeMillis() - startTime
        // Recordings shorter than `RECORD_MIN_INTERVAL_TIME` are cancelled with a toast rather
        // than scored.
        if (intervalTime < RECORD_MIN_INTERVAL_TIME) {
            "录音时间太短".showToast()
            VoiceEvaluationHelper.cancelEvaluating()
        } else {
            VoiceEvaluationHelper.stopEvaluating()
        }
    }

    /**
     * Leaving the screen cancels evaluation and resets the UI, so `isRecord` is never left set
     * while paused.
     */
    override fun onPause() {
        super.onPause()
        isRecord = false
        removeStopRun()
        stopRecordAnim()
        VoiceEvaluationHelper.cancelEvaluating()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Display-cutout mode exists only from API 28, so it is set on those versions
                // only.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val lp = attributes
                    lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    attributes = lp
                }
                val uiFlags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                decorView.systemUiVisibility = uiFlags
            }
        }
    }

    /**
     * Picks the rule set by type, then the first rule whose threshold is at least the score. With
     * thresholds 60, 80, 100 in that order, a score of 85 fails 60 and 80 and takes the stars of
     * the 100 rule. Returns 1 when no config is loaded.
     */
    private fun handleStars(score: String): Int {
        var s = when (isChinese) {
            true -> "2"
            else -> "1"
        }
        Tool.configModel?.apply {
            // first rule whose score threshold is not below the given score
            val voiceJudgingRules = voiceJudgingRules.first {
                it.type == s
            }.rules.first {
                BigDecimal(score) <= BigDecimal(it.score)
            }.star
            return voiceJudgingRules
        }
        return 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        VoiceEvaluationHelper.setVoiceEvaluationCallback(null)
        _binding = null
    }

}
