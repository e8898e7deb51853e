/*
 * Renders each AccompanyingReadingModel as a text row using the ItemReadingTextBinding layout. A
 * checked entry shows its marker image and marks both the root and the text as selected. Nothing
 * here reacts to taps, so moving the highlight means changing isChecked in dataList and rebinding
 * the affected rows.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.belteren.popfox.ai.databinding.ItemReadingTextBinding
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.AccompanyingReadingModel

import java.util.ArrayList

/**
 * Desc: 链式伴读适配器
 */
class LinkAccompanyingReadingAdapter(private val dataList: ArrayList<AccompanyingReadingModel>) :
    RecyclerView.Adapter<LinkAccompanyingReadingAdapter.ReadingTextViewHolder>() {

    inner class ReadingTextViewHolder(val binding: ItemReadingTextBinding) : ViewHolder(binding.root)

    /**
     * Passing false for attachToRoot leaves adding the row to the parent to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadingTextViewHolder {
        return ReadingTextViewHolder(
            ItemReadingTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ReadingTextViewHolder, position: Int) {
        val item = dataList[position]
        // Both branches of the checked state are written on each bind, so a recycled holder drops
        // any highlight left from a previous position.
        holder.binding.apply {
            // 高亮
            if (item.isChecked) itemReadingImg.visible() else itemReadingImg.invisible()
            itemReadingRoot.isSelected = item.isChecked
            itemReadingTv.isSelected = item.isChecked
            // 文字
            itemReadingTv.text = item.text
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
