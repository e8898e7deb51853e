/*
 * Shows one question's image and audio, lets the user hold a button to record an answer, plays
 * either the question audio or the recording, and uploads the recording. Touch events on the
 * record button drive MediaRecorder: a press starts a take, a release under one second deletes it,
 * a longer release shows the result panel, and a cancel deletes it. Both sources share the player
 * from LinkBaseActivity, and playerPosition tracks which source it holds, so a tap either toggles
 * playback or loads the other source. The link and question are read from Tool and must be set
 * before the activity starts.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.media.MediaRecorder
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkAudioRecordBinding
import com.belteren.popfox.ai.extension.gone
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
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 音频录制页面
 */
@AndroidEntryPoint
class LinkAudioRecordActivity : LinkBaseActivity() {

    companion object {

        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"
        /**
         * A release sooner than this many milliseconds after the press counts as too short: a 900
         * ms press shows the toast and the file is deleted, while a 1000 ms press is kept.
         */
        const val MIN_INTERVAL_TIME = 1000L

        /**
         * The new-task flag lets this be called with a non-activity context.
         */
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val starter = Intent(context, LinkAudioRecordActivity::class.java).apply {
                putExtra(EXTRA_LESSON_ID, lessonId)
                putExtra(EXTRA_LEVEL_ID, levelId)
                putExtra(EXTRA_NO_ID, noId)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(starter)
        }
    }

    private lateinit var binding: ActivityLinkAudioRecordBinding

    private lateinit var link: Link
    private lateinit var question: Question
    private val viewModel by viewModels<LinksViewModel>()

    // 题目音频播放地址
    private var mPlayUrl = ""

    private var lessonId: String = ""
    private var levelId: String = ""
    private var noId: String = ""
    var startTime = 0L
    /**
     * startTime is set on ACTION_DOWN, and intervalTime is computed from it on ACTION_UP.
     */
    var intervalTime = 0L//录制时间

    private var mMediaRecorder: MediaRecorder? = null
    /**
     * Holds the delayed stop launched after a too-short take. startRecord cancels it if it is
     * still waiting, so the new take does not get stopped by it.
     */
    private var pendingStop: Job? = null
    private var filePath = ""
    private var time = ""
    /**
     * Whole seconds of the last kept take, rounded half up: 2500 ms gives 3 and 2499 ms gives 2.
     * It is sent with the answer.
     */
    private var seconds = 0L

    /**
     * 0 播放题目音频 1 播放录音
     */
    var playerPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkAudioRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        if (intent != null) {
            // A missing extra makes getStringExtra return null, and toString() turns that into the
            // text "null".
            lessonId = intent.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = intent.getStringExtra(EXTRA_NO_ID).toString()
        }

        // The !! throws if Tool was not filled before the activity started.
        link = Tool.link!!
        question = Tool.question!!

        binding.linkTemplateBack.setOnClickListener {
            finish()
        }

