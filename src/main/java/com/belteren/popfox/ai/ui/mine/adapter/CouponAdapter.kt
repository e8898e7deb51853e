/*
 * Renders a user's coupons as a list of ItemCouponBinding rows, one per CouponModelItem.
 * onBindViewHolder picks the background art, tag art and unit color from the coupon status. It
 * labels the tag from useRestrictions.type and formats the expiration time. Only unused coupons
 * with restriction type "1" respond to taps, which pass the coupon id and position to the
 * OnItemClickListener given through setItemClickListener.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemCouponBinding
import com.belteren.popfox.ai.logic.model.CouponModelItem
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import java.text.SimpleDateFormat
import java.util.Locale

class CouponAdapter(private val dataList: ArrayList<CouponModelItem>) :
    RecyclerView.Adapter<CouponAdapter.MineCouponViewHolder>() {

    inner class MineCouponViewHolder(val binding: ItemCouponBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineCouponViewHolder {
        val binding = ItemCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MineCouponViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MineCouponViewHolder, position: Int) {
        val item = dataList[position]
        // Rows are recycled, so the tag text and unit color are reset before each bind. Status "3"
        // then overwrites the color with gray, and restriction types other than "1" or "2" leave
        // the tag empty.
        holder.binding.itemCouponTag.text = ""
        holder.binding.itemCouponUnit.setTextColor(Color.parseColor("#FFB000"))
        when (item.status) {
            //未使用
            "1" -> {
                holder.binding.itemCouponTag.setBackgroundResource(R.drawable.ic_use_coupon_tag)
                holder.binding.itemCouponBg.setImageResource(R.drawable.ic_use_coupon)
                if (item.useRestrictions.type == "1") {
                    // Puts the coupon id in the clicked view's tag so the listener can read it
                    // from the View it receives; a tap does nothing while no listener is set.
                    holder.itemView.setOnClickListener {
                        it.tag = item.id
                        itemClickListener?.onItemClick(it, position)
                    }
                } else {
                    // Clearing the handler stops a recycled row from keeping a tap handler bound
                    // for another coupon.
                    holder.itemView.setOnClickListener(null)
                }
            }
            //已使用
            "2" -> {
                holder.itemView.setOnClickListener(null)
                holder.binding.itemCouponBg.setImageResource(R.drawable.ic_use_coupon)
                holder.binding.itemCouponTag.setBackgroundResource(R.drawable.ic_use_coupon_tag)
            }
            //已失效
            "3" -> {
                holder.itemView.setOnClickListener(null)
                holder.binding.itemCouponTag.setBackgroundResource(R.drawable.ic_expired_coupon_tag)
                holder.binding.itemCouponBg.setImageResource(R.drawable.ic_expired_coupon)
                holder.binding.itemCouponUnit.setTextColor(Color.parseColor("#C6C6C6"))
            }
        }
        // Type "1" reads as usable on some products and type "2" as usable on all products.
        if (item.useRestrictions.type == "1") {
            holder.binding.itemCouponTag.text = "部分商品可用"
        } else if (item.useRestrictions.type == "2") {
            holder.binding.itemCouponTag.text = "全部商品可用"
        }
        holder.binding.itemCouponTitle.text = item.name
        holder.binding.itemCouponPrice.text = item.faceValue.toString()
        if (item.expirationTime.isNotBlank()) {
            // The expiration string must match year-month-day hour:minute:second for
            // SimpleDateFormat.parse to accept it. The parsed date is then shown as year, month
            // and day with Chinese unit characters.
            @SuppressLint("SimpleDateFormat")
            val date =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(item.expirationTime)
            holder.binding.itemCouponDate.text =
                "有效期：" + SimpleDateFormat(
                    "yyyy年MM月dd日",
                    Locale.getDefault()
                ).format(date)
        } else {
            // A blank expiration time is shown as permanently valid.
            holder.binding.itemCouponDate.text = "有效期：永久有效"
        }
        // Shows the spend threshold; for example, amount 100 gives "满 100 元可用", usable from 100
        // yuan.
        holder.binding.itemCouponDesc.text = "满 ${item.useRestrictions.amount} 元可用"
    }

    /**
     * Null until setItemClickListener is called; it is read through a safe call only when a row is
     * tapped.
     */
    private var itemClickListener: OnItemClickListener? = null

    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }
}
