/*
 * Lists coupons for a single choice. Each row shows the coupon's name, face value, usage tag,
 * minimum spend and expiry, and a check mark driven by the item's isCheck flag. Tapping a row
 * clears isCheck on every item in the shared list, sets it on the tapped item, rebinds all rows
 * and then calls the listener. The flags live in the caller's list, so after the callback the
 * caller can find the chosen coupon there.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemSelectCouponBinding
import com.belteren.popfox.ai.logic.model.CouponModelItem
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class SelectCouponAdapter(private val dataList: ArrayList<CouponModelItem>) :
    RecyclerView.Adapter<SelectCouponAdapter.SelectCouponViewHolder>() {

    /**
     * This stays null until setItemClickListener is called. Taps before that still move the
     * selection but report nothing.
     */
    private var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCouponViewHolder {
        val binding = ItemSelectCouponBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SelectCouponViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectCouponViewHolder, position: Int) {
        val dataItem = dataList[position]

        // Type "1" shows a tag meaning usable on some goods, and "2" shows one meaning usable on
        // all goods. Any other value leaves the tag untouched, so a recycled row keeps the tag
        // text of the item it showed before.
        if (dataItem.useRestrictions.type == "1")
            holder.binding.itemCouponTag.text = "部分商品可用"
        else if (dataItem.useRestrictions.type == "2")
            holder.binding.itemCouponTag.text = "全部商品可用"

        holder.binding.itemCouponCheck.isSelected = dataItem.isCheck
        holder.binding.itemCouponTitle.text = dataItem.name
        holder.binding.itemCouponPrice.text = dataItem.faceValue.toString()
        // A non-blank expiry must be in the form "yyyy-MM-dd HH:mm:ss" and is shown as
        // year年month月day日. Text in any other form makes parse throw a ParseException. A blank
        // expiry shows as permanently valid.
        if (dataItem.expirationTime.isNotBlank()) {
            val toDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .parse(dataItem.expirationTime)
            val fromDateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
            holder.binding.itemCouponDate.text = "有效期：${fromDateFormat.format(toDate)}"
        } else {
            holder.binding.itemCouponDate.text = "有效期：永久有效"
        }
        // The minimum spend is shown as "满 amount 元可用", so an amount of 100 reads "满 100 元可用".
        holder.binding.itemCouponDesc.text = "满 ${dataItem.useRestrictions.amount} 元可用"

        // The position captured here is the one at bind time, and it is what the listener
        // receives.
        holder.itemView.setOnClickListener {
            dataList.forEach {
                it.isCheck = false
            }
            dataItem.isCheck = true
            // Every row is rebound, so the check mark clears on the row that was selected before
            // as well as appearing on the tapped one.
            notifyDataSetChanged()
            itemClickListener?.onItemClick(it, position)
        }
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    inner class SelectCouponViewHolder(val binding: ItemSelectCouponBinding) :
        RecyclerView.ViewHolder(binding.root)

}
