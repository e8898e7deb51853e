/*
 * A singleton that mirrors a ViewPager2's page events onto a MagicIndicator. register stores both
 * objects and attaches a forwarding callback. unRegister detaches that callback and drops the
 * references. Only one pager and indicator pair is held at a time; calling register again
 * overwrites the stored references.
 */
package com.belteren.popfox.ai.ui.common.view

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPager2Helper {
    private var magicIndicator: MagicIndicator? = null
    private var pageChangeCallback: PageChangeCallback? = null
    private var viewPager2: ViewPager2? = null
    fun register(magicIndicator: MagicIndicator, viewPager2: ViewPager2) {
        this.magicIndicator = magicIndicator
        this.viewPager2 = viewPager2
        pageChangeCallback = PageChangeCallback(magicIndicator)
        this.viewPager2?.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    fun unRegister() {
        magicIndicator = null
        // With no callback registered, only the indicator reference is cleared and viewPager2
        // keeps its value.
        if (pageChangeCallback == null) {
            return
        }
        viewPager2?.unregisterOnPageChangeCallback(pageChangeCallback!!)
        pageChangeCallback = null
        viewPager2 = null
    }

    /**
     * Passes each of the three pager events straight through with the same arguments, so the
     * indicator follows swipe offsets as well as settled selections.
     */
    class PageChangeCallback(private val magicIndicator: MagicIndicator) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state)
        }

    }
}
