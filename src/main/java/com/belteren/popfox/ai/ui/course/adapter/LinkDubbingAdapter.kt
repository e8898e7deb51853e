/*
 * Binds each DubbingModel as a single text line whose color and size depend on its status. Status
 * 1 is dark grey at 14sp. Status 2 is enlarged to 17sp and turns green only for the current role.
 * Any other status uses the same grey digits with an alpha prefix at 14sp. Lines for the current
 * role also get a fixed prefix.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belteren.popfox.ai.databinding.ItemDubbingTextBinding
import com.belteren.popfox.ai.logic.model.DubbingModel

class LinkDubbingAdapter(
    private val dataList: ArrayList<DubbingModel>
) : RecyclerView.Adapter<LinkDubbingAdapter.DubbingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DubbingViewHolder {
        return DubbingViewHolder(
            ItemDubbingTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DubbingViewHolder, position: Int) {

        val model = dataList[position]

        // Each branch sets both color and size, so a recycled view never keeps the previous row's
        // styling.
        when (model.status) {
            1 -> {
                holder.binding.itemDubbingTv.setTextColor(Color.parseColor("#3C3C3C"))
                holder.binding.itemDubbingTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            2 -> {
                // Inside status 2, only the current role is highlighted; other speakers keep the
                // status 1 grey but still get the larger size.
                val color = if (model.currentRole) {
                    Color.parseColor("#4B9907")
                } else {
                    Color.parseColor("#3C3C3C")
                }
                holder.binding.itemDubbingTv.setTextColor(color)
                holder.binding.itemDubbingTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            }
            else -> {
                // Color.parseColor reads eight hex digits as alpha followed by RGB, so this is the
                // status 1 grey drawn partly transparent.
                holder.binding.itemDubbingTv.setTextColor(Color.parseColor("#593C3C3C"))
                holder.binding.itemDubbingTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }

        holder.binding.itemDubbingTv.text =
            if (model.currentRole) "\u6211\uFF1A${model.text}" else model.text

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class DubbingViewHolder(
        val binding: ItemDubbingTextBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
