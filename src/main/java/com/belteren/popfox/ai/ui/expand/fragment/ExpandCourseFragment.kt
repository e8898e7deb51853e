/*
 * Shows a pull-to-refresh list of extension courses fed by ExpandCourseViewModel. onViewCreated
 * wires the refresh layout and RecyclerView, requests the home data and registers an observer on
 * viewModel.expandCourse. Each success replaces viewModel.dataList, which the adapter reads
 * directly; a failure shows an error view if the list is empty and a toast otherwise. Reloads also
 * come from onResume when the Tool expand-refresh flag is set, from the error view's retry, and
 * from a LOGIN_SUCCESS event tagged "expand_course". Other events open an unlock dialog that jumps
 * to a course, or a login prompt that starts LoginActivity with that same tag.
 */
package com.belteren.popfox.ai.ui.expand.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentExpandCourseBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.logic.model.ExpandCourseModel
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.AlertInfoDialog
import com.belteren.popfox.ai.ui.common.dialog.AlertUnLockDialog
import com.belteren.popfox.ai.ui.expand.ExpandCourseViewModel
import com.belteren.popfox.ai.ui.expand.adapter.ExpandCourseAdapter
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpandCourseFragment : Hilt_ExpandCourseFragment() {

    private var _binding: FragmentExpandCourseBinding? = null

    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<ExpandCourseViewModel>()

    /**
     * The adapter holds the view model's own dataList instance, so observe() changes that list in
     * place and calls notifyDataSetChanged instead of handing over a new list.
     */
    private val adapter by lazy { ExpandCourseAdapter(viewModel.dataList) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExpandCourseBinding.inflate(inflater, container, false)
        return super.onCreateView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        if (Tool.getExpandRefresh()) {
            // The flag is cleared before loading, so one set flag causes exactly one reload on the
            // next resume.
            Tool.putExpandRefresh(false)
            startLoading()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //禁止加载更多
        binding.refreshLayout.setEnableLoadMore(false)
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener { viewModel.onRefresh() }

        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        loadExpandCourseHome()

        observe()
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                //刷新数据
                DataEvent.LOGIN_SUCCESS -> {
                    // The tag matches the one showLoginDialog passes to LoginActivity, so only
                    // logins started from this screen reload it; the cast throws
                    // ClassCastException if the first payload item is not a String.
                    if (messageEvent.any[0] as String == "expand_course") {
                        startLoading()
                        loadExpandCourseHome()
                    }
                }
                //去解锁
                DataEvent.COURSE_GO_TO_UN_LOCK -> {
                    val model = messageEvent.any[0] as CourseModel
                    val dialog = AlertUnLockDialog()
                    dialog.showDialog(
                        requireActivity(),
                        object : OnDialogClickListener {
                            override fun onDialogClickListener(data: String) {
                                // Builds the jump model from the locked course's id, name and
                                // cover plus the fixed values "101", false and 1, and leaves
                                // navigation to PopfoxClickListener.
                                PopfoxClickListener.courseJumpActivity(
                                    CourseJumpModel(
                                        "101",
                                        model.systemCourseId,
                                        model.name,
                                        model.frontCover,
                                        false,
                                        1
                                    )
                                )
                            }
                        }
                    )
                }
                //显示登录弹框
                DataEvent.UN_LOGIN_DIALOG -> {
                    showLoginDialog()
                }
            }
        }
    }

    /**
     * 加载拓展课程主页
     */
    private fun loadExpandCourseHome() {
        // Clearing the flag here keeps a following onResume from requesting the same data a second
        // time.
        Tool.putExpandRefresh(false)
        viewModel.expandCourseHome()
    }

    /**
     * 对数据进行监听
     */
    private fun observe() {
        // An observer tied to an earlier view is removed when that viewLifecycleOwner is
        // destroyed, so a recreated view passes this check and registers again.
        if (!viewModel.expandCourse.hasObservers()) {
            viewModel.expandCourse.observe(viewLifecycleOwner) { result ->
                loadFinished()
                val response = result.getOrNull()
                // Ends the pull-to-refresh animation for both success and failure.
                binding.refreshLayout.finishRefresh(1000)
                if (response != null) {
                    // Throws ClassCastException if the response data is not an ExpandCourseModel.
                    val data = response.data as ExpandCourseModel
                    // Clear then addAll replaces the whole list: 3 old items and 5 new ones give 5
                    // rows, not 8.
                    if (viewModel.dataList.isNotEmpty()) {
                        viewModel.dataList.clear()
                    }
                    viewModel.dataList.addAll(data.item)
                    adapter.notifyDataSetChanged()
                } else {
                    val errorMessage = ResponseHandler.getFailureTips(result.exceptionOrNull())
                    // With no rows yet, the failure gets a full error view with retry; rows
                    // already shown stay on screen and only a toast reports the error.
                    if (viewModel.dataList.isNullOrEmpty()) {
                        loadFailed(errorMessage)
                    } else {
                        errorMessage.showToast()
                    }
                }
            }
        }
    }

    /**
     * 显示登录弹框
     */
    private fun showLoginDialog() {
        val dialog = AlertInfoDialog().showDialog("请先登录")
        dialog.setOnDialogListener(object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                // The "expand_course" tag is what routes the later LOGIN_SUCCESS event back to
                // this fragment.
                LoginActivity.start(PopfoxApplication.context, "expand_course")
            }

        })
        dialog.show(requireActivity().supportFragmentManager, "alert_info_dialog")
    }

    override fun startLoading() {
        super.startLoading()
        viewModel.onRefresh()
    }

    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        // A null message falls back to the unknown_error string; retry goes through startLoading,
        // which also asks the view model to refresh.
        showLoadErrorView(msg ?: GlobalUtil.getString(R.string.unknown_error)) {
            startLoading()
        }
    }

    companion object {
        fun newInstance(): ExpandCourseFragment {
            return ExpandCourseFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment keeps no reference to the destroyed view; binding
        // reads after this throw.
        _binding = null
    }

}
