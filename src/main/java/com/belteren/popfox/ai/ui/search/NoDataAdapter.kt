/*
 * Shows a title row followed by course cards when a search finds nothing. Position 0 always maps
 * to the title view type and every later position to a course card. The item count is therefore
 * the list size plus one, and card binding reads the list at position minus one, so an empty list
 * still shows the title alone. The title row is left as inflated, and tapping a card either opens
 * the course through PopfoxClickListener or does nothing when the course is locked.
 */
package com.belteren.popfox.ai.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemCourseItem10Binding
import com.belteren.popfox.ai.databinding.ItemSearchNoDataBinding
import com.belteren.popfox.ai.databinding.ItemSpaceBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.ui.common.holder.SpaceViewHolder
import com.belteren.popfox.ai.util.PopfoxClickListener

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

// 搜索结果无数据ADapter
class NoDataAdapter(private val dataList: List<CourseModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TITLE = 0
        const val ITEM = 1
    }

    override fun getItemCount(): Int {
        // The extra slot is the title at position 0, so 3 courses give 4 rows.
        return dataList.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                TitleViewHolder(
                    ItemSearchNoDataBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ITEM -> {
                ItemViewHolder(
                    ItemCourseItem10Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else ->
                SpaceViewHolder(
                    ItemSpaceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only course cards are bound; the title holder is left unchanged.
        if (holder is ItemViewHolder) {
            // Shifted by one because position 0 is the title, so position 1 shows dataList[0].
            val model = dataList[position - 1]
            holder.binding.itemCourseImg.load(
                model.thumbnail, 15f,
                RoundedCornersTransformation.CornerType.TOP, R.drawable.ic_placeholder_img_16_9
            )
            holder.binding.itemCourseTitle.text = model.name
            // Each flag both shows and hides its view, because holders are reused and would
            // otherwise keep the previous course's visibility.
            if (!model.free) {
                holder.binding.itemCourseTab.gone()
            } else {
                holder.binding.itemCourseTab.visible()
            }
            // The top tag needs a VIP course whose jumpType is not "101"; a VIP course with that
            // jumpType shows no tag.
            if (model.vipCourse && model.jumpType != "101") {
                holder.binding.itemCourseTopTag.visible()
            } else {
                holder.binding.itemCourseTopTag.gone()
            }
            if (model.locked) {
                holder.binding.itemCourseLock.visible()
                // The listener is cleared so a recycled card that was clickable for an unlocked
                // course opens nothing for a locked one.
                holder.itemView.setOnClickListener(null)
            } else {
                holder.binding.itemCourseLock.gone()
                // 点击跳转
                holder.itemView.setOnClickListener {
                    PopfoxClickListener.courseJumpActivity(
                        CourseJumpModel(
                            model.jumpType,
                            model.id,
                            model.name,
                            model.frontCover,
                            model.locked
                        )
                    )
                }
            }

            holder.binding.groupBrowse.visible()
            holder.binding.itemCourseBrowseNum.text = "${model.views}人已看"
            // 课程主题内容
            if (model.includedCoursesAmount != 0) {
                holder.binding.itemCourseTagTv.visible()
                holder.binding.itemCourseTagTv.text = "${model.includedCoursesAmount}节大课"
            } else {
                holder.binding.itemCourseTagTv.gone()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This must agree with getItemCount and with the position - 1 offset in onBindViewHolder.
        return if (position == 0) TITLE else ITEM
    }

    inner class TitleViewHolder(val binding: ItemSearchNoDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemViewHolder(val binding: ItemCourseItem10Binding) :
        RecyclerView.ViewHolder(binding.root)
}
