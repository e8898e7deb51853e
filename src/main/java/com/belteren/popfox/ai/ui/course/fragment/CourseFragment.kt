/*
 * Shows a course screen made of a tab strip above a ViewPager2 of CourseTypeFragment pages,
 * wrapped in a pull-to-refresh layout. Tab data comes from CourseViewModel.getCourseTab and
 * arrives through the courseTab LiveData. The observer rebuilds the view model's tabs, items and
 * itemCodes lists and then notifies both the tab adapter and the pager adapter, which read those
 * same lists. Login events, the UN_LOGIN event, a scroll-config event and a refresh flag checked
 * in onResume all trigger a reload. initTab must run before observe, so that the adapters exist by
 * the time the observer notifies them.
 */
package com.belteren.popfox.ai.ui.course.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentCourseBinding
import com.belteren.popfox.ai.databinding.LayoutEmptyCourseViewBinding
import com.belteren.popfox.ai.databinding.LayoutUnLoginViewBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.CourseTabModel
import com.belteren.popfox.ai.ui.common.view.ScaleTransitionPagerTitleView
import com.belteren.popfox.ai.ui.course.CourseViewModel
import com.belteren.popfox.ai.ui.home.BadgeViewModel
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@AndroidEntryPoint
class CourseFragment : Hilt_CourseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! in the getter.
     */
    private var _binding: FragmentCourseBinding? = null
    private val binding get() = _binding!!
    /**
     * Both are lateinit and are bound in onViewCreated, so touching them before that throws.
     */
    private lateinit var emptyBinding: LayoutEmptyCourseViewBinding
    private lateinit var unLoginBinding: LayoutUnLoginViewBinding
    private val viewModel: CourseViewModel by viewModels()

    private val badgeViewModel by viewModels<BadgeViewModel>()

    private var commonAdapter: CommonNavigatorAdapter? = null

    /**
     * The adapter keeps references to the view model's own lists rather than copies, so clearing
     * and refilling them in observe is exactly what the pager sees; the adapter is first created
     * inside initTab.
     */
    private val vpAdapter: CourseViewPagerAdapter by lazy {
        CourseViewPagerAdapter(
            viewModel.items,
            viewModel.itemCodes,
            this
        )
    }

    /**
     * Forwards every pager event to the tab strip so its indicator line follows swipes; selecting
     * a page re-enables pull-to-refresh, which CONFIG_SCROLL may have turned off.
     */
    private val pageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            binding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            binding.smartRefresh.setEnableRefresh(true)
            binding.tabLayout.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            binding.tabLayout.onPageScrollStateChanged(state)
        }
    }

    companion object {
        fun newInstance(): CourseFragment {
            return CourseFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCourseBinding.inflate(inflater, container, false)
        return super.onCreateView(binding.root)
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)

        when (messageEvent) {
            is DataEvent -> {
                when (messageEvent.code) {
                    // After login, the not-logged-in overlay is hidden before the tabs are
                    // reloaded.
                    DataEvent.LOGIN_SUCCESS -> {
                        hideUnLoginView()
                        startLoading()
                        loadCourseTab()
                    }

                    DataEvent.UN_LOGIN -> {
                        startLoading()
                        loadCourseTab()
                    }

                    DataEvent.CONFIG_SCROLL -> {
                        // The first element of the event payload decides the refresh state: a
                        // value of 1 enables pull-to-refresh and any other value disables it.
                        if (messageEvent.any[0] == 1) {
                            binding.smartRefresh.setEnableRefresh(true)
                        } else {
                            binding.smartRefresh.setEnableRefresh(false)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset before reloading, so one set flag causes exactly one reload.
        if (Tool.getCourseRefresh()) {
            Tool.putCourseRefresh(false)
            startLoading()
            loadCourseTab()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val params = binding.tabLayout.layoutParams as LinearLayout.LayoutParams
        // The top margin equals the status bar height plus 5dp, so the tab strip sits below the
        // status bar.
        params.setMargins(0, getStatusBarHeight(requireActivity()) + 5f.dp2px(), 0, 0)
        binding.tabLayout.layoutParams = params
        // Pull-to-refresh requests the tabs directly without startLoading; the observer ends the
        // refresh animation.
        binding.smartRefresh.setOnRefreshListener {
            viewModel.getCourseTab()
        }
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false)
        // Both extra layouts are bound to the fragment's root view, so their views live inside the
        // course layout itself.
        emptyBinding = LayoutEmptyCourseViewBinding.bind(binding.root)
        unLoginBinding = LayoutUnLoginViewBinding.bind(binding.root)
        initTab()
        loadCourseTab()
        observe()
    }

    private fun loadLatestNewBadge() {
        badgeViewModel.latestNewBadge()
    }

    /**
     * The login button opens LoginActivity through the application context, passing the
     * "mine_course" tag.
     */
    private fun showUnLoginView() {
        binding.courseLl.gone()
        unLoginBinding.unLoginRoot.visible()
        unLoginBinding.btLogin.setOnClickListener {
            LoginActivity.start(PopfoxApplication.context, "mine_course")
        }
    }

    private fun hideUnLoginView() {
        binding.courseLl.visible()
        unLoginBinding.unLoginRoot.gone()
    }

    /**
     * showView and hideView swap between the course content and the empty-course layout.
     */
    private fun showView() {
        binding.courseLl.visible()
        emptyBinding.emptyCourseRoot.gone()
    }

    private fun hideView() {
        binding.courseLl.gone()
        emptyBinding.emptyCourseRoot.visible()
    }

    private fun loadCourseTab() {
        // Clearing the flag here stops onResume from triggering a second, duplicate load.
        Tool.putCourseRefresh(false)
        viewModel.getCourseTab()
    }

    private fun observe() {
        // The observer is registered only when courseTab has none, which avoids a duplicate
        // observer.
        if (!viewModel.courseTab.hasObservers()) {
            viewModel.courseTab.observe(viewLifecycleOwner) { result ->
                loadFinished()
                val courseTab = result.getOrNull()
                // Ends any running refresh animation after a 1000 ms delay, on both success and
                // failure.
                binding.smartRefresh.finishRefresh(1000)
                if (courseTab == null) {
                    val failureTips = ResponseHandler.getFailureTips(result.exceptionOrNull())
                    // With no data yet, a full error view with a retry button is shown; otherwise
                    // the current pages stay on screen and only a toast appears.
                    if (viewModel.dataList.isNullOrEmpty()) {
                        loadFailed(failureTips)
                    } else {
                        failureTips.showToast()
                    }
                } else {
                    // The payload is cast to CourseTabModel before its type list is read.
                    val courseTabModel = courseTab.data as CourseTabModel
                    // A null or empty type list shows the empty layout and leaves the existing
                    // tabs and pages untouched.
                    if (courseTabModel.types.isNullOrEmpty()) {
                        hideView()
                    } else {
                        showView()
                        hideUnLoginView()
                        // The three lists are cleared and refilled in the same order, so tabs[i],
                        // items[i] and itemCodes[i] describe the same page. For types [A, B, C],
                        // this gives three names, three new fragments and three ids.
                        viewModel.tabs.clear()
                        viewModel.items.clear()
                        viewModel.itemCodes.clear()
                        courseTabModel.types.forEach {
                            viewModel.tabs.add(it.name)
                            viewModel.items.add(CourseTypeFragment.newInstance(it.type))
                        }
                        // Pager item ids are the fragments' hash codes
                        viewModel.items.forEach {
                            viewModel.itemCodes.add(it.hashCode().toLong())
                        }
                        // Because every load creates new fragments with new hash-code ids,
                        // containsItem rejects the old ids and FragmentStateAdapter drops the old
                        // pages.
                        commonAdapter?.notifyDataSetChanged()
                        vpAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun initTab() {
        val commonNavigator = CommonNavigator(PopfoxApplication.context)
        commonAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return viewModel.tabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = viewModel.tabs[index]
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor = Color.parseColor("#A8A8A8")
                simplePagerTitleView.selectedColor = Color.parseColor("#666666")
                simplePagerTitleView.setOnClickListener {
                    // Tapping a different tab re-enables refresh before switching pages; tapping
                    // the current tab leaves the refresh state as it is.
                    if (binding.viewPager2.currentItem != index) {
                        binding.smartRefresh.setEnableRefresh(true)
                    }
                    binding.viewPager2.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.yOffset = 6f.dp2px().toFloat()
                indicator.lineHeight = 3f.dp2px().toFloat()
                indicator.lineWidth = 45f.dp2px().toFloat()
                indicator.roundRadius = 2f.dp2px().toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#C1E276"))
                return indicator
            }

            // The navigator receives weight 2.0 for the first title, 1.2 for the second and 1.0
            // for every other title.
            override fun getTitleWeight(context: Context, index: Int): Float {
                return when (index) {
                    0 -> 2.0f
                    1 -> 1.2f
                    else -> 1.0f
                }
            }
        }
        commonNavigator.adapter = commonAdapter
        binding.tabLayout.navigator = commonNavigator

        // Draws a divider between titles, padded 15dp at each end.
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers =
            LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = 15f.dp2px()

        binding.viewPager2.adapter = vpAdapter
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallBack)
    }

    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        // A null message falls back to the unknown_error string; retry shows the loading state and
        // requests the tabs again.
        showLoadErrorView(
            msg
                ?: GlobalUtil.getString(R.string.unknown_error)
        ) {
            startLoading()
            viewModel.getCourseTab()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is unregistered before the binding is nulled, because binding throws once
        // _binding is null.
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallBack)
        _binding = null
    }

    /**
     * This is an inner class, so each instance keeps a reference to the fragment that created it.
     */
    inner class CourseViewPagerAdapter(
        private val items: ArrayList<CourseTypeFragment>,
        private val itemCodes: ArrayList<Long>,
        fragment: Fragment,
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun createFragment(position: Int): CourseTypeFragment {
            // Returns the instance already built in observe instead of constructing a new one.
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            // Uses the same hash-code formula as observe, so each id matches its entry in
            // itemCodes.
            return items[position].hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            // Membership is checked against itemCodes, which therefore has to stay in step with
            // items.
            return itemCodes.contains(itemId)
        }
    }
}
