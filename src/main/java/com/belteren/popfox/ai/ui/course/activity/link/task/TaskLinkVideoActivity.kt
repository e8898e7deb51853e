/*
 * Plays a task video full screen, chooses which clarity variant to request, and resumes from the
 * saved position when the viewer switches clarity. onCreate reads the task extras and the shared
 * Tool.question, wires the player callbacks, arms a 10-second load timer and requests info for a
 * preferred file. The resolved URL comes back through observePlayerUrl, which starts playback. The
 * timer handler and the three switch methods share currentSwitch, currentProgress, isSwBit and
 * isAlertTimeOut. onPrepared cancels the timer, and onDestroy clears it before releasing the
 * player.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task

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
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ConfigModel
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

@AndroidEntryPoint
class TaskLinkVideoActivity : TaskLinkBaseActivity() {
    companion object {
        const val EXTRA_REWARD = "reward"
        const val EXTRA_JIGSAW_PUZZLE_ID = "jigsawPuzzleId"
        const val EXTRA_TASK_ID = "taskId"

        /**
         * Packs reward, puzzle id and task id as extras; FLAG_ACTIVITY_NEW_TASK lets a
         * non-Activity context start this screen.
         */
        fun start(context: Context, reward: Int, jigsawPuzzleId: String, taskId: String) {
            val intent = Intent(context, TaskLinkVideoActivity::class.java)
            intent.putExtra(EXTRA_REWARD, reward)
            intent.putExtra(EXTRA_JIGSAW_PUZZLE_ID, jigsawPuzzleId)
            intent.putExtra(EXTRA_TASK_ID, taskId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLinkVideoBinding

    private lateinit var config: ConfigModel

    /**
     * Set to true by every clarity switch; while true, a resume position restarts playback without
     * showing the seek prompt.
     */
    private var isSwBit: Boolean = false
    /**
     * Playback position in milliseconds, captured just before a clarity switch so the new stream
     * starts from the same point.
     */
    private var currentProgress: Long = 0

    private lateinit var question: Question

    private val videoViewModel: VideoViewModel by viewModels()

    private var mPlayUrl = ""
    private var mPlayTitle = ""
    /**
     * Id of the last requested file; it is appended to the play URL, so it must be set before
     * observePlayerUrl fires.
     */
    private var videoId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR).apply {
            // On notched screens the bottom control bar gets left padding equal to the notch
            // height so the controls stay clear of the cutout.
            if (this@TaskLinkVideoActivity.hasNotchScreen) {
                binding.videoPlayer.mBottom.setPadding(
                    this@TaskLinkVideoActivity.notchHeight,
                    0,
                    0,
                    0
                )
            }
        }
        immersionBar.init()

        if (intent != null) {
            mReward =
                intent.getIntExtra(
                    EXTRA_REWARD,
                    0
                )
            // The string template always yields a String, so a missing extra becomes the text
            // "null" rather than a null value.
            mJigsawPuzzleId = "${intent.getStringExtra(EXTRA_JIGSAW_PUZZLE_ID)}"
            mTaskId = "${intent.getStringExtra(EXTRA_TASK_ID)}"
        }

        // Throws if Tool.question has not been set before this screen starts.
        question = Tool.question!!


        // Parses the stored JSON config only when no parsed copy is cached and the stored text is
        // non-blank.
        if (Tool.configModel == null && !Tool.getConfig().isNullOrBlank()) {
            Tool.configModel = gson.fromJson(Tool.getConfig(), ConfigModel::class.java)
        }

        if (Tool.configModel != null) {
            config = Tool.configModel!!
        }

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)

        binding.videoPlayer.mTimeOutSwitch.setOnClickListener{
            gone(binding.videoPlayer.mTimeOutLl)
            // From the timeout panel, the "重新加载" label retries the current clarity and stops
            // further switches from re-arming the timer; any other label falls back to sdVideo().
            if (binding.videoPlayer.mTimeOutSwitch.text == "重新加载"){
                isAlertTimeOut = false
                when(binding.videoPlayer.currentSwitch){
                    "1" -> sdVideo()
                    "2" -> hdVideo()
                    "3" -> bdVideo()
                }
            }else{
                sdVideo()
            }
        }

        // Controls hide after 5000 ms, and the stream is cached while it plays.
        val gsyVideoOption = GSYVideoOptionBuilder()
            .setPlayTag(javaClass.simpleName)
            .setIsTouchWiget(true)
            .setCacheWithPlay(true)
            .setDismissControlTime(5000)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // Prepared in time, so the pending timeout message is dropped and the timeout
                    // panel is hidden.
                    mVideoHandler.removeCallbacksAndMessages(null)
                    gone(binding.videoPlayer.mTimeOutLl)
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    loadMissionAccomplished()
                }
            })
        gsyVideoOption.build(binding.videoPlayer)


        binding.videoPlayer.backButton.setOnClickListener {
            finish()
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

        // Armed before the first request so that a slow load still shows the timeout panel.
        loadTimeOut()

        if (question.videoFile.isNotEmpty()) {
            binding.videoPlayer.backButton.keepScreenOn = true
            setVideoBits(question.videoFile)
            // This local shadows the field; loadVideoInfo copies the chosen id into the field.
            var videoId = ""
            for (file in question.videoFile) {
                if (file.bitRate == "2") {
                    videoId = file.id
                    break
                }
            }
            // With bit rates ["1","3"] no "2" is found, so the first file's id is used; if that id
            // is blank too, nothing is requested.
            if (videoId.isBlank()) {
                videoId = question.videoFile[0].id
            }

            if (videoId.isNotBlank()) {
                loadVideoInfo(videoId)
            }
        }
    }

    /**
     * Stores the resolved URL and starts playback straight away, so every successful info request
     * restarts the player.
     */
    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        startVideoPlayer()
    }

    private fun loadVideoInfo(videoId: String) {
        this.videoId = videoId
        videoViewModel.getVideoInfo(videoId)
    }

    private fun loadTimeOut() {
        mVideoHandler.removeCallbacksAndMessages(null)
        // Posts message 0 after 10,000 ms; onPrepared or onDestroy remove it first if the video
        // loads in time or the screen closes.
        mVideoHandler.sendEmptyMessageDelayed(0, VIDEO_TIME_OUT)
    }

    private fun startVideoPlayer() {
        // 传递播放的url
        binding.videoPlayer.setUp(mPlayUrl + "&videoId=" + videoId, true, mPlayTitle)
        // A non-zero position makes the new stream seek on start instead of playing from zero.
        if (currentProgress != 0L) {
            if (!isSwBit) {
                showSeekToAlert()
            }
            binding.videoPlayer.currentPlayer.setSeekOnStart(currentProgress)
        }
        binding.videoPlayer.startPlayLogic()
    }

    private fun showSeekToAlert(){
        // Runs in lifecycleScope, so the 7-second prompt is cancelled if the activity is destroyed
        // before it resets.
        this.lifecycleScope.launch {
            binding.videoPlayer.mPlayerTime.text = DateUtil.getDateAndMinuteSecondTime(currentProgress)
            visible(binding.videoPlayer.mSeekToLl)
            delay(7000L)
            binding.videoPlayer.mPlayerTime.text = "00:00"
            gone(binding.videoPlayer.mSeekToLl)
        }
    }

    /**
     * Bit rates are passed in list order, so the player's clarity options follow the order of
     * question.videoFile.
     */
    private fun setVideoBits(list: List<VideoFile>) {
        val bits = ArrayList<String>()
        for (file in list) {
            bits.add(file.bitRate)
        }
        binding.videoPlayer.setBits(bits)
    }

    /**
     * The timer is re-armed only while isAlertTimeOut is still true, that is, until the viewer
     * first uses the retry label.
     */
    private fun sdVideo() {
        if (isAlertTimeOut) {
            loadTimeOut()
        }
        isSwBit = true
        // Reads the position before the new request so that startVideoPlayer can resume there.
        currentProgress =
            binding.videoPlayer.getGSYVideoManager().currentPosition
        binding.videoPlayer.currentSwitch = "1"
        if (question.videoFile.isNotEmpty()) {
            for (file in question.videoFile) {
                // Every file whose bit rate matches sends a request; if none matches, nothing
                // loads, but the label still updates.
                if (file.bitRate == "1" && !file.id.isBlank()) {
                    loadVideoInfo(file.id)
                }
            }
        }
        binding.videoPlayer.showBitTv()
    }

    private fun hdVideo() {
        if (isAlertTimeOut) {
            loadTimeOut()
        }
        isSwBit = true
        currentProgress =
            binding.videoPlayer.getGSYVideoManager().currentPosition
        binding.videoPlayer.currentSwitch = "2"
        if (question.videoFile.isNotEmpty()) {
            for (file in question.videoFile) {
                if (file.bitRate == "2" && !file.id.isBlank()) {
                    loadVideoInfo(file.id)
                }
            }
        }
        binding.videoPlayer.showBitTv()
    }

    private fun bdVideo() {
        if (isAlertTimeOut) {
            loadTimeOut()
        }
        isSwBit = true
        currentProgress =
            binding.videoPlayer.getGSYVideoManager().currentPosition
        binding.videoPlayer.currentSwitch = "3"
        if (question.videoFile.isNotEmpty()) {
            for (file in question.videoFile) {
                if (file.bitRate == "3" && !file.id.isBlank()) {
                    loadVideoInfo(file.id)
                }
            }
        }
        binding.videoPlayer.showBitTv()
    }

    /**
     * Cleared only by the retry path in the timeout panel, after which clarity switches no longer
     * restart the timer.
     */
    private var isAlertTimeOut = true
    private val VIDEO_TIME_OUT = 1000 * 10L
    /**
     * Bound to the main looper, so handleMessage may touch views directly.
     */
    private val mVideoHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // With current clarity "2" and files ["1","2"], the label offers "切换标清"; without a "1"
            // file, or when already on "1", it offers "重新加载".
            binding.videoPlayer.mTimeOutSwitch.text =
                if (binding.videoPlayer.currentSwitch == "1") {
                    "重新加载"
                }else{
                    var isHaseHD = false
                    for (file in question.videoFile) {
                        if (file.bitRate == "1") {
                            isHaseHD = true
                        }
                    }
                    if (isHaseHD) { "切换标清" } else { "重新加载" }
                }
            visible(binding.videoPlayer.mTimeOutLl)
            // Hides the seek prompt so that it and the timeout panel never show together.
            gone(binding.videoPlayer.mSeekToLl)
        }
    }

    /**
     * 当 Activity 被暂停时调用本方法，暂停播放
     */
    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    /**
     * 当 Activity 重新恢复时调用本方法，恢复播放
     */
    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    /**
     * 当 Activity 被销毁时，释放播放器资源
     */
    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending timeout so handleMessage cannot reach the binding after the player is
        // released.
        mVideoHandler.removeCallbacksAndMessages(null)
        binding.videoPlayer.release()
        binding.videoPlayer.setVideoAllCallBack(null)
    }

}
