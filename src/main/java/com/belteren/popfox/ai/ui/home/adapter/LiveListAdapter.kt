/*
 * Renders a list of live sessions in two row layouts, chosen per item by its status field.
 * getItemViewType decides the layout, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills whichever holder type it receives. Both row types load the reservation
 * cover image. Only the second type also shows a time range built from the start time and
 * duration. Taps on either row go to one shared callback set through setOnClickListener.
 */
package com.belteren.popfox.ai.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemLiveList1Binding
import com.belteren.popfox.ai.databinding.ItemLiveList2Binding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.logic.model.LiveList
import com.belteren.popfox.ai.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LiveListAdapter(
    private val dataList: ArrayList<LiveList>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType, which onCreateViewHolder compares to pick the
     * inflated layout.
     */
    companion object {
        const val ITEM1 = 1
        const val ITEM2 = 2
    }

    /**
     * Stays null until setOnClickListener is called, so taps before then do nothing.
     */
    private var clickListener: ((View, Int) -> Unit)? = null

    fun setOnClickListener(listener: (View, Int) -> Unit) {
        clickListener = listener
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        val model = dataList[position]
        // Only the exact string "1" selects the first layout; every other status value falls to
        // ITEM2.
        return if (model.status == "1") ITEM1 else ITEM2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == ITEM1) {
            val binding = ItemLiveList1Binding.inflate(
                LayoutInflater.from(parent.context),parent,false
            )
            holder = LiveList1ViewHolder(binding)
        } else {
            val binding2 = ItemLiveList2Binding.inflate(
                LayoutInflater.from(parent.context),parent,false
            )
            holder = LiveList2ViewHolder(binding2)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val liveList = dataList[position]
        if (holder is LiveList1ViewHolder) {
            holder.binding.itemImg.load(liveList.reservationCoverImage)
            // Reassigned on each bind because recycled holders would otherwise keep a listener for
            // an earlier row.
            holder.itemView.setOnClickListener {
                clickListener?.invoke(it,position)
            }
        } else if (holder is LiveList2ViewHolder) {
            val sdf = SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())
            val timeHhMmDf = SimpleDateFormat("HH:mm", Locale.getDefault())
            // The end time is the parsed start plus livingDuration in seconds, formatted as hour
            // and minute only. For example, a 19:30 start with 5400 gives 21:00, and a 23:30 start
            // with 3600 gives 00:30 with no date shown.
            val endTime = timeHhMmDf.format(
                Calendar.getInstance().also {
                    it.timeInMillis = DateUtil.toDateTime(
                        liveList.livingStart
                    )
                    it.add(
                        Calendar.SECOND,
                        liveList.livingDuration
                    )
                }.timeInMillis
            )
            // The start is shown with month, day and time, followed by the end time after a dash.
            holder.binding.itemLiveTimeTv.text = "直播时间：${sdf.format(DateUtil.toDateTime(liveList.livingStart))}-$endTime"
            holder.binding.itemImg.load(liveList.reservationCoverImage)
            holder.itemView.setOnClickListener {
                clickListener?.invoke(it,position)
            }
        }
    }

    inner class LiveList1ViewHolder(val binding: ItemLiveList1Binding) : RecyclerView.ViewHolder(binding.root)

    inner class LiveList2ViewHolder(val binding: ItemLiveList2Binding) : RecyclerView.ViewHolder(binding.root)
}
