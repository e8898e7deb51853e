/*
 * Runs a memory game: cells built from a question's images light up in a set order, and the player
 * must tap them back in that order before a timer runs out. onCreate reads the link and question,
 * fills the grid in the background, and either loads the audio now or waits for the title audio to
 * finish. The question's audio leads into initMemory, which shows the order and then starts the
 * handler timer. Taps use up orderList; an empty list calls memorySuccess, which moves to the next
 * round or ends the link, while a wrong tap or a timeout calls memoryFail.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityLinkMemoryBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.extension.visibleScaleAnimation
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.MemoryModel
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.MemoryFailDialog
import com.belteren.popfox.ai.ui.course.adapter.LinkMemoryAdapter
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LinkMemoryActivity : LinkBaseActivity() {


    companion object {
        /**
         * The NEW_TASK flag lets callers start this screen from a context that is not an activity.
         */
        fun start(context: Context) {
            val intent = Intent(context, LinkMemoryActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityLinkMemoryBinding


    private var link: Link? = null
    /**
     * Index of the current round in question.lightingOrders.
     */
    var mCurrentPosition = 0
    var question: Question? = null
    /**
     * Seconds elapsed in the current answer phase, in 0.1 steps; reset to 0 on success and on
     * failure.
     */
    var time = 0f
    private val downViewModel: DownloadFileViewModel by viewModels()
    /**
     * One MemoryModel per grid cell, in image order; the adapter shares this list.
     */
    var datas = ArrayList<MemoryModel>()
    /**
     * Cell indices still to be tapped this round, in order.
     */
    var orderList = arrayListOf<Int>()

    /**
     * The adapter is built on the same datas list, so changes to datas show up after a notify
     * call.
     */
    private val adapter by lazy {
        LinkMemoryAdapter(datas)
    }
    /**
     * Fallback answer time in seconds, replaced by question.answerTimeSeconds.
     */
    var maxTime = 10
    /**
     * Job that fills datas; initMemory waits on it before lighting cells.
     */
    private var imagesLoaded: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkMemoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        // Link and question come from Tool, not from the intent.
        link = Tool.getLink()
        question = Tool.getQuestion()
        initMediaPlayer()
        loadFinished()


        // Without a question, no grid, tap handling or title is set up.
        question?.let { question ->
            maxTime = question.answerTimeSeconds
            loadImageResource(question)
            binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = adapter
            adapter.setOnItemClickListener { bgView, view, i ->
                lifecycleScope.launch {
                    // A tap counts only while the progress bar shows, which is from the end of the
                    // lighting until success or failure hides it. It also needs a covered cell
                    // (bgView visible), so an uncovered cell cannot be tapped twice.
                    if (binding.linkGameProgress.isVisible && bgView.isVisible) {
                        // orderList[0] is the next expected cell. E.g. with order [4,1,7], tapping
                        // 4 leaves [1,7], and tapping 7 next fails.
                        if (orderList[0] != i) {
                            memoryFail(question)
                        } else {
                            orderList.removeAt(0)
                            startAudioBtn()
                            bgView.gone()
                            view.visibleScaleAnimation()

                            if (orderList.size == 0) {
                                memorySuccess(question, bgView, view)
                            }
                        }
                    }
                }
            }
            // Round number shown 1-based.
            binding.linkTitle.text = "第 ${mCurrentPosition + 1} 关"
        }
        link?.let {
            // Audio loads now when the link has no title audio, has type "1", or
            // Tool.isTitlePlayer() is true; otherwise titlePlayerComplete starts it.
            if (it.titleInfo.id.isBlank() || it.type == "1" || Tool.isTitlePlayer()) {
                loadResource()
            }
        }
    }


    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Only completion type 1 starts the resource loading.
        if (type == 1) {
            loadResource()
        }
    }

    /**
     * Plays the given url like a local file in loadResource: state 1 starts the player, and any
     * other state begins the round.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        startAudioPlayer(url) { state, player ->
            if (state == 1) {
                player.start()
            } else {
                question?.let { initMemory(it) }
            }
        }
    }


    /**
     * Starts background music, then the question audio: it plays a local file if loadLocalResource
     * returns a non-blank path, or passes the id to loadFileInfo. A question without audio starts
     * the round right away.
     */
    private fun loadResource() {
        startBgMusic(FileUtil.MP3_PATH + "/bg_cross_the.mp3")
        question?.let { question ->
            if (question.questionAudioFile.id.isNotBlank()) {
                loadLocalResource(question.questionAudioFile.id) {
                    if (it.isNotBlank()) {
                        //文件存在直接播放
                        loadFinished()
                        startAudioPlayer(it) { state, player ->
                            if (state == 1) {
                                player.start()
                            } else {
                                initMemory(question)
                            }
                        }
                    } else {
                        loadFileInfo(question.questionAudioFile.id)
                    }
                }

            } else {
                loadFinished()
                initMemory(question)
            }
        }
    }

    fun initMemory(question: Question) {
        lifecycleScope.launch {
            // A question without audio starts at once, so the cells must be loaded first.
            imagesLoaded?.join()
            // The round's list holds positions in datas, so each value must be below datas.size.
            question.lightingOrders[mCurrentPosition].let { list ->
                orderList.clear()
                orderList.addAll(list)
                logD("orderList:${orderList.toString()}")
                // A single cell refreshes the whole list, while several cells refresh one item
                // each. Each lit cell plays the button sound and waits a second, and earlier cells
                // stay lit until the loop ends.
                if (list.size == 1) {
                    datas[list[0]].checked = true
                    adapter.notifyDataSetChanged()
                    startAudioBtn()
                    delay(1000)
                } else {
                    list.forEach {
                        datas[it].checked = true
                        adapter.notifyItemChanged(it)
                        startAudioBtn()
                        delay(1000)
                    }
                }

                // After the display, all cells are covered again, the progress bar shows and the
                // first tick starts the timer.
                for (data in datas) {
                    data.checked = false
                }
                adapter.notifyDataSetChanged()
                binding.linkGameProgress.visible()
                mGameHandler.sendEmptyMessage(0)

            }
        }
    }


    fun memorySuccess(question: Question, bgView: View, view: View) {
        lifecycleScope.launch {
            // Stops pending ticks so the timer cannot call memoryFail while the next round is set
            // up.
            mGameHandler.removeCallbacksAndMessages(null)
            mCurrentPosition++
            binding.linkTitle.text = "第 ${mCurrentPosition + 1} 关"
            time = 0f
            binding.linkGameProgress.gone()
            binding.linkGameProgress.progress = 0
            // Ends the link once every round is done. E.g. with 3 rounds, the position goes
            // 0→1→2→3, and 3 > 2 finishes.
            if (mCurrentPosition > question.lightingOrders.size - 1) {
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive("5", "无")
                showAnimDialog()
                return@launch
            }
            // The pause, reset, success sound and 0.8 s wait come before the next round's lighting
            // starts.
            delay(1000)
            if (datas.isNotEmpty()) {
                for (data in datas) {
                    data.checked = false
                }
                adapter.notifyDataSetChanged()
            }
            startOtherMusic(FileUtil.MP3_PATH + "/catch_doll_success.mp3")
            delay(800)
            initMemory(question)
        }
    }


    /**
     * Each message adds 0.1 s and reposts itself after 100 ms, so progress grows by one on a scale
     * of maxTime*10. E.g. maxTime 10 gives max 100, reached after about 100 ticks (about 10 s),
     * and then memoryFail runs.
     */
    val mGameHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (time < maxTime) {
                time += 0.1f
                binding.linkGameProgress.max = maxTime * 10
                binding.linkGameProgress.progress = (time * 10).toInt()
                sendEmptyMessageDelayed(0, 100)
            } else {
                question?.let {
                    memoryFail(it)
                }
            }
        }
    }


    fun memoryFail(question: Question) {
        // The timer and progress are reset before the dialog so no tick runs while it shows.
        mGameHandler.removeCallbacksAndMessages(null)
        time = 0f
        binding.linkGameProgress.gone()
        binding.linkGameProgress.progress = 0
        playerErrorAudio()
        MemoryFailDialog().showDialog(this@LinkMemoryActivity,
            object : OnDialogClickListener {
                override fun onDialogClickListener(data: String) {
                    lifecycleScope.launch {
                        // "0" retries the same round, since mCurrentPosition is unchanged. "1"
                        // unlocks the next link and leaves.
                        when (data) {
                            "0" -> {
                                if (datas.isNotEmpty()) {
                                    for (data in datas) {
                                        data.checked = false
                                    }
                                    adapter.notifyDataSetChanged()
                                }
                                delay(1000)
                                initMemory(question)
                            }

                            "1" -> {
                                loadAsyncUnlockNextLink()
                                linkFinish()
                            }
                        }
                    }
                }

            })
    }


    private fun loadImageResource(question: Question) {
        imagesLoaded = lifecycleScope.launch {
            var bgImage = ""
            // The background path is resolved once and shared by every cell; it stays empty if
            // there is no stored name or file.
            question.backgroundImageFileInfo.let {
                downViewModel.fileName = downViewModel.queryFileName(it.id).first()
                downViewModel.fileName?.let { fileName ->
                    val file = FilePathUtil.systemFile(fileName)
                    if (file.exists() && file.isFile) {
                        bgImage = file.absolutePath
                    }
                }
            }
            // Cells are added in lightUpImageFileInfos order, so a cell's index matches the index
            // used in lightingOrders. image stays unset when the file is missing.
            for (lightUpImageFileInfo in question.lightUpImageFileInfos) {
                val memoryModel = MemoryModel()
                // downViewModel.fileName is overwritten for each lookup, so after the loop it
                // holds only the last name.
                downViewModel.fileName = downViewModel.queryFileName(lightUpImageFileInfo.id).first()
                downViewModel.fileName?.let { fileName ->
                    val file = FilePathUtil.systemFile(fileName)
                    if (file.exists() && file.isFile) {
                       memoryModel.image = file.absolutePath
                    }
                }
                memoryModel.bgImage = bgImage
                datas.add(memoryModel)
            }

            // One full refresh once every cell has been added.
            adapter.notifyDataSetChanged()
        }



    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending ticks are dropped so the handler does not update views or open the fail dialog
        // after destroy.
        mGameHandler.removeCallbacksAndMessages(null)
    }


}
