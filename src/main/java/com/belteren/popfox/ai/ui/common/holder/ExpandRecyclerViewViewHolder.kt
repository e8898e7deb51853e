/*
 * Hosts a nested two-column grid of course items inside one row of an outer list; init configures
 * it once, so callers only feed data to the exposed adapter.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.databinding.ItemRecyclerviewBinding
import com.belteren.popfox.ai.ui.common.view.ItemDecoration
import com.belteren.popfox.ai.ui.home.adapter.HomeExpandCourseAdapter

class ExpandRecyclerViewViewHolder(val binding: ItemRecyclerviewBinding) : RecyclerView.ViewHolder(binding.root) {

    val adapter = HomeExpandCourseAdapter()

    init {
        // 设置网格布局管理器，设置列数为 2
        binding.recyclerView.layoutManager = GridLayoutManager(PopfoxApplication.context, 2)
        // 设置固定大小
        binding.recyclerView.setHasFixedSize(true)
        // 添加边距
        if (binding.recyclerView.itemDecorationCount == 0) {
            // The count check keeps a second spacing decoration from stacking if the inflated list
            // already has one.
            binding.recyclerView.addItemDecoration(ItemDecoration(2,5f))
        }
        // 设置适配器
        binding.recyclerView.adapter = adapter
    }

}
