/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more, or an empty view
 * when there are none. onCreate sets up the title bar, refresh listeners and the adapter, then
 * requests the first page and starts observing the view model's result. The observer reads the
 * refresh layout's current state to decide whether a page replaces the list or is appended to it.
 * It then updates the footer and switches between the list and the empty view. DataEvent messages
 * can trigger a reload or close the screen.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityMineOrderBinding
import com.belteren.popfox.ai.databinding.LayoutEmptyOrderViewBinding
import com.belteren.popfox.ai.databinding.LayoutMineTitleBarBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.OrderModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.mine.MineOrderViewModel
import com.belteren.popfox.ai.ui.mine.adapter.MineOrderAdapter
import com.belteren.popfox.ai.util.ResponseHandler
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineOrderActivity: BaseActivity() {

    private lateinit var binding: ActivityMineOrderBinding
    private lateinit var emptyBinding: LayoutEmptyOrderViewBinding
    private val viewModel by viewModels<MineOrderViewModel>()
    /**
     * Built lazily from viewModel.dataList; the observer changes that list first and then notifies
     * this adapter.
     */
    private val adapter: MineOrderAdapter by lazy { MineOrderAdapter(viewModel.dataList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()
        val statusBarHeight = getStatusBarHeight()
        val layoutTitle = LayoutMineTitleBarBinding.bind(binding.root)
        layoutTitle.apply {
            // Moves the title guideline 5 dp below the status bar so the title bar is not drawn
            // under it.
            mineLine.setGuidelineBegin(statusBarHeight + 5f.dp2px())
            mineBack.setOnClickListener {
                finish()
            }
            mineTitle.text = "我的订单"
        }

        binding.apply {
            refreshLayout.setOnRefreshListener { viewModel.onRefresh() }
            refreshLayout.setOnLoadMoreListener { viewModel.onLoadMore() }
            mineRecyclerView.layoutManager = LinearLayoutManager(this@MineOrderActivity)
            mineRecyclerView.setHasFixedSize(true)
            mineRecyclerView.adapter = adapter
        }
        // The empty view is bound from the activity's own root; showView and hideView toggle
        // between it and the refresh layout.
        emptyBinding = LayoutEmptyOrderViewBinding.bind(binding.root)

        loadOrderList()
        // Observing after the request is started still gets the result, because LiveData hands an
        // observer the latest value it holds.
        observe()
    }

    private fun showView() {
        binding.refreshLayout.visible()
        emptyBinding.emptyOrderRoot.gone()
    }

    private fun hideView() {
        binding.refreshLayout.gone()
        emptyBinding.emptyOrderRoot.visible()
    }

    private fun loadOrderList() {
        viewModel.loadOrderList()
    }

    private fun observe() {
        // Guards against a second registration, which would run this handler twice for every
        // result.
        if (viewModel.orderList.hasObservers()) return
        viewModel.orderList.observe(this) { result ->
            loadFinished()
            val model = result.getOrNull()
            if (model == null) {
                // On failure the list is left as it is; closing the header or footer stops the
                // spinner.
                ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                binding.refreshLayout.closeHeaderOrFooter()
                return@observe
            }
            val orderModel = model.data as OrderModel
            // An empty result with nothing already shown, or on a refresh, means there are no
            // orders at all, so the empty view replaces the list.
            if (orderModel.list.isNullOrEmpty() && (viewModel.dataList.isEmpty() || binding.refreshLayout.state == RefreshState.Refreshing)) {
                viewModel.dataList.clear()
                adapter.notifyDataSetChanged()
                hideView()
                binding.refreshLayout.closeHeaderOrFooter()
                return@observe
            }
            // An empty page while rows are shown and no refresh is running means load-more has
            // reached the end.
            if (orderModel.list.isNullOrEmpty() && viewModel.dataList.isNotEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                return@observe
            }
            when(binding.refreshLayout.state) {
                // None is the first load and Refreshing is a pull-down, so the page replaces the
                // list.
                RefreshState.None, RefreshState.Refreshing -> {
                    viewModel.dataList.clear()
                    viewModel.dataList.addAll(orderModel.list!!)
                    adapter.notifyDataSetChanged()
                }
                RefreshState.Loading -> {
                    // Appending notifies only the new range: with 20 rows shown and 10 more
                    // arriving, this is notifyItemRangeInserted(20, 10).
                    val positionStart = viewModel.dataList.size
                    viewModel.dataList.addAll(orderModel.list!!)
                    adapter.notifyItemRangeInserted(positionStart, orderModel.list!!.size)
                }
                else -> {}
            }
            // When pageNum equals total, for example 3 and 3, the footer is marked as having no
            // more data. Otherwise the header or footer closes, so the user can load more.
            if (viewModel.pageNum == orderModel.total) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.closeHeaderOrFooter()
            }

            if (viewModel.dataList.isEmpty()) hideView() else showView()
        }
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent !is DataEvent) return
        when(messageEvent.code) {
            // A closed order reloads the list through the same observer path.
            DataEvent.ORDER_CLOSE -> {
                loadOrderList()
            }
            DataEvent.FINISH -> {
                finish()
            }
        }
    }

}
