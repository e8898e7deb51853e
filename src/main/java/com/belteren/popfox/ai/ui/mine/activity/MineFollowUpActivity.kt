/*
 * Shows the user's list of follow-up works as a pull-to-refresh list, with an empty-state view
 * when there is nothing to show. onCreate builds the screen, routes refresh and load-more gestures
 * to MineFollowUpViewModel, asks it for the first page and then registers one observer. The
 * observer reads each result and either replaces or appends to viewModel.dataList, which feeds the
 * adapter. It then picks the footer state from the page count and switches between the list and
 * the empty view.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityMineFollowUpBinding
import com.belteren.popfox.ai.databinding.LayoutEmptyFollowUpViewBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.FollowUpModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.expand.activity.ExpandCourseClassifyActivity
import com.belteren.popfox.ai.ui.mine.MineFollowUpViewModel
import com.belteren.popfox.ai.ui.mine.adapter.MineFollowUpAdapter
import com.belteren.popfox.ai.util.ResponseHandler
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint

/**
 * 跟读作品页面
 */
@AndroidEntryPoint
class MineFollowUpActivity : BaseActivity() {


    private lateinit var binding: ActivityMineFollowUpBinding
    private lateinit var emptyBinding: LayoutEmptyFollowUpViewBinding
    private val viewModel by viewModels<MineFollowUpViewModel>()
    /**
     * Built on its first access in onCreate; the observer edits viewModel.dataList and then
     * notifies this adapter of the change.
     */
    private val adapter by lazy {
        MineFollowUpAdapter(viewModel.dataList)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineFollowUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoStatusBarDarkModeEnable(true, 0.2F)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
        binding.head.tvTitle.text = "跟读作品"
        // Only pull-to-refresh is enabled here; the load-more listener below is still wired to the
        // view model.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.onLoadMore()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // Finds the empty-state views by their ids inside the activity's root, so that layout must
        // be part of this screen's hierarchy.
        emptyBinding = LayoutEmptyFollowUpViewBinding.bind(binding.root)
        // Opens the course classify screen with fixed arguments so that a user with no works has
        // somewhere to go.
        emptyBinding.emptyFollowUpBt.setOnClickListener {
            ExpandCourseClassifyActivity.start(
                PopfoxApplication.context,
                "2", "电子绘本", "110"
            )
        }
        // Requesting before observing is fine, because a LiveData observer receives the latest
        // value once it becomes active.
        loadFollowUpList()
        observe()
    }

    /**
     * 加载跟读列表
     */
    private fun loadFollowUpList() {
        viewModel.queryFollowUpList()
    }


    private fun observe() {
        // Guards against registering a second observer, which would apply every result twice.
        if (!viewModel.queryFollowUpList.hasObservers()) {
            viewModel.queryFollowUpList.observe(this) { result ->
                loadFinished()
                // A failed Result keeps the current list, shows the failure text and closes the
                // header or footer.
                val model = result.getOrNull()
                model ?: run {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    binding.refreshLayout.closeHeaderOrFooter()
                    return@observe
                }
                val followUpModel = model.data as FollowUpModel
                // An empty page with nothing already shown, or on a refresh, means there is nothing
                // to show, so the empty view replaces the list.
                if (followUpModel.list.isNullOrEmpty() && (viewModel.dataList.isEmpty() || binding.refreshLayout.state == RefreshState.Refreshing)) {
                    viewModel.dataList.clear()
                    adapter.notifyDataSetChanged()
                    hideView()
                    binding.refreshLayout.closeHeaderOrFooter()
                    return@observe
                }
                // An empty page while items are already shown means paging has reached its end.
                if (followUpModel.list.isNullOrEmpty() && viewModel.dataList.isNotEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    return@observe
                }

                // None is the first load and Refreshing is a pull-down, so both replace the list.
                // Loading appends instead: with 20 items shown and 10 new ones,
                // notifyItemRangeInserted(20, 10) runs. Other states leave the list unchanged.
                when (binding.refreshLayout.state) {
                    RefreshState.None, RefreshState.Refreshing -> {
                        viewModel.dataList.clear()
                        viewModel.dataList.addAll(followUpModel.list)
                        adapter.notifyDataSetChanged()
                    }

                    RefreshState.Loading -> {
                        val positionStart = viewModel.dataList.size
                        viewModel.dataList.addAll(followUpModel.list)
                        adapter.notifyItemRangeInserted(positionStart, followUpModel.list.size)
                    }

                    else -> {}
                }
                // When pageNum equals total (for example both are 3), the footer switches to
                // no-more-data. Otherwise the refresh or load indicator just closes.
                if (viewModel.pageNum == followUpModel.total) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.closeHeaderOrFooter()
                }
                // Runs after every successful result, so the visible view always matches whether
                // dataList is empty.
                if (viewModel.dataList.isEmpty()) {
                    hideView()
                } else {
                    showView()
                }
            }
        }
    }

    private fun showView() {
        binding.refreshLayout.visible()
        emptyBinding.emptyFollowUpRoot.gone()
    }

    /**
     * Swaps the list for the empty-state view; showView does the reverse.
     */
    private fun hideView() {
        binding.refreshLayout.gone()
        emptyBinding.emptyFollowUpRoot.visible()
    }


}
