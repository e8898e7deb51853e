/*
 * Shows the courses of one classification as a horizontal strip of level tabs above a three-column
 * grid of course items. The launch extras give the classification id, the back button's text and a
 * type code. The type code picks the background, frame and empty-state drawables, and the tab
 * type. Each onResume asks ExpandCourseViewModel for the levels; the levels observer checks the
 * first level, fills the tab list and requests that level's courses, and the course observer fills
 * the grid or shows the empty view. Tapping a tab requests courses again for its title, while
 * login and unlock events arrive through onMessageEvent.
 */
package com.belteren.popfox.ai.ui.expand.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityExpandCourseClassifyBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.CourseColumnModel
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.dialog.AlertInfoDialog
import com.belteren.popfox.ai.ui.common.dialog.VipDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.LandWebViewActivity
import com.belteren.popfox.ai.ui.expand.ExpandCourseViewModel
import com.belteren.popfox.ai.ui.expand.adapter.ExpandCourseClassifyAdapter
import com.belteren.popfox.ai.ui.expand.adapter.ExpandCourseTabAdapter
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.ui.mine.activity.BuyVipActivity
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

@AndroidEntryPoint
class ExpandCourseClassifyActivity : BaseActivity() {

    private lateinit var binding: ActivityExpandCourseClassifyBinding

    /**
     * Filled from the launch intent in onCreate and sent with every levels and course request.
     */
    private var classifyId: String = ""
    private var courseName: String = ""
    /**
     * Selects the drawables in onCreate and the tab type stamped on levels in the levels observer.
     */
    private var courseType: String = ""

    private val viewModel: ExpandCourseViewModel by viewModels()

    /**
     * Both adapters wrap the ViewModel's own lists, so the observers change those lists in place
     * and then call notifyDataSetChanged instead of handing new lists to the adapters.
     */
    private val adapter: ExpandCourseClassifyAdapter by lazy {
        ExpandCourseClassifyAdapter(viewModel.courseList)
    }

