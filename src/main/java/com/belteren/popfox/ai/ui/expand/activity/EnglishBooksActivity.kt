/*
 * Shows one picture book by its id, cover and name, lets the user download all of its lesson
 * files, and then opens the play or follow-up screens. Book details come from a cached JSON kept
 * through Tool, and are refreshed on every resume through BooksViewModel, whose observer saves
 * them back to the cache. The download button queues each audio, image and recording file into a
 * folder for this book. Each finished file advances a shared counter. When every file is done, the
 * screen swaps the download group for the player and follow-up groups and marks the book as
 * downloaded.
 */
package com.belteren.popfox.ai.ui.expand.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityEnglishBooksBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.BookDownloadFileModel
import com.belteren.popfox.ai.logic.model.BooksDownloadModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.expand.BooksViewModel
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import zlc.season.downloadx.State
import zlc.season.downloadx.core.DownloadConfig
import zlc.season.downloadx.download

@AndroidEntryPoint
class EnglishBooksActivity : BaseActivity() {
    companion object {
        const val EXTRA_BOOKS_ID = "booksId"
        const val EXTRA_BOOKS_NAME = "booksName"
        const val EXTRA_FRONT_COVER = "frontCover"//封面图

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-Activity context; onNewIntent
         * picks up new extras if an instance is reused.
         */
        fun start(
            context: Context,
            booksId: String,
            booksName: String = "",
            frontCover: String = ""
        ) {
            val intent = Intent(context, EnglishBooksActivity::class.java)
            intent.putExtra(EXTRA_BOOKS_ID, booksId)
            intent.putExtra(EXTRA_BOOKS_NAME, booksName)
            intent.putExtra(EXTRA_FRONT_COVER, frontCover)//封面图
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityEnglishBooksBinding
    /**
     * Filled from the cached JSON in initData, from the network result in observe, and from
     * Tool.books on resume when already downloaded.
     */
    var books: BooksDownloadModel? = null
    private val viewModel by viewModels<BooksViewModel>()
    var booksId: String = ""
    private var booksName = ""
    private var frontCover = ""//封面
    /**
     * Count of distinct files queued by the last downloadBooks(books) call; used as both the
     * progress maximum and the completion target.
     */
    private var total = 0
    /**
     * Counts finished files, both successful and failed, so the progress bar can reach total even
     * when some files fail.
     */
    private var downloadCount = 0
    var isDownload = false
    private var playOriginal = false

    /**
     * A Set, so a second Succeed emission for the same file name is not counted twice.
     */
    private val mSetFile = HashSet<String>()//已下载完成的文件

    /**
     * Entries are deduplicated by BookDownloadFileModel equality, so lessons that share a file
     * yield one download.
     */
    private val mSetDownloadFile = HashSet<BookDownloadFileModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnglishBooksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)//隐藏底部导航栏
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        val statusBarHeight = getStatusBarHeight(this)
        // Puts the header guideline 5dp below the status bar, because the bar is drawn over the
        // layout.
        binding.headerLine.setGuidelineBegin(statusBarHeight + dp2px(5F))
        initData()
        binding.englishBack.setOnClickListener {
            finish()
        }

        binding.englishImg.load(frontCover, R.drawable.ic_placeholder_img_4_5)

        binding.englishDownload.setOnClickListener {
            downloadBooks(books)
        }
        binding.englishPlayer.setOnClickListener {
            // 未完成跟读时以原音模式从第 0 页播放
            playOriginal = books?.followUpCompleted == false
            EnglishBooksPlayActivity.start(this, 0, booksId, booksName, frontCover, playOriginal)
        }
        binding.englishPlayOriginal.setOnClickListener {
            EnglishBooksPlayActivity.start(this, 0, booksId, booksName, frontCover, true)
        }
        observe()
    }
    override fun onResume() {
        super.onResume()
        // Read again each time the screen returns, so flags stored through Tool by the play
        // screens or downloads are reflected.
        val playState = Tool.getPlayState(booksId)
        isDownload = Tool.getBooksDownloadState(booksId)
        binding.englishFollowUp.isSelected = playState
        // Starts a network refresh on every resume; the result is handled by the observer in
        // observe.
        if (booksId.isNotBlank()) {
            downloadBooks()
        }
        if (isDownload) {
            // books is needed here because hideDownload reads followUpCompleted from it.
            books = Tool.books
            hideDownload()
        } else {
            showDownload()
        }
    }

