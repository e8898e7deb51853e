/*
 * Records a learner's spoken answer to a course question while a lesson video plays, lets them
 * replay it, and uploads it. start() puts three ids into the intent, and onCreate reads them along
 * with the current link and question held by Tool. onCreate then loads the video from a local
 * resource, or asks for its file info when no local copy exists. Pressing and holding the audio
 * button runs startRecord; releasing it runs stopRecorder and, for takes of at least a second,
 * shows the replay, redo and submit controls. The handlers share filePath, mMediaRecorder and
 * shortStopJob. A blank filePath means there is no usable recording.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaRecorder
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkVideoRecordBinding
import com.belteren.popfox.ai.extension.gone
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
 * Screen for a video question answered by voice, built on LinkBaseActivity's audio player, video
 * player and resource loaders.
 */
@AndroidEntryPoint
class LinkVideoRecordActivity : LinkBaseActivity() {
    /**
     * Scoped to this activity; it receives the multipart upload built in submitInteractive.
     */
    private val viewModel by viewModels<LinksViewModel>()

    private lateinit var binding: ActivityLinkVideoRecordBinding

    private lateinit var link: Link
    private lateinit var question: Question

    /**
     * Filled either by the local resource lookup or by observePlayerUrl, and replayed once the
     * title audio finishes.
     */
    private var mPlayUrl = ""
    private var lessonId = ""
    private var levelId = ""
    private var noId = ""
    /**
     * Set when recording starts and cleared back to blank by any recorder failure, so the replay
     * and success paths check isNotBlank.
     */
    private var filePath = ""
    private var time = ""
    /**
     * Press time of the record button; intervalTime is release time minus this value.
     */
    var startTime = 0L
    var intervalTime = 0L
    /**
     * Whole seconds, rounded half up: 2499 ms gives 2 and 2500 ms gives 3.
     */
    var seconds = 0L

    /**
     * While true, the next tap on the replay button creates a player for the file; after that,
     * taps only pause or resume iMediaPlayer.
     */
    var isFirstPlayer = true

    /**
     * Null between takes, created lazily in startRecord and released in stopRecorder or onDestroy.
     */
    private var mMediaRecorder: MediaRecorder? = null

    /**
     * Pending delayed stop left by a too-short press; startRecord finishes it early so it cannot
     * stop the next take.
     */
    private var shortStopJob: Job? = null