    private val tabAdapter: ExpandCourseTabAdapter by lazy {
        ExpandCourseTabAdapter(viewModel.tabList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpandCourseClassifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()

        // Moves the header guideline down by the status bar height so the back button starts below
        // the status bar.
        val statusBarHeight = this.getStatusBarHeight()
        binding.headerLine.setGuidelineBegin(statusBarHeight)

        if (intent != null) {
            classifyId = intent.getStringExtra(EXTRA_CLASSIFY_ID).toString()
            courseName = intent.getStringExtra(EXTRA_COURSE_NAME).toString()
            courseType = intent.getStringExtra(EXTRA_COURSE_TYPE).toString()
        }
        binding.expandCourseClassifyBack.text = courseName
        binding.expandCourseClassifyBack.setOnClickListener {
            finish()
        }

        // The rules URL is read from Tool.configModel again at click time. With a null config or
        // blank URL the view becomes invisible, keeping its layout space, rather than gone.
        if (!Tool.configModel?.courseUnlockingRulesUrl.isNullOrBlank()) {
            binding.expandCourseClassifyUnlockDesc.visible()
            binding.expandCourseClassifyUnlockDesc.setOnClickListener {
                LandWebViewActivity.start(
                    PopfoxApplication.context,
                    Tool.configModel!!.courseUnlockingRulesUrl,
                    "课程解锁说明"
                )
            }
        } else binding.expandCourseClassifyUnlockDesc.invisible()

        // Codes not matched here leave these views' drawables unchanged.
        when (courseType) {
            "110", "104" -> {
                binding.expandNoData.setImageResource(R.drawable.ic_no_data_expand_book)
                binding.expandCourseClassifyBg.setBackgroundResource(R.drawable.ic_course_books_bg)
                binding.expandCourseClassifyBack.setBackgroundResource(R.drawable.ic_course_books_back)
                binding.expandCourseClassifyFrame.setBackgroundResource(R.drawable.ic_course_books_content)
                binding.expandCourseClassifyFrameStore.setBackgroundResource(R.drawable.ic_course_books_content_store)
            }
            "103" -> {
                binding.expandNoData.setImageResource(R.drawable.ic_no_data_expand_sleep)
                binding.expandCourseClassifyBg.setBackgroundResource(R.drawable.ic_course_sleep_bg)
                binding.expandCourseClassifyBack.setBackgroundResource(R.drawable.ic_course_sleep_back)
                binding.expandCourseClassifyFrame.setBackgroundResource(R.drawable.ic_course_sleep_content)
                binding.expandCourseClassifyFrameStore.setBackgroundResource(R.drawable.shape_transparent)
            }
            "105" -> {
                binding.expandNoData.setImageResource(R.drawable.ic_no_data_expand_parent)
                binding.expandCourseClassifyBg.setBackgroundResource(R.drawable.ic_course_parent_bg)
                binding.expandCourseClassifyBack.setBackgroundResource(R.drawable.ic_course_parent_back)
                binding.expandCourseClassifyFrame.setBackgroundResource(R.drawable.ic_course_parent_content)
                binding.expandCourseClassifyFrameStore.setBackgroundResource(R.drawable.ic_course_parent_content_store)
            }
            "108" -> {
                binding.expandNoData.setImageResource(R.drawable.ic_no_data_expand_say)
                binding.expandCourseClassifyBg.setBackgroundResource(R.drawable.ic_course_say_bg)
                binding.expandCourseClassifyBack.setBackgroundResource(R.drawable.ic_course_say_back)
                binding.expandCourseClassifyFrame.setBackgroundResource(R.drawable.ic_course_say_content)
                binding.expandCourseClassifyFrameStore.setBackgroundResource(R.drawable.shape_transparent)
            }
            "106" -> {
                binding.expandNoData.setImageResource(R.drawable.ic_no_data_expand_song)
                binding.expandCourseClassifyBg.setBackgroundResource(R.drawable.ic_course_children_song_bg)
                binding.expandCourseClassifyBack.setBackgroundResource(R.drawable.ic_course_children_song_back)
                binding.expandCourseClassifyFrame.setBackgroundResource(R.drawable.ic_course_children_song_content)
                binding.expandCourseClassifyFrameStore.setBackgroundResource(R.drawable.shape_transparent)
            }
        }

        binding.expandCourseClassifyTabList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.expandCourseClassifyTabList.setHasFixedSize(true)
        binding.expandCourseClassifyTabList.adapter = tabAdapter
        tabAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Tapping the already checked tab does nothing; otherwise exactly one tab ends up
                // checked and courses reload for its title. For example, tapping position 2 while
                // 0 is checked clears 0, checks 2 and requests level 2's title.
                val item = viewModel.tabList[position]
                if (!item.isCheck) {
                    viewModel.tabList.forEach {
                        it.isCheck = false
                    }
                    item.isCheck = true
                    tabAdapter.notifyDataSetChanged()
                    loadExpandCourseClassify(item.title)
                }
            }
        })

        binding.expandCourseClassifyRecyclerview.layoutManager =
            GridLayoutManager(this, 3)
        binding.expandCourseClassifyRecyclerview.setHasFixedSize(true)
        binding.expandCourseClassifyRecyclerview.adapter = adapter

        observe()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the levels observer checks the first level again
        // and reloads its courses, dropping any tab the user had picked.
        loadExpandCourseClassifyLevels()
    }

    @Throws(IOException::class)
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                // Shows the login prompt whose confirm button starts login tagged with
                // land_expand_course.
                DataEvent.LAND_UN_LOGIN_DIALOG -> {
                    showLoginDialog()
                }
                DataEvent.LAND_COURSE_GO_TO_UN_LOCK -> {
                    // A logged-out user is sent to login and sees no VIP dialog; a logged-in user
                    // gets the VIP dialog, whose callback opens BuyVipActivity.
                    if (!Tool.isLogin()) {
                        LoginActivity.start(PopfoxApplication.context)
                        return
                    }
                    VipDialog().showDialog(this, object : OnDialogClickListener {
                        override fun onDialogClickListener(data: String) {
                            startActivity(Intent(this@ExpandCourseClassifyActivity, BuyVipActivity::class.java))
                        }
                    })
                }
                DataEvent.LOGIN_SUCCESS -> {
                    // Only a login tagged land_expand_course, as started by showLoginDialog,
                    // reloads the levels here; other actions fall through the when and are
                    // ignored.
                    val action = messageEvent.any[0] as String
                    when (action) {
                        "land_expand_course" -> {
                            startLoading()
                            loadExpandCourseClassifyLevels()
                        }
                    }
                }
            }
        }
    }


    private fun observe() {
        // Each guard skips registering when the LiveData already has an observer, so calling
        // observe again cannot add a second one.
        if (!viewModel.expandCourseClassifyLevels.hasObservers()) {
            viewModel.expandCourseClassifyLevels.observe(this) {
                // loadFinished runs on success and failure alike.
                loadFinished()
                val list = it.getOrNull()
                // A failed levels request shows the empty view without a toast, unlike the course
                // observer.
                if (list == null) {
                    showNoDataView()
                    return@observe
                }
                // The first level is checked before it joins tabList, and its title becomes the
                // course filter; an empty level list requests courses with a blank level.
                if (list.isNotEmpty()) {
                    val item = list[0]
                    item.isCheck = true
                    loadExpandCourseClassify(item.title)
                } else loadExpandCourseClassify()
                if (viewModel.tabList.isNotEmpty())
                    viewModel.tabList.clear()
                // The tab list is replaced each time. Type 2 is stamped on every level for 105,
                // type 1 for 104 and 110, and other codes keep whatever type the models already
                // carry.
                when (courseType) {
                    "105" -> {
                        list.forEach { model ->
                            model.type = 2
                        }
                        viewModel.tabList.addAll(list)
                        tabAdapter.notifyDataSetChanged()
                    }
                    "104", "110" -> {
                        list.forEach { model ->
                            model.type = 1
                        }
                        viewModel.tabList.addAll(list)
                        tabAdapter.notifyDataSetChanged()
                    }
                    else -> {
                        viewModel.tabList.addAll(list)
                        tabAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        if (!viewModel.expandCourseClassify.hasObservers()) {
            viewModel.expandCourseClassify.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                // On failure the grid is hidden and ResponseHandler turns the exception into toast
                // text.
                if (model == null) {
                    showNoDataView()
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                val m = model.data as CourseColumnModel
                // A non-empty list replaces courseList wholesale. An empty list only shows the
                // empty view, leaving the previous items in courseList behind the hidden grid.
                if (m.list.isNotEmpty()) {
                    hideNoDataView()
                    if (viewModel.courseList.isNotEmpty())
                        viewModel.courseList.clear()
                    viewModel.courseList.addAll(m.list)
                    adapter.notifyDataSetChanged()
                } else {
                    showNoDataView()
                }
            }
        }
    }

    private fun loadExpandCourseClassifyLevels() {
        viewModel.getExpandCourseClassifyLevels(classifyId)
    }

    /**
     * The blank default is used when the levels list is empty.
     */
    private fun loadExpandCourseClassify(classifyLevel: String = "") {
        viewModel.getExpandCourseClassify(classifyId, classifyLevel)
    }

    /**
     * This helper and hideNoDataView keep exactly one of the empty image and the grid visible.
     */
    private fun showNoDataView() {
        binding.expandNoData.visible()
        binding.expandCourseClassifyRecyclerview.gone()
    }

    private fun hideNoDataView() {
        binding.expandNoData.gone()
        binding.expandCourseClassifyRecyclerview.visible()
    }

    private fun showLoginDialog() {
        val dialog = AlertInfoDialog().showDialog("请先登录")
        // Confirming passes land_expand_course to LoginActivity, the tag the LOGIN_SUCCESS branch
        // in onMessageEvent waits for.
        dialog.setOnDialogListener(object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                LoginActivity.start(
                    PopfoxApplication.context,
                    "land_expand_course"
                )
            }
        })
        dialog.show(supportFragmentManager, "alert_info_dialog")
    }


    companion object {

        private const val EXTRA_CLASSIFY_ID = "classifyId"
        private const val EXTRA_COURSE_NAME = "courseName"
        private const val EXTRA_COURSE_TYPE = "courseType"

        fun start(
            context: Context,
            classifyId: String,
            name: String,
            courseType: String
        ) {
            val intent = Intent(context, ExpandCourseClassifyActivity::class.java).apply {
                putExtra(EXTRA_CLASSIFY_ID, classifyId)
                putExtra(EXTRA_COURSE_NAME, name)
                putExtra(EXTRA_COURSE_TYPE, courseType)
            }
            // NEW_TASK lets callers start this screen from a non-Activity context, such as the
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
