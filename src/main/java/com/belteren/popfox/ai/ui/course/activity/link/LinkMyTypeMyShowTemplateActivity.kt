/*
 * Shows one chapter's sticker templates as a swipeable ViewPager2 banner and lets the user pick
 * one to record with. onCreate reads the shared link and question from Tool and the chapter index
 * from the intent. It then fills list (full previews) and smallList (thumbnails with a checked
 * flag) in initData, wires the pager in initViewPager and plays a prompt sound. Selecting a page
 * keeps mCurrentPosition, the background image and the one checked thumbnail in step. Tapping the
 * already selected item opens the recorder screen and closes this one, as does a finish DataEvent.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityLinkMyTypeMyShowTemplateBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getScreenWidth
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.loadDrawable
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.SmallImgModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.course.adapter.LinkMyTypeMyShowTemplateAdapter
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LinkMyTypeMyShowTemplateActivity : BaseActivity() {

    private lateinit var binding: ActivityLinkMyTypeMyShowTemplateBinding

    private val downViewModel: DownloadFileViewModel by viewModels()
    private var link: Link? = null
    private var question: Question? = null
    private var mediaPlayer: MediaPlayer? = null
    private val list = ArrayList<String>()
    private val smallList = ArrayList<SmallImgModel>()
    private val adapter by lazy { LinkMyTypeMyShowTemplateAdapter(smallList) }
    private var mChapterPosition = 0
    private var mPlayUrl = ""
    private var mCurrentPosition = 0

    companion object {

        const val CHAPTER_POSITION = "chapterPosition"

        fun start(context: Context, chapterPosition: Int) {
            val starter = Intent(context, LinkMyTypeMyShowTemplateActivity::class.java).apply {
                putExtra(CHAPTER_POSITION, chapterPosition)
                // NEW_TASK lets start be called with a non-Activity context such as the
                // application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(starter)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        binding = ActivityLinkMyTypeMyShowTemplateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()

        link = Tool.link
        // If question is null here, initData adds nothing and the banner stays empty.
        question = Tool.question

        // 根据状态栏高度设置顶部参考线的位置
        val statusBarHeight = getStatusBarHeight(this)
        binding.linkLine.setGuidelineBegin(statusBarHeight + dp2px(5f))

        if (intent != null) {

            // The chapter index defaults to 0 when the extra is absent, and it must lie within
            // question.chapters or initData throws.
            mChapterPosition = intent.getIntExtra(CHAPTER_POSITION, 0)
        }

        mediaPlayer = MediaPlayer()
        initData()
        initViewPager()

        //返回
        binding.linkShowBack.setOnClickListener { finish() }
        mPlayUrl = FileUtil.MP3_PATH + "/select_template.mp3"
        playerAudio()
    }

    private fun initData() {
        // Each loadLocalResource call suspends until its query emits, so entries are appended in
        // sticker order and the adapter is notified once, after all of them.
        lifecycleScope.launch {
            question?.let { question ->
                question.chapters[mChapterPosition].videoStickerInfo.forEach { info ->
                    loadLocalResource(info.thumbnailFileInfo.id) { url ->
                        if (url.isNotBlank()) {
                            info.localSmallPreview = url
                        } else {
                            // With no usable local file, the remote thumbnail URL is used instead.
                            info.localSmallPreview = info.thumbnailFileInfo.url
                        }
                    }
                    loadLocalResource(info.previewFileInfo.id) { url ->
                        if (url.isNotBlank()) {
                            info.localPreview = url
                        } else {
                            info.localPreview = info.previewFileInfo.url
                        }
                    }
                    // list and smallList are filled in the same order, so one pager position
                    // indexes both.
                    list.add(info.localPreview)
                    // Only the first thumbnail starts checked, because size is 0 only then; three
                    // stickers give flags true, false, false.
                    smallList.add(SmallImgModel(info.localSmallPreview, smallList.size == 0))
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * @param block 接收本地文件路径，文件不存在时为空字符串
     */
    private suspend fun loadLocalResource(fileId: String, block: (String) -> Unit) {
        // Takes only the first emitted path and stores it on the view model. A null path, or one
        // that is missing or not a regular file, gives the block an empty string.
        downViewModel.filePath = downViewModel.queryFilePath(fileId).first()
        downViewModel.filePath?.let {
            val file = File(it)
            if (file.exists() && file.isFile) {
                block(file.absolutePath)
            } else block("")
        } ?: block("")
    }

    private fun initViewPager() {
        binding.linkBanner.setAdapter(adapter)
        adapter.setItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                if (mCurrentPosition == position) {
                    // Ignores a rapid second tap so the recorder is not started twice.
                    if (GlobalUtil.isFastDoubleClick()) return
                    LinkMyTypeMyShowRecorderActivity.start(
                        this@LinkMyTypeMyShowTemplateActivity,
                        mChapterPosition,
                        position
                    )
                    finish()
                } else {
                    // Tapping a neighbouring item only scrolls it to the centre; a second tap on
                    // it then opens the recorder.
                    binding.linkBanner.setCurrentItem(position, true)
                }
            }
        })

        binding.linkBanner.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mCurrentPosition = position
                // This relies on list having an entry for every page, which holds because both
                // lists grow together in initData.
                binding.linkShowBg.loadDrawable(list[position])
                // Clearing every flag before setting one keeps exactly one thumbnail checked.
                smallList.forEach { it.isChecked = false }
                smallList[position].isChecked = true
                adapter.notifyDataSetChanged()
            }
        })

        // 左右留出内边距，使相邻的页面露出一部分
        val pageWidth = getScreenWidth() - dp2px(137f) - dp2px(30f)
        // For example, on a 1080 px wide screen at density 3, 1080 - 411 - 90 = 579, so each side
        // gets 289 px after integer division.
        val pagerPadding = pageWidth / 2
        // Child 0 of ViewPager2 is its internal RecyclerView. Turning off clipToPadding lets the
        // neighbouring pages draw inside the padding.
        val recyclerView: RecyclerView = binding.linkBanner.getChildAt(0) as RecyclerView
        recyclerView.setPadding(pagerPadding, 0, pagerPadding, 0)
        recyclerView.clipToPadding = false
    }


    override fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent is DataEvent && messageEvent.code == DataEvent.MY_TYPE_MY_SHOW_FINISH) {
            finish()
        }
    }

    private fun playerAudio() {
        mediaPlayer?.apply {
            // reset returns the player to the idle state, so setDataSource may be called again.
            // prepareAsync prepares in the background, and the prepared listener starts playback.
            reset()
            setDataSource(mPlayUrl)
            //准备完成后播放
            setOnPreparedListener {
                it.start()
            }
            //结束后
            setOnCompletionListener { }
            prepareAsync()
        }
    }

    override fun onPause() {
        super.onPause()
        // This only pauses playback; the player itself is kept until onDestroy.
        mediaPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        // After release the player cannot be used again, and setting it to null turns later safe
        // calls into no-ops.
        mediaPlayer = null
    }
}
