/*
 * Binds a list of hot-search strings to rows, each a text view with a leading icon picked by
 * position. A tap passes the row's view, with its string set as the view's tag, and the position
 * to the supplied OnItemClickListener.
 */
package com.belteren.popfox.ai.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemHotSearchBinding
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener

// 热门搜索Adapter
class HotSearchAdapter(
    private val dataList: ArrayList<String>,
    private val itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<HotSearchAdapter.HotSearchViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotSearchViewHolder {
        return HotSearchViewHolder(
            ItemHotSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HotSearchViewHolder, position: Int) {
        holder.binding.itemPopularSearchTv.text = dataList[position]
        // Positions 0, 2 and 4 get the first, second and third icons, and every other position,
        // including 1 and 3, gets the arrow icon. Every branch sets an icon, so a recycled row
        // never keeps the icon from its previous position.
        when (position) {
            0 -> holder.binding.itemPopularSearchTv
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_first, 0, 0, 0)
            2 -> holder.binding.itemPopularSearchTv
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_second, 0, 0, 0)
            4 -> holder.binding.itemPopularSearchTv
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_third, 0, 0, 0)
            else -> holder.binding.itemPopularSearchTv
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_up, 0, 0, 0)
        }
        holder.itemView.setOnClickListener {
            // The string is set as the tag just before the callback so the listener can read it
            // from the view.
            it.tag = dataList[position]
            itemClickListener.onItemClick(it, position)
        }
    }

    inner class HotSearchViewHolder(val binding: ItemHotSearchBinding) :
        RecyclerView.ViewHolder(binding.root)
}