        // Without RECORD_AUDIO the touch is consumed and the permission is requested, so that
        // press does not record and the user must press again after granting.
        binding.linkTemplateAudio.setOnTouchListener { _, event ->
            if (ActivityCompat.checkSelfPermission(this@LinkAudioRecordActivity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                requestWriteRecordAudioPermission(this@LinkAudioRecordActivity) {}
                return@setOnTouchListener true
            }

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startTime = System.currentTimeMillis()
                    // Any playing audio is paused and its animation reset before the microphone
                    // opens.
                    iMediaPlayer?.pause()
                    stopBasePlayerAnimation()
                    binding.linkTemplateAudio.setBackgroundResource(R.drawable.record_voice_animation_list)
                    val loadingDrawable = binding.linkTemplateAudio.background as AnimationDrawable
                    loadingDrawable.start()
                    startRecord()
                }
                MotionEvent.ACTION_UP -> {
                    loadFinished()
                    intervalTime = System.currentTimeMillis() - startTime
                    binding.linkTemplateAudio.setBackgroundResource(R.drawable.ic_record3)
                    //如果录制时间小于1秒，算失败
                    if (intervalTime < MIN_INTERVAL_TIME) {
                        "录音时间太短".showToast()
                        // Stopping is put off by one second, and the file is deleted afterwards.
                        // If stop still throws, stopRecorder's catch deletes the file instead.
                        pendingStop = lifecycleScope.launch {
                            delay(1000)
                            stopRecorder()
                            if (FileUtil.isFileExists(filePath)) {
                                FileUtil.delete(filePath)
                            }
                        }
                        return@setOnTouchListener true
                    }
                    time = DateUtil.getMinuteSecondTime(intervalTime)
                    // The divide is exact because dividing by 1000 always terminates, so no
                    // rounding mode is needed until setScale.
                    seconds = intervalTime.toBigDecimal().divide(BigDecimal(1000)).setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
                    stopRecorder()
                    // filePath is blank if startRecord or stopRecorder failed, so the result panel
                    // only appears for a file that was kept.
                    if (filePath.isNotBlank()) showRecordSuccess()
                }
                // A cancelled gesture discards the take, and the cleared filePath makes the
                // playback button ignore taps.
                MotionEvent.ACTION_CANCEL -> {
                    loadFinished()
                    binding.linkTemplateAudio.setBackgroundResource(R.drawable.ic_record3)
                    stopRecorder()
                    if (FileUtil.isFileExists(filePath)) {
                        FileUtil.delete(filePath)
                    }
                    filePath = ""
                }
            }
            // Consuming every event, ACTION_DOWN included, is what keeps the later ACTION_UP and
            // ACTION_CANCEL coming to this listener.
            true
        }

        //听原文播放
        binding.linkTemplatePlayer.setOnClickListener {
            // Position 0 means the player already holds the question audio, so a tap only toggles
            // it. Any other value reloads mPlayUrl and claims position 0.
            when (playerPosition) {
                //直接播放
                0 -> iMediaPlayer?.apply {
                    if (isPlaying) {
                        this.pause()
                        stopBasePlayerAnimation()
                    } else {
                        this.start()
                        startBasePlayerAnimation()
                        stopRecordAnimation()
                    }
                }
                //其他动作替换
                else -> {
                    playerPosition = 0
                    stopRecordAnimation()
                    startAudioPlayer(mPlayUrl)
                }
            }
        }

        binding.linkTemplateRecordingPlayer.setOnClickListener {
            if (filePath.isNotBlank()) {
                // Position 1 means the recording is loaded and a tap toggles it. Otherwise the
                // recording is loaded into the player.
                when (playerPosition) {
                    //直接播放
                    1 -> iMediaPlayer?.apply {
                        if (isPlaying) {
                            this.pause()
                            stopRecordAnimation()
                        } else {
                            this.start()
                            startRecordAnimation()
                            stopBasePlayerAnimation()
                        }
                    }
                    //其他动作替换
                    else -> {
                        playerPosition = 1
                        // In this callback, type 1 starts playback and its animation, and any
                        // other type resets the button.
                        startAudioPlayer(filePath) { type, player ->
                            if (type == 1) {
                                player.start()
                                startRecordAnimation()
                                stopBasePlayerAnimation()
                            } else {
                                stopRecordAnimation()
                            }
                        }
                    }
                }
            }
        }

        binding.linkTemplateRecordingSuccess.setOnClickListener {
            // Uploads whatever file filePath names at the moment of the tap, with the seconds of
            // that take.
            submitInteractive()
        }

        binding.linkTemplateRecordingAgain.setOnClickListener {
            // Restores the record button. The previous file stays until the next startRecord
            // replaces filePath; the player no longer counts as holding either audio, so the next
            // tap loads the new take.
            playerPosition = -1
            hideRecordSuccess()
        }

        initMediaPlayer()
        //题目图片
        loadLocalResource(question.questionImageInfo.id) { url ->
            if (url.isNotBlank()) {
                binding.linkTemplateImg.load(url, 15f)
            } else {
                binding.linkTemplateImg.load(question.questionImage, 15f)
            }
        }
        //题目音频
        if (question.questionAudioFile.id.isNotBlank()) {
            loadLocalResource(question.questionAudioFile.id) { url ->
                if (url.isNotBlank()) {
                    loadFinished()
                    mPlayUrl = url
                    // When the link has a non-blank title id, playback is not started here;
                    // titlePlayerComplete with type 1 starts it.
                    if (link.titleInfo.id.isBlank()) startAudioPlayer(mPlayUrl)
                } else {
                    // With no local URL, the id is passed to loadFileInfo instead.
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        }
    }

    /**
     * Type 1 starts the question audio from mPlayUrl.
     */
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            startAudioPlayer(mPlayUrl)
        }
    }

    /**
     * Stores the delivered URL so that later taps on the question player reload it.
     */
    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        // As in onCreate, a link with a title waits for titlePlayerComplete.
        if (link.titleInfo.id.isBlank()) startAudioPlayer(mPlayUrl)
    }

    /**
     * Releases the recorder if the activity is destroyed during a take. When nothing is recording,
     * mMediaRecorder is null and the call does nothing.
     */
    override fun onDestroy() {
        stopRecorder()
        super.onDestroy()
    }

    //提交
    private fun submitInteractive() {
        startLoading()
        val file = File(filePath)
        // The file is sent as a part named "file" under its own name. The answer always carries
        // type "1" and 3 stars.
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val bodyFile = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val answer = InteractiveRecordRequest.Answer().apply {
            type = "1"
            stars = 3
            this.seconds = this@LinkAudioRecordActivity.seconds
        }
        val body = InteractiveRecordRequest(answer, levelId, noId)
        viewModel.submitInteractive(bodyFile, lessonId, link.id, question.id, body)
    }

    /**
     * Cleans up a still-pending short-take stop before reusing state, so the old file is deleted
     * and the recorder released before a new one is made.
     */
    fun startRecord() {
        if (pendingStop?.isActive == true) {
            pendingStop?.cancel()
            stopRecorder()
            if (FileUtil.isFileExists(filePath)) {
                FileUtil.delete(filePath)
            }
        }
        // stopRecorder always releases and nulls the recorder, so a fresh MediaRecorder is
        // normally made for each take.
        if (mMediaRecorder == null) mMediaRecorder = MediaRecorder()
        try {
            // The calls go in the order MediaRecorder's state machine requires: source, format,
            // encoder, output file, prepare, then start.
            mMediaRecorder?.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                // Names are formatted to the second, so two takes started within the same second
                // would get the same path.
                val fileName = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date()) + ".m4a"
                FileUtil.createOrExistsDir(FileUtil.AUDIO_PATH)
                filePath = FileUtil.AUDIO_PATH + fileName
                setOutputFile(filePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            // On any failure the recorder is freed and filePath is blanked, which makes ACTION_UP
            // skip the result panel.
            logE(e.message, e)
            mMediaRecorder?.reset()
            mMediaRecorder?.release()
            mMediaRecorder = null
            filePath = ""
        }
    }

    /**
     * stop() throws when the take holds no usable data. The catch then frees the recorder, deletes
     * the partial file and blanks filePath.
     */
    fun stopRecorder() {
        try {
            mMediaRecorder?.stop()
            mMediaRecorder?.release()
            mMediaRecorder = null
        } catch (e: Exception) {
            logE(e.message, e)
            mMediaRecorder?.reset()
            mMediaRecorder?.release()
            mMediaRecorder = null
            if (FileUtil.isFileExists(filePath)) {
                FileUtil.delete(filePath)
            }
            filePath = ""
        }
    }

    /**
     * Swaps the recording button to the animation list and starts it. stopRecordAnimation ends it
     * by putting the static icon back.
     */
    fun startRecordAnimation() {
        binding.linkTemplateRecordingPlayer.setBackgroundResource(R.drawable.title_player_animation_list)
        val playerDrawable = binding.linkTemplateRecordingPlayer.background as AnimationDrawable
        playerDrawable.start()
    }

    fun stopRecordAnimation() {
        binding.linkTemplateRecordingPlayer.setBackgroundResource(R.drawable.ic_link_title_player)
    }

    /**
     * Replaces the record button with the panel holding the take's length and its playback, submit
     * and retry controls. hideRecordSuccess reverses this.
     */
    fun showRecordSuccess() {
        binding.linkTemplateRecordingTime.text = time
        binding.linkTemplateAudio.gone()
        binding.linkTemplateRecordingView.visible()
        binding.linkTemplateRecordingGroup.visible()
    }

    private fun hideRecordSuccess() {
        binding.linkTemplateRecordingTime.text = ""
        binding.linkTemplateAudio.visible()
        binding.linkTemplateRecordingView.gone()
        binding.linkTemplateRecordingGroup.gone()
    }

}
