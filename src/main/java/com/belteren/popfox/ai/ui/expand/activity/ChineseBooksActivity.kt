/*
 * Shows one book's cover with either a download button or a play button, and fetches every
 * lesson's audio and image file into a per-book folder. On creation it reads the stored download
 * flag and cached book JSON on the IO dispatcher to choose which button to show. It then asks the
 * view model for the book; the observer keeps the returned model, loads its cover and saves it as
 * JSON. Tapping download turns the model's lessons into file entries, sets the button's maximum
 * and starts one task per entry. Each task's state flow advances a shared counter, and when the
 * counter reaches the total the play button replaces the download button.
 */
package com.belteren.popfox.ai.ui.expand.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityChineseBooksBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.logic.model.BookDownloadFileModel
import com.belteren.popfox.ai.logic.model.BooksDownloadModel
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
import zlc.season.downloadx.core.DownloadTask
import zlc.season.downloadx.download

@AndroidEntryPoint
class ChineseBooksActivity : Hilt_ChineseBooksActivity() {

    private lateinit var binding: ActivityChineseBooksBinding

    /**
     * Set only by the observer, so a download tap before data arrives passes null and does
     * nothing.
     */
    var books: BooksDownloadModel? = null

    /**
     * Counts tasks that reached either success or failure; compared with total to swap the
     * buttons.
     */
    private var downloadCount = 0

    var isDownload = false

    /**
     * Size of the entry set at the last download tap, also used as the progress maximum.
     */
    private var total = 0

    private val viewModel by viewModels<BooksViewModel>()

    var booksId = ""

    /**
     * Names of files that succeeded; the set makes repeated success emissions for one name count
     * once.
     */
    private val mSetFile = HashSet<String>()
    /**
     * Entries to fetch, one audio and one image entry per lesson; the set is never cleared here.
     */
    private val mSetDownloadFile = HashSet<BookDownloadFileModel>()

    companion object {
        const val EXTRA_BOOKS_ID = "booksId"

        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start this
        // screen.
        fun start(context: Context, booksId: String) {
            with(Intent(context, ChineseBooksActivity::class.java)) {
                putExtra(EXTRA_BOOKS_ID, booksId)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChineseBooksBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bar = ImmersionBar.with(this)
        bar.hideBar(BarHide.FLAG_HIDE_BAR)
        bar.init()

        intent?.let {
            // A missing extra becomes the text "null" through toString, not a null id.
            booksId = it.getStringExtra(EXTRA_BOOKS_ID).toString()
        }

        binding.chineseBooksBack.setOnClickListener {
            finish()
        }

        // The stored state is read off the main thread; the button switch after withContext runs
        // back on the main thread.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                isDownload = Tool.getBooksDownloadState(booksId)
                val booksInfo = Tool.getBooksInfo(booksId)
                val model = if (booksInfo == null) {
                    null
                } else {
                    gson.fromJson(booksInfo, BooksDownloadModel::class.java)
                }
                Tool.cnBooks = model
            }
            if (isDownload) {
                hideDownload()
            } else {
                showDownload()
            }
        }

        binding.bookDownload.setOnClickListener {
            downloadBooks(books)
        }

        binding.bookPlayer.setOnClickListener {
            ChineseBooksDetailActivity.start(PopfoxApplication.context, booksId)
        }

        // Requested before observe is registered; a LiveData observer still receives the latest
        // value once active.
        downloadBooks()

        observe()
    }

    private fun downloadBooks(booksDownloadModel: BooksDownloadModel?) {
        booksDownloadModel?.let {
            // An empty lesson list returns before any existing tasks are removed.
            if (it.lessonInfos.isEmpty()) return
            DownloadConfig().taskManager.removeAll()
            for (booksDownloadFile in it.lessonInfos) {
                mSetDownloadFile.add(
                    BookDownloadFileModel(
                        booksDownloadFile.audioFileId,
                        booksDownloadFile.audioUrl,
                        booksDownloadFile.audioFilename
                    )
                )
                mSetDownloadFile.add(
                    BookDownloadFileModel(
                        booksDownloadFile.imageFileId,
                        booksDownloadFile.imageUrl,
                        booksDownloadFile.imageFilename
                    )
                )
            }
            // Three lessons add six entries, so total is 6 and the button's maximum is 6.
            total = mSetDownloadFile.size
            binding.bookDownload.setMaxProgress(total)
            for (bookFile in mSetDownloadFile) {
                downloadFile(bookFile.downloadUrl, bookFile.downloadName)
            }
        }
    }

    private fun downloadBooks() {
        viewModel.downloadBooks(booksId)
    }

    private fun observe() {
        // The guard keeps a repeat call from attaching a second observer.
        if (!viewModel.downloadBooks.hasObservers()) {
            viewModel.downloadBooks.observe(this) { result ->
                val resultValue = result.getOrNull()
                if (resultValue == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                } else {
                    books = resultValue.data
                    books?.let { model ->
                        binding.chineseBooksImg.load(model.frontCover, R.drawable.ic_placeholder_img_16_9)
                        saveData()
                    }
                }
            }
        }
    }

    private fun downloadFile(url: String, fileName: String) {
        // The per-book folder is created first so the download has a target directory.
        val flagFile = File(FilePathUtil.cnBooksItem(booksId))
        if (flagFile.exists().not()) {
            flagFile.mkdirs()
        }
        // The task runs in GlobalScope, but its state is collected in lifecycleScope, so
        // collection ends with the activity.
        val task: DownloadTask = GlobalScope.download(url, fileName, FilePathUtil.cnBooksItem(booksId))
        task.state().onEach { state ->
            when (state) {
                is State.Succeed -> {
                    if (mSetFile.add(fileName)) {
                        // The book is flagged as downloaded only when the count of distinct
                        // succeeded names equals total.
                        if (mSetFile.size == total) {
                            Tool.putBooksDownloadState(booksId, true)
                        }
                        progress()
                    }
                }
                is State.Failed -> {
                    // Any failure marks the whole book as not downloaded, yet still advances the
                    // counter.
                    Tool.putBooksDownloadState(booksId, false)
                    logD(task.param.url)
                    progress()
                    "下载失败".showToast()
                }
                else -> {}
            }
        }.launchIn(lifecycleScope)

        // Started after the state collector is attached.
        task.start()
    }

    private fun progress() {
        // With total 6, the sixth call hides the download button and shows the play button.
        downloadCount++
        if (downloadCount == total) {
            binding.bookDownload.gone()
            binding.bookPlayer.visible()
        }
        binding.bookDownload.setDownloadProgress(downloadCount)
    }

    private fun saveData() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Updates the shared cache, then stores JSON that the next onCreate reads back.
                Tool.cnBooks = books
                val json = gson.toJson(books)
                Tool.putBooks(booksId, json)
            }
        }
    }

    private fun showDownload() {
        binding.bookDownload.visible()
        binding.bookPlayer.gone()
    }

    private fun hideDownload() {
        binding.bookDownload.gone()
        binding.bookPlayer.visible()
    }

}
