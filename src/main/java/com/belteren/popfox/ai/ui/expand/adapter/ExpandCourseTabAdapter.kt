/*
 * Renders a row of tabs from ExpandTabModel entries, styling each one by its type and checked
 * state and forwarding taps to a listener. Type 1 uses the book tab background with purple
 * unchecked text; every other type uses the parent tab background with pink unchecked text, and
 * checked tabs of both kinds get white text. There is no header, so the position handed to the
 * listener indexes dataList directly.
 */
package com.belteren.popfox.ai.ui.expand.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemExpandTabBinding
import com.belteren.popfox.ai.logic.model.ExpandTabModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener

class ExpandCourseTabAdapter(private val dataList: ArrayList<ExpandTabModel>) :
    RecyclerView.Adapter<ExpandCourseTabAdapter.TabViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val binding = ItemExpandTabBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return TabViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        // Each row is fully restyled on every bind, so a recycled view keeps no colour or
        // background from its old position.
        val data = dataList[position]
        holder.binding.itemTab.text = data.title
        // Any type other than 1, including 0, falls to the parent style.
        if (data.type == 1) {
            holder.binding.itemTab.setBackgroundResource(R.drawable.selector_expand_book_tab)
            if (data.isCheck)
                // Colours are resolved through the application context, so the result does not
                // depend on the hosting screen.
                holder.binding.itemTab.setTextColor(ContextCompat.getColor(PopfoxApplication.context, R.color.white))
            else
                holder.binding.itemTab.setTextColor(ContextCompat.getColor(PopfoxApplication.context, R.color.purple_600))
        } else {
            holder.binding.itemTab.setBackgroundResource(R.drawable.selector_expand_parent_tab)
            if (data.isCheck)
                holder.binding.itemTab.setTextColor(ContextCompat.getColor(PopfoxApplication.context, R.color.white))
            else
                holder.binding.itemTab.setTextColor(ContextCompat.getColor(PopfoxApplication.context, R.color.pink_600))
        }
        // The selected state lets the selector backgrounds set above follow isCheck.
        holder.binding.itemTab.isSelected = data.isCheck

        // The position is captured when bound; the tab's own view is passed as the clicked view.
        holder.binding.itemTab.setOnClickListener {
            onItemClickListener?.onItemClick(it, position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    inner class TabViewHolder(val binding: ItemExpandTabBinding) : RecyclerView.ViewHolder(binding.root)
}
