/*
 * Shows the course list for one type string taken from the fragment arguments, backed by
 * CourseViewModel's dataList, which the adapter reads directly. Once the view is created it
 * requests the list and observes myCourseList. Each result either shows a failure toast, replaces
 * the list with recommendation items, or fills or appends page items depending on the refresh
 * layout's state. Load-more calls viewModel.onLoadMore(type), and its result comes back through
 * the same observer. A scroll listener posts CONFIG_SCROLL events when the list leaves or returns
 * to the top, and binding is usable only between onCreateView and onDestroyView.
 */
package com.belteren.popfox.ai.ui.course.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentRefreshLayoutBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.MyCourseModel
import com.belteren.popfox.ai.ui.common.dialog.TeacherCodeDialog
import com.belteren.popfox.ai.ui.course.CourseViewModel
import com.belteren.popfox.ai.ui.course.adapter.CourseTypeAdapter
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class CourseTypeFragment : Hilt_CourseTypeFragment() {

    private var _binding: FragmentRefreshLayoutBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: CourseViewModel by viewModels()

    /**
     * The adapter holds the same list instance that the observer mutates, so every change needs a
     * matching notify call.
     */
    private val adapter by lazy { CourseTypeAdapter(this, viewModel.dataList) }

    private var type = ""

    companion object {
        /**
         * Stores the type in the arguments under "type", where onCreate reads it back.
         */
        fun newInstance(type: String): CourseTypeFragment {
            val fragment = CourseTypeFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * True once the first item is no longer fully visible, false at the top; only a flip between
     * the two posts an event.
     */
    private val isRefresh = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.type = it.getString("type").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentRefreshLayoutBinding.inflate(inflater, container, false)
        return super.onCreateView(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.apply {
            // Refresh and load-more start disabled. Load-more is switched on only when a response
            // has no recommendations.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnLoadMoreListener {
                viewModel.onLoadMore(type)
            }
        }
        val manager = LinearLayoutManager(activity)
        binding.recyclerView.apply {
            layoutManager = manager
            setHasFixedSize(true)
            adapter = this@CourseTypeFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Example: scrolling down from the top makes the first fully visible position
                    // 1, so isRefresh goes false to true and 2 is posted. Later scrolls post
                    // nothing until position 0 is fully visible again, which flips it back and
                    // posts 1.
                    if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                        if (isRefresh.compareAndSet(true, false)) {
                            EventBus.getDefault().post(DataEvent(DataEvent.CONFIG_SCROLL, 1))
                        }
                    } else if (isRefresh.compareAndSet(false, true)) {
                        EventBus.getDefault().post(DataEvent(DataEvent.CONFIG_SCROLL, 2))
                    }
                }
            })
        }

        // Opens a dialog with the nickname and QR code of the clicked item's course consultant.
        adapter.setOnItemClickListener { _, position ->
            val data = viewModel.dataList[position]
            TeacherCodeDialog().showDialog(requireActivity(), data.systemCourseInfo.courseConsultant.nickname, data.systemCourseInfo.courseConsultant.wechatQrCode)
        }
        loadMyCourse()
        observe()
    }

    private fun loadMyCourse() {
        viewModel.getMyCourseList(type)
    }


    private fun observe() {
        // Registers only when the LiveData has no observer, so a second observer is not added on
        // top of one still attached.
        if (!viewModel.myCourseList.hasObservers()) {
            viewModel.myCourseList.observe(viewLifecycleOwner) {
                loadFinished()
                // A null value means the request failed, and the failure tip is built from the
                // exception.
                it.getOrNull().let { baseKtHttpBean ->
                    if (baseKtHttpBean == null) {
                        //请求失败的提示
                        ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                        binding.refreshLayout.closeHeaderOrFooter()
                        return@observe
                    }
                    //请求成功
                    val data = baseKtHttpBean.data as MyCourseModel
                    // Non-empty recommendations replace the whole list with showType "100", and
                    // the page info in that response is ignored.
                    if (data.courseRecommendations.isNotEmpty()) {
                        viewModel.dataList.clear()
                        data.courseRecommendations.forEach { model ->
                            model.showType = "100"
                            viewModel.dataList.add(model)
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true)
                        // An empty page on an empty list just closes the footer, while an empty
                        // page after earlier items marks that there is no more data.
                        if (data.myCourseDataPageInfo.list.isEmpty() && viewModel.dataList.isEmpty()) {
                            binding.refreshLayout.closeHeaderOrFooter()

                        } else if (data.myCourseDataPageInfo.list.isEmpty() && viewModel.dataList.isNotEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            // None (first load) and Refreshing replace the list. Loading appends
                            // and notifies only the new range: with 10 items and a page of 5, the
                            // insert is at 10 with count 5. In any other state the page is
                            // dropped, but the footer is still updated below.
                            when (binding.refreshLayout.state) {
                                RefreshState.None, RefreshState.Refreshing -> {
                                    //下拉刷新成功或者第一次请求成功
                                    viewModel.dataList.clear()
                                    data.myCourseDataPageInfo.list.forEach { item ->
                                        item.showType = type
                                        viewModel.dataList.add(item)
                                    }
                                    adapter.notifyDataSetChanged()

                                }

                                RefreshState.Loading -> {
                                    val positionStart = viewModel.dataList.size
                                    data.myCourseDataPageInfo.list.forEach { item ->
                                        item.showType = type
                                        viewModel.dataList.add(item)
                                    }
                                    adapter.notifyItemRangeInserted(
                                        positionStart,
                                        data.myCourseDataPageInfo.list.size
                                    )
                                }

                                else -> {}
                            }
                            // When pageNum equals total, load-more ends. Otherwise the footer
                            // closes so the next load-more can fire.
                            if (viewModel.pageNum == data.myCourseDataPageInfo.total) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                binding.refreshLayout.closeHeaderOrFooter()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        // The retry action on the error view calls startLoading.
        showLoadErrorView(msg ?: GlobalUtil.getString(R.string.unknown_error)) {
            //重新加载数据
            startLoading()
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view goes away, and _binding is cleared only after super
        // returns.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }
}
