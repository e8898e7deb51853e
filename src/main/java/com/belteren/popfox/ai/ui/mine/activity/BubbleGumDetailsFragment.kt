/*
 * Shows a bubble gum total passed in through the fragment arguments, a link to a rules web page, a
 * rounded header image and a pull-to-refresh list of records. The total is stored in the arguments
 * by newInstance and read back in onCreate. onViewCreated connects the refresh layout's refresh
 * and load-more gestures to the view model, starts the first query and registers one observer.
 * That observer merges each result page into viewModel.dataList, which the adapter displays,
 * choosing to replace or append by the refresh layout's current state. It then turns load-more on
 * or off by comparing viewModel.pageNum with data.total.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentBubbleGumDetailsBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.VirtualCurrencyModel
import com.belteren.popfox.ai.ui.common.ui.BaseFragment
import com.belteren.popfox.ai.ui.common.ui.WebViewActivity
import com.belteren.popfox.ai.ui.mine.VirtualCurrencyViewModel
import com.belteren.popfox.ai.ui.mine.adapter.VirtualCurrencyAdapter
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BubbleGumDetailsFragment : BaseFragment() {
    companion object {
        /**
         * The "totalNum" key must match the key read in onCreate, or the total falls back to 0.
         */
        fun newInstance(totalNum: Int) = BubbleGumDetailsFragment().apply {
            arguments = Bundle().apply {
                putInt("totalNum", totalNum)
            }
        }
    }

    private val viewModel by viewModels<VirtualCurrencyViewModel>()
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentBubbleGumDetailsBinding? = null
    private var totalNum = 0
    /**
     * The adapter shares viewModel.dataList itself, so every change the observer makes to that
     * list must be followed by a notify call.
     */
    private val adapter by lazy { VirtualCurrencyAdapter(viewModel.dataList) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            totalNum = it.getInt("totalNum", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBubbleGumDetailsBinding.inflate(inflater, container, false)
        return super.onCreateView(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load-more stays off until a page arrives whose pageNum differs from data.total.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { viewModel.onRefresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.onLoadMore() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.virtualCurrencyTotal.text = totalNum.toString()


        binding.virtualCurrencyRule.setOnClickListener {
            // When no config model is loaded, tapping the rules link does nothing.
            Tool.configModel?.let {
                WebViewActivity.start(
                    PopfoxApplication.context, it.bubbleGumDescUrl, title = "奖励说明"
                )
            }
        }

        Glide.with(this).load(R.drawable.ic_virtual_currency_bg).apply(
            RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(15f.dp2px())
            )
        ).into(binding.virtualCurrencyImg)

        // The first request is started before the observer is registered.
        loadBubbleDetailList()
        observe()
    }

    private fun loadBubbleDetailList() {
        viewModel.queryBubbleDetailList()
    }

    private fun observe() {
        // The observer is tied to the view lifecycle, so it is removed with this view; the guard
        // keeps a recreated view from adding a second observer.
        if (!viewModel.queryBubbleDetailList.hasObservers()) {
            viewModel.queryBubbleDetailList.observe(viewLifecycleOwner) { result ->
                loadFinished()
                val model = result.getOrNull()
                if (model == null) {
                    // On failure the existing rows are kept and only the header or footer is
                    // closed.
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    binding.refreshLayout.closeHeaderOrFooter()
                    return@observe
                }

                // A model whose data is not a VirtualCurrencyModel makes this cast throw a
                // ClassCastException.
                val data = (model.data as VirtualCurrencyModel)

                // An empty page clears the rows on refresh, closes the header when nothing is shown,
                // or marks no more data when rows already exist.
                if (data.list.isNullOrEmpty()) {
                    if (binding.refreshLayout.state == RefreshState.Refreshing) {
                        viewModel.dataList.clear()
                        adapter.notifyDataSetChanged()
                    }
                    if (viewModel.dataList.isEmpty()) {
                        binding.refreshLayout.closeHeaderOrFooter()
                        return@observe
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    return@observe
                }
                // None covers the first load and Refreshing covers pull-to-refresh, and both
                // replace the list. Loading appends instead: with 20 rows and a page of 10, rows
                // 20 to 29 are inserted. Any other state leaves the list untouched but still
                // reaches the paging check below.
                when (binding.refreshLayout.state) {
                    RefreshState.None, RefreshState.Refreshing -> {
                        viewModel.dataList.clear()
                        viewModel.dataList.addAll(data.list)
                        adapter.notifyDataSetChanged()
                    }

                    RefreshState.Loading -> {
                        val positionStart = viewModel.dataList.size
                        viewModel.dataList.addAll(data.list)
                        adapter.notifyItemRangeInserted(positionStart, data.list.size)
                    }

                    else -> {}
                }

                // data.total is treated as the last page number. For example, pageNum 3 with total
                // 3 ends paging, while pageNum 2 with total 3 enables load-more.
                if (viewModel.pageNum == data.total) {
                    binding.refreshLayout.setEnableLoadMore(false)
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                    binding.refreshLayout.closeHeaderOrFooter()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
