/*
 * Builds a nested two-column grid for new-course items within an outer list row; binding callers
 * only push data into the exposed adapter.
 */
package com.belteren.popfox.ai.ui.common.holder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.databinding.ItemRecyclerviewBinding
import com.belteren.popfox.ai.ui.common.view.ItemDecoration
import com.belteren.popfox.ai.ui.home.adapter.NewCourseAdapter

class NewRecyclerViewViewHolder(val binding: ItemRecyclerviewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created per holder, so each row owns its own inner adapter instance.
     */
    val adapter = NewCourseAdapter()

    init {
        // 设置网格布局管理器，设置列数为 2
        binding.recyclerView.layoutManager = GridLayoutManager(PopfoxApplication.context, 2)
        // 设置固定大小
        binding.recyclerView.setHasFixedSize(true)
        // 添加边距
        if (binding.recyclerView.itemDecorationCount == 0) {
            // Guard avoids stacking duplicate spacing decorations; the first argument matches the
            // span count.
            binding.recyclerView.addItemDecoration(ItemDecoration(2,5f))
        }
        // 设置适配器
        binding.recyclerView.adapter = adapter
    }

}
