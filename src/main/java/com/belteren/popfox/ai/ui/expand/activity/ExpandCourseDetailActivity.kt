/*
 * Plays the lessons of one expand course in a single video player, with a catalog list beside it.
 * The course comes in through the intent extras, and setupViews sets up the player and its
 * buttons. It then requests the course detail. The detail observer fills viewModel.lessons,
 * records a watch-history entry and calls getLesson for index 0. getLesson picks a file id and
 * calls loadVideoInfo, and the video-info observer passes the first play URL to startVideoPlayer.
 * mPlayerPosition is the shared index into viewModel.lessons that the catalog, prev/next buttons
 * and auto-complete move; currentProgress carries a position across a clarity switch.
 */
package com.belteren.popfox.ai.ui.expand.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hasNotchScreen
import com.gyf.immersionbar.ktx.notchHeight
import com.belteren.popfox.ai.databinding.ActivityExpandCourseDetailBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ExpandCourseDetailModel
import com.belteren.popfox.ai.logic.model.VideoFile
import com.belteren.popfox.ai.logic.model.VideoInfoModel
import com.belteren.popfox.ai.logic.model.WatchHistory
import com.belteren.popfox.ai.ui.audio.AudioPlayerManager
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.callback.VideoClarityListener
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.ui.expand.ExpandCourseDetailViewModel
import com.belteren.popfox.ai.ui.expand.adapter.ExpandCourseDetailAdapter
import com.belteren.popfox.ai.ui.home.WatchHistoryViewModel
import com.belteren.popfox.ai.util.ResponseHandler
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpandCourseDetailActivity : BaseActivity() {

    /**
     * Playback position read in the clarity handlers just before they reload; startVideoPlayer
     * seeks to it only when it is not zero, and getLesson resets it to zero.
     */
    private var currentProgress = 0L
    /**
     * Index into viewModel.lessons; getLesson, sdVideo, hdVideo and bdVideo index with it
     * directly, so it must stay within 0 to size - 1.
     */
    private var mPlayerPosition = 0//需要知道当前在第几集

    private lateinit var binding: ActivityExpandCourseDetailBinding
    private val viewModel by viewModels<ExpandCourseDetailViewModel>()
    private val videoViewModel by viewModels<VideoViewModel>()
    private val watchHistoryModel by viewModels<WatchHistoryViewModel>()

    /**
     * Built from viewModel.lessons; getLesson calls notifyDataSetChanged after changing the
     * isCheck flags so the highlighted row follows mPlayerPosition.
     */
    private val adapter by lazy { ExpandCourseDetailAdapter(viewModel.lessons) }

    private var courseId: String = ""
    private var courseName: String = ""
    private var frontCover: String = ""
    private var lessonId: String = ""
    private var thumbnail: String = ""
    private var suggestions: String = ""
    private var jumpType: String = ""

    private var mPlayTitle: String = ""
    private var mCoverUrl: String = ""
    private var mPlayUrl: String = ""
    /**
     * Id last passed to loadVideoInfo; startVideoPlayer appends it to the play URL. getLesson
     * declares a local variable of the same name, so only loadVideoInfo writes this field.
     */
    private var videoId=""

    companion object {
        const val EXTRA_COURSE_NAME = "courseName"
        private const val EXTRA_COURSE_ID = "courseId"
        const val EXTRA_FRONT_COVER = "frontCover"
        const val EXTRA_JUMP_TYPE = "jumpType"

        /**
         * Packs the four values under the EXTRA_ keys that setupViews reads back.
         * FLAG_ACTIVITY_NEW_TASK lets the call also start the activity from a Context that is not
         * an Activity.
         */
        fun start(
            context: Context,
            courseId: String,
            courseName: String,
            frontCover: String,
            jumpType: String
        ) {
            val starter = Intent(context, ExpandCourseDetailActivity::class.java).apply {
                putExtra(EXTRA_COURSE_ID, courseId)
                putExtra(EXTRA_COURSE_NAME, courseName)
                putExtra(EXTRA_FRONT_COVER, frontCover)
                putExtra(EXTRA_JUMP_TYPE, jumpType)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpandCourseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            // Hides both the status bar and the navigation bar for full-screen playback.
            hideBar(BarHide.FLAG_HIDE_BAR)
            // Keep the previous-episode button clear of the notch
            if (this@ExpandCourseDetailActivity.hasNotchScreen) {
                binding.videoPlayer.videoPrev.setPadding(this@ExpandCourseDetailActivity.notchHeight, 0, 0, 0)
            }
        }.init()
    }

    override fun setupViews() {
        super.setupViews()
        if (intent != null) {
            // getStringExtra gives null for a missing key, and Kotlin's nullable toString turns
            // that into the text "null" rather than an empty string.
            courseId = intent.getStringExtra(EXTRA_COURSE_ID).toString()
            courseName = intent.getStringExtra(EXTRA_COURSE_NAME).toString()
            frontCover = intent.getStringExtra(EXTRA_FRONT_COVER).toString()
            jumpType = intent.getStringExtra(EXTRA_JUMP_TYPE).toString()
        }

        AudioPlayerManager.clear()

        binding.videoPlayer.loadCoverImage(frontCover)

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        // The options apply to binding.videoPlayer only through the build call below, so every
        // setting must be chained before it.
        val builder = GSYVideoOptionBuilder()
        builder.setPlayTag(this@ExpandCourseDetailActivity.javaClass.simpleName)
            .setIsTouchWiget(true)
            .setCacheWithPlay(true)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // Auto-advances only while a later lesson exists: with 3 lessons, finishing
                    // index 1 plays index 2, and finishing index 2 stops.
                    if (mPlayerPosition < viewModel.lessons.size - 1) {
                        mPlayerPosition++
                        getLesson()
                    }
                }
            })
        builder.build(binding.videoPlayer)

        binding.videoRecyclerview.layoutManager = LinearLayoutManager(this@ExpandCourseDetailActivity)
        binding.videoRecyclerview.setHasFixedSize(true)
        binding.videoRecyclerview.adapter = adapter
        adapter.setClickListener(object : OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // Click positions run one ahead of lesson indices, so position 1 selects lesson 0.
                // The catalog closes before the new lesson loads.
                mPlayerPosition = position - 1
                gone(binding.videoRecyclerview)
                getLesson()
            }

        })

        // The three clarity choices map to bit rates "1", "2" and "3" in sdVideo, hdVideo and
        // bdVideo.
        binding.videoPlayer.setVideoBitCallBack(object : VideoClarityListener{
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

        binding.videoPlayer.mCoverImage.setOnClickListener {
            gone(binding.videoRecyclerview)
        }

        // The catalog button toggles the lesson list, and a tap on the cover image only closes it.
        binding.videoPlayer.videoCatalog.setOnClickListener {
            if (binding.videoRecyclerview.isVisible) {
                gone(binding.videoRecyclerview)
            } else {
                visible(binding.videoRecyclerview)
            }
        }

        // The start button stays hidden; playback begins through startPlayLogic in
        // startVideoPlayer.
        gone(binding.videoPlayer.startButton)

        binding.videoPlayer.backButton.setOnClickListener {
            finish()
        }

        binding.videoPlayer.videoPrev.setOnClickListener {
            // Index 0 is the first lesson, so it shows a toast instead of moving to -1.
            if (mPlayerPosition == 0) {
                "已经是第一集了~".showToast()
                return@setOnClickListener
            }
            mPlayerPosition--
            getLesson()
        }

        binding.videoPlayer.videoNext.setOnClickListener {
            // Using >= also covers an empty list: with 0 lessons, size - 1 is -1, so 0 >= -1 shows
            // the toast instead of indexing.
            if (mPlayerPosition >= viewModel.lessons.size - 1) {
                "已经是最后一集了~".showToast()
                return@setOnClickListener
            }
            mPlayerPosition++
            getLesson()
        }

        // The request goes out before observe() registers the observers. A LiveData observer still
        // gets the latest value when it is added, so no result is lost.
        loadExpandCourseDetail()
        observe()
    }

    private fun loadExpandCourseDetail() {
        viewModel.getExpandCourseDetail(courseId)
    }
    private fun loadVideoInfo(videoId: String) {
        this.videoId = videoId
        videoViewModel.getVideoInfo(videoId)
    }

    /**
     * Reads thumbnail and suggestions, which the detail observer sets just before calling this, so
     * the entry holds the loaded values only in that order.
     */
    private fun loadAddWatchHistory() {
        watchHistoryModel.addWatchHistory(
            WatchHistory(
                courseId,
                courseName,
                suggestions,
                thumbnail,
                frontCover,
                "02",
                jumpType
            ))
    }

    private fun observe() {
        // The hasObservers guards keep a repeated observe() call from attaching a second observer
        // that would handle each result twice.
        if (!viewModel.expandCourseDetail.hasObservers()) {
            viewModel.expandCourseDetail.observe(this@ExpandCourseDetailActivity) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }

                // The cast throws if data holds any other type.
                val detail = response.data as ExpandCourseDetailModel
                thumbnail = detail.thumbnail
                suggestions = detail.suggestions
                mPlayTitle = detail.name
                loadAddWatchHistory()

                // A course without lessons still gets its watch-history entry, but nothing is
                // loaded or played.
                val lessons = detail.lessons
                if (lessons.isNullOrEmpty()) {
                    return@observe
                }
                // Replaces the list contents and restarts from the first lesson, so the previous
                // index can't point past the new list.
                viewModel.lessons.clear()
                viewModel.lessons.addAll(lessons)
                mPlayerPosition = 0
                getLesson()
            }
        }

        if (!videoViewModel.videoInfo.hasObservers()) {
            videoViewModel.videoInfo.observe(this@ExpandCourseDetailActivity) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }

                // Only the first play info is used; mCoverUrl is stored but startVideoPlayer
                // doesn't read it.
                val videoInfo = response.data as VideoInfoModel
                mCoverUrl = videoInfo.coverURL
                val playInfos = videoInfo.playInfos
                // With no play infos, playback is not started or restarted.
                if (!playInfos.isNullOrEmpty()) {
                    mPlayUrl = playInfos[0].playUrl
                } else {
                    return@observe
                }
                startVideoPlayer()
            }
        }

        // A successful add shows nothing; only a failure shows a toast.
        if (!watchHistoryModel.addWatchHistory.hasObservers()) {
            watchHistoryModel.addWatchHistory.observe(this@ExpandCourseDetailActivity) { result ->
                result.getOrNull().also {
                    if (it == null) {
                        ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    }
                }
            }
        }
    }

    private fun getLesson() {
        // Fetched before any change, so an index out of range throws before the flags or the
        // adapter are touched.
        val lesson = viewModel.lessons[mPlayerPosition]
        // Clears every flag and sets only the chosen lesson, so exactly one catalog row is
        // checked.
        viewModel.lessons.forEach { lessons ->
            lessons.isCheck = false
        }
        lesson.isCheck = true
        adapter.notifyDataSetChanged()

        lessonId = lesson.id
        // A newly selected lesson plays from the start. The clarity handlers store the current
        // position right before they reload.
        currentProgress = 0

        // A blank type leaves the lesson highlighted but loads nothing.
        if (lesson.lightLessonType.isBlank()) {
            return
        }
        // Only "1" selects the video path; any other non-blank type is played as audio.
        val isVideo = lesson.lightLessonType == "1"
        if (isVideo) {
            binding.videoPlayer.isAudio = false
            if (lesson.videoFile.isNullOrEmpty()) {
                return
            }
            // The clarity options list every file's bit rate in list order, even if a bit rate
            // appears twice.
            setVideoBits(lesson.videoFile)

            // Prefer the bit rate "2" file, fall back to the first one
            var videoId = ""
            // For files with bit rates "1" and "3" and no "2", the loop finds nothing and the
            // first file's id is used.
            for (file in lesson.videoFile) {
                if (file.bitRate == "2") {
                    videoId = file.id
                    break
                }
            }
            if (videoId.isBlank()) {
                videoId = lesson.videoFile[0].id
            }

            // The fallback id can itself be blank, and then no request is made.
            if (videoId.isNotBlank()) {
                loadVideoInfo(videoId)
            }
        } else {
            // Audio lessons offer no clarity choices, so the previous lesson's options are
            // cleared.
            binding.videoPlayer.setBits(null)

            binding.videoPlayer.isAudio = true
            if (lesson.audioFile.id.isBlank()) {
                return
            }
            loadVideoInfo(lesson.audioFile.id)
        }
    }

    /**
     * Collects bitRate from each file in order, e.g. files with "1","2","3" give the list
     * ["1","2","3"].
     */
    private fun setVideoBits(list: List<VideoFile>) {
        val bits = ArrayList<String>()
        list.forEach {
            bits.add(it.bitRate)
        }
        binding.videoPlayer.setBits(bits)
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses with the activity and resumes in onResume, so leaving the screen doesn't
        // keep it playing.
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player first, then drops the callbacks so auto-complete can't call
        // getLesson on a destroyed activity.
        binding.videoPlayer.release()
        binding.videoPlayer.setVideoAllCallBack(null)
    }

    private fun startVideoPlayer() {
        // Appends the current id as an extra query parameter, and the true flag plays with caching
        // on.
        binding.videoPlayer.setUp("$mPlayUrl&videoId=$videoId", true, mPlayTitle)
        // A zero position starts from the beginning; any other value seeks there on start, which
        // restores the spot after a clarity switch.
        if (currentProgress != 0L) {
            binding.videoPlayer.currentPlayer.setSeekOnStart(currentProgress)
        }
        binding.videoPlayer.startPlayLogic()
    }

    private fun sdVideo() {
        // Saves the position and marks "1" as the current choice before reloading. Each file with
        // bit rate "1" and a non-blank id triggers its own load; if none matches, the saved
        // position stays until getLesson resets it.
        currentProgress = binding.videoPlayer.gsyVideoManager.currentPosition
        binding.videoPlayer.currentSwitch = "1"
        val lesson = viewModel.lessons[mPlayerPosition]
        if (lesson.videoFile.isNullOrEmpty()) {
            return
        }
        lesson.videoFile.forEach {
            if (it.bitRate == "1" && it.id.isNotBlank()) {
                loadVideoInfo(it.id)
            }
        }
    }

    private fun hdVideo() {
        // Same as sdVideo for bit rate "2", the file that getLesson prefers by default.
        currentProgress = binding.videoPlayer.gsyVideoManager.currentPosition
        binding.videoPlayer.currentSwitch = "2"
        val lesson = viewModel.lessons[mPlayerPosition]
        if (lesson.videoFile.isNullOrEmpty()) {
            return
        }
        lesson.videoFile.forEach {
            if (it.bitRate == "2" && it.id.isNotBlank()) {
                loadVideoInfo(it.id)
            }
        }
    }

    private fun bdVideo() {
        // Same as sdVideo for bit rate "3".
        currentProgress = binding.videoPlayer.gsyVideoManager.currentPosition
        binding.videoPlayer.currentSwitch = "3"
        val lesson = viewModel.lessons[mPlayerPosition]
        if (lesson.videoFile.isNullOrEmpty()) {
            return
        }
        lesson.videoFile.forEach {
            if (it.bitRate == "3" && it.id.isNotBlank()) {
                loadVideoInfo(it.id)
            }
        }
    }

}
