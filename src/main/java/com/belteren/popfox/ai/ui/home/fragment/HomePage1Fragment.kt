/*
 * Loads the home feed through HomeViewModel and renders it with a HomeAdapter that reads
 * viewModel.dataList directly. A request starts when the view is created, on pull-to-refresh, on
 * resume when the stored home-refresh flag is set, and on retry from the error view. The home
 * observer refills that shared list in place and redraws the adapter. Failures show a full error
 * view when nothing is loaded yet and a toast otherwise. Banner clicks go to BannerViewModel and
 * PopfoxClickListener, and item clicks are reported to StatisticsViewModel.
 */
package com.belteren.popfox.ai.ui.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentHomePage1Binding
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.ui.common.callback.BannerClickListener
import com.belteren.popfox.ai.ui.common.ui.videmodel.BannerViewModel
import com.belteren.popfox.ai.ui.home.HomeViewModel
import com.belteren.popfox.ai.ui.home.adapter.HomeAdapter
import com.belteren.popfox.ai.ui.mine.StatisticsViewModel
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomePage1Fragment : Hilt_HomePage1Fragment() {
    private var _binding: FragmentHomePage1Binding? = null
    private val binding get() = _binding!!
    private val viewModel: HomeViewModel by viewModels()
    private val bannerViewModel: BannerViewModel by viewModels()
    private val statisticsViewModel: StatisticsViewModel by viewModels()
    /**
     * The adapter holds the same dataList instance as the view model, so the observer must mutate
     * that list rather than replace it. The position argument is fixed at 0.
     */
    private val adapter by lazy { HomeAdapter(this, viewModel.dataList, 0) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomePage1Binding.inflate(inflater, container, false)
        return super.onCreateView(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only pull-to-refresh is enabled. The whole feed arrives in one request, so load-more is
        // turned off.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.setOnClickListener(object :
            BannerClickListener {
            override fun onItemClick(any: Any) {
                lifecycleScope.launch {
                    // Banner click payloads are cast to HomeModel.Data. Its id is passed to
                    // bannerConfiguration, then jumpType, value and adName choose the navigation
                    // target.
                    any as HomeModel.Data
                    bannerViewModel.bannerConfiguration(any.id)
                    PopfoxClickListener.adJumpActivity(any.jumpType, any.value, any.adName)
                }

            }
        })

        adapter.setOnItemClickListener {
            // Item clicks are reported with type "40" and the clicked item's id.
            loadAsyncViewsClickCallback("40", it)
        }
        loadHome()
        observe()
    }

    override fun onResume() {
        super.onResume()
        // The flag is read from Tool's storage. Because loadHome clears it before requesting, each
        // time it is set yields only one reload on resume.
        if (Tool.getHomeRefresh()) {
            loadHome()
        }
    }

    private fun loadHome() {
        Tool.putHomeRefresh(false)
        viewModel.getHome()
    }

    private fun loadAsyncViewsClickCallback(type: String, id: String) {
        val hashMap = hashMapOf<String, Any>(
            "type" to type,
            "id" to id
        )
        statisticsViewModel.asyncViewsClickCallback(hashMap)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observe() {
        // The guard skips registering a second observer while one is still attached. Observers
        // bound to viewLifecycleOwner are removed when the view is destroyed.
        if (!viewModel.home.hasObservers()) {
            viewModel.home.observe(viewLifecycleOwner) { data ->
                loadFinished()
                // Ends the refresh animation after a 1000 ms delay, on success and on failure
                // alike.
                binding.refreshLayout.finishRefresh(1_000)
                val result = data.getOrNull()
                if (result == null) {
                    val message = ResponseHandler.getFailureTips(data.exceptionOrNull())
                    // When the list is still empty there is no content to keep, so the error view
                    // with retry replaces it. Otherwise the stale content stays and only a toast
                    // appears.
                    if (viewModel.dataList.isNullOrEmpty()) loadFailed(message)
                    else message.showToast()
                } else {
                    val homeModel = result.data as HomeModel
                    // The list is cleared and refilled in place, e.g. 3 old items become exactly
                    // the new item list, so the adapter's shared reference stays valid.
                    if (!viewModel.dataList.isNullOrEmpty()) {
                        viewModel.dataList.clear()
                    }
                    viewModel.dataList.addAll(homeModel.item)
                    adapter.setIsRefresh(true)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        if (!bannerViewModel.banner.hasObservers()) {
            // This observer only reacts to failures. A successful banner result triggers no UI
            // change here.
            bannerViewModel.banner.observe(viewLifecycleOwner) { data ->
                val result = data.getOrNull()
                if (result == null) {
                    val message = ResponseHandler.getFailureTips(data.exceptionOrNull())
                    if (viewModel.dataList.isNullOrEmpty()) loadFailed(message)
                    else message.showToast()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The retry path from the error view ends up here and issues a fresh home request.
     */
    override fun startLoading() {
        super.startLoading()
        loadHome()
    }

    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        // A null failure message falls back to the generic unknown-error string. Tapping retry
        // calls startLoading.
        showLoadErrorView(msg ?: GlobalUtil.getString(R.string.unknown_error)) {
            startLoading()
        }
    }

    companion object {
        fun newInstance() = HomePage1Fragment()
    }
}
