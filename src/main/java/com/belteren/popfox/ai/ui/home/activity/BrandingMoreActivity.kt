/*
 * Shows a titled two-column grid of branding items with pull-to-refresh and load-more paging. The
 * activity forwards refresh and load-more gestures to the view model and reacts to results
 * published on homeBranding. The observer reads the refresh layout's state to decide whether to
 * replace or append to viewModel.dataList, which the adapter displays directly. onCreate builds
 * the views and adapter first, then starts the first load, then registers the observer.
 */
package com.belteren.popfox.ai.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutRefreshBinding
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.BrandingModel
import com.belteren.popfox.ai.ui.common.view.ItemDecoration
import com.belteren.popfox.ai.ui.home.BrandingVewModel
import com.belteren.popfox.ai.ui.home.adapter.BrandingMoreAdapter
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrandingMoreActivity: Hilt_BrandingMoreActivity() {

    companion object {
        private const val EXTRA_TITLE = "title"

        fun start(
            context: Context,
            title: String,
        ) {
            // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-Activity context, such as an
            // application context.
            val intent = Intent(context, BrandingMoreActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: LayoutRefreshBinding

    private val viewModel: BrandingVewModel by viewModels()

    private var title: String = ""

    /**
     * The adapter holds the view model's own list rather than a copy, so every change to dataList
     * below is followed by a matching notify call.
     */
    private val adapter by lazy {
        BrandingMoreAdapter(viewModel.dataList)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutRefreshBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
        }.init()

        intent?.apply {
            // If the extra is absent, getStringExtra returns null, and toString on that null gives
            // the text "null" as the title.
            title = getStringExtra(EXTRA_TITLE).toString()
        }

        binding.apply {
            head.ivNavigateBefore.setOnClickListener {
                onBackPressed()
            }
            head.tvTitle.text = title
            refreshLayout.setOnRefreshListener {
                viewModel.onRefresh()
            }
            refreshLayout.setOnLoadMoreListener {
                viewModel.onLoadMore()
            }
            recyclerView.apply {
                layoutManager = GridLayoutManager(this@BrandingMoreActivity, 2)
                setHasFixedSize(true)
                // Adding the decoration only when none exists keeps the grid spacing from stacking
                // if this setup runs again on the same view.
                if (itemDecorationCount == 0) {
                    addItemDecoration(ItemDecoration(2, 5f))
                }
                adapter = this@BrandingMoreActivity.adapter
            }
        }

        loadHomeBranding()
        observe()
    }

    private fun loadHomeBranding() {
        viewModel.loadHomeBranding()
    }

    private fun observe() {
        // Registering only when no observer exists prevents duplicate callbacks that would apply
        // each result twice.
        if (!viewModel.homeBranding.hasObservers()) {
            viewModel.homeBranding.observe(this) {
                loadFinished()
                binding.apply {
                    // Each emission is a Result; a null payload means the request failed and the
                    // exception carries the reason.
                    val data = it.getOrNull()
                    if (data == null) {
                        val tips = ResponseHandler.getFailureTips(it.exceptionOrNull())
                        // With nothing on screen, the error view replaces the list; otherwise, the
                        // loaded items stay visible and only a toast is shown.
                        if (viewModel.dataList.isEmpty()) {
                            loadFailed(tips)
                        } else {
                            tips.showToast()
                        }
                        refreshLayout.closeHeaderOrFooter()
                        return@observe
                    }

                    val brandingModel = data.data as BrandingModel

                    // An empty first result, or an empty refresh, empties the list and only closes
                    // the header or footer; no error view is shown.
                    if (brandingModel.list.isEmpty() && (viewModel.dataList.isEmpty() || refreshLayout.state == RefreshState.Refreshing)) {
                        viewModel.dataList.clear()
                        adapter.notifyDataSetChanged()
                        refreshLayout.closeHeaderOrFooter()
                        return@observe
                    }

                    // An empty page while items are already shown, outside a refresh, means paging
                    // has ended.
                    if (brandingModel.list.isEmpty() && viewModel.dataList.isNotEmpty()) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                        return@observe
                    }

                    // None is the state on the first load, so it replaces the list like a refresh.
                    // Loading appends instead: with 20 items shown and a page of 10, the insert is
                    // notified at position 20 with count 10.
                    when(refreshLayout.state){
                        RefreshState.None, RefreshState.Refreshing -> {
                            viewModel.dataList.clear()
                            viewModel.dataList.addAll(brandingModel.list)
                            adapter.notifyDataSetChanged()
                        }

                        RefreshState.Loading ->{
                            val positionStart = viewModel.dataList.size
                            viewModel.dataList.addAll(brandingModel.list)
                            adapter.notifyItemRangeInserted(positionStart, brandingModel.list.size)
                        }
                        else -> {}
                    }

                    // Last page reached: no further loading
                    if (viewModel.pageNum == brandingModel.total) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        refreshLayout.closeHeaderOrFooter()
                    }
                }
            }
        }
    }

    /**
     * The retry action shows the loading state again before repeating the same first-page request.
     */
    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        showLoadErrorView(msg ?: GlobalUtil.getString(R.string.unknown_error)) {
            startLoading()
            loadHomeBranding()
        }
    }
}
