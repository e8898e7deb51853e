/*
 * Shows a list of live sessions with pull-to-refresh, and on a tap either opens a WeChat mini
 * program, checks the monthly view allowance, or offers a VIP purchase. onCreate wires the refresh
 * layout and adapter, starts the list query, sends a statistics callback and registers observers
 * that turn each LiveData result into list updates or dialogs. viewModel.dataList is shared with
 * the adapter, and the list observer changes it in place and then notifies the adapter.
 * miniProgramPath carries the tapped item's path from the click handler to the membership
 * observer, which launches it once the server answers.
 */
package com.belteren.popfox.ai.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLiveListBinding
import com.belteren.popfox.ai.databinding.LayoutEmptyLiveListViewBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.LiveListModel
import com.belteren.popfox.ai.logic.model.MonthlyMembershipModel
import com.belteren.popfox.ai.logic.network.ServiceCreatorModule
import com.belteren.popfox.ai.ui.common.dialog.LiveTopDialog
import com.belteren.popfox.ai.ui.home.LiveListViewModel
import com.belteren.popfox.ai.ui.home.adapter.LiveListAdapter
import com.belteren.popfox.ai.ui.mine.StatisticsViewModel
import com.belteren.popfox.ai.ui.mine.activity.BuyVipActivity
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveListActivity : Hilt_LiveListActivity() {

    companion object {
        const val EXTRA_TITLE: String = "title"

        /**
         * Sets FLAG_ACTIVITY_NEW_TASK so callers can pass a non-Activity context, such as the
         * application context.
         */
        fun start(context: Context, title: String) {
            val intent = Intent(context, LiveListActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }

    private lateinit var binding: ActivityLiveListBinding
    private lateinit var emptyBinding: LayoutEmptyLiveListViewBinding

    /**
     * The adapter gets the same list instance the view model holds, so every change to
     * viewModel.dataList must be followed by an adapter notify call. Being lazy, it resolves
     * viewModel on first use in onCreate.
     */
    private val adapter by lazy { LiveListAdapter(viewModel.dataList) }

    private val viewModel by viewModels<LiveListViewModel>()
    private val statisticsViewModel by viewModels<StatisticsViewModel>()

    private var title: String = ""
    /**
     * Path of the most recent tap. The membership observer reads it later, so a second tap before
     * the reply arrives changes what gets opened.
     */
    private var miniProgramPath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
        }.init()

        intent?.let { bundle ->
            title = bundle.getStringExtra(EXTRA_TITLE).toString()
        }
        binding.head.tvTitle.text = title

        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { viewModel.onRefresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.onLoadMore() }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        // A double tap is ignored. A live or course VIP opens a reserved item at once, while an
        // unreserved item first asks the server for the monthly allowance. Anyone without VIP gets
        // the purchase dialog.
        adapter.setOnClickListener { _, position ->
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            val item = viewModel.dataList[position]
            miniProgramPath = item.miniProgramPath
            if (Tool.getLiveVipStatus() || Tool.getCourseVipStatus()) {
                if (item.reserved) {
                    launchMiniProgram(miniProgramPath)
                } else {
                    loadMonthlyMembership()
                }
            } else {
                showUnVipDialog()
            }
        }

        // The empty-state views are bound from the same root, so they belong to the activity
        // layout itself.
        emptyBinding = LayoutEmptyLiveListViewBinding.bind(binding.root)

        loadLiveList()
        loadAsyncViewsClickCallback("53")
        observe()
    }

    private fun showView() {
        binding.refreshLayout.visible()
        emptyBinding.emptyLiveRoot.gone()
    }

    private fun hideView() {
        binding.refreshLayout.gone()
        emptyBinding.emptyLiveRoot.visible()
    }

    private fun loadLiveList() {
        viewModel.queryLiveList()
    }

    private fun loadMonthlyMembership() {
        viewModel.monthlyMembership()
    }

    private fun loadAsyncViewsClickCallback(id: String) {
        statisticsViewModel.asyncViewsClickCallback(hashMapOf("type" to id))
    }

    private fun observe() {
        viewModel.queryLiveList.run {
            // The guard keeps a second observer from being attached to the same LiveData if
            // observe() runs again.
            if (hasObservers()) return@run
            observe(this@LiveListActivity) { result ->
                loadFinished()
                val data =
                    result.getOrNull() ?: return@observe ResponseHandler.getFailureTips(result.exceptionOrNull())
                        .showToast().also { binding.refreshLayout.closeHeaderOrFooter() }
                val model = data.data as LiveListModel
                // An empty page with nothing shown, or on a refresh, switches to the empty view. An
                // empty page after earlier pages means there are no more pages.
                if (model.list.isEmpty() && (viewModel.dataList.isEmpty() || binding.refreshLayout.state == RefreshState.Refreshing)) {
                    viewModel.dataList.clear()
                    adapter.notifyDataSetChanged()
                    hideView()
                    binding.refreshLayout.closeHeaderOrFooter()
                    return@observe
                }
                if (model.list.isEmpty() && viewModel.dataList.isNotEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    return@observe
                }
                // The refresh state decides between replacing and appending. None (first load) or
                // Refreshing replaces the whole list. Loading appends and notifies only the new
                // range: with 10 items and 5 more, it notifies positions 10 to 14. Any other state
                // leaves the list untouched.
                when (binding.refreshLayout.state) {
                    RefreshState.None, RefreshState.Refreshing -> {
                        viewModel.dataList.clear()
                        viewModel.dataList.addAll(model.list)
                        adapter.notifyDataSetChanged()
                    }

                    RefreshState.Loading -> {
                        val positionStart = viewModel.dataList.size
                        viewModel.dataList.addAll(model.list)
                        adapter.notifyItemRangeInserted(positionStart, model.list.size)
                    }

                    else -> {}
                }
                // pageNum is compared with total as a page count. For example, pageNum 3 and total
                // 3 marks the footer as having no more data.
                if (viewModel.pageNum == model.total) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.closeHeaderOrFooter()
                }
                // The final visibility follows whatever the list now holds.
                if (viewModel.dataList.isEmpty()) {
                    hideView()
                } else {
                    showView()
                }
            }
        }
        viewModel.monthlyMembership.run {
            if (hasObservers()) return@run
            observe(this@LiveListActivity) { result ->
                loadFinished()
                val data =
                    result.getOrNull() ?: return@observe ResponseHandler.getFailureTips(result.exceptionOrNull())
                        .showToast()
                val model = data.data as MonthlyMembershipModel
                // Remaining live views still available this month
                val liveCount: Int = model.enterpriseWeChatLiveViewMaxCount - model.enterpriseWeChatLiveViewCount
                // For example, with a maximum of 5 and 5 already used, liveCount is 0. The reserve
                // dialog then shows the limit of 5 instead of launching.
                if (liveCount > 0) {
                    launchMiniProgram(miniProgramPath)
                } else {
                    showReserveDialog(model.enterpriseWeChatLiveViewMaxCount)
                }
            }
        }
    }

    /**
     * Shows an error view whose retry action calls startLoading, with the unknown_error string
     * standing in for a null message.
     */
    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        showLoadErrorView(msg ?: GlobalUtil.getString(R.string.unknown_error)) {
            startLoading()
        }
    }

    private fun showUnVipDialog() {
        // Dialog mode 0. Only button index 0 does anything here: it opens BuyVipActivity.
        LiveTopDialog(0).apply {
            setOnClickListener { index ->
                if (index == 0) {
                    this@LiveListActivity.startActivity(Intent(this@LiveListActivity, BuyVipActivity::class.java))
                }
            }
            show(supportFragmentManager, "LiveTopDialog")
        }
    }

    private fun showReserveDialog(maxLiveCount: Int) {
        // Dialog mode 1 also receives the monthly maximum so it can show the limit. Index 0 again
        // leads to BuyVipActivity.
        LiveTopDialog(1, maxLiveCount).apply {
            setOnClickListener { index ->
                if (index == 0) {
                    this@LiveListActivity.startActivity(Intent(this@LiveListActivity, BuyVipActivity::class.java))
                }
            }
            show(supportFragmentManager, "LiveTopDialog")
        }
    }

    private fun launchMiniProgram(path: String) {
        // Without WeChat installed, only a toast is shown and no request is built.
        if (!GlobalUtil.isWechatInstalled()) {
            return GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
        }

        // A new API object is created from the application context on each launch.
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(PopfoxApplication.context, "YOUR_WECHAT_APP_ID")
        val request: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()

        // Production server opens the released mini program, any other server the preview build
        if (ServiceCreatorModule.BASE_URL == "https://api.example/") {
            request.userName = "YOUR_MINI_PROGRAM_USER_NAME"
            request.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        } else {
            request.userName = "YOUR_PREVIEW_MINI_PROGRAM_USER_NAME"
            request.miniprogramType = 2
        }
        // The tapped item's path, taken from miniProgramPath, sets the page the mini program opens
        // on.
        request.path = path

        // The request is handed to WeChat, and its return value is not checked here.
        wxApi.sendReq(request)
    }

}
