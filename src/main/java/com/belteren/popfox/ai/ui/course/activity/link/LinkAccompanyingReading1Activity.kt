/*
 * Runs an accompanying-reading exercise. A lesson video plays, in one of up to three speed
 * variants, while a subtitle list is highlighted in step with playback. The user then records
 * themselves with the camera, reviews the take and submits it. mCurrentState sets what the screen
 * and its two buttons do, and recordState follows the camera take inside that flow. One ExoPlayer
 * is reused, with its media items cleared and reloaded, and its Player.Listener starts playback
 * when ready and restores the buttons when playback ends. Two main-looper handlers run on the same
 * clock: mSeekHandler ticks each second to sync the seek bar, time and highlight, and mStopHandler
 * ends a recording once the question's close time has passed.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.annotation.SuppressLint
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
import com.google.android.exoplayer2.C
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
import com.belteren.popfox.ai.databinding.ActivityLinkAccompanyingReading1Binding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraRecordPermission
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
import com.belteren.popfox.ai.ui.course.adapter.LinkAccompanyingReading1Adapter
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
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Marks the activity as a Hilt entry point so Hilt can inject into it, including the view models
 * obtained through the viewModels delegates below.
 */
@AndroidEntryPoint
class LinkAccompanyingReading1Activity : LinkBaseActivity() {