    private fun initData() {

        if (intent != null) {
            // A missing extra gives the text "null" here, not an empty string.
            booksId = intent.getStringExtra(EXTRA_BOOKS_ID).toString()
            booksName = intent.getStringExtra(EXTRA_BOOKS_NAME).toString()
            frontCover = intent.getStringExtra(EXTRA_FRONT_COVER).toString()
        }
        val playState = Tool.getPlayState(booksId)
        // The cached JSON is parsed on the IO dispatcher; the group toggle runs back on the main
        // thread once withContext returns.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val booksInfo = Tool.getBooksInfo(booksId)
                if (!booksInfo.isNullOrBlank()) {
                    Tool.books = gson.fromJson(booksInfo, BooksDownloadModel::class.java)
                    books = Tool.books
                }
                isDownload = Tool.getBooksDownloadState(booksId)
            }
            if (isDownload) {
                hideDownload()
            } else {
                showDownload()
            }
        }
        binding.englishFollowUp.isSelected = playState
        // Follow-up opens only when the play-state flag is set; otherwise a toast asks the user to
        // play the book first.
        binding.englishFollowUp.setOnClickListener {
            if (binding.englishFollowUp.isSelected) {
                EnglishBooksFollowUpActivity.start(this, 0, booksId, booksName, frontCover)
            } else {
                "请先播放一遍绘本~".showToast()
            }
        }
    }

    /**
     * Builds the file set from lessonInfos: audio and image for each lesson, plus the user's
     * recording only when its URL is non-blank. For example, 3 lessons with one recording give up
     * to 7 files. Nothing happens for a null book or one with no lessons.
     */
    private fun downloadBooks(books: BooksDownloadModel?) {
        if (books != null) {
            if (books.lessonInfos.isNotEmpty()) {
                val instance = DownloadConfig()
                val taskManager = instance.taskManager
                // Clears the task manager before this batch is queued.
                taskManager.removeAll()
                books.lessonInfos.forEach {
                    mSetDownloadFile.add(
                        BookDownloadFileModel(
                            it.audioFileId,
                            it.audioUrl,
                            it.audioFilename
                        )
                    )
                    mSetDownloadFile.add(
                        BookDownloadFileModel(
                            it.imageFileId,
                            it.imageUrl,
                            it.imageFilename
                        )
                    )
                    if (it.myRecording.isNotBlank()) {
                        mSetDownloadFile.add(
                            BookDownloadFileModel(
                                it.myRecordingFileId,
                                it.myRecording,
                                it.myRecordingFilename
                            )
                        )
                    }
                }
                // Taken after deduplication, so it matches the number of Succeed or Failed events
                // expected.
                total = mSetDownloadFile.size
                binding.englishDownload.setMaxProgress(total)
                mSetDownloadFile.forEach { engBookData ->
                    downloadFile(engBookData.downloadUrl, engBookData.downloadName)
                }
            }

        }
    }

    /**
     * Shows the loading state; loadFinished is called when the observer receives the result.
     */
    private fun downloadBooks() {
        startLoading()
        viewModel.downloadBooks(booksId)
    }

    private fun observe() {
        // Prevents a second observer from being registered, which would handle each result twice.
        if (!viewModel.downloadBooks.hasObservers()) {
            viewModel.downloadBooks.observe(this) { result ->
                loadFinished()
                val model = result.getOrNull()
                if (model == null) {
                    val fail = ResponseHandler.getFailureTips(result.exceptionOrNull())
                    fail.showToast()
                    return@observe
                }
                // Null data or an offline book is treated as delisted: a toast is shown and the
                // screen closes.
                val data = model.data as BooksDownloadModel?
                books = data
                if (data != null) {
                    if (!data.offline) {
                        booksName = data.name
                        frontCover = data.frontCover
                        binding.englishTitle.setText(data.wordCount)
                        binding.englishImg.load(data.frontCover, 15F)
                        // Persists the fresh model so the next initData can show it without
                        // waiting for the network.
                        saveData()
                    } else {
                        "课程已下架".showToast()
                        finish()
                    }
                } else {
                    "课程已下架".showToast()
                    finish()
                }
            }
        }
    }

    /**
     * 下载文件
     */
    private fun downloadFile(url: String, fileName: String) {
        // Creates the per-book directory before queuing, since downloads are written there.
        val file = File(FilePathUtil.enBooksItem(booksId))
        if (!file.exists()) {
            file.mkdirs()
        }
        val task = GlobalScope.download(url, fileName, FilePathUtil.enBooksItem(booksId))
        // State is collected in lifecycleScope, so collection stops with the activity while the
        // task itself runs in GlobalScope.
        task.state().onEach { state ->
            when (state) {
                is State.Succeed -> {
                    // add returns false for a name already recorded, so repeated success states do
                    // not advance progress.
                    val isAdd = mSetFile.add(fileName)
                    if (isAdd) {
                        // 下载成功
                        if (mSetFile.size == total) {
                            Tool.putBooksDownloadState(booksId, true)
                        }
                        progress()
                    }
                }

                is State.Failed -> {
                    // Any failure clears the downloaded flag, but still counts toward progress.
                    Tool.putBooksDownloadState(booksId, false)
                    task.param.url.logD()
                    progress()
                    "下载失败".showToast()
                }

                else -> {}
            }
        }.launchIn(lifecycleScope)
        task.start()
    }

    /**
     * 下载进度 完成
     */
    private fun progress() {
        // With total 7, the seventh call hides the download group, whether the files succeeded or
        // failed.
        downloadCount++
        if (downloadCount == total) {
            hideDownload()
        }
        binding.englishDownload.setDownloadProgress(downloadCount)
    }

    private fun saveData() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Stored under booksId so getBooksInfo in initData can read it back.
                Tool.books = books
                val json = gson.toJson(books)
                Tool.putBooks(booksId, json)
            }
        }
    }

    /**
     * Resets the follow-up button to its unselected "跟读" state and hides the play controls until
     * the files are present.
     */
    private fun showDownload() {
        binding.englishDownloadGroup.visible()
        binding.englishPlayerGroup.gone()
        binding.englishFollowUp.isSelected = false
        binding.englishFollowUpTv.setText("跟读")
        binding.englishFollowUpGroup.gone()
        binding.englishPlayOriginalGroup.gone()
    }

    private fun hideDownload() {
        binding.englishDownloadGroup.gone()
        binding.englishPlayerGroup.visible()
        binding.englishFollowUpGroup.visible()
        // Only a finished follow-up switches the label to "重新跟读" and shows the play-original
        // button; otherwise those views keep their current state.
        if (books?.followUpCompleted == true) {
            binding.englishFollowUp.isSelected = true
            binding.englishFollowUpTv.setText("重新跟读")
            binding.englishPlayOriginalGroup.visible()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first so that initData reads the new extras.
        setIntent(intent)
        initData()
    }
}
