/*
 * Shows the cached links of one course unit, taken from the shared Tool.links, as a list of cards,
 * and opens the screen that matches the type of an unlocked card. On each resume it asks
 * LinksViewModel for lesson info to refresh the title, cover and star row, and at creation it
 * checks whether a newer version exists. A DataEvent.LINK_UNLOCK message marks a link done and
 * unlocks the next one, both in the adapter and in Tool.links. The updated Tool.links is then
 * stored as JSON under the key lessonId + levelId + noId. Re-downloading or updating clears that
 * stored entry, opens a download screen and closes this one.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityPortLinkBinding
import com.belteren.popfox.ai.databinding.LayoutPortLinkTitleBarBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.LinkUpdateDialog
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.ui.course.adapter.PortLinkCardAdapter
import com.belteren.popfox.ai.ui.mine.StatisticsViewModel
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PortLinkActivity : Hilt_PortLinkActivity() {

    private lateinit var binding: ActivityPortLinkBinding
    private lateinit var barTitleBinding: LayoutPortLinkTitleBarBinding

    /**
     * The card list; it holds the same Link objects as Tool.links until an unlock event submits
     * copies.
     */
    internal val adapter: PortLinkCardAdapter by lazy { PortLinkCardAdapter() }

    private var name: String = ""
    internal var lessonId: String = ""
    internal var levelId: String = ""
    /**
     * These three ids, joined in order, form the storage key for this unit's links, and they also
     * go to every LinksViewModel request.
     */
    internal var noId: String = ""
    /**
     * Holds the text "ability" when the ability flow opened this screen, which sends re-downloads
     * to PortTwoCourseDownloadActivity.
     */
    private var from: String = ""

    private val viewModel: LinksViewModel by viewModels()
    private val statisticsViewModel: StatisticsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPortLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()

        // Each extra goes through a string template, so the fields end up as non-null strings.
        if (intent != null) {
            name = "${intent.getStringExtra(EXTRA_NAME)}"
            lessonId = "${intent.getStringExtra(EXTRA_LESSON_ID)}"
            levelId = "${intent.getStringExtra(EXTRA_LEVEL_ID)}"
            noId = "${intent.getStringExtra(EXTRA_NO_ID)}"
            from = "${intent.getStringExtra(EXTRA_FROM)}"
        }

        val statusHeight = getStatusBarHeight(this)
        barTitleBinding = LayoutPortLinkTitleBarBinding.bind(binding.root)
        // Places the title bar guideline 5 dp below the status bar, because the navigation bar is
        // hidden and the layout reaches the top edge.
        barTitleBinding.portLinkLine.setGuidelineBegin(statusHeight + dp2px(5f))
        barTitleBinding.portLinkTitle.text = name

        barTitleBinding.portLinkBack.setOnClickListener { finish() }

        barTitleBinding.ivPortLinkRight.visible()
        barTitleBinding.tvPortLinkRight.visible()

        // Fills the list from the cache first, so cards show before lessonInfo arrives. That
        // response only updates the title, cover and stars, not the cards.
        val links = Tool.links
        if (links != null) {
            if (links.links.isNotEmpty()) {
                adapter.submitList(links.links)
            }
            binding.linkCourseTitle.text = links.name
            binding.linkCourseImg.load(links.frontCover, R.drawable.ic_placeholder)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, position ->
            val item = adapter.currentList[position]

            // Locked cards show a toast and stop here, so neither the statistics call nor
            // navigation runs for them.
            if (!item.unlocked) {
                "完成上个环节才能解锁哦！".showToast()
                return@setOnItemClickListener
            }

            if (position == 0) {
                // 只统计第 1 个环节的点击。
                loadViewsClickCallback()
            }

            val type = item.type
            // Type "2" starts the question flow and type "4" opens the evaluation result with the
            // item shared through Tool.link. Any other type does nothing on click.
            when (type) {
                "2" -> saveQuestion(item)
                "4" -> {
                    Tool.link = item
                    startActivity(Intent(this, PortEvaluationResultActivity::class.java))
                }
            }
        }

        // Makes re-download the default right-hand action; checkUpdate replaces it with the update
        // action only when the server returns true.
        showErrorTv()

        loadCheckUpdate()

        observe()
    }

    override fun onResume() {
        super.onResume()
        Tool.isTitlePlayer = false
        // Runs on every resume, so the star row is refetched after the user comes back from a link
        // screen.
        loadLessonInfo()
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent is DataEvent) {
            if (messageEvent.code == DataEvent.LINK_UNLOCK) {
                lifecycleScope.launch {
                    val links = Tool.links
                    if (links != null) {
                        // The payload's first element must be an Int index into the links list. An
                        // index at or past the size is ignored.
                        val index = messageEvent.any[0] as Int
                        if (index < links.links.size) {
                            // Copies the items so the submitted list holds new objects, then sets
                            // flags on both the copies and the shared Tool.links entries, so the
                            // screen and the cache stay in step.
                            val list = adapter.currentList.map { it.copy() }.toMutableList()
                            list[index].unlocked = true
                            list[index].completed = true
                            links.links[index].unlocked = true
                            links.links[index].completed = true

                            // Also marks the link last opened through Tool.link, since it may be a
                            // separate object from the one in the list.
                            Tool.link?.unlocked = true
                            Tool.link?.completed = true

                            if (index + 1 < links.links.size) {
                                links.links[index + 1].unlocked = true
                                list[index + 1].unlocked = true
                            }

                            if (links.links.size > 1) {
                                // When the last link has type "3", the unit counts as complete
                                // once the link before it is done. For example, with 5 links and
                                // the last of type "3", flag is 2, so index 3 completes the unit;
                                // otherwise index 4 does. A single-link list never sets completed
                                // here.
                                val flag = if (links.links[links.links.size - 1].type == "3") 2 else 1
                                if (index == links.links.size - flag) {
                                    links.completed = true
                                }
                            }

                            adapter.submitList(list)
                            // Forces a full rebind after the diffed submit.
                            adapter.notifyDataSetChanged()

                            // Serialises and stores on the IO dispatcher, then resumes on the main
                            // thread in lifecycleScope.
                            withContext(Dispatchers.IO) {
                                val json = gson.toJson(Tool.links)
                                val linkKey = lessonId + levelId + noId
                                Tool.putLinks(linkKey, json)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 记录第一个环节的点击情况
     */
    private fun loadViewsClickCallback() {
        val type = "20"
        val params = hashMapOf<String, Any>("type" to type, "id" to levelId)
        // The parameter map sends the fixed type "20" together with this unit's levelId.
        statisticsViewModel.asyncViewsClickCallback(params)
    }

    private fun loadLessonInfo() {
        viewModel.getLessonInfo(lessonId, levelId, noId)
    }

    private fun loadUpdateLatestVersion() {
        // The loading state started here is ended by loadFinished in the updateLatestVersion
        // observer.
        startLoading()
        viewModel.updateLatestVersion(lessonId, levelId, noId)
    }

    private fun loadCheckUpdate() {
        val links = Tool.links
        if (links != null) {
            // Skipped when nothing is cached, so the update action never replaces re-download in
            // that case.
            viewModel.getCheckUpdate(links.id, links.versionCode)
        }
    }

    private fun observe() {
        // Each hasObservers guard keeps a second call from attaching duplicate observers to the
        // same LiveData.
        if (!viewModel.lessonInfo.hasObservers()) {
            viewModel.lessonInfo.observe(this) {
                loadFinished()
                val result = it.getOrNull()
                if (result == null) {
                    val throwable = it.exceptionOrNull()
                    ResponseHandler.getFailureTips(throwable).showToast()
                    return@observe
                }

                // A successful result is cast straight to LinksModel, so any other payload type
                // throws here.
                val data = result.data as LinksModel
                binding.linkCourseTitle.text = data.name
                binding.linkCourseImg.load(data.frontCover, R.drawable.ic_placeholder)

                // Fills as many stars as data.stars for values 1 to 3. Zero, negative or larger
                // values leave all three empty.
                when (data.stars) {
                    1 -> {
                        binding.linkStar1.setImageResource(R.drawable.ic_port_link_star)
                        binding.linkStar2.setImageResource(R.drawable.ic_port_link_un_star)
                        binding.linkStar3.setImageResource(R.drawable.ic_port_link_un_star)
                    }
                    2 -> {
                        binding.linkStar1.setImageResource(R.drawable.ic_port_link_star)
                        binding.linkStar2.setImageResource(R.drawable.ic_port_link_star)
                        binding.linkStar3.setImageResource(R.drawable.ic_port_link_un_star)
                    }
                    3 -> {
                        binding.linkStar1.setImageResource(R.drawable.ic_port_link_star)
                        binding.linkStar2.setImageResource(R.drawable.ic_port_link_star)
                        binding.linkStar3.setImageResource(R.drawable.ic_port_link_star)
                    }
                    else -> {
                        binding.linkStar1.setImageResource(R.drawable.ic_port_link_un_star)
                        binding.linkStar2.setImageResource(R.drawable.ic_port_link_un_star)
                        binding.linkStar3.setImageResource(R.drawable.ic_port_link_un_star)
                    }
                }
            }
        }

        if (!viewModel.checkUpdate.hasObservers()) {
            viewModel.checkUpdate.observe(this) {
                val result = it.getOrNull()
                if (result == null) {
                    val throwable = it.exceptionOrNull()
                    ResponseHandler.getFailureTips(throwable).showToast()
                    return@observe
                }

                // Only true switches the action to update; false leaves re-download in place.
                val data = result.data as Boolean
                if (data) {
                    showUpdateTv()
                }
            }
        }

        if (!viewModel.updateLatestVersion.hasObservers()) {
            viewModel.updateLatestVersion.observe(this) {
                loadFinished()
                val result = it.getOrNull()
                if (result == null) {
                    val throwable = it.exceptionOrNull()
                    ResponseHandler.getFailureTips(throwable).showToast()
                    return@observe
                }

                // A successful version update goes through the same path as a manual re-download,
                // which drops the stored links before downloading again.
                againDownload()
            }
        }
    }

    private fun showUpdateTv() {
        barTitleBinding.ivPortLinkRight.setImageResource(R.drawable.ic_port_link_update)
        barTitleBinding.tvPortLinkRight.text = "更新课程"
        // Replaces the click listener that showErrorTv set earlier, so only the update action
        // responds.
        barTitleBinding.layerPortLinkRight.setOnClickListener {
            showLinkUpdateDialog()
        }
    }

    private fun showErrorTv() {
        barTitleBinding.ivPortLinkRight.setImageResource(R.drawable.ic_port_link_download)
        barTitleBinding.tvPortLinkRight.text = "重新下载课程"
        barTitleBinding.layerPortLinkRight.setOnClickListener {
            againDownload()
        }
    }

    private fun againDownload() {
        val linkKey = lessonId + levelId + noId
        // Drops the stored links so the download screen rebuilds them instead of reading stale
        // data.
        Tool.removeLink(linkKey)

        // Each stored ability id is removed only when it equals this screen's value, so ids from
        // other units are kept.
        if (lessonId == Tool.getAbilityLessonIdData()) {
            Tool.removeAbilityLessonId()
        }
        if (levelId == Tool.getAbilityLevelIdData()) {
            Tool.removeAbilityLevelId()
        }
        if (noId == Tool.getAbilityNoIdData()) {
            Tool.removeAbilityNoId()
        }

        if (from == "ability") {
            // The ability download screen is started with no extras.
            startActivity(Intent(this, PortTwoCourseDownloadActivity::class.java))
        } else {
            PortCourseDownloadActivity.start(
                this,
                name = name,
                lessonId = lessonId,
                levelId = levelId,
                noId = noId,
            )
        }
        // Closes this screen so the user returns to the download flow rather than to stale links.
        finish()
    }

    private fun showLinkUpdateDialog() {
        val dialog = LinkUpdateDialog()
        // The only dialog callback starts the version update, whatever string it receives.
        dialog.showDialog(activity as AppCompatActivity, object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                loadUpdateLatestVersion()
            }
        })
    }

    private fun saveQuestion(link: Link) {
        // Tool.link and the question list are replaced even when the list is null or empty;
        // navigation happens only when at least one question exists.
        Tool.link = link
        Tool.setQuestions(link.questions)
        if (link.questions.isNullOrEmpty()) {
            return
        }

        Tool.setQuestion(link.questions[0])
        PopfoxClickListener.linkJumpActivity(lessonId, levelId, noId)
    }

    companion object {
        const val EXTRA_NAME = "name"
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"
        const val EXTRA_FROM = "from"

        fun start(
            context: Context,
            name: String,
            lessonId: String,
            levelId: String,
            noId: String,
            from: String = "",
        ) {
            val intent = Intent(context, PortLinkActivity::class.java).apply {
                putExtra(EXTRA_NAME, name)
                putExtra(EXTRA_LESSON_ID, lessonId)
                putExtra(EXTRA_LEVEL_ID, levelId)
                putExtra(EXTRA_NO_ID, noId)
                putExtra(EXTRA_FROM, from)
                // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity Context; from defaults
                // to an empty string, which selects the regular download path in againDownload.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

    }
}
