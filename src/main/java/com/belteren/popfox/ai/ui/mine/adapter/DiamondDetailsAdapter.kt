/*
 * Lists diamond balance records, one row per DiamondModel.Data, showing the description, the
 * creation date, a signed amount and an unlock status. Each bind first resets the status label and
 * background. It then colors the amount by sign, and finally lets the status override the icon,
 * the label and, for status "3", the amount color.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemDiamondDetailBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.DiamondModel
import com.belteren.popfox.ai.util.DateUtil

class DiamondDetailsAdapter(private val dataList: ArrayList<DiamondModel.Data>) :
    RecyclerView.Adapter<DiamondDetailsAdapter.DiamondDetailViewHolder>() {

    inner class DiamondDetailViewHolder(val binding: ItemDiamondDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiamondDetailViewHolder {
        val binding = ItemDiamondDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiamondDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiamondDetailViewHolder, position: Int) {
        // Holders are reused, so the status line is hidden and the blue label restored before this
        // record's own status is applied.
        holder.binding.itemStatus.gone()
        holder.binding.itemLabel.setBackgroundResource(R.drawable.shape_blue_round_bg_p10)
        val data = dataList[position]
        holder.binding.itemDiamondDetailTitle.text = data.desc
        holder.binding.itemDiamondDetailDate.text = data.createdDate
        // Positive amounts get a plus sign and blue text, so 5 shows "+5". Zero shows "0" in blue,
        // and negatives such as -3 keep their own minus sign and show in red.
        if (data.amount >= 0) {
            holder.binding.itemDiamondDetailNumber.text = if (data.amount == 0) data.amount.toString() else "+${data.amount}"
            holder.binding.itemDiamondDetailNumber.setTextColor(Color.parseColor("#00B1FF"))
        } else {
            holder.binding.itemDiamondDetailNumber.text = data.amount.toString()
            holder.binding.itemDiamondDetailNumber.setTextColor(Color.parseColor("#FE5656"))
        }

        // Runs after the amount coloring so that status "3" can replace it with gray. A status
        // outside "1" to "4" keeps the hidden status line and the blue label set above.
        when (data.status) {
            //未解锁
            "1" -> {
                holder.binding.itemImg.setImageResource(R.drawable.ic_diamond_detail)
                // The value that DateUtil.getDateDayUp returns for unlockTime is shown as the
                // number of days until the diamonds unlock.
                holder.binding.itemStatus.text = "${DateUtil.getDateDayUp(data.unlockTime)}天后解锁使用"
                holder.binding.itemStatus.visible()
            }
            //已解锁
            "2" -> {
                holder.binding.itemImg.setImageResource(R.drawable.ic_diamond_detail)
                holder.binding.itemStatus.text = "已解锁"
                holder.binding.itemStatus.visible()
            }
            //好友退费已失效
            "3" -> {
                holder.binding.itemLabel.setBackgroundResource(R.drawable.shape_gray_round_bg_p10)
                holder.binding.itemImg.setImageResource(R.drawable.ic_diamond_detail_un)
                holder.binding.itemDiamondDetailNumber.setTextColor(Color.parseColor("#C8C8C8"))
                holder.binding.itemStatus.text = "好友退费已失效"
                holder.binding.itemStatus.visible()
            }
            "4" -> {
                holder.binding.itemImg.setImageResource(R.drawable.ic_diamond_detail)
                holder.binding.itemStatus.gone()
            }
        }
    }
}
