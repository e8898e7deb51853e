/*
 * Shows a lesson's classroom statistics and plays the audio and uploads tied to it. On creation
 * the activity loads statistics, share data and observers; when the statistics arrive it fills two
 * lists held in the ViewModel, with learner answers on the left and teacher reviews on the right.
 * One click listener serves both lists and sends each tap to upload, answer playback or review
 * playback. Audio plays through either a MediaPlayer or an ExoPlayer, chosen on every call by
 * Tool.getUpdatePlayer(); pause, stop and release follow the same flag. All playback paths share
 * the isPlaying flags on the list items, so at most one item is marked as playing at any time.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityClassroomStatisticsBinding
import com.belteren.popfox.ai.databinding.LayoutGoToBubbleHutViewBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Answer
import com.belteren.popfox.ai.logic.model.ClassRoomStatisticsModel
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Reviews
import com.belteren.popfox.ai.logic.model.ShareModel
import com.belteren.popfox.ai.logic.model.VoiceReviews
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.dialog.ShareBottomDialog
import com.belteren.popfox.ai.ui.common.dialog.StudyPlanCheckInDialog
import com.belteren.popfox.ai.ui.common.dialog.UploadProgressDialog
import com.belteren.popfox.ai.ui.course.ClassRoomStatisticsViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.ui.course.adapter.ClassRoomStatisticsLeftAdapter
import com.belteren.popfox.ai.ui.course.adapter.ClassRoomStatisticsRightAdapter
import com.belteren.popfox.ai.ui.expand.ShareViewModel
import com.belteren.popfox.ai.ui.home.ClockInViewModel
import com.belteren.popfox.ai.ui.upload.ProgressBody
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 课堂统计
 */
@AndroidEntryPoint
class ClassRoomStatisticsActivity : Hilt_ClassRoomStatisticsActivity() {

    private lateinit var binding: ActivityClassroomStatisticsBinding
    private val viewModel: ClassRoomStatisticsViewModel by viewModels()
    private val clockInViewModel by viewModels<ClockInViewModel>()
    private val linksViewModel by viewModels<LinksViewModel>()
    private val shareViewModel by viewModels<ShareViewModel>()
    /**
     * The ExoPlayer, used when Tool.getUpdatePlayer() is false; built in onCreate and released in
     * onDestroy.
     */
    private lateinit var player: SimpleExoPlayer
    /**
     * The MediaPlayer, used when Tool.getUpdatePlayer() is true; it is reset before each new
     * source is set.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * The submit icon from the last upload tap, kept so the upload dialog can hide it once the
     * upload succeeds.
     */
    private var submitImg: ImageView? = null
    /**
     * Replaced by updateProgress on each upload; the progress handler and the upload observer both
     * write to whichever dialog is current.
     */
    private var uploadDialog: UploadProgressDialog? = null
    private var lessonId = ""
    private var levelId = ""
    private var noId = ""
    /**
     * Counts taps on classRoomImg; the player switch fires only when the count is exactly 20, so
     * later taps neither toast nor set the flag again.
     */
    private var mCount = 0
    private var module = ""

    //待播放的音频url
    private var mPlayUrl = ""

    //当前播放的音频url
    private var currentPlayerUrl = ""
    /**
     * The adapters wrap the ViewModel's own lists, so the observer refills those lists in place
     * and then calls notify instead of handing over new lists.
     */
    private val leftAdapter by lazy { ClassRoomStatisticsLeftAdapter(viewModel.leftData) }
    private val rightAdapter by lazy { ClassRoomStatisticsRightAdapter(viewModel.rightData) }
    private lateinit var bubbleHutBinding: LayoutGoToBubbleHutViewBinding

