/*
 * Two overloads attach a MagicIndicator tab strip to a ViewPager2: one takes a
 * FragmentStateAdapter, the other a RecyclerView adapter. Each builds a CommonNavigator whose
 * adapter makes one scaling title per string in datas, a fixed-size rounded line indicator and
 * per-index title weights. The navigator is then set on the indicator, the title container's
 * dividers are configured, the pager gets its adapter, and ViewPager2Helper links the two. The
 * RecyclerView overload also marks page 1 as selected on the strip and gives the dividers a sized
 * drawable.
 */
package com.belteren.popfox.ai.extension

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.ui.common.view.ScaleTransitionPagerTitleView
import com.belteren.popfox.ai.ui.common.view.ViewPager2Helper

import java.util.ArrayList

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

fun initTabLayout(datas: ArrayList<String>, adapter: FragmentStateAdapter, tabLayout: MagicIndicator, viewPager: ViewPager2) {
    val tabLayoutNavigator = CommonNavigator(PopfoxApplication.context)
    tabLayoutNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // Title count follows datas, so an empty list gives a strip with no titles.
            return datas.size
        }

        // The navigator asks for indices from 0 up to getCount, so datas[index] stays in range as
        // long as datas is not shrunk afterwards.
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val textView = ScaleTransitionPagerTitleView(context)
            textView.text = datas[index]
            textView.textSize = 15f
            textView.normalColor = Color.parseColor("#A8A8A8")
            textView.selectedColor = Color.parseColor("#666666")
            // A tap on a title moves the pager to the page with the same index, so title order
            // must match page order in the adapter.
            textView.setOnClickListener {
                viewPager.setCurrentItem(index)
            }
            return textView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // dp2px results are widened with toFloat because the indicator's size fields are
            // floats.
            indicator.yOffset = dp2px(6f).toFloat()
            indicator.lineHeight = dp2px(3f).toFloat()
            indicator.lineWidth = dp2px(45f).toFloat()
            indicator.roundRadius = dp2px(2f).toFloat()
            // MODE_EXACTLY draws the line at lineWidth (45 dp) instead of stretching it to the
            // title's width.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.setColors(Color.parseColor("#C1E276"))
            return indicator
        }

        // Weights are relative: with three titles laid out by weight, index 0 gets 2.0/4.2 (about
        // 48%), index 1 gets 1.2/4.2 (about 29%) and index 2 gets 1.0/4.2 (about 24%).
        override fun getTitleWeight(context: Context, index: Int): Float {
            return when (index) {
                0 -> 2.0f
                1 -> 1.2f
                else -> 1.0f
            }
        }

    }
    tabLayout.navigator = tabLayoutNavigator
    /*
    * 自定义间隔
    * */
    val titleContainer = tabLayoutNavigator.titleContainer // must after setNavigator
    // Dividers are drawn only between titles, not before the first or after the last.
    titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
    titleContainer.dividerPadding = dp2px(15f)
    viewPager.adapter = adapter
    /*
    * 联动tabLayout 与  viewPager
    * */
    ViewPager2Helper.register(tabLayout, viewPager)
}

fun initTabLayout(datas: ArrayList<String>, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, tabLayout: MagicIndicator, viewPager: ViewPager2) {
    val tabLayoutNavigator = CommonNavigator(PopfoxApplication.context)
    tabLayoutNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return datas.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val textView = ScaleTransitionPagerTitleView(context)
            textView.text = datas[index]
            textView.textSize = 15f
            textView.normalColor = Color.parseColor("#A8A8A8")
            textView.selectedColor = Color.parseColor("#666666")
            textView.setOnClickListener {
                viewPager.setCurrentItem(index)
            }
            return textView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.yOffset = dp2px(6f).toFloat()
            indicator.lineHeight = dp2px(3f).toFloat()
            indicator.lineWidth = dp2px(45f).toFloat()
            indicator.roundRadius = dp2px(2f).toFloat()
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.setColors(Color.parseColor("#C1E276"))
            return indicator
        }

        override fun getTitleWeight(context: Context, index: Int): Float {
            return when (index) {
                0 -> 2.0f
                1 -> 1.2f
                else -> 1.0f
            }
        }
    }
    tabLayout.navigator = tabLayoutNavigator
    // This marks title 1 as selected on the strip only; the pager itself is not moved here.
    tabLayout.onPageSelected(1)
    /*
    * 自定义间隔
    * */
    val titleContainer = tabLayoutNavigator.titleContainer // must after setNavigator
    titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
    // A ColorDrawable with no color set is transparent, so each divider is an invisible gap whose
    // width comes from getIntrinsicWidth.
    titleContainer.dividerDrawable = object : ColorDrawable() {
        override fun getIntrinsicWidth(): Int {
            return dp2px(100f)
        }
    }
    // On this horizontal container, the padding trims each divider by 15 dp at its top and bottom.
    titleContainer.dividerPadding = dp2px(15f)
    viewPager.adapter = adapter
    /*
    * 联动tabLayout 与  viewPager
    * */
    ViewPager2Helper.register(tabLayout, viewPager)
}
