/*
 * Shows OrderInfoModel entries as order rows with a product name, an amount, a date and a status
 * label, and opens OrderDetailActivity with the order id and status on tap. Each bind first writes
 * defaults (the paid amount and an orange label colour), and then the status branch overrides only
 * what differs. This keeps a recycled row from carrying over an earlier order's colour or amount.
 * The caller owns dataList and must notify the adapter after changing it.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemOrderBinding
import com.belteren.popfox.ai.logic.model.OrderInfoModel
import com.belteren.popfox.ai.ui.mine.activity.OrderDetailActivity
import java.util.ArrayList

class MineOrderAdapter(private val dataList: ArrayList<OrderInfoModel>) :
    RecyclerView.Adapter<MineOrderAdapter.MineOrderViewHolder>() {

    /**
     * Keeps the inflated binding so that each bind reaches its views without a lookup.
     */
    inner class MineOrderViewHolder(binding: ItemOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineOrderViewHolder {
        return MineOrderViewHolder(ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MineOrderViewHolder, position: Int) {
        val o = dataList[position]

        holder.binding.itemOrderTitle.text = o.productInfo.name
        // This is the default text, and status "1" replaces it below with the payable amount.
        holder.binding.itemOrderDesc.text = "实付款：${o.theAmountActuallyPaid}元"
        holder.binding.itemOrderDate.text = o.createdDate
        // The colour is reset to orange on every bind, because a recycled holder may still carry
        // red or black from an earlier status. Statuses "3" and "4" keep this colour.
        holder.binding.itemOrderState.setTextColor(
            ContextCompat.getColor(
                PopfoxApplication.context,
                R.color.orange_200
            )
        )
        // Status is compared as a string. Any value other than exactly "1" to "4" matches no
        // branch, so the label text is not set in this bind.
        when (o.status) {
            "1" -> {
                holder.binding.itemOrderDesc.text = "需付款：${o.amountsPayable}元"
                holder.binding.itemOrderState.setTextColor(
                    ContextCompat.getColor(
                        PopfoxApplication.context,
                        R.color.red_100
                    )
                )
                holder.binding.itemOrderState.text = "待支付"
            }
            "2" -> {
                holder.binding.itemOrderState.setTextColor(
                    ContextCompat.getColor(
                        PopfoxApplication.context,
                        R.color.black_300
                    )
                )
                holder.binding.itemOrderState.text = "交易成功"
            }
            "3" -> {
                holder.binding.itemOrderState.text = "超时关闭"
            }
            "4" -> {
                holder.binding.itemOrderState.text = "已退款"
            }
        }

        holder.itemView.setOnClickListener {
            // The status is passed with the id, so the detail screen gets the same value that
            // chose this row's label.
            OrderDetailActivity.start(PopfoxApplication.context, o.id, o.status)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
