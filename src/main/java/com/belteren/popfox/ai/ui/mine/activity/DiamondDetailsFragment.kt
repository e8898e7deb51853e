/*
 * Shows a paged list of diamond records under a header total taken from the fragment arguments,
 * with a two-tab filter and pull-to-refresh. The current filter lives in the view model's status,
 * and every initial query, refresh and load-more passes it on. The adapter holds the view model's
 * dataList itself, so the observer changes that list in place and then notifies the adapter. A
 * single LiveData observer uses the refresh layout's state to decide whether a page replaces or
 * extends the list, and whether further pages may be loaded.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.graphics.Color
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
import com.belteren.popfox.ai.databinding.FragmentDiamondDetailsBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.DiamondModel
import com.belteren.popfox.ai.ui.common.ui.WebViewActivity
import com.belteren.popfox.ai.ui.mine.DiamondDetailsViewModel
import com.belteren.popfox.ai.ui.mine.adapter.DiamondDetailsAdapter
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiamondDetailsFragment : Hilt_DiamondDetailsFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that span throws
     * because of the !! below.
     */
    private var _binding: FragmentDiamondDetailsBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<DiamondDetailsViewModel>()
    /**
     * Read once from the arguments in onCreate and shown in the header; it stays 0 if the argument
     * is missing.
     */
    private var totalNum = 0
    /**
     * The adapter receives the same list instance the observer mutates, so items change only after
     * the notify calls below.
     */
    private val adapter: DiamondDetailsAdapter by lazy { DiamondDetailsAdapter(viewModel.dataList) }

    companion object {
        /**
         * The "totalNum" key must match the one read back in onCreate.
         */
        fun newInstance(totalNum: Int) = DiamondDetailsFragment().apply {
            arguments = Bundle().apply {
                putInt("totalNum", totalNum)
            }
        }
    }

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
        _binding = FragmentDiamondDetailsBinding.inflate(inflater, container, false)
        return super.onCreateView(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load-more starts off and is switched on only once a response shows more pages remain.
        binding.refreshLayout.setEnableLoadMore(false)
        // Both listeners read status when they fire, so they follow whichever tab was tapped last.
        binding.refreshLayout.setOnRefreshListener { viewModel.onRefresh(viewModel.status) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.onLoadMore(viewModel.status) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.diamondTotal.text = totalNum.toString()
        binding.diamondRule.setOnClickListener {
            Tool.getConfigModel()?.let {
                WebViewActivity.start(PopfoxApplication.context, it.bubbleGumDescUrl, "奖励说明")
            }
        }
        // The 15dp corner radius is converted to pixels before the rounded-corner transform is
        // applied.
        Glide.with(this).load(R.drawable.ic_diamond_bg)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(15f.dp2px()))).into(
                binding.diamondImg
            )
        // Each tab sets status before refreshing, so that query and later paging use the new
        // filter; the two tabs swap their text colours.
        binding.diamondDetailsAll.setOnClickListener {
            viewModel.status = ""
            binding.diamondDetailsAll.setTextColor(Color.parseColor("#79C81E"))
            binding.diamondDetailsLock.setTextColor(Color.parseColor("#A8A8A8"))
            startLoading()
            viewModel.onRefresh(viewModel.status)
        }
        binding.diamondDetailsLock.setOnClickListener {
            viewModel.status = "1"
            binding.diamondDetailsAll.setTextColor(Color.parseColor("#A8A8A8"))
            binding.diamondDetailsLock.setTextColor(Color.parseColor("#79C81E"))
            startLoading()
            viewModel.onRefresh(viewModel.status)
        }
        // The first query uses whatever status the view model already holds.
        loadDiamondDetailList()
        observe()
    }

    private fun loadDiamondDetailList() {
        viewModel.queryDiamondDetailList(viewModel.status)
    }


    private fun observe() {
        // The observer is bound to the view's lifecycle, so it is removed with this view; this
        // guard stops a second registration that would handle every response twice.
        if (!viewModel.queryDiamondDetailList.hasObservers()) {
            viewModel.queryDiamondDetailList.observe(viewLifecycleOwner) {
                loadFinished()
                // The value is a Result; a null value means failure, so a tip from the exception
                // is shown and the header or footer is closed to stop the spinner.
                val response = it.getOrNull()
                if (response == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    binding.refreshLayout.closeHeaderOrFooter()
                    return@observe
                }
                // This cast throws if data is not a DiamondModel.
                val model = response.data as DiamondModel
                // An empty page with nothing listed only stops the indicators and leaves the
                // current visibility unchanged.
                if (model.list.isEmpty() && viewModel.dataList.isEmpty()) {
                    binding.refreshLayout.closeHeaderOrFooter()
                    return@observe
                }
                // An empty page on page 1 means a refresh found nothing, so the old items are
                // cleared and the no-data view is shown; on any page the footer is then marked as
                // having no more data.
                if (model.list.isEmpty() && viewModel.dataList.isNotEmpty()) {
                    if (viewModel.pageNum == 1) {
                        viewModel.dataList.clear()
                        adapter.notifyDataSetChanged()
                        hideView()
                    }
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    return@observe
                }
                // None or Refreshing (first load, pull or tab switch) replaces the list, and
                // Loading appends to it. For example, with 20 items and a 10-item page,
                // notifyItemRangeInserted(20, 10) is called. Any other state leaves the list
                // unchanged.
                when (binding.refreshLayout.state) {
                    RefreshState.None, RefreshState.Refreshing -> {
                        viewModel.dataList.clear()
                        viewModel.dataList.addAll(model.list)
                        adapter.notifyDataSetChanged()
                    }

                    RefreshState.Loading -> {
                        val prePosition = viewModel.dataList.size
                        viewModel.dataList.addAll(model.list)
                        adapter.notifyItemRangeInserted(prePosition, model.list.size)
                    }

                    else -> {}
                }
                // When pageNum equals model.total, load-more is turned off. For example, with
                // total 3, page 3 disables it and page 1 enables it.
                if (viewModel.pageNum == model.total) {
                    binding.refreshLayout.setEnableLoadMore(false)
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                    binding.refreshLayout.closeHeaderOrFooter()
                }
                // Visibility is chosen after the list update, so it reflects the final item count.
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
        binding.noData.gone()
    }

    /**
     * Hiding the refresh layout hides the list together with its pull-to-refresh gesture while the
     * no-data view shows.
     */
    private fun hideView() {
        binding.refreshLayout.gone()
        binding.noData.visible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }
}
