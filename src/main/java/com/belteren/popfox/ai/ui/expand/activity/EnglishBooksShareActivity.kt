/*
 * Shows a finished book's cover, name and 0 to 3 star rating, and offers to share it or read it
 * again. The book's fields arrive as intent extras, and share data is loaded through
 * ShareViewModel by booksId. The booksShare observer fills title, desc, imageUrl and url, and the
 * share button only opens ShareDialog once title is non-blank. A WeChat share success event then
 * reports the share through commonShareCallback, whose observer only shows a failure toast.
 */
package com.belteren.popfox.ai.ui.expand.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityEnglishBooksShareBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.BooksDownloadModel
import com.belteren.popfox.ai.logic.model.ShareModel
import com.belteren.popfox.ai.ui.common.dialog.ShareDialog
import com.belteren.popfox.ai.ui.expand.ShareViewModel
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnglishBooksShareActivity : Hilt_EnglishBooksShareActivity() {

    companion object {

        const val EXTRA_BOOKS_ID = "booksId"
        const val EXTRA_BOOKS_NAME = "booksName"
        const val EXTRA_FRONT_COVER = "frontCover"
        const val EXTRA_STARS = "stars"

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK so a non-activity context can launch this screen; onCreate
         * reads the four extras back under the same keys.
         */
        fun start(context: Context, booksId: String, booksName: String, frontCover: String, stars: Int) {
            val intent = Intent(context, EnglishBooksShareActivity::class.java).apply {
                putExtra(EXTRA_BOOKS_ID, booksId)
                putExtra(EXTRA_BOOKS_NAME, booksName)
                putExtra(EXTRA_FRONT_COVER, frontCover)
                putExtra(EXTRA_STARS, stars)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityEnglishBooksShareBinding

    private var books: BooksDownloadModel? = null

    /**
     * Read from EXTRA_STARS with a default of 0; only 0 to 3 change the star views.
     */
    private var stars = 0

    private var booksId = ""

    private var booksName = ""

    private var frontCover = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEnglishBooksShareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            statusBarDarkFont(true)
            init()
        }

        val statusBarHeight = getStatusBarHeight(this)
        // Places the header guideline 5dp below the status bar, so the header content sits under
        // the status bar rather than behind it.
        binding.headerLine.setGuidelineBegin(statusBarHeight + dp2px(5f))

        books = Tool.books
        if (intent != null) {
            // getStringExtra returns null for a missing extra, and toString() turns that into the
            // text "null", not an empty string.
            booksId = intent.getStringExtra(EXTRA_BOOKS_ID).toString()
            booksName = intent.getStringExtra(EXTRA_BOOKS_NAME).toString()
            frontCover = intent.getStringExtra(EXTRA_FRONT_COVER).toString()
            stars = intent.getIntExtra(EXTRA_STARS, 0)
        }

        binding.englishImg.load(frontCover, R.drawable.ic_placeholder_img_4_5)
        binding.englishPlayContent.text = booksName

        binding.englishBack.setOnClickListener {
            finish()
        }

        // Tapping the cover and tapping "again" do the same thing: reopen EnglishBooksActivity for
        // this book and close this screen.
        binding.englishImg.setOnClickListener {
            EnglishBooksActivity.start(this, booksId, booksName, frontCover)
            finish()
        }

        binding.englishAgain.setOnClickListener {
            EnglishBooksActivity.start(this, booksId, booksName, frontCover)
            finish()
        }

        // The when has no else branch, so any value outside 0 to 3 leaves the stars in their
        // layout state; for example, stars = 2 selects the first two and clears the third.
        when(stars) {
            3 -> {
                binding.englishStars1.isSelected = true
                binding.englishStars2.isSelected = true
                binding.englishStars3.isSelected = true
            }
            2 ->{
                binding.englishStars1.isSelected = true
                binding.englishStars2.isSelected = true
                binding.englishStars3.isSelected = false
            }
            1 -> {
                binding.englishStars1.isSelected = true
                binding.englishStars2.isSelected = false
                binding.englishStars3.isSelected = false
            }
            0 -> {
                binding.englishStars1.isSelected = false
                binding.englishStars2.isSelected = false
                binding.englishStars3.isSelected = false
            }
        }

        binding.englishShare.setOnClickListener {
            // title stays empty until booksShare delivers a successful result, so a tap before the
            // response arrives, or after a failed one, does nothing.
            if (title.isBlank()) return@setOnClickListener
            showShareDialog()
        }
        // 请求分享数据的接口
        loadShareBooks()
        observe()
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        // Only a DataEvent with WE_CHAT_SHARE_SUCCESS triggers the report; other events go only to
        // the superclass.
        if (messageEvent is DataEvent && messageEvent.code == DataEvent.WE_CHAT_SHARE_SUCCESS) {
            // 上报分享回调
            loadCommonShareCallback()
        }
    }

    // 分享回调
    private fun loadCommonShareCallback() {
        viewModel.commonShareCallback("40", "")
    }

    // 加载分享数据
    private fun loadShareBooks() {
        viewModel.getBooksShare(booksId)
    }

    /**
     * These four fields are written only by the booksShare observer and read by showShareDialog.
     */
    private var title = ""
    private var desc = ""
    private var imageUrl = ""
    private var url = ""
    private val viewModel: ShareViewModel by viewModels()

    private fun observe() {
        // The hasObservers checks keep observe() from registering a second observer on the same
        // LiveData.
        if (!viewModel.booksShare.hasObservers()) {
            viewModel.booksShare.observe(this, Observer { result ->
                val model = result.getOrNull()
                // A failed result shows the mapped failure text and leaves the share fields
                // unchanged.
                if (model == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@Observer
                }
                (model.data as ShareModel).let {
                    title = it.title
                    desc = it.desc
                    imageUrl = it.imageUrl
                    url = it.url
                }
            })
        }
        if (!viewModel.commonShareCallback.hasObservers()) {
            // On success the callback result is not used; only a failure is shown to the user.
            viewModel.commonShareCallback.observe(this, Observer { result ->
                val model = result.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@Observer
                }
            })
        }
    }

    private fun showShareDialog() {
        // The dialog receives the share values as they are when the button is tapped.
        val dialog = ShareDialog(url, title, desc, imageUrl)
        dialog.show(supportFragmentManager, "share_dialog")
    }

}
