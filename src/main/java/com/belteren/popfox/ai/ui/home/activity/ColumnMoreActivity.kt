/*
 * Shows the courses of one column in a two-column grid with pull-to-refresh and load-more. The
 * launch extras pick one of three ViewModel loaders through courseType. The observer of each
 * loader's LiveData sends a loaded page to refreshChange, which edits viewModel.courseList, the
 * same list the adapter was built on, and then notifies the adapter. Bus events can open a login
 * or VIP dialog, and a successful VIP payment reloads the data. When launched with a non-blank
 * from, pressing back also opens the main screen.
 */
package com.belteren.popfox.ai.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutRefreshBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.CourseColumnModel
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.VipDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.view.ItemDecoration
import com.belteren.popfox.ai.ui.home.ColumnMoreViewModel
import com.belteren.popfox.ai.ui.home.adapter.CourseAdapter
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.ui.mine.StatisticsViewModel
import com.belteren.popfox.ai.ui.mine.activity.BuyVipActivity
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this activity, so the two viewModels() delegates can get their ViewModels.
 */
@AndroidEntryPoint
class ColumnMoreActivity : BaseActivity() {
    companion object {

        private const val EXTRA_COURSE_ID = "courseId"
        private const val EXTRA_COURSE_NAME = "courseName"
        private const val EXTRA_COURSE_TYPE = "courseType"
        private const val EXTRA_FRONT_FROM = "from"
        private const val EXTRA_TYPE = "type"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-activity context. With the default
         * empty from, pressing back just finishes this screen.
         */
        fun start(
            context: Context,
            courseId: String,
            name: String,
            courseType: Int,
            from: String = "",
            type: Int = 0
        ) {
            context.startActivity(Intent(context, ColumnMoreActivity::class.java).also {
                it.putExtra(EXTRA_COURSE_ID, courseId)
                it.putExtra(EXTRA_COURSE_NAME, name)
                it.putExtra(EXTRA_COURSE_TYPE, courseType)
                it.putExtra(EXTRA_FRONT_FROM, from)
                it.putExtra(EXTRA_TYPE, type)
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    /**
     * Set in onCreate before any other member reads it.
     */
    private lateinit var binding: LayoutRefreshBinding

    /**
     * 1, 2 and 3 pick a loader in initData; any other value shows the not-found error view.
     */
    private var courseType = 0

    /**
     * Passed to the adapter when the lazy adapter is built.
     */
    private var type = 0

    private val viewModel: ColumnMoreViewModel by viewModels()

    private val statisticsViewModel: StatisticsViewModel by viewModels()

    private var courseId: String = ""

    private var courseName: String = ""

    private var from: String = ""

    /**
     * Built on first access, so it must be first read after type is taken from the intent, as
     * happens in onCreate. It holds viewModel.courseList itself, so every change to that list
     * needs a matching notify call.
     */
    private val adapter: CourseAdapter by lazy {
        CourseAdapter(viewModel.courseList, "column", type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutRefreshBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()

        intent?.run {
            // getStringExtra returns null for a missing extra, and toString on null gives the text
            // "null", not an empty string. For from, this makes a missing extra count as non-blank
            // in onBackPressed.
            courseId = getStringExtra(EXTRA_COURSE_ID).toString()
            courseName = getStringExtra(EXTRA_COURSE_NAME).toString()
            courseType = getIntExtra(EXTRA_COURSE_TYPE, 0)
            from = getStringExtra(EXTRA_FRONT_FROM).toString()
            this@ColumnMoreActivity.type = getIntExtra(EXTRA_TYPE, 0)
        }

        binding.head.ivNavigateBefore.setOnClickListener {
            onBackPressed()
        }

        binding.head.tvTitle.text = courseName

        // Only courseType 1 sends statistics, here with type "41" and the plain course id.
        if (courseType == 1) {
            loadAsyncViewsClickCallback("41", courseId)
        }

        initData()
        observe()

        // Two columns; the decoration check keeps a second ItemDecoration from stacking if this
        // block runs again.
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@ColumnMoreActivity, 2)
            setHasFixedSize(true)
            if (itemDecorationCount == 0) {
                addItemDecoration(ItemDecoration(2, 5f))
            }
            adapter = this@ColumnMoreActivity.adapter
        }

        // On a course click in courseType 1, reports type "40" with the column and item joined by
        // a colon, e.g. courseId "7" and item "12" give "7:12".
        adapter.setOnCourseCallBack {
            if (courseType == 1) {
                loadAsyncViewsClickCallback("40", "$courseId:$it")
            }
        }
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                DataEvent.COLUMN_VIP_DIALOG -> {
                    // A logged-out user is sent to the login screen and no dialog is shown.
                    if (!Tool.isLogin()) {
                        LoginActivity.start(PopfoxApplication.context)
                        return
                    }
                    // Choosing the dialog action opens the VIP purchase screen.
                    VipDialog().showDialog(this, object : OnDialogClickListener {
                        override fun onDialogClickListener(data: String) {
                            startActivity(Intent(this@ColumnMoreActivity, BuyVipActivity::class.java))
                        }
                    })
                }

                DataEvent.VIP_PAY_SUCCESS -> {
                    // After payment, the list is loaded again from the start behind the loading
                    // view, so the new access takes effect.
                    startLoading()
                    initData()
                }
            }
        }
    }

    /**
     * Runs on create, on retry and after payment. Each run starts a first load and sets the
     * refresh and load-more listeners again, replacing the ones set before.
     */
    private fun initData() {
        when (courseType) {
            1 -> {
                loadCourseColumn(courseId)
                binding.refreshLayout.setOnRefreshListener {
                    viewModel.onRefreshCourseColumn(courseId)
                }
                binding.refreshLayout.setOnLoadMoreListener {
                    viewModel.onLoadMoreCourseColumn(courseId)
                }
            }

            2 -> {
                loadLightCourseClassify(courseId)
                binding.refreshLayout.setOnRefreshListener {
                    viewModel.onRefreshLightCourseClassify(courseId)
                }
                binding.refreshLayout.setOnLoadMoreListener {
                    viewModel.onLoadMoreLightCourseClassify(courseId)
                }
            }

            3 -> {
                loadLightCourseColumn()
                binding.refreshLayout.setOnRefreshListener {
                    viewModel.onRefreshLightCourseColumn()
                }
                binding.refreshLayout.setOnLoadMoreListener {
                    viewModel.onLoadMoreLightCourseColumn()
                }
            }

            else -> {
                loadFailed(GlobalUtil.getString(R.string.not_found_resource))
            }
        }
    }

    private fun loadCourseColumn(categoryId: String) {
        viewModel.getCourseColumn(categoryId)
    }

    private fun loadLightCourseClassify(categoryId: String) {
        viewModel.getLightCourseClassify(categoryId)
    }

    private fun loadLightCourseColumn() {
        viewModel.loadLightCourseColumn()
    }

    /**
     * Sends a map with keys "type" and "id" to the statistics ViewModel.
     */
    private fun loadAsyncViewsClickCallback(type: String, id: String) {
        statisticsViewModel.asyncViewsClickCallback(hashMapOf("type" to type, "id" to id))
    }

    /**
     * The hasObservers checks give each LiveData at most one observer. All three observers handle
     * a result in the same way.
     */
    private fun observe() {
        if (!viewModel.courseColumn.hasObservers()) {
            viewModel.courseColumn.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                // On failure, an empty list shows the full error view; a non-empty list keeps its
                // items and shows a toast instead.
                if (model == null) {
                    val message = ResponseHandler.getFailureTips(it.exceptionOrNull())
                    if (viewModel.courseList.isNullOrEmpty()) {
                        loadFailed(message)
                    } else {
                        message.showToast()
                    }
                    binding.refreshLayout.closeHeaderOrFooter()
                    return@observe
                }
                // The payload must be a CourseColumnModel; any other type throws
                // ClassCastException here.
                refreshChange(model.data as CourseColumnModel)
            }
        }
        if (!viewModel.lightCourseClassify.hasObservers()) {
            viewModel.lightCourseClassify.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                if (model == null) {
                    val message = ResponseHandler.getFailureTips(it.exceptionOrNull())
                    if (viewModel.courseList.isNullOrEmpty()) {
                        loadFailed(message)
                    } else {
                        message.showToast()
                    }
                    binding.refreshLayout.closeHeaderOrFooter()
                    return@observe
                }
                refreshChange(model.data as CourseColumnModel)
            }
        }
        if (!viewModel.lightCourseColumn.hasObservers()) {
            viewModel.lightCourseColumn.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                if (model == null) {
                    val message = ResponseHandler.getFailureTips(it.exceptionOrNull())
                    if (viewModel.courseList.isNullOrEmpty()) {
                        loadFailed(message)
                    } else {
                        message.showToast()
                    }
                    binding.refreshLayout.closeHeaderOrFooter()
                    return@observe
                }
                refreshChange(model.data as CourseColumnModel)
            }
        }
    }

    private fun refreshChange(data: CourseColumnModel) {
        // An empty page with an empty list, or on a refresh, has nothing to show, so the list is
        // emptied and only the header or footer is closed.
        if (data.list.isNullOrEmpty() && (viewModel.courseList.isEmpty() || binding.refreshLayout.state == RefreshState.Refreshing)) {
            viewModel.courseList.clear()
            adapter.notifyDataSetChanged()
            binding.refreshLayout.closeHeaderOrFooter()
            return
        }
        // An empty page while items are shown and no refresh is running means load-more reached
        // the end.
        if (data.list.isNullOrEmpty() && viewModel.courseList.isNotEmpty()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        // None (the first load) and Refreshing replace the list. Loading appends with a ranged
        // insert, e.g. 10 shown plus 5 new gives an insert at position 10 for 5 items. Other
        // states leave the list unchanged but still reach the page check below.
        when (binding.refreshLayout.state) {
            RefreshState.None, RefreshState.Refreshing -> {
                viewModel.courseList.clear()
                viewModel.courseList.addAll(data.list)
                adapter.notifyDataSetChanged()
            }

            RefreshState.Loading -> {
                val start = viewModel.courseList.size
                viewModel.courseList.addAll(data.list)
                adapter.notifyItemRangeInserted(start, data.list.size)
            }

            else -> {}
        }
        // When the ViewModel's pageNum equals the total from the response, e.g. page 3 of 3,
        // load-more is closed for good; otherwise only the header or footer is closed.
        if (viewModel.pageNum == data.total) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.closeHeaderOrFooter()
        }
    }

    /**
     * The base class handles the failure first, then this error view replaces the content.
     */
    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        // A null message falls back to the unknown-error text. The retry action calls
        // startLoading and initData.
        showLoadErrorView(msg ?: GlobalUtil.getString(R.string.unknown_error)) {
            startLoading()
            initData()
        }
    }

    override fun onBackPressed() {
        // A blank from only finishes this screen. Otherwise the main screen is started, and then
        // this one finishes.
        if (from.isNotBlank()) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        super.onBackPressed()
    }
}
