/*
 * Shows a study report screen with a horizontal tab strip, three summary counters and a paged list
 * of report rows whose answer clips and teacher voice clips can be played. Tabs come from
 * viewModel.loadRegistered. Picking a tab stores its levelId and noId and requests statistics and
 * the first page, and refresh and load-more reuse those stored ids. Results arrive through three
 * observers in observe, which fill the view model's tabList and dataList that the adapters read.
 * Audio goes through a MediaPlayer or an ExoPlayer as Tool.getUpdatePlayer selects, and every
 * row's isPlaying flag is cleared before one is set, so only one row shows as playing; when a
 * teacher clip ends, the next row is played while the report's voice review count allows.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityMineStudyReportBinding
import com.belteren.popfox.ai.databinding.LayoutEmptyStudyViewBinding
import com.belteren.popfox.ai.databinding.LayoutMineTitleBarBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Answer
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.LearningStatisticsModel
import com.belteren.popfox.ai.logic.model.Reviews
import com.belteren.popfox.ai.logic.model.StudyReportModel
import com.belteren.popfox.ai.logic.model.StudyReportTabModel
import com.belteren.popfox.ai.logic.model.VoiceReviews
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.mine.MineStudyReportViewModel
import com.belteren.popfox.ai.ui.mine.adapter.MineStudyReportAdapter
import com.belteren.popfox.ai.ui.mine.adapter.MineStudyReportTabAdapter
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint

/**
 * 学习报告
 */
@AndroidEntryPoint
class MineStudyReportActivity : BaseActivity() {

    companion object {
        const val EXTRA_FRONT_FROM = "from"

        /**
         * Starts the screen with FLAG_ACTIVITY_NEW_TASK, so a Context that is not an Activity can
         * also launch it. The from value is always put as an extra, empty by default, and
         * onBackPressed only opens MainActivity when that value is not blank.
         */
        fun start(context: Context, from: String = "") {
            val intent = Intent(context, MineStudyReportActivity::class.java)
            intent.putExtra(EXTRA_FRONT_FROM, from)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private val viewModel: MineStudyReportViewModel by viewModels()
    private lateinit var binding: ActivityMineStudyReportBinding
    private lateinit var emptyBinding: LayoutEmptyStudyViewBinding
    /**
     * Both adapters are given the view model's lists. The observers change those lists and then
     * call a notify method on the adapter, so any new code that edits the lists must notify the
     * adapter too.
     */
    private val tabAdapter by lazy { MineStudyReportTabAdapter(viewModel.tabList) }
    private val adapter by lazy { MineStudyReportAdapter(viewModel.dataList) }

    /**
     * Row index inside the current report's item list that teacher playback is on. The completion
     * handlers add one to it so that they can play the following row.
     */
    private var currentPlayerPosition = 0
    /**
     * Index of the report in viewModel.dataList that the clicked view belongs to, read from the
     * view's tag. The same index is used for viewModel.paramList and viewModel.voiceReviewList.
     */
    private var currentPosition = 0
    /**
     * Both players are created in onCreate and released in onDestroy. Each play, pause and
     * lifecycle call asks Tool.getUpdatePlayer again to decide which one it uses.
     */
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var player: SimpleExoPlayer
    private var from = ""
    /**
     * These ids are shared between list loading and the read mark. loadData sets levelId and noId
     * from a tab, and a teacher-audio click overwrites all three from paramList.
     */
    private var lessonId = ""
    private var levelId = ""
    private var noId = ""
    /**
     * URL of the clip that the next playSound, playTeacherSound or ExoPlayer start call loads. It
     * is set just before one of those calls.
     */
    private var mPlayUrl = ""
    private var currentPlayerUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineStudyReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hides the navigation bar and uses dark status bar icons. The title bar is then placed
        // below the status bar by the guideline set a few lines down.
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            statusBarDarkFont(true)
            init()
        }
        if (intent != null) {
            from = intent.getStringExtra(EXTRA_FRONT_FROM).toString()
        }
        //状态栏高度
        val statusBarHeight = getStatusBarHeight(this)
        val titleBinding = LayoutMineTitleBarBinding.bind(binding.root)
        // Starts the title bar content at the status bar height plus dp2px(5f), so the title sits
        // below the status bar.
        titleBinding.mineLine.setGuidelineBegin(statusBarHeight + dp2px(5f))
        titleBinding.mineBack.setOnClickListener {
            onBackPressed()
        }
        titleBinding.mineTitle.text = "学习报告"

        emptyBinding = LayoutEmptyStudyViewBinding.bind(binding.root)

        //exo player
        player = SimpleExoPlayer.Builder(this).build()

        // Both players are built here because onPause and onDestroy use them unconditionally, and
        // reading a lateinit field before it is assigned throws.
        mediaPlayer = MediaPlayer()

        // Tab taps go to the same onItemClickListener as report rows, and that listener tells them
        // apart by view id.
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.studyReportTabList.layoutManager = linearLayoutManager
        binding.studyReportTabList.setHasFixedSize(true)
        binding.studyReportTabList.adapter = tabAdapter
        tabAdapter.setOnItemClickListener(onItemClickListener)

        // Refresh and load-more pass the levelId and noId currently stored. They therefore follow
        // whichever ids were set last, by a tab or by a teacher-audio click.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.onRefresh(levelId, noId)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.onLoadMore(levelId, noId)
        }

