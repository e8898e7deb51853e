/*
 * Runs a timed relay of course items in a horizontal list. Type "1" items play a video and type
 * "2" items show the front camera preview for a set number of seconds. onCreate resolves local
 * file paths for every item, slides the list in and starts item 1. Each finished video or camera
 * timeout goes through videoPlayerComplete, which scrolls on and lets changeView start the next
 * item, until the last item calls loadMissionAccomplished. mCurrentPosition is the index shared by
 * the scroll listener, the adapter callbacks and both handlers, while mTitleHandler pages
 * subtitles and one reused MediaPlayer plays short clips between items.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task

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
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.util.concurrent.ListenableFuture
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkRelayBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraStatePermission
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Content
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.RelayTitleModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.video.SimpleVideoPlayer
import com.belteren.popfox.ai.ui.course.adapter.LinkRelayAdapter
import com.belteren.popfox.ai.logic.dao.DownloadTaskFileViewModel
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

@AndroidEntryPoint
class TaskLinkRelayActivity : TaskLinkBaseActivity() {

    private lateinit var binding: ActivityLinkRelayBinding
    /**
     * Hilt-provided view model whose filePath field is overwritten by every loadFileResource call
     * and read right after each query.
     */
    private val downViewModel by viewModels<DownloadTaskFileViewModel>()

    /**
     * Taken from Tool.question in onCreate; when it is null, nothing is loaded and no layout
     * manager, adapter or listeners are set.
     */
    private var question: Question? = null
    private var preview: Preview? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Player of the video item being driven, found in the visible row by changeView or taken from
     * an adapter callback, and cleared when that row detaches while current.
     */
    private var simpleVideoPlayer: SimpleVideoPlayer? = null
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Backing list of the adapter; index 0 holds a placeholder Content("0") and course items start
     * at index 1, so adapter position and list index match.
     */
    private var datas: ArrayList<Content> = ArrayList()
    /**
     * Set when videoPlayerComplete starts an automatic scroll; the next idle scroll state starts
     * the new item and clears it, so an idle state after a user scroll starts nothing.
     */
    private var isAutoPlayer: Boolean = false
    private var camera: Camera? = null
    private var mMediaPlayer: MediaPlayer? = null
    private var mPreviewView: PreviewView? = null
    private var mFrontCover: ImageView? = null
    /**
     * Index in datas of the item being played; set to 1 after the intro and changed only by
     * videoPlayerComplete, a start-icon tap or an item tap.
     */
    private var mCurrentPosition: Int = 0
    /**
     * Position whose camera preview is live; 0 means none, a value no real item uses because index
     * 0 is the placeholder. bindCameraX checks it before opening the camera.
     */
    private var mRecordPosition: Int = 0
    /**
     * Path of the clip for startMediaPlayer; it must be set before that call.
     */
    private var mMusicUrl: String = ""
    /**
     * Length in ms of the list's slide-in and of the wait before the first item starts; read once,
     * when translateXAnimation is first built.
     */
    private var firstStartTime = 2500L

    companion object {
        const val EXTRA_REWARD = "reward"
        const val EXTRA_JIGSAW_PUZZLE_ID = "jigsawPuzzleId"
        const val EXTRA_TASK_ID = "taskId"
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen;
         * onCreate reads the three extras into the inherited fields.
         */
        fun start(context: Context, reward: Int, jigsawPuzzleId: String, taskId: String) {
            val intent = Intent(context, TaskLinkRelayActivity::class.java).apply {
                putExtra(EXTRA_REWARD, reward)
                putExtra(EXTRA_JIGSAW_PUZZLE_ID, jigsawPuzzleId)
                putExtra(EXTRA_TASK_ID, taskId)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, yet bound to the same datas list, so items added in onCreate appear after
     * notifyDataSetChanged.
     */
    private val adapter by lazy {
        LinkRelayAdapter(datas)
    }

    /**
     * Main-thread timer for item turns: what 0 is the camera timeout scheduled by startPreview,
     * which ends the turn and advances; what 1 is the 300 ms start fallback from
     * videoPlayerComplete. startPreview and stopPreview drop both kinds.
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
     * Pages a long subtitle: each message fades in the text after the 15 characters already shown
     * and, while rows remain, schedules the next tail after the same delay. Example: 40 characters
     * give 3 rows, so tails of 25 and 10 characters appear at one and two thirds of the duration.
     */
    private val mTitleHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                val relayTitleModel = msg.obj as RelayTitleModel
                showTitleAnim(relayTitleModel.title)
                if (relayTitleModel.row + 1 < relayTitleModel.totalRow) {
                    sendMessageDelayed(Message().apply {
                        what = 0
                        obj = RelayTitleModel(
                            relayTitleModel.title.substring(15), relayTitleModel.time,
                            relayTitleModel.row + 1, relayTitleModel.totalRow
                        )
                    }, relayTitleModel.time)
                }
            }
        }
    }

    /**
     * Slides the list from one of its own widths to the right into place, horizontally only, over
     * firstStartTime.
     */
    private val translateXAnimation by lazy {
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, 0f
        ).apply {
            duration = firstStartTime
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLinkRelayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hides the status and navigation bars for a full-screen relay.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        // The question arrives through the static Tool.question; only reward, puzzle id and task
        // id travel as extras.
        question = Tool.question
        intent?.apply {
            mReward = getIntExtra(EXTRA_REWARD, 0)
            // toString() on a missing extra yields the text "null", not an empty string.
            mJigsawPuzzleId = getStringExtra(EXTRA_JIGSAW_PUZZLE_ID).toString()
            mTaskId = getStringExtra(EXTRA_TASK_ID).toString()
        }
        // One MediaPlayer serves every clip; startMediaPlayer resets it before each new one.
        mMediaPlayer = MediaPlayer()

        if (null != question) {
            // Each loadFileResource call suspends in turn, so paths are filled in item order
            // before the adapter is notified.
            lifecycleScope.launch {
                // The placeholder shifts real items to index 1; item taps ignore position 0, and
                // mRecordPosition uses 0 for none.
                datas.add(Content("0"))
                question!!.contents.forEach { item ->
                    loadFileResource(item.frontCoverFileInfo.id) {
                        item.frontCoverPath = it
                    }
                    if (item.videoFileId.isNotBlank()) {
                        loadFileResource(item.videoFileId) {
                            item.videoFilePath = it
                        }
                    }
                    datas.add(item)
                }
                adapter.notifyDataSetChanged()

                // Short pause after notifying the adapter, before the intro sound and slide-in
                // start.
                delay(500)

                mMusicUrl = "${FileUtil.MP3_PATH}/train_head.mp3"
                startMediaPlayer()
                binding.linkRecyclerView.visible()
                binding.linkRecyclerView.startAnimation(translateXAnimation)
                mCurrentPosition = 1
                // The first turn starts only after the slide-in has run for the full
                // firstStartTime.
                delay(firstStartTime)
                changeView()
            }

            // findViewByPosition on this layout manager is how the row of the current item is
            // found.
            mLayoutManager = object : LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {}
            binding.linkRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Idle after an automatic scroll starts the new current item; idle after a
                    // user scroll only clears the flag.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (isAutoPlayer) {
                            changeView()
                        }
                        isAutoPlayer = false
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Any scroll cancels the pending 300 ms start from mRecordHandler; the camera
                    // timeout stays. The IDLE callback then starts the item, so the delayed
                    // message only fires when no scroll happens.
                    mRecordHandler.removeMessages(1)
                }
            })
            binding.linkRecyclerView.layoutManager = mLayoutManager
            binding.linkRecyclerView.setHasFixedSize(true)
            binding.linkRecyclerView.adapter = adapter
            adapter.setRelayListener(object : LinkRelayAdapter.RelayListener {
                // Frees rows scrolled off screen: the camera stops only when its row is current,
                // and a detached video row releases the shared player if it is current, otherwise
                // just its own player.
                override fun onViewDetached(holder: RecyclerView.ViewHolder) {
                    if (holder is LinkRelayAdapter.LinkRelayCameraViewHolder) {
                        if (holder.adapterPosition == mCurrentPosition) {
                            stopPreview()
                        }
                    } else if (holder is LinkRelayAdapter.LinkRelayVideoViewHolder) {
                        if (simpleVideoPlayer != null) {
                            if (holder.adapterPosition == mCurrentPosition) {
                                simpleVideoPlayer?.release()
                                simpleVideoPlayer = null
                            } else {
                                holder.binding.itemLinkRelayVideoPlayer.release()
                            }
                        } else {
                            holder.binding.itemLinkRelayVideoPlayer.release()
                        }
                    }
                }

                // A video that finished inside the adapter advances the same way as the library's
                // auto-complete callback.
                override fun videoComplete(position: Int, video: SimpleVideoPlayer) {
                    videoPlayerComplete()
                }

                // Start tapped on a video row: that row becomes current, any camera turn ends and
                // its subtitle is paged over the video's duration. When the file is not local yet,
                // all players stop and loadFileInfo is asked for it; observePlayerUrl plays the
                // path in simpleVideoPlayer when it is called.
                override fun clickStartIcon(position: Int, video: SimpleVideoPlayer) {
                    this@TaskLinkRelayActivity.mCurrentPosition = position
                    stopPreview()
                    val data = datas[mCurrentPosition]
                    showTitle(data.subtitleText, video.duration.toLong())
                    if (data.videoFilePath.isBlank()) {
                        val view = mLayoutManager.findViewByPosition(mCurrentPosition)
                        if (data.type == "1") {
                            GSYVideoManager.releaseAllVideos()
                            simpleVideoPlayer = view?.findViewById(R.id.item_link_relay_video_player)
                            loadFileInfo(data.videoFileId)
                        }
                    } else {
                        if (!File(data.videoFilePath).exists()) {
                            GSYVideoManager.releaseAllVideos()
                            simpleVideoPlayer = video
                            loadFileInfo(data.videoFileId)
                        }
                    }
                }
            })
            adapter.setOnItemClickListener(
                object: OnItemClickListener {
                    // Taps on the placeholder are ignored. Tapping a camera row restarts the
                    // preview there unless that row is already recording, and then the current
                    // position stays as it is; any other row only becomes current.
                    override fun onItemClick(view: View, position: Int) {
                        if (position != 0) {
                            val data = datas[position]
                            if (data.type == "2") {
                                if (mRecordPosition != position) {
                                    stopPreview()
                                    startPreview(view, data, position)
                                } else {
                                    return
                                }
                            }
                            mCurrentPosition = position
                        }
                    }
                }
            )
        }
    }

    /**
     * Starts the current item: a video plays from its local path or is fetched first, and a camera
     * item restarts the preview on its row. When the row is not laid out, findViewByPosition gives
     * null, so a camera item starts nothing and a video item leaves simpleVideoPlayer null.
     */
    private fun changeView() {
        val data = datas[mCurrentPosition]
        val view = mLayoutManager.findViewByPosition(mCurrentPosition)
        if (data.type == "1") {
            simpleVideoPlayer = view?.findViewById(R.id.item_link_relay_video_player)
            data.apply {
                if (videoFilePath.isNotBlank()) {
                    initVideoPlayer(data)
                } else {
                    loadFileInfo(videoFileId)
                }
            }
        } else if (data.type == "2") {
            stopPreview()
            view?.apply {
                startPreview(this, data, mCurrentPosition)
            }
        }
    }

    /**
     * Receives a fetched file path, stores it on the item at mCurrentPosition at the time of the
     * call and plays it in simpleVideoPlayer.
     */
    override fun observePlayerUrl(url: String) {
        datas[mCurrentPosition].apply {
            videoFilePath = url
            initVideoPlayer(this)
        }
    }

    /**
     * Moves to the next item or finishes the task. Example: with 6 entries and rows 1 to 3
     * visible, it scrolls to 4 and makes the next index current; once the last entry is visible it
     * scrolls only to that entry. The item starts on scroll idle, or after 300 ms if no scroll
     * happens, while the between-item clip plays.
     */
    private fun videoPlayerComplete() {
        if (mCurrentPosition < datas.size - 1) {
            isAutoPlayer = true
            val lastVisiblePosition = mLayoutManager.findLastVisibleItemPosition()
            val scrollPosition = if (lastVisiblePosition == datas.size - 1) {
                lastVisiblePosition
            } else lastVisiblePosition + 1
            logD("=======currentPosition:${mCurrentPosition},lastVisiblePosition:$lastVisiblePosition========")
            mCurrentPosition++
            binding.linkRecyclerView.smoothScrollToPosition(scrollPosition)
            mRecordHandler.sendEmptyMessageDelayed(1, 300)
            mMusicUrl = "${FileUtil.MP3_PATH}/train_item.mp3"
            startMediaPlayer()
        } else {
            loadMissionAccomplished()
        }
    }

    /**
     * Opens the front camera with a 16:9 preview shown in previewView, bound to this activity's
     * lifecycle. unbindAll first drops the preview of a previous turn; a binding failure is only
     * logged, and the turn still times out because startPreview scheduled the timeout before
     * binding.
     */
    private fun bindCameraX(
        previewView: PreviewView
    ) {
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the provider is ready, so get() does not block.
        // If stopPreview ran meanwhile (a pause, or the turn ended), the camera stays off.
        cameraProviderFuture.addListener({
        if (mRecordPosition == 0) return@addListener
        cameraProvider = cameraProviderFuture.get()
        val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()
        preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .build()
        if (cameraProvider != null) {
            cameraProvider!!.unbindAll()
            try {
                camera = cameraProvider!!.bindToLifecycle(this, cameraSelector, preview as UseCase?)
                if (preview != null) {
                    preview!!.setSurfaceProvider(previewView.surfaceProvider)
                }
            } catch (e: Exception) {
                logE("Use case binding failed", e)
            }
        }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Plays the local file of data full-screen in simpleVideoPlayer; when the player is null
     * nothing plays. The show type set here is global to the library and is reset in onDestroy.
     * Once the video is prepared, the background clip stops and the subtitle is paged over the
     * video length; a natural end advances through videoPlayerComplete.
     */
    private fun initVideoPlayer(data: Content) {
        simpleVideoPlayer?.apply {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
            setUp(data.videoFilePath, false, "")
            startPlayLogic()
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    mMediaPlayer?.stop()
                    showTitle(data.subtitleText, this@apply.duration.toLong())
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any) {
                    super.onClickStartIcon(url, *objects)
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    videoPlayerComplete()
                }
            })
        }
    }

    /**
     * Takes the first value of the path query for fId and passes its absolute path to block when
     * it names an existing regular file, otherwise an empty string. The value passes through the
     * shared downViewModel.filePath, so calls must not overlap.
     */
    private suspend fun loadFileResource(fId: String, block: (filePath: String) -> Unit) {
        downViewModel.filePath = downViewModel.queryFilePath(fId).first()
        if (null != downViewModel.filePath && File(downViewModel.filePath!!).let { file ->
                file.exists() && file.isFile
            }) {
            block(File(downViewModel.filePath!!).absolutePath)
        } else {
            block("")
        }
    }

    /**
     * Starts a camera turn on a row: videos stop, pending turn messages are dropped and, once
     * camera permission is granted, the cover is swapped for the preview. mRecordPosition is set
     * before binding because bindCameraX requires it. Example: cameraOpeningTime 5 gives a 5000 ms
     * timeout and subtitle span.
     */
    private fun startPreview(view: View, data: Content, position: Int) {
        GSYVideoManager.releaseAllVideos()
        mRecordHandler.removeCallbacksAndMessages(null)
        mPreviewView = view.findViewById(R.id.item_link_relay_preview_view)
        mFrontCover = view.findViewById(R.id.item_link_relay_img)
        val previewView = mPreviewView
        // A row without a preview view starts no turn and schedules no timeout.
        if (previewView != null) {
            requestCameraStatePermission {
                mRecordHandler.sendEmptyMessageDelayed(0, data.cameraOpeningTime * 1000L)
                showTitle(data.subtitleText, data.cameraOpeningTime * 1000L)
                mFrontCover?.gone()
                mPreviewView?.visible()
                mRecordPosition = position
                bindCameraX(previewView)
            }
        }
    }

    /**
     * Ends any camera turn. Clearing mRecordPosition also stops a bind still waiting in
     * bindCameraX, all pending turn messages are dropped, and the last used row gets its cover
     * back.
     */
    private fun stopPreview() {
        mRecordPosition = 0
        mRecordHandler.removeCallbacksAndMessages(null)
        cameraProvider?.unbindAll()
        mFrontCover?.visible()
        mPreviewView?.gone()
    }

    /**
     * reset returns the player to its idle state, so a new data source can be set even while a
     * clip plays; playback starts asynchronously once it is prepared.
     */
    private fun startMediaPlayer() {
        mMediaPlayer?.apply {
            reset()
            setDataSource(mMusicUrl)
            setOnPreparedListener {
                start()
            }
            prepareAsync()
        }
    }

    /**
     * Shows title for date ms with the full text set at once; a blank title hides the title group.
     */
    private fun showTitle(title: String, date: Long) {
        // Cancels pages of a previous title so they cannot overwrite this one.
        mTitleHandler.removeCallbacksAndMessages(null)
        if (title.isNotBlank()) {
            binding.linkRelayTitle.text = title
            binding.linkRelayTitleGroup.visible()
            // Titles longer than 15 characters are paged, splitting the duration evenly across rows
            if (title.length > 15) {
                // Ceiling division: 31 characters give 3 rows, and 9000 ms then gives 3000 ms per
                // row.
                val row = BigDecimal(title.length).divide(BigDecimal(15), 0, BigDecimal.ROUND_UP).toInt()
                val sendMessageDelay = (date / row).toLong()
                mTitleHandler.sendMessageDelayed(Message().apply {
                    what = 0
                    obj = RelayTitleModel(
                        title.substring(15), sendMessageDelay, 1, row
                    )
                }, sendMessageDelay)
            }
        } else {
            binding.linkRelayTitleGroup.gone()
        }
    }

    /**
     * Fades the text out over 500 ms, swaps in the new text when the fade ends, then fades back in
     * over 500 ms, so the text never changes while it is fully visible.
     */
    private fun showTitleAnim(title: String) {
        val closeAnim = ObjectAnimator.ofFloat(binding.linkRelayTitle, "alpha", 1f, 0f)
        closeAnim.duration = 500
        closeAnim.start()
        closeAnim.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.linkRelayTitle.text = title
                    val openAnim = ObjectAnimator.ofFloat(binding.linkRelayTitle, "alpha", 0f, 1f)
                    openAnim.duration = 500
                    openAnim.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            }
        )
    }

    /**
     * Leaving the screen ends the camera turn and its timeout, pauses the clip and stops all
     * videos.
     */
    override fun onPause() {
        super.onPause()
        stopPreview()
        mMediaPlayer?.pause()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Besides the onPause cleanup, frees the MediaPlayer, restores the library's default show
     * type, drops pending subtitle pages and detaches the preview surface.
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
