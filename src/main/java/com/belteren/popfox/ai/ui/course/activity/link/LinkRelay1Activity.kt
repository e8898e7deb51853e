/*
 * Plays a relay of course items in a vertical list, one at a time. Each item either plays a video
 * (type "1") or shows the front camera for a set number of seconds (type "2"). When an item ends,
 * the list scrolls on to the next item; after the last item the activity awards stars and submits.
 * Every step reads and writes the shared index mCurrentPosition into datas. Two main-thread
 * handlers drive the timing: mRecordHandler ends camera turns and runs delayed item switches, and
 * mTitleHandler steps long subtitles through their rows.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkRelay1Binding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraStatePermission
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.logic.model.Content
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.RelayTitleModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.video.SimpleVideoPlayer
import com.belteren.popfox.ai.ui.course.adapter.LinkRelay1Adapter
import com.belteren.popfox.ai.ui.course.adapter.LinkRelay1Adapter.LinkRelayHouse1ViewHolder
import com.belteren.popfox.ai.ui.course.adapter.LinkRelay1Adapter.LinkRelayHouse2ViewHolder
import com.belteren.popfox.ai.ui.course.adapter.LinkRelay1Adapter.LinkRelayHouse3ViewHolder
import com.belteren.popfox.ai.ui.course.adapter.LinkRelay1Adapter.LinkRelayHouse4ViewHolder
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Builds on LinkBaseActivity, overriding its titlePlayerComplete and observePlayerUrl hooks and
 * using its isComplete, linkSkip, stars and loadFileInfo members.
 */
