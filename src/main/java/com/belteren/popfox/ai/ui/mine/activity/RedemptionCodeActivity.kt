/*
 * Shows a screen where the user types a redemption code and sees the codes they have already
 * redeemed. Typed codes go to the view model's useRedemptionCode. The redeemed list is requested
 * through loadRedeemedCode, and both results come back as LiveData handled in observe. The adapter
 * and the view model share one dataList, so every change to that list is followed by an adapter
 * notify call. The views, adapter and empty-view binding are set up in onCreate before the first
 * load and the observers, since the observers touch all of them.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityRedemptionCodeBinding
import com.belteren.popfox.ai.databinding.LayoutEmptyCodeViewBinding
import com.belteren.popfox.ai.databinding.LayoutMineTitleBarBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.RedemptionCodeModel
import com.belteren.popfox.ai.ui.common.dialog.RedemptionDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.mine.RedemptionCodeViewModel
import com.belteren.popfox.ai.ui.mine.adapter.RedemptionCodeAdapter
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.KeyboardUtils
import com.belteren.popfox.ai.util.ResponseHandler
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedemptionCodeActivity : BaseActivity() {

    private lateinit var binding: ActivityRedemptionCodeBinding
    private lateinit var emptyBinding: LayoutEmptyCodeViewBinding
    private val viewModel by viewModels<RedemptionCodeViewModel>()
    private val adapter by lazy { RedemptionCodeAdapter(viewModel.dataList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedemptionCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 全面屏手机导航栏适配
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()
        // The status bar height plus 5dp sets the title bar guideline, so the title sits below the
        // status bar. For example, 24px plus 5dp.
        val height = getStatusBarHeight(this)
        val titleBarBinding = LayoutMineTitleBarBinding.bind(binding.root)
        titleBarBinding.mineLine.setGuidelineBegin(height + dp2px(5f))
        titleBarBinding.mineBack.setOnClickListener { finish() }
        titleBarBinding.mineTitle.text = "兑换码"
        binding.redemptionBtn.setOnClickListener {
            showRedemptionDialog(1)
        }
        loadFinished()
        // Pull-to-refresh and load-more are both turned off. The listeners below only run if these
        // are enabled somewhere else.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { viewModel.onRefresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.onLoadMore() }
        binding.mineRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mineRecyclerView.setHasFixedSize(true)
        binding.mineRecyclerView.adapter = adapter
        binding.redemptionBtn.setOnClickListener { loadUseRedemptionCode() }
        // A keyboard height under 100 counts as the keyboard being closed. At that point
        // setNavBarVisibility(window, false) runs again to match the hidden navigation bar set up
        // above.
        KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                if (height < 100) GlobalUtil.setNavBarVisibility(window, false)
            }
        })
        // The empty-state layout sits inside the activity's own layout, so it is bound to the same
        // root view.
        emptyBinding = LayoutEmptyCodeViewBinding.bind(binding.root)
        loadRedeemedCode()
        observe()
    }

    /**
     * showView and hideView switch between the list and the empty-state view, so only one of them
     * is visible at a time.
     */
    private fun showView() {
        binding.refreshLayout.visible()
        emptyBinding.emptyCodeRoot.gone()
    }

    private fun hideView() {
        binding.refreshLayout.gone()
        emptyBinding.emptyCodeRoot.visible()
    }

    // 立即使用
    private fun loadUseRedemptionCode() {
        // Leading and trailing spaces are cut off. A blank entry shows a toast and returns before
        // the view model is called.
        val code = binding.redemptionCodeEt.text.trim()
        if (code.isBlank()) return "请先输入兑换码".showToast()
        viewModel.useRedemptionCode(code.toString())
    }

    // 加载兑换列表
    private fun loadRedeemedCode() {
        viewModel.loadRedeemedCode()
    }

    private fun observe() {
        // 兑换
        if (!viewModel.useRedemptionCode.hasObservers()) {
            viewModel.useRedemptionCode.observe(this) { result ->
                loadFinished()
                // On success, dialog type 1 is shown. The shared list is then cleared and the
                // adapter told before reloading, so the next load starts from an empty list.
                result.getOrNull()?.let {
                    showRedemptionDialog(1)
                    if (viewModel.dataList.isNotEmpty()) viewModel.dataList.clear()
                    adapter.notifyDataSetChanged()
                    loadRedeemedCode()
                } ?: kotlin.run {
                    // The failure tip string is compared with two codes. "10600" shows dialog type
                    // 2 and "10601" shows dialog type 3. Any other tip is shown as a toast.
                    when (val tips = ResponseHandler.getFailureTips(result.exceptionOrNull())) {
                        "10600" -> showRedemptionDialog(2)
                        "10601" -> showRedemptionDialog(3)
                        else -> tips.showToast()
                    }
                }
            }
        }
        // 已兑换
        if (!viewModel.redeemedCode.hasObservers()) {
            viewModel.redeemedCode.observe(this) { result ->
                loadFinished()
                result.getOrNull()?.let { model ->
                    val codeModel = model.data as RedemptionCodeModel

                    // An empty page with no items already loaded shows the empty view. An empty
                    // page after items already exist only ends load-more.
                    if (codeModel.list.isNullOrEmpty() && viewModel.dataList.isEmpty()) {
                        hideView()
                        binding.refreshLayout.closeHeaderOrFooter()
                        return@observe
                    }

                    if (codeModel.list.isNullOrEmpty() && viewModel.dataList.isNotEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        return@observe
                    }

                    // With state None (the first load) or Refreshing, the page replaces the list.
                    // With Loading it is appended. In any other state the page is dropped.
                    when (binding.refreshLayout.state) {
                        RefreshState.None, RefreshState.Refreshing -> {
                            viewModel.dataList.clear()
                            viewModel.dataList.addAll(codeModel.list)
                            adapter.notifyDataSetChanged()
                        }

                        RefreshState.Loading -> {
                            val oldSize = viewModel.dataList.size
                            viewModel.dataList.addAll(codeModel.list)
                            // Example: 10 items already shown and 5 new ones gives a notify of
                            // positions 10 to 14.
                            adapter.notifyItemRangeInserted(oldSize, codeModel.list.size)
                        }

                        else -> Unit
                    }

                    // When pageNum equals codeModel.total, load-more is closed for good. For
                    // example, pageNum 3 with total 3. Otherwise the header or footer is just
                    // closed.
                    if (viewModel.pageNum == codeModel.total) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.closeHeaderOrFooter()
                    }

                    // 数据为空，则显示无内容空白页
                    if (viewModel.dataList.isEmpty()) {
                        hideView()
                    } else {
                        showView()
                    }

                } ?: kotlin.run { ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast() }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard listener registered in onCreate is removed here.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    /**
     * Each call builds a new RedemptionDialog. The type passed in is 1, 2 or 3, as chosen by the
     * callers above.
     */
    private fun showRedemptionDialog(type: Int) = RedemptionDialog().showDialog(this, type)
}
