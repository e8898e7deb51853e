/*
 * Shows the ordered steps of one course unit as a horizontal list and sends each tapped step to
 * its screen. The step list comes from the shared cache in Tool.links, copied into the view
 * model's list that the adapter renders. When a completion event arrives, the list and the cache
 * are both updated and the cache is saved as JSON. A bar at the bottom offers a fresh download by
 * default and switches to an update prompt when the version check reports one. Accepting either
 * path clears the cached unit and hands over to CourseDownloadActivity.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.databinding.ActivityLinkBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.dialog.LinkRecordDialog
import com.belteren.popfox.ai.ui.common.dialog.LinkUpdateDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.ui.course.activity.link.LinkMutualActivity
import com.belteren.popfox.ai.ui.course.adapter.LinkAdapter
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LinkActivity : BaseActivity() {

    companion object {
        const val EXTRA_NAME = "name"
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context. All four values are
         * read back in onCreate under the same keys.
         */
        fun start(context: Context, name: String, lessonId: String, levelId: String, noId: String) {
            val intent = Intent(context, LinkActivity::class.java).apply {
                putExtra(EXTRA_NAME, name)
                putExtra(EXTRA_LESSON_ID, lessonId)
                putExtra(EXTRA_LEVEL_ID, levelId)
                putExtra(EXTRA_NO_ID, noId)
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLinkBinding

    private val viewModel by viewModels<LinksViewModel>()
    private var name = ""
    var lessonId = ""
    var levelId = ""
    var noId = ""

    /**
     * Lazy so the view model exists first. The adapter holds the view model's list itself, so
     * changes made to dataList appear after a notify call.
     */
    private val adapter by lazy { LinkAdapter(viewModel.dataList) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        // getStringExtra returns null for a missing key, and toString() turns that into the text
        // "null" rather than an empty string.
        intent?.run {
            name = getStringExtra(EXTRA_NAME).toString()
            lessonId = getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = getStringExtra(EXTRA_NO_ID).toString()
        }

        // Adds the same Link objects held by Tool.links. Flag changes on a list item are therefore
        // also seen when Tool.links is serialized later. If Tool.links is null, the list keeps
        // whatever the view model already held.
        if (Tool.links != null) {
            viewModel.dataList.run {
                clear()
                if (Tool.links!!.links.isNotEmpty()) {
                    addAll(Tool.links!!.links)
                }

            }
        }

        binding.run {
            linkTitle.text = name
            linkBack.text = name

            linkBack.setOnClickListener { finish() }

            linkRecyclerview.run {
                layoutManager =
                    LinearLayoutManager(this@LinkActivity, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = this@LinkActivity.adapter
            }

            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // The position maps straight into dataList, which the adapter renders. Locked
                    // steps only show a toast.
                    val link = viewModel.dataList[position]
                    if (!link.unlocked) {
                        "完成上个环节才能解锁哦！".showToast()
                        return
                    }
                    if (link.type == "1") {
                        //课程互动
                        Tool.link = link
                        // The first question is preset only when questions exist. With an empty
                        // list, Tool.questions and Tool.question keep their earlier values.
                        if (link.questions.isNotEmpty()) {
                            Tool.questions = link.questions
                            Tool.question = link.questions[0]
                        }
                        LinkMutualActivity.start(
                            PopfoxApplication.context,
                            lessonId, levelId, noId
                        )
                    } else if (link.type == "2") {
                        //课程复习
                        saveQuestion(link)

                    } else if (link.type == "3") {
                        startActivity(
                            Intent(
                                this@LinkActivity,
                                ClassRoomStatisticsActivity::class.java
                            )
                        )
                    } else if (link.type == "4") {
                        Tool.link = link
                        startActivity(Intent(this@LinkActivity, EvaluationResultActivity::class.java))
                    }

                }

            })

            // Sets the default state of the bottom bar. showUpdateTv replaces it only if the
            // version check later returns true.
            showErrorTv()

            // The request is sent before observers are attached. The result still reaches the
            // observer, because observing delivers the value already posted.
            loadCheckUpdate()
            observe()

        }
    }

    /**
     * any[0] must be an Int step index. It marks that step complete and unlocks the next one.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        //课程互动 完成下一步更新迷你数据
        if (messageEvent is DataEvent) {
            //课程互动完成 更新迷你数据并缓存
            if (messageEvent.code == DataEvent.LINK_UNLOCK) {
                lifecycleScope.launch {
                    Tool.links?.run {
                        val index = messageEvent.any[0] as Int
                        // The bound is checked against Tool.links, but the same index is used on
                        // dataList. This relies on both lists being the same length, as set up in
                        // onCreate.
                        if (index < this.links.size) {
                            viewModel.dataList[index].run {
                                unlocked = true
                                completed = true
                            }
                            Tool.link?.run { unlocked = true }
                            Tool.link?.run { completed = true }
                            if (index + 1 < this.links.size) {
                                this.links[index + 1].unlocked = true
                                viewModel.dataList[index + 1].unlocked = true
                            }
                            "==========index:$index============".logD()
                            // Decides when the whole unit counts as finished. With 5 links and the
                            // last of type "3", pos is 2, so finishing index 3 sets completed. If
                            // the last link has another type, only index 4 does.
                            if (this.links.size > 1) {
                                var pos = 1
                                if (this.links[this.links.size - 1].type == "3") {
                                    pos = 2
                                }
                                if (index == this.links.size - pos) {
                                    this.completed = true
                                }
                            }
                            adapter.notifyDataSetChanged()
                            // The cache is stored under lessonId+levelId+noId, the same key
                            // againDownload removes.
                            withContext(Dispatchers.IO) {
                                val uniqueId = lessonId + levelId + noId
                                val json = gson.toJson(Tool.links)
                                Tool.putLinks(uniqueId, json)
                            }
                        }
                    }
                }

            }
        }

    }

     private fun loadUpdateLatestVersion() {
        startLoading()
        viewModel.updateLatestVersion(lessonId, levelId, noId)
    }

    /**
     * Without cached links no check is sent, so the update prompt never appears.
     */
    private fun loadCheckUpdate() {
        Tool.links?.run {
            viewModel.getCheckUpdate(this.id, this.versionCode)
        }
    }

    override fun onResume() {
        super.onResume()
        Tool.isTitlePlayer = false
    }

    private fun observe() {
        // The guards stop a second observer being added to a view model that outlives this
        // activity.
        if (!(viewModel.checkUpdate.hasObservers())) {
            viewModel.checkUpdate.observe(this) { r ->
                loadFinished()
                val model = r.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(r.exceptionOrNull()).showToast()

                } else {
                    // data is expected to be a Boolean. Only true switches the bar to the update
                    // prompt; false leaves the re-download bar.
                    if (model.data as Boolean) {
                        showUpdateTv()
                    }
                }
            }
        }
        if (!(viewModel.updateLatestVersion.hasObservers())) {
            // On success the loading state stays on, because againDownload leaves for the download
            // screen and finishes this one.
            viewModel.updateLatestVersion.observe(this) { r ->
                val model = r.getOrNull()
                if (model == null) {
                    loadFinished()
                    ResponseHandler.getFailureTips(r.exceptionOrNull()).showToast()

                } else {
                    againDownload()
                }
            }
        }

    }
    /**
     * The selected state marks the bar as an update prompt. A tap asks for confirmation before
     * loading the new version.
     */
    private fun showUpdateTv() {
        binding.run {
            linkUpdateTv.isSelected = true
            linkDownloadTv.isSelected = true
            linkUpdateTv.text = "课程有更新 是否下载最新课程"
            linkDownloadTv.text = "下载更新"
            linkUpdateLayer.setOnClickListener { showLinkUpdateDialog() }
        }
    }
    /**
     * In this state a tap re-downloads at once, with no dialog.
     */
    private fun showErrorTv() {
        binding.run {
            linkUpdateTv.isSelected = false
            linkDownloadTv.isSelected = false
            linkUpdateTv.text = "如果课程出现异常，请重新下载"
            linkDownloadTv.text = "重新下载"
            linkUpdateLayer.setOnClickListener { againDownload() }
        }
    }
    /**
     * The ability ids are cleared only when they point at this same lesson, level or number. The
     * cached step list is then dropped so the download screen rebuilds it.
     */
    private fun againDownload() {
        if (lessonId == Tool.getAbilityLessonIdData()) {
            Tool.removeAbilityLessonId()
        }
        if (levelId == Tool.getAbilityLevelIdData()) {
            Tool.removeAbilityLevelId()
        }
        if (noId == Tool.getAbilityNoIdData()) {
            Tool.removeAbilityNoId()
        }

        val uniqueId = lessonId + levelId + noId
        Tool.removeLink(uniqueId)
        CourseDownloadActivity.start(this, name, lessonId, levelId, noId)
        finish()
    }

    /**
     * Tool.link and Tool.questions are set before the empty check, so they change even when
     * nothing is opened.
     */
    private fun saveQuestion(link: Link) {
        Tool.link = link
        Tool.questions = link.questions

        if (link.questions.isNullOrEmpty()) return
        if (Tool.links != null && !Tool.links!!.completed) {
            // The local record, keyed by noId plus link id, takes priority. Server progress is
            // used only when the local value is 0.
            var linkRecord = Tool.getLinkRecord(noId + link.id)

            //判断服务器记录
            if (linkRecord == 0)
                if (link.linkLearningHistory.currentProgress != 0) {
                    linkRecord = link.linkLearningHistory.currentProgress
                }
            // For example, a record of 3 with 10 questions resumes at index 3 behind the dialog. A
            // record of 10 or more, or any unit already completed, starts at index 0.
            if (linkRecord != 0 && linkRecord < link.questions.size) {
                Tool.question = link.questions[linkRecord]
                showLinkRecordDialog(link)
                return
            }
        }
        Tool.question = link.questions[0]
        PopfoxClickListener.linkJumpActivity(lessonId, levelId, noId)
    }

    /**
     * 课程复习 之前学习弹窗 再次答题
     * */
    private fun showLinkRecordDialog(link: Link) {
        // Tool.question already points at the resume position here. The "0" choice resets it to
        // the start, and any other choice keeps it.
        LinkRecordDialog().showDialog(
            activity as AppCompatActivity,
            object : OnDialogClickListener {
                override fun onDialogClickListener(data: String) {
                    if (data == "0") {
                        //初始
                        Tool.question = link.questions[0]
                    }
                    //继续
                    PopfoxClickListener.linkJumpActivity(lessonId, levelId, noId)
                }
            })
    }

    /**
     * 是否更新最新课程 弹窗
     * */
    private fun showLinkUpdateDialog() {
        // Every dialog callback triggers the update, whatever data it passes.
        LinkUpdateDialog().showDialog(
            activity as AppCompatActivity,
            object : OnDialogClickListener {
                override fun onDialogClickListener(data: String) {
                    loadUpdateLatestVersion()
                }

            })
    }
}
