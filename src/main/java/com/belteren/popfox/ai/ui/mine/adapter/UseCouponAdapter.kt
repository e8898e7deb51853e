/*
 * Binds a mixed list of wrapped items. View-type lookup and holder creation are both handed to
 * RecyclerViewHelper, and binding then branches on the holder class that came back. Coupon holders
 * are filled from a CouponModelItem with a restriction tag, name, face value, reformatted expiry
 * date and minimum-spend line, and their clicks go to the listener set through
 * setItemClickListener. Holders of the nested-list kind pass the item's course list to their own
 * inner adapter.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.logic.model.CouponModelItem
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.holder.CouponViewHolder
import com.belteren.popfox.ai.ui.common.holder.NewRecyclerViewViewHolder
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UseCouponAdapter(private val dataList: ArrayList<ItemModel<*>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setItemClickListener is called, and the safe call ignores clicks made
     * before then.
     */
    private var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return RecyclerViewHelper.getItemViewType(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerViewHelper.getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CouponViewHolder) {
            val data: CouponModelItem = dataList[position].data as CouponModelItem
            // The tag is cleared first because holders are recycled, so a restriction type other
            // than "1" or "2" would otherwise keep a previous coupon's tag text.
            holder.binding.itemCouponTag.text = ""
            if (data.useRestrictions.type == "1") {
                holder.binding.itemCouponTag.text = "部分商品可用"
            } else if (data.useRestrictions.type == "2") {
                holder.binding.itemCouponTag.text = "全部商品可用"
            }
            holder.binding.itemCouponTitle.text = data.name
            holder.binding.itemCouponPrice.text = data.faceValue.toString()
            if (data.expirationTime.isNotBlank()) {
                // Parses expirationTime as year-month-day hour:minute:second and reprints only the
                // date. For example, "2030-01-05 08:00:00" is shown as 2030年01月05日 and the time
                // part is dropped.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val date: Date = inputFormat.parse(data.expirationTime)

                val outputFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
                val formattedDateStr = outputFormat.format(date)
                holder.binding.itemCouponDate.text = "有效期：$formattedDateStr"
            } else {
                // A blank expiry string shows a permanent-validity label instead of a date.
                holder.binding.itemCouponDate.text = "有效期：永久有效"
            }
            holder.binding.itemCouponDesc.text = "满 ${data.useRestrictions.amount} 元可用"
            // The position is captured at bind time and passed to the listener along with the
            // clicked view.
            holder.itemView.setOnClickListener { itemClickListener?.onItemClick(it, position) }
        } else if (holder is NewRecyclerViewViewHolder) {
            // This is an unchecked cast, so for this holder type the item's data must be a list of
            // CourseModel.
            val newViewList = dataList[position].data as List<CourseModel>
            holder.adapter.setData(newViewList)
        }
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }
}
