/*
 * Shows one status's coupons in a pull-to-refresh list. onViewCreated asks the ViewModel for the
 * first page and registers one observer on mineCoupon; each result either replaces the list (idle
 * or refreshing) or appends to it (loading more), and the result's total decides whether load more
 * stays enabled. The adapter reads viewModel.dataList directly, so every change to that list is
 * followed by a notify call.
 */
package com.belteren.popfox.ai.ui.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belteren.popfox.ai.databinding.FragmentMineCouponBinding
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.ui.BaseFragment
import com.belteren.popfox.ai.ui.mine.MineCouponViewModel
import com.belteren.popfox.ai.ui.mine.activity.UseCouponActivity
import com.belteren.popfox.ai.ui.mine.adapter.CouponAdapter
import com.belteren.popfox.ai.util.ResponseHandler
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的优惠券 one page per status: "1" unused, "2" used, "3" expired. Each page has its own
 * MineCouponViewModel, so the pages do not share the trigger or the list.
 */
@AndroidEntryPoint
class MineCouponFragment : BaseFragment() {
    companion object {
        fun newInstance(status: String) = MineCouponFragment().apply {
            arguments = Bundle().apply {
                putString("status", status)
            }
        }
    }

    private val viewModel by viewModels<MineCouponViewModel>()
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, where _binding is
     * null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentMineCouponBinding? = null
    /**
     * Stays "1" when no arguments or no "status" key were passed.
     */
    private var status = "1"
    private val adapter by lazy { CouponAdapter(viewModel.dataList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            status = it.getString("status", "1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineCouponBinding.inflate(inflater, container, false)
        return super.onCreateView(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load more stays off until a response shows fewer rows than total.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { viewModel.onRefresh(status) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.onLoadMore(status) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // Only an unused coupon for some products is tappable; its id comes in the view's tag.
        adapter.setItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                UseCouponActivity.start(requireActivity(), view.tag.toString())
            }
        })

        loadMineCoupon()
        observe()
    }

    private fun loadMineCoupon() {
        viewModel.getMineCoupon(status)
    }

    private fun observe() {
        // Skips registering while an observer is still attached, so one result is not handled
        // twice.
        if (!viewModel.mineCoupon.hasObservers()) {
            viewModel.mineCoupon.observe(viewLifecycleOwner) { result ->
                loadFinished()
                val model = result.getOrNull()
                // A failed result closes whichever refresh header or footer is open and shows a
                // failure tip, leaving the list as it was.
                if (model == null) {
                    binding.refreshLayout.closeHeaderOrFooter()
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                val data = model.data
                if (data.list.isEmpty()) {
                    val state = binding.refreshLayout.state
                    // An empty page after a refresh means no coupons remain, so stale rows are
                    // cleared; an empty load-more page keeps them.
                    if ((state == RefreshState.None || state == RefreshState.Refreshing) && viewModel.dataList.isNotEmpty()) {
                        viewModel.dataList.clear()
                        adapter.notifyDataSetChanged()
                    }
                    if (viewModel.dataList.isEmpty()) {
                        binding.refreshLayout.closeHeaderOrFooter()
                    } else {
                        // Example: 20 rows shown and an empty load-more page end paging with the
                        // no-more-data footer.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    return@observe
                }
                // Other refresh states change nothing in the list but still reach the total check
                // below.
                when (binding.refreshLayout.state) {
                    RefreshState.None, RefreshState.Refreshing -> {
                        viewModel.dataList.clear()
                        viewModel.dataList.addAll(data.list)
                        adapter.notifyDataSetChanged()
                    }

                    RefreshState.Loading -> {
                        // Example: with 20 rows and a page of 10, rows 20 to 29 are announced as
                        // inserted.
                        val positionStart = viewModel.dataList.size
                        viewModel.dataList.addAll(data.list)
                        adapter.notifyItemRangeInserted(positionStart, data.list.size)
                    }

                    else -> {}
                }
                // total counts coupons, so paging stops once every coupon is shown.
                if (viewModel.dataList.size >= data.total) {
                    binding.refreshLayout.setEnableLoadMore(false)
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // Example: total 25 with 20 rows lands here, turning load more on; at 25 or
                    // more rows the branch above ends paging.
                    binding.refreshLayout.setEnableLoadMore(true)
                    binding.refreshLayout.closeHeaderOrFooter()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view tree.
        _binding = null
    }
}
