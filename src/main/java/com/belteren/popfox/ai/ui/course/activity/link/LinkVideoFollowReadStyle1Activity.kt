/*
 * Runs one follow-read interaction: it plays a question video, records the learner repeating a
 * given text through VoiceEvaluationHelper, turns the returned score into stars and submits the
 * recording with its score. The link and question come from Tool, and the ids from the launching
 * intent. Recording starts from a button tap, from the base class's auto-start task, or when the
 * video finishes if the question asks for that. It stops from a second tap, from the scheduled
 * auto-stop task, or when the screen pauses. isRecord is the shared flag that keeps these paths
 * from starting twice, and the evaluation result always arrives later through callBack.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkVideoFollowReadStyle1Binding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.requestWriteRecordAudioPermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.helper.TextureVideoViewOutlineProvider
import com.belteren.popfox.ai.ui.common.helper.VoiceEvaluationHelper
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

/**
 *Describe: 互动点 视频跟读类型1
 */
@AndroidEntryPoint
class LinkVideoFollowReadStyle1Activity : Hilt_LinkVideoFollowReadStyle1Activity() {

    companion object {

        /**
         * Intent extra keys read back in onCreate; start writes all three.
         */
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity launch this screen.
         */
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val starter = Intent(context, LinkVideoFollowReadStyle1Activity::class.java)
            starter.putExtra(EXTRA_LESSON_ID, lessonId)
            starter.putExtra(EXTRA_LEVEL_ID, levelId)
            starter.putExtra(EXTRA_NO_ID, noId)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }

    internal lateinit var binding: ActivityLinkVideoFollowReadStyle1Binding

    private val viewModel: LinksViewModel by viewModels()

    private val errorViewModel: ErrorViewModel by viewModels()

    //是否开始录音
    private var isRecord = false

    //录音开始时间
    private var startTime: Long = 0L

    /**
     * Milliseconds from recording start to stop, or to the arrival of the evaluation result; it is
     * rounded to whole seconds on submit.
     */
    private var intervalTime: Long = 0L

    //视频播放地址
    private var mPlayUrl: String = ""

    //跟读内容
    private var followUpContent = ""

    //测评题目类型
    private var evaluationQuestionType = "read_sentence"

    //判断是中文还是英文
    private var isChinese = true

    private lateinit var link: Link

    private lateinit var question: Question

    //数据来自上个页面传递过来
    private var lessonId = ""
    private var levelId = ""
    private var noId = ""

    /**
     * Raw score text from the evaluator. asyncSubmitInteractive parses it with BigDecimal, so it
     * must be numeric by then.
     */
    private var mTotalScore = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkVideoFollowReadStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        if (intent != null) {
            // getStringExtra returns null for a missing extra, and toString then gives the text
            // "null", not an empty string.
            lessonId = intent.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = intent.getStringExtra(EXTRA_NO_ID).toString()
        }

        // Tool must already hold the current link and question; otherwise these `!!` calls throw
        // before any view logic runs.
        link = Tool.getLink()!!
        question = Tool.getQuestion()!!
        //中英文类型 1 英文 2 中文
        isChinese = question.evaluationType == "2"
        //跟读的内容
        followUpContent = question.followUpContent
        evaluationQuestionType = question.evaluationQuestionType

        binding.linkTemplateBack.setOnClickListener {
            EventBus.getDefault().post(DataEvent(DataEvent.AGAIN_PLAYER_VIDEO))
            finish()
        }

        // The permission callback pauses the video before recording, so playback audio does not
        // mix into the recording.
        binding.linkAudio.setOnClickListener {
            if (GlobalUtil.isBookFastDoubleClick()) return@setOnClickListener
            if (!isRecord) {
                requestWriteRecordAudioPermission( this) {
                    binding.linkVideoPlayer.onVideoPause()
                    startFollowRead()
                }
            }
        }

        binding.linkAnim.setOnClickListener {
            if (GlobalUtil.isBookFastDoubleClick()) return@setOnClickListener
            stopFollowRead()
        }

        // The cover image is the locally cached file if there is one, and otherwise the question's
        // remote image; the rounded 10dp outline clips the player.
        loadLocalResource(question.questionImageInfo.id) {
            val model = it.ifBlank {
                question.questionImage
            }
            binding.linkVideoPlayer.loadCoverImage(
                model,
                R.drawable.ic_placeholder_img_4_3
            )
            binding.linkVideoPlayer.outlineProvider = TextureVideoViewOutlineProvider(dp2px(10f))
            binding.linkVideoPlayer.clipToOutline = true
        }

