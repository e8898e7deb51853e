package com.belteren.popfox.ai.ui.common.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages the given fragments in a ViewPager2. itemCodes holds one stable id per page, at the same
 * index as its fragment in items.
 */
class BasePagerAdapter(
    private val items: List<BaseFragment>,
    private val itemCodes: List<Long>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = items[position]

    override fun getItemId(position: Int): Long = itemCodes[position]

    override fun containsItem(itemId: Long): Boolean = itemCodes.contains(itemId)
}
