/*
 * Relays ViewPager2 events to the MagicIndicator in a TabLayoutViewHolder so the tabs track
 * swipes, and resizes the pager to the selected page through HomeAdapter. Each method casts the
 * holder, so any other holder type throws.
 */
package com.belteren.popfox.ai.ui.home.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belteren.popfox.ai.ui.common.holder.TabLayoutViewHolder
import com.belteren.popfox.ai.ui.common.ui.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeAdapterPageChangeCallback(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: HomeAdapter,
    private val fragmentList: ArrayList<BaseFragment>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        (holder as TabLayoutViewHolder).binding.homeMagicIndicator.onPageScrolled(
            position,
            positionOffset,
            positionOffsetPixels
        )
    }

    override fun onPageSelected(position: Int) {
        (holder as TabLayoutViewHolder).binding.homeMagicIndicator.onPageSelected(position)

        adapter.updatePagerHeight(holder, fragmentList, position)
        // isFirst belongs to the adapter and is cleared before the launch, so the delayed measure
        // runs only for the first selection. It runs in the fragment's lifecycleScope and is
        // cancelled if that lifecycle is destroyed first.
        if (adapter.isFirst) {
            adapter.isFirst = false
            // Re-measure once more after the first page's content has had time to lay out
            (adapter.fragment as LifecycleOwner).lifecycleScope.launch {
                delay(1500)
                adapter.updatePagerHeight(holder, fragmentList, position)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        (holder as TabLayoutViewHolder).binding.homeMagicIndicator.onPageScrollStateChanged(state)
    }
}
