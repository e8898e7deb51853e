/*
 * Shows redemption records in a RecyclerView, with one row per RedemptionCodeItem in the list
 * passed in. Each row is inflated from its view binding and gets its usage time and code as
 * labelled text. Its inner container is refilled at bind time with one plain TextView for each
 * string in the item's redeemContent. The adapter reads dataList directly, so the caller must
 * notify it after changing that list.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.databinding.ItemRedemptionCodeBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.logic.model.RedemptionCodeItem

class RedemptionCodeAdapter(private val dataList: ArrayList<RedemptionCodeItem>) :
    RecyclerView.Adapter<RedemptionCodeAdapter.RedemptionCodeViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RedemptionCodeViewHolder {
        val binding = ItemRedemptionCodeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RedemptionCodeViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RedemptionCodeViewHolder, position: Int) {
        val item = dataList[position]
        // The labels are fixed prefixes: "时间：" means "Time:" and "兑换码：" means "Redemption code:".
        // The model values are appended after them, so the text is not localised.
        holder.binding.itemRedemptionCodeDate.text =
            "时间：${item.usageTime}"
        holder.binding.itemRedemptionCode.text =
            "兑换码：${item.code}"

        // Rows are recycled, so the container is emptied first. Without this, a reused holder
        // would keep the lines of the item it showed before and add the new ones after them.
        holder.binding.redemptionCourseRoot.removeAllViews()
        if (item.redeemContent.isNotEmpty()) {
            item.redeemContent.forEach {
                initView(it, holder)
            }
        }
    }

    /**
     * Builds one 14sp grey line for a single redeemContent entry and appends it to the row's
     * container, in list order.
     */
    private fun initView(
        courseName: String, holder: RedemptionCodeViewHolder
    ) {
        val textView = TextView(PopfoxApplication.context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The top margin comes from 3f.dp2px() and spaces each line from the one above it.
        layoutParams.topMargin = 3f.dp2px()

        textView.setTextColor(Color.parseColor("#A8A8A8"))
        textView.textSize = 14F
        textView.text = courseName
        textView.layoutParams = layoutParams

        holder.binding.redemptionCourseRoot.addView(textView)
    }


    inner class RedemptionCodeViewHolder(val binding: ItemRedemptionCodeBinding) :
        RecyclerView.ViewHolder(binding.root)

}
