/*
 * Shows a customer service screen with two tabs. onCreate sets up the status bar, then the title
 * row, then hands the tab titles, pager adapter, tab layout and ViewPager2 to initTabLayout.
 * ViewPager2Helper is unregistered when the activity is destroyed.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityMineCustomerServiceBinding
import com.belteren.popfox.ai.databinding.LayoutMineTitleBarBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.initTabLayout
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.view.ViewPager2Helper
import com.belteren.popfox.ai.ui.mine.adapter.CustomerServiceViewPagerAdapter

/**
 * 我的客服
 */
class MineCustomerServiceActivity : BaseActivity() {
  private lateinit var binding: ActivityMineCustomerServiceBinding

  private val adapter: CustomerServiceViewPagerAdapter by lazy {
    CustomerServiceViewPagerAdapter()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityMineCustomerServiceBinding.inflate(
      layoutInflater
    )
    setContentView(
      binding.root
    )
    initBar()
    initTitleBar()
    initViews()
  }

  private fun initBar() {
    //状态栏设置
    ImmersionBar.with(
      this
    )
      .hideBar(
        BarHide.FLAG_HIDE_NAVIGATION_BAR
      ) //隐藏导航栏
      .statusBarDarkFont(
        true
      )
      .init()
  }

  private fun initTitleBar() {
    // The layout does not fit system windows here, so the title row must be pushed down by hand.
    val topPadding = getStatusBarHeight(this)
    val titleBinding = LayoutMineTitleBarBinding.bind(
      binding.root
    )
    // Places the title guideline at the status bar height plus 5dp, so the back button and title
    // sit just below the status bar.
    titleBinding.mineLine.setGuidelineBegin(
      topPadding + dp2px(5f)
    )
    titleBinding.mineBack.setOnClickListener {
      finish()
    }

    titleBinding.mineTitle.text = "我的客服"
  }

  private fun initViews() {
    val tag = arrayListOf("常见问题", "在线客服")
    // The two titles map by position to the adapter's pages.
    initTabLayout(tag, adapter, binding.tabLayout, binding.viewPager2)
  }

  override fun onDestroy() {
    super.onDestroy()
    ViewPager2Helper.unRegister()
  }
}
