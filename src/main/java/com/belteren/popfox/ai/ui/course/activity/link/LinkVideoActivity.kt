/*
 * Plays the video of the current question of a course link in fullscreen, resumes from a saved
 * position and unlocks the next link once playback passes a threshold. onCreate reads the link,
 * question and config held statically by Tool and configures the GSY player. It then either shows
 * a title first, with titlePlayerComplete continuing afterwards, or arms a timeout and requests
 * info for a chosen video file through VideoViewModel. A URL arriving in observePlayerUrl starts
 * playback. A main-looper Handler shows a timeout panel unless onPrepared cancels it within
 * VIDEO_TIME_OUT, and clarity switches re-arm it and restart at the current position.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hasNotchScreen
import com.gyf.immersionbar.ktx.notchHeight
import com.belteren.popfox.ai.databinding.ActivityLinkVideoBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.VideoFile
import com.belteren.popfox.ai.ui.common.callback.VideoClarityListener
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException

@AndroidEntryPoint
class LinkVideoActivity : LinkBaseActivity() {
    private lateinit var binding: ActivityLinkVideoBinding
    /**
     * Receives the video file ids chosen by loadVideoInfo.
     */
    private val videoViewModel by viewModels<VideoViewModel>()
    private var mPlayUrl = ""
    private var mPlayTitle = ""
    private var lessonId = ""
    private var levelId = ""
    private var noId = ""
    private lateinit var links: LinksModel
    private lateinit var link: Link
    private lateinit var question: Question
    /**
     * Last requested file id; onCreate declares a local of the same name, so its own choice does
     * not go through this field except via loadVideoInfo.
     */
    private var videoId = ""
    /**
     * Stays true until the user presses the reload label on the timeout panel; after that, clarity
     * switches no longer re-arm the timeout.
     */
    private var isAlertTimeOut = true
    /**
     * Start position in milliseconds handed to setSeekOnStart; 0 means play from the beginning.
     */
    private var currentProgress = 0L
    /**
     * Set by any clarity switch so that restarting at the new URL does not show the resume prompt
     * again.
     */
    private var isSwBit = false
    private var config: ConfigModel? = null
    /**
     * Ensures loadAsyncUnlockNextLink runs at most once, whichever of the progress listener or
     * completion callback gets there first.
     */
    private var isUnlock = false
    /**
     * When true, saved progress is neither read in onCreate nor written on back press.
     */
    private var cashBack = false
    /**
     * Timeout of 10 seconds before the timeout panel appears.
     */
    private val VIDEO_TIME_OUT = 10000L

    companion object {
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"
        fun start(context: Context, lessonId: String, levelId: String, noId: String) {
            val intent = Intent(context, LinkVideoActivity::class.java)
            intent.putExtra(EXTRA_LESSON_ID, lessonId)
            intent.putExtra(EXTRA_LEVEL_ID, levelId)
            intent.putExtra(EXTRA_NO_ID, noId)
            // NEW_TASK lets callers start this from a non-activity Context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        if (hasNotchScreen) {
            binding.videoPlayer.mBottom.setPadding(notchHeight, 0, 0, 0)
        }
        immersionBar.init()
        if (intent != null) {
            // A missing extra becomes the text "null", because toString on a null String? returns
            // that.
            lessonId = intent.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = intent.getStringExtra(EXTRA_NO_ID).toString()
        }
        // Tool must hold these before launch; the !! throws if any is null.
        links = Tool.links!!
        link = Tool.link!!
        question = Tool.question!!
        // Config is parsed once from the stored JSON and cached in Tool.configModel for later
        // screens.
        if (Tool.configModel == null) {
            val config = Tool.getConfig()
            if (config?.isNotBlank() == true) {
                Tool.configModel = gson.fromJson(config, ConfigModel::class.java)
            }
        }
        if (Tool.configModel != null) {
            config = Tool.configModel!!
        }
        // The key uses Tool.noId and Tool.levelId, not the intent extras read above.
        cashBack = Tool.getCashBack(Tool.noId + "_" + Tool.levelId)
        if (!link.completed) {
            binding.videoPlayer.getProgress().invisible()
            if (!cashBack) {
                // The progress key joins user, lesson, no, level and link ids with underscores,
                // e.g. "u1_L2_N3_V4_K5"; onBackPressed writes under the same key.
                currentProgress =
                    Tool.getLinkVideoProgress(Tool.getUserId() + "_" + Tool.lessonId + "_" + Tool.noId + "_" + Tool.levelId + "_" + Tool.link?.id)
            }
        }
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        // The timeout panel button reloads the current clarity when it shows the reload label, and
        // also disables further timeout alerts; otherwise it carries the switch label and moves to
        // bitrate "1".
        binding.videoPlayer.mTimeOutSwitch.setOnClickListener {
            binding.videoPlayer.mTimeOutLl.gone()
            if (binding.videoPlayer.mTimeOutSwitch.text == "重新加载") {
                isAlertTimeOut = false
                when (binding.videoPlayer.currentSwitch) {
                    "1" -> {
                        sdVideo()
                    }

                    "2" -> {
                        hdVideo()
                    }

                    "3" -> {
                        bdVideo()
                    }
                }
            } else {
                sdVideo()
            }
        }
        val gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption.setPlayTag(javaClass.simpleName)
            .setIsTouchWiget(true)
            .setCacheWithPlay(false)
            .setDismissControlTime(5000)
            .setReleaseWhenLossAudio(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // Playback became ready, so the pending timeout message is dropped and the
                    // panel hidden.
                    mVideoHandler.removeCallbacksAndMessages(null)
                    binding.videoPlayer.mTimeOutLl.gone()
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    // Only the last question of the link unlocks the next link; linkFinish runs on
                    // every completion regardless.
                    if (currentPlayerPosition == link.questions.size - 1 && !isUnlock) {
                        isUnlock = true
                        loadAsyncUnlockNextLink()
                    }
                    linkFinish()
                }
            })
            .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                if (currentPlayerPosition == link.questions.size - 1 && !isUnlock) {
                    // Without a loaded config the threshold is 50, so the first progress callback
                    // reporting 50 or more triggers the unlock.
                    if ((config?.systemCourseVideoUnlockProgress ?: 50) <= progress) {
                        isUnlock = true
                        loadAsyncUnlockNextLink()
                    }
                }
            }
            .build(binding.videoPlayer)
        binding.videoPlayer.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.videoPlayer.setVideoBitCallBack(object : VideoClarityListener {
            override fun onSDClickListener() {
                sdVideo()
            }

            override fun onHDClickListener() {
                hdVideo()
            }

            override fun onBDClickListener() {
                bdVideo()
            }
        })
        // 有标题、类型不是"1"且标题还没播放过时,先显示标题
        if (link.titleInfo.id.isNotBlank() && link.type != "1" && !Tool.isTitlePlayer) {
            binding.videoPlayer.backButton.post {
                binding.videoPlayer.backButton.keepScreenOn = true
                showTitle()
            }
        } else {
            loadTimeOut()
            // The file with bitrate "2" is preferred; if none exists, the first file in the list
            // is used.
            if (question.videoFile.isNotEmpty()) {
                binding.videoPlayer.backButton.keepScreenOn = true
                setVideoBits(question.videoFile)
                var videoId = ""
                for (it in question.videoFile) {
                    if (it.bitRate == "2") {
                        videoId = it.id
                        break
                    }
                }
                if (videoId.isBlank()) {
                    videoId = question.videoFile[0].id
                }
                if (videoId.isNotBlank()) {
                    loadVideoInfo(videoId)
                }
            }
        }
    }

    /**
     * Every delivered URL calls setUp and starts again, which is how clarity switches take effect.
     */
    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        startVideoPlayer()
    }

    private fun loadVideoInfo(videoId: String) {
        this.videoId = videoId
        videoViewModel.getVideoInfo(videoId)
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        loadTimeOut()
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        if (type == 1) {
            if (question.videoFile.isNotEmpty()) {
                setVideoBits(question.videoFile)
                if (question.videoFile[0].id.isNotBlank()) {
                    loadVideoInfo(question.videoFile[0].id)
                }
            }
        }
    }

    /**
     * On timeout it offers reload if bitrate "1" is already selected or no "1" file exists;
     * otherwise it offers switching to "1". The resume prompt is hidden so the two panels do not
     * overlap.
     */
    private val mVideoHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            binding.videoPlayer.mTimeOutSwitch.text =
                if (binding.videoPlayer.currentSwitch == "1") {
                    "重新加载"
                } else {
                    var sd = false
                    question.videoFile.forEach {
                        if (it.bitRate == "1") {
                            sd = true
                        }
                    }
                    if (sd) "切换标清" else "重新加载"
                }
            binding.videoPlayer.mTimeOutLl.visible()
            binding.videoPlayer.mSeekToLl.gone()
        }
    }

    /**
     * Clearing first keeps a single pending timeout, so restarting the timer postpones rather than
     * duplicates it.
     */
    private fun loadTimeOut() {
        mVideoHandler.removeCallbacksAndMessages(null)
        mVideoHandler.sendEmptyMessageDelayed(0, VIDEO_TIME_OUT)
    }

    private fun startVideoPlayer() {
        binding.videoPlayer.setUp(mPlayUrl, false, mPlayTitle)
        // The resume prompt only appears on the first start with a saved position, yet the seek
        // still applies after a clarity switch.
        if (currentProgress != 0L) {
            if (!isSwBit) {
                showSeekToAlert()
            }
            binding.videoPlayer.currentPlayer.setSeekOnStart(currentProgress)
        }
        binding.videoPlayer.startPlayLogic()
    }

    private fun showSeekToAlert() {
        // The prompt stays for 7 seconds; the coroutine is tied to the lifecycle, so it stops if
        // the activity is destroyed.
        lifecycleScope.launch {
            binding.videoPlayer.mPlayerTime.text = DateUtil.getDateAndMinuteSecondTime(currentProgress)
            binding.videoPlayer.mSeekToLl.visible()
            delay(7000L)
            binding.videoPlayer.mPlayerTime.text = "00:00"
            binding.videoPlayer.mSeekToLl.gone()
        }
    }

    /**
     * The bit list keeps the order of the video files.
     */
    private fun setVideoBits(videoFile: List<VideoFile>) {
        val videoBits = arrayListOf<String>()
        videoFile.forEach {
            videoBits.add(it.bitRate)
        }
        binding.videoPlayer.setBits(videoBits)
    }

    /**
     * The position is only taken when above 0, so switching before playback starts keeps any saved
     * resume position; every file with bitrate "1" and a non-blank id triggers a request.
     */
    private fun sdVideo() {
        if (isAlertTimeOut) {
            loadTimeOut()
        }
        isSwBit = true
        val position = binding.videoPlayer.gsyVideoManager.currentPosition
        if (position > 0) {
            currentProgress = position
        }
        binding.videoPlayer.currentSwitch = "1"
        if (question.videoFile.isNotEmpty()) {
            question.videoFile.forEach {
                if (it.bitRate == "1") {
                    if (it.id.isNotBlank()) {
                        loadVideoInfo(it.id)
                    }
                }
            }
        }
        binding.videoPlayer.showBitTv()
    }

    /**
     * Same flow as sdVideo for bitrate "2".
     */
    private fun hdVideo() {
        if (isAlertTimeOut) {
            loadTimeOut()
        }
        isSwBit = true
        val position = binding.videoPlayer.gsyVideoManager.currentPosition
        if (position > 0) {
            currentProgress = position
        }
        binding.videoPlayer.currentSwitch = "2"
        if (question.videoFile.isNotEmpty()) {
            question.videoFile.forEach {
                if (it.bitRate == "2") {
                    if (it.id.isNotBlank()) {
                        loadVideoInfo(it.id)
                    }
                }
            }
        }
        binding.videoPlayer.showBitTv()
    }

    /**
     * Same flow as sdVideo for bitrate "3".
     */
    private fun bdVideo() {
        if (isAlertTimeOut) {
            loadTimeOut()
        }
        isSwBit = true
        val position = binding.videoPlayer.gsyVideoManager.currentPosition
        if (position > 0) {
            currentProgress = position
        }
        binding.videoPlayer.currentSwitch = "3"
        if (question.videoFile.isNotEmpty()) {
            question.videoFile.forEach {
                if (it.bitRate == "3") {
                    if (it.id.isNotBlank()) {
                        loadVideoInfo(it.id)
                    }
                }
            }
        }
        binding.videoPlayer.showBitTv()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onBackPressed() {
        // Completed and cash-back links do not record a resume position.
        if (!link.completed && !cashBack) {
            val progress = binding.videoPlayer.gsyVideoManager.currentPosition
            Tool.putLinkVideoProgress(
                Tool.getUserId() + "_" + Tool.lessonId + "_" + Tool.noId + "_" + Tool.levelId + "_" + Tool.link?.id,
                progress
            )
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing pending messages keeps the timeout handler from touching the player after
        // release.
        mVideoHandler.removeCallbacksAndMessages(null)
        binding.videoPlayer.release()
        binding.videoPlayer.setVideoAllCallBack(null)
    }
}
