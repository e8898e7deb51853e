/*
 * Binds each DubbingModel as one text row. Status 2 shows the row's image and marks both the root
 * and the text view as selected. Any other status hides the image with the invisible helper and
 * clears both selections. Rows for the current role get a fixed prefix before their text.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belteren.popfox.ai.databinding.ItemDubbingText1Binding
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.DubbingModel

class LinkDubbing1Adapter(
    private val dataList: ArrayList<DubbingModel>
) : RecyclerView.Adapter<LinkDubbing1Adapter.DubbingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DubbingViewHolder {
        return DubbingViewHolder(
            ItemDubbingText1Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DubbingViewHolder, position: Int) {

        val model = dataList[position]

        // Both branches set all three views, because a recycled holder may still carry the
        // previous row's image and selection state.
        when (model.status) {
            2 -> {
                visible(holder.binding.itemDubbingImg)
                holder.binding.itemDubbingRoot.isSelected = true
                holder.binding.itemDubbingTv.isSelected = true
            }
            else -> {
                invisible(holder.binding.itemDubbingImg)
                holder.binding.itemDubbingRoot.isSelected = false
                holder.binding.itemDubbingTv.isSelected = false
            }
        }

        // Rows whose currentRole is true get the escaped prefix joined to the text; other rows
        // show the text unchanged.
        holder.binding.itemDubbingTv.text =
            if (model.currentRole) "\u6211\uFF1A${model.text}" else model.text

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class DubbingViewHolder(
        val binding: ItemDubbingText1Binding
    ) : RecyclerView.ViewHolder(binding.root)
}
