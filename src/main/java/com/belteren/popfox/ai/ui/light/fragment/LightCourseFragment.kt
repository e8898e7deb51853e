/*
 * Builds the light-course home screen: a header placed below the status bar with a music button
 * and a search entry, over a pull-to-refresh list whose rows come from
 * LightCourseViewModel.dataList. Loading starts in onViewCreated. It runs again on pull-down, on
 * retry from the error view, and on resume when the refresh flag in Tool is set. Results arrive
 * through the lightCourse LiveData, which refills the shared list and redraws the adapter. Banner
 * taps report the banner id to BannerViewModel and then jump by the banner's own jump type, and a
 * failed banner report only surfaces as an error message.
 */
package com.belteren.popfox.ai.ui.light.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentLightCourseBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.LightCourseModel
import com.belteren.popfox.ai.ui.audio.AudioPlayerManager
import com.belteren.popfox.ai.ui.common.callback.BannerClickListener
import com.belteren.popfox.ai.ui.common.ui.videmodel.BannerViewModel
import com.belteren.popfox.ai.ui.expand.activity.BedTimeStoryDetailActivity
import com.belteren.popfox.ai.ui.expand.activity.ExpandCourseClassifyActivity
import com.belteren.popfox.ai.ui.light.LightCourseViewModel
import com.belteren.popfox.ai.ui.light.adapter.LightCourseAdapter
import com.belteren.popfox.ai.ui.search.SearchActivity
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LightCourseFragment : Hilt_LightCourseFragment() {

    private val viewModel by viewModels<LightCourseViewModel>()
    private val bannerViewModel by viewModels<BannerViewModel>()
    private var _binding: FragmentLightCourseBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds viewModel.dataList by reference, so refilling that list in observe is what the adapter
     * displays. Being lazy, it outlives each view, which is why onDestroyView detaches it.
     */
    private val adapter by lazy { LightCourseAdapter(this@LightCourseFragment, viewModel.dataList) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLightCourseBinding.inflate(inflater, container, false)
        return super.onCreateView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so setting it once causes only one reload.
        if (Tool.getLightRefresh()) {
            Tool.putLightRefresh(false)
            startLoading()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val statusBarHeight = getStatusBarHeight(requireActivity())
        // Puts the header guideline 5dp below the status bar height measured from the activity.
        binding.headerLine.setGuidelineBegin(statusBarHeight + dp2px(5f))
        binding.ivMusic.setOnClickListener {
            // While audio is playing this opens the story player. Otherwise it opens the classify
            // screen with fixed arguments.
            if (AudioPlayerManager.isPlaying())
                startActivity(Intent(context, BedTimeStoryDetailActivity::class.java))
            else {
                ExpandCourseClassifyActivity.start(PopfoxApplication.context, "4", "睡前故事", "103")
            }
        }
        binding.itemHeaderSearchView.setOnClickListener { startActivity(Intent(context, SearchActivity::class.java)) }

        //关闭加载更多
        binding.refreshLayout.setEnableLoadMore(false)
        //监听下拉刷新
        binding.refreshLayout.setOnRefreshListener { viewModel.onRefresh() }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        adapter.setOnClickListener(object : BannerClickListener {
            override fun onItemClick(any: Any) {
                lifecycleScope.launch {
                    // The cast assumes the adapter always passes LightCourseModel.Data. The jump
                    // runs only after bannerConfiguration returns, and the whole block is
                    // cancelled if the fragment's lifecycle ends.
                    val data = any as LightCourseModel.Data
                    bannerViewModel.bannerConfiguration(data.id)
                    PopfoxClickListener.adJumpActivity(data.jumpType, data.value, data.adName)
                }
            }
        })

        loadLightCourseHome()
        observe()
    }

    private fun observe() {
        // Skips registration when an observer is already attached, so a repeated call does not
        // deliver each result twice.
        if (!viewModel.lightCourse.hasObservers()) {
            viewModel.lightCourse.observe(viewLifecycleOwner) {
                loadFinished()
                val data = it.getOrNull()
                // Stops the pull-to-refresh animation after a 1000 ms delay, on both success and
                // failure.
                binding.refreshLayout.finishRefresh(1000)
                if (data != null) {
                    val lightCourseModel = data.data as LightCourseModel
                    // Clears and refills the same list object the adapter holds instead of
                    // replacing it. If dataList is null, both calls do nothing.
                    if (!viewModel.dataList.isNullOrEmpty())
                        viewModel.dataList?.clear()
                    viewModel.dataList?.addAll(lightCourseModel.item)
                    adapter.notifyDataSetChanged()
                } else {
                    val msg: String = ResponseHandler.getFailureTips(it.exceptionOrNull())
                    // Shows the full error view only when nothing is displayed yet. Otherwise a
                    // toast is shown and the old rows stay visible.
                    if (viewModel.dataList.isNullOrEmpty()) loadFailed(msg)
                    else msg.showToast()
                }
            }
        }

        if (!bannerViewModel.banner.hasObservers()) {
            bannerViewModel.banner.observe(viewLifecycleOwner) {
                val res = it.getOrNull()
                if (res == null) {
                    val msg: String = ResponseHandler.getFailureTips(it.exceptionOrNull())
                    if (viewModel.dataList.isNullOrEmpty()) loadFailed(msg)
                    else msg.showToast()
                }
            }
        }

    }

    private fun loadLightCourseHome() {
        // Clears the flag so the onResume that follows view creation does not start a second load.
        Tool.putLightRefresh(false)
        viewModel.getLightCourseHome()
    }

    override fun startLoading() {
        super.startLoading()
        // Its result comes through the same lightCourse observer as the first load.
        viewModel.onRefresh()
    }

    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        // A null message falls back to the unknown_error string, and the retry action restarts
        // loading.
        showLoadErrorView(msg ?: GlobalUtil.getString(R.string.unknown_error)) {
            startLoading()
        }
    }


    override fun onDestroyView() {
        // Detaches the long-lived lazy adapter before the view is torn down.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    companion object {

        fun newInstance() = LightCourseFragment()
    }
}
