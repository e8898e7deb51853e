/*
 * Plays a bedtime-story course as audio. It reads the course from the launch intent, fetches the
 * course detail and lesson list, turns each lesson's audio file id into a play URL, and hands that
 * URL to AudioPlayerManager and AudioPlayerService. Data flows from the detail observer into
 * getLesson, then through the video-info observer into startAudioService. Player events come back
 * through the AudioAllCallBack registered in setupViews. mPlayerPosition is the selected lesson
 * index and is written to AudioPlayerManager.currentIndex whenever a lesson loads. A main-thread
 * handler loop moves the seek bar once a player reference is held.
 */
package com.belteren.popfox.ai.ui.expand.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ktx.immersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityBedTimeStoryDetailBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ExpandCourseDetailModel
import com.belteren.popfox.ai.logic.model.VideoInfoModel
import com.belteren.popfox.ai.logic.model.WatchHistory
import com.belteren.popfox.ai.ui.audio.Audio
import com.belteren.popfox.ai.ui.audio.AudioAllCallBack
import com.belteren.popfox.ai.ui.audio.AudioPlayerManager
import com.belteren.popfox.ai.ui.audio.AudioPlayerService
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.ui.expand.BedTimeStoryDetailViewModel
import com.belteren.popfox.ai.ui.expand.adapter.ExpandCourseDetailAdapter
import com.belteren.popfox.ai.ui.home.WatchHistoryViewModel
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint
import tv.danmaku.ijk.media.player.IMediaPlayer

