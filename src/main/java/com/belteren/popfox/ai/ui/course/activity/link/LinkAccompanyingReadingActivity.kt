/*
 * Runs a read-along exercise in three stages: it plays a lesson video at one of up to three speeds
 * with a synced subtitle list, then opens the camera and records the learner while the video plays
 * again, then plays the recording back and submits it. Progress is held in two integers that the
 * two bottom buttons branch on. mCurrentState is 0 for the lesson video, 1 for the camera and 2
 * for reviewing the recording. recordState is 0 for idle, 1 for recording, 2 for saved and 3 for
 * failed. One ExoPlayer serves both videos, and initVideoPlayer loads whatever mVideoUrl holds.
 * Two main-thread handlers drive the timing: mSeekHandler refreshes the seek bar, clock and
 * subtitle highlight every second, and mStopHandler ends the recording once the question's close
 * time has passed.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.MimeTypeMap
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.belteren.popfox.ai.extension.setDeviceOrientation
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkAccompanyingReadingBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraRecordPermission
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.AccompanyingReadingModel
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.Subtitle
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.TeachingVideoDialog
import com.belteren.popfox.ai.ui.common.helper.TextureVideoViewOutlineProvider
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.ui.course.adapter.LinkAccompanyingReadingAdapter
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AndroidEntryPoint
class LinkAccompanyingReadingActivity : LinkBaseActivity() {

    companion object {
        const val EXTRA_LESSON_ID: String = "lessonId"
        const val EXTRA_LEVEL_ID: String = "levelId"
        const val EXTRA_NO_ID: String = "noId"

        /**
         * Each ID travels as a string extra. FLAG_ACTIVITY_NEW_TASK lets the caller pass a
         * non-Activity context.
         */
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val starter = Intent(context, LinkAccompanyingReadingActivity::class.java)
            starter.putExtra(EXTRA_LESSON_ID, lessonId)
            starter.putExtra(EXTRA_LEVEL_ID, levelId)
            starter.putExtra(EXTRA_NO_ID, noId)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }

    internal lateinit var binding: ActivityLinkAccompanyingReadingBinding
    private var isPermission = false
    private var isFacingBack = false
    /**
     * Recording progress: 0 not started, 1 recording, 2 file saved, 3 camera error. The right
     * button's action depends on it.
     */
    var recordState = 0

    private lateinit var link: Link
    private lateinit var question: Question

    /**
     * Set when the learner cancels during recording. showView then sends them back to the lesson
     * video instead of to review, and clears the flag.
     */
    var isCancel = false

    //录制时间
    private var startCountTime: Long = 0

    //录制开始时间 - 2s 自动停止
    private var startTime: Long = 0

    /**
     * Shared with the player so that the switch and the STATE_READY handler can override which
     * track group renderer index 1 plays.
     */
    private lateinit var trackSelector: DefaultTrackSelector

    /**
     * Captured on STATE_READY. It stays null until the first video is ready, so the switch does
     * nothing before then.
     */
    private var trackInfo: MappingTrackSelector.MappedTrackInfo? = null

    private val viewModel by viewModels<LinksViewModel>()
    private val errorViewModel by viewModels<ErrorViewModel>()

    private var mVideoUrl = ""

    private var lessonId = ""
    private var levelId = ""
    private var noId = ""

    /**
     * Speed selector: 0 slow, 1 medium, 2 fast. It chooses which of the question's video files and
     * subtitle lists are used.
     */
    private var mCurrentVideo = 1
    /**
     * Subtitle index highlighted on the last tick. Resetting it to -1 forces the next tick to
     * redraw the highlight and scroll.
     */
    private var mPrevPosition = -1

    /**
     * Rows for the subtitles of the selected speed only. startVideoPlayer rebuilds them on every
     * speed change.
     */
    private val datas = arrayListOf<AccompanyingReadingModel>()

    private lateinit var mLayoutManager: LinearLayoutManager
    private val adapter by lazy {
        LinkAccompanyingReadingAdapter(datas)
    }

    private var mExoPlayer: SimpleExoPlayer? = null
    /**
     * True while a speed change is reloading the player. The next STATE_ENDED reads it so that it
     * skips the end-of-video screen.
     */
    private var isClickSpeed = false
    /**
     * When true, STATE_READY loads the video without starting playback.
     */
    private var isPlayerComplete = false
    var isStartPlayerLocalVideo = false

    /**
     * Index of the subtitle that matches the current playback second, as computed by
     * getCurrentPosition.
     */
    private var mCurrentPosition = 0

    /**
     * Absolute path of the recorded file from onVideoTaken. It becomes the review playback URL and
     * the uploaded file.
     */
    var outputFilePath = ""


    /**
     * 记录视频播放器的状态
     */
    private var mCurrentState = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkAccompanyingReadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        intent?.let {
            // A missing extra turns into the text "null" here, not a null reference, because of
            // the string template.
            lessonId = "${it.getStringExtra(EXTRA_LESSON_ID)}"
            levelId = "${it.getStringExtra(EXTRA_LEVEL_ID)}"
            noId = "${it.getStringExtra(EXTRA_NO_ID)}"
        }
        // Tool.link and Tool.question must be set before this activity starts; the !! throws if
        // either is null.
        link = Tool.link!!
        question = Tool.question!!
        // Medium is preselected to match the default mCurrentVideo of 1.
        binding.linkSpeedMiddle.isSelected = true
        trackSelector = DefaultTrackSelector(this)
        mExoPlayer = SimpleExoPlayer.Builder(this)
            .setTrackSelector(trackSelector)
            .build()
        binding.linkTemplateBack.setOnClickListener { finish() }
        binding.linkPlayerView.outlineProvider = TextureVideoViewOutlineProvider(dp2px(13f))
        binding.linkPlayerView.clipToOutline = true
        binding.linkPreviewView.outlineProvider = TextureVideoViewOutlineProvider(dp2px(13f))
        binding.linkPreviewView.clipToOutline = true
        binding.linkPreviewView.setFacing(Facing.FRONT)
        mLayoutManager = LinearLayoutManager(this)
        binding.linkRecyclerView.layoutManager = mLayoutManager
        binding.linkRecyclerView.isNestedScrollingEnabled = true
        binding.linkRecyclerView.setHasFixedSize(true)
        binding.linkRecyclerView.adapter = adapter
        binding.linkThumbnail.load(question.videoThumbnail)
        speedVisible()
        binding.linkVideoAgainIv.setOnClickListener {
            startPlayer()
        }
        binding.linkSpeedSlow.setOnClickListener {
            // Tapping the speed that is already selected does nothing. Any other speed reloads the
            // player with that speed's video and subtitles.
            if (mCurrentVideo == 0) return@setOnClickListener
            isPlayerComplete = false
            slowSpeed()
        }
        binding.linkSpeedMiddle.setOnClickListener {
            if (mCurrentVideo == 1) return@setOnClickListener
            isPlayerComplete = false
            middleSpeed()
        }
        binding.linkSpeedFast.setOnClickListener {
            if (mCurrentVideo == 2) return@setOnClickListener
            isPlayerComplete = false
            fastSpeed()
        }

        // Toggles playback. Without a player, the tap is ignored.
        binding.linkPlayerState.setOnClickListener {
            mExoPlayer?.let {
                if (it.isPlaying) {
                    pausePlayer()
                } else {
                    startPlayer()
                }
            }
        }

        // In state 0 this opens the camera. In state 1 it cancels: it goes back to the video if
        // recording hasn't started, or stops the recording if it has. In state 2 it stops review
        // playback and reopens the camera to record again.
        binding.linkLeftBt.setOnClickListener {
            if (mCurrentState == 0) {
                showCameraX()
                return@setOnClickListener
            }
            if (mCurrentState == 1) {
                cancelRecording()
            } else {
                mExoPlayer?.pause()
                mExoPlayer?.stop()
                showCameraX()
            }
        }

        binding.linkRightBt.setOnClickListener {
            // Ignores rapid repeat taps so that a double tap can't start and then stop a
            // recording.
            if (GlobalUtil.isBookFastDoubleClick()) return@setOnClickListener
            // While the camera is shown, successive taps start recording, stop it, and then submit
            // or report, depending on recordState. Stopping only calls stopVideo; the result
            // arrives later through onVideoTaken or onCameraError.
            if (mCurrentState == 1) {
                if (recordState == 0) {
                    //开始录制
                    recording()
                    return@setOnClickListener
                }
                if (recordState == 1) {
                    //结束
                    mSeekHandler.removeCallbacksAndMessages(null)
                    mStopHandler.removeCallbacksAndMessages(null)
                    binding.linkPreviewView.stopVideo()
                    return@setOnClickListener
                }
                if (recordState == 2) {
                    onFileSaved()
                    return@setOnClickListener
                }
                if (recordState == 3) {
                    onErrorFile()
                    return@setOnClickListener
                }
            } else {
                // In review (state 2) only a saved or failed recording reacts. In state 0 the
                // button does nothing.
                if (mCurrentState != 0) {
                    if (recordState == 2) {
                        onFileSaved()
                        return@setOnClickListener
                    }
                    if (recordState == 3) {
                        onErrorFile()
                        return@setOnClickListener
                    }
                }
            }
        }
        binding.linkCameraSwitch.setOnClickListener {
            // Each tap flips between the front and back cameras; the front camera is the starting
            // side.
            isFacingBack = !isFacingBack
            binding.linkPreviewView.setFacing(if (isFacingBack) Facing.BACK else Facing.FRONT)
        }

        // Checked selects track group 0 and unchecked selects group 1, both on renderer index 1.
        // The switch is only visible when that renderer has at least two groups.
        binding.linkSwitch.setOnCheckedChangeListener { _, isChecked ->
            val mappingInfo = this.trackInfo ?: return@setOnCheckedChangeListener
            if (isChecked) {
                trackSelector.setParameters(trackSelector.buildUponParameters()
                    .setSelectionOverride(
                        1, mappingInfo.getTrackGroups(1),
                        DefaultTrackSelector.SelectionOverride(0, 0)
                    ))
            } else {
                trackSelector.setParameters(trackSelector.buildUponParameters()
                    .setSelectionOverride(
                        1, mappingInfo.getTrackGroups(1),
                        DefaultTrackSelector.SelectionOverride(1, 0)
                    ))
            }
        }


        // Seek bar units are seconds, because STATE_READY sets max to the duration divided by
        // 1000. A drag to 42, for example, seeks to 42000 ms.
        binding.linkSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    seekBar?.let {
                        // Restarting the tick right away refreshes the clock and the subtitle
                        // highlight for the new position without waiting a full second.
                        mSeekHandler.removeCallbacksAndMessages(null)
                        mSeekHandler.sendEmptyMessage(0)
                        mExoPlayer?.seekTo(it.progress.toLong() * 1000)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })




        // Binds the camera view to this activity's lifecycle, so the camera is opened and closed
        // with resume and pause.
        binding.linkPreviewView.setLifecycleOwner(this)
        binding.linkPreviewView.addCameraListener(object : CameraListener() {
            // The recorded file is ready. The tick stops and showView decides between reviewing it
            // and returning to the lesson after a cancel.
            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                logD("录制成功")
                outputFilePath = result.file.absolutePath
                mSeekHandler.removeCallbacksAndMessages(null)
                showView()
            }

            // Only marks the failure as recordState 3. The learner's next tap on the right button
            // then reports the error and finishes the link.
            override fun onCameraError(exception: CameraException) {
                super.onCameraError(exception)
                logE("录制失败", exception)
                mSeekHandler.removeCallbacksAndMessages(null)
                errorView()
            }

            override fun onVideoRecordingStart() {
                super.onVideoRecordingStart()
                logD("开始录制")
            }

            override fun onVideoRecordingEnd() {
                super.onVideoRecordingEnd()
                logD("录制结束")
            }
        })
        // With a title ID, a type other than "1" and isTitlePlayer false, no idle handler is
        // registered. The teaching dialog then comes only from titlePlayerComplete with type 1.
        if (link.titleInfo.id.isNotBlank() && link.type != "1" && !Tool.isTitlePlayer()) {
            return
        }
        // Returning false removes the idle handler after one run, so the dialog opens once, after
        // the first layout pass has drained the main queue.
        Looper.myQueue().addIdleHandler {
            showTeachingDialog()
            false
        }
    }


    /**
     * The three speed methods differ only in the index. Each one resets the highlight and sets
     * isClickSpeed before reloading through startVideoPlayer.
     */
    private fun slowSpeed() {
        binding.linkSpeedSlow.isSelected = true
        binding.linkSpeedMiddle.isSelected = false
        binding.linkSpeedFast.isSelected = false
        mCurrentVideo = 0
        mPrevPosition = -1
        isClickSpeed = true
        startVideoPlayer()
    }

    private fun middleSpeed() {
        binding.linkSpeedSlow.isSelected = false
        binding.linkSpeedMiddle.isSelected = true
        binding.linkSpeedFast.isSelected = false
        mCurrentVideo = 1
        mPrevPosition = -1
        isClickSpeed = true
        startVideoPlayer()
    }

    private fun fastSpeed() {
        binding.linkSpeedSlow.isSelected = false
        binding.linkSpeedMiddle.isSelected = false
        binding.linkSpeedFast.isSelected = true
        mCurrentVideo = 2
        mPrevPosition = -1
        isClickSpeed = true
        startVideoPlayer()
    }

    /**
     * In state 0 this hides the replay overlay, thumbnail and buttons, then starts the one-second
     * tick. In the other states it only resumes playback and updates the icon.
     */
    private fun startPlayer() {
        isPlayerComplete = false
        if (mCurrentState == 0) {
            binding.linkAgainGroup.gone()
            binding.linkThumbnail.gone()
            binding.linkLeftBt.gone()
            binding.linkRightBt.gone()
            mExoPlayer?.play()
            binding.linkPlayerState.setImageResource(R.drawable.ic_link_exo_pause)
            mSeekHandler.sendEmptyMessageDelayed(0, 1000)
        } else {
            //重录视频
            mExoPlayer?.play()
            binding.linkPlayerState.setImageResource(R.drawable.ic_link_exo_pause)
        }
    }

    /**
     * Stopping the tick along with the player keeps the seek bar and subtitle highlight frozen at
     * the paused position.
     */
    private fun pausePlayer() {
        mExoPlayer?.pause()
        binding.linkPlayerState.setImageResource(R.drawable.ic_link_exo_start)
        mSeekHandler.removeCallbacksAndMessages(null)
    }

    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            showTeachingDialog()
        }
    }


    /**
     * The URL received here replaces mVideoUrl and is appended to the player, whose listener then
     * handles readiness.
     */
    override fun observePlayerUrl(url: String) {
        super.observePlayerUrl(url)
        mVideoUrl = url
        initVideoPlayer()
    }


    /**
     * This listener drives the player UI: on READY it sizes the seek bar, sets up the track switch
     * and usually starts playback; on ENDED it rewinds and shows the next action.
     */
    private val listener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            when (state) {
                Player.STATE_READY -> {
                    logD("==============STATE_READY================")
                    mExoPlayer?.let {
                        val duration = it.duration
                        // The duration is turned into whole seconds for the seek bar: 95400 ms
                        // gives a max of 95.
                        binding.linkSeekBar.max = duration.toInt() / 1000
                        binding.linkTotalTime.text = "/" + DateUtil.getDateAndMinuteSecondTime(duration)
                        trackInfo = trackSelector.currentMappedTrackInfo
                        trackInfo?.let { mappingTrackInfo ->
                            val length =
                                mappingTrackInfo.getTrackGroups(1).length
                            // With fewer than two groups there is nothing to switch between.
                            // invisible keeps the switch's layout space.
                            if (length < 2) {
                                binding.linkSwitch.invisible()
                            } else {

                                binding.linkSwitch.visible()

                                // Each READY forces group 0, the same choice as the switch's
                                // checked state.
                                val parameters = trackSelector.buildUponParameters()
                                    .setSelectionOverride(
                                        1,
                                        mappingTrackInfo.getTrackGroups(1),
                                        DefaultTrackSelector.SelectionOverride(
                                            0, 0
                                        )
                                    )
                                trackSelector.setParameters(parameters)
                            }
                        }
                        // Auto-starts unless isPlayerComplete is set. It is set after the learner
                        // has watched to the end, and while the camera preloads the video for
                        // recording.
                        if (!isPlayerComplete) {
                            startPlayer()
                        }
                    }
                }
                Player.STATE_ENDED -> {
                    logD("==============STATE_ENDED================")
                    mExoPlayer?.let {
                        // Rewinds, pauses, clears the highlight and stops the tick before the
                        // end-of-video UI is chosen.
                        reset(it)
                    }
                    if (!isClickSpeed) {
                        // A normal end marks the video as watched. An end flagged by
                        // isStartPlayerLocalVideo only consumes that flag.
                        if (!isStartPlayerLocalVideo) {
                            isPlayerComplete = true
                        } else {
                            isStartPlayerLocalVideo = false
                        }
                        // After the lesson video, the thumbnail, replay group and
                        // prepare-to-record button appear. After review playback, both action
                        // buttons appear instead.
                        if (mCurrentState == 0) {
                            binding.linkLeftBt.text = "准备录制"
                            binding.linkThumbnail.visible()
                            binding.linkAgainGroup.visible()
                            binding.linkLeftBt.visible()
                            binding.linkRightBt.gone()
                        } else {
                            binding.linkAgainGroup.gone()
                            binding.linkLeftBt.visible()
                            binding.linkRightBt.visible()
                        }
                    } else {
                        // After a speed change, unless a recording is under way, the listener is
                        // detached. initVideoPlayer attaches it again when the new video loads.
                        if (recordState != 1) {
                            mExoPlayer?.removeListener(this)
                        }
                    }
                    isClickSpeed = false

                }
            }
        }
    }

    /**
     * Loads ConfigModel from the stored JSON on first use. The demo video shows while the teaching
     * count is below 2: a count of 0 or 1 shows it, 2 skips it. The lesson video starts from the
     * dialog's callback, or at once if no dialog is shown.
     */
    private fun showTeachingDialog() {
        val teachingCount = Tool.getTeachingCount()
        if (Tool.configModel == null) {
            Tool.getConfig()?.let {
                if (it.isNotBlank()) {
                    Tool.configModel = gson.fromJson(it, ConfigModel::class.java)
                }
            }
        }
        if (teachingCount < 2 && Tool.configModel != null) {
            if (Tool.configModel!!.accompanyingDemoVideoUrl.isNotBlank()) {
                val output = TeachingVideoDialog.newInstance(Tool.configModel!!.accompanyingDemoVideoUrl)
                output.show(supportFragmentManager, "TeachingVideoDialog")
                output.setDialogClickListener(object :
                    OnDialogClickListener {
                    override fun onDialogClickListener(data: String) {
                        startVideoPlayer()
                    }
                })
            } else {
                startVideoPlayer()
            }
        } else {
            startVideoPlayer()
        }
    }


    /**
     * Returns to state 0. It hides the camera, shows the player, and reloads the medium-speed
     * video, which plays on READY.
     */
    internal fun showVideo() {
        mCurrentState = 0
        binding.linkLeftBt.text = "重新播放"
        binding.linkRightBt.setBackgroundResource(R.drawable.ic_link_bt_success)
        binding.linkRightBt.text = "开始录制"
        binding.linkLeftBt.gone()
        binding.linkRightBt.gone()
        binding.linkThumbnail.gone()
        binding.linkCameraSwitch.gone()
        binding.linkCameraGroup.gone()
        binding.linkCameraTimeGroup.gone()
        binding.linkPlayerView.visible()
        binding.linkPlayerState.visible()
        binding.linkControllerGroup.visible()
        speedVisible()
        isPlayerComplete = false
        middleSpeed()
    }

    /**
     * The body runs only after the camera and record permission callback. isPlayerComplete is set
     * first, so the video that middleSpeed reloads stays paused at READY until recording() calls
     * play.
     */
    private fun showCameraX() {
        requestCameraRecordPermission(this) {
            isPlayerComplete = true
            recordState = 0
            mCurrentState = 1
            startCountTime = 0
            binding.linkLeftBt.text = "再学一次"
            binding.linkRightBt.text = "开始"
            binding.linkCameraTime.text = "00:00"
            binding.linkLeftBt.visible()
            binding.linkRightBt.visible()
            binding.linkCameraGroup.visible()
            binding.linkCameraSwitch.visible()

            binding.linkPlayerView.gone()
            binding.linkAgainGroup.gone()
            binding.linkCameraTimeGroup.gone()
            binding.linkControllerGroup.gone()
            binding.linkPlayerState.gone()
            speedGone()
            middleSpeed()

            isPermission = true
            binding.linkPreviewView.open()
            binding.linkPreviewView.setDeviceOrientation(270)
        }
    }


    /**
     * Shows a button for each speed that has a file, then hides all of them when at most one
     * exists. With only a medium file, for example, size is 1 and no speed buttons appear.
     */
    private fun speedVisible() {
        var size = 0
        if (question.slowVideo.videoFile.isNotBlank()) {
            size += 1
            binding.linkSpeedSlow.visible()
        }
        if (question.mediumVideo.videoFile.isNotBlank()) {
            size += 1
            binding.linkSpeedMiddle.visible()
        }
        if (question.fastVideo.videoFile.isNotBlank()) {
            size += 1
            binding.linkSpeedFast.visible()
        }
        if (size <= 1) {
            speedGone()
        }
    }

    private fun speedGone() {
        binding.linkSpeedSlow.gone()
        binding.linkSpeedMiddle.gone()
        binding.linkSpeedFast.gone()
    }

    /**
     * Enters review (state 2). It clears the lesson video and points mVideoUrl at the recorded
     * file. With isPlayerComplete false, the recording plays as soon as it is ready.
     */
    internal fun showRecorderVideo() {
        mCurrentState = 2
        isPlayerComplete = false
        binding.linkLeftBt.text = "重新录制"
        binding.linkRightBt.setBackgroundResource(R.drawable.ic_link_bt_success)
        binding.linkRightBt.text = "完成"
        isStop = true
        mExoPlayer?.clearMediaItems()
        mVideoUrl = outputFilePath
        initVideoPlayer()
        binding.linkPlayerView.visible()
        binding.linkPlayerState.visible()
        binding.linkThumbnail.gone()
        binding.linkCameraGroup.gone()
        binding.linkCameraTimeGroup.gone()
        binding.linkSwitch.invisible()
    }


    /**
     * In recordState 2 or 3 this does nothing. Stopping with isCancel set makes the coming
     * onVideoTaken return to the lesson video instead of to review.
     */
    private fun cancelRecording() {
        if (recordState == 0) {
            showVideo()
        } else if (recordState == 1) {
            isCancel = true
            mSeekHandler.removeCallbacksAndMessages(null)
            mStopHandler.removeCallbacksAndMessages(null)
            binding.linkPreviewView.stopVideo()
        }
    }


    /**
     * The lesson video preloaded by showCameraX plays alongside the camera so the learner can read
     * along. Both handlers and the counter start at this point.
     */
    private fun recording() {
        recordState = 1
        isStop = true
        mExoPlayer?.play()
        mSeekHandler.sendEmptyMessageDelayed(0, 1000)
        binding.linkCameraTimeGroup.visible()
        binding.linkRightBt.setBackgroundResource(R.drawable.ic_link_bt_complete)
        binding.linkRightBt.text = "结束"
        startTime = System.currentTimeMillis()
        //播放完成自动关闭录制
        mStopHandler.sendEmptyMessageDelayed(0, question.closeTimeAfterPlaying * 1000L)
        binding.linkCameraSwitch.gone()
        lifecycleScope.launch {
            // Checking again after each delay keeps a stop mid-second from adding to the count.
            // Stopping at 2.5 s, for example, leaves 2000 ms.
            while (recordState == 1) {
                // The counter increments after each full second. startCountTime is always a
                // whole multiple of 1000.
                delay(1000)
                if (recordState != 1) break
                startCountTime += 1000
                binding.linkCameraTime.text = DateUtil.getDateAndMinuteSecondTime(startCountTime)
            }
        }
        // The file is named from the current time in the yyyyMMdd_HHmmss pattern, so two
        // recordings within the same second get the same name.
        val videoName = "${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())}.mp4"
        FileUtil.createOrExistsDir(FileUtil.VIDEO_PATH)
        val videoFile = File(FileUtil.VIDEO_PATH + videoName)
        // Records from the preview into the file until stopVideo is called, either by the button,
        // by mStopHandler, or by a cancel.
        binding.linkPreviewView.takeVideoSnapshot(videoFile)
    }


    /**
     * Re-sends itself every second with no end condition; only removeCallbacksAndMessages stops
     * it. Each tick updates the seek bar, clock and subtitle highlight.
     */
    private val mSeekHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            mExoPlayer?.let {
                val position = it.currentPosition
                //位置
                val sec = position.toInt() / 1000
                binding.linkSeekBar.progress = sec
                binding.linkTime.text = DateUtil.getDateAndMinuteSecondTime(position)
                if (datas.isEmpty().not()) {
                    currentVideo(sec)
                    // Flags are rewritten and the list scrolled only when the index changes, so
                    // the list isn't rebound on every tick.
                    if (mPrevPosition != mCurrentPosition) {
                        mPrevPosition = mCurrentPosition
                        datas.forEach {
                            it.isChecked = false
                        }
                        datas[mCurrentPosition].isChecked = true
                        adapter.notifyDataSetChanged()
                        mLayoutManager.scrollToPositionWithOffset(mCurrentPosition, 0)
                    }
                }
            }
            sendEmptyMessageDelayed(0, 1000)
        }
    }

    /**
     * 开始录制 -> 播放完成时触发
     */
    private val mStopHandler = object : Handler(Looper.getMainLooper()) {
        // The message is sent once and not repeated. If the recording is 2 seconds or shorter at
        // that moment, it keeps going until the learner taps the button.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            //仍在录制且录制已超过2秒 -> 结束录制
            if (recordState == 1 && System.currentTimeMillis() - startTime > 2000) {
                binding.linkPreviewView.stopVideo()
            }
        }
    }

    /**
     * recordState becomes 2 before review opens, so the right button's next tap submits the file.
     */
    private fun showView() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                if (isCancel) {
                    isCancel = false
                    showVideo()
                } else {
                    recordState = 2
                    showRecorderVideo()
                }
            }
        }
    }

    /**
     * The screen is left as it is. The failure shows only when the right button calls onErrorFile.
     */
    private fun errorView() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                recordState = 3
            }
        }
    }

    /**
     * Releases the player and registers the file with the media store so it appears in the
     * gallery. It then unlocks the next link and sends both the local-path record and the upload.
     */
    private fun onFileSaved() {
        mSeekHandler.removeCallbacksAndMessages(null)
        mExoPlayer?.release()
        binding.linkPlayerState.setImageResource(R.drawable.ic_link_exo_start)
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(File(outputFilePath).extension)
        MediaScannerConnection.scanFile(this, arrayOf(outputFilePath), arrayOf(mimeType)) { _, uri ->
            logD("scanned into media store: $uri")
        }
        //刷新相册
        isStop = true
        val iMediaPlayer = iMediaPlayer
        iMediaPlayer?.pause()
        loadAsyncUnlockNextLink()
        submitLocalPathInteractive()
        asyncSubmitInteractive()
    }

    /**
     * A failed recording still unlocks the next link. It reports the error through errorViewModel
     * and then finishes the link.
     */
    private fun onErrorFile() {
        mSeekHandler.removeCallbacksAndMessages(null)
        mExoPlayer?.release()
        isStop = true
        loadAsyncUnlockNextLink()
        loadReportError()
        linkFinish()
    }


    private fun loadReportError() {
        val params = hashMapOf<String, Any>()
        params["errorMessage"] = "伴读视频录制失败"
        errorViewModel.asyncReportError(params)
    }

    /**
     * GlobalScope is not tied to this activity, so the upload coroutine keeps running after it
     * finishes. The file goes as multipart part "file" with a fixed 3 stars.
     */
    private fun asyncSubmitInteractive() {
        GlobalScope.launch {
            val file = File(outputFilePath)
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            val answer = InteractiveRecordRequest.Answer()
            answer.type = "2"
            answer.stars = 3
            // 这个字段需要是秒数
            answer.seconds = BigDecimal(startCountTime).divide(BigDecimal(1000))
                .setScale(0, BigDecimal.ROUND_HALF_UP).toLong()
            val request = InteractiveRecordRequest(answer, levelId, noId)
            viewModel.asyncStateSubmitInteractive(part, lessonId, link.id, question.id, request)
            showAnimDialog()
        }
    }

    /**
     * Runs only if the recorded file exists. It sends the file's size and path, taking level and
     * number IDs from Tool rather than from the intent extras.
     */
    private fun submitLocalPathInteractive() {
        val file = File(outputFilePath)
        if (file.exists()) {
            val params = hashMapOf<String, Any>()
            params["fileSize"] = file.length()
            params["localFilePath"] = outputFilePath
            val answer = InteractiveRecordRequest.Answer()
            answer.type = "2"
            answer.stars = 3
            val request = InteractiveRecordRequest(answer, Tool.levelId, Tool.noId)
            viewModel.asyncSubmitLocalPathInteractive(
                lessonId,
                link.id,
                question.id,
                request,
                outputFilePath,
                params,
            )
        }
    }


    /**
     * Clears the player, rebuilds the subtitle rows for the selected speed and resolves the video.
     * A locally cached path plays at once; otherwise loadFileInfo takes over. With a blank file
     * name, only the rows are rebuilt.
     */
    private fun startVideoPlayer() {
        isStop = true
        mExoPlayer?.clearMediaItems()
        val videoFile = if (mCurrentVideo == 0) {
            val videoFile = question.slowVideo.videoFile
            datas.clear()
            question.slowVideo.subtitles.forEach { subtitle ->
                val accompanyingReadingModel =
                    AccompanyingReadingModel(subtitle.text, false)
                datas.add(accompanyingReadingModel)
            }
            videoFile
        } else if (mCurrentVideo == 2) {
            val fastVideo = question.fastVideo.videoFile
            datas.clear()
            question.fastVideo.subtitles.forEach { subtitle ->
                val accompanyingReadingModel =
                    AccompanyingReadingModel(subtitle.text, false)
                datas.add(accompanyingReadingModel)
            }
            fastVideo
        } else {
            val mediumVideo = question.mediumVideo.videoFile
            datas.clear()
            question.mediumVideo.subtitles.forEach { subtitle ->
                val accompanyingReadingModel =
                    AccompanyingReadingModel(subtitle.text, false)
                datas.add(accompanyingReadingModel)
            }
            mediumVideo
        }
        adapter.notifyDataSetChanged()
        if (videoFile.isNotBlank()) {
            loadLocalResource(videoFile) {
                if (it.isNotBlank()) {
                    mVideoUrl = it
                    initVideoPlayer()
                } else {
                    loadFileInfo(videoFile)
                }
            }
        }
    }

    /**
     * addMediaItem appends, so callers clear the items first. Removing the listener before adding
     * it keeps it attached once across reloads.
     */
    private fun initVideoPlayer() {
        mExoPlayer?.let {
            it.removeListener(listener)
            binding.linkPlayerView.player = it
            it.addMediaItem(
                MediaItem.fromUri(mVideoUrl)
            )
            it.prepare()
            it.addListener(listener)
        }
    }


    /**
     * Returns the player and the subtitle list to the start. Setting mPrevPosition to -1 makes the
     * next tick highlight the first matching subtitle again.
     */
    private fun reset(exoPlayer: SimpleExoPlayer) {
        exoPlayer.seekTo(0)
        exoPlayer.pause()
        binding.linkTime.text = "00:00"
        mSeekHandler.removeCallbacksAndMessages(null)
        binding.linkSeekBar.progress = 0
        binding.linkPlayerState.setImageResource(R.drawable.ic_link_exo_start)
        // getOrNull keeps an empty subtitle list from throwing here.
        datas.getOrNull(mCurrentPosition)?.isChecked = false
        mLayoutManager.scrollToPositionWithOffset(mCurrentPosition, 0)
        adapter.notifyDataSetChanged()
        mCurrentPosition = 0
        mPrevPosition = -1
    }

    //根据播放秒数定位当前字幕
    private fun currentVideo(sec: Int) {
        // Only a non-empty subtitle list for the selected speed updates mCurrentPosition.
        if (mCurrentVideo == 0) {
            if (question.slowVideo.subtitles.isEmpty().not()) {
                getCurrentPosition(sec, question.slowVideo.subtitles)
            }
        } else if (mCurrentVideo == 1) {
            if (question.mediumVideo.subtitles.isEmpty().not()) {
                getCurrentPosition(sec, question.mediumVideo.subtitles)
            }
        } else if (mCurrentVideo == 2) {
            if (question.fastVideo.subtitles.isEmpty().not()) {
                getCurrentPosition(sec, question.fastVideo.subtitles)
            }
        }
    }

    /**
     * Before the first start time the index is 0; past the last start it is the last index;
     * otherwise it is the first subtitle whose range holds sec. For [0,3), [4,8) and [8,12),
     * second 5 gives 1 and second 10 gives 2. Second 3 matches none and keeps the previous index.
     */
    private fun getCurrentPosition(sec: Int, list: List<Subtitle>) {
        if (list.isNotEmpty()) {
            val beginSeconds = list[0].beginSeconds
            val endSeconds = list[list.size - 1].beginSeconds
            if (sec < beginSeconds) {
                mCurrentPosition = 0
                return
            }
            if (sec > endSeconds) {
                mCurrentPosition = list.size - 1
                return
            }
            for (index in list.indices) {
                if (sec >= list[index].beginSeconds && sec < list[index].endSeconds) {
                    mCurrentPosition = index
                    return
                }
            }
        }
    }


    override fun onLinkSkip() {
        mExoPlayer?.pause()
    }

    /**
     * Pausing also stops the tick, so nothing updates while the activity is in the background.
     */
    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    /**
     * Removing the pending handler messages first keeps a delayed tick or stop from touching the
     * released player.
     */
    override fun onDestroy() {
        super.onDestroy()
        mStopHandler.removeCallbacksAndMessages(null)
        mSeekHandler.removeCallbacksAndMessages(null)
        mExoPlayer?.stop()
        mExoPlayer?.release()
        mExoPlayer = null
    }

}
