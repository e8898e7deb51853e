/*
 * Binds a list of CourseModel entries to rows showing title, description, old and current price,
 * view count, thumbnail and a selected state. The adapter keeps the list it was given rather than
 * a copy, so changes to that list appear once the adapter is notified. Row clicks go to the
 * listener set through setItemClickListener, and nothing happens until one is set.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemInviteCourteousBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener

class InviteCourteousAdapter(private val dataList: ArrayList<CourseModel>) :
    RecyclerView.Adapter<InviteCourteousAdapter.InviteCourteousViewHolder>() {
    private var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InviteCourteousViewHolder {
        val binding = ItemInviteCourteousBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InviteCourteousViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InviteCourteousViewHolder, position: Int) {
        val data = dataList[position]

        holder.binding.itemCourseTitle.text = data.name
        holder.binding.itemCourseDesc.text = data.suggestions

        // Each price view is shown only when its value is non-null and is hidden otherwise,
        // because a recycled holder keeps the visibility left by an earlier row. For example, an
        // originalPrice of 99 shows as a struck-through "¥99".
        data.originalPrice?.let {
            holder.binding.itemCourseOldPrice.visible()
            // Assigning paintFlags replaces every flag the view had, so only strike-through and
            // anti-alias remain.
            holder.binding.itemCourseOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            holder.binding.itemCourseOldPrice.text = "¥$it"
        }?:let {
            holder.binding.itemCourseOldPrice.gone()
        }

        data.sellingPrice?.let {
            holder.binding.itemCoursePrice.visible()
            holder.binding.itemCoursePrice.text = "¥$it"
        }?:let {
            holder.binding.itemCoursePrice.gone()
        }

        holder.binding.itemCourseBrowse.apply { visible()
            text = data.views
        }

        holder.binding.itemCourseImg.load(data.thumbnail, 8f)

        //Checkbox 被选中
        holder.binding.itemCourseCheck.isSelected = data.isCheck

        // The listener receives the position this row had when it was bound, not a live adapter
        // position.
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(it, position)
        }
    }

    inner class InviteCourteousViewHolder(val binding: ItemInviteCourteousBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }
}
