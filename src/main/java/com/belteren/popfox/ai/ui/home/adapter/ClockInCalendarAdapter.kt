/*
 * Fills a calendar grid from DateInfo cells. Each bind sets the cell's text from its serial
 * number, an oval background for the current date, and a text colour by status. Every property is
 * set on every bind because holders are reused across cells.
 */
package com.belteren.popfox.ai.ui.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemCalendarBinding
import com.belteren.popfox.ai.logic.model.DateInfo

class ClockInCalendarAdapter(private val dataList: ArrayList<DateInfo>) : RecyclerView.Adapter<ClockInCalendarAdapter.CalendarViewHolder>() {

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        return CalendarViewHolder(
            ItemCalendarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val data = dataList[position]
        // Codes "101" to "107" become fixed one-character labels; any other serial number is shown
        // as stored.
        holder.binding.itemCalendarTv.text = when (data.serialNumber) {
            "101" -> "一"
            "102" -> "二"
            "103" -> "三"
            "104" -> "四"
            "105" -> "五"
            "106" -> "六"
            "107" -> "日"
            else -> data.serialNumber
        }
        // Clearing first stops a reused holder that last showed the current date from keeping its
        // oval.
        holder.binding.itemCalendarTv.setBackgroundResource(0)
        if (data.currentDate) {
            holder.binding.itemCalendarTv.setBackgroundResource(R.drawable.shape_calendar_oval)
        }
        // Statuses "1", "2" and "3" each have their own colour, and any other value takes the
        // fallback, so the colour is always reset.
        when (data.status) {
            "1" -> holder.binding.itemCalendarTv.setTextColor(Color.parseColor("#1EC859"))
            "2" -> holder.binding.itemCalendarTv.setTextColor(Color.parseColor("#FFB81A"))
            "3" -> holder.binding.itemCalendarTv.setTextColor(Color.parseColor("#666666"))
            else -> holder.binding.itemCalendarTv.setTextColor(Color.parseColor("#C6C6C6"))
        }
    }

    inner class CalendarViewHolder(val binding: ItemCalendarBinding) : RecyclerView.ViewHolder(binding.root)
}
