/*
 * Plays a nursery-rhyme course's video in a full-screen player. setupViews reads the intent
 * extras, sets up the player and asks for the course detail. The detail observer records a
 * watch-history entry, offers the clarity options, picks a video file and asks for its video info.
 * The video-info observer takes the first play URL and starts playback. The clarity callbacks save
 * the current position and ask for the info of another file, so playback restarts at that
 * position. The lifecycle hooks pause, resume and release the player.
 */
package com.belteren.popfox.ai.ui.expand.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hasNotchScreen
import com.gyf.immersionbar.ktx.notchHeight
import com.belteren.popfox.ai.databinding.ActivityNurseryRhymesDetailBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.NurseryRhymesModel
import com.belteren.popfox.ai.logic.model.VideoFile
import com.belteren.popfox.ai.logic.model.VideoInfoModel
import com.belteren.popfox.ai.logic.model.WatchHistory
import com.belteren.popfox.ai.ui.audio.AudioPlayerManager
import com.belteren.popfox.ai.ui.common.callback.VideoClarityListener
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.ui.expand.NurseryRhymesViewModel
import com.belteren.popfox.ai.ui.home.WatchHistoryViewModel
import com.belteren.popfox.ai.util.ResponseHandler
import com.shuyu.gsyvideoplayer.GSYVideoADManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NurseryRhymesDetailActivity : BaseActivity() {

    companion object {

        private const val EXTRA_COURSE_ID = "courseId"

        const val EXTRA_COURSE_NAME = "courseName"

        // 封面
        const val EXTRA_FRONT_COVER = "frontCover"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets any Context start this screen, including one that is not an
         * Activity.
         */
        fun start(context: Context, courseId: String, courseName: String, frontCover: String) {
            val intent = Intent(context, NurseryRhymesDetailActivity::class.java).apply {
                putExtra(EXTRA_COURSE_ID, courseId)
                putExtra(EXTRA_COURSE_NAME, courseName)
                putExtra(EXTRA_FRONT_COVER, frontCover)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityNurseryRhymesDetailBinding

    /**
     * Playback position in milliseconds, saved only when the user switches clarity. Zero means
     * play from the start. Nothing resets it, so every later restart seeks to the last saved
     * position.
     */
    private var currentProgress: Long = 0

    private var lesson: NurseryRhymesModel? = null

    //课程 id
    private var courseId: String = ""

    // 课程名字
    private var courseName = ""

    // 封面
    private var frontCover = ""

    private var thumbnail = ""

    private var suggestions = ""

    // 播放名称
    private var mPlayTitle: String = ""

    // 封面
    private var mCoverUrl: String = ""

    // 播放Url
    private var mPlayUrl: String = ""

    // 视频id
    private var videoId: String = ""

    private val viewModel by viewModels<NurseryRhymesViewModel>()

    private val videoViewModel by viewModels<VideoViewModel>()

    private val watchHistoryModel by viewModels<WatchHistoryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNurseryRhymesDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hides the status and navigation bars. On notched screens the player's current-time view
        // is padded on the left by the notch height so the notch does not cover it.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .apply {
                if (this@NurseryRhymesDetailActivity.hasNotchScreen) {
                    binding.videoPlayer.mCurrent
                        .setPadding(this@NurseryRhymesDetailActivity.notchHeight, 0, 0, 0)
                }
            }
            .init()
    }

    override fun setupViews() {
        super.setupViews()

        if (intent != null) {
            // The string template turns a missing extra into the text "null", not an empty string,
            // so these fields are never empty because of a missing extra.
            courseId = "${intent.getStringExtra(EXTRA_COURSE_ID)}"
            courseName = "${intent.getStringExtra(EXTRA_COURSE_NAME)}"
            frontCover = "${intent.getStringExtra(EXTRA_FRONT_COVER)}"
        }

        AudioPlayerManager.clear()

        binding.videoPlayer.loadCoverImage(frontCover)

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)

        // The play tag ties the player instance to this class name, and cache-with-play caches the
        // stream while it plays.
        GSYVideoOptionBuilder()
            .setPlayTag(javaClass.simpleName)
            .setIsTouchWiget(true) // 滑动是否调节声音，亮度
            .setCacheWithPlay(true) // 边播边缓存
            .build(binding.videoPlayer)

        // The start button is hidden because playback starts by itself in startVideoPlayer once
        // the video info arrives.
        binding.videoPlayer.startButton.gone()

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

        // The request goes out before observe() registers the observers. LiveData hands its latest
        // value to a new observer, so a fast result is still delivered.
        loadNurseryRhymesDetail()

        observe()
    }

    /**
     * 加载儿歌详情
     */
    private fun loadNurseryRhymesDetail() {
        viewModel.getNurseryRhymesDetail(courseId = courseId)
    }

    /**
     * 加载视频信息
     */
    private fun loadVideoInfo(videoId: String) {
        // Stores the id because startVideoPlayer appends it to the play URL when the matching info
        // response arrives.
        this.videoId = videoId
        videoViewModel.getVideoInfo(videoId = videoId)
    }

    /**
     * 添加观看记录
     */
    private fun loadAddWatchHistory() {
        // Uses thumbnail and suggestions, which are empty until the detail arrives. This method is
        // only called from the detail observer, after both are set.
        watchHistoryModel.addWatchHistory(
            body = WatchHistory(
                associationId = courseId,
                name = courseName,
                suggestions = suggestions,
                thumbnail = thumbnail,
                frontCover = frontCover,
                type = "02",
                jumpType = "106")
        )
    }

    private fun observe() {
        // The hasObservers guard keeps a repeat call to observe() from adding a second observer
        // that would handle each result twice.
        if (!viewModel.nurseryRhymesDetail.hasObservers()) {
            viewModel.nurseryRhymesDetail.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }

                // The cast throws if data is not a NurseryRhymesModel.
                lesson = response.data as NurseryRhymesModel
                lesson?.let{ it ->
                    thumbnail = it.thumbnail
                    suggestions = it.suggestions
                    mPlayTitle = it.name

                    binding.videoPlayer.isAudio = false
                    // The history entry is sent every time a detail result arrives, before a video
                    // is chosen, even when the course has no video files.
                    loadAddWatchHistory()
                    if (!it.videoFile.isNullOrEmpty()) {
                        setVideoBits(it.videoFile)
                        // 优先使用码率为 2 的视频
                        var videoId = ""
                        for (file in it.videoFile) {
                            if (file.bitRate == "2") {
                                videoId = file.id
                                break
                            }
                        }
                        if (videoId.isBlank()) {
                            videoId = it.videoFile[0].id
                        }
                        // If the chosen file's id is blank, no video info is requested and nothing
                        // plays.
                        if (videoId.isNotBlank()) {
                            loadVideoInfo(videoId = videoId)
                        }
                    }
                }
            }
        }

        if (!videoViewModel.videoInfo.hasObservers()) {
            videoViewModel.videoInfo.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }

                val videoInfo = response.data as VideoInfoModel
                // Only the first playInfos entry is used. When the list is empty, mPlayUrl keeps
                // its old value and the player is not restarted.
                mCoverUrl = videoInfo.coverURL

                // If playInfos is empty, playback is not started or restarted.
                if (!videoInfo.playInfos.isNullOrEmpty()) {
                    mPlayUrl = videoInfo.playInfos[0].playUrl
                } else {
                    return@observe
                }
                startVideoPlayer()
            }
        }

        // 添加观看记录回调
        if (!watchHistoryModel.addWatchHistory.hasObservers()) {
            // Successful results are ignored, and only failures show a toast.
            watchHistoryModel.addWatchHistory.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player that GSYVideoADManager tracks, then this player, then clears its
        // callbacks.
        GSYVideoADManager.releaseAllVideos()
        binding.videoPlayer.release()
        binding.videoPlayer.setVideoAllCallBack(null)
    }

    /**
     * 开始播放
     */
    private fun startVideoPlayer() {
        // Appends the id as an extra query parameter, so playUrl is expected to carry a query
        // string already. For example, "...?a=1" with id "42" becomes "...?a=1&videoId=42". The
        // true argument turns on caching for this source.
        binding.videoPlayer.setUp("$mPlayUrl&videoId=$videoId", true, mPlayTitle)

        // Only a clarity switch sets a non-zero position, so the first playback starts from the
        // beginning.
        if (currentProgress != 0L) {
            binding.videoPlayer.currentPlayer.setSeekOnStart(currentProgress)
        }
        binding.videoPlayer.startPlayLogic()
    }

    /**
     * 设置切换清晰度的视频位数
     */
    private fun setVideoBits(list: List<VideoFile>) {
        // The options keep the order of videoFile, and duplicate bit rates are kept as separate
        // entries.
        val bits = arrayListOf<String>()
        list.forEach {
            bits.add(it.bitRate)
        }
        binding.videoPlayer.setBits(videoBits = bits)
    }

    /**
     * 切换为标清视频
     */
    private fun sdVideo() {
        // The position is saved before the new source loads so the restart can seek back to it.
        // The position and the "1" marker are updated even when no file has bit rate "1"; in that
        // case nothing reloads. Each matching file with a non-blank id sends its own info request.
        currentProgress = binding.videoPlayer.gsyVideoManager.currentPosition
        binding.videoPlayer.currentSwitch = "1"
        lesson?.let{ it ->
            if (!it.videoFile.isNullOrEmpty()) {
                it.videoFile.forEach { file ->
                    if (file.bitRate == "1" && file.id.isNotBlank()) {
                        loadVideoInfo(videoId = file.id)
                    }
                }
            }
        }
    }

    /**
     * 切换为高清视频
     */
    private fun hdVideo() {
        // Same steps as sdVideo, using bit rate "2" and marker "2".
        currentProgress = binding.videoPlayer.gsyVideoManager.currentPosition
        binding.videoPlayer.currentSwitch = "2"
        lesson?.let{ it ->
            if (!it.videoFile.isNullOrEmpty()) {
                it.videoFile.forEach { file ->
                    if (file.bitRate == "2" && file.id.isNotBlank()) {
                        loadVideoInfo(videoId = file.id)
                    }
                }
            }
        }
    }

    /**
     * 切换为蓝光视频
     */
    private fun bdVideo() {
        // Same steps as sdVideo, using bit rate "3" and marker "3".
        currentProgress = binding.videoPlayer.gsyVideoManager.currentPosition
        binding.videoPlayer.currentSwitch = "3"
        lesson?.let{ it ->
            if (!it.videoFile.isNullOrEmpty()) {
                it.videoFile.forEach { file ->
                    if (file.bitRate == "3" && file.id.isNotBlank()) {
                        loadVideoInfo(videoId = file.id)
                    }
                }
            }
        }
    }
}
