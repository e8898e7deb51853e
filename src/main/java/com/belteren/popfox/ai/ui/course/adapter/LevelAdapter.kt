/*
 * Shows a list of course levels, each with its abbreviation, its name, a tag when have is true,
 * and a highlighted state for the checked level. Only unchecked rows get a click handler, which
 * forwards the tapped view and position to the OnItemClickListener, so tapping the current level
 * does nothing. The adapter reflects isChecked only when a row binds, so changing the selection
 * means updating dataList and rebinding.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.belteren.popfox.ai.databinding.ItemLevelBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.SystemCourseDetailModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener

import java.util.ArrayList

/**
 * Desc: 级别适配器
 */
class LevelAdapter(private val dataList: ArrayList<SystemCourseDetailModel.Level>) :
    RecyclerView.Adapter<LevelAdapter.LevelViewHolder>() {

    /** 点击事件 */
    private var onItemClickListener: OnItemClickListener? = null

    inner class LevelViewHolder(val binding: ItemLevelBinding) : ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        return LevelViewHolder(
            ItemLevelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        val item = dataList[position]
        holder.binding.apply {
            itemLevelTv.text = item.abbreviation
            itemLevelTitle.text = item.name
            // 根据 have 显示或隐藏标签
            if (item.have) itemLevelTag.visible() else itemLevelTag.gone()
            // 选中项高亮，且不设置点击事件
            itemLevelView.isSelected = item.isChecked
            // The handler is set to null for the checked row because holders are reused. Without
            // that, a row that becomes checked would keep the click handler from an earlier bind.
            if (!item.isChecked) holder.itemView.setOnClickListener {
                onItemClickListener?.onItemClick(it, position)
            } else holder.itemView.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Row handlers read this field at tap time, so a listener set after binding still gets clicks.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }
}
