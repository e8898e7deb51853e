/*
 * Runs the search screen: typing or tapping a hot word sets `keyword`, and `loadSearchTab` asks
 * `SearchViewModel` for result tabs. The LiveData observers set up in `observe` turn each response
 * into screen state. A non-empty tab result rebuilds the shared `tabs`/`items`/`itemCodes` lists
 * that feed the tab navigator and the `ViewPager2`. An empty result instead loads course columns
 * into the empty-page grid. Three helpers (`hideView`, `showView`, `clearAll`) switch between the
 * hot-word panel, the tab/pager group and the empty-page list.
 */
package com.belteren.popfox.ai.ui.search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivitySearchBinding
import com.belteren.popfox.ai.databinding.LayoutEmptySearchViewBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logW
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.SearchColumnModel
import com.belteren.popfox.ai.logic.model.TabModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.view.ItemDecoration
import com.belteren.popfox.ai.ui.common.view.ScaleTransitionPagerTitleView
import com.belteren.popfox.ai.ui.common.view.ViewPager2Helper
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.KeyboardUtils
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@AndroidEntryPoint
class SearchActivity : BaseActivity() {

    val viewModel by viewModels<SearchViewModel>()

    private lateinit var binding: ActivitySearchBinding

    /**
     * 空页面 view
     * */
    private lateinit var emptyBinding: LayoutEmptySearchViewBinding

    /**
     * 空页面 adapter
     * */
    private val noDataAdapter by lazy {
        // The adapter holds the view model's `noDataList` itself, so the `courseColumn` observer
        // must refill that same list in place before notifying; replacing the list would leave
        // this adapter showing stale items.
        NoDataAdapter(viewModel.noDataList)
    }

    /**
     * tab adapter
     * */
    private var commonAdapter: CommonNavigatorAdapter? = null

    /**
     * 热词数据
     * */
    private val hotDataList = arrayListOf<String>()

