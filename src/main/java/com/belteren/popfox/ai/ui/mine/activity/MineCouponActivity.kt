/*
 * Shows the user's coupons as three tabs, each page a MineCouponFragment inside a ViewPager2
 * driven by a MagicIndicator tab strip. onCreate runs the setup steps in a fixed order: the status
 * bar, then the title row, then initData fills the view model's fragment and code lists, and last
 * initTab builds the tabs and attaches the adapter. The order matters because the lazy adapter
 * reads those lists on first use in initTab. The view model holds the fragment lists, and
 * ViewPager2Helper links the tab strip to the pager until onDestroy unregisters it.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityMineCouponBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.ui.common.ui.BasePagerAdapter
import com.belteren.popfox.ai.ui.common.ui.WebViewActivity
import com.belteren.popfox.ai.ui.common.view.ViewPager2Helper
import com.belteren.popfox.ai.ui.mine.MineCouponViewModel
import com.belteren.popfox.ai.ui.mine.fragment.MineCouponFragment
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 我的优惠券
 */
@AndroidEntryPoint
class MineCouponActivity : Hilt_MineCouponActivity() {

  private val viewModel: MineCouponViewModel by viewModels()
  lateinit var binding: ActivityMineCouponBinding

  /**
   * Built on first read in initTab, after initData has filled both lists, so the fragment list and
   * the id list are already the same length and order.
   */
  private val adapter: BasePagerAdapter by lazy {
    BasePagerAdapter(
      viewModel.items, viewModel.itemCodes, this
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityMineCouponBinding.inflate(
      layoutInflater
    )
    setContentView(
      binding.root
    )
    initBar()
    initTitleBar()
    initData()
    initTab()
  }

  private fun initBar() {
    //状态栏设置
    ImmersionBar.with(
      this
    )
      .hideBar(
        BarHide.FLAG_HIDE_NAVIGATION_BAR
      ) //隐藏导航栏
      .autoStatusBarDarkModeEnable(
        true,
        0.2f
      ) //自动状态栏字体变色，必须指定状态栏颜色才可以生效
      .statusBarColor(
        R.color.white
      )
      .fitsSystemWindows(
        true
      )
      .init()
  }

  private fun initTitleBar() {
    binding.head.tvTitle.text = "我的优惠券"
    binding.head.couponDesc.setOnClickListener {
      // When no config model is available, the click does nothing.
      val configModel = Tool.getConfigModel() ?: return@setOnClickListener
      WebViewActivity.start(PopfoxApplication.context, configModel.couponDescUrl, "优惠券说明")
    }
  }

  private fun initData() {
    // The view model outlives a configuration change, so after recreation the lists already hold
    // three fragments and adding again would double the pages.
    if (viewModel.items.isNotEmpty()) return
    // Added in the same order as the three tab titles, since tabs and pages are matched only by
    // position.
    viewModel.items.add(MineCouponFragment.newInstance("1"))
    viewModel.items.add(MineCouponFragment.newInstance("2"))
    viewModel.items.add(MineCouponFragment.newInstance("3"))

    // One id per fragment, taken from its hash code, keeps itemCodes parallel to items index by
    // index.
    viewModel.items.forEach { item ->
      viewModel.itemCodes.add(item.hashCode().toLong())
    }
  }

  private fun initTab() {
    val list = arrayListOf("未使用", "已使用", "已过期")
    val commonNavigator = CommonNavigator(this)
    // Adjust mode makes the three titles share the strip's width instead of scrolling.
    commonNavigator.adjustMode = true
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
      override fun getCount(): Int {
        return list.size
      }

      override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = SimplePagerTitleView(context)
        simplePagerTitleView.text = list[index]
        simplePagerTitleView.textSize = 16f
        simplePagerTitleView.normalColor = Color.parseColor("#666666")
        simplePagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
        // With swiping turned off below, tapping a title is the only way to change page.
        simplePagerTitleView.setOnClickListener {
          binding.viewPager.currentItem = index
        }
        return simplePagerTitleView
      }

      override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = WrapPagerIndicator(context)
        indicator.fillColor = Color.parseColor("#FF800E")
        indicator.roundRadius = dp2px(12f).toFloat()
        indicator.verticalPadding = dp2px(2f)
        indicator.horizontalPadding = dp2px(15f)
        return indicator
      }
    }
    // Keeps one neighbouring page on each side alive, so with three tabs the middle page keeps
    // both others.
    binding.viewPager.offscreenPageLimit = 1
    binding.tabLayout.navigator = commonNavigator
    //选中状态
    binding.tabLayout.onPageSelected(0)

    binding.viewPager.isUserInputEnabled = false
    binding.viewPager.adapter = adapter
    // Links tab strip and pager so selection changes reach both; the matching unRegister runs in
    // onDestroy.
    ViewPager2Helper.register(binding.tabLayout, binding.viewPager)
  }

  override fun onDestroy() {
    super.onDestroy()
    ViewPager2Helper.unRegister()
  }
}