        binding.studyReportRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.studyReportRecyclerview.setHasFixedSize(true)
        binding.studyReportRecyclerview.adapter = adapter
        adapter.setOnItemClickListener(onItemClickListener)

        // Only the tabs are requested here. The first tab's statistics and report list are
        // requested once the tab result reaches the observer in observe.
        loadRegistered()

        observe()
    }

    /**
     * 获取tab
     */
    private fun loadRegistered() {
        viewModel.loadRegistered()
    }

    /**
     * 加载统计
     */
    private fun loadLearningStatistics() {
        viewModel.getLearningStatistics(levelId, noId)
    }

    /**
     * 加载学习报告
     */
    private fun loadStudyReportList() {
        // startLoading pairs with the loadFinished call at the top of the studyReportList
        // observer.
        startLoading()
        viewModel.getStudyReportList(levelId, noId)
    }

    /**
     * 标记老师发送语音已读
     */
    private fun asyncMarkReviewRead() {
        // Sets viewModel.haveRead before the request goes out. The request sends the lessonId,
        // levelId and noId last copied from paramList.
        viewModel.haveRead = true
        val param = HashMap<String, Any>()
        param["lessonId"] = lessonId
        param["levelId"] = levelId
        param["noId"] = noId
        viewModel.asyncMarkReviewRead(param)
    }

    private fun observe() {
        // Each handler is added only when its stream has no observers yet, so calling observe
        // again does not add a second handler that would process every result twice.
        if (!viewModel.registered.hasObservers()) {
            viewModel.registered.observe(this) {
                loadFinished()
                // Each result is a Kotlin Result. A null from getOrNull means failure, and the
                // user sees a toast built from the exception.
                it.getOrNull().also { response ->
                    if (response == null) {
                        ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                        return@observe
                    }
                    val list = response.data as ArrayList<StudyReportTabModel>
                    // Tabs from a new result replace the old ones instead of being merged with
                    // them.
                    if (viewModel.tabList.isNotEmpty()) {
                        viewModel.tabList.clear()
                    }
                    // The first tab is marked checked and its data requested before the list
                    // reaches the adapter, so the strip's next draw already shows it selected.
                    if (list.isNotEmpty()) {
                        list[0].isCheck = true
                        loadData(list[0])
                    }
                    viewModel.tabList.addAll(list)
                    tabAdapter.notifyDataSetChanged()
                    // With no tabs, the report group is hidden and the empty-study view is shown
                    // instead.
                    if (viewModel.tabList.isEmpty()) {
                        hideView()
                    } else {
                        showView()
                    }
                }
            }
        }

        if (!viewModel.learningStatistics.hasObservers()) {
            viewModel.learningStatistics.observe(this) {
                it.getOrNull().also { response ->
                    if (response == null) {
                        ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                        return@observe
                    }
                    // Fills the three header counters in this order: cumulative classes, openings
                    // and interactions.
                    val data = response.data as LearningStatisticsModel
                    binding.itemStudyReportHeadTv1.text = data.cumulativeNumberOfClasses.toString()
                    binding.itemStudyReportHeadTv2.text = data.numberOfOpenings.toString()
                    binding.itemStudyReportHeadTv3.text = data.numberOfInteractions.toString()
                }
            }
        }

        if (!viewModel.studyReportList.hasObservers()) {
            viewModel.studyReportList.observe(this) {
                loadFinished()
                it.getOrNull().also { response ->
                    if (response == null) {
                        ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                        // Closes the header or footer on failure, so a pull or load-more spinner
                        // does not keep running.
                        binding.refreshLayout.closeHeaderOrFooter()
                        return@observe
                    }
                    val data = response.data as StudyReportModel
                    // An empty page with nothing shown yet only closes the header or footer. An
                    // empty load-more page after earlier pages means there is no more data.
                    if (data.list.isEmpty() && viewModel.dataList.isEmpty()) {
                        //没数据就关闭
                        binding.refreshLayout.closeHeaderOrFooter()
                        return@observe
                    }
                    // An empty page that arrives during load-more, while rows are already shown,
                    // marks the list as having no more data.
                    if (data.list.isEmpty() && viewModel.dataList.isNotEmpty() && binding.refreshLayout.state == RefreshState.Loading) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        return@observe
                    }
                    // The refresh layout's state tells which request this page answers. None,
                    // which is a tab load, and Refreshing both replace the rows, while Loading
                    // appends them. Any other state leaves the rows as they are, but the loop
                    // below still records the page's params.
                    when (binding.refreshLayout.state) {
                        RefreshState.None, RefreshState.Refreshing -> {
                            viewModel.dataList.clear()
                            viewModel.dataList.addAll(data.studyReportItem)
                            adapter.notifyDataSetChanged()
                        }
                        RefreshState.Loading -> {
                            // The inserted range starts at the old row count. For example, with 10
                            // rows already shown and a page of 5 reports, positions 10 to 14 are
                            // announced.
                            val size = viewModel.dataList.size
                            viewModel.dataList.addAll(data.studyReportItem)
                            adapter.notifyItemRangeInserted(size, data.list.size)
                        }
                        else -> {}
                    }
                    // For each report on the page, its lesson, level and no ids go into paramList
                    // and its voice review list goes into voiceReviewList, in the same order.
                    // Index n of both lists therefore refers to the same report.
                    if (data.list.isNotEmpty()) {
                        for (reportInfo in data.list) {
                            viewModel.paramList.add(
                                StudyReportModel.ParamInfo(
                                    reportInfo.lessonInfo.id,
                                    reportInfo.levelId,
                                    reportInfo.noId
                                )
                            )
                            viewModel.voiceReviewList.add(reportInfo.reviews.voiceReviewList)
                        }
                    }
                    // When the view model's pageNum equals the response total, load-more is closed
                    // as finished. Otherwise only the header or footer is closed, and further
                    // loading stays possible.
                    if (viewModel.pageNum == data.total) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.closeHeaderOrFooter()
                    }
                }
            }
        }

    }

    /**
     * showView and hideView switch between the report group and the empty-study view, so only one
     * of the two is visible at a time.
     */
    private fun showView() {
        visible(binding.itemStudyReportGroup)
        gone(emptyBinding.emptyStudyRoot)
    }

    private fun hideView() {
        gone(binding.itemStudyReportGroup)
        visible(emptyBinding.emptyStudyRoot)
    }

    /**
     * item click
     */
    private val onItemClickListener = object : OnItemClickListener {
        // Tab clicks and both kinds of audio click arrive here. For audio clicks, view.tag holds
        // the report index and position is the row inside that report.
        override fun onItemClick(view: View, position: Int) {
            when (view.id) {
                R.id.item_study_report_tab -> {
                    // Brings the tab after the tapped one into view, if there is one. With 4 tabs,
                    // tapping index 2 scrolls to index 3, and tapping index 3 does not scroll.
                    if (position + 1 < viewModel.tabList.size) {
                        binding.studyReportTabList.scrollToPosition(position + 1)
                    }
                    val currentData = viewModel.tabList[position]
                    loadData(currentData)
                }
                //播放音频
                R.id.item_audio_view -> {
                    currentPosition = view.tag as Int
                    playAudio(position)
                }
                //播放老师发语音
                R.id.mine_study_report_recommend_view -> {
                    currentPosition = view.tag as Int
                    currentPlayerPosition = position
                    // Copies the clicked report's ids only when paramList has an entry at that
                    // index. Otherwise the earlier ids stay, and the read mark is skipped while
                    // lessonId is still blank.
                    if (currentPosition < viewModel.paramList.size) {
                        val paramInfo = viewModel.paramList[currentPosition]
                        lessonId = paramInfo.lessonId
                        levelId = paramInfo.levelId
                        noId = paramInfo.noId
                    }
                    if (lessonId.isNotBlank()) {
                        asyncMarkReviewRead()
                    }
                    playTeacherAudio(position)
                }
            }
        }
    }

    /**
     * 加载数据
     */
    private fun loadData(data: StudyReportTabModel) {
        // levelId and noId are stored first because both loads, and later refresh and load-more,
        // read these fields instead of taking parameters.
        this@MineStudyReportActivity.levelId = data.levelId
        this@MineStudyReportActivity.noId = data.noId
        loadLearningStatistics()
        loadStudyReportList()
    }

    /**
     * 播放老师语音
     */
    private fun playTeacherAudio(position: Int) {
        // Each dataList entry is the list of ItemModel rows for one report. The clicked row's data
        // decides the branch: Reviews starts a whole set of teacher clips, and VoiceReviews plays
        // a single clip.
        val list = viewModel.dataList[currentPosition] as ArrayList<ItemModel<*>>
        var data = list[position].data
        if (data is Reviews) {
            // A Reviews row always starts the clip chain from index 0 and plays the first URL. If
            // the row is already playing, the click stops it instead.
            viewModel.voiceReviewPosition = 0
            if (data.isPlaying) {
                pauseSelectedPlayer()
                data.isPlaying = false
                adapter.notifyDataSetChanged()
            } else {
                if (data.voiceReviewList.isNotEmpty()) {
                    mPlayUrl = data.voiceReviewList[0]
                }
                // Clears the playing flag of every row in every report, so that only the row set
                // below is shown as playing.
                for (it in viewModel.dataList) {
                    val child = it as ArrayList<ItemModel<*>>
                    for (i in child) {
                        val item = i.data
                        when (item) {
                            is Answer -> {
                                item.isPlaying = false
                            }
                            is Reviews -> {
                                item.isPlaying = false
                            }
                            is VoiceReviews -> {
                                item.isPlaying = false
                            }
                            else -> {}
                        }
                    }
                }
                //播放此语音
                data.isPlaying = true
                currentPlayerUrl = mPlayUrl
                // Tool.updatePlayer chooses MediaPlayer when true and ExoPlayer when false.
                // onPause reads the same flag, so only the player it selects gets paused; both
                // players are released in onDestroy.
                if (Tool.getUpdatePlayer()) {
                    playTeacherSound()
                } else {
                    startReviewsAudioPlayer()
                }
                adapter.notifyDataSetChanged()
            }
        } else if (data is VoiceReviews) {
            // A VoiceReviews row carries its own index in the report's clip list. The completion
            // handlers compare that index with the size of the report's voiceReviewList to decide
            // whether to go on.
            viewModel.voiceReviewPosition = data.position
            if (data.isPlaying) {
                pauseSelectedPlayer()
                data.isPlaying = false
                adapter.notifyDataSetChanged()
            } else {
                mPlayUrl = data.voiceReviewsUrl
                for (it in viewModel.dataList) {
                    val child = it as ArrayList<ItemModel<*>>
                    for (i in child) {
                        val item = i.data
                        when (item) {
                            is Answer -> {
                                item.isPlaying = false
                            }
                            is Reviews -> {
                                item.isPlaying = false
                            }
                            is VoiceReviews -> {
                                item.isPlaying = false
                            }
                            else -> {}
                        }
                    }
                }
                //播放此语音
                data.isPlaying = true
                currentPlayerUrl = mPlayUrl
                if (Tool.getUpdatePlayer()) {
                    playTeacherSound()
                } else {
                    startReviewsAudioPlayer()
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 播放音频
     */
    private fun playAudio(position: Int) {
        // The clicked row must hold an Answer, otherwise the cast throws ClassCastException.
        val list = viewModel.dataList[currentPosition] as ArrayList<ItemModel<*>>
        val data = list[position].data as Answer
        if (data.isPlaying) {
            pauseSelectedPlayer()
            data.isPlaying = false
            adapter.notifyDataSetChanged()
        } else {
            // Plays the answer's own URL on the selected player, using the handlers that stop
            // after this clip.
            mPlayUrl = data.answer
            for (it in viewModel.dataList) {
                val child = it as ArrayList<ItemModel<*>>
                for (i in child) {
                    val item = i.data
                    when (item) {
                        is Answer -> {
                            item.isPlaying = false
                        }
                        is Reviews -> {
                            item.isPlaying = false
                        }
                        is VoiceReviews -> {
                            item.isPlaying = false
                        }
                        else -> {}
                    }
                }
            }
            //播放此语音
            data.isPlaying = true
            currentPlayerUrl = mPlayUrl
            if (Tool.getUpdatePlayer()) {
                playSound()
            } else {
                startAudioPlayer()
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * exo 播放监听
     */
    private fun startReviewsAudioPlayer() {
        // Both listeners are removed before reviewsListener is added, so only one of the two is
        // attached, however many times playback starts.
        player.removeListener(reviewsListener)
        player.removeListener(listener)
        currentPlayerUrl = mPlayUrl
        // prepare only loads the clip. play is called by the listener once the player reports
        // STATE_READY.
        player.setMediaItem(MediaItem.fromUri(mPlayUrl))
        player.prepare()
        player.addListener(reviewsListener)
    }

    private val reviewsListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            logD("==============================播放失败==============================")
            clearPlayingState()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_ENDED -> {
                    for (it in viewModel.dataList) {
                        val child = it as ArrayList<ItemModel<*>>
                        for (i in child) {
                            val item = i.data
                            when (item) {
                                is Answer -> {
                                    item.isPlaying = false
                                }
                                is Reviews -> {
                                    item.isPlaying = false
                                }
                                is VoiceReviews -> {
                                    item.isPlaying = false
                                }
                                else -> {}
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                    // Worked chain: a Reviews row at position 2 with three clips starts with
                    // voiceReviewPosition 0. When the first clip ends the counters become 1 and 3,
                    // and because 1 < 3, row 3 of the same report is played next. If that row is a
                    // VoiceReviews item, its own position replaces the counter.
                    viewModel.voiceReviewPosition++
                    currentPlayerPosition++
                    if (viewModel.voiceReviewPosition < viewModel.voiceReviewList[currentPosition].size) {
                        playTeacherAudio(currentPlayerPosition)
                    }
                }
                // Starts playback once the clip is buffered, and redraws the rows so the playing
                // state shows.
                Player.STATE_READY -> {
                    loadFinished()
                    player.play()
                    adapter.notifyDataSetChanged()
                }
                else -> {

                }
            }
        }
    }

    /**
     * 采用MediaPlayer 播放监听
     */
    private fun playSound() {
        try {
            // reset returns the MediaPlayer to its idle state, so a new data source can be set
            // even if a clip was playing or had failed.
            mediaPlayer.reset()
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            //设置数据
            mediaPlayer.setDataSource(mPlayUrl)
            //设置为不循环播放
            mediaPlayer.isLooping = false
            //准备完成监听
            mediaPlayer.setOnPreparedListener {
                // Runs when prepareAsync finishes. Until then the row is already marked as playing
                // but no sound is heard.
                loadFinished()
                //开始播放
                it.start()
                adapter.notifyDataSetChanged()
            }
            //出错监听
            mediaPlayer.setOnErrorListener { _, _, _ ->
                logD("播放失败")
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                clearPlayingState()
                return@setOnErrorListener true
            }
            mediaPlayer.setOnCompletionListener {
                // When an answer clip completes, the playing flags are cleared and no further clip
                // is started.
                for (it in viewModel.dataList) {
                    val child = it as ArrayList<ItemModel<*>>
                    for (i in child) {
                        val item = i.data
                        when (item) {
                            is Answer -> {
                                item.isPlaying = false
                            }
                            is Reviews -> {
                                item.isPlaying = false
                            }
                            else -> {}
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            }
            //异步准备
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            // setDataSource and prepareAsync can throw, for example IOException or
            // IllegalStateException. The rows are then cleared so that none stays marked as
            // playing.
            e.printStackTrace()
            clearPlayingState()
        }
    }

    /**
     * 采用MediaPlayer 播放老师语音监听
     */
    private fun playTeacherSound() {
        // Same setup as playSound. Only the completion handler differs: it goes on to the next
        // teacher clip.
        try {
            mediaPlayer.reset()
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            //设置数据
            mediaPlayer.setDataSource(mPlayUrl)
            //设置为不循环播放
            mediaPlayer.isLooping = false
            //准备完成监听
            mediaPlayer.setOnPreparedListener {
                loadFinished()
                //开始播放
                it.start()
                adapter.notifyDataSetChanged()
            }
            //出错监听
            mediaPlayer.setOnErrorListener { _, _, _ ->
                logD("播放失败")
                clearPlayingState()
                return@setOnErrorListener true
            }
            mediaPlayer.setOnCompletionListener {
                for (it in viewModel.dataList) {
                    val child = it as ArrayList<ItemModel<*>>
                    for (i in child) {
                        val item = i.data
                        when (item) {
                            is Answer -> {
                                item.isPlaying = false
                            }
                            is Reviews -> {
                                item.isPlaying = false
                            }
                            is VoiceReviews -> {
                                item.isPlaying = false
                            }
                            else -> {}
                        }
                    }
                }
                adapter.notifyDataSetChanged()
                // Advances both counters the same way reviewsListener does, so the clip chain
                // works alike on either player.
                viewModel.voiceReviewPosition++
                currentPlayerPosition++
                if (viewModel.voiceReviewPosition < viewModel.voiceReviewList[currentPosition].size) {
                    playTeacherAudio(currentPlayerPosition)
                }
            }
            //异步准备
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            clearPlayingState()
        }
    }

    /**
     * ExoPlayer listener for answer clips. It clears the flags when a clip ends and starts nothing
     * after it.
     */
    private val listener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            logD("==============================播放失败==============================")
            clearPlayingState()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_ENDED -> {
                    for (it in viewModel.dataList) {
                        val child = it as ArrayList<ItemModel<*>>
                        for (i in child) {
                            val item = i.data
                            when (item) {
                                is Answer -> {
                                    item.isPlaying = false
                                }
                                is Reviews -> {
                                    item.isPlaying = false
                                }
                                else -> {}
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
                Player.STATE_READY -> {
                    loadFinished()
                    player.play()
                    adapter.notifyDataSetChanged()
                }
                else -> {

                }
            }
        }
    }

    private fun startAudioPlayer() {
        // Same steps as startReviewsAudioPlayer, but it attaches listener, so an ended answer clip
        // does not chain to another clip.
        player.removeListener(listener)
        player.removeListener(reviewsListener)
        currentPlayerUrl = mPlayUrl
        player.setMediaItem(MediaItem.fromUri(mPlayUrl))
        player.prepare()
        player.addListener(listener)
    }

    override fun onPause() {
        super.onPause()
        // MediaPlayer.pause is only valid while the player is started or paused, so the call is
        // guarded by isPlaying. ExoPlayer's pause can be called in any state.
        if (Tool.getUpdatePlayer()) {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            }
        } else {
            player.pause()
        }
    }

    /**
     * Only the player selected by Tool.updatePlayer is stopped; both players are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (Tool.getUpdatePlayer()) {
            mediaPlayer.stop()
        } else {
            player.stop()
        }
        mediaPlayer.release()
        player.release()
    }

    override fun onBackPressed() {
        // When a non-blank origin was passed, MainActivity is started before super.onBackPressed
        // finishes this screen.
        if (from.isNotBlank()) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        super.onBackPressed()
    }

    private fun pauseSelectedPlayer() {
        if (Tool.getUpdatePlayer()) {
            // reset drops the MediaPlayer's loaded clip instead of pausing it, so tapping the row
            // again loads and prepares the clip from the start. The ExoPlayer is only paused.
            mediaPlayer.reset()
        } else {
            player.pause()
        }
    }

    /**
     * Called from every error path of both players. It clears the playing flag of all Answer,
     * Reviews and VoiceReviews rows and redraws the list.
     */
    private fun clearPlayingState() {
        for (it in viewModel.dataList) {
            val child = it as ArrayList<ItemModel<*>>
            for (i in child) {
                when (val item = i.data) {
                    is Answer -> item.isPlaying = false
                    is Reviews -> item.isPlaying = false
                    is VoiceReviews -> item.isPlaying = false
                    else -> {}
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

}