    /**
     * 热词 adapter
     * */
    private val hotAdapter by lazy {
        // The keyword is taken from the tapped view's tag, written into the edit box with the
        // cursor placed after the last character, and then submitted directly as a search.
        HotSearchAdapter(hotDataList, object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val data = view.tag.toString()
                //搜索内容填入，光标移至最后
                binding.itemSearchEt.setText(data)
                binding.itemSearchEt.setSelection(data.length)

                keyword = data
                logD(keyword)

                loadSearchTab()
            }
        })
    }

    /**
     * 搜索结果 viewPager adapter
     * */
    private val vpAdapter by lazy {
        // The pager adapter shares the view model's `items` and `itemCodes` lists, so it sees
        // whatever the `searchTab` observer last built.
        SearchViewPagerAdapter(viewModel.items, viewModel.itemCodes, this)
    }

    /**
     * 键盘上的搜索
     * */
    inner class EditorActionListener : TextView.OnEditorActionListener {
        /**
         * Returns true for every action, so the editor action is consumed even when it is not the
         * search key; only `IME_ACTION_SEARCH` starts a search.
         */
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.itemSearchEt.text.toString()

                loadSearchTab()
            }

            return true
        }

    }

    /**
     * The last submitted keyword; it is passed into every `SearchFragment` created when the tab
     * response arrives, so it must be set before `loadSearchTab` runs.
     */
    private var keyword: String = ""

    /**
     * Each page's id is its fragment's hash code, and `containsItem` checks `itemCodes`. When the
     * observer swaps in new fragments, the old ids are no longer contained, so
     * `FragmentStateAdapter` drops the old pages. This only holds while `itemCodes` is filled from
     * exactly the fragments in `items`.
     */
    inner class SearchViewPagerAdapter(
        private val items: ArrayList<SearchFragment>,
        private val itemCodes: ArrayList<Long>,
        fragmentActivity: FragmentActivity
    ) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun createFragment(position: Int): SearchFragment {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            return items[position].hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            return itemCodes.contains(itemId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //状态栏
        ImmersionBar.with(this)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    override fun setupViews() {
        super.setupViews()
        binding.ivSearchBack.setOnClickListener {
            hideSoftKeyboard()
        }

        binding.ivSearchBack.setOnClickListener { finish() }

        showSoftKeyboard(binding.itemSearchEt)

        // Hot words are laid out two per row.
        binding.searchRecyclerview.layoutManager = GridLayoutManager(activity, 2)
        binding.searchRecyclerview.adapter = hotAdapter

        //键盘搜索
        binding.itemSearchEt.setOnEditorActionListener(EditorActionListener())

        // Setting empty text also fires the watcher below, which calls `clearAll` as well; the
        // panel ends up in the hot-word state either way.
        binding.ivClose.setOnClickListener {
            binding.itemSearchEt.setText("")

            clearAll()
        }

        binding.itemSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Editing text never searches by itself. An empty box returns to the hot-word panel,
            // and any other text just reveals the clear button.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    clearAll()
                } else {
                    binding.ivClose.visible()
                }
            }

        })

        // The empty-page views live inside the activity's own layout, so they are bound from the
        // same root view rather than inflated separately.
        emptyBinding = LayoutEmptySearchViewBinding.bind(binding.root)

        //输入法的显和不显示
        KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
            // A reported keyboard height under 100 is treated as the keyboard being closed, and
            // the navigation bar is hidden at that point.
            override fun onSoftInputChanged(height: Int) {
                if (height < 100) {
                    GlobalUtil.setNavBarVisibility(window, false)
                }
            }
        })

        // The tab navigator and pager are wired before the observers are registered, so
        // `commonAdapter` and `vpAdapter` exist when the first tab response arrives.
        searchData()

        //空界面
        noDataView()

        loadHotWords()

        observe()
    }

    /**
     * 显示空页面
     * */
    private fun noDataView() {
        val gridLayoutManager = GridLayoutManager(activity, 2)
        // The first item spans both columns and the rest take one each. For example, 5 items lay
        // out as [0], [1,2], [3,4].
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 2 else 1
            }
        }
        emptyBinding.recyclerView.layoutManager = gridLayoutManager
        emptyBinding.recyclerView.setHasFixedSize(true)
        // Guards against stacking a second decoration if this setup runs again on the same
        // `RecyclerView`.
        if (emptyBinding.recyclerView.itemDecorationCount == 0) {
            emptyBinding.recyclerView.addItemDecoration(ItemDecoration(2, 5f))
        }

        emptyBinding.recyclerView.adapter = noDataAdapter
    }

    private fun loadCourseColumn() {
        viewModel.getCourseColumn()
    }

    private fun observe() {
        // The `hasObservers` checks keep each LiveData from getting duplicate observers if
        // `observe` is called more than once.
        if (!viewModel.hotWords.hasObservers()) {
            viewModel.hotWords.observe(this) {
                loadFinished()

                val response = it.getOrNull()
                if (response == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                val data = response.data
                if (null != data) {
                    // Hot words are appended to the existing list, so every successful emission
                    // adds to what is already shown.
                    hotDataList.addAll(data.hotWords)
                    hotAdapter.notifyDataSetChanged()
                }
            }
        }
        if (!viewModel.searchTab.hasObservers()) {
            viewModel.searchTab.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                // The payload is cast straight to `TabModel`; a null or different type here throws
                // instead of falling into the failure branch.
                val data = response.data as TabModel

                // All three lists are cleared together and rebuilt in the same loop order. This
                // keeps tab title n, fragment n and id n aligned, which both adapters rely on.
                viewModel.tabs.clear()
                viewModel.items.clear()
                viewModel.itemCodes.clear()

                for (m in data.countResults) {
                    viewModel.tabs.add(m.typeName)
                    viewModel.items.add(SearchFragment.newInstance(keyword, m.type))
                }

                for (fragment in viewModel.items) {
                    viewModel.itemCodes.add(fragment.hashCode().toLong())
                }

                hideSoftKeyboard()

                // No result types means no pages, so the recommended course columns are requested
                // and the empty page is shown instead of the tabs.
                if (viewModel.items.isEmpty()) {
                    loadCourseColumn()
                    hideView()
                } else {
                    loadFinished()
                    showView()
                    // Both adapters are notified only after all three lists are rebuilt;
                    // `getCount` and `getItemCount` read the list sizes live.
                    commonAdapter?.notifyDataSetChanged()
                    vpAdapter.notifyDataSetChanged()
                }
            }
        }

        if (!viewModel.courseColumn.hasObservers()) {
            viewModel.courseColumn.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    loadFinished()
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                // Each column's courses are flattened into one list in column order. For example,
                // columns with 3 and 2 courses give 5 items: the first spans the full row and the
                // other four form two rows.
                val data = response.data as ArrayList<SearchColumnModel>

                // The old entries are cleared first, so a second empty search replaces the grid
                // rather than appending to it.
                if (viewModel.noDataList.isNotEmpty()) {
                    viewModel.noDataList.clear()
                }

                data.forEachIndexed { _, model ->
                    viewModel.noDataList.addAll(model.courseColumnCourses)
                }

                noDataAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun loadHotWords() {
        viewModel.hotWords()
    }

    private fun loadSearchTab() {
        viewModel.getSearchTab(keyword)
    }

    /**
     * 显示空页面
     * */
    private fun hideView() {
        binding.searchHotGroup.gone()
        binding.searchTablayoutGroup.gone()
        emptyBinding.recyclerView.visible()
    }

    /**
     * 显示加载成功的页面
     * */
    private fun showView() {
        binding.searchTablayoutGroup.visible()
        emptyBinding.recyclerView.gone()
        binding.searchHotGroup.gone()
    }

    /**
     * 重置
     * */
    private fun clearAll() {
        binding.ivClose.gone()
        binding.searchHotGroup.visible()
        binding.searchTablayoutGroup.gone()
        emptyBinding.recyclerView.gone()
    }

    /**
     * 返回数据类型显示tablayout与viewpage2
     * */
    private fun searchData() {
        // The navigator is built with the application context; the title and indicator views are
        // created from the context passed into each callback.
        val context = PopfoxApplication.context
        val commonNavigator = CommonNavigator(context)

        commonAdapter = object : CommonNavigatorAdapter() {

            // The count is read from `viewModel.tabs` on each call, so `notifyDataSetChanged`
            // after a rebuild picks up the new titles.
            override fun getCount() = viewModel.tabs.size

            /**
             * 设置title
             */
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = viewModel.tabs[index]
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor = Color.parseColor("#A8A8A8")
                simplePagerTitleView.selectedColor = Color.parseColor("#666666")
                // Tapping a title jumps the pager to that tab's index.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager2.currentItem = index
                }

                return simplePagerTitleView
            }

            /**
             * 设置下面的指示器
             */
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The indicator is a fixed 45dp by 3dp rounded line, 6dp from the bottom, drawn at
                // its exact width.
                indicator.setYOffset(dp2px(6f).toFloat())
                indicator.setLineHeight(dp2px(3f).toFloat())
                indicator.setLineWidth(dp2px(45f).toFloat())
                indicator.roundRadius = dp2px(2f).toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#C1E276"))

                return indicator
            }

            // The first tab gets weight 2.0, the second 1.2, and every later tab 1.0.
            override fun getTitleWeight(context: Context, index: Int): Float {
                return if (index == 0) {
                    2.0f
                } else if (index == 1) {
                    1.2f
                } else {
                    1.0f
                }
            }
        }

        commonNavigator.adapter = commonAdapter

        binding.tabLayout.navigator = commonNavigator

        // Dividers are drawn only between titles, each with 15dp of padding.
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = dp2px(15f)

        binding.viewPager2.adapter = vpAdapter

        // Links tab selection and page scrolling in both directions; it is released with
        // `ViewPager2Helper.unRegister` in `onDestroy`.
        ViewPager2Helper.register(binding.tabLayout, binding.viewPager2)

        hideSoftKeyboard()
    }

    /**
     * Uses the focused view's window token to close the keyboard. With no focused view it does
     * nothing, and any exception is only logged.
     */
    private fun hideSoftKeyboard() {
        try {
            if (currentFocus != null) {
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (e: Exception) {
            logW(TAG, e.message, e)
        }
    }

    /**
     * The view is made focusable and given focus before the keyboard is requested, since
     * `showSoftInput` acts on the view it is given. Flags of 0 request a normal show.
     */
    private fun showSoftKeyboard(view: View) {
        try {
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(view, 0)
        } catch (e: Exception) {
            logW(TAG, e.message, e)
        }
    }

    /**
     * Tears down the pager link, closes the keyboard while the window is still around, then
     * removes the keyboard-height listener registered in `setupViews`.
     */
    override fun onDestroy() {
        super.onDestroy()

        ViewPager2Helper.unRegister()

        hideSoftKeyboard()

        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }
}
