/*
 * Renders a list of CourseModel entries as invite-reward rows, showing title, description, prices,
 * an owned badge, view count, thumbnail and check state. Each row is bound in onBindViewHolder
 * from the list passed to the constructor, and a row tap is forwarded with its position to
 * whatever listener setItemClickListener last stored, since the field is read at click time.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemInviteRewardBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener

class InviteRewardAdapter(
    private val dataList: ArrayList<CourseModel>
) : RecyclerView.Adapter<InviteRewardAdapter.InviteCourteousViewHolder>() {

    /**
     * Null until setItemClickListener is called, so taps before then do nothing.
     */
    private var itemClickListener: OnItemClickListener? = null

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InviteCourteousViewHolder {
        val itemBinding = ItemInviteRewardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InviteCourteousViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: InviteCourteousViewHolder, position: Int) {
        val model = dataList[position]

        holder.binding.itemCourseTitle.text = model.name
        holder.binding.itemCourseDesc.text = model.suggestions

        // Each branch sets visibility explicitly because recycled rows would otherwise keep the
        // previous item's state; an original price of 199 shows as a struck-through "¥199".
        if (model.originalPrice != null) {
            holder.binding.itemCourseOldPrice.visible()
            holder.binding.itemCourseOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            holder.binding.itemCourseOldPrice.text = "¥${model.originalPrice}"
        } else {
            holder.binding.itemCourseOldPrice.gone()
        }

        if (model.sellingPrice != null) {
            holder.binding.itemCoursePrice.visible()
            holder.binding.itemCoursePrice.text = "¥${model.sellingPrice}"
        } else {
            holder.binding.itemCoursePrice.gone()
        }

        // The badge appears only when the course is already owned.
        if (model.have) holder.binding.itemInviteRewardHave.visible() else holder.binding.itemInviteRewardHave.gone()

        // A blank views string, such as "" or "  ", is shown as "0".
        holder.binding.itemCourseBrowse.text = "${if (model.views.isBlank()) "0" else model.views}"

        holder.binding.itemCourseImg.load(model.thumbnail, R.drawable.ic_placeholder_img_16_9)

        holder.binding.itemCourseCheck.isSelected = model.isCheck

        // The lambda captures the position from bind time, so it stays correct only until the row
        // is rebound.
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(it, position)
        }
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    inner class InviteCourteousViewHolder(val binding: ItemInviteRewardBinding)
        : RecyclerView.ViewHolder(binding.root)

}
