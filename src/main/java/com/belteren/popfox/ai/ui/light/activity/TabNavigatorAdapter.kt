/*
 * Builds a MagicIndicator tab strip from a list of title strings: one scaling title view for each
 * entry and one fixed-width line indicator under them. Tapping a title sets the activity's view
 * pager to that same index, so the list order has to match the pager's page order.
 */
package com.belteren.popfox.ai.ui.light.activity

import android.content.Context
import android.graphics.Color
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.ui.common.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

// 适配器处理Tab切换
class TabNavigatorAdapter(private val datas: ArrayList<String>, private val activity: LightCourseDetailActivity) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return datas.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = ScaleTransitionPagerTitleView(context)
        titleView.text = datas[index]
        titleView.textSize = 15f
        titleView.normalColor = Color.parseColor("#A8A8A8")
        titleView.selectedColor = Color.parseColor("#666666")
        // Each listener captures its own index and reads the activity's binding only when the tap
        // happens.
        titleView.setOnClickListener {
            activity.binding.viewPager.currentItem = index
        }
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        val indicator = LinePagerIndicator(context)
        indicator.yOffset = dp2px(6F).toFloat()
        indicator.lineHeight = dp2px(3F).toFloat()
        indicator.lineWidth = dp2px(45F).toFloat()
        indicator.roundRadius = dp2px(2F).toFloat()
        // MODE_EXACTLY keeps the line at the 45 dp width set above rather than the width of the
        // title text.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.setColors(Color.parseColor("#C1E276"))
        return indicator
    }

    /**
     * With three tabs the shares are 2, 1.2 and 1 out of 4.2, so the first tab takes about 48% of
     * the width.
     */
    override fun getTitleWeight(context: Context?, index: Int): Float {
        return when(index) {
            0 -> 2f
            1 -> 1.2f
            else -> 1f
        }
    }
}