@AndroidEntryPoint
class LinkRelay1Activity : LinkBaseActivity() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LinkRelay1Activity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-activity context such as the
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLinkRelay1Binding
    private val downViewModel: DownloadFileViewModel by viewModels()
    private var link: Link? = null
    private var question: Question? = null

    private var simpleVideoPlayer: SimpleVideoPlayer? = null
    private var mPreviewView: PreviewView? = null
    private var subtitleTv: TextView? = null
    private var mFrontCover: ImageView? = null
    private var mMediaPlayer: MediaPlayer? = null

    /**
     * Index 0 always holds a placeholder Content("0") and the question's contents follow it, so
     * adapter positions equal datas indices and real items start at 1.
     */
    private val datas: ArrayList<Content> = arrayListOf()
    private val adapter by lazy { LinkRelay1Adapter(datas) }
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Set only by videoPlayerComplete and cleared on the next idle scroll state, so only an
     * automatic scroll makes the idle callback call changeView.
     */
    private var isAutoPlayer: Boolean = false
    /**
     * Index into datas of the active item, read by changeView, observePlayerUrl and the detach
     * listener; it must point at a laid-out row for those lookups to find views.
     */
    private var mCurrentPosition: Int = 0
    private var mMusicUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkRelay1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        link = Tool.getLink()
        question = Tool.getQuestion()
        // One MediaPlayer serves all background music; startMediaPlayer resets it before each use,
        // and onDestroy releases it.
        mMediaPlayer = MediaPlayer()
        // All list setup happens only when a question exists; mLayoutManager is assigned nowhere
        // else.
        question?.let {
            lifecycleScope.launch {
                datas.add(Content("0"))
                // Each lookup suspends, so items are resolved and appended in their original
                // order; a file that is not on disk leaves its path as "".
                it.contents.forEach { content ->
                    loadFileResource(content.frontCoverFileInfo.id) { path ->
                        content.frontCoverPath = path
                    }
                    if (content.videoFileId.isNotBlank()) {
                        loadFileResource(content.videoFileId) { path ->
                            content.videoFilePath = path
                        }
                    }
                    datas.add(content)
                }
                // The adapter is refreshed once, after every content has been appended.
                adapter.notifyDataSetChanged()
                link?.let {
                    // Playback starts here when the link has no title id, has type "1", or
                    // Tool.isTitlePlayer() is true; otherwise the same sequence runs from
                    // titlePlayerComplete(1).
                    if (it.titleInfo.id.isBlank() || it.type == "1" || Tool.isTitlePlayer()) {
                        mMusicUrl = FileUtil.MP3_PATH + "/house_music.mp3"
                        startMediaPlayer()
                        // Waits half a second after the data refresh before scrolling the list.
                        delay(500)
                        smoothScrollView()
                        // Position 1 is the first real item, since index 0 is the placeholder.
                        mCurrentPosition = 1
                        lifecycleScope.launch {
                            // After firstStartTime (2500 ms) the skip control may appear and the
                            // first item starts.
                            delay(firstStartTime)
                            if (isComplete) {
                                linkSkip?.visible()
                            }
                            changeView()
                        }
                    }
                }
            }
            mLayoutManager = object : LinearLayoutManager(this@LinkRelay1Activity) {}
            binding.linkRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only an idle state that follows an automatic scroll starts the next item; a
                    // manual scroll just clears the flag.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (isAutoPlayer) {
                            changeView()
                        }
                        isAutoPlayer = false
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Any scroll cancels the pending 300 ms changeView message; the camera timeout
                    // stays. After an automatic scroll the idle callback calls changeView instead.
                    mRecordHandler.removeMessages(1)
                }
            })
            binding.linkRecyclerView.layoutManager = mLayoutManager
            binding.linkRecyclerView.setHasFixedSize(true)
            binding.linkRecyclerView.adapter = adapter
            // When the active row scrolls out of view, its playback is stopped so no video or
            // camera keeps running for an off-screen item.
            adapter.setRelayListener(object : LinkRelay1Adapter.RelayListener {
                override fun onViewDetached(holder: RecyclerView.ViewHolder) {
                    if (holder is LinkRelayHouse1ViewHolder) {
                        if (holder.adapterPosition == mCurrentPosition) {
                            // A video is released through simpleVideoPlayer when one is held,
                            // which is then cleared, and otherwise through the row's own player; a
                            // camera item just stops the preview.
                            when (datas[mCurrentPosition].type) {
                                "1" -> {
                                    if (simpleVideoPlayer != null) {
                                        simpleVideoPlayer?.release()
                                        simpleVideoPlayer = null
                                    } else {
                                        holder.binding.itemLinkRelayVideoPlayer.release()
                                    }
                                }
                                "2" -> {
                                    stopPreview()
                                }
                            }
                        }
                    } else if (holder is LinkRelayHouse2ViewHolder) {
                        if (holder.adapterPosition == mCurrentPosition) {
                            when (datas[mCurrentPosition].type) {
                                "1" -> {
                                    if (simpleVideoPlayer != null) {
                                        simpleVideoPlayer?.release()
                                        simpleVideoPlayer = null
                                    } else {
                                        holder.binding.itemLinkRelayVideoPlayer.release()
                                    }
                                }
                                "2" -> {
                                    stopPreview()
                                }
                            }
                        }
                    } else if (holder is LinkRelayHouse3ViewHolder) {
                        if (holder.adapterPosition == mCurrentPosition) {
                            when (datas[mCurrentPosition].type) {
                                "1" -> {
                                    if (simpleVideoPlayer != null) {
                                        simpleVideoPlayer?.release()
                                        simpleVideoPlayer = null
                                    } else {
                                        holder.binding.itemLinkRelayVideoPlayer.release()
                                    }
                                }
                                "2" -> {
                                    stopPreview()
                                }
                            }
                        }
                    } else if (holder is LinkRelayHouse4ViewHolder) {
                        if (holder.adapterPosition == mCurrentPosition) {
                            when (datas[mCurrentPosition].type) {
                                "1" -> {
                                    if (simpleVideoPlayer != null) {
                                        simpleVideoPlayer?.release()
                                        simpleVideoPlayer = null
                                    } else {
                                        holder.binding.itemLinkRelayVideoPlayer.release()
                                    }
                                }
                                "2" -> {
                                    stopPreview()
                                }
                            }
                        }
                    }
                }

                override fun videoComplete(position: Int, video: SimpleVideoPlayer) {
                    videoPlayerComplete()
                }

                // A tap on play makes that row current and stops any camera, then times the
                // subtitle to the player's duration.
                override fun clickStartIcon(position: Int, video: SimpleVideoPlayer) {
                    mCurrentPosition = position
                    stopPreview()
                    val content = datas[mCurrentPosition]
                    showTitle(content.subtitleText, video.duration.toLong())
                    if (content.videoFilePath.isNotBlank()) {
                        // A recorded path whose file is gone is requested again through
                        // loadFileInfo. The reply comes back to observePlayerUrl, which plays into
                        // simpleVideoPlayer at mCurrentPosition, so both are set before the call.
                        if (!File(content.videoFilePath).exists()) {
                            GSYVideoManager.releaseAllVideos()
                            simpleVideoPlayer = video
                            loadFileInfo(content.videoFileId)
                        }
                    } else {
                        // With no local path, the row's views are looked up by position and only
                        // video items are requested.
                        val itemViewHolder = mLayoutManager.findViewByPosition(mCurrentPosition)
                        if (content.type == "1") {
                            GSYVideoManager.releaseAllVideos()
                            subtitleTv = itemViewHolder?.findViewById(R.id.item_link_relay_house_title)
                            simpleVideoPlayer = itemViewHolder?.findViewById(R.id.item_link_relay_video_player)
                            loadFileInfo(content.videoFileId)
                        }
                    }
                }
            })
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Taps on the placeholder row are ignored.
                    if (position != 0) {
                        val content = datas[position]
                        if (content.type == "2") {
                            // A second tap on the row whose camera is already showing does
                            // nothing, so its countdown is not restarted.
                            if (mRecordPosition == position) {
                                return
                            }
                            stopPreview()
                            startPreview(view, content, position)
                        }
                        // Any tap on a real row makes it current, whatever its type.
                        mCurrentPosition = position
                    }
                }
            })
        }
    }


    /**
     * Delay before the first item starts after the opening scroll.
     */
    var firstStartTime = 2500L
    /**
     * Message 0 means a camera turn has run out, so the preview stops and the relay advances. Any
     * other message runs changeView; videoPlayerComplete sends message 1 after 300 ms.
     */
    private val mRecordHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                stopPreview()
                videoPlayerComplete()
            } else {
                changeView()
            }
        }
    }
    /**
     * Position of the row whose camera is showing, or 0 for none; 0 is safe as a sentinel because
     * index 0 is the placeholder.
     */
    private var mRecordPosition: Int = 0



    /**
     * Starts the current item: a video plays from its local path or is requested, and a camera
     * item restarts the preview. If the row is not laid out, the view lookups return null, no
     * player is set and no camera starts.
     */
    private fun changeView() {
        val content = datas[mCurrentPosition]
        val itemViewHolder = mLayoutManager.findViewByPosition(mCurrentPosition)
        subtitleTv = itemViewHolder?.findViewById(R.id.item_link_relay_house_title)
        if (content.type == "1") {
            simpleVideoPlayer = itemViewHolder?.findViewById(R.id.item_link_relay_video_player)
            if (content.videoFilePath.isNotBlank()) {
                initVideoPlayer(content)
            } else {
                loadFileInfo(content.videoFileId)
            }
        } else if (content.type == "2") {
            stopPreview()
            itemViewHolder?.let {
                startPreview(it, content, mCurrentPosition)
            }
        }
    }

    /**
     * Runs the same opening sequence as onCreate, without the half-second delay, when the title
     * player reports type 1.
     */
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            mMusicUrl = FileUtil.MP3_PATH + "/house_music.mp3"
            startMediaPlayer()
            smoothScrollView()
            mCurrentPosition = 1
            lifecycleScope.launch {
                delay(firstStartTime)
                if (isComplete) {
                    linkSkip?.visible()
                }
                changeView()
            }
        }
    }

    /**
     * Stores the received path on the current item, so a later changeView plays it straight away,
     * and then plays it.
     */
    override fun observePlayerUrl(url: String) {
        val content = datas[mCurrentPosition]
        content.videoFilePath = url
        initVideoPlayer(content)
    }

    /**
     * Advances while a later item exists, otherwise finishes. With five entries (the placeholder
     * plus four items), current 2 moves to 3, while current 4, the last index, awards 3 stars and
     * submits.
     */
    private fun videoPlayerComplete() {
        if (mCurrentPosition < datas.size - 1) {
            isAutoPlayer = true
            val lastVisiblePosition = mLayoutManager.findLastVisibleItemPosition()
            // The scroll target is one past the last visible row, clamped to the last index. With
            // five entries, last visible 2 gives 3, and last visible 4 stays 4.
            val position = if (lastVisiblePosition == datas.size - 1) {
                lastVisiblePosition
            } else {
                lastVisiblePosition + 1
            }
            logD("=======currentPosition:${mCurrentPosition},lastVisiblePosition:${lastVisiblePosition}========")
            // The active index always moves by exactly one, whatever the scroll target.
            mCurrentPosition++
            binding.linkRecyclerView.smoothScrollToPosition(position)
            // If the list does not move, onScrolled never fires, so this message starts the next
            // item. If it does move, onScrolled removes the message and the idle callback starts
            // the item instead.
            mRecordHandler.sendEmptyMessageDelayed(1, 300)
            mMusicUrl = FileUtil.MP3_PATH + "/house_music.mp3"
            // Music restarts between items; the next video's onPrepared stops it.
            startMediaPlayer()
        } else {
            stars = 3
            loadAsyncUnlockNextLink()
            asyncSubmitInteractive("5", "无")
            showAnimDialog()
        }
    }

    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var camera: Camera? = null

    /**
     * Binds a front-camera 16:9 preview to this activity's lifecycle and shows it in the given
     * view.
     */
    private fun bindCameraX(previewView: PreviewView) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the provider is ready, so get() does not block.
        // If stopPreview ran meanwhile (a pause, or the turn ended), the camera stays off.
        cameraProviderFuture.addListener({
        // The listener runs on the main thread once the provider is ready, so get() does not
        // block. If stopPreview ran meanwhile (a pause, or the turn ended), the camera stays off.
        if (mRecordPosition == 0) return@addListener
        cameraProvider = cameraProviderFuture.get()
        val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()
        preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9).build()
        cameraProvider?.let {
            // Unbinding everything first leaves this preview as the only bound use case.
            it.unbindAll()
            try {
                camera = it.bindToLifecycle(this, cameraSelector, preview!!)
                preview?.setSurfaceProvider(previewView.surfaceProvider)
            } catch (e: Exception) {
                // A failed bind is only logged; the preview view stays visible but empty until the
                // timeout message ends the turn.
                logE("Use case binding failed", e)
            }
        }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Plays the item into simpleVideoPlayer and does nothing when it is null. The full-screen show
     * type is a global player setting, which onDestroy puts back to the default.
     */
    private fun initVideoPlayer(content: Content) {
        simpleVideoPlayer?.let { videoPlayer ->
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
            videoPlayer.setUp(content.videoFilePath, false, "")
            videoPlayer.startPlayLogic()
            videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
                // Once the video is ready, background music stops and the subtitle is spread over
                // the real duration.
                override fun onPrepared(url: String?, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    mMediaPlayer?.stop()
                    showTitle(content.subtitleText, videoPlayer.duration.toLong())
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any) {
                    super.onClickStartIcon(url, *objects)
                }

                // A video that plays to its end advances the relay.
                override fun onAutoComplete(url: String?, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    videoPlayerComplete()
                }
            })
        }
    }

    /**
     * Looks up the stored file name for an id, using the first value of the flow, and passes the
     * absolute path when that file exists as a regular file, otherwise "". The name is also kept
     * in the shared downViewModel.fileName.
     */
    private suspend fun loadFileResource(
        fileId: String,
        block: (String) -> Unit
    ) {
        downViewModel.fileName = downViewModel.queryFileName(fileId).first()
        downViewModel.fileName?.let {
            val file = FilePathUtil.systemFile(it)
            if (file.exists() && file.isFile) {
                block.invoke(file.absolutePath)
            } else {
                block.invoke("")
            }
        } ?: let {
            block.invoke("")
        }
    }

    /**
     * Releases all videos and clears both pending timeout and switch messages, then finds the
     * row's subtitle, preview and cover views. Everything else waits for camera permission.
     */
    private fun startPreview(itemView: View, content: Content, position: Int) {
        GSYVideoManager.releaseAllVideos()
        mRecordHandler.removeCallbacksAndMessages(null)
        subtitleTv = itemView.findViewById(R.id.item_link_relay_house_title)
        mPreviewView = itemView.findViewById(R.id.item_link_relay_preview_view)
        mFrontCover = itemView.findViewById(R.id.item_link_relay_img_cover)
        mPreviewView?.let { previewView ->
            requestCameraStatePermission(this) {
                // cameraOpeningTime is in seconds, so 5 schedules the timeout at 5000 ms, and the
                // subtitle rows are spread over the same 5000 ms.
                mRecordHandler.sendEmptyMessageDelayed(0, content.cameraOpeningTime * 1000L)
                showTitle(content.subtitleText, content.cameraOpeningTime * 1000L)
                mFrontCover?.gone()
                mPreviewView?.visible()
                // Set before binding, so the provider listener in bindCameraX sees a running turn.
                mRecordPosition = position
                bindCameraX(previewView)
            }
        }
    }

    /**
     * Resetting mRecordPosition first stops a still-pending provider listener from binding.
     * Clearing the handler also drops any pending changeView, not just the camera timeout.
     */
    private fun stopPreview() {
        mRecordPosition = 0
        mRecordHandler.removeCallbacksAndMessages(null)
        cameraProvider?.unbindAll()
        mFrontCover?.visible()
        mPreviewView?.gone()
    }

    /**
     * reset() returns the shared player to its idle state so a new source can be set; playback
     * starts only once the asynchronous prepare completes.
     */
    private fun startMediaPlayer() {
        mMediaPlayer?.let {
            it.reset()
            it.setDataSource(mMusicUrl)
            it.setOnPreparedListener { mp ->
                mp.start()
            }
            it.prepareAsync()
        }
    }

    /**
     * Cancels any earlier row schedule and shows the full text at once. For a 40-character title
     * over 12000 ms, divide is ceil(40/15) = 3 and time is 4000, so the text loses its first 15
     * characters at 4000 ms and 15 more at 8000 ms.
     */
    private fun showTitle(title: String, date: Long) {
        mTitleHandler.removeCallbacksAndMessages(null)
        if (title.isNotBlank()) {
            subtitleTv?.apply {
                text = title
                visible()
            }
            val count = title.length
            // Long subtitles are shown in rows of 15 characters, spread over the given duration
            if (count > 15) {
                val divide = BigDecimal(count).divide(BigDecimal(15), 0, BigDecimal.ROUND_UP).toInt()
                val time = date / divide
                val message = Message()
                message.what = 0
                message.obj = RelayTitleModel(title.substring(15), time, 1, divide)
                mTitleHandler.sendMessageDelayed(message, time)
            }
        } else {
            // A blank title hides the subtitle view.
            subtitleTv?.gone()
        }
    }

    private val translateXAnimation by lazy {
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 1f,
            TranslateAnimation.ABSOLUTE, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.ABSOLUTE, 0f
        ).apply { duration = firstStartTime }
    }
    /**
     * Each message shows its text and, while row + 1 < totalRow, queues the text minus another 15
     * characters after the same interval. With 3 rows, row 1 queues row 2 and row 2 stops.
     */
    private val mTitleHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                val model = msg.obj as RelayTitleModel
                showTitleAnim(model.title)
                if (model.row + 1 < model.totalRow) {
                    val message = Message()
                    message.what = 0
                    message.obj = RelayTitleModel(model.title.substring(15), model.time, model.row + 1, model.totalRow)
                    sendMessageDelayed(message, model.time)
                }
            }
        }
    }

    /**
     * Fades the subtitle out over 500 ms, swaps in the new text at the end, then fades it back in
     * over 500 ms.
     */
    private fun showTitleAnim(title: String) {
        val animation = ObjectAnimator.ofFloat(subtitleTv, "alpha", 1f, 0f)
        animation.duration = 500
        animation.start()
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {

            }

            override fun onAnimationEnd(p0: Animator?) {
                subtitleTv?.text = title
                ObjectAnimator.ofFloat(subtitleTv, "alpha", 0f, 1f).apply {
                    duration = 500
                    start()
                }
            }

            override fun onAnimationCancel(p0: Animator?) {

            }

            override fun onAnimationRepeat(p0: Animator?) {

            }
        })
    }

    /**
     * Uses the same clamped target as videoPlayerComplete, but leaves mCurrentPosition and
     * isAutoPlayer alone; its callers set the position and schedule changeView themselves.
     */
    private fun smoothScrollView() {
        var lastVisiblePosition = mLayoutManager.findLastVisibleItemPosition()
        if (lastVisiblePosition != datas.size - 1) {
            lastVisiblePosition += 1
        }
        binding.linkRecyclerView.smoothScrollToPosition(lastVisiblePosition)
    }

    /**
     * Leaving the screen turns off the camera, pauses the music and releases every video.
     */
    override fun onPause() {
        super.onPause()
        stopPreview()
        mMediaPlayer?.pause()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Besides releasing the camera, music and videos, this restores the global show type, drops
     * queued subtitle rows and detaches the preview surface.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopPreview()
        mMediaPlayer?.release()
        mMediaPlayer = null
        GSYVideoManager.releaseAllVideos()
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        mTitleHandler.removeCallbacksAndMessages(null)
        preview?.setSurfaceProvider(null)
        camera = null
        preview = null
    }

}
