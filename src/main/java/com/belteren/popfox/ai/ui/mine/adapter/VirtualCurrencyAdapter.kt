/*
 * Renders a history of virtual currency records, one row per VirtualCurrencyModel.Data, showing
 * its description, its createdDate string as given, and a signed amount. The amount's text and
 * color follow its sign, so gains and deductions look different.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemVirtualCurrencyBinding
import com.belteren.popfox.ai.logic.model.VirtualCurrencyModel

class VirtualCurrencyAdapter(private val dataList: ArrayList<VirtualCurrencyModel.Data>) :
    RecyclerView.Adapter<VirtualCurrencyAdapter.VirtualCurrencyViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): VirtualCurrencyViewHolder {
        val binding =
            ItemVirtualCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VirtualCurrencyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VirtualCurrencyViewHolder, position: Int) {
        val data = dataList[position]
        holder.binding.itemVirtualCurrencyTitle.text = data.desc
        holder.binding.itemVirtualCurrencyDate.text = data.createdDate
        // Zero takes the non-negative branch for color but gets no plus sign. For example, 5 shows
        // "+5" and 0 shows "0", while -3 falls to the else branch and shows "-3" in the other
        // color.
        if (data.amount >= 0) {
            holder.binding.itemVirtualCurrencyNumber.text =
                if (data.amount == 0) data.amount.toString() else "+${data.amount}"
            holder.binding.itemVirtualCurrencyNumber.setTextColor(Color.parseColor("#12AF61"))
        } else {
            holder.binding.itemVirtualCurrencyNumber.text = data.amount.toString()
            holder.binding.itemVirtualCurrencyNumber.setTextColor(Color.parseColor("#FE5656"))
        }
    }

    inner class VirtualCurrencyViewHolder(val binding: ItemVirtualCurrencyBinding) :
        RecyclerView.ViewHolder(binding.root)
}