    /**
     * Runs on the main looper, so progress reported from the upload body reaches the dialog on the
     * UI thread, whichever thread the callback runs on.
     */
    private val mUploadHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // msg.obj always holds an Int percent, from 0 to 95, posted by submitInteractive.
            uploadDialog?.updateProgress(msg.obj as Int)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassroomStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        lessonId = Tool.getLessonId()
        levelId = Tool.getLevelId()
        noId = Tool.getNoId()
        Tool.getLinks()?.name
        // The header falls back to a fixed title when the link has no name or the name is blank.
        module = Tool.getLinks()?.name ?: ""
        if (module.isBlank()) {
            binding.classroomStatisticsBack.text = "学有所得"
        } else {
            binding.classroomStatisticsBack.text = module
        }
        player = SimpleExoPlayer.Builder(this).build()
        mediaPlayer = MediaPlayer()
        // Binds the bubble hut layout that is included in the root view; showView and hideView
        // toggle it against the right list.
        bubbleHutBinding = LayoutGoToBubbleHutViewBinding.bind(binding.root)
        binding.classroomStatisticsBack.setOnClickListener { finish() }
        binding.classroomStatisticsLeftRecyclerview.apply {
            layoutManager = LinearLayoutManager(this@ClassRoomStatisticsActivity)
            setHasFixedSize(true)
            adapter = leftAdapter
        }
        // Both adapters share one listener, which tells taps apart by the id of the clicked view.
        leftAdapter.setOnItemClickListener(listener)
        binding.classroomStatisticsRightRecyclerview.apply {
            layoutManager = LinearLayoutManager(this@ClassRoomStatisticsActivity)
            setHasFixedSize(true)
            adapter = rightAdapter
        }
        rightAdapter.setOnItemClickListener(listener)
        binding.classShareLl.setOnClickListener {
            showShareDialog()
        }
        binding.classClockedIn.setOnClickListener {
            if (!viewModel.clockIn)
                loadClockIn()
        }
        binding.classRoomImg.setOnClickListener {
            // Tapping the classroom image 20 times switches later playback to the MediaPlayer path
            // for good.
            mCount++
            if (mCount == 20) {
                Tool.putUpdatePlayer(true)
                "音频播放源已更新".showToast()
            }
        }
        // The two loads only start requests; observe wires up the results, and LiveData hands the
        // latest value to the observers once they are registered.
        loadClassroomStatistics()
        loadCommonShare()
        observe()
    }

    /**
     * With review items present, the right list is shown and the bubble hut prompt is hidden.
     */
    private fun showView() {
        binding.classroomStatisticsRightRecyclerview.visible()
        bubbleHutBinding.bubbleHutRoot.gone()
    }

    /**
     * invisible rather than gone keeps the right list's space in the layout while the bubble hut
     * prompt shows.
     */
    private fun hideView() {
        binding.classroomStatisticsRightRecyclerview.invisible()
        bubbleHutBinding.bubbleHutRoot.visible()
        // The click handler is set again on each hideView call; it opens the bubble hut page only
        // when a config model is stored, otherwise the tap does nothing.
        bubbleHutBinding.bubbleHutBt.setOnClickListener {
            val configModel = Tool.getConfigModel()
            if (configModel != null)
                BubbleHutWebViewActivity.start(PopfoxApplication.context, configModel.bubbleHutUrl)
        }
    }

    private val listener = object : OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            when (view.id) {
                R.id.item_video_submit -> {
                    submitImg = view as ImageView
                    // Left items at a submit position are taken to hold an Answer; answer.answer
                    // is passed on as a local file path to upload.
                    val answer = viewModel.leftData[position].data as Answer
                    // The dialog is opened before the upload starts, so progress messages always
                    // have a dialog to update.
                    updateProgress()
                    submitInteractive(answer.answer, answer.linkId, answer.questionId)
                }
                R.id.item_teacher_audio_bg -> {
                    // The read mark is sent at most once, since asyncMarkReviewRead sets haveRead
                    // before it sends the request.
                    if (!viewModel.haveRead) {
                        asyncMarkReviewRead()
                    }
                    playTeacherAudio(position)
                }
                R.id.item_audio_ll -> {
                    playAudio(position)
                }
            }
        }
    }

    /**
     * Toggles a teacher review: a tap on the playing item pauses it, and a tap on any other item
     * clears every isPlaying flag in both lists, marks this item and starts its URL on the
     * selected player.
     */
    private fun playTeacherAudio(position: Int) {
        when (viewModel.rightData[position].data) {
            is Reviews -> {
                val reviews = viewModel.rightData[position].data as Reviews
                if (reviews.isPlaying) {
                    pauseSelectedPlayer()
                    reviews.isPlaying = false
                    rightAdapter.notifyItemChanged(position)
                } else {
                    // A Reviews item plays the first clip of its voiceReviewList; with an empty
                    // list, mPlayUrl keeps its previous value.
                    if (reviews.voiceReviewList.isNotEmpty())
                        mPlayUrl = reviews.voiceReviewList[0]
                    viewModel.leftData.forEach {
                        if (it.data is Answer) {
                            (it.data as Answer).isPlaying = false
                        }
                    }
                    viewModel.rightData.forEach {
                        if (it.data is Reviews) {
                            (it.data as Reviews).isPlaying = false
                        }
                        if (it.data is VoiceReviews) {
                            (it.data as VoiceReviews).isPlaying = false
                        }
                    }
                    reviews.isPlaying = true
                    currentPlayerUrl = mPlayUrl
                    // Restarts the review chain: when a clip ends, the completion handlers add one
                    // to voiceReviewPosition and play the item at that position.
                    viewModel.voiceReviewPosition = 0
                    // Both branches read mPlayUrl, so it must be set before this call.
                    if (Tool.getUpdatePlayer()) playTeacherSound() else startReviewsAudioPlayer()
                    rightAdapter.notifyDataSetChanged()
                    leftAdapter.notifyDataSetChanged()
                }
            }
            is VoiceReviews -> {
                val reviews = viewModel.rightData[position].data as VoiceReviews
                if (reviews.isPlaying) {
                    pauseSelectedPlayer()
                    reviews.isPlaying = false
                    rightAdapter.notifyItemChanged(position)
                } else {
                    mPlayUrl = reviews.voiceReviewsUrl
                    viewModel.leftData.forEach {
                        if (it.data is Answer) {
                            (it.data as Answer).isPlaying = false
                        }
                    }
                    viewModel.rightData.forEach {
                        if (it.data is Reviews) {
                            (it.data as Reviews).isPlaying = false
                        }
                        if (it.data is VoiceReviews) {
                            (it.data as VoiceReviews).isPlaying = false
                        }
                    }
                    reviews.isPlaying = true
                    currentPlayerUrl = mPlayUrl
                    // A VoiceReviews item carries its own position, so the chain goes on from that
                    // clip instead of from the first one.
                    viewModel.voiceReviewPosition = reviews.position
                    if (Tool.getUpdatePlayer()) playTeacherSound() else startReviewsAudioPlayer()
                    rightAdapter.notifyDataSetChanged()
                    leftAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Toggles an answer clip. The right list flags are cleared first, even when the tap only
     * pauses, so a review never stays marked once an answer is touched.
     */
    private fun playAudio(position: Int) {
        viewModel.rightData.forEach {
            if (it.data is Reviews) {
                (it.data as Reviews).isPlaying = false
            }
            if (it.data is VoiceReviews) {
                (it.data as VoiceReviews).isPlaying = false
            }
        }
        rightAdapter.notifyDataSetChanged()
        val answer = viewModel.leftData[position].data as Answer
        // Tapping the answer that is playing pauses it; tapping any other answer clears every
        // answer flag and plays the tapped one.
        if (answer.isPlaying) {
            pauseSelectedPlayer()
            answer.isPlaying = false
            leftAdapter.notifyItemChanged(position)
        } else {
            mPlayUrl = answer.answer
            viewModel.leftData.forEach {
                if (it.data is Answer) {
                    (it.data as Answer).isPlaying = false
                }
            }
            answer.isPlaying = true
            currentPlayerUrl = mPlayUrl
            // The answer path uses playSound or startAudioPlayer, whose end handlers do not go on
            // to another clip.
            if (Tool.getUpdatePlayer()) playSound() else startAudioPlayer()
            leftAdapter.notifyDataSetChanged()
        }
    }

    @Throws(IOException::class)
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        // Only a WeChat share success matters here: the candy reward is hidden and the share is
        // reported through the callback request.
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                DataEvent.WE_CHAT_SHARE_SUCCESS -> {
                    binding.tvShareCandy.gone()
                    binding.ivShareCandy.gone()
                    loadCommonShareCallback()
                }
            }
        }
    }

    /**
     * 获取公共分享
     */
    private fun loadCommonShare() {
        // The share key joins the lesson, number and level ids with underscores, so ids "L1", "N2"
        // and "V3" give "L1_N2_V3"; loadCommonShareCallback sends the same key.
        shareViewModel.getCommonShare("150", "${Tool.getLessonId()}_${Tool.getNoId()}_${Tool.getLevelId()}")
    }

    /**
     * 公共分享回调
     */
    private fun loadCommonShareCallback() {
        shareViewModel.commonShareCallback("150", "${Tool.getLessonId()}_${Tool.getNoId()}_${Tool.getLevelId()}")
    }

    /**
     * Clock-in sends the number and level ids joined by an underscore, with lessonId as a separate
     * argument.
     */
    private fun loadClockIn() =
        clockInViewModel.clockIn("${Tool.getNoId()}_${Tool.getLevelId()}", lessonId)

    /**
     * 标记老师点评已读
     */
    private fun asyncMarkReviewRead() {
        // The flag is set before the request goes out, so a second tap sends nothing even while
        // the first request is still running.
        viewModel.haveRead = true
        val map = HashMap<String, Any>()
        map["lessonId"] = lessonId
        map["levelId"] = levelId
        map["noId"] = noId
        viewModel.asyncMarkReviewRead(map)
    }

    private fun loadClassroomStatistics() =
        viewModel.getClassroomStatistics(lessonId, levelId, noId)

    /**
     * Uploads the answer file as a multipart "file" part wrapped in ProgressBody, so the bytes
     * sent drive the dialog's progress bar.
     */
    private fun submitInteractive(videoPath: String, linkId: String, questionId: String) {
        val file = File(videoPath)
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val progressBody = ProgressBody(requestBody) { current, total ->
            logD("$current/$total")
            // Skipping a zero total avoids dividing by zero; a zero current has nothing to show.
            if (current == 0L || total == 0L) {
                return@ProgressBody
            }
            // The ratio is rounded half up to two decimals and then multiplied by 100; 512 of 1024
            // bytes gives 0.50 and so 50, while 999 of 1000 gives 1.00 and so 100.
            var value =
                current.toBigDecimal().divide(total.toBigDecimal(), 2, BigDecimal.ROUND_HALF_UP)
                    .multiply(BigDecimal(100)).toInt()
            // The bar stops at 95 while bytes are still going out; only the upload observer sets
            // 100, once the server has answered.
            if (value > 95) {
                value = 95
            }
            logD(value.toString())
            // A new Message is posted for each progress step; onDestroy removes any that are still
            // pending.
            val msg = Message()
            msg.what = 1
            msg.obj = value
            mUploadHandler.sendMessage(msg)
        }
        val part =
            MultipartBody.Part.createFormData("file", file.name, progressBody)
        // Each upload sends a fixed answer record of type "2" with 3 stars, plus the level and
        // number ids.
        val answer = InteractiveRecordRequest.Answer()
        answer.type = "2"
        answer.stars = 3
        val request = InteractiveRecordRequest(answer, levelId, noId)
        linksViewModel.submitInteractive(part, lessonId, linkId, questionId, request)
    }

    /**
     * Each hasObservers check keeps a second call from adding a duplicate observer to the same
     * LiveData.
     */
    private fun observe() {
        if (!viewModel.classroomStatistics.hasObservers()) {
            viewModel.classroomStatistics.observe(this) {
                loadFinished()
                // On failure the observer shows a toast and returns, so the screen keeps what it
                // showed before.
                val value = it.getOrNull() ?: return@observe ResponseHandler.getFailureTips(it.exceptionOrNull())
                    .showToast()
                val data = value.data as ClassRoomStatisticsModel
                // A zero reward hides the candy badge; any other value shows it, so a reward of 5
                // reads "+5".
                if (data.bubbleGumShareRewards == 0) {
                    binding.tvShareCandy.gone()
                    binding.ivShareCandy.gone()
                } else {
                    binding.tvShareCandy.text = "+${data.bubbleGumShareRewards}"
                    binding.tvShareCandy.visible()
                    binding.ivShareCandy.visible()
                }
                // The check-in dialog opens only when class check-in is enabled and the learner
                // has not yet checked in after finishing the lesson.
                if (data.whetherToAttendTheClassPunchCard && !data.checkedInAfterLessonCompleted) {
                    showDialog()
                }
                if (data.participated) {
                    binding.classClockedIn.visible()
                }
                if (data.clockedIn) {
                    binding.classClockedIn.setImageResource(R.drawable.ic_class_clocked_in)
                } else {
                    binding.classClockedIn.setImageResource(R.drawable.ic_class_un_clocked_in)
                }
                binding.classroomStatisticsCount1.text = data.cumulativeClass.toString()
                binding.classroomStatisticsCount2.text = data.numberOfOpenings.toString()
                binding.classroomStatisticsCount3.text = data.numberOfInteractions.toString()
                //左侧布局
                viewModel.leftData.clear()
                viewModel.leftData.addAll(data.leftItem)
                leftAdapter.notifyDataSetChanged()
                //右侧布局
                viewModel.rightData.clear()
                viewModel.rightData.addAll(data.rightItem)
                rightAdapter.notifyDataSetChanged()
                // Review state comes only from the first right item, and only when it is a
                // Reviews; its read flag and clip list feed asyncMarkReviewRead and the review
                // chain.
                if (data.rightItem.isNotEmpty() && data.rightItem[0].data is Reviews) {
                    viewModel.haveRead = (data.rightItem[0].data as Reviews).haveRead
                    viewModel.voiceReviewList.clear()
                    viewModel.voiceReviewList.addAll((data.rightItem[0].data as Reviews).voiceReviewList)
                }
                if (viewModel.rightData.isNotEmpty()) {
                    showView()
                } else {
                    hideView()
                }
            }
        }
        if (!clockInViewModel.clockIn.hasObservers()) {
            clockInViewModel.clockIn.observe(this) {
                it.getOrNull()
                    ?: return@observe ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                "打卡成功".showToast()
                binding.classClockedIn.setImageResource(R.drawable.ic_class_clocked_in)
            }
        }
        if (!linksViewModel.submitInteractive.hasObservers()) {
            linksViewModel.submitInteractive.observe(this) {
                loadFinished()
                it.getOrNull()
                    ?: return@observe ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                // Reaching 100 takes the dialog past the 95 cap from the progress callback.
                uploadDialog?.updateProgress(100)
            }
        }
        if (!shareViewModel.commonShare.hasObservers()) {
            shareViewModel.commonShare.observe(this) {
                val value = it.getOrNull()
                    ?: return@observe ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                // Stores the share link, image, title and description in the ShareViewModel for
                // showShareDialog to read later.
                val data = value.data as ShareModel
                shareViewModel.shareUrl = data.url
                shareViewModel.shareImgUrl = data.imageUrl
                shareViewModel.shareTitle = data.title
                shareViewModel.shareDesc = data.desc
            }
        }
        if (!shareViewModel.commonShareCallback.hasObservers()) {
            shareViewModel.commonShareCallback.observe(this) {
                it.getOrNull()
                    ?: return@observe ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
            }
        }
    }

    /**
     * MediaPlayer path for answers: reset, set the source and prepare asynchronously, then start
     * in the prepared callback; each call replaces the earlier listeners.
     */
    private fun playSound() {
        try {
            currentPlayerUrl = mPlayUrl
            mediaPlayer.reset()// 重置
            // 设置多媒体流类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer.setDataSource(mPlayUrl)
            mediaPlayer.isLooping = false
            mediaPlayer.setOnPreparedListener {
                loadFinished()
                it.start()
                leftAdapter.notifyDataSetChanged()
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            mediaPlayer.setOnErrorListener { _, _, _ ->
                logD("播放失败")
                clearPlayingState()
                true
            }
            // On completion only Reviews and Answer flags are cleared; no further clip is played.
            mediaPlayer.setOnCompletionListener {
                logD("===========startAudioPlayer播放结束=============")
                viewModel.rightData.forEach {
                    if (it.data is Reviews) {
                        (it.data as Reviews).isPlaying = false
                    }
                }
                viewModel.leftData.forEach {
                    if (it.data is Answer) {
                        (it.data as Answer).isPlaying = false
                    }
                }
                leftAdapter.notifyDataSetChanged()
                rightAdapter.notifyDataSetChanged()
            }
            // prepareAsync returns at once; a failure here or in the setup above lands in the
            // catch, which clears all playing flags.
            mediaPlayer.prepareAsync() // 准备
        } catch (e: Exception) {
            e.printStackTrace()
            clearPlayingState()
        }
    }

    /**
     * MediaPlayer path for reviews: the same setup as playSound, except that completion goes on to
     * the next clip in the chain.
     */
    private fun playTeacherSound() {
        try {
            mediaPlayer.reset()// 重置
            // 设置多媒体流类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer.setDataSource(mPlayUrl)
            mediaPlayer.isLooping = false
            mediaPlayer.setOnPreparedListener {
                loadFinished()
                it.start()
                leftAdapter.notifyDataSetChanged()
            }
            mediaPlayer.setOnErrorListener { _, _, _ ->
                logD("播放失败")
                clearPlayingState()
                true
            }
            // When a clip ends, all flags are cleared, voiceReviewPosition moves on by one, and
            // while it is below the size of voiceReviewList, playTeacherAudio is called with that
            // value as the right list position.
            mediaPlayer.setOnCompletionListener {
                viewModel.rightData.forEach {
                    if (it.data is Reviews) {
                        (it.data as Reviews).isPlaying = false
                    }
                    if (it.data is VoiceReviews) {
                        (it.data as VoiceReviews).isPlaying = false
                    }
                }
                viewModel.leftData.forEach {
                    if (it.data is Answer) {
                        (it.data as Answer).isPlaying = false
                    }
                }
                leftAdapter.notifyDataSetChanged()
                rightAdapter.notifyDataSetChanged()
                viewModel.voiceReviewPosition++
                if (viewModel.voiceReviewPosition < viewModel.voiceReviewList.size) {
                    playTeacherAudio(viewModel.voiceReviewPosition)
                }
            }
            mediaPlayer.prepareAsync() // 准备
        } catch (e: Exception) {
            e.printStackTrace()
            clearPlayingState()
        }
    }

    /**
     * ExoPlayer listener for reviews, attached by startReviewsAudioPlayer; its STATE_ENDED branch
     * carries the same chain step as playTeacherSound.
     */
    private val reviewsListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            logD("==============================播放失败==============================")
            clearPlayingState()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                // Playback starts by calling play once the player is ready, not by setting
                // playWhenReady before prepare.
                Player.STATE_READY -> {
                    loadFinished()
                    player.play()
                    leftAdapter.notifyDataSetChanged()
                }
                Player.STATE_ENDED -> {
                    viewModel.rightData.forEach {
                        if (it.data is Reviews) {
                            (it.data as Reviews).isPlaying = false
                        }
                        if (it.data is VoiceReviews) {
                            (it.data as VoiceReviews).isPlaying = false
                        }
                    }
                    viewModel.leftData.forEach {
                        if (it.data is Answer) {
                            (it.data as Answer).isPlaying = false
                        }
                    }
                    leftAdapter.notifyDataSetChanged()
                    rightAdapter.notifyDataSetChanged()
                    // With three clips in voiceReviewList and a chain started at 0, the end of
                    // clip 0 plays position 1, clip 1 plays position 2, and the end of clip 2
                    // brings the count to 3, which stops the chain.
                    viewModel.voiceReviewPosition++
                    if (viewModel.voiceReviewPosition < viewModel.voiceReviewList.size) {
                        playTeacherAudio(viewModel.voiceReviewPosition)
                    }
                }
            }
        }
    }

    /**
     * The listener is taken off before the new item is set and put back after prepare, so only one
     * copy of it stays attached.
     */
    private fun startReviewsAudioPlayer() {
        player.removeListener(reviewsListener)
        player.setMediaItem(MediaItem.fromUri(mPlayUrl))
        player.prepare()
        player.addListener(reviewsListener)
    }

    /**
     * ExoPlayer listener for answers, attached by startAudioPlayer; unlike reviewsListener,
     * reaching the end stops without playing another clip.
     */
    private val audioListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            logD("==============================播放失败==============================")
            clearPlayingState()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_READY -> {
                    loadFinished()
                    player.play()
                    leftAdapter.notifyDataSetChanged()
                }
                Player.STATE_ENDED -> {
                    logD("===========startAudioPlayer播放结束=============")
                    viewModel.rightData.forEach {
                        if (it.data is Reviews) {
                            (it.data as Reviews).isPlaying = false
                        }
                    }
                    viewModel.leftData.forEach {
                        if (it.data is Answer) {
                            (it.data as Answer).isPlaying = false
                        }
                    }
                    leftAdapter.notifyDataSetChanged()
                    rightAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun startAudioPlayer() {
        // The listener is removed before being re-added, so repeated plays keep a single copy
        // attached. The review listener is removed too, so an answer's end does not go on with
        // the review chain.
        player.removeListener(reviewsListener)
        player.removeListener(audioListener)
        currentPlayerUrl = mPlayUrl
        player.setMediaItem(MediaItem.fromUri(mPlayUrl))
        player.prepare()
        player.addListener(audioListener)
    }

    /**
     * The dialog gets the values filled in by the commonShare observer; before that response
     * arrives they are whatever ShareViewModel starts with.
     */
    private fun showShareDialog() {
        ShareBottomDialog().showDialog(
            this,
            shareViewModel.shareUrl,
            shareViewModel.shareTitle,
            shareViewModel.shareDesc
        )
    }

    /**
     * The dialog reports back "1" for success, which toasts and hides the submit icon; any other
     * value cancels every request in linksViewModel.
     */
    private fun updateProgress() {
        uploadDialog = UploadProgressDialog()
        uploadDialog?.showDialog(this, object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                if (data == "1") {
                    "上传成功".showToast()
                    submitImg?.gone()
                } else {
                    linksViewModel.cancelAll()
                }
            }
        })
    }

    /**
     * Shows the check-in dialog with the lesson, level and number ids and the module name read in
     * onCreate.
     */
    private fun showDialog() {
        val dialog = StudyPlanCheckInDialog.newInstance(lessonId, levelId, noId, module)
        dialog.show(supportFragmentManager, "studyPlanCheckInDialog")
    }

    /**
     * Pauses whichever player the flag selects; MediaPlayer is paused only when it is playing.
     */
    override fun onPause() {
        super.onPause()
        if (Tool.getUpdatePlayer()) {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            }
        } else {
            player.pause()
        }
    }

    /**
     * Stops the selected player, releases both players and drops pending progress messages, so
     * none reaches the dialog after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (Tool.getUpdatePlayer()) {
            mediaPlayer.stop()
        } else {
            player.stop()
        }
        mediaPlayer.release()
        player.release()
        mUploadHandler.removeCallbacksAndMessages(null)
    }

    /**
     * MediaPlayer is reset, not paused, so its source is dropped and the next play prepares again
     * from the start; ExoPlayer is only paused, and the next play sets a new media item.
     */
    private fun pauseSelectedPlayer() {
        if (Tool.getUpdatePlayer()) {
            mediaPlayer.reset()
        } else {
            player.pause()
        }
    }

    /**
     * Clears every isPlaying flag in both lists and redraws both lists; used on player errors and
     * on failed MediaPlayer setup.
     */
    private fun clearPlayingState() {
        viewModel.leftData.forEach {
            if (it.data is Answer) {
                (it.data as Answer).isPlaying = false
            }
        }
        viewModel.rightData.forEach {
            if (it.data is Reviews) {
                (it.data as Reviews).isPlaying = false
            }
            if (it.data is VoiceReviews) {
                (it.data as VoiceReviews).isPlaying = false
            }
        }
        leftAdapter.notifyDataSetChanged()
        rightAdapter.notifyDataSetChanged()
    }
}
