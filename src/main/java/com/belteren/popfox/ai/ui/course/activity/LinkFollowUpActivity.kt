/*
 * Runs a read-aloud exercise for the current question: it reads lesson, level and no ids from the
 * launching intent, takes the link and question from Tool, shows the question image and plays the
 * question audio. Holding the record button pauses playback and starts voice evaluation against
 * the question's follow-up text, and releasing it stops evaluation and shows loading. A successful
 * evaluation uploads the recorded file with a star count and the hold time through LinksViewModel,
 * and a failure clears loading and shows a toast. Question audio waits for the title player unless
 * the link has no title audio, is type "1", or Tool.isTitlePlayer() is true.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.graphics.drawable.AnimationDrawable
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkFollowUpBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.requestWriteRecordAudioPermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.helper.VoiceEvaluationHelper
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class LinkFollowUpActivity : LinkBaseActivity() {

    private lateinit var link: Link
    private lateinit var question: Question

    lateinit var binding: ActivityLinkFollowUpBinding

    /**
     * Set on ACTION_DOWN; intervalTime is the press length measured from it on release and becomes
     * the answer's seconds.
     */
    var startTime = 0L

    private var intervalTime = 0L
    private var mPlayUrl = ""
    private val viewModel: LinksViewModel by viewModels()

    /**
     * Text the evaluator scores the recording against.
     */
    var followUpContent = ""

    private var lessonId = ""
    private var levelId = ""
    private var noId = ""

    var isChinese = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkFollowUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()

        intent?.let {
            // getStringExtra returns null for a missing extra, and toString then gives the text
            // "null", not an empty string.
            lessonId = intent.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = intent.getStringExtra(EXTRA_NO_ID).toString()
        }

        // Throws if Tool holds no current link or question.
        link = Tool.getLink()!!
        question = Tool.getQuestion()!!

        // Only evaluationType "2" selects Chinese evaluation; any other value gives false.
        isChinese = question.evaluationType == "2"

        followUpContent = question.followUpContent

        binding.linkTemplateBack.setOnClickListener {
            finish()
        }

        // Returning true consumes ACTION_DOWN, which the view needs in order to receive the later
        // ACTION_UP.
        binding.linkTemplateAudio.setOnTouchListener { _, event ->
            requestWriteRecordAudioPermission(this) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startTime = System.currentTimeMillis()

                        // Question audio and its animation stop so playback does not run during
                        // recording.
                        iMediaPlayer?.pause()
                        stopBasePlayerAnimation()

                        binding.linkTemplateAudio.setBackgroundResource(R.drawable.record_voice_animation_list)
                        (binding.linkTemplateAudio.background as AnimationDrawable).start()

                        // Parameters are set before evaluation starts, and this activity's
                        // callback is registered on each press.
                        VoiceEvaluationHelper.initParams(isChinese)
                        VoiceEvaluationHelper.startEvaluating(followUpContent)
                        VoiceEvaluationHelper.setVoiceEvaluationCallback(callBack)
                    }

                    // ACTION_CANCEL is handled like a release, so evaluation still stops when the
                    // gesture is taken away.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        intervalTime = System.currentTimeMillis() - startTime

                        binding.linkTemplateAudio.setBackgroundResource(R.drawable.ic_record3)
                        VoiceEvaluationHelper.stopEvaluating()

                        // onFailed is the only place in this class that calls loadFinished after
                        // this.
                        startLoading()
                    }
                }

            }

            true
        }


        // Toggles question audio; does nothing before the player exists.
        binding.linkTemplatePlayer.setOnClickListener {
            iMediaPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                    stopBasePlayerAnimation()
                } else {
                    it.start()
                    startBasePlayerAnimation()
                }
            }
        }

        initMediaPlayer()


        // A non-blank result is a local copy; otherwise the remote questionImage is loaded.
        loadLocalResource(question.questionImageInfo.id) {
            if (it.isNotBlank())
                binding.linkTemplateImg.load(it, 15f)
            else
                binding.linkTemplateImg.load(question.questionImage, 15f)
        }

        // Nothing is loaded when the question has no audio id; a missing local copy goes through
        // loadFileInfo, whose URL arrives in observePlayerUrl.
        if (question.questionAudioFile.id.isNotBlank()) {
            loadLocalResource(question.questionAudioFile.id) {
                if (it.isBlank()) loadFileInfo(question.questionAudioFile.id)
                else {
                    loadFinished()
                    mPlayUrl = it

                    if (link.titleInfo.id.isBlank() || link.type == "1" || Tool.isTitlePlayer()) {
                        startAudioPlayer(mPlayUrl)
                    }
                }
            }
        }
    }

    /**
     * Type 1 is the case that starts the question audio once the title audio is done.
     */
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        when (type) {
            1 -> startAudioPlayer(mPlayUrl)
        }
    }

    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        // The same rule as for a local copy: otherwise titlePlayerComplete starts it.
        if (link.titleInfo.id.isBlank() || link.type == "1" || Tool.isTitlePlayer()) {
            startAudioPlayer(mPlayUrl)
        }
    }

    private val callBack: VoiceEvaluationHelper.VoiceEvaluationCallback =
        object : VoiceEvaluationHelper.VoiceEvaluationCallback {
            override fun onSuccess(totalScore: String) {
                // The recording is read from EVALUATION_PATH plus the helper's current name and
                // sent as the multipart part "file".
                val file = File(FileUtil.EVALUATION_PATH + VoiceEvaluationHelper.name)
                val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                submitInteractive(body, totalScore)
            }

            override fun onFailed(error: Int) {
                loadFinished()
                "评测失败".showToast()
            }
        }

    private fun submitInteractive(file: MultipartBody.Part, score: String) {
        val answer = InteractiveRecordRequest.Answer()
        answer.stars = handleStars(score)
        answer.type = "1"
        // Milliseconds to whole seconds, rounded half up: 2500 gives 3, 2499 gives 2. Dividing by
        // 1000 always ends, so no rounding error is thrown.
        answer.seconds =
            BigDecimal(intervalTime).divide(BigDecimal(1000)).setScale(0, BigDecimal.ROUND_HALF_UP).toLong()

        val result = InteractiveRecordRequest(answer, levelId, noId)

        viewModel.submitInteractive(
            file,
            lessonId,
            link.id,
            question.id,
            result
        )
    }

    // Stars come from the first type "1" rule whose score is not below the evaluation score
    private fun handleStars(score: String): Int {
        // Stays 0 when no config model is stored.
        var star = 0

        val configModel : ConfigModel? = Tool.getConfigModel()
        configModel?.let { model ->
            val voiceJudgingRules = model.voiceJudgingRules

            // first throws NoSuchElementException when no group has type "1".
            val judgingRules = voiceJudgingRules.first {
                it.type == "1"
            }

            val rules = judgingRules.rules

            val rule = rules.first {
                // compareTo below 1 means score is at most the rule's score, so list order
                // decides: with rules 60, 80, 100 in that order, score 75 matches 80, and a score
                // above all of them throws. A non-numeric score throws NumberFormatException.
                BigDecimal(score).compareTo(BigDecimal(it.score)) < 1
            }

            star = rule.star
        }

        return star
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the registered callback so a result arriving after destroy does not reach this
        // activity.
        VoiceEvaluationHelper.setVoiceEvaluationCallback(null)
    }

    companion object {
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"

        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val starter = Intent(context, LinkFollowUpActivity::class.java)
                .putExtra(EXTRA_LESSON_ID, lessonId)
                .putExtra(EXTRA_LEVEL_ID, levelId)
                .putExtra(EXTRA_NO_ID, noId)
                .apply {
                    // NEW_TASK allows starting from a context that is not an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

            context.startActivity(starter)
        }
    }
}