    companion object {

        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"

        /** 最小录音时间(毫秒) */
        const val MIN_INTERVAL_TIME = 1000L

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity launch this screen.
         */
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val intent = Intent(context, LinkVideoRecordActivity::class.java)
            intent.putExtra(EXTRA_LESSON_ID, lessonId)
            intent.putExtra(EXTRA_LEVEL_ID, levelId)
            intent.putExtra(EXTRA_NO_ID, noId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkVideoRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        intent?.let {
            // A missing extra arrives as null, and toString() turns it into the text "null" rather
            // than a blank string.
            lessonId = intent.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = intent.getStringExtra(EXTRA_NO_ID).toString()
        }
        // The !! throws unless a link and question were stored in Tool before launch.
        link = Tool.getLink()!!
        question = Tool.getQuestion()!!

        binding.videoPlayer.backButton.gone()
        binding.videoPlayer.loadCoverImage(Tool.getLinks()!!.frontCover, R.drawable.bg_home_head)
        // The listener returns true for every event, so the button keeps receiving the UP or
        // CANCEL events that follow DOWN.
        binding.linkTemplateAudio.setOnTouchListener { _, event ->
            requestWriteRecordAudioPermission(this) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The lesson video is paused so it does not play over the microphone
                        // input.
                        binding.videoPlayer.onVideoPause()
                        startTime = System.currentTimeMillis()
                        binding.linkTemplateAudio.setBackgroundResource(R.drawable.record_voice_animation_list)
                        val loadingDrawable: AnimationDrawable =
                            binding.linkTemplateAudio.background as AnimationDrawable
                        loadingDrawable.start()
                        startRecord()
                    }
                    // A cancelled gesture stops the take and throws the file away, with no success
                    // UI shown.
                    MotionEvent.ACTION_CANCEL -> {
                        binding.linkTemplateAudio.setBackgroundResource(R.drawable.ic_record3)
                        stopRecorder()
                        if (FileUtil.isFileExists(filePath)) FileUtil.delete(filePath)
                    }
                    MotionEvent.ACTION_UP -> {
                        intervalTime = System.currentTimeMillis() - startTime
                        binding.linkTemplateAudio.setBackgroundResource(R.drawable.ic_record3)
                        // Example: a 600 ms press shows the toast, lets the recorder run another
                        // 1000 ms, then stops it and deletes the file.
                        if (intervalTime < MIN_INTERVAL_TIME) {
                            "录音时间太短".showToast()
                            shortStopJob = lifecycleScope.launch {
                                delay(MIN_INTERVAL_TIME)
                                stopRecorder()
                                if (FileUtil.isFileExists(filePath)) FileUtil.delete(filePath)
                            }
                            // This returns only from the permission lambda, which skips the
                            // duration and success steps.
                            return@requestWriteRecordAudioPermission
                        }
                        time = DateUtil.getMinuteSecondTime(intervalTime)
                        seconds =
                            BigDecimal(intervalTime).divide(BigDecimal(1000)).setScale(
                                0,
                                BigDecimal.ROUND_HALF_UP
                            ).toLong()
                        stopRecorder()
                        // stopRecorder clears filePath on failure, so a broken take never shows
                        // the success controls.
                        if (filePath.isNotBlank()) showRecordSuccess()
                    }
                }
            }
            true
        }
        binding.linkTemplateRecordingPlayer.setOnClickListener {
            if (filePath.isNotBlank()) {
                // The callback's type 1 means the player is ready, so playback and the replay
                // animation start. Any other type just resets the animation.
                if (isFirstPlayer) {
                    // 第一次播放
                    isFirstPlayer = false
                    startAudioPlayer(filePath) { type, mediaPlayer ->
                        if (type == 1) {
                            mediaPlayer.start()
                            startRecordAnimation()
                            stopBasePlayerAnimation()
                        } else {
                            stopRecordAnimation()
                        }
                    }
                } else {
                    iMediaPlayer?.let {
                        if (it.isPlaying) {
                            it.pause()
                            stopRecordAnimation()
                        } else {
                            it.start()
                            startRecordAnimation()
                            stopBasePlayerAnimation()
                        }
                    }
                }
            }
        }
        binding.linkTemplateRecordingSuccess.setOnClickListener {
            submitInteractive()
        }
        binding.linkTemplateRecordingAgain.setOnClickListener {
            // Resetting the flag makes the next take load into a new player instead of resuming
            // the previous file.
            isFirstPlayer = true
            hideRecordSuccess()
        }

        //视频是本地资源
        question.videoFile[0].id.let { id ->
            if (id.isNotBlank()) {
                // The callback gets a local path, or a blank string when there is no local copy.
                loadLocalResource(id) {
                    if (it.isNotBlank()) {
                        mPlayUrl = it
                        loadFinished()
                        // A blank title id starts the video at once; otherwise it waits for
                        // titlePlayerComplete with type 1.
                        if (link.titleInfo.id.isBlank()) {
                            startBaseVideoPlayer(mPlayUrl)
                        }
                    } else {
                        //视频是线上资源
                        loadFileInfo(id)
                    }
                }
            }
        }
    }

    /**
     * 录音播放动画
     */
    fun startRecordAnimation() {
        binding.linkTemplateRecordingPlayer.setBackgroundResource(R.drawable.title_player_animation_list)
        val loadingDrawable: AnimationDrawable =
            binding.linkTemplateRecordingPlayer.background as AnimationDrawable
        loadingDrawable.start()
    }

    /**
     * 停止录音播放动画
     */
    fun stopRecordAnimation() {
        binding.linkTemplateRecordingPlayer.setBackgroundResource(R.drawable.ic_link_title_player)
    }

    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Type 1 from the base class starts the lesson video after the title audio.
        if (type == 1) {
            startBaseVideoPlayer(mPlayUrl)
        }
    }

    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        // As in onCreate, a link with title info waits for titlePlayerComplete.
        if (link.titleInfo.id.isBlank()) startBaseVideoPlayer(mPlayUrl)
    }

    /**
     * 提交互动录音
     */
    private fun submitInteractive() {
        binding.loadingData.visible()
        // The recording goes up as the form field "file" under its own name, next to a JSON-style
        // answer body.
        val file = File(filePath)
        val requestFile: RequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        //加工成 multipart 类型（类似 form_data）
        val bodyFile: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        val answer = InteractiveRecordRequest.Answer()
        answer.type = "1"//type 1录音
        // The star count is a fixed value that does not depend on the recording.
        answer.stars = 3//星星数量
        answer.seconds = seconds//录音时长
        val body = InteractiveRecordRequest(answer, levelId, noId)
        // The lesson id, link id and question id travel as separate arguments, while the level and
        // question-number ids travel inside the body.
        viewModel.submitInteractive(bodyFile, lessonId, link.id, question.id, body)
    }

    /**
     * 显示录音相关控件
     */
    fun showRecordSuccess() {
        // time was formatted by the UP handler from the same interval that gave seconds.
        binding.linkTemplateRecordingTime.text = time
        binding.linkTemplateAudio.gone()
        binding.linkTemplateRecordingView.visible()
        binding.linkTemplateRecordingGroup.visible()
    }

    /**
     * 隐藏录音相关控件
     */
    private fun hideRecordSuccess() {
        binding.linkTemplateRecordingTime.text = ""
        binding.linkTemplateAudio.visible()
        binding.linkTemplateRecordingView.gone()
        binding.linkTemplateRecordingGroup.gone()
    }

    /**
     * 开始录音
     */
    fun startRecord() {
        // A delayed stop from a short press is still pending, so it is run now and its file
        // deleted before a new take begins.
        if (shortStopJob?.isActive == true) {
            shortStopJob?.cancel()
            stopRecorder()
            if (FileUtil.isFileExists(filePath)) FileUtil.delete(filePath)
        }
        if (null == mMediaRecorder) {
            mMediaRecorder = MediaRecorder()
        }
        try {
            // 设置麦克风
            mMediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            mMediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mMediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC) // 设置音频的编码为AAC
            val fileName: String =
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date()) + ".m4a"

            FileUtil.createOrExistsDir(FileUtil.AUDIO_PATH)

            filePath = FileUtil.AUDIO_PATH + fileName
            mMediaRecorder?.setOutputFile(filePath) // 设置录制保存的音频文件
            mMediaRecorder?.prepare()
            // 开始录音
            mMediaRecorder?.start()
        } catch (e: Exception) {
            logE(e.message, e)
            mMediaRecorder?.release()
            mMediaRecorder = null
            filePath = ""
        }
    }

    /**
     * 停止录音
     */
    fun stopRecorder() {
        try {
            // With no recorder (for example after a failed start), this does nothing and filePath
            // is kept. If stop throws, the partial file is deleted.
            mMediaRecorder?.stop()
            mMediaRecorder?.release()
            mMediaRecorder = null
        } catch (e: Exception) {
            logE(e.message, e)
            mMediaRecorder?.release()
            mMediaRecorder = null
            if (FileUtil.isFileExists(filePath)) FileUtil.delete(filePath)
            filePath = ""
        }
    }

    /**
     * The video follows the activity: it resumes here and pauses in onPause.
     */
    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared after release, and a recorder still running from an unfinished
        // press is released without being stopped.
        binding.videoPlayer.release()
        binding.videoPlayer.setVideoAllCallBack(null)
        mMediaRecorder?.release()
        mMediaRecorder = null
    }

}
