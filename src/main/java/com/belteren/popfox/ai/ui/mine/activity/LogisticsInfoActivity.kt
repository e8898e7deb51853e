/*
 * Shows a paged list of logistics records with pull-to-refresh and load-more, and swaps in an
 * empty layout when there are no records. onCreate sets up the bars and title, wires the refresh
 * and load-more gestures to the view model, binds the adapter, requests the first page, then
 * observes the result. The observer uses the refresh layout's current state to decide whether a
 * page replaces the list or is appended to it, and when to report that no more data exists. The
 * activity and the adapter share viewModel.dataList, so every change to it is followed by a notify
 * call.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityMineLogisticsBinding
import com.belteren.popfox.ai.databinding.LayoutEmptyLogisticsViewBinding
import com.belteren.popfox.ai.databinding.LayoutMineTitleBarBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.LogisticsInfoModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.mine.LogisticsInfoViewModel
import com.belteren.popfox.ai.ui.mine.adapter.LogisticsInfoAdapter
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogisticsInfoActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LogisticsInfoActivity::class.java).apply {
                // The new-task flag lets start be called with a non-activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMineLogisticsBinding

    private lateinit var emptyBinding: LayoutEmptyLogisticsViewBinding

    private val viewModel: LogisticsInfoViewModel by viewModels()

    /**
     * Lazy, so the view model is only read once the activity is created; the adapter keeps the
     * same list instance that the observer changes.
     */
    private val adapter: LogisticsInfoAdapter by lazy {
        LogisticsInfoAdapter(viewModel.dataList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineLogisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val activity: Activity = this
        ImmersionBar.with(activity)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()
        val statusBarHeight = activity.getStatusBarHeight()
        val mineTitleBarBinding = LayoutMineTitleBarBinding.bind(binding.root)
        // Places the title bar below the status bar, plus a 5dp gap converted to pixels.
        mineTitleBarBinding.mineLine.setGuidelineBegin(statusBarHeight + 5f.dp2px())
        mineTitleBarBinding.mineBack.setOnClickListener {
            finish()
        }
        mineTitleBarBinding.mineTitle.text = "物流信息"

        binding.refreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.onLoadMore()
        }

        binding.mineRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mineRecyclerView.setHasFixedSize(true)
        binding.mineRecyclerView.adapter = adapter

        // Must be bound before observe, because the observer may call hideView, which reads
        // emptyBinding.
        emptyBinding = LayoutEmptyLogisticsViewBinding.bind(binding.root)
        // The request is made before the observer is added; LiveData still passes the latest value
        // to an observer added later, so an early result is not lost.
        loadLogisticsList()
        observe()
    }

    private fun showView() {
        binding.refreshLayout.visible()
        emptyBinding.emptyLogisticsRoot.gone()
    }

    private fun hideView() {
        binding.refreshLayout.gone()
        emptyBinding.emptyLogisticsRoot.visible()
    }

    /**
     * 加载物流列表
     */
    private fun loadLogisticsList() {
        viewModel.getLogisticsList()
    }

    private fun observe() {
        // Returns early if anything already observes, so one result is not handled twice.
        if (viewModel.logistics.hasObservers()) {
            return
        }
        viewModel.logistics.observe(this) { result ->
            loadFinished()
            val response = result.getOrNull()
            if (response == null) {
                ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                // On failure the list is left as it was, and the header or footer is closed to
                // stop its spinner.
                binding.refreshLayout.closeHeaderOrFooter()
                return@observe
            }
            // Assumes the payload is always a LogisticsInfoModel; any other type throws here.
            val data = response.data as LogisticsInfoModel
            // An empty result with nothing shown yet, or on a refresh, means there are no records,
            // so the empty layout replaces the list.
            if ((data.list.isNullOrEmpty()) &&
                (viewModel.dataList.isEmpty() || binding.refreshLayout.state == RefreshState.Refreshing)
            ) {
                viewModel.dataList.clear()
                adapter.notifyDataSetChanged()
                hideView()
                binding.refreshLayout.closeHeaderOrFooter()
                return@observe
            }
            // An empty page during load-more keeps the shown records and only stops further
            // paging.
            if ((data.list.isNullOrEmpty()) && !viewModel.dataList.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                return@observe
            }
            // None is the first load and Refreshing is a pull, so both replace the list; Loading
            // appends. For example, with 10 rows shown and a 10-item page, it inserts positions 10
            // to 19.
            when (binding.refreshLayout.state) {
                RefreshState.None,
                RefreshState.Refreshing -> {
                    // 加载数据成功
                    viewModel.dataList.clear()
                    viewModel.dataList.addAll(data.list!!)
                    adapter.notifyDataSetChanged()
                }

                RefreshState.Loading -> {
                    // 加载数据成功
                    val positionStart = viewModel.dataList.size
                    viewModel.dataList.addAll(data.list!!)
                    adapter.notifyItemRangeInserted(
                        positionStart,
                        data.list!!.size
                    )
                }

                else -> Unit
            }
            // When pageNum equals data.total, the footer shows no more data; otherwise only the
            // header or footer is closed.
            if (viewModel.pageNum == data.total) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.closeHeaderOrFooter()
            }
            // Visibility follows the final list, so a list that ends up empty shows the empty
            // layout.
            if (viewModel.dataList.isEmpty()) {
                hideView()
            } else {
                showView()
            }
        }
    }

    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        // A null message falls back to the unknown_error string, and retry calls startLoading.
        showLoadErrorView(msg ?: GlobalUtil.getString(R.string.unknown_error)) {
            startLoading()
        }
    }

}
