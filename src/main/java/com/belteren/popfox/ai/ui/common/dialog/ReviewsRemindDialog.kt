/*
 * Shows reviews of lessons in a full-screen dialog that can't be cancelled, one lesson entry at a
 * time, read from the list and position held by the host activity's shared view model.
 * onViewCreated wires the item list, the prev/next buttons and the close button, then renders the
 * current entry through updateData, which refills viewModel.datas for the adapter. Tapping an item
 * marks the current lesson read through markReviewRead and toggles ExoPlayer playback of that
 * item's voice clip, while a separate MediaPlayer plays short asset sounds on open and on exit.
 * Closing while any entry is unread asks for confirmation first, and both players are released in
 * onDestroyView.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogReviewsRemindBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ReviewReminderModel
import com.belteren.popfox.ai.logic.model.VoiceReviews
import com.belteren.popfox.ai.ui.common.adapter.ReviewsRemindAdapter
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.ui.videmodel.ReviewsRemindViewModel
import com.belteren.popfox.ai.ui.course.activity.SystemCourseActivity
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

/**
 * 点评提醒
 */
@AndroidEntryPoint
class ReviewsRemindDialog : Hilt_ReviewsRemindDialog() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if touched outside that
     * window.
     */
    private var _binding: LayoutDialogReviewsRemindBinding? = null
    private val binding get() = _binding!!

    /**
     * Taken from SystemCourseActivity in onViewCreated, so the dialog needs that activity as host,
     * or the cast throws.
     */
    lateinit var viewModel: ReviewsRemindViewModel
    /**
     * Built in onViewCreated and released in onDestroyView.
     */
    private lateinit var player: SimpleExoPlayer
    var musicPlayer: MediaPlayer? = null
    /**
     * Filled by updateData from the current entry and sent in the markReviewRead payload.
     */
    private var lessonId = ""
    var levelId = ""
    var noId = ""
    /**
     * The adapter keeps the viewModel.datas list itself, so updateData must clear and refill that
     * list in place. It must not be touched before viewModel is assigned.
     */
    private val adapter by lazy { ReviewsRemindAdapter(viewModel.datas) }
    private var currentPlayerUrl = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If a key is missing, getString gives null, and toString() turns that into the text
        // "null".
        arguments?.let {
            levelId = it.getString("levelId").toString()
            noId = it.getString("noId").toString()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialog = dialog
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // With cancelling off, back presses and outside taps do nothing, which leaves imgClose
            // as the only way out.
            isCancelable = false
            dialog.setCanceledOnTouchOutside(false)
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.attributes.windowAnimations = R.style.dialogAnim
            }
        }
        //使布局全屏
        _binding = LayoutDialogReviewsRemindBinding.inflate(inflater, container, false)
        // Hides the system bars so the full-screen layout covers them.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        player = SimpleExoPlayer.Builder(requireActivity()).build()
        viewModel = (requireActivity() as SystemCourseActivity).reviewsRemindViewModel

        playerMusic("reviews_remind_open.mp3")
        binding.recyclerView.layoutManager = LinearLayoutManager(PopfoxApplication.context)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // The first tap on a lesson not yet read marks its entry and sends the read request. Every
        // tap then stops the asset sound and toggles the tapped clip. playAudio expects the tapped
        // item's data to be a VoiceReviews.
        adapter.setOnItemClickListener { _, position ->
            if (!viewModel.haveRead) {
                viewModel.list[viewModel.currentPosition].reviews.haveRead = true
                loadMarkReviewRead()
            }
            musicPlayer?.stop()
            playAudio(position)
        }
        binding.btPrev.setOnClickListener { showPrevData() }
        binding.btNext.setOnClickListener { showNextData() }
        binding.imgClose.setOnClickListener {
            // If any entry in the whole list is unread, a confirmation is shown. Otherwise the
            // dialog closes at once without reporting the popup.
            val result = viewModel.list.any { !it.reviews.haveRead }
            if (result) {
                musicPlayer?.stop()
                showExitDialog()
            } else {
                player.stop()
                dismissAllowingStateLoss()
            }
        }
        // Next is shown only when there is more than one entry to move to.
        if (viewModel.list.size > 1) {
            binding.btNext.visible()
        }

        // An entry with no "voiceReview" item has nothing to listen to, so it counts as read on
        // display. For example, items typed text and image leave result true and send the read
        // request. updateData runs first so lessonId and haveRead match this entry.
        var result = true
        viewModel.list[viewModel.currentPosition].item.forEach {
            if (it.type == "voiceReview") {
                result = false
            }
        }
        updateData(viewModel.list[viewModel.currentPosition])
        if (result) {
            viewModel.list[viewModel.currentPosition].reviews.haveRead = true
            loadMarkReviewRead()
        }
        observe()
    }

    /**
     * 标记点评弹窗已弹
     */
    private fun loadMarkReviewPoppedUpt() {
        // Shows the loading overlay, which the markReviewPoppedUp observer hides before it
        // dismisses or toasts.
        binding.loadingData.visible()
        viewModel.markReviewPoppedUp(levelId, noId)
    }

    /**
     * 标记点评已读
     */
    private fun loadMarkReviewRead() {
        // Setting haveRead first stops later taps on the same lesson from sending the request
        // again.
        viewModel.haveRead = true
        val hashMap = HashMap<String, Any>()
        hashMap["lessonId"] = lessonId
        hashMap["levelId"] = levelId
        hashMap["noId"] = noId
        viewModel.markReviewRead(hashMap)
    }

    private fun observe() {
        // The LiveData belongs to the activity-scoped view model, so the guard avoids attaching a
        // second observer while one is still active. A success closes the dialog, and a failure
        // shows ResponseHandler's message.
        if (!viewModel.markReviewPoppedUp.hasObservers()) {
            viewModel.markReviewPoppedUp.observe(this) { result ->
                binding.loadingData.gone()
                result.getOrNull()?.let {
                    dismissAllowingStateLoss()
                } ?: ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
            }
        }
        if (!viewModel.markReviewRead.hasObservers()) {
            viewModel.markReviewRead.observe(this) { result ->
                binding.loadingData.gone()
                // A success value is ignored here, and only a failure gives a toast.
                result.getOrNull() ?: ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
            }
        }
    }

    /**
     * Tapping the clip that is playing pauses it and refreshes that one row. Any other tap clears
     * every voice item's flag, marks this one and reloads the player. For example, with item 2
     * playing, tapping item 0 changes two rows, so the whole list is refreshed.
     */
    private fun playAudio(position: Int) {
        val reviews = viewModel.datas[position].data as VoiceReviews
        if (reviews.isPlaying) {
            player.pause()
            reviews.isPlaying = false
            adapter.notifyItemChanged(position)
        } else {
            currentPlayerUrl = reviews.voiceReviewsUrl
            viewModel.datas.forEach {
                if (it.data is VoiceReviews) {
                    (it.data as VoiceReviews).isPlaying = false
                }
            }
            reviews.isPlaying = true
            startAudioPlayer()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 开始播放音频
     */
    private fun startAudioPlayer() {
        // The listener is removed before it is added again so it is never registered twice.
        // setMediaItem starts the new clip from its beginning, and play() runs once audioListener
        // sees STATE_READY.
        player.removeListener(audioListener)
        player.setMediaItem(MediaItem.fromUri(currentPlayerUrl))
        player.prepare()
        player.addListener(audioListener)
    }

    /**
     * Stepping back from the first entry does nothing. Prev hides on reaching index 0, and next
     * reappears.
     */
    private fun showPrevData() {
        if (viewModel.currentPosition == 0) return
        viewModel.currentPosition--
        binding.btNext.visible()
        updateData(viewModel.list[viewModel.currentPosition])
        if (viewModel.currentPosition == 0) {
            binding.btPrev.gone()
        }
    }

    /**
     * Mirrors showPrevData at the last index: next hides there, and prev reappears.
     */
    private fun showNextData() {
        if (viewModel.currentPosition == viewModel.list.size - 1) return
        viewModel.currentPosition++
        binding.btPrev.visible()
        updateData(viewModel.list[viewModel.currentPosition])
        if (viewModel.currentPosition == viewModel.list.size - 1) {
            binding.btNext.gone()
        }
    }

    /**
     * Restores haveRead from the entry, so the read request is sent only for lessons still unread.
     * The completion time is shown as month/day with 24-hour time in the device locale.
     */
    private fun updateData(data: ReviewReminderModel) {
        lessonId = data.lessonInfo.id
        viewModel.haveRead = data.reviews.haveRead
        binding.reviewsCourseName.text = "点评课程：${data.lessonInfo.name}"
        val dateFormat = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault())
        val currentDate = dateFormat.format(DateUtil.toDateTime(data.lessonInfo.completeTime))
        binding.date.text = "完课时间：$currentDate"
        binding.avatar.load(data.reviews.reviewerHeadPortrait)
        binding.name.text = data.reviews.reviewerName
        viewModel.datas.clear()
        viewModel.datas.addAll(data.item)
        adapter.notifyDataSetChanged()
    }

    /**
     * Playback starts only when preparation reaches READY, and ENDED clears every playing flag so
     * no row stays marked. Errors are only logged.
     */
    private val audioListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            when (state) {
                /** 播放结束后回调 */
                Player.STATE_ENDED -> {
                    logD("===========startAudioPlayer播放结束=============")
                    viewModel.datas.forEach {
                        if (it.data is VoiceReviews) {
                            (it.data as VoiceReviews).isPlaying = false
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
                Player.STATE_READY -> {
                    player.play()
                }
            }

        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            logD("==============================播放失败==============================")
        }
    }

    /**
     * 展示退出弹窗
     */
    private fun showExitDialog() {
        // Value "1" confirms the exit: it reports the popup through asyncMarkReviewPoppedUp and
        // closes this dialog too. Any other value closes only the prompt.
        playerMusic("reviews_remind_exit.mp3")
        val showDialog = ReviewsRemindExitDialog().showDialog("确定退出？")
        showDialog.setOnDialogListener(object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                showDialog.dismissAllowingStateLoss()
                musicPlayer?.stop()
                if (data == "1") {
                    viewModel.asyncMarkReviewPoppedUp(levelId, noId)
                    dismissAllowingStateLoss()
                }
            }
        })
        val fm = requireActivity().supportFragmentManager
        showDialog.show(fm, "alert_info_dialog")
    }

    /**
     * Releasing the previous MediaPlayer first means only one asset sound plays at a time. The
     * source is set by offset and length within the asset file, so the descriptor can be closed
     * right after. openFd throws IOException if the asset can't be opened this way.
     */
    private fun playerMusic(fileName: String) {
        val assetFileDescriptor = requireActivity().assets.openFd(fileName)
        musicPlayer?.release()
        musicPlayer = MediaPlayer()
        musicPlayer?.reset()
        musicPlayer?.setDataSource(
            assetFileDescriptor.fileDescriptor,
            assetFileDescriptor.startOffset, assetFileDescriptor.length
        )
        assetFileDescriptor.close()
        musicPlayer?.apply {
            setOnPreparedListener { start() }
            setOnCompletionListener {}
            prepareAsync()
        }
    }

    /**
     * The window size is set to the display's full width and height here, after the dialog's
     * window exists.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.let {
            val window = it.window
            if (window != null) {
                val displayMetrics = DisplayMetrics()
                window.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val layoutParams = window.attributes
                layoutParams.width = displayMetrics.widthPixels
                layoutParams.height = displayMetrics.heightPixels
                layoutParams.gravity = Gravity.CENTER
                window.attributes = layoutParams
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player.release()
        musicPlayer?.release()
        musicPlayer = null
        _binding = null
    }

    /**
     * Commits with state loss allowed, so showing after the host has saved its state doesn't throw
     * IllegalStateException.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

}
