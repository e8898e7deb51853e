/*
 * Plays a question's audio beside its image, records the learner's spoken answer with
 * MediaRecorder, lets them replay or redo it, and uploads it. onCreate reads the ids from the
 * intent and the link and question from Tool, then loads the image and the question audio.
 * Question audio and the learner's recording share the one iMediaPlayer, and mPlayerParsePosition
 * records which of the two it is on. A take runs startRecordAudio, then stopRecordAudio, then
 * showRecordSuccess. From there linkSuccess submits the file and linkAgain returns to the record
 * button through hideRecordSuccess.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaRecorder
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkAudioImgRecordStyle1Binding
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestWriteRecordAudioPermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Hilt entry point, which lets viewModels() supply the injected LinksViewModel.
 */
@AndroidEntryPoint
class LinkAudioImgRecordStyle1Activity : LinkBaseActivity() {

    companion object {
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"

        /**
         * Puts the three ids as extras. FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity
         * context.
         */
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val intent = Intent(context, LinkAudioImgRecordStyle1Activity::class.java)
            intent.putExtra(EXTRA_LESSON_ID, lessonId)
            intent.putExtra(EXTRA_LEVEL_ID, levelId)
            intent.putExtra(EXTRA_NO_ID, noId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLinkAudioImgRecordStyle1Binding

    /**
     * 录音时长，单位：毫秒
     */
    private var intervalTime: Long = 0

    /**
     * 是否正在录音
     */
    private var isRecord = false

    /**
     * 环节
     */
    private lateinit var link: Link

    /**
     * 问题
     */
    private lateinit var question: Question

    /**
     * Non-null only from startRecord until stopRecorder or a failed start has released it.
     */
    private var mMediaRecorder: MediaRecorder? = null//录音

    /**
     * 播放的url
     */
    private var mPlayUrl = ""

    /**
     * Set when recording begins; used to ignore stop taps that come too early and to measure
     * intervalTime.
     */
    private var startTime: Long = 0L

    /**
     * 课程id
     */
    private var lessonId = ""

    /**
     * 模块id
     */
    private var levelId = ""

    /**
     * 点读id
     */
    private var noId = ""

    /**
     * 录音路径
     */
    private var filePath = ""

    /**
     * 录音时长
     */
    private var seconds = 0L

    /**
     * 录音时间
     */
    private var time = ""

    /**
     * 播放器位置 0:原音频 1:录音
     */
    private var mPlayerParsePosition = 0;

    private val viewModel: LinksViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkAudioImgRecordStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        if (intent != null) {
            // A missing extra gives null, and toString() turns that into the text "null", not an
            // empty string.
            lessonId = intent.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = intent.getStringExtra(EXTRA_NO_ID).toString()
        }
        // Tool.link and Tool.question must be set before this screen opens, or the !! throws here.
        link = Tool.link!!
        question = Tool.question!!
        music = "point_record.mp3"
        loadFinished()
        binding.linkTemplateBack.setOnClickListener { finish() }
        binding.linkAudio.setOnClickListener {
            // Ignores a repeated tap inside the double-click window, so a recording cannot start
            // and stop from one gesture.
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            if (isRecord) {
                // 为了避免录音时间太短时保存了录音，这里检查一下录音时间
                if (System.currentTimeMillis() - startTime > RECORD_MIN_INTERVAL_TIME) {
                    stopRecordAudio()
                }
            } else {
                requestWriteRecordAudioPermission(this) { startRecordAudio() }
            }
        }
        binding.linkTitleAudio.setOnClickListener {
            // When iMediaPlayer is null this button does nothing.
            iMediaPlayer?.let { mediaPlayer ->
                if (mPlayerParsePosition == 0 && mediaPlayer.isPlaying) {
                    // Pausing the question audio restarts the countdown only if no result is shown
                    // and no recording runs.
                    if (binding.linkAgain.visibility != View.VISIBLE && !isRecord) {
                        isStop = false
                        startCountTime()
                    }
                    mediaPlayer.pause()
                    stopPlayerAnimation()
                } else {
                    // Replays the question audio from mPlayUrl and stops the countdown while it
                    // plays. Any callback code other than 1 restarts the countdown under the same
                    // conditions as a pause.
                    startLoading()
                    mPlayerParsePosition = 0
                    isStop = true
                    stopCountTime()
                    stopRecordAnimation()
                    startAudioPlayer(url = mPlayUrl) { code, player ->
                        when (code) {
                            1 -> {
                                loadFinished()
                                isStop = true
                                stopCountTime()
                                startPlayerAnimation()
                                player.start()
                            }

                            else -> {
                                if (binding.linkAgain.visibility != View.VISIBLE && !isRecord) {
                                    isStop = false
                                    startCountTime()
                                }
                                stopPlayerAnimation()
                            }
                        }
                    }
                }
            }
        }
        binding.linkPlayer1.setOnClickListener {
            // Once a failed recording has cleared filePath, this button does nothing.
            if (filePath.isNotBlank()) {
                iMediaPlayer?.let { mediaPlayer ->
                    if (mPlayerParsePosition == 1 && mediaPlayer.isPlaying) {
                        mediaPlayer.pause()
                        stopRecordAnimation()
                    } else {
                        mPlayerParsePosition = 1
                        stopPlayerAnimation()
                        startAudioPlayer(url = filePath) { code, player ->
                            when (code) {
                                1 -> {
                                    player.start()
                                    startRecordAnimation()
                                }

                                else -> stopRecordAnimation()
                            }
                        }
                    }
                }
            }
        }
        // Stops every playback before loadAsyncUnlockNextLink and the upload, so no audio carries
        // on past this step.
        binding.linkSuccess.setOnClickListener {
            startAudioBtn()
            it.startAnimation(scaleAnimation)
            iMediaPlayer?.pause()
            stopRecordAnimation()
            stopPlayerAnimation()
            loadAsyncUnlockNextLink()
            asyncSubmitInteractive()
        }
        binding.linkAgain.setOnClickListener {
            lifecycleScope.launch {
                startAudioBtn()
                it.startAnimation(scaleAnimation)
                // The 250 ms wait lets the scale animation show before the result view is hidden.
                delay(250)
                hideRecordSuccess()
            }
        }
        initMediaPlayer()

        // 优先加载本地图片，没有则加载网络图片
        loadLocalResource(question.questionImageInfo.id) {
            if (it.isNotBlank()) binding.linkImg.load(it)
            else binding.linkImg.load(question.questionImage)
        }
        //不可进行下一步操作，直到标题音频播放完毕
        if (link.titleInfo.id.isNotBlank() && link.type != "1" && !Tool.isTitlePlayer) return
        loadResource()
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) loadResource()
    }

