/*
 * Shows reward details on two tabs, bubble gum and diamonds, as fragments in a ViewPager2 with a
 * MagicIndicator tab strip. Both totals and the starting tab come from Intent extras written by
 * start. The fragments and their ids are kept in VirtualCurrencyViewModel, so initData fills them
 * only once. initTab builds the navigator, attaches the adapter, links strip and pager through
 * ViewPager2Helper, and then jumps to the requested page. onDestroy undoes that link.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityVirtualCurrencyBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.BasePagerAdapter
import com.belteren.popfox.ai.ui.common.view.ScaleTransitionPagerTitleView
import com.belteren.popfox.ai.ui.common.view.ViewPager2Helper
import com.belteren.popfox.ai.ui.mine.VirtualCurrencyViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@AndroidEntryPoint
class VirtualCurrencyActivity : BaseActivity() {

    lateinit var binding: ActivityVirtualCurrencyBinding

    private val viewModel by viewModels<VirtualCurrencyViewModel>()

    /**
     * The adapter reads items and itemCodes. It is first used in initTab, which runs after
     * initData has filled both lists.
     */
    private val adapter: BasePagerAdapter by lazy {
        BasePagerAdapter(viewModel.items, viewModel.itemCodes, this)
    }
    private var totalNum = 0 // 泡泡糖总数
    private var diamondTotalNum = 0 // 钻石总数
    /**
     * Index of the page to open. 0 is bubble gum and 1 is diamonds, matching the order of items.
     */
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVirtualCurrencyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
        intent?.run {
            totalNum = getIntExtra(EXTRA_TOTAL_NUM, 0)
            diamondTotalNum = getIntExtra(EXTRA_DIAMOND_TOTAL_NUM, 0)
            // The label is needed because inside run the bare name type would be the Intent's own
            // type property.
            this@VirtualCurrencyActivity.type = getIntExtra(EXTRA_TYPE, 0)
        }
        binding.head.tvTitle.text = "奖励明细"
        initData()
        initTab()
    }

    private fun initData() {
        // The view model outlives a recreated activity, so the fragments already exist. Adding
        // them again would double the pages. On recreation the totals from the new Intent are not
        // passed to the existing fragments.
        if (viewModel.items.isNotEmpty()) return
        viewModel.items.add(BubbleGumDetailsFragment.newInstance(totalNum))
        viewModel.items.add(DiamondDetailsFragment.newInstance(diamondTotalNum))
        for (item in viewModel.items) {
            // One id per fragment, in the same order as items, taken from the fragment's hashCode.
            viewModel.itemCodes.add(item.hashCode().toLong())
        }
    }

    private fun initTab() {
        val arrTab = arrayListOf("我的泡泡糖", "我的钻石")
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = arrTab.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = arrTab[index]
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor = Color.parseColor("#A8A8A8")
                simplePagerTitleView.selectedColor = Color.parseColor("#666666")
                // Tapping a title moves the pager to that tab's page.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.yOffset = dp2px(6f).toFloat()
                indicator.lineHeight = dp2px(3f).toFloat()
                // MODE_EXACTLY draws the line at this fixed width of 45dp, not at the width of the
                // title text.
                indicator.lineWidth = dp2px(45f).toFloat()
                indicator.roundRadius = dp2px(2f).toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#C1E276"))
                return indicator
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                // getCount returns two, so only 2.0 and 1.2 are ever used. The else branch covers
                // any tab that might be added later.
                return when (index) {
                    0 -> 2.0f
                    1 -> 1.2f
                    else -> 1.0f
                }
            }
        }

        // With only two pages, a limit of 1 keeps both fragments alive while the user swipes
        // between them.
        binding.viewPager.offscreenPageLimit = 1
        binding.tabLayout.navigator = commonNavigator
        // The strip starts on the first tab. The starting page chosen later may move it.
        binding.tabLayout.onPageSelected(0)
        // 中间分割线
        val titleContainer: LinearLayout = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = dp2px(15f)
        // The adapter must be attached before currentItem is set, because ViewPager2 has no pages
        // to select until then.
        binding.viewPager.adapter = adapter
        ViewPager2Helper.register(binding.tabLayout, binding.viewPager)
        // The pager moves only after it has been registered with the helper, so the tab strip can
        // follow the change.
        binding.viewPager.currentItem = type
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the link that initTab made with register.
        ViewPager2Helper.unRegister()
    }

    companion object {
        const val EXTRA_TOTAL_NUM = "totalNum"
        const val EXTRA_DIAMOND_TOTAL_NUM = "diamondTotalNum"
        const val EXTRA_TYPE = "type"
        fun start(context: Context, totalNum: Int, diamondTotalNum: Int, type: Int) {
            val intent = Intent(context, VirtualCurrencyActivity::class.java)
            intent.putExtra(EXTRA_TOTAL_NUM, totalNum)
            intent.putExtra(EXTRA_DIAMOND_TOTAL_NUM, diamondTotalNum)
            intent.putExtra(EXTRA_TYPE, type)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
