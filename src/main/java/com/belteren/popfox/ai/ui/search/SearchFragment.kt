/*
 * Shows paged search results for one keyword and one search type inside a load-more layout. The
 * keyword and type come from the arguments set by newInstance and are read in onCreate. Once the
 * view is built, a non-blank type starts the first request, and each pull-up asks the ViewModel
 * for the next page. Results arrive through the ViewModel's searchResult LiveData, and the
 * observer updates the ViewModel's dataList, which the adapter reads directly. It then notifies
 * the adapter and ends the footer's loading state.
 */
package com.belteren.popfox.ai.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentRefreshLayoutBinding
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.SearchModel
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.scwang.smart.refresh.layout.constant.RefreshState

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    private var _binding: FragmentRefreshLayoutBinding? = null
    /**
     * This throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<SearchViewModel>()
    private var keyword = ""
    private var type = ""
    /**
     * Lazy, so the adapter is first created in onViewCreated, and it holds the same list object
     * that the observer later changes.
     */
    private val adapter by lazy { SearchAdapter(viewModel.dataList) }

    companion object {
        fun newInstance(keyword: String, type: String):SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putString("keyword", keyword)
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            keyword = "${it.getString("keyword")}" // 关键字搜索
            type = "${it.getString("type")}" // 搜索类型
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRefreshLayoutBinding.inflate(inflater, container, false)
        return super.onCreateView(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is turned off, so only the load-more footer is active, and its listener
        // passes the same keyword and type each time.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.onLoadMore(keyword, type)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        if (type.isNotBlank()) {
            loadSearchResult(type)
        }

        observe()
    }

    // 发起查询请求
    private fun loadSearchResult(type: String) {
        startLoading()
        viewModel.getSearchResult(keyword, type)
    }

    // 观察者
    private fun observe() {
        // This registers only when nothing observes the result yet, so a second call does not
        // stack a duplicate observer on the ViewModel's LiveData.
        if (!viewModel.searchResult.hasObservers()) {
            viewModel.searchResult.observe(viewLifecycleOwner) { result ->
                loadFinished()
                result.getOrNull()?.let {
                    val data = it.data as SearchModel
                    // A first page replaces any earlier results.
                    if (viewModel.pageNum == 1) {
                        viewModel.dataList.clear()
                    }
                    // An empty page after earlier results marks the end: the footer shows no more
                    // data and the rest of this handler is skipped.
                    if (data.list.isNullOrEmpty() && viewModel.dataList.isNotEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        return@observe
                    }
                    val state = binding.refreshLayout.state
                    when (state) {
                        // Loading is the footer's load-more state. The new items are appended and
                        // only their range is announced; for example, 10 existing items plus 10
                        // new ones inserts positions 10 to 19.
                        RefreshState.Loading -> {
                            val startSize = viewModel.dataList.size
                            viewModel.dataList.addAll(data.list)
                            adapter.notifyItemRangeInserted(startSize, data.list.size)
                        }
                        else -> {}
                    }
                    // This assumes ten items per page. For example, page 3 with a total of 25
                    // gives 30 ≥ 25, so no further loading is offered; an earlier page ends the
                    // load-more, so the next pull-up is taken.
                    if (viewModel.pageNum * 10 >= data.total) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                    // 加载更多时已在上面追加，避免重复添加
                    if (state != RefreshState.Loading && viewModel.pageNum == 1) {
                        // For a fresh first page outside of loading more, this path adds the page
                        // and redraws the whole list.
                        viewModel.dataList.addAll(data.list)
                        adapter.notifyDataSetChanged()
                    }
                } ?: run {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    binding.refreshLayout.closeHeaderOrFooter()
                }
            }
        }
    }

    /** 当前页面出现异常时的回调 */
    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        showLoadErrorView(msg ?: GlobalUtil.getString(R.string.unknown_error)) {
            // The retry action repeats the request with the stored type, which also starts the
            // loading view again.
            loadSearchResult(type)
        }
    }

    override fun onDestroyView() {
        // The adapter is detached while the binding still exists, before _binding is cleared.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

}
