package com.belteren.popfox.ai.ui.common.view

import android.animation.ArgbEvaluator
import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Tab title that grows to full size and takes the selected colour as its page comes in, and
 * shrinks to minScale and the normal colour as it leaves.
 */
class ScaleTransitionPagerTitleView(context: Context?) : SimplePagerTitleView(context) {

    var minScale = 0.85f
    private val argbEvaluator = ArgbEvaluator()

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        setTextColor(argbEvaluator.evaluate(enterPercent, normalColor, selectedColor) as Int)
        scale(minScale + (1f - minScale) * enterPercent)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        setTextColor(argbEvaluator.evaluate(leavePercent, selectedColor, normalColor) as Int)
        scale(1f + (minScale - 1f) * leavePercent)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        scale(1f)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        scale(minScale)
    }

    private fun scale(value: Float) {
        scaleX = value
        scaleY = value
    }
}
