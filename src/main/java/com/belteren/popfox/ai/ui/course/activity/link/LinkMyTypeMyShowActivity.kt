/*
 * Shows the current question's chapters in a two-column grid and plays an intro sound when the
 * screen opens. Tapping a chapter's audio view plays that chapter's clip; tapping anywhere else on
 * an item opens the template screen at that position. A clip is played from its downloaded local
 * file if one exists; otherwise VideoViewModel is asked for file info, and the observer plays the
 * first play URL it returns. One MediaPlayer is reset and reused for every clip, and mPendingStart
 * hands a prepared but unstarted clip from playerAudio over to onResume.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkMyTypeMyShowBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.logic.model.Chapter
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.VideoInfoModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.ui.course.adapter.LinkMyTypeMyShowAdapter
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LinkMyTypeMyShowActivity : BaseActivity() {
    private lateinit var binding: ActivityLinkMyTypeMyShowBinding
    private var link: Link? = null
    private var question: Question? = null
    private val downViewModel: DownloadFileViewModel by viewModels()
    private val fileViewModel: VideoViewModel by viewModels()
    /**
     * Backing list for the adapter, which captures this same instance lazily, so initData replaces
     * its contents in place instead of assigning a new list.
     */
    var datas: ArrayList<Chapter> = arrayListOf()
    var mPlayUrl: String = ""
    private val adapter: LinkMyTypeMyShowAdapter by lazy {
        LinkMyTypeMyShowAdapter(datas)
    }

    private var mCurrentPosition: Int = 0
    /**
     * -1 means no chapter audio has been tapped yet.
     */
    private var mPrevPosition: Int = -1
    private var mediaPlayer: MediaPlayer? = null
    private var mView: View? = null
    /**
     * Set when preparation finishes while the activity is not resumed, so playback waits for
     * onResume instead of starting in the background.
     */
    private var mPendingStart: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkMyTypeMyShowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()

        link = Tool.getLink()
        question = Tool.getQuestion()
        val statusBarHeight = getStatusBarHeight(this)
        // Places the guideline 5dp below the status bar.
        binding.linkLine.setGuidelineBegin(statusBarHeight + dp2px(5f))
        mediaPlayer = MediaPlayer()
        binding.linkTemplateBack.setOnClickListener {
            finish()
        }
        // When question is null neither branch runs, so the recycler view gets no adapter or
        // layout manager.
        question?.let {
            if (it.chapters.isNotEmpty()) {
                initData(it.chapters)
                binding.linkRecyclerView.visible()
                binding.linkRecyclerView.layoutManager = GridLayoutManager(this, 2)
                binding.linkRecyclerView.setHasFixedSize(true)
                binding.linkRecyclerView.itemAnimator = null
                binding.linkRecyclerView.adapter = adapter
                adapter.setItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        mCurrentPosition = position
                        if (view.id == R.id.link_show_audio) {
                            mView = view
                            // The previous flag is cleared before the current one is set, so
                            // tapping the same chapter twice leaves it marked playing.
                            if (mPrevPosition != -1) {
                                datas[mPrevPosition].isPlaying = false
                            }
                            val chapter = datas[mCurrentPosition]
                            chapter.isPlaying = true
                            // After the first tap, two rows can change (old and new), so the whole
                            // list is refreshed; on the first tap only the tapped row changes.
                            if (mPrevPosition != -1) {
                                adapter.notifyDataSetChanged()
                            } else {
                                adapter.notifyItemChanged(mCurrentPosition)
                            }
                            mPrevPosition = mCurrentPosition
                            // Every tap reloads the clip from the start, even when it is the
                            // chapter already playing.
                            loadAudio(chapter.audioFile.id)
                        } else {
                            LinkMyTypeMyShowTemplateActivity.start(this@LinkMyTypeMyShowActivity, mCurrentPosition)
                        }
                    }
                })
            } else {
                binding.linkRecyclerView.gone()
            }
        }

        // The intro clip is played from the local MP3 directory each time the screen opens.
        mPlayUrl = "${FileUtil.MP3_PATH}/select_theme.mp3"
        playerAudio()
        observe()
    }

    private fun initData(chapters: List<Chapter>) {
        // Thumbnails are resolved one by one before the list is published, so the adapter already
        // sees localThumbnail set. The chapters are the question's own objects and are changed in
        // place.
        lifecycleScope.launch {
            chapters.forEach { chapter ->
                chapter.isPlaying = false
                loadLocalResource(chapter.thumbnailFileInfo.id) {
                    if (it.isNotBlank()) {
                        chapter.localThumbnail = it
                    } else {
                        chapter.localThumbnail = chapter.thumbnailFileInfo.url
                    }
                }
            }
            if (datas.isNotEmpty()) {
                datas.clear()
            }
            datas.addAll(chapters)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The result comes back through the videoInfo observer registered in observe, not as a return
     * value.
     */
    fun loadFileInfo(fileId: String) {
        fileViewModel.getVideoInfo(fileId)
    }

    private fun observe() {
        // Prevents a second observer from being registered on the same LiveData.
        if (!fileViewModel.videoInfo.hasObservers()) {
            fileViewModel.videoInfo.observe(this) {
                // Runs on both success and failure, which ends the loading state that loadAudio
                // started.
                loadFinished()
                it.getOrNull()?.let { fileInfoModel ->
                    val data = fileInfoModel.data as VideoInfoModel
                    data.playInfos?.let { playInfos ->
                        if (playInfos.isNotEmpty()) {
                            // Only the first play info is used; an empty or null list leaves
                            // mPlayUrl unchanged and plays nothing.
                            mPlayUrl = playInfos[0].playUrl
                            playerAudio()
                        }
                    }
                } ?: run {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }
    }

    // Passes the local path of the downloaded file, or an empty string when it is not available.
    suspend fun loadLocalResource(fileId: String, block: (String) -> Unit) {
        // Takes only the first emitted name and stores it on the view model's fileName.
        downViewModel.fileName = downViewModel.queryFileName(fileId).first()
        downViewModel.fileName?.let {
            val file = FilePathUtil.systemFile(it)
            // A missing path or a directory yields an empty string, so the caller falls back to
            // the remote source.
            if (file.exists() && file.isFile) {
                block(file.absolutePath)
            } else {
                block("")
            }
        } ?: run {
            block("")
        }
    }

    private fun loadAudio(fileId: String) {
        lifecycleScope.launch {
            // A blank file id or a null question skips loading entirely, so the chapter stays
            // marked as playing but no audio starts.
            if (question != null && fileId.isNotBlank()) {
                loadLocalResource(fileId) {
                    if (it.isNotBlank()) {
                        loadFinished()
                        mPlayUrl = it
                        playerAudio()
                    } else {
                        startLoading()
                        loadFileInfo(fileId)
                    }
                }
            }
        }
    }

    fun playerAudio() {
        mediaPlayer?.let { mp ->
            mp.reset()
            mPendingStart = false
            mp.setDataSource(mPlayUrl)
            mp.setOnPreparedListener {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    it.start()
                } else {
                    mPendingStart = true
                }
            }
            mp.setOnCompletionListener {
                // The intro clip's completion leaves the adapter alone; a chapter clip's
                // completion stops the animation on mView, the most recently tapped audio view.
                if (!mPlayUrl.contains("select_theme.mp3")) {
                    adapter.stopAudioAnimation(mView)
                }
            }
            mp.prepareAsync()
        }
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                // Other screens can close this one by posting this event.
                DataEvent.MY_TYPE_MY_SHOW_FINISH -> {
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (mPendingStart) {
            mPendingStart = false
            mediaPlayer?.start()
        }
    }

    override fun onPause() {
        super.onPause()
        // The clip is only paused; onResume restarts playback only when mPendingStart is set, so a
        // clip paused mid-play stays paused.
        mediaPlayer?.pause()
        adapter.stopAudioAnimation(mView)
    }

    override fun onDestroy() {
        super.onDestroy()
        mView = null
        mediaPlayer?.release()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LinkMyTypeMyShowActivity::class.java)
            // NEW_TASK lets the activity be started from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
