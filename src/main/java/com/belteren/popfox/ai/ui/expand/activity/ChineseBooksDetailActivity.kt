/*
 * Shows one book's lessons as ViewPager2 pages, with an audio track for each lesson played through
 * a single MediaPlayer. The book comes from Tool.cnBooks, and each lesson's image and audio are
 * read from a per-book folder, downloaded first when missing. Selecting a page stops the current
 * track and loads that lesson's audio. When a track finishes, the pager moves to the next page,
 * or, on the last page, completion is uploaded and the screen closes. onPause, onResume and
 * onDestroy pause, resume and release the shared player.
 */
package com.belteren.popfox.ai.ui.expand.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityChineseBooksDetailBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.BooksDownloadModel
import com.belteren.popfox.ai.logic.model.WatchHistory
import com.belteren.popfox.ai.ui.audio.AudioPlayerManager
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.expand.BooksViewModel
import com.belteren.popfox.ai.ui.expand.adapter.BooksDetailAdapter
import com.belteren.popfox.ai.ui.home.WatchHistoryViewModel
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import zlc.season.downloadx.State
import zlc.season.downloadx.download

@AndroidEntryPoint
class ChineseBooksDetailActivity : BaseActivity() {
    companion object {

        private const val EXTRA_BOOKS_ID = "booksId"

        /**
         * Sets FLAG_ACTIVITY_NEW_TASK so callers can pass a context that is not an activity.
         */
        fun start(context: Context, booksId: String) {
            Intent(context, ChineseBooksDetailActivity::class.java).apply {
                putExtra(EXTRA_BOOKS_ID, booksId)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { context.startActivity(it) }
        }
    }

    private lateinit var binding: ActivityChineseBooksDetailBinding

    private lateinit var mediaPlayer: MediaPlayer

    private val viewModel by viewModels<BooksViewModel>()
    private val watchHistoryModel by viewModels<WatchHistoryViewModel>()

    private var booksId: String = ""
    private var courseName: String = ""
    private var frontCover: String = ""
    private var thumbnail: String = ""

    private var suggestions: String = ""
    private var books: BooksDownloadModel? = null
    private val imageUrls = ArrayList<String>()
    private var bookPosition: Int = 0
    private var audioUrl: String = ""
    private var imageUrl: String = ""
    private var isFirst = true
    private var resumePlayback = false

    private val adapter by lazy { BooksDetailAdapter(imageUrls) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChineseBooksDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        if (intent != null) {
            // A missing extra gives null, and Kotlin's toString on null turns booksId into the
            // text "null", which then becomes part of every file path.
            booksId = intent.getStringExtra(EXTRA_BOOKS_ID).toString()
        }

        AudioPlayerManager.clear()
        // If this is null, initData and the page callback do nothing, so no lesson loads.
        books = Tool.cnBooks
        mediaPlayer = MediaPlayer()

        binding.chineseBooksBack.setOnClickListener { finish() }
        binding.chineseBooksVp.keepScreenOn = true

        showLoading()

        // When books is non-null, initData replaces this listener with an identical play/pause
        // toggle.
        binding.chineseBooksAudio.setOnClickListener {
            if (mediaPlayer.isPlaying) {
                pausePlay()
            } else {
                startPlay()
            }
        }
        // initData fills imageUrls before the lazily created adapter, which wraps that same list,
        // is attached to the pager.
        initData()
        binding.chineseBooksVp.adapter = adapter
        binding.chineseBooksVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                books?.let {
                    if (it.lessonInfos.isNotEmpty()) {
                        // Position is zero-based, so position 2 of a 5-lesson book shows "3 / 5".
                        binding.chineseBooksIndex.text = "${(position.inc())} / ${it.lessonInfos.size}"
                    }
                  // The first selection comes when the pager shows page 0 after the adapter is
                  // attached, and initData has already loaded lesson 0's audio, so it is skipped.
                  // Later selections stop the current track before loading the new lesson.
                  if (!isFirst) {
                      mediaPlayer.stop()
                      it.lessonInfos[position].let { lessonInfo ->
                          binding.chineseBooksContent.text = lessonInfo.introduction
                      }
                      loadAudioUrl(it.lessonInfos[position])
                  }
                    isFirst = false
                    // The completion listener reads this to decide whether to advance or finish.
                    bookPosition = position
                }
            }
        })

        observe()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        books?.let {
            // Assumes the book has at least one lesson, because element 0 is read directly.
            val item = it.lessonInfos[0]
            binding.chineseBooksIndex.text = "1 / ${it.lessonInfos.size}"
            binding.chineseBooksContent.text = item.introduction
            binding.chineseBooksAudio.setOnClickListener {
                if (mediaPlayer.isPlaying) {
                    pausePlay()
                } else {
                    startPlay()
                }
            }
            loadImageUrl()
            loadAudioUrl(item)
        }
    }

    private fun loadAudioUrl(item: BooksDownloadModel.LessonInfo) {
        // A lesson with a blank audio filename only shows the error toast, and nothing plays.
        if(item.audioFilename.isNotBlank()){
            // audioUrl holds the current lesson's local path; downloadFile compares against it
            // before playing a finished download.
            audioUrl = FilePathUtil.cnBooksItem(booksId) + item.audioFilename
            val file = File(audioUrl)
            if(!file.exists()){
                downloadFile(item.audioUrl,item.audioFilename,true)
            }else{
                startAudioPlayer()
            }
        }else{
            audioError()
        }
    }

    private fun loadImageUrl() {
        books?.let {
            // Adds one entry per lesson in order, so page indexes match lesson indexes. A missing
            // file adds its remote URL and starts a download, and the list is not updated when
            // that download finishes.
            it.lessonInfos.forEach { item ->
                imageUrl = FilePathUtil.cnBooksItem(booksId) + item.imageFilename
                val file = File(imageUrl)
                if(file.exists()){
                    imageUrls.add(imageUrl)
                }else{
                    imageUrls.add(item.imageUrl)
                    downloadFile(item.imageUrl,item.imageFilename,false)
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /** Adds this book to the watch history **/
    private fun loadAddWatchHistory() {
        watchHistoryModel.addWatchHistory(WatchHistory(
            booksId,
            courseName,
            suggestions,
            thumbnail,
            frontCover,
            "04",
            "104"
        ))
    }

    /** Registers observers **/
    private fun observe() {
        // Add watch history
        if (!watchHistoryModel.addWatchHistory.hasObservers()) {
            // The hasObservers check keeps a second registration from adding a duplicate observer,
            // which would show duplicate toasts. Only failures produce feedback.
            watchHistoryModel.addWatchHistory.observe(this) { result ->
                val wrapper = result.getOrNull()
                if (wrapper == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                }
            }
        }
    }

    internal fun startAudioPlayer() {
        // reset returns the player to the idle state, which setDataSource requires when switching
        // lessons on the same instance.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(audioUrl)
        mediaPlayer.setOnPreparedListener {
            startPlayerUI()
            // A track ready while the screen is away waits for onResume.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) startPlay() else resumePlayback = true
        }
        mediaPlayer.setOnCompletionListener {
            // imageUrls has one entry per lesson, so with 5 lessons position 3 moves to page 4,
            // which triggers onPageSelected to load the next track. At position 4 the book counts
            // as finished.
            if (bookPosition < imageUrls.size - 1) {
                binding.chineseBooksVp.setCurrentItem(bookPosition + 1)
            } else {
                // Report that the book has been read to the end
                viewModel.asyncUploadComplete(booksId)
                finish()
            }
        }

        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener and skip ahead.
        mediaPlayer.setOnErrorListener { mp, what, extra ->
            audioError()
            startPlayerUI()
            binding.chineseBooksAudio.setBackgroundResource(R.drawable.ic_chinese_book_audio2)
            true
        }
        // Preparation runs off the main thread, and the prepared listener then shows the button
        // and decides whether to play.
        mediaPlayer.prepareAsync()

    }

    private fun startPlay() {
        binding.chineseBooksAudio.setBackgroundResource(R.drawable.chinese_books_audio_animation_list)
        // The cast depends on that drawable resource being an animation-list.
        val animationDrawable = binding.chineseBooksAudio.background as AnimationDrawable
        animationDrawable.start()

        mediaPlayer.start()
    }

    private fun pausePlay() {
        // Swaps the animated background for a static icon, which also stops the visible animation.
        binding.chineseBooksAudio.setBackgroundResource(R.drawable.ic_chinese_book_audio2)
        mediaPlayer.pause()
    }

    private fun startPlayerUI() {
        binding.chineseBooksLoading.gone()
        binding.chineseBooksAudio.visible()
    }

    private fun loadingPlayerUI() {
        binding.chineseBooksAudio.setBackgroundResource(R.drawable.ic_chinese_book_audio2)
        binding.chineseBooksLoading.visible()
        binding.chineseBooksAudio.gone()
    }

    private fun showLoading() {
        // The animation keeps running until startPlayerUI hides the view after preparation or an
        // error.
        binding.chineseBooksLoading.setBackgroundResource(R.drawable.chinese_books_loading_animation_list)
        val animator = binding.chineseBooksLoading.background as AnimationDrawable
        animator.start()
    }

    private fun downloadFile(url: String, fileName: String, isAudio:Boolean){
        // Creates the per-book folder so the downloader can write into it.
        File(FilePathUtil.cnBooksItem(booksId)).apply {
            if (!this.exists()) {
                this.mkdirs()
            }
        }
        val task = GlobalScope.download(
            url,
            fileName,
            FilePathUtil.cnBooksItem(booksId)
        )
        // Download states are collected in lifecycleScope, so the callbacks below stop once the
        // activity is destroyed.
        task.state()
            .onEach {
                when (it) {
                    is State.Succeed -> {
                        // Plays only if the download is still the current lesson's track. For
                        // example, if the user swipes from lesson 2 to lesson 3 before lesson 2's
                        // audio arrives, audioUrl already names lesson 3's file, so nothing plays.
                        if(isAudio && audioUrl == FilePathUtil.cnBooksItem(booksId) + fileName){
                            startAudioPlayer()
                        }
                    }
                    is State.Failed -> {
                        // Failed image downloads give no feedback, and the remote URL stays in
                        // imageUrls.
                        if(isAudio){
                            audioError()
                        }
                    }
                    else -> {}
                }
            }
            .launchIn(lifecycleScope)
        // Start the task
        task.start()
    }

    internal fun audioError(){
        "\u97f3\u9891\u6570\u636e\u5f02\u5e38".showToast()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first so playback restarts only once per pause.
        if (resumePlayback) {
            resumePlayback = false
            startPlay()
        }
    }

    override fun onPause() {
        super.onPause()
        // Remembers whether audio was playing, so onResume restarts it only in that case. The
        // prepared listener also sets this flag when a track becomes ready while the screen is not
        // resumed.
        resumePlayback = mediaPlayer.isPlaying
        if (resumePlayback) {
            pausePlay()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release this player instance cannot be used again.
        mediaPlayer.release()
    }
}
