/*
 * Runs a relay lesson as a horizontal strip of items. Each item is either a video ("1") or a
 * front-camera turn ("2"), and the strip plays them in order, then awards the result. onCreate
 * resolves local files for every content item and appends the items after a placeholder at index
 * 0, and the strip slides in once the intro condition or titlePlayerComplete allows it. changeView
 * starts whatever sits at mCurrentPosition, and videoPlayerComplete (called when a video ends or
 * the camera timer fires) advances the position and scrolls. Two main-thread handlers drive the
 * flow: mRecordHandler schedules step changes and camera timeouts, and mTitleHandler pages long
 * subtitles.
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
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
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
import com.belteren.popfox.ai.databinding.ActivityLinkRelayBinding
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
import com.belteren.popfox.ai.ui.course.adapter.LinkRelayAdapter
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

@AndroidEntryPoint
class LinkRelayActivity : LinkBaseActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be started from a non-activity context such as an
         * application context.
         */
        fun start(context: Context) {
            val intent = Intent(context, LinkRelayActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLinkRelayBinding
    private var link: Link? = null
    private var question: Question? = null
    private var mMediaPlayer: MediaPlayer? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var camera: Camera? = null
    private var mPreviewView: PreviewView? = null
    private var mFrontCover: ImageView? = null
    private val downViewModel: DownloadFileViewModel by viewModels()
    /**
     * Used both as the slide-in duration of translateXAnimation and as the delay before the first
     * item starts, so playback begins just as the slide finishes.
     */
    private var firstStartTime = 2500L
    /**
     * Index 0 always holds a placeholder Content("0"), so real items start at index 1 and adapter
     * positions match list indexes.
     */
    private var datas = arrayListOf<Content>()
    private val adapter by lazy {
        LinkRelayAdapter(datas)
    }

    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * mCurrentPosition is the item being played or recorded. mRecordPosition is the item whose
     * camera turn is active, and 0 (the placeholder) means no camera turn is active.
     */
    private var mCurrentPosition = 0
    private var mRecordPosition = 0
    private var simpleVideoPlayer: SimpleVideoPlayer? = null
    /**
     * Set only by videoPlayerComplete before an automatic scroll, so that reaching the idle scroll
     * state starts the next item, while a manual swipe does not.
     */
    private var isAutoPlayer = false
    private var mMusicUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkRelayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        link = Tool.getLink()
        question = Tool.getQuestion()
        mMediaPlayer = MediaPlayer()
        // Without a question there is nothing to load, so the list stays empty and nothing starts.
        if (question == null) return
        lifecycleScope.launch {
            datas.add(Content("0"))
            // Each content waits for its cover lookup (and its video lookup, if it has a video id)
            // in turn, so every path is filled in before the single notifyDataSetChanged below.
            question?.contents?.forEach { content ->
                loadFileResource(content.frontCoverFileInfo.id) { content.frontCoverPath = it }
                if (content.videoFileId.isNotBlank()) {
                    loadFileResource(content.videoFileId) { content.videoFilePath = it }
                }
                datas.add(content)
            }
            adapter.notifyDataSetChanged()
            link?.let {

                 // The intro runs here when the link has a blank title id, when its type is "1",
                 // or when Tool.isTitlePlayer() is true. Otherwise it waits for
                 // titlePlayerComplete(1), which repeats the same steps.
                 if (!it.titleInfo.id.isNotBlank() ||
                     it.type == "1" || Tool.isTitlePlayer()){
                     delay(500)
                     mMusicUrl = FileUtil.MP3_PATH + "/train_head.mp3"
                     startMediaPlayer()
                     binding.linkRecyclerView.visible()
                     binding.linkRecyclerView.startAnimation(translateXAnimation)
                     // Skips the placeholder at index 0 and starts from the first real item.
                     mCurrentPosition = 1
                     lifecycleScope.launch {
                         delay(firstStartTime)
                         if (isComplete) linkSkip?.visible()
                         changeView()
                     }
                 }

            }
        }
        mLayoutManager = object : LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {}
        binding.linkRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A settled scroll after an automatic advance starts the newly current item. This
                // is also why onScrolled can cancel the delayed message 1 without losing the step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    if (isAutoPlayer){
                        changeView()
                    }
                    isAutoPlayer = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any scroll cancels a pending step change from mRecordHandler; the camera timeout
                // stays.
                mRecordHandler.removeMessages(1)
            }
        })
        binding.linkRecyclerView.layoutManager = mLayoutManager
        binding.linkRecyclerView.setHasFixedSize(true)
        binding.linkRecyclerView.adapter = adapter

        adapter.setRelayListener(object : LinkRelayAdapter.RelayListener {
            // The camera is stopped only when the detached holder is the current item. For a video
            // holder, the shared player is released if it belongs to the current item; otherwise
            // only that holder's own player is released.
            override fun onViewDetached(holder: RecyclerView.ViewHolder) {
                if (holder is LinkRelayAdapter.LinkRelayCameraViewHolder) {
                    if (holder.adapterPosition == mCurrentPosition) stopPreview()
                } else if (holder is LinkRelayAdapter.LinkRelayVideoViewHolder) {
                    if (simpleVideoPlayer != null && holder.adapterPosition == mCurrentPosition) {
                        simpleVideoPlayer?.release()
                        simpleVideoPlayer = null
                    } else {
                        holder.binding.itemLinkRelayVideoPlayer.release()
                    }
                }
            }

            override fun videoComplete(position: Int, video: SimpleVideoPlayer) {
                videoPlayerComplete()
            }

            // A tap on a video's start icon makes that item current and ends any camera turn. A
            // blank path on a type "1" item, or a path whose file no longer exists, triggers
            // loadFileInfo, and its result arrives through observePlayerUrl.
            override fun clickStartIcon(position: Int, video: SimpleVideoPlayer) {
                mCurrentPosition = position
                stopPreview()
                val content = datas[mCurrentPosition]
                showTitle(content.subtitleText, video.duration.toLong())
                if (content.videoFilePath.isNotBlank()) {
                    if (!File(content.videoFilePath).exists()) {
                        GSYVideoManager.releaseAllVideos()
                        simpleVideoPlayer = video
                        loadFileInfo(content.videoFileId)
                    }
                } else {
                    val holderView = mLayoutManager.findViewByPosition(mCurrentPosition)
                    if (content.type == "1") {
                        GSYVideoManager.releaseAllVideos()
                        simpleVideoPlayer =
                            holderView?.findViewById(R.id.item_link_relay_video_player)
                        loadFileInfo(content.videoFileId)
                    }
                }
            }
        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Taps on position 0 (the placeholder) are ignored. A tap on a camera item starts
                // its turn unless that same item is already recording.
                if (position != 0){
                    val content  = datas[position]
                    if (content.type == "2"){
                        if (mRecordPosition == position) return
                        stopPreview()
                        startPreview(view,content,position)
                    }
                    mCurrentPosition = position
                }
            }
        })
    }

    /**
     * Type 1 repeats the intro from onCreate: sound, slide-in, then the first item after
     * firstStartTime.
     */
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            mMusicUrl = FileUtil.MP3_PATH + "/train_head.mp3"
            startMediaPlayer()
            binding.linkRecyclerView.visible()
            binding.linkRecyclerView.startAnimation(translateXAnimation)
            mCurrentPosition = 1
            lifecycleScope.launch {
                delay(firstStartTime)
                if (isComplete) linkSkip?.visible()
                changeView()
            }
        }
    }

    /**
     * Dispatches on the current item's type. For videos it plays a local path when one is known;
     * otherwise it fetches the file info first. For camera items it restarts the preview inside
     * that item's view. findViewByPosition returns null for items that are not laid out, and then
     * nothing starts.
     */
    private fun changeView(){
        val content = datas[mCurrentPosition]
        val holderView = mLayoutManager.findViewByPosition(mCurrentPosition)
        if (content.type == "1") {
            simpleVideoPlayer = holderView?.findViewById(R.id.item_link_relay_video_player)
            if (content.videoFilePath.isNotBlank()) initVideoPlayer(content)
            else loadFileInfo(content.videoFileId)
        } else if (content.type == "2") {
            stopPreview()
            holderView?.let { startPreview(it,content,mCurrentPosition) }
        }
    }

    /**
     * Takes the fetched URL for the current item, keeps it on the content, and starts playback
     * with it.
     */
    override fun observePlayerUrl(url: String) {
        val content = datas[mCurrentPosition]
        content.videoFilePath = url
        initVideoPlayer(content)
    }
    private fun videoPlayerComplete(){
        // Example with 5 entries (placeholder plus 4): current 2 and last visible 3 scroll to 4,
        // and current becomes 3. If the last visible item is already 4, the scroll target stays 4.
        if (mCurrentPosition < datas.size - 1){
            isAutoPlayer = true
            val lastVisiblePosition = mLayoutManager.findLastVisibleItemPosition()
            val position = if (lastVisiblePosition == datas.size -1 ) lastVisiblePosition else lastVisiblePosition + 1
            logD("=======currentPosition:$mCurrentPosition,lastVisiblePosition:$lastVisiblePosition========")
            mCurrentPosition ++
            binding.linkRecyclerView.smoothScrollToPosition(position)
            // This is a fallback for when the scroll does not move: a real scroll removes message
            // 1 in onScrolled, and the idle callback calls changeView instead.
            mRecordHandler.sendEmptyMessageDelayed(1,300)
            mMusicUrl = FileUtil.MP3_PATH + "/train_item.mp3"
            startMediaPlayer()
        }else{
            // After the last item, the lesson ends with three stars, unlocks the next link,
            // submits the interaction, and shows the result dialog.
            stars = 3
            loadAsyncUnlockNextLink()
            asyncSubmitInteractive("5","无")
            showAnimDialog()
        }
    }

    private fun bindCameraX(previewView: PreviewView) {
        val cameraProviderFeature = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the provider is ready, so get() does not block.
        // If stopPreview ran meanwhile (a pause, or the turn ended), the camera stays off.
        cameraProviderFeature.addListener({
        if (mRecordPosition == 0) return@addListener
        cameraProvider = cameraProviderFeature.get()
        val cameraSelector: CameraSelector =
                CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                        .build()
        preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9).build()
        cameraProvider?.let {
            // Clears any earlier binding before binding the front camera with a 16:9 preview to
            // this activity's lifecycle. A binding failure is only logged.
            it.unbindAll()
            try {
                camera = it.bindToLifecycle(this, cameraSelector, preview)
                preview?.setSurfaceProvider(previewView.surfaceProvider)
            } catch (e: Exception) {
                logE("Use case binding failed",e)
            }
        }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Does nothing when no player view was found for the item. The callback set here links the end
     * of the video back into the relay through videoPlayerComplete.
     */
    private fun initVideoPlayer(content: Content){
        simpleVideoPlayer?.let { player ->
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
            player.setUp(content.videoFilePath,false,"")
            player.startPlayLogic()
            player.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // Once the video is ready, the transition sound is cut off and the subtitle is
                    // timed to the video's length.
                    mMediaPlayer?.stop()
                    showTitle(content.subtitleText, player.duration.toLong())
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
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
     * Finds the file name for an id from the first value of the query flow, and passes the
     * absolute path of the local file when it exists as a regular file. Otherwise it passes "",
     * including when no name is found. It also overwrites downViewModel.fileName on each call.
     */
    private suspend fun loadFileResource(fileId: String, block: (filePath: String) -> Unit){
        downViewModel.fileName = downViewModel.queryFileName(fileId).first()
        downViewModel.fileName?.let { fileName->
            val file = FilePathUtil.systemFile(fileName)
            if (file.exists() && file.isFile){
                block(file.absolutePath)
            }else{
                block("")
            }
        } ?: block("")
    }
    /**
     * Message 0 is the camera timeout: it ends the turn and advances as if a video had ended. Any
     * other message, sent as 1 by videoPlayerComplete, starts the current item.
     */
    private val mRecordHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                0 -> {
                    stopPreview()
                    videoPlayerComplete()
                }
                else -> changeView()
            }
        }
    }
    /**
     * Releases all videos and clears every pending step or timeout before a new camera turn. The
     * timer, subtitle, and preview start only after the camera permission callback runs.
     */
    private fun startPreview(view: View, data: Content,position: Int) {
        GSYVideoManager.releaseAllVideos()
        mRecordHandler.removeCallbacksAndMessages(null)
        mPreviewView = view.findViewById(R.id.item_link_relay_preview_view)
        mFrontCover = view.findViewById(R.id.item_link_relay_img)
        mPreviewView?.let { previewView ->
            requestCameraStatePermission(this@LinkRelayActivity) {
                // cameraOpeningTime is in seconds. For example, 5 gives a 5000 ms turn before
                // message 0 ends it.
                mRecordHandler.sendEmptyMessageDelayed(0, data.cameraOpeningTime * 1000L)
                showTitle(data.subtitleText, data.cameraOpeningTime * 1000L)
                mFrontCover?.gone()
                mPreviewView?.visible()
                // This is set before bindCameraX, whose listener skips binding if this has been
                // reset to 0 by then.
                mRecordPosition = position
                bindCameraX(previewView)
            }
        }
    }
    /**
     * Resetting mRecordPosition to 0 both marks no active turn and stops a pending camera bind
     * from taking effect. Clearing the handler drops the turn's timeout and any queued step
     * change.
     */
    private fun stopPreview() {
        mRecordPosition = 0
        mRecordHandler.removeCallbacksAndMessages(null)
        cameraProvider?.unbindAll()
        mFrontCover?.visible()
        mPreviewView?.gone()
    }
    private fun startMediaPlayer(){
        mMediaPlayer?.let { mediaPlayer ->
            mediaPlayer.reset()
            mediaPlayer.setDataSource(mMusicUrl)
            mediaPlayer.setOnPreparedListener {
                mediaPlayer.start()
            }
            mediaPlayer.prepareAsync()
        }
    }
    // Subtitles longer than 15 characters are shown page by page over the given duration
    private fun showTitle(title: String,date: Long){
        // Drops the pages still queued from an earlier subtitle, so a new title never gets
        // overwritten by old text.
        mTitleHandler.removeCallbacksAndMessages(null)
        if (title.isNotBlank()){
            binding.linkRelayTitle.text = title
            binding.linkRelayTitleGroup.visible()
            val len = title.length
            if (len > 15){
                // Example: 40 characters over 9000 ms gives ceil(40/15) = 3 pages of 3000 ms. The
                // full text shows first, and the rest (from character 15) is queued as page 1.
                val row = BigDecimal(len).divide(BigDecimal(15),0,BigDecimal.ROUND_UP).toInt()
                val time = date / row
                val msg = Message().apply {
                    what = 0
                    obj = RelayTitleModel(title.substring(15),time,1,row)
                }
                mTitleHandler.sendMessageDelayed(msg,time)
            }
        }else{
            binding.linkRelayTitleGroup.gone()
        }
    }
    /**
     * Each message shows the remaining text it carries, then queues that text minus its first 15
     * characters until row + 1 reaches totalRow. For 3 pages this gives updates at 0, 3000, and
     * 6000 ms.
     */
    private val mTitleHandler = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                0 -> {
                    val relayTitleModel = msg.obj as RelayTitleModel
                    showTitleAnim(relayTitleModel.title)
                    if (relayTitleModel.row + 1 < relayTitleModel.totalRow){
                        val msg0 = Message().apply {
                            what = 0
                            obj = RelayTitleModel(relayTitleModel.title.substring(15),relayTitleModel.time,relayTitleModel.row + 1,relayTitleModel.totalRow)
                        }
                        sendMessageDelayed(msg0,relayTitleModel.time)
                    }
                }
            }
        }
    }
    /**
     * Fades the title out over 500 ms, swaps in the new text at the end of the fade, and fades
     * back in over another 500 ms.
     */
    private fun showTitleAnim(title: String){
        val anim = ObjectAnimator.ofFloat(binding.linkRelayTitle,"alpha", *floatArrayOf(1f,0f))
        anim.duration = 500L
        anim.start()
        anim.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                binding.linkRelayTitle.text = title
                val showAnim = ObjectAnimator.ofFloat(binding.linkRelayTitle,"alpha",*floatArrayOf(0f,1f))
                showAnim.duration = 500L
                showAnim.start()
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationRepeat(p0: Animator?) {
            }
        })
    }
    /**
     * Slides the strip from one full width to the right of its place back to its layout position.
     */
    private val translateXAnimation by lazy {
        TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.ABSOLUTE, 0.0f).apply { duration = firstStartTime }
    }
    /**
     * Pausing ends any camera turn and its timers, pauses the sound, and releases video players,
     * so playback does not resume by itself.
     */
    override fun onPause() {
        super.onPause()
        stopPreview()
        mMediaPlayer?.pause()
        GSYVideoManager.releaseAllVideos()
    }
    /**
     * Releases the sound player and clears the title handler and camera references so that no
     * queued page or preview runs after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopPreview()
        mMediaPlayer?.release()
        mMediaPlayer = null
        GSYVideoManager.releaseAllVideos()
        // Undoes the global full-screen show type that initVideoPlayer set.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        mTitleHandler.removeCallbacksAndMessages(null)
        preview?.setSurfaceProvider(null)
        camera = null
        preview = null
    }
}
