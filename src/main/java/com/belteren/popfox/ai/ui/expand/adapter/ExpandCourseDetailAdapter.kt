/*
 * Shows a list of lessons below a single header row, marking checked lessons by selecting their
 * text and showing their image. Position 0 is always the header, so the lesson at adapter position
 * p is read from dataList[p - 1]. Taps on lesson rows reach the listener set through
 * setClickListener with the adapter position, so the receiver must subtract one to find the
 * lesson.
 */
package com.belteren.popfox.ai.ui.expand.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belteren.popfox.ai.databinding.ItemExpandCourseDetailBinding
import com.belteren.popfox.ai.databinding.ItemExpandCourseDetailHeadBinding
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Lesson
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener

class ExpandCourseDetailAdapter(private val dataList: ArrayList<Lesson>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read at click time, so a listener set after rows are bound still gets their clicks.
     */
    private var onItemClickListener: OnItemClickListener? = null

    companion object {
        const val HEAD = 0
        const val ITEM = 1
    }

    fun setClickListener(itemClickListener: OnItemClickListener) {
        onItemClickListener = itemClickListener
    }

    // One extra slot for the header row
    override fun getItemCount(): Int {
        return dataList.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Header rows are inflated here but never bound; onBindViewHolder fills only
        // ItemViewHolder.
        return if (viewType == HEAD) {
            val binding = ItemExpandCourseDetailHeadBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            HeadViewHolder(binding)
        } else {
            val binding =
                ItemExpandCourseDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Offset by one for the header: position 1 reads dataList[0], position 3 reads
            // dataList[2].
            val data = dataList[position - 1]
            holder.binding.itemExpandCourseDetailTv.text = data.name
            // Checked lessons get a selected title and a visible image; unchecked ones keep the
            // image's space but hide it.
            holder.binding.itemExpandCourseDetailTv.isSelected = data.isCheck
            if (data.isCheck)
                holder.binding.itemExpandCourseDetailImg.visible()
            else
                holder.binding.itemExpandCourseDetailImg.invisible()

            holder.itemView.setOnClickListener {
                // Passes the adapter position captured at bind time, not the lesson index.
                onItemClickListener?.onItemClick(it, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An empty dataList still gives a count of one, so only the header shows.
        return if (position == 0) HEAD else ITEM
    }

    inner class HeadViewHolder(val binding: ItemExpandCourseDetailHeadBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemViewHolder(val binding: ItemExpandCourseDetailBinding) :
        RecyclerView.ViewHolder(binding.root)
}
