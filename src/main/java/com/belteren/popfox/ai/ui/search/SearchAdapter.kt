/*
 * Binds search results of type SearchModel.Data to course cards showing a name, a thumbnail and an
 * optional suggestion line. Tapping a card opens the course through PopfoxClickListener. The list
 * is held by reference, so its owner must add the items and then notify this adapter.
 */
package com.belteren.popfox.ai.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemCourseOtherBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.logic.model.SearchModel
import com.belteren.popfox.ai.util.PopfoxClickListener

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

// 搜索其他
class SearchAdapter(
    private val dataList: ArrayList<SearchModel.Data>
) : RecyclerView.Adapter<SearchAdapter.CourseOtherViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseOtherViewHolder {
        return CourseOtherViewHolder(
            ItemCourseOtherBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CourseOtherViewHolder, position: Int) {
        val data = dataList[position]
        holder.binding.itemCourseTitle.text = data.name
        // Blank or whitespace-only suggestions hide the description, and non-blank text shows it
        // again, because holders are recycled.
        if (data.suggestions.isNotBlank()) {
            holder.binding.itemCourseDesc.visible()
            holder.binding.itemCourseDesc.text = data.suggestions
        } else {
            holder.binding.itemCourseDesc.gone()
        }
        holder.binding.itemCourseImg.load(
            data.thumbnail, 15f,
            RoundedCornersTransformation.CornerType.TOP, R.drawable.ic_placeholder_img_16_9
        )
        // The CourseJumpModel carries the item's jump type, id, name and cover, with type passed
        // by name as 1; the captured data is the item bound at this position.
        holder.itemView.setOnClickListener {
            PopfoxClickListener.courseJumpActivity(
                CourseJumpModel(
                    data.jumpType,
                    data.id,
                    data.name,
                    data.frontCover,
                    type = 1
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class CourseOtherViewHolder(val binding: ItemCourseOtherBinding) :
        RecyclerView.ViewHolder(binding.root)
}
