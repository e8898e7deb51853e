/*
 * Supplies tab titles and a line indicator to a MagicIndicator navigator, one tab per entry in the
 * section's titles. Tapping a title moves the pager inside the given holder. That holder must be a
 * TabLayoutViewHolder, or the cast in the click handler throws.
 */
package com.belteren.popfox.ai.ui.home.adapter

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.ui.common.holder.TabLayoutViewHolder
import com.belteren.popfox.ai.ui.common.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CourseTabNavigatorAdapter(
    private val data: HomeModel.SystemCourseHome,
    private val holder: RecyclerView.ViewHolder
) : CommonNavigatorAdapter() {
    override fun getCount(): Int = data.titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = ScaleTransitionPagerTitleView(context)
        titleView.text = data.titles[index]
        titleView.textSize = 15f
        titleView.normalColor = Color.parseColor("#A8A8A8")
        titleView.selectedColor = Color.parseColor("#666666")
        // The tab index is used directly as the page index, so titles and pager pages must be in
        // the same order.
        titleView.setOnClickListener {
            (holder as TabLayoutViewHolder).binding.homeViewpager2.currentItem = index
        }

        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        val indicator = LinePagerIndicator(context).apply {
            yOffset = dp2px(6f).toFloat()// 设置指示器距离文字根部的距离
            lineHeight = dp2px(3f).toFloat()
            lineWidth = dp2px(45f).toFloat()
            roundRadius = dp2px(2f).toFloat()
            // MODE_EXACTLY draws the line at the fixed lineWidth of 45dp rather than matching each
            // title's width.
            mode = LinePagerIndicator.MODE_EXACTLY
            setColors(Color.parseColor("#C1E276"))
        }
        return indicator
    }

    /**
     * These are relative widths: with three titles the shares are 2.0, 1.2 and 1.0 of a 4.2 total,
     * so the first tab takes about 48%.
     */
    override fun getTitleWeight(context: Context, index: Int): Float {
        val width = when (index) {
            0 -> 2.0f
            1 -> 1.2f
            else -> 1.0f
        }
        return width
    }
}