        //标题视频
        if (link.titleInfo.id.isNotBlank()) {
            // If the link has a title video and it has not played, the main video is not loaded
            // here; titlePlayerComplete(1) loads it later.
            if (link.type != "1" && !Tool.isTitlePlayer()) {
                return
            }
        }

        loadResource()
    }

    //自动开始录音
    override fun startOpenRun() {
        super.startOpenRun()
        if (!isRecord) {
            requestWriteRecordAudioPermission( this) {
                startFollowRead()
            }
        }
    }

    //到时自动停止录音
    override fun startStopRun() {
        super.startStopRun()
        if (isRecord) {
            stopFollowRead()
        }
    }

    //标题播放完回调 类型为 1 时加载主视频
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            loadResource()
        }
    }

    //观察播放地址回调
    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        startVideoPlayer(mPlayUrl)
    }

    private fun loadResource() {
        //开始播放主视频
        val id = question.questionVideoFile[0].id
        // Only the first video file is used, so an empty questionVideoFile list throws here. A
        // blank id loads nothing.
        if (id.isNotBlank()) {
            loadLocalResource(id) {
                if (it.isNotBlank()) {
                    mPlayUrl = it
                    binding.loadingData.gone()
                    startVideoPlayer(mPlayUrl)
                } else {
                    // No local copy exists, so the file info is fetched instead; the URL returned
                    // comes back through observePlayerUrl.
                    loadFileInfo(id)
                }
            }
        }
    }

    override fun followReadAgain() {
        binding.linkHand.visible()
        binding.linkHand.startAnimation(translateAnimation)
        playerAgainAudio()
    }

    private fun loadReportError(errorCode: Int) {
        val params = HashMap<String, Any>()
        // The error code is sent with a fixed text prefix so the report shows which service
        // failed.
        params["errorMessage"] = "科大讯飞：$errorCode"
        errorViewModel.asyncReportError(params)
    }

    //跟读测评回调
    private val callBack: VoiceEvaluationHelper.VoiceEvaluationCallback =
        object : VoiceEvaluationHelper.VoiceEvaluationCallback {
            override fun onSuccess(totalScore: String) {
                mTotalScore = totalScore
                isRecord = false
                logD("=================totalScore:$totalScore========================")
                stopRecordAnim()
                removeStopRun()
                //录音用时
                intervalTime = System.currentTimeMillis() - startTime
                stars = handleStars(totalScore)
                //0 星代表失败
                if (stars == 0) {
                    // The first zero-star result shows the dialog without submitting, so the
                    // learner can retry. Later zero-star results are raised to 1 and submitted.
                    if (isFirstError) {
                        isFirstError = false
                        showAnimDialog()
                        return
                    } else {
                        stars = 1
                    }
                }
                // The recording file is the helper's current file name under EVALUATION_PATH, sent
                // as the multipart field "file".
                val file = File(FileUtil.EVALUATION_PATH + VoiceEvaluationHelper.name)
                val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive(part)
            }

            // A failed evaluation reports the error, gives 1 star and unlocks the next link, but
            // submits no recording.
            override fun onFailed(error: Int) {
                loadReportError(error)
                binding.loadingData.gone()
                isRecord = false
                stopRecordAnim()
                removeStopRun()
                stars = 1
                loadAsyncUnlockNextLink()
                showAnimDialog()
            }
        }

    private fun asyncSubmitInteractive(file: MultipartBody.Part) {
        GlobalScope.launch(Dispatchers.Main) {
            //科大讯飞分数
            val answer = InteractiveRecordRequest.Answer()
            answer.score = BigDecimal(mTotalScore)
            answer.stars = stars
            answer.type = "1"
            //录音用时 以秒为单位
            answer.seconds = BigDecimal(intervalTime).divide(BigDecimal(1000))
                .setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
            val submitInteractiveBody = InteractiveRecordRequest(answer, levelId, noId)
            //提交交互记录
            viewModel.asyncSubmitInteractive(
                file,
                lessonId,
                link.id,
                question.id,
                submitInteractiveBody
            )
            showAnimDialog()
        }
    }

    /**
     * Returns 1 if no config model is stored. first throws if no rule set matches the language or
     * no rule fits the score.
     */
    private fun handleStars(score: String): Int {
        var stars = 1
        val model = Tool.getConfigModel()
        model?.apply {
            //判断中英文  1 代表英文  2代表中文
            val judgingRules = voiceJudgingRules.first { it.type == if (isChinese) "2" else "1" }
            //取第一个分数不低于当前得分的分段的星星
            stars = judgingRules.rules.first {
                // compareTo < 1 means score <= threshold, so list order decides. With thresholds
                // 59, 79, 100 in that order, a score of 70 picks the 79 rule; a score above every
                // threshold throws.
                BigDecimal(score).compareTo(BigDecimal(it.score)) < 1
            }.star
        }
        return stars
    }

    private fun startVideoPlayer(url: String) {
        binding.linkVideoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                // Once the video is prepared, the base class starts its interaction timing and any
                // hint hand or replay audio is stopped.
                whenTheInteractionStarted()
                hideHand()
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                if (question.whenTheInteractionStarted.isNotBlank()) {
                    //1 视频播放完成
                    if (question.whenTheInteractionStarted == "1") {
                        if (!isRecord) {
                            requestWriteRecordAudioPermission( this@LinkVideoFollowReadStyle1Activity) {
                                startFollowRead()
                            }
                        }
                    }
                }
            }
        })
        // The second argument turns on GSYVideoPlayer's cache-while-playing; the title is empty.
        binding.linkVideoPlayer.setUp(url, true, "")
        binding.linkVideoPlayer.startPlayLogic()
    }

    private fun hideHand() {
        binding.apply {
            linkHand.gone()
            linkHand.clearAnimation()
            with(againPlayer) {
                // againPlayer may be null if the replay audio never started.
                this?.pause()
            }
        }
    }

    private fun startRecordAnim() {
        binding.apply {
            linkAudio.gone()
            linkAnim.visible()
            linkAnim.playAnimation()
        }
    }

    private fun stopRecordAnim() {
        binding.apply {
            linkAudio.visible()
            linkAnim.clearAnimation()
            // Listeners are removed so a stopped animation cannot fire callbacks from an earlier
            // recording.
            linkAnim.removeAllAnimatorListeners()
            linkAnim.gone()
        }
    }

    //开始跟读
    internal fun startFollowRead() {
        hideHand()
        isRecord = true
        //移除自动开始任务
        removeOpenRun()
        //延时执行自动停止
        postStopRun()
        binding.linkVideoPlayer.onVideoPause()
        startTime = System.currentTimeMillis()
        startRecordAnim()
        logD(evaluationQuestionType)
        //interactiveCloseTime、maximumInterruptionTime 转为毫秒
        VoiceEvaluationHelper.initParams(
            isChinese,
            (question.interactiveCloseTime * 1000L).toString(),
            evaluationQuestionType,
            (question.maximumInterruptionTime * 1000L).toString()
        )
        VoiceEvaluationHelper.startEvaluating(followUpContent)
        // The callback is registered on each start, because onDestroy clears it from the helper.
        VoiceEvaluationHelper.setVoiceEvaluationCallback(callBack)
    }

    //停止跟读
    private fun stopFollowRead() {
        isRecord = false
        removeStopRun()
        stopRecordAnim()
        intervalTime = System.currentTimeMillis() - startTime
        // Recordings shorter than the base class's minimum are cancelled with a toast; only
        // stopEvaluating leads to a result through callBack.
        if (intervalTime < RECORD_MIN_INTERVAL_TIME) {
            "录音时间太短".showToast()
            VoiceEvaluationHelper.cancelEvaluating()
            return
        }
        binding.linkVideoPlayer.onVideoPause()
        VoiceEvaluationHelper.stopEvaluating()
    }

    /**
     * Leaving the screen discards any recording in progress and cancels its pending auto-stop, so
     * nothing is submitted for it.
     */
    override fun onPause() {
        super.onPause()
        binding.linkVideoPlayer.onVideoPause()
        //释放变量
        isRecord = false
        removeStopRun()
        stopRecordAnim()
        VoiceEvaluationHelper.cancelEvaluating()
    }

    override fun onResume() {
        super.onResume()
        binding.linkVideoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player callback and the helper callback are cleared so neither keeps a reference to
        // this destroyed activity.
        binding.linkVideoPlayer.release()
        binding.linkVideoPlayer.setVideoAllCallBack(null)
        VoiceEvaluationHelper.setVoiceEvaluationCallback(null)
    }
}
