/*
 * Shows the user's collection list and lets them select and remove entries. Pages arrive through
 * the view model's queryCollectionList LiveData, and the observer writes them into
 * viewModel.dataList. The adapter holds that same list, so every change to it is followed by a
 * notify call. The header's right button toggles an edit mode that sets each item's isEdit flag
 * and turns off refresh and load-more. In edit mode, the select-all button flips every isCheck
 * flag, and the other button removes checked rows locally before sending their joined ids through
 * deleteCollection, whose observer reports the result.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityCollectionBinding
import com.belteren.popfox.ai.databinding.LayoutEmptyCollectionViewBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.CollectionModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.CollectionViewModel
import com.belteren.popfox.ai.ui.mine.adapter.CollectionAdapter
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@AndroidEntryPoint
class CollectionActivity : BaseActivity() {
    internal lateinit var binding: ActivityCollectionBinding
    private lateinit var emptyBinding: LayoutEmptyCollectionViewBinding
    internal var isAllCheck: Boolean = false
    internal val viewModel: CollectionViewModel by viewModels()
    /**
     * Lazy, so the adapter wraps the view model's live dataList instead of a copy; all later list
     * edits reach the rows only through notifyDataSetChanged or notifyItemRangeInserted.
     */
    internal val adapter: CollectionAdapter by lazy { CollectionAdapter(viewModel.dataList) }
    /**
     * Built with a leading comma per checked item, for example ids 5 and 9 give ",5,9", which
     * loadDeleteCollection trims to "5,9".
     */
    internal var courseId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
        }.init()
        // Bound to the activity's own root, so the empty-state views live inside the activity
        // layout and are toggled by showView and hideView.
        emptyBinding = LayoutEmptyCollectionViewBinding.bind(binding.root)
        binding.refreshLayout.apply {
            // Load-more stays off until the observer receives a page that has rows.
            setEnableLoadMore(false)
            setOnRefreshListener { viewModel.onRefresh() }
            setOnLoadMoreListener { viewModel.onLoadMore() }

        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CollectionActivity)
            setHasFixedSize(true)
            adapter = this@CollectionActivity.adapter
        }

        this.adapter.setItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Recomputes the select-all state after each item click; an empty list counts as
                // all checked because all() returns true on no elements.
                isAllCheck = viewModel.dataList.all { it.isCheck }
                changeAllCheck(isAllCheck)
            }
        })
        binding.head.tvTitle.text = "收藏夹"
        setOnClickListener(
            binding.head.tvRightText,
            binding.collectionBtnAll,
            binding.collectionBtnCancel
        ) {
            when (it) {
                binding.head.tvRightText -> {

                    // Edit mode is tracked only by the button group's visibility, not by a
                    // separate flag.
                    if (binding.collectionBtnGroup.visibility == View.VISIBLE) {
                        viewModel.dataList.forEach {
                            it.isEdit = false
                        }

                        binding.collectionBtnGroup.gone()
                    } else {
                        viewModel.dataList.forEach {
                            it.isEdit = true
                        }

                        binding.collectionBtnGroup.visible()
                    }
                    // While the button group is showing, refresh and load-more are blocked so a
                    // new page cannot replace rows the user is checking.
                    binding.refreshLayout.setEnableRefresh(binding.collectionBtnGroup.visibility != View.VISIBLE)
                    binding.refreshLayout.setEnableLoadMore(binding.collectionBtnGroup.visibility != View.VISIBLE)
                    adapter.notifyDataSetChanged()
                }

                binding.collectionBtnAll -> {
                    // Acts on the stored isAllCheck flag rather than on the items, so the flag
                    // must stay in step with the list through the item-click listener.
                    if (isAllCheck) {
                        viewModel.dataList.forEach {
                            it.isCheck = false
                        }
                    } else {
                        viewModel.dataList.forEach {
                            it.isCheck = true
                        }
                    }
                    isAllCheck = !isAllCheck
                    changeAllCheck(isAllCheck)
                    adapter.notifyDataSetChanged()
                }

                binding.collectionBtnCancel -> {
                    // Refresh and load-more are turned back on here, although the button group is
                    // not hidden.
                    binding.refreshLayout.setEnableRefresh(true)
                    binding.refreshLayout.setEnableLoadMore(true)
                    courseId = ""
                    for (item in viewModel.dataList) {
                        if (item.isCheck) {
                            courseId += ",${item.associationId}"
                        }
                    }
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that list.remove would cause inside a for loop. Items leave the list (and its
                    // rows) before the server answers.
                    val iterator = viewModel.dataList.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.isCheck) {
                            iterator.remove()
                        }
                    }
                    adapter.notifyDataSetChanged()

                    // A blank courseId means nothing was checked, so no request is sent; this also
                    // keeps substring(1) in loadDeleteCollection from running on an empty string.
                    if (courseId.isNotBlank()) loadDeleteCollection()
                }
            }
        }

        loadCollectionList()
        observe()
    }


    /**
     * Switches to the list state: the edit button and the refresh layout are shown and the empty
     * view is hidden.
     */
    private fun showView() {
        binding.head.tvRightText.text = "编辑"
        binding.head.tvRightText.visible()
        binding.refreshLayout.visible()
        emptyBinding.emptyCollectionRoot.gone()
    }

    /**
     * Switches to the empty state and hides the edit controls, since there is nothing to edit.
     */
    private fun hideView() {
        binding.collectionBtnGroup.gone()
        binding.head.tvRightText.gone()
        binding.refreshLayout.gone()
        emptyBinding.emptyCollectionRoot.visible()
    }

    /**
     * Updates only the select-all button label; callers handle the item flags and redraw.
     */
    internal fun changeAllCheck(flag: Boolean) {
        if (flag) {
            binding.collectionBtnAll.text = "取消全选"
        } else {
            binding.collectionBtnAll.text = "全选"
        }
    }

    private fun loadCollectionList() {
        viewModel.queryCollectionList()
    }

    internal fun loadDeleteCollection() {
        val map = HashMap<String, String>()
        // Drops the leading comma that the cancel handler puts before every id.
        map["ids"] = courseId.substring(1)
        viewModel.deleteCollection(map)
    }

    private fun observe() {
        // The hasObservers checks keep observe from adding a second observer to the same LiveData.
        if (!viewModel.queryCollectionList.hasObservers()) {
            viewModel.queryCollectionList.observe(this@CollectionActivity) { result ->
                loadFinished()
                // On failure the error tip is shown as a toast, and the header or footer is closed
                // so the spinner stops.
                val response = result.getOrNull() ?: return@observe ResponseHandler.getFailureTips(
                    result.exceptionOrNull()
                ).showToast().also { binding.refreshLayout.closeHeaderOrFooter() }
                val data = response.data as CollectionModel
                // An empty result with nothing already shown, or on a refresh, means there are no
                // collections, so the empty view is shown.
                if (data.list.isNullOrEmpty() && (viewModel.dataList.isEmpty() || binding.refreshLayout.state == RefreshState.Refreshing)) {
                    viewModel.dataList.clear()
                    adapter.notifyDataSetChanged()
                    hideView()
                    binding.refreshLayout.closeHeaderOrFooter()
                    return@observe
                }
                // An empty page after rows are already listed means paging has ended.
                if (data.list.isNullOrEmpty() && viewModel.dataList.isNotEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    return@observe
                }

                // Load-more is enabled once a page with rows arrives.
                binding.refreshLayout.setEnableLoadMore(true)
                // None covers the first load and Refreshing covers pull-to-refresh, and both
                // replace the list. Loading appends: with 20 rows and a 10-row page, rows 20 to 29
                // are inserted.
                when (binding.refreshLayout.state) {
                    RefreshState.None,
                    RefreshState.Refreshing -> {
                        viewModel.dataList.clear()
                        viewModel.dataList.addAll(data.list)
                        adapter.notifyDataSetChanged()

                    }

                    RefreshState.Loading -> {
                        val start = viewModel.dataList.size
                        viewModel.dataList.addAll(data.list)
                        adapter.notifyItemRangeInserted(start, data.list.size)
                    }

                    else -> {}
                }
                // Paging ends when the view model's pageNum equals the response's total; otherwise
                // the header or footer is only closed.
                if (viewModel.pageNum == data.total) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.closeHeaderOrFooter()
                }
                if (viewModel.dataList.isEmpty()) {
                    hideView()
                } else {
                    showView()
                }
            }
        }
        if (!viewModel.deleteCollection.hasObservers()) {
            // The checked rows were already removed from dataList by the cancel handler, so
            // success only redraws, switches to the empty state if no rows remain, and shows a
            // toast.
            viewModel.deleteCollection.observe(this@CollectionActivity) { result ->
                result.getOrNull() ?: return@observe ResponseHandler.getFailureTips(
                    result.exceptionOrNull()
                ).showToast()
                adapter.notifyDataSetChanged()
                if (viewModel.dataList.isEmpty()) {
                    hideView()
                }
                "已取消收藏".showToast()
            }
        }
    }

    /**
     * A null message falls back to the unknown_error string, and the error view's retry action
     * calls startLoading.
     */
    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        showLoadErrorView(msg ?: GlobalUtil.getString(R.string.unknown_error)) {
            startLoading()
        }
    }


}
