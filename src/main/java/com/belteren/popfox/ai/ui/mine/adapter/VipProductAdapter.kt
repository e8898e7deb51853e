/*
 * Lists membership products as selectable rows with name, selling price, a struck-through original
 * price and an optional recommended tag. Selection lives in each model's checked flag. A click
 * clears every flag, sets the tapped one, redraws the whole list and then calls the optional click
 * lambda, so exactly one item is checked after any click.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemVipBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.MemberProductModel

class VipProductAdapter(private val dataList: ArrayList<MemberProductModel>) :
    RecyclerView.Adapter<VipProductAdapter.VipProductViewHolder>() {

    /**
     * Set or cleared through setOnClickListener, and when it is null a click only changes the
     * selection.
     */
    private var clickListener: ((view: View, position: Int) -> Unit)? = null

    fun setOnClickListener(listener: ((view: View, position: Int) -> Unit)?) {
        this.clickListener = listener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipProductViewHolder {
        val binding = ItemVipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VipProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VipProductViewHolder, position: Int) {
        val model = dataList[position]
        holder.binding.itemTag.gone()
        holder.binding.itemTitle.text = model.name
        holder.binding.itemPrice.text = model.sellingPrice.toString()
        holder.binding.itemOldPrice.text = "¥ ${model.originalPrice}"
        // The flags are assigned rather than combined with the existing ones, so the old price
        // keeps only strike-through and anti-aliasing.
        holder.binding.itemOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // The row's selected state, and so its selected appearance, follows the model's checked
        // flag on every bind.
        holder.binding.itemRoot.isSelected = model.checked
        if (model.recommended) {
            holder.binding.itemTag.visible()
        } else {
            holder.binding.itemTag.gone()
        }
        holder.itemView.setOnClickListener {
            dataList.forEach { it.checked = false }
            dataList[position].checked = true
            // A full refresh is needed so that the previously selected row also rebinds and loses
            // its selected state.
            this.notifyDataSetChanged()
            clickListener?.invoke(it, position)
        }
    }

    inner class VipProductViewHolder(val binding: ItemVipBinding) :
        RecyclerView.ViewHolder(binding.root)
}