@AndroidEntryPoint
class BedTimeStoryDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityBedTimeStoryDetailBinding

    /**
     * Bitmap of frontCover, filled in by Glide in the background; it stays null until that load
     * completes and is passed as-is into each Audio.
     */
    private var cover: Bitmap? = null
    /**
     * Player reference, set only in onPrepared or playingUI; until then the play button and the
     * progress loop do nothing.
     */
    private var mIMediaPlayer: IMediaPlayer? = null
    /**
     * Index into viewModel.lessons of the lesson being played.
     */
    private var mPlayerPosition: Int = 0
    private var courseId = ""
    private var courseName = ""
    private var frontCover = ""
    private var lessonId = ""
    private var lessonName = ""
    private var thumbnail = ""
    private var suggestions = ""
    private var mPlayTitle = ""
    private var mCoverUrl = ""
    /**
     * Play URL taken from the latest video-info result and used by startAudioService.
     */
    private var mPlayUrl = ""


    companion object {
        const val EXTRA_COURSE_ID = "courseId"
        const val EXTRA_COURSE_NAME = "courseName"
        const val EXTRA_FRONT_COVER = "frontCover"

        /**
         * Puts the course id, name and cover into the extras read in setupViews.
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen.
         */
        fun start(context: Context, courseId: String, courseName: String, frontCover: String) {
            val intent = Intent(context, BedTimeStoryDetailActivity::class.java)
            intent.putExtra(EXTRA_COURSE_ID, courseId)
            intent.putExtra(EXTRA_COURSE_NAME, courseName)
            intent.putExtra(EXTRA_FRONT_COVER, frontCover)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<BedTimeStoryDetailViewModel>()
    private val videoViewModel by viewModels<VideoViewModel>()
    private val watchHistoryModel by viewModels<WatchHistoryViewModel>()
    /**
     * Built over viewModel.lessons, which this class clears and refills in place before each
     * notifyDataSetChanged.
     */
    private val adapter by lazy { ExpandCourseDetailAdapter(viewModel.lessons) }
    /**
     * Delay in milliseconds between progress refreshes.
     */
    private val longTime = 1000L

    // Refreshes the progress bar and elapsed time every longTime while a player is set
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        // Each message schedules the next one as long as mIMediaPlayer is non-null, so
        // removeCallbacksAndMessages(null) is what stops the loop.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            mIMediaPlayer?.let { mediaPlayer ->
                val currentPosition = mediaPlayer.currentPosition.toInt()
                binding.progress.progress = currentPosition
                // currentPosition is in milliseconds and calculateTime receives seconds, e.g.
                // 65000 ms becomes 65.
                binding.current.text = GlobalUtil.calculateTime(currentPosition / 1000)
                sendEmptyMessageDelayed(0, longTime)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBedTimeStoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hides the system bars and makes the navigation bar transparent for a full-screen player.
        immersionBar {
            hideBar(BarHide.FLAG_HIDE_BAR)
            transparentNavigationBar()
        }
    }


    override fun setupViews() {
        super.setupViews()


        if (intent != null) {
            // The string template turns a missing extra into the literal text "null", which is why
            // the check below compares against "null" as well as blank.
            courseId = "${intent.getStringExtra(EXTRA_COURSE_ID)}"
            courseName = "${intent.getStringExtra(EXTRA_COURSE_NAME)}"
            frontCover = "${intent.getStringExtra(EXTRA_FRONT_COVER)}"
        }

        logD("audio:${AudioPlayerManager.audio}")
        // Opened without a course while audio is loaded: show the current playback
        if (AudioPlayerManager.audio != null && (courseId == "null" || courseId.isBlank())) {
            playingUI()
        } else {
            // A new course starts from a cleared manager with a freshly initialised player.
            normalUI()
        }

        binding.apply {
            bedTimeStoryBack.setOnClickListener {
                finish()
            }

            // Tapping the background or the cover dismisses the catalog list.
            root.setOnClickListener {
                catalogRecyclerview.gone()
            }

            thumbImage.setOnClickListener {
                catalogRecyclerview.gone()
            }
            thumbImage.load(frontCover)

            // Loads the same cover a second time as a raw Bitmap so it can be handed to the player
            // service, separate from the ImageView load above.
            Glide.with(PopfoxApplication.context).asBitmap().load(frontCover)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        cover = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })



            // Toggles playback only once a player reference exists. When the manager has no audio
            // to resume, it sets up a new player and restarts the service with the current lesson
            // data.
            start.setOnClickListener {
                mIMediaPlayer?.let { mediaPlayer ->

                    if (mediaPlayer.isPlaying) {
                        if (AudioPlayerManager.audio != null) {
                            AudioPlayerManager.pauseAudio()
                        }
                        start.setImageResource(R.drawable.ic_expand_play)
                        mHandler.removeCallbacksAndMessages(null)
                    } else {
                        if (AudioPlayerManager.audio != null) {
                            AudioPlayerManager.playAudio()
                        } else {
                            AudioPlayerManager.initIMediaPlayer()
                            startAudioService()
                        }

                        start.setImageResource(R.drawable.ic_expand_pause)
                        // Restarts the one-second progress loop that pausing stopped.
                        mHandler.sendEmptyMessageDelayed(0, longTime)
                    }
                }
            }

            // Player events from AudioPlayerManager drive the play/pause icon and start or stop
            // the progress loop; onDestroy clears this callback.
            AudioPlayerManager.setAudioAllCallBack(object : AudioAllCallBack {
                override fun onStart() {
                    start.setImageResource(R.drawable.ic_expand_pause)
                    mHandler.sendEmptyMessageDelayed(0, longTime)
                }

                override fun onPause() {
                    start.setImageResource(R.drawable.ic_expand_play)
                    mHandler.removeCallbacksAndMessages(null)
                }

                override fun onStop() {
                    progress.progress = 0
                    current.text = "00:00"
                    start.setImageResource(R.drawable.ic_expand_play)
                    mHandler.removeCallbacksAndMessages(null)
                }

                // For a new track this is where the screen gets its player reference. Duration is
                // in milliseconds, so it becomes the seek bar max, and calculateTime gets seconds,
                // e.g. 185000 ms shows 185 seconds.
                override fun onPrepared(iMediaPlayer: IMediaPlayer) {
                    logD("==========onPrepared============")
                    binding.loading.gone()
                    binding.start.setImageResource(R.drawable.ic_expand_pause)
                    binding.current.text = "00:00"
                    val duration = iMediaPlayer.duration.toInt()
                    binding.total.text = GlobalUtil.calculateTime(duration / 1000)
                    // Playback is started here rather than by the service call, and the duration
                    // is stored on the manager so playingUI can restore the seek bar later.
                    AudioPlayerManager.playAudio()
                    AudioPlayerManager.duration = duration
                    binding.progress.max = iMediaPlayer.duration.toInt()
                    mIMediaPlayer = iMediaPlayer
                    mHandler.sendEmptyMessageDelayed(0, longTime)
                }

                override fun onError() {

                }

                override fun onCompletion() {
                    logD("==========onCompletion============")
                    AudioPlayerManager.pauseAudio()
                    mHandler.removeCallbacksAndMessages(null)
                    binding.start.setImageResource(R.drawable.ic_expand_play)
                    // Continue with the next lesson unless this was the last one
                    if (mPlayerPosition < viewModel.lessons.size - 1) {
                        progress.progress = 0
                        mPlayerPosition++
                        AudioPlayerManager.currentIndex = mPlayerPosition
                        getLesson()
                    }
                }

                override fun onSeekComplete() {

                }
            })

            progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Seek bar units match the player's milliseconds because its max was set from
                    // the duration; a paused player is resumed after the seek.
                    AudioPlayerManager.setSeek(seekBar.progress)
                    mIMediaPlayer?.let {
                        if (!it.isPlaying) {
                            AudioPlayerManager.playAudio()
                            binding.start.setImageResource(R.drawable.ic_expand_pause)
                            mHandler.sendEmptyMessageDelayed(0, longTime)
                        }
                    }
                }
            })

            catalogRecyclerview.layoutManager =
                LinearLayoutManager(this@BedTimeStoryDetailActivity)
            catalogRecyclerview.setHasFixedSize(true)
            catalogRecyclerview.adapter = adapter
            adapter.setClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // The clicked adapter position minus one becomes the lesson index, e.g.
                    // position 3 loads lesson 2.
                    mPlayerPosition = position - 1
                    getLesson()
                }
            })

            // The catalog button toggles the lesson list between shown and gone.
            bedTimeStoryCatalog.setOnClickListener {
                if (catalogRecyclerview.visibility == View.VISIBLE) {
                    catalogRecyclerview.gone()
                } else {
                    catalogRecyclerview.visible()
                }
            }

            videoPrev.setOnClickListener {
                // At the first lesson a toast is shown and the index stays at 0.
                if (mPlayerPosition == 0) {
                    "已经是第一集了~".showToast()
                    return@setOnClickListener
                }
                mPlayerPosition--
                getLesson()
            }

            videoNext.setOnClickListener {
                // With an empty list this compares against -1, so the index does not advance.
                if (mPlayerPosition >= viewModel.lessons.size - 1) {
                    "已经是最后一集了~".showToast()
                    return@setOnClickListener
                }
                mPlayerPosition++
                getLesson()
            }
        }

        // The course detail is requested only when the manager reports that nothing is playing.
        if (!AudioPlayerManager.isPlaying()) {
            loadBedTimeStoryDetail()
        }
        // Observers are registered after the request is made.
        observe()

    }

    private fun loadBedTimeStoryDetail() {
        // Its result arrives in the bedTimeStoryDetail observer set up in observe.
        viewModel.getBedTimeStoryDetail(courseId)
    }

    private fun loadVideoInfo(videoId: String) {
        // Its result arrives in the videoInfo observer, which starts the service.
        videoViewModel.getVideoInfo(videoId)
    }

    /**
     * Called from the detail observer after thumbnail and suggestions are set, since the history
     * record includes both.
     */
    private fun loadAddWatchHistory() {
        watchHistoryModel.addWatchHistory(
            WatchHistory(
                courseId,
                courseName,
                suggestions,
                thumbnail,
                frontCover,
                "04",
                "103"
            )
        )
    }

    private fun observe() {
        // The hasObservers checks keep a repeated call from adding a second observer to the same
        // LiveData.
        if (!viewModel.bedTimeStoryDetail.hasObservers()) {
            viewModel.bedTimeStoryDetail.observe(this) { result ->
                val model = result.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                // The detail payload is cast directly; the next lines copy the fields this screen
                // and the watch history need.
                val expandCourseDetailModel = model.data as ExpandCourseDetailModel

                thumbnail = expandCourseDetailModel.thumbnail
                suggestions = expandCourseDetailModel.suggestions
                loadAddWatchHistory()

                mPlayTitle = expandCourseDetailModel.name

                val list = expandCourseDetailModel.lessons
                // A non-empty lesson list replaces the current one, is shared with
                // AudioPlayerManager, and playback restarts from the first lesson. An empty or
                // null list leaves the lessons and the index unchanged.
                if (!list.isNullOrEmpty()) {
                    viewModel.lessons.clear()
                    viewModel.lessons.addAll(list)
                    AudioPlayerManager.setLessonList(list)
                    mPlayerPosition = 0
                    getLesson()

                }

            }
        }

        if (!videoViewModel.videoInfo.hasObservers()) {
            videoViewModel.videoInfo.observe(this) { result ->
                binding.loading.gone()
                val model = result.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }

                val infoModel = model.data as VideoInfoModel
                mCoverUrl = infoModel.coverURL
                val list = infoModel.playInfos
                if (!list.isNullOrEmpty()) {
                    // Only the first play info is used; with none, the service is not started.
                    mPlayUrl = list[0].playUrl
                    startAudioService()
                }
            }
        }

        if (!watchHistoryModel.addWatchHistory.hasObservers()) {
            watchHistoryModel.addWatchHistory.observe(this) { result ->
                val model = result.getOrNull()
                // The watch-history result is only checked for failure, which is shown as a toast.
                if (model == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
            }
        }
    }

    private fun getLesson() {
        // Loads the lesson at mPlayerPosition, so callers set the index first; the index must be
        // inside viewModel.lessons.
        AudioPlayerManager.currentIndex = mPlayerPosition
        binding.loading.visible()
        val lesson = viewModel.lessons[mPlayerPosition]
        // Only the selected lesson stays checked, and the catalog list is redrawn in full.
        for (it in viewModel.lessons) {
            it.isCheck = false
        }
        lesson.isCheck = true
        adapter.notifyDataSetChanged()
        lessonId = lesson.id
        lessonName = lesson.name
        // A lesson with a blank audio file id updates the selection but requests no play URL, so
        // the loading indicator stays visible.
        if (!lesson.audioFile.id.isBlank()) {
            loadVideoInfo(lesson.audioFile.id)
        }
    }

    private fun startAudioService() {
        // Packs the course, the lesson and mPlayUrl into the Audio given to AudioPlayerManager,
        // then starts the service. The cover Bitmap may still be null here if Glide has not
        // finished.
        val audio = Audio(
            courseId,
            courseName,
            lessonId,
            mPlayTitle,
            lessonName,
            mPlayUrl,
            frontCover,
            frontCover = cover
        )
        AudioPlayerManager.setData(audio)


        startService(Intent(this, AudioPlayerService::class.java))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the progress loop, then unregisters the player callbacks set in setupViews.
        mHandler.removeCallbacksAndMessages(null)
        AudioPlayerManager.setAudioAllCallBack(null)
    }

    private fun playingUI() {
        // Restores the course and lesson ids from the manager's current audio; the template turns
        // a null into the text "null".
        courseId = "${AudioPlayerManager.audio?.courseId}"
        courseName = "${AudioPlayerManager.audio?.courseName}"
        frontCover = "${AudioPlayerManager.audio?.frontCoverUrl}"
        lessonId = "${AudioPlayerManager.audio?.lessonId}"

        binding.loading.gone()
        binding.start.setImageResource(R.drawable.ic_expand_pause)
        binding.progress.max = AudioPlayerManager.duration
        // Progress is read in milliseconds, e.g. 65000 sets the seek bar to 65000 and shows 65
        // seconds.
        val intValue = AudioPlayerManager.getCurrentProgress()!!
        binding.progress.progress = intValue
        binding.current.text = GlobalUtil.calculateTime(intValue / 1000)
        binding.total.text =
            GlobalUtil.calculateTime(AudioPlayerManager.duration / 1000)

        viewModel.lessons.clear()
        // The lesson list is copied from the manager, and the entry at currentIndex is marked as
        // the one playing.
        viewModel.lessons.addAll(AudioPlayerManager.getLessonList())
        for (it in viewModel.lessons) {
            it.isCheck = false
        }
        viewModel.lessons[AudioPlayerManager.currentIndex].isCheck = true
        adapter.notifyDataSetChanged()

        // With a player available, the screen takes its reference and restarts the progress loop
        // without waiting for onPrepared.
        AudioPlayerManager.getPlayer()?.let {
            mIMediaPlayer = it
            mHandler.sendEmptyMessageDelayed(0, longTime)
        }
    }

    private fun normalUI() {
        // Clears the manager's state and sets up a fresh player before a new course loads.
        AudioPlayerManager.clear()
        AudioPlayerManager.initIMediaPlayer()
    }
}