    companion object {
        const val EXTRA_LESSON_ID: String = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"

        /**
         * Passes the three ids as string extras, which onCreate reads back. FLAG_ACTIVITY_NEW_TASK
         * lets this be called with a context that is not an activity.
         */
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val intent = Intent(context, LinkAccompanyingReading1Activity::class.java)
            intent.putExtra(EXTRA_LESSON_ID, lessonId)
            intent.putExtra(EXTRA_LEVEL_ID, levelId)
            intent.putExtra(EXTRA_NO_ID, noId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    internal lateinit var binding: ActivityLinkAccompanyingReading1Binding

    private val viewModel by viewModels<LinksViewModel>()
    private val errorViewModel by viewModels<ErrorViewModel>()
    private lateinit var link: Link
    private lateinit var question: Question
    /**
     * The URI that initVideoPlayer loads. It comes from observePlayerUrl, from a local path
     * resolved in startVideoPlayer, or from outputFilePath when the take is reviewed.
     */
    private var mVideoUrl: String = ""
    /**
     * Screen mode that both button handlers switch on: 0 is watching the lesson, 1 is the camera
     * preview or a recording in progress, and 2 is reviewing the recorded file.
     */
    private var mCurrentState = 0

    private var lessonId: String = ""
    private var levelId: String = ""
    private var noId: String = ""

    private lateinit var trackSelector: DefaultTrackSelector
    private var mExoPlayer: SimpleExoPlayer? = null
    /**
     * Captured on STATE_READY. Until the first ready state it is null, so the audio switch
     * listener does nothing before then.
     */
    private var trackInfo: MappingTrackSelector.MappedTrackInfo? = null
    private var mCurrentVideo = 1 // 当前播放的视频 0 - 慢 1 - 中 2 - 快

    /**
     * Index into datas of the subtitle row to highlight, computed by getCurrentPosition on each
     * tick.
     */
    private var mCurrentPosition = 0
    /**
     * Index that was last highlighted. A value of -1 makes the next tick redraw the highlight even
     * if the index has not changed.
     */
    private var mPrevPosition = -1

    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Subtitle rows for the selected speed variant, rebuilt by startVideoPlayer. The adapter holds
     * this same list, so notifyDataSetChanged is enough to show edits.
     */
    private val datas = ArrayList<AccompanyingReadingModel>()
    private val adapter: LinkAccompanyingReading1Adapter by lazy {
        LinkAccompanyingReading1Adapter(datas)
    }
    /**
     * Elapsed recording time in milliseconds, advanced in whole seconds. It is shown in
     * linkCameraTime and sent, rounded to seconds, as the answer length.
     */
    private var startCountTime = 0L
    internal var recordState = 0 // 录制状态 0 - 未开始 1 - 录制中 2 - 录制完成 3 - 失败
    /**
     * Set by each of the three speed methods and cleared at the next STATE_ENDED. While it is
     * true, the end handler skips restoring the buttons.
     */
    private var isClickSpeed = false
    private var isFacingBack = false
    private var isPermission = false
    /**
     * Wall-clock time when recording began. mStopHandler uses it to refuse stopping within the
     * first two seconds.
     */
    private var startTime = 0L
    /**
     * Set by cancelRecording so that showView, reached through onVideoTaken, discards the take and
     * returns to the lesson instead of opening the review.
     */
    internal var isCancel = false
    /**
     * Absolute path of the last take, set in onVideoTaken. It is used for the review playback, the
     * media scan and both submissions.
     */
    internal var outputFilePath = ""

    //录制完成视频播放完整标记
    private var isPlayerComplete = false
    /**
     * True while the fresh take plays for the first time. On that first end, STATE_ENDED clears
     * this flag instead of setting isPlayerComplete. isPlayerComplete, when true, stops
     * STATE_READY from starting playback automatically.
     */
    internal var isStartPlayerLocalVideo = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkAccompanyingReading1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        intent?.let {
            lessonId = it.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = it.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = it.getStringExtra(EXTRA_NO_ID).toString()
        }

        // Link and question come from state held by Tool and must already be stored there before
        // this activity starts.
        link = Tool.getLink()!!
        question = Tool.getQuestion()!!
        binding.linkSpeedMiddle.isSelected = true
        // The track selector is kept in a field so the audio override can be changed later from
        // linkSwitch and on STATE_READY.
        trackSelector = DefaultTrackSelector(this)
        mExoPlayer = SimpleExoPlayer.Builder(this)
            .setTrackSelector(trackSelector)
            .build()

        binding.linkTemplateBack.setOnClickListener {
            finish()
        }

        // Gives the player and the camera preview the same rounded outline with a 13dp radius.
        binding.linkPlayerView.outlineProvider = TextureVideoViewOutlineProvider(dp2px(13f))
        binding.linkPlayerView.clipToOutline = true
        binding.linkPreviewView.outlineProvider = TextureVideoViewOutlineProvider(dp2px(13f))
        binding.linkPreviewView.clipToOutline = true

        // The camera opens facing the front. linkCameraSwitch toggles between front and back
        // through isFacingBack.
        binding.linkPreviewView.facing = Facing.FRONT

        mLayoutManager = LinearLayoutManager(this)
        binding.linkRecyclerView.layoutManager = mLayoutManager
        binding.linkRecyclerView.isNestedScrollingEnabled = true
        binding.linkRecyclerView.setHasFixedSize(true)
        binding.linkRecyclerView.adapter = adapter


        //拿到第一帧图片
        binding.linkThumbnail.load(question.videoThumbnail)

        speedVisible()

        // The replay icon shows after an end, when reset has already sought to 0, so this plays
        // the same media again from the start.
        binding.linkVideoAgainIv.setOnClickListener {
            startPlayer()
        }

        // Each speed button ignores a tap on the speed already selected. Otherwise it clears
        // isPlayerComplete so the reloaded variant starts by itself on STATE_READY.
        binding.linkSpeedSlow.setOnClickListener {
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

        binding.linkPlayerState.setOnClickListener {
            // isPlaying is null only when the player has been nulled in onDestroy; the else branch
            // then does nothing.
            when (mExoPlayer?.isPlaying) {
                true -> {
                    pausePlayer()
                }
                false -> {
                    startPlayer()
                }
                else -> {}
            }
        }

        // In state 0 this opens the camera. In state 1 it cancels or leaves the camera. In state 2
        // it stops the review playback and reopens the camera for a new take.
        binding.linkLeftBt.setOnClickListener {
            when (mCurrentState) {
                0 -> {
                    showCameraX()
                }
                1 -> {
                    cancelRecording()
                }
                else -> {
                    mExoPlayer?.pause()
                    mExoPlayer?.stop()
                    showCameraX()
                }
            }
        }

        binding.linkRightBt.setOnClickListener {
            // Debounces rapid taps so a double tap cannot start and stop a recording at once.
            if (GlobalUtil.isBookFastDoubleClick()) return@setOnClickListener
            when (mCurrentState) {
                0 -> {}

                // In camera mode, taps cycle through recordState: start recording, stop early,
                // submit, or report a failure.
                1 -> when (recordState) {
                    0 -> recording()
                    1 -> {
                        //结束录制
                        mSeekHandler.removeCallbacksAndMessages(null)
                        mStopHandler.removeCallbacksAndMessages(null)
                        // Stopping the camera makes CameraView call onVideoTaken, which moves the
                        // screen on through showView. This branch leaves mCurrentState and
                        // recordState alone for that reason.
                        binding.linkPreviewView.stopVideo()

                    }
                    2 -> onFileSaved()
                    3 -> onErrorFile()
                }

                else -> when (recordState) {
                    2 -> onFileSaved()
                    3 -> onErrorFile()
                }
            }
        }

        binding.linkCameraSwitch.setOnClickListener {
            isFacingBack = !isFacingBack

            binding.linkPreviewView.facing = if (isFacingBack) {
                Facing.BACK
            } else {
                Facing.FRONT
            }
        }

        // SelectionOverride(group, track) picks track 0 of an audio track group. When checked,
        // group 0 plays; when unchecked, group 1 plays. The switch is only made visible when there
        // are at least two audio groups.
        binding.linkSwitch.setOnCheckedChangeListener { _, isChecked ->
            //改变选择的音频
            trackInfo?.let {
                if (isChecked) {
                    trackSelector.setParameters(
                        trackSelector
                            .buildUponParameters()
                            .setSelectionOverride(
                                C.TRACK_TYPE_AUDIO,
                                it.getTrackGroups(C.TRACK_TYPE_AUDIO),
                                DefaultTrackSelector.SelectionOverride(
                                    0,
                                    0
                                )
                            )
                    )
                } else {
                    trackSelector.setParameters(
                        trackSelector
                            .buildUponParameters()
                            .setSelectionOverride(
                                C.TRACK_TYPE_AUDIO,
                                it.getTrackGroups(C.TRACK_TYPE_AUDIO),
                                DefaultTrackSelector.SelectionOverride(
                                    1,
                                    0
                                )
                            )
                    )
                }
            }

        }

        binding.linkSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // Only drags by the user seek. Progress counts seconds, so a progress of 37 seeks to
            // 37000 ms. The tick loop is restarted at once so the label and highlight follow the
            // new position.
            override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser.not()) {
                    return
                }
                p0?.let {
                    mSeekHandler.removeCallbacksAndMessages(null)
                    mSeekHandler.sendEmptyMessage(0)
                    mExoPlayer?.seekTo(it.progress * 1000.toLong())
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {

            }

        })

        // Ties the camera's open and close to this activity's lifecycle.
        binding.linkPreviewView.setLifecycleOwner(this)
        binding.linkPreviewView.addCameraListener(object : CameraListener() {
            // Called once the file is written, whether stopped by the user, by cancelRecording or
            // by mStopHandler. The path is kept and ticks stop before showView chooses between
            // cancel and review.
            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                logD("录制成功")
                outputFilePath = result.file.absolutePath
                mSeekHandler.removeCallbacksAndMessages(null)
                showView()
            }

            // A camera error only marks recordState 3. The next right-button tap then reports the
            // error and finishes the link.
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

        // When the link has a title video (type other than "1") that has not played yet, the
        // dialog is skipped here. Playback is then left to the titlePlayerComplete and
        // observePlayerUrl overrides below.
        if (link.titleInfo.id.isNotBlank() && link.type != "1" && !Tool.isTitlePlayer()) {
            return
        }


        //等待UI完成加载提示框
        Looper.myQueue().addIdleHandler {
            showTeachingDialog()
            false
        }

    }

    /**
     * The three speed methods differ only in the index and the selected button. Resetting
     * mPrevPosition forces the highlight to be redrawn for the new subtitle list.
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
     * Clears isPlayerComplete so a later STATE_READY can start playback again. Only state 0 hides
     * the overlay buttons and starts the tick loop, one second after play. recording() starts its
     * own ticks.
     */
    private fun startPlayer() {
        isPlayerComplete = false
        when (mCurrentState) {
            0 -> {
                //初次播放
                binding.linkAgainGroup.gone()
                binding.linkThumbnail.gone()
                binding.linkLeftBtBg.gone()
                binding.linkLeftBt.gone()
                binding.linkRightBtBg.gone()
                binding.linkRightBt.gone()
                mExoPlayer?.play()
                binding.linkPlayerState.setImageResource(R.drawable.ic_link_exo_pause)
                mSeekHandler.sendEmptyMessageDelayed(0, 1000L)
            }
            else -> {
                mExoPlayer?.play()
                binding.linkPlayerState.setImageResource(R.drawable.ic_link_exo_pause)
            }
        }
    }

    /**
     * Removing the pending tick freezes the seek bar and the highlight until playback resumes.
     */
    private fun pausePlayer() {
        mExoPlayer?.pause()
        binding.linkPlayerState.setImageResource(R.drawable.ic_link_exo_start)
        mSeekHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 视频播放完毕
     */
    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Only type 1 leads on to the teaching dialog, and from there to the lesson video.
        if (type == 1) {
            showTeachingDialog()
        }
    }

    /**
     * Adds the received URL as a media item to the shared player and prepares it. The listener
     * then starts it unless isPlayerComplete is set.
     */
    override fun observePlayerUrl(url: String) {
        super.observePlayerUrl(url)
        mVideoUrl = url
        initVideoPlayer()
    }

    //显示注意事项
    private fun showTeachingDialog() {
        //记录进入这个页面的次数
        val teachingCount = Tool.getTeachingCount()
        // The config JSON from Tool is parsed and cached through Tool.setConfigModel only when no
        // model is cached yet and the string is not blank.
        if (Tool.getConfigModel() == null) {
            val configString = Tool.getConfig()
            if (configString != null && configString.isNotBlank()) {
                Tool.setConfigModel(gson.fromJson(configString, ConfigModel::class.java))
            }
        }
        val configModel = Tool.getConfigModel()

        // The demo shows only while teachingCount is below 2 and a config exists. A count of 0 or
        // 1 shows it; a count of 2 goes straight to the lesson.
        if (!(teachingCount < 2 && configModel != null)) {
            startVideoPlayer()
            return
        }

        // A blank demo URL also skips the dialog.
        if (configModel.accompanyingDemoVideoUrl.isBlank()) {
            startVideoPlayer()
            return
        }
        val dialog = TeachingVideoDialog.newInstance(
            configModel.accompanyingDemoVideoUrl
        )
        dialog.show(supportFragmentManager, "TeachingVideoDialog")
        // Any click callback from the dialog, whatever its data, starts the lesson video.
        dialog.setDialogClickListener(object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                //结束教学视频
                startVideoPlayer()
            }
        })
    }

    /**
     * Resets the screen to lesson mode. It always reloads the medium variant, whatever speed was
     * selected before.
     */
    internal fun showVideo() {
        mCurrentState = 0

        binding.linkLeftBt.setText("重新播放")
        binding.linkRightBt.setBackgroundResource(R.drawable.ic_reading_start)
        binding.linkRightBt.setText("准备录制")

        binding.linkLeftBtBg.gone()
        binding.linkLeftBt.gone()
        binding.linkRightBtBg.gone()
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
     * The block runs only when requestCameraRecordPermission calls it. Setting isPlayerComplete to
     * true means the medium video reloaded by middleSpeed is prepared but does not start on
     * STATE_READY. recording() starts it later.
     */
    private fun showCameraX() {
        requestCameraRecordPermission(this@LinkAccompanyingReading1Activity) {
            isPlayerComplete = true
            recordState = 0
            mCurrentState = 1
            startCountTime = 0L

            binding.linkLeftBt.setText("再学一次")
            binding.linkRightBt.setText("开始")
            binding.linkCameraTime.setText("00:00")
            binding.linkLeftBt.setBackgroundResource(R.drawable.ic_reading_again)


            binding.linkLeftBtBg.visible()
            binding.linkLeftBt.visible()
            binding.linkRightBtBg.visible()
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
            //设置打开方向
            binding.linkPreviewView.setDeviceOrientation(270)
        }
    }

    //设置倍速是否显示
    private fun speedVisible() {
        // Counts the variants that have a video file and shows a button for each one. If at most
        // one exists, all three buttons are hidden; with only a medium file, for example, the
        // count is 1. A blank variant's button keeps whatever visibility it already had when two
        // or more exist.
        var visibleNum = 0
        if (question.slowVideo.videoFile.isNotBlank()) {
            visibleNum++
            binding.linkSpeedSlow.visible()
        }
        if (question.mediumVideo.videoFile.isNotBlank()) {
            visibleNum++
            binding.linkSpeedMiddle.visible()
        }
        if (question.fastVideo.videoFile.isNotBlank()) {
            visibleNum++
            binding.linkSpeedFast.visible()
        }
        if (visibleNum <= 1) {
            speedGone()
        }
    }

    private fun speedGone() {
        binding.linkSpeedSlow.gone()
        binding.linkSpeedMiddle.gone()
        binding.linkSpeedFast.gone()
    }

    /**
     * Switches to review mode. The player is emptied and loaded with outputFilePath, and
     * isPlayerComplete is cleared so the take plays as soon as it is ready. The audio switch is
     * hidden here, but STATE_READY checks it again for the new media.
     */
    internal fun showRecorderVideo() {
        mCurrentState = 2
        isPlayerComplete = false
        binding.linkLeftBt.setBackgroundResource(R.drawable.ic_reading_again)
        binding.linkLeftBtBg.visible()
        binding.linkLeftBt.visible()
        binding.linkRightBtBg.visible()
        binding.linkRightBt.visible()

        binding.linkLeftBt.setText("重新录制")
        binding.linkRightBt.setText("完成")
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
     * Before recording starts, this simply returns to the lesson. During a recording it marks the
     * take as cancelled and stops the camera, and showView then returns to the lesson. For
     * recordState 2 or 3 it does nothing.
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

    //正式开始录制
    private fun recording() {
        // Plays the lesson video that showCameraX prepared while the camera records. Ticks start
        // after one second so the highlight follows along.
        recordState = 1
        isStop = true
        mExoPlayer?.play()
        mSeekHandler.sendEmptyMessageDelayed(0, 1000)


        binding.linkCameraTimeGroup.visible()
        binding.linkRightBtBg.visible()
        binding.linkRightBt.setBackgroundResource(R.drawable.ic_reading_start)
        binding.linkRightBt.setText("结束")

        startTime = System.currentTimeMillis()
        // Arms the automatic stop. For example, a closeTimeAfterPlaying of 30 fires after 30000
        // ms.
        mStopHandler.sendEmptyMessageDelayed(0, question.closeTimeAfterPlaying * 1000L)
        binding.linkCameraSwitch.gone()

        lifecycleScope.launch {
            // The counter advances after each full second. The loop ends as soon as recordState
            // leaves 1, which happens in showView or errorView. startCountTime is later sent as
            // the answer length.
            while (recordState == 1) {
                delay(1000L)
                if (recordState != 1) break
                startCountTime += 1000
                binding.linkCameraTime.text = DateUtil.getDateAndMinuteSecondTime(startCountTime)
            }
        }

        // The file name uses the yyyyMMdd_HHmmss pattern, so two takes started within the same
        // second would map to the same file.
        val dateStr = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
        val fileName = "${dateStr}.mp4"
        FileUtil.createOrExistsDir(FileUtil.VIDEO_PATH)
        val file = File(FileUtil.VIDEO_PATH + fileName)
        // Records a snapshot of the preview into that file. onVideoTaken or onCameraError reports
        // the result.
        binding.linkPreviewView.takeVideoSnapshot(file)
    }

    /**
     * The cancel path sets recordState back to 0 before showVideo. The normal path sets
     * recordState to 2 and marks the first local playback before the review starts.
     */
    private fun showView() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                if (isCancel) {
                    isCancel = false
                    recordState = 0
                    showVideo()
                } else {
                    recordState = 2
                    isStartPlayerLocalVideo = true
                    showRecorderVideo()
                }
            }
        }
    }

    /**
     * Only the state changes here; the screen stays as it is until the right button is tapped.
     */
    private fun errorView() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                recordState = 3
            }
        }
    }


    /**
     * Releases the player, so it cannot be used again in this activity. The file is then scanned
     * so it appears in the media store, with the MIME type taken from its extension (for example,
     * mp4 gives video/mp4).
     */
    private fun onFileSaved() {
        mSeekHandler.removeCallbacksAndMessages(null)
        mExoPlayer?.release()
        binding.linkPlayerState.setImageResource(R.drawable.ic_link_exo_start)
        val extension = File(outputFilePath).extension
        val webkitMimeType = MimeTypeMap.getSingleton()
        val mimeType = webkitMimeType.getMimeTypeFromExtension(extension)

        MediaScannerConnection.scanFile(
            this,
            arrayOf(outputFilePath),
            arrayOf(mimeType)
        ) { path, uri ->
            logD("scanned into media store: $uri")
        }
        isStop = true
        val iMediaPlayer = iMediaPlayer
        // Pauses the player that the base class holds as iMediaPlayer.
        iMediaPlayer?.pause()

        loadAsyncUnlockNextLink()

        //提交本地录制的提交路径
        submitLocalPathInteractive()
        // The local path is submitted first, then the multipart upload starts on a background
        // coroutine.
        asyncSubmitInteractive()
    }

    /**
     * On a failed take, the next link is still unlocked. The error is reported and the link is
     * finished without any upload.
     */
    private fun onErrorFile() {
        mSeekHandler.removeCallbacksAndMessages(null)
        mExoPlayer?.release()
        isStop = true
        loadAsyncUnlockNextLink()

        loadReportError()

        linkFinish()
    }

    //上报错误信息
    private fun loadReportError() {
        val map = HashMap<String, Any>()
        map["errorMessage"] = "伴读视频录制失败"
        errorViewModel.asyncReportError(map)
    }

    /**
     * Builds the multipart part named "file" from outputFilePath. seconds is startCountTime
     * divided by 1000 and rounded half up, so 12000 ms gives 12. The ids come from the intent
     * extras. showAnimDialog is called from the same coroutine right after the view model call.
     */
    private fun asyncSubmitInteractive() {
        GlobalScope.launch {
            val file = File(outputFilePath)
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val multipartBody = MultipartBody.Part.createFormData(
                "file",
                file.name,
                requestBody
            )
            val recordAnswer = InteractiveRecordRequest.Answer()
            recordAnswer.type = "2"
            recordAnswer.stars = 3
            recordAnswer.seconds = BigDecimal(startCountTime)
                .divide(BigDecimal(1000))
                .setScale(0, BigDecimal.ROUND_HALF_UP)
                .toLong()
            val interactiveSubmit =
                InteractiveRecordRequest(recordAnswer, levelId, noId)

            viewModel.asyncStateSubmitInteractive(
                multipartBody,
                lessonId,
                link.id,
                question.id,
                interactiveSubmit
            )

            showAnimDialog()
        }
    }

    /**
     * Runs only when the file exists. It sends the file size and path but no seconds, and it takes
     * the level and no ids from Tool rather than from the intent.
     */
    private fun submitLocalPathInteractive() {
        val file = File(outputFilePath)
        if (file.exists()) {
            val hashMap = HashMap<String, Any>()
            hashMap["fileSize"] = file.length()
            hashMap["localFilePath"] = outputFilePath
            //提交本地录制的提交路径
            val recordAnswer = InteractiveRecordRequest.Answer()
            recordAnswer.type = "2"
            recordAnswer.stars = 3
            val interactiveSubmit =
                InteractiveRecordRequest(recordAnswer, Tool.getLevelId(), Tool.getNoId())

            viewModel.asyncSubmitLocalPathInteractive(
                lessonId,
                link.id,
                question.id,
                interactiveSubmit,
                outputFilePath,
                hashMap
            )
        }
    }

    /**
     * Empties the player and rebuilds datas from the chosen variant's subtitles, all unchecked.
     * Any value other than 0 or 2 selects the medium variant. A blank URL leaves the player empty.
     */
    private fun startVideoPlayer() {
        isStop = true
        mExoPlayer?.clearMediaItems()
        val url = when (mCurrentVideo) {
            0 -> {
                question.slowVideo.let { svideo ->
                    datas.clear()
                    for (item in svideo.subtitles) {
                        datas.add(
                            AccompanyingReadingModel(
                                item.text,
                                false
                            )
                        )
                    }
                    return@let svideo.videoFile
                }
            }
            2 -> {
                question.fastVideo.let { fvideo ->
                    datas.clear()
                    for (item in fvideo.subtitles) {
                        datas.add(
                            AccompanyingReadingModel(
                                item.text,
                                false
                            )
                        )
                    }
                    return@let fvideo.videoFile
                }
            }
            else -> {
                question.mediumVideo.let { mvideo ->
                    datas.clear()
                    for (item in mvideo.subtitles) {
                        datas.add(
                            AccompanyingReadingModel(
                                item.text,
                                false
                            )
                        )
                    }
                    return@let mvideo.videoFile
                }
            }
        }
        adapter.notifyDataSetChanged()
        if (url.isNotBlank()) {
            // If loadLocalResource returns a non-blank local path, the local copy plays. Otherwise
            // the URL goes to loadFileInfo.
            loadLocalResource(url) {
                if (it.isNotBlank()) {
                    //使用本地的视频播放
                    mVideoUrl = it
                    initVideoPlayer()
                } else {
                    loadFileInfo(url)
                }
            }
        }
    }

    /**
     * The listener is removed before it is added back, so one registration remains however many
     * times media is loaded. The new item is appended to whatever items the player already holds.
     */
    private fun initVideoPlayer() {
        mExoPlayer?.let {
            it.removeListener(listener)
            binding.linkPlayerView.player = it
            it.addMediaItem(MediaItem.fromUri(mVideoUrl))
            it.prepare()
            it.addListener(listener)
        }
    }

    /**
     * Each tick updates the seek bar in seconds (7400 ms gives 7) and the time label, then updates
     * the subtitle index. The rows are only redrawn when that index has moved. The handler posts
     * itself again every second until its messages are removed.
     */
    @SuppressLint("HandlerLeak")
    private val mSeekHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            mExoPlayer?.let {
                it.currentPosition.let { currentPosition ->

                    binding.linkSeekBar.progress = currentPosition.toInt() / 1000
                    binding.linkTime.text = DateUtil.getDateAndMinuteSecondTime(currentPosition)

                    if (datas.isEmpty()) return@let
                    currentVideo(currentPosition.toInt() / 1000)
                    if (mPrevPosition == mCurrentPosition) {
                        return@let
                    }
                    mPrevPosition = mCurrentPosition
                    for (item in datas) {
                        item.isChecked = false
                    }
                    // This relies on datas matching the subtitle list that currentVideo reads,
                    // since both come from the same variant of the question.
                    datas[mCurrentPosition].isChecked = true
                    adapter.notifyDataSetChanged()
                    mLayoutManager.scrollToPositionWithOffset(mCurrentPosition, 0)
                }
            }
            sendEmptyMessageDelayed(0, 1000)
        }
    }

    private val listener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            when (state) {
                // Sets the seek bar maximum in seconds (a duration of 95000 ms gives 95). The
                // audio switch shows only with two or more audio groups, and the selection is
                // reset to group 0.
                Player.STATE_READY -> {
                    logD("==============STATE_READY================")
                    mExoPlayer?.let {
                        it.duration.let { duration ->
                            binding.linkSeekBar.max = duration.toInt() / 1000
                            binding.linkTotalTime.text =
                                "/" + DateUtil.getDateAndMinuteSecondTime(duration)
                        }
                        trackInfo = trackSelector.currentMappedTrackInfo

                        trackInfo?.let { trackInfo ->
                            if (trackInfo.getTrackGroups(C.TRACK_TYPE_AUDIO).length < 2) {
                                binding.linkSwitch.invisible()
                            } else {
                                binding.linkSwitch.visible()
                                trackSelector.setParameters(
                                    trackSelector
                                        .buildUponParameters()
                                        .setSelectionOverride(
                                            C.TRACK_TYPE_AUDIO,
                                            trackInfo.getTrackGroups(C.TRACK_TYPE_AUDIO),
                                            DefaultTrackSelector.SelectionOverride(
                                                0,
                                                0
                                            )
                                        )
                                )
                            }
                        }
                        // Playback starts automatically unless a completed lesson or the camera
                        // mode has set isPlayerComplete.
                        if (isPlayerComplete.not()) {
                            startPlayer()
                        }
                    }
                }
                // Rewinds and pauses. The buttons are restored only when the end did not come
                // after a speed change.
                Player.STATE_ENDED -> {
                    logD("==============STATE_ENDED================")
                    mExoPlayer?.let {
                        reset(it)
                    }
                    if (isClickSpeed.not()) {
                        //是不是录制完成后的视频播放完成
                        if (isStartPlayerLocalVideo.not()) {
                            isPlayerComplete = true
                        } else {
                            isStartPlayerLocalVideo = false
                        }
                        // In lesson mode, the thumbnail, replay group and left button are shown,
                        // and the left button then opens the camera. Other modes show both
                        // buttons.
                        if (mCurrentState == 0) {
                            binding.linkLeftBt.setText("准备录制")
                            binding.linkThumbnail.visible()
                            binding.linkAgainGroup.visible()
                            binding.linkLeftBtBg.visible()
                            binding.linkLeftBt.visible()
                            binding.linkRightBtBg.gone()
                            binding.linkRightBt.gone()
                        } else {
                            binding.linkAgainGroup.gone()
                            binding.linkLeftBtBg.visible()
                            binding.linkRightBtBg.visible()
                            binding.linkLeftBt.visible()
                            binding.linkRightBt.visible()
                        }
                    } else {
                        // After a speed change, outside an active recording, the listener is
                        // detached until initVideoPlayer adds it again.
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
     * Unchecks the current row and scrolls to it before setting the index back to 0. mPrevPosition
     * is reset so the next tick highlights again.
     */
    private fun reset(exoPlayer: SimpleExoPlayer) {
        exoPlayer.let {
            it.seekTo(0)
            it.pause()
            binding.linkTime.text = "00:00"
            mSeekHandler.removeCallbacksAndMessages(null)
            binding.linkSeekBar.progress = 0
            binding.linkPlayerState.setImageResource(R.drawable.ic_link_exo_start)
            datas.getOrNull(mCurrentPosition)?.isChecked = false
            mLayoutManager.scrollToPositionWithOffset(mCurrentPosition, 0)
            adapter.notifyDataSetChanged()
            mCurrentPosition = 0
            mPrevPosition = -1
        }
    }

    /**
     * Chooses the subtitle list of the current variant. Other values of mCurrentVideo leave the
     * index unchanged.
     */
    private fun currentVideo(sec: Int) {
        when (mCurrentVideo) {
            0 -> {
                if (question.slowVideo.subtitles.isNotEmpty()) {
                    getCurrentPosition(sec, question.slowVideo.subtitles)
                }
            }
            1 -> {
                if (question.mediumVideo.subtitles.isNotEmpty()) {
                    getCurrentPosition(sec, question.mediumVideo.subtitles)
                }
            }
            2 -> {
                if (question.fastVideo.subtitles.isNotEmpty()) {
                    getCurrentPosition(sec, question.fastVideo.subtitles)
                }
            }
        }
    }

    /**
     * Before the first begin, the index is 0. After the last begin, it is the last index.
     * Otherwise it is the first row with begin <= sec < end. For example, with rows [0,3), [3,6)
     * and [7,10), sec 4 gives 1, sec 8 gives 2, and sec 6 falls in a gap and keeps the previous
     * index.
     */
    private fun getCurrentPosition(sec: Int, list: List<Subtitle>) {
        if (list.isEmpty()) return
        if (sec < list.get(0).beginSeconds) {
            mCurrentPosition = 0
            return
        }
        if (sec > list.get(list.size - 1).beginSeconds) {
            mCurrentPosition = list.size - 1
            return
        }
        list.forEachIndexed { index, item ->
            if (sec >= item.beginSeconds && sec < item.endSeconds) {
                mCurrentPosition = index
                // Because forEachIndexed is inline, this returns from getCurrentPosition itself
                // and stops at the first match.
                return
            }
        }
    }

    /**
     * Skipping the link only pauses the video. The tick handler keeps running.
     */
    override fun onLinkSkip() {
        mExoPlayer?.pause()
    }

    /**
     * Leaving the screen pauses the video and stops the ticks, so the highlight does not move
     * while it is in the background.
     */
    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    /**
     * Clears both handler queues so no tick or stop runs after destruction. The player is released
     * and nulled, so later ?. calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        mStopHandler.removeCallbacksAndMessages(null)
        mSeekHandler.removeCallbacksAndMessages(null)
        mExoPlayer?.stop()
        mExoPlayer?.release()
        mExoPlayer = null
    }

    /**
     * Fires once per recording, after the close time. It stops the camera only if still recording
     * and more than 2000 ms have passed. With a close time of 1 s, for example, about 1000 ms have
     * elapsed, so nothing happens and the user must stop the recording.
     */
    private val mStopHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (recordState == 1 && System.currentTimeMillis() - startTime > 2000) {
                binding.linkPreviewView.stopVideo()
            }
        }
    }
}