    /**
     * Keeps the url in mPlayUrl so the title-audio button can replay the same source.
     */
    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        startAudioPlayer(url = url) { code, player ->
            when (code) {
                1 -> {
                    loadFinished()
                    startPlayerAnimation()
                    player.start()
                    whenTheInteractionStarted()
                }

                else -> {
                    stopPlayerAnimation()
                    // Recording starts by itself when playback ends only if
                    // whenTheInteractionStarted is "1", nothing is recording and no result is on
                    // screen.
                    if (question.whenTheInteractionStarted.isBlank()) return@startAudioPlayer
                    if (question.whenTheInteractionStarted != "1" || isRecord) return@startAudioPlayer
                    if (binding.linkAgain.visibility == View.VISIBLE) return@startAudioPlayer
                    requestWriteRecordAudioPermission(this) { startRecordAudio() }
                }
            }
        }
    }

    /**
     * Uses the local copy of the question audio when loadLocalResource returns a path. Otherwise
     * it shows loading and asks loadFileInfo for the file. observePlayerUrl carries the same
     * playback callback for a url supplied that way.
     */
    private fun loadResource() {
        if (question.questionAudioFile.id.isNotBlank()) {
            loadLocalResource(question.questionAudioFile.id) {
                if (it.isNotBlank()) {
                    loadFinished()
                    mPlayUrl = it
                    startAudioPlayer(url = mPlayUrl) { code, player ->
                        when (code) {
                            1 -> {
                                startPlayerAnimation()
                                player.start()
                                whenTheInteractionStarted()
                            }

                            else -> {
                                stopPlayerAnimation()
                                if (question.whenTheInteractionStarted.isBlank()) return@startAudioPlayer
                                if (question.whenTheInteractionStarted != "1" || isRecord) return@startAudioPlayer
                                if (binding.linkAgain.visibility == View.VISIBLE) return@startAudioPlayer
                                requestWriteRecordAudioPermission(this) { startRecordAudio() }
                            }
                        }
                    }
                } else {
                    startLoading()
                    //载入问题音频
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        }
    }

    /**
     * Sends filePath as multipart part "file", with an answer of type "1", 3 stars and the rounded
     * seconds. GlobalScope keeps the upload going after the activity finishes. showAnimDialog runs
     * once the view-model call returns.
     */
    private fun asyncSubmitInteractive() {
        GlobalScope.launch {
            val file = File(filePath)
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val answer = InteractiveRecordRequest.Answer()
            answer.type = "1"
            answer.stars = 3
            answer.seconds = seconds
            val interactiveRecordRequest = InteractiveRecordRequest(answer, levelId, noId)
            viewModel.asyncSubmitInteractive(
                part,
                lessonId,
                link.id,
                question.id,
                interactiveRecordRequest
            )
            this@LinkAudioImgRecordStyle1Activity.showAnimDialog()
        }
    }

    /**
     * Creates the recorder on first use. Its calls follow MediaRecorder's required order: source,
     * format, encoder, output file, prepare, start.
     */
    private fun startRecord() {
        if (mMediaRecorder == null) mMediaRecorder = MediaRecorder()
        try {
            /*设置音频录入源*/
            mMediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            /*设置音频输出格式*/
            mMediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            /*设置音频编码格式*/
            mMediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            /*获取录音文件*/
            val str = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
            // The name is the time to the second in the pattern yyyyMMdd_HHmmss plus ".m4a", so
            // two takes in the same second share one path.
            val fileName = "$str.m4a"
            FileUtil.createOrExistsDir(FileUtil.AUDIO_PATH)
            filePath = FileUtil.AUDIO_PATH + fileName
            mMediaRecorder?.setOutputFile(filePath)
            mMediaRecorder?.prepare()
            mMediaRecorder?.start()
        } catch (e: Exception) {
            // On failure the recorder is released, any partial file is deleted and filePath is
            // cleared. The flags, the stop runnable and the button icon go back to idle, so
            // startRecordAudio's changes are undone.
            logE(e.message, e)
            mMediaRecorder?.reset()
            mMediaRecorder?.release()
            mMediaRecorder = null
            if (FileUtil.isFileExists(filePath)) FileUtil.delete(filePath)
            filePath = ""
            isRecord = false
            removeStopRun()
            binding.linkAudio.setBackgroundResource(R.drawable.ic_record3)
        }
    }

    /**
     * 停止录音
     */
    private fun stopRecorder() {
        try {
            // stop() throws when almost no audio was captured. The catch then deletes the file and
            // clears filePath.
            mMediaRecorder?.stop()
            mMediaRecorder?.release()
            mMediaRecorder = null
        } catch (e: Exception) {//针对stop时间太短时崩溃
            logE(e.message, e)
            mMediaRecorder?.reset()
            mMediaRecorder?.release()
            mMediaRecorder = null
            if (FileUtil.isFileExists(filePath)) FileUtil.delete(filePath)
            filePath = ""
        }
    }

    /**
     * The cast only holds because the animation_list resource is an AnimationDrawable. The
     * background must be set before it is read.
     */
    fun startRecordAnimation() {
        binding.linkPlayer1.setBackgroundResource(R.drawable.animation_list_title_player)
        val animationDrawable = binding.linkPlayer1.background as AnimationDrawable
        animationDrawable.start()
    }

    fun stopRecordAnimation() {
        binding.linkPlayer1.setBackgroundResource(R.drawable.ic_link_title_audio)
    }

    /**
     * Base-class hook that starts a recording unless one is already running.
     */
    override fun startOpenRun() {
        super.startOpenRun()
        if (isRecord) return
        requestWriteRecordAudioPermission(this) { startRecordAudio() }
    }

    /**
     * Base-class hook that ends a running recording; it does nothing when idle.
     */
    override fun startStopRun() {
        super.startStopRun()
        if (!isRecord) return
        stopRecordAudio()
    }

    /**
     * 显示录音成功页面
     */
    private fun showRecordSuccess() {
        // Shows the m:s text that stopRecordAudio stored in time.
        binding.linkTime.text = time
        binding.linkAudio.invisible()
        binding.linkRecordingGroup.visible()
    }

    /**
     * 隐藏录音成功页面
     */
    fun hideRecordSuccess() {
        // Pauses only when the player is on the recording, so question audio that is playing keeps
        // going.
        if (mPlayerParsePosition == 1) {
            iMediaPlayer?.pause()
        }
        stopRecordAnimation()
        mPlayerParsePosition = 0
        binding.linkTime.text = ""
        binding.linkAudio.visible()
        binding.linkRecordingGroup.invisible()
        removeStopRun()
        // 如果正在播放音频，不需要开始倒计时，等待播放完成后再开始倒计时
        iMediaPlayer?.let {
            if (!it.isPlaying) {
                isStop = false
                startCountTime()
            }
        }
    }

    /**
     * 开始录音
     */
    fun startRecordAudio() {
        // Flags, countdown and timer come first, then removeOpenRun and postStopRun, so an
        // automatic stop is armed before the recorder starts. If startRecord fails, its catch
        // resets these.
        isRecord = true
        //开始录音之前，先停止录音检测
        isStop = true
        stopCountTime()
        startTime = System.currentTimeMillis()
        removeOpenRun()
        postStopRun()
        binding.linkAudio.setBackgroundResource(R.drawable.record_voice_animation_list)
        val animationDrawable: AnimationDrawable =
            binding.linkAudio.background as AnimationDrawable
        animationDrawable.start()
        startRecord()
    }

    /**
     * 停止录音
     */
    private fun stopRecordAudio() {
        isRecord = false
        removeStopRun()
        loadFinished()
        intervalTime = System.currentTimeMillis() - startTime
        binding.linkAudio.setBackgroundResource(R.drawable.ic_record3)
        // The toast only warns: a short take still goes on to show the result.
        if (intervalTime < RECORD_MIN_INTERVAL_TIME) "录音时间太短".showToast()
        time = DateUtil.getMinuteSecondTime(intervalTime)
        // Rounds milliseconds to whole seconds half up. For example, 2499 ms gives 2.499 and so 2,
        // while 2500 ms gives 2.5 and so 3.
        val iTimes = BigDecimal(intervalTime)
            .divide(BigDecimal(1000))
            .setScale(0, BigDecimal.ROUND_HALF_UP)
        seconds = iTimes.toLong()
        // The recorder is stopped before the result shows. If stopping failed, filePath is empty
        // while the result view still appears.
        stopRecorder()
        showRecordSuccess()
    }
}
