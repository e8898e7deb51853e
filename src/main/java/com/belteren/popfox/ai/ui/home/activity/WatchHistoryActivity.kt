/*
 * Shows the watch-history list in a single screen, filling a RecyclerView from results the view
 * model publishes and switching to an empty-state view when there is nothing to show. onCreate
 * builds the layout, starts the query and then attaches one observer. The observer reads each
 * Result, fills or extends the list that the adapter shares with the view model, and settles the
 * refresh footer. Load failures from the base activity show an error view whose retry calls
 * startLoading.
 */
package com.belteren.popfox.ai.ui.home.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutEmptyWatchViewBinding
import com.belteren.popfox.ai.databinding.LayoutRefreshBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.WatchHistoryModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.home.WatchHistoryViewModel
import com.belteren.popfox.ai.ui.home.adapter.WatchHistoryAdapter
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WatchHistoryActivity : BaseActivity() {

    private lateinit var binding: LayoutRefreshBinding
    private lateinit var emptyBinding: LayoutEmptyWatchViewBinding

    private val viewModel by viewModels<WatchHistoryViewModel>()

    /**
     * Lazy, so it is built on first use and wraps the view model's own list; every change to the
     * list must be followed by a notify call on this adapter.
     */
    private val adapter by lazy { WatchHistoryAdapter(viewModel.dataList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutRefreshBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 沉浸式状态栏
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoStatusBarDarkModeEnable(true,0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()

        binding.head.tvTitle.text = "最近观看"
        // Both refresh and load-more are switched off here, so the listeners below only run if
        // they are turned on again elsewhere.
        binding.refreshLayout.apply {
            // 不启用下拉刷新
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnRefreshListener { viewModel.onRefresh() }
            setOnLoadMoreListener { viewModel.onLoadMore() }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@WatchHistoryActivity)
            setHasFixedSize(true)
            adapter = this@WatchHistoryActivity.adapter
        }

        // Takes the empty-state views from the already inflated root instead of inflating a second
        // layout; showView and hideView switch between these views and the list.
        emptyBinding = LayoutEmptyWatchViewBinding.bind(binding.root)

        loadWatchHistoryList()

        observe()
    }

    private fun showView() {
        visible(binding.refreshLayout)
        gone(emptyBinding.emptyWatchRoot)
    }

    private fun hideView() {
        gone(binding.refreshLayout)
        visible(emptyBinding.emptyWatchRoot)
    }

    private fun loadWatchHistoryList() {
        viewModel.queryWatchHistoryList()
    }

    private fun observe() {
        // The guard keeps a second observer from being added, which would run each result twice
        // and add duplicate rows.
        if (!viewModel.queryWatchHistoryList.hasObservers()) {
            viewModel.queryWatchHistoryList.observe(this) { result ->
                loadFinished()
                val data = result.getOrNull()
                if (data == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                // Throws ClassCastException if the payload is any other type.
                val model = data.data as WatchHistoryModel
                // No new rows and nothing shown yet means the empty state.
                if (model.list.isNullOrEmpty() && viewModel.dataList.isEmpty()) {
                    hideView()
                    binding.refreshLayout.closeHeaderOrFooter()
                    return@observe
                }

                // An empty page after rows already exist only marks the end of the list.
                if (model.list.isNullOrEmpty() && viewModel.dataList.isNotEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    return@observe
                }

                // None or Refreshing replaces the list; Loading appends. For example, with 10 rows
                // and a page of 5, lastIndex is 10 and rows 10 to 14 are inserted.
                when (binding.refreshLayout.state) {
                    RefreshState.None, RefreshState.Refreshing -> {
                        viewModel.dataList.clear()
                        viewModel.dataList.addAll(model.list)
                        adapter.notifyDataSetChanged()
                    }

                    RefreshState.Loading -> {
                        val lastIndex = viewModel.dataList.size
                        viewModel.dataList.addAll(model.list)
                        adapter.notifyItemRangeInserted(lastIndex, model.list.size)
                    }

                    else -> {}
                }

                // For example, pageNum 3 and total 3 stop further loading; any other pair only
                // closes the footer.
                if (viewModel.pageNum == model.total) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.closeHeaderOrFooter()
                }

                // Checked last, so the list or empty view matches the rows after this merge.
                if (viewModel.dataList.isEmpty()) {
                    hideView()
                } else {
                    showView()
                }
            }
        }
    }

    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        // Falls back to a string resource when the message is null.
        showLoadErrorView(msg ?: GlobalUtil.getString(R.string.unknown_error)) { startLoading() }
    }
}
