/*
 * Runs one interactive lesson step: the learner watches a question video, may hear a question
 * audio, then records a spoken answer with MediaRecorder and submits it. onCreate reads the lesson
 * ids and the current link and question from Tool, then loadAudioPlayer and playerVideo resolve
 * local or remote media. Remote URLs come back through observePlayerUrl, which uses isVideo to
 * pick the player that receives them. Video player callbacks, the optional opening countdown and
 * the base class's open and stop runnables drive startRecordAudio and stopRecordAudio. Flags such
 * as isRecord, isVideoPlayer and isTimer keep the video, the shared iMediaPlayer and the recorder
 * from running over each other. After recording, the learner can replay the file, retry, or
 * confirm, which unlocks the next link and uploads the file.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaRecorder
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkVideoRecordStyle1Binding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestWriteRecordAudioPermission
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.helper.TextureVideoViewOutlineProvider
import com.belteren.popfox.ai.ui.common.video.SimpleVideoPlayer
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LinkVideoRecordStyle1Activity : LinkBaseActivity() {

    private val viewModel: LinksViewModel by viewModels()

    private lateinit var link: Link
    private lateinit var question: Question

    /**
     * True while the question audio plays first; initVideoPlayer then sets up the video without
     * starting it, and playerCompletion clears the flag.
     */
    private var isAudioPlayer = false
    /**
     * Set by playerVideo just before it requests the video file remotely, so that observePlayerUrl
     * routes the next resolved URL to the video player instead of the title audio.
     */
    private var isVideo = false

    private var mVideoUrl = ""
    private var mAudioUrl = ""

    private var lessonId = ""
    private var levelId = ""
    private var noId = ""

    /**
     * Path of the latest recording; it is reset to empty whenever recording or stopping fails,
     * which makes the replay button do nothing.
     */
    private var filePath = ""
    private var time = ""
    /**
     * Recording length rounded to whole seconds, sent with the submitted answer.
     */
    private var seconds: Long = 0

    var isFirstPlayer = true
    private var isFirstAudio = true
    private var isVideoPlayer = false
    private var isRecord = false
    /**
     * Allows the opening countdown to start when the video is prepared; cleared after the first
     * playthrough or a replay tap, and set again by hideRecordSuccess on retry.
     */
    private var isTimer = true

    private var startTime: Long = 0
    private var intervalTime = 0L

    private var mMediaRecorder: MediaRecorder? = null

    /**
     * Remaining countdown seconds; while it is non-zero, taps on the record button are ignored.
     */
    private var openTime = 0

    /**
     * Records what the shared iMediaPlayer last loaded: 0 for the question audio, 1 for the
     * learner's recording. A second tap on the same button pauses it; a tap on the other button
     * switches tracks.
     */
    private var mPlayerParsePosition = 0

    lateinit var binding: ActivityLinkVideoRecordStyle1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkVideoRecordStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        // getStringExtra returns null for a missing extra, and toString on null gives the text
        // "null", so the ids are never null.
        if (intent != null) {
            lessonId = intent.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = intent.getStringExtra(EXTRA_NO_ID).toString()
        }

        // Both values must have been stored in Tool before this screen opens; the non-null
        // assertions throw otherwise.
        link = Tool.getLink()!!
        question = Tool.getQuestion()!!
        music = "point_record.mp3"
        initMediaPlayer()
        binding.linkTemplateBack.setOnClickListener {
            EventBus.getDefault().post(DataEvent(DataEvent.AGAIN_PLAYER_VIDEO))
            finish()
        }
        binding.linkVideoPlayer.backButton.gone()
        // Prefers a locally cached cover and falls back to the question's remote cover URL when
        // the local path is blank; the outline provider rounds the player corners by 11dp.
        loadLocalResource(question.videoCoverInfo.id) {
            var path = it
            if (path.isBlank()) {
                path = question.videoCover
            }
            binding.linkVideoPlayer.loadCoverImage(
                path,
                R.drawable.ic_placeholder_img_4_3
            )
            binding.linkVideoPlayer.outlineProvider = TextureVideoViewOutlineProvider(11f.dp2px())
            binding.linkVideoPlayer.clipToOutline = true
        }

        // For mode "2", openTime is preset here so the record button stays locked from the start
        // until whenOpenTime finishes counting down.
        if (question.whenTheInteractionStarted.isNotBlank()) {
            if (question.whenTheInteractionStarted == "2") {
                openTime = question.interactiveOpeningTime
            }
        }

        // Toggles recording: while recording, a tap stops it only after the minimum interval has
        // passed, so very short taps keep recording; otherwise it starts recording once the audio
        // permission is granted.
        binding.linkAudio.setOnClickListener {
            if (openTime != 0) return@setOnClickListener
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            if (isRecord) {
                if (System.currentTimeMillis() - startTime > RECORD_MIN_INTERVAL_TIME) {
                    stopRecordAudio()
                }
            } else {
                if (!isRecord) {
                    requestWriteRecordAudioPermission(this@LinkVideoRecordStyle1Activity) {
                        startRecordAudio()
                    }
                }
            }
        }
        // Plays or pauses the learner's recording through the shared player, after pausing the
        // video and stopping the timer flag so the countdown does not restart.
        binding.linkPlayer1.setOnClickListener {
            isVideoPlayer = false
            isTimer = false
            binding.linkVideoPlayer.mStart.isEnabled = true
            binding.linkVideoPlayer.onVideoPause()
            if (filePath.isNotBlank()) {
                val player = iMediaPlayer
                if (player != null) {
                    if (mPlayerParsePosition == 1 && player.isPlaying) {
                        player.pause()
                        stopRecordAnimation()
                    } else {
                        mPlayerParsePosition = 1
                        stopTitleAudioAnimation()
                        // The callback's position argument is treated as 1 when the file is ready
                        // to start; any other value ends the playing animation.
                        startAudioPlayer(filePath) { position, it ->
                            if (position == 1) {
                                it.start()
                                startRecordAnimation()
                            } else {
                                stopRecordAnimation()
                            }
                        }
                    }
                }
            }
        }
        // Confirms the answer: all playback stops, then the next link is unlocked and the
        // recording is uploaded.
        binding.linkSuccess.setOnClickListener {
            startAudioBtn()
            it.startAnimation(scaleAnimation)
            val player = iMediaPlayer
            player?.pause()
            stopTitleAudioAnimation()
            stopRecordAnimation()
            binding.linkVideoPlayer.onVideoPause()
            loadAsyncUnlockNextLink()
            asyncSubmitInteractive()
        }
        binding.linkAgain.setOnClickListener {
            // The 250 ms delay lets the button's scale animation play before the video restarts
            // from the beginning and the record button is shown again.
            lifecycleScope.launch {
                startAudioBtn()
                it.startAnimation(scaleAnimation)
                delay(250)
                isFirstPlayer = true
                binding.linkVideoPlayer.onVideoReset()
                binding.linkVideoPlayer.startPlayLogic()
                hideRecordSuccess()
            }

        }
        // With question text present, the text header group is shown and its own audio button is
        // used instead of the standalone icon.
        if (question.questionText.isNotBlank()) {
            binding.linkTitleAudio1.gone()
            binding.linkTitleGroup.visible()
            binding.linkTitle.text = question.questionText
        }
        // The title audio can only be toggled while neither the video nor the recorder is running.
        setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) {
            if (!isVideoPlayer && !isRecord) {
                val player = iMediaPlayer
                if (player != null) {
                    if (mPlayerParsePosition == 0 && player.isPlaying) {
                        player.pause()
                        stopTitleAudioAnimation()
                    } else {
                        mPlayerParsePosition = 0
                        isFirstPlayer = true
                        stopRecordAnimation()
                        startTitleAudioPlayer(mAudioUrl)
                        startTitleAudioAnimation()
                    }
                }
            }
        }

        // When the link has a title audio that has not been played and the link type is not "1",
        // loading stops here; titlePlayerComplete(1) later calls loadAudioPlayer to continue.
        if (link.titleInfo.id.isNotBlank()) {
            if (link.type != "1" && !Tool.isTitlePlayer()) {
                return
            }
        }
        loadAudioPlayer()
    }

    private fun initVideoPlayer(url: String) {
        // GSYVideoType holds a global setting, so full-screen scaling also applies to other GSY
        // players in the process.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        val player = videoPlayer
        if (player != null) {
            // The cast gives access to mStart, the start button that is disabled while the video
            // plays.
            val video = videoPlayer as SimpleVideoPlayer
            player.setUp(url, true, "")
            if (!isAudioPlayer) {
                player.startPlayLogic()
            }
            player.setVideoAllCallBack(object : GSYSampleCallBack() {
                // Once the video is ready, the idle timer stops and the start button is locked; on
                // a first or retried playthrough the opening countdown starts after permission is
                // granted.
                override fun onPrepared(url: String?, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    isStop = true
                    stopCountTime()
                    video.mStart.isEnabled = false
                    isVideoPlayer = true
                    isFirstAudio = false
                    if (isTimer) {
                        requestWriteRecordAudioPermission(this@LinkVideoRecordStyle1Activity) {
                            whenOpenTime()
                        }
                    }
                }

                // When the video ends without a result showing or a recording running, the idle
                // timer restarts; in mode "1" recording then starts on its own.
                override fun onAutoComplete(url: String?, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    isVideoPlayer = false
                    isTimer = false
                    video.mStart.isEnabled = true
                    if (!binding.linkAgain.isVisible && !isRecord) {
                        isStop = false
                        startCountTime()
                    }
                    if (question.whenTheInteractionStarted.isNotBlank()) {
                        if (question.whenTheInteractionStarted == "1") {
                            if (!isRecord && !binding.linkAgain.isVisible) {
                                requestWriteRecordAudioPermission(this@LinkVideoRecordStyle1Activity) {
                                    startRecordAudio()
                                }
                            }
                        }
                    }
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any) {
                    super.onClickStartIcon(url, *objects)
                    logD("==============onClickStartIcon===================")
                    isVideoPlayer = true
                    isStop = true
                    stopCountTime()
                    player.startPlayLogic()
                    iMediaPlayer?.pause()
                    stopTitleAudioAnimation()
                    stopRecordAnimation()
                }

                override fun onClickResume(url: String?, vararg objects: Any) {
                    super.onClickResume(url, *objects)
                    logD("==============onClickResume===================")
                    isVideoPlayer = true
                    isStop = true
                    stopCountTime()
                    iMediaPlayer?.pause()
                    stopTitleAudioAnimation()
                    stopRecordAnimation()
                }

                // A playback error frees the video flag and, if no answer exists yet, restarts the
                // idle timer so the screen keeps moving.
                override fun onPlayError(url: String?, vararg objects: Any) {
                    super.onPlayError(url, *objects)
                    isVideoPlayer = false
                    if (!binding.linkAgain.isVisible && !isRecord) {
                        isStop = false
                        startCountTime()
                    }
                }
            })
        }
    }

    /**
     * Counts down once per second from interactiveOpeningTime, e.g. 3 shows "3", "2", "1" over
     * three seconds, then hides the label and unlocks the record button. postOpenRun presumably
     * schedules startOpenRun, which starts recording.
     */
    fun whenOpenTime() {
        lifecycleScope.launch {
            if (question.whenTheInteractionStarted.isNotBlank()) {
                if (question.whenTheInteractionStarted == "2") {
                    postOpenRun()
                    binding.linkOpenTime.visible()
                    openTime = question.interactiveOpeningTime
                    while (openTime != 0) {
                        binding.linkOpenTime.setText("${openTime}")
                        delay(1000)
                        openTime--
                    }
                    if (openTime == 0) {
                        binding.linkOpenTime.gone()
                        binding.linkOpenTime.setText("0")
                    }
                }
            }
        }
    }

    /**
     * isRecord is set before startRecord so that clicks and callbacks already see the recording
     * state; removeOpenRun cancels a pending automatic start, and postStopRun schedules
     * startStopRun to end the recording.
     */
    fun startRecordAudio() {
        isRecord = true
        stopCountTime()
        startTime = System.currentTimeMillis()
        removeOpenRun()
        postStopRun()
        binding.linkAudio.setBackgroundResource(R.drawable.record_voice_animation_list)
        (binding.linkAudio.background as AnimationDrawable).start()
        startRecord()
    }

    /**
     * Derives the duration from startTime, e.g. 2499 ms rounds half-up to 2 seconds and 2500 ms to
     * 3. Dividing a whole number of milliseconds by 1000 always gives a terminating decimal, so
     * divide needs no rounding mode.
     */
    private fun stopRecordAudio() {
        isRecord = false
        startCountTime()
        intervalTime = System.currentTimeMillis() - startTime
        binding.linkAudio.setBackgroundResource(R.drawable.ic_record3)
        // Only reachable through the scheduled stop, since a manual tap before the minimum
        // interval is ignored.
        if (intervalTime < RECORD_MIN_INTERVAL_TIME) {
            "录音时间太短".showToast()
        }
        time = DateUtil.getMinuteSecondTime(intervalTime)
        seconds = BigDecimal(intervalTime)
            .divide(BigDecimal(1000))
            .setScale(0, RoundingMode.HALF_UP).toLong()
        stopRecorder()
        showRecordSuccess()
    }

    fun startRecordAnimation() {
        binding.linkPlayer1.setBackgroundResource(R.drawable.animation_list_title_player)
        (binding.linkPlayer1.background as AnimationDrawable).start()
    }

    fun stopRecordAnimation() {
        binding.linkPlayer1.setBackgroundResource(R.drawable.ic_link_title_audio)
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            loadAudioPlayer()
        }
    }


    /**
     * loadFileInfo replies here; isVideo decides whether the URL feeds the video player or the
     * title audio, and the audio branch also starts loading the video.
     */
    override fun observePlayerUrl(url: String) {
        if (isVideo) {
            mVideoUrl = url
            initVideoPlayer(mVideoUrl)
        } else {
            binding.loadingData.gone()
            mAudioUrl = url
            startTitleAudioPlayer(mAudioUrl)
            playerVideo()
        }

    }

    /**
     * When the title audio ends while a result is shown or recording runs, the idle timer stays
     * stopped. Until the video has been prepared, isFirstAudio is still true, so the video is
     * loaded again.
     */
    override fun playerCompletion() {
        super.playerCompletion()
        if (binding.linkAgain.isVisible || isRecord) {
            isStop = true
            stopCountTime()
        }
        isAudioPlayer = false
        if (isFirstAudio) {
            playerVideo()
        }
    }

    /**
     * With a question audio, a local file plays at once; otherwise the loading view shows and the
     * file is fetched remotely. Without one, the video starts directly and the title audio button
     * is disabled.
     */
    private fun loadAudioPlayer() {
        if (question.questionAudioFile.id.isNotBlank()) {
            isAudioPlayer = true
            if (!binding.linkTitleGroup.isVisible) {
                binding.linkTitleAudio1.visible()
            }
            loadLocalResource(question.questionAudioFile.id) {
                if (it.isNotBlank()) {
                    playerVideo()
                    mAudioUrl = it
                    binding.loadingData.gone()
                    startTitleAudioPlayer(mAudioUrl)
                } else {
                    binding.loadingData.visible()
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        } else {
            playerVideo()
            loadFinished()
            binding.linkTitleAudio1.gone()
            if (binding.linkTitleGroup.isVisible) {
                binding.linkTitleAudio.isEnabled = false
            }
        }
    }

    /**
     * Uses only the first entry of videoFile; a cached local file starts the player at once,
     * otherwise the remote URL arrives later through observePlayerUrl.
     */
    private fun playerVideo() {
        isStop = true
        val videoFileId = question.videoFile[0].id
        if (videoFileId.isNotBlank()) {
            loadLocalResource(videoFileId) {
                if (it.isNotBlank()) {
                    mVideoUrl = it
                    loadFinished()
                    initVideoPlayer(mVideoUrl)
                } else {
                    isVideo = true
                    loadFileInfo(videoFileId)
                }
            }
        }
    }

    /**
     * Called when the scheduled open run fires, usually at the end of the countdown; it starts
     * recording unless recording has already begun.
     */
    override fun startOpenRun() {
        super.startOpenRun()
        if (!isRecord) {
            requestWriteRecordAudioPermission(this@LinkVideoRecordStyle1Activity) {
                startRecordAudio()
            }
        }
    }

    /**
     * Called by the scheduled stop run, so a recording always ends even without a second tap.
     */
    override fun startStopRun() {
        super.startStopRun()
        if (isRecord) {
            stopRecordAudio()
        }
    }

    /**
     * Sends the recording as a multipart part named "file" together with an answer of type "1",
     * three stars and the rounded seconds.
     */
    private fun asyncSubmitInteractive() {
        GlobalScope.launch {
            val mAudioFile = File(filePath)
            val requestFile = mAudioFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val file = MultipartBody.Part.createFormData("file", mAudioFile.name, requestFile)
            val answer = InteractiveRecordRequest.Answer()
            answer.type = "1"
            answer.stars = 3
            answer.seconds = seconds
            val interactiveRecordRequest = InteractiveRecordRequest(answer, levelId, noId)
            viewModel.asyncSubmitInteractive(
                file,
                lessonId,
                link.id,
                question.id,
                interactiveRecordRequest
            )
            showAnimDialog()
        }
    }

    /**
     * Replaces the record button with the result group; isStop keeps the idle timer from counting
     * while a result is shown.
     */
    private fun showRecordSuccess() {
        binding.linkTime.text = time
        binding.linkAudio.invisible()
        binding.linkRecordingGroup.visible()
        isStop = true
    }

    /**
     * Resets the screen for a new attempt: it re-enables the countdown, drops the pending stop run
     * and restarts the idle timer.
     */
    fun hideRecordSuccess() {
        isTimer = true
        binding.linkTime.text = ""
        iMediaPlayer?.pause()
        stopRecordAnimation()
        binding.linkAudio.visible()
        binding.linkRecordingGroup.invisible()
        removeStopRun()
        startCountTime()
    }


    /**
     * The recorder is reused if one already exists. Any failure during setup releases it, deletes
     * the partial file and undoes the recording state, so the record button returns to idle.
     */
    private fun startRecord() {
        if (mMediaRecorder == null) {
            mMediaRecorder = MediaRecorder()
        }
        try {
            mMediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            mMediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mMediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // A timestamp file name such as 20240101_120000.m4a keeps each attempt in its own
            // file.
            val fileName = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
                .format(Date()) + ".m4a"
            FileUtil.createOrExistsDir(FileUtil.AUDIO_PATH)
            filePath = FileUtil.AUDIO_PATH + fileName
            mMediaRecorder?.setOutputFile(filePath)
            mMediaRecorder?.prepare()
            mMediaRecorder?.start()
        } catch (e: Exception) {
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
     * MediaRecorder.stop throws when no valid audio was captured; in that case the unusable file
     * is deleted and filePath is cleared.
     */
    private fun stopRecorder() {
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
     * Pausing the video here also frees the start button and the video flag, so after resuming the
     * title audio and the recording can be played again.
     */
    override fun onPause() {
        super.onPause()
        isVideoPlayer = false
        binding.linkVideoPlayer.mStart.isEnabled = true
        binding.linkVideoPlayer.onVideoPause()
    }

    /**
     * Stops any recording in progress and detaches the player callbacks so that they do not fire
     * after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopRecorder()
        binding.linkVideoPlayer.release()
        binding.linkVideoPlayer.setVideoAllCallBack(null)
    }

    /**
     * Skipping clears the countdown label and cancels the pending automatic start.
     */
    override fun onLinkSkip() {
        super.onLinkSkip()
        binding.linkOpenTime.setText("0")
        binding.linkOpenTime.gone()
        removeOpenRun()
    }

    companion object {
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val starter = Intent(context, LinkVideoRecordStyle1Activity::class.java)
            starter.putExtra(EXTRA_LESSON_ID, lessonId)
            starter.putExtra(EXTRA_LEVEL_ID, levelId)
            starter.putExtra(EXTRA_NO_ID, noId)
            // FLAG_ACTIVITY_NEW_TASK allows the screen to be started from a Context that is not an
            // Activity.
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }
}
