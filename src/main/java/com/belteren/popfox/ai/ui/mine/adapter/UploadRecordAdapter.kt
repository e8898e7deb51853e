/*
 * Lists award task records. Each row shows its upload date reformatted to year年month月day日 and
 * either a reward count or, for status "5", an underlined blue link. Only status "5" rows get a
 * click handler, which reports the bound position to the listener. Other rows clear their handler
 * and colour so a recycled view does not keep the link behaviour.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemUploadRecordBinding
import com.belteren.popfox.ai.logic.model.ItemAwardTaskModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class UploadRecordAdapter(private val dataList: ArrayList<ItemAwardTaskModel>) :
    RecyclerView.Adapter<UploadRecordAdapter.UploadRecordViewHolder>() {

    private var itemClickListener: OnItemClickListener? = null
    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadRecordViewHolder {
        val binding = ItemUploadRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return UploadRecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UploadRecordViewHolder, position: Int) {
        val dataItem = dataList[position]
        // uploadTime must be in the form "yyyy-MM-dd HH:mm:ss", or parse throws a ParseException.
        // Both formatters are created again on every bind.
        val uploadTimeDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            .parse(dataItem.uploadTime)
        val fromDateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        holder.binding.itemUploadRecordDate.text = fromDateFormat.format(uploadTimeDate)

        // Status "5" shows text meaning the review was rejected, with a prompt to see the reason.
        // The <u> tag is rendered as underline by Html.fromHtml.
        if (dataItem.status == "5") {
            val text = "<u>审核被拒，查看原因</u>"
            holder.binding.itemUploadRecordCount.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(text, 0)
                else
                    Html.fromHtml(text)
            holder.binding.itemUploadRecordCount.setTextColor(Color.parseColor("#5AB7F9"))
            holder.binding.itemUploadRecordCount.setOnClickListener {
                itemClickListener?.onItemClick(it, position)
            }
        } else {
            // For example, a bubbleGumRewards of 20 shows as "20泡泡糖".
            holder.binding.itemUploadRecordCount.text = "${dataItem.bubbleGumRewards}泡泡糖"
            holder.binding.itemUploadRecordCount.setTextColor(Color.parseColor("#333333"))
            // The handler is removed here because a recycled row that once showed status "5" would
            // otherwise still report clicks.
            holder.binding.itemUploadRecordCount.setOnClickListener(null)
        }

    }


    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }


    inner class UploadRecordViewHolder(val binding: ItemUploadRecordBinding) :
        RecyclerView.ViewHolder(binding.root)

}
