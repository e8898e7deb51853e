/*
 * Builds the right-hand list of a system course screen from ItemModel entries whose type string
 * picks the row kind: "title" rows show a heading, "lesson" rows show a course card and anything
 * else becomes a blank spacer. getItemViewType turns the type string into a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it in by checking
 * the holder's class. Lesson cards show the cover, serial number, name, completion badge, lock and
 * up to three stars. Only unlocked cards reach the registered listener; locked ones show a toast.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemCourseCard1Binding
import com.belteren.popfox.ai.databinding.ItemCourseTitleBinding
import com.belteren.popfox.ai.databinding.ItemSpaceBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.SystemCourseModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.holder.SpaceViewHolder

class SystemCourseRightAdapter(private val dataList: ArrayList<ItemModel<*>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType; spacer rows use -1, which matches neither of
     * them.
     */
    companion object {
        //标题
        const val COURSE_TITLE = 1

        //课程卡片
        const val COURSE_CARD1 = 2
    }

    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemViewType(position: Int): Int {
        val itemViewType = dataList[position].type
        // Example: an entry with type "lesson" maps to COURSE_CARD1 = 2, and any string other than
        // "title" or "lesson" maps to -1, which is drawn as a spacer.
        return when (itemViewType) {
            "title" -> {//标题
                COURSE_TITLE
            }

            "lesson" -> {//课程
                COURSE_CARD1
            }

            else -> {//空白间隔
                -1
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            COURSE_TITLE -> {
                CourseTitleViewHolder(
                    ItemCourseTitleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            COURSE_CARD1 -> {
                CourseCard1ViewHolder(
                    ItemCourseCard1Binding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            else -> {
                // Reached for -1 and for any other unrecognized view type.
                SpaceViewHolder(
                    ItemSpaceBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {//标题
            is CourseTitleViewHolder -> {
                // Title entries must carry a String in data; any other type makes this cast throw.
                holder.binding.itemCourseTitle.text =
                    dataList[position].data as String
            }

            //课程卡片
            is CourseCard1ViewHolder -> {
                // Lesson entries must carry a SystemCourseModel.Lesson in data, or this cast
                // throws.
                val itemData: SystemCourseModel.Lesson =
                    dataList[position].data as SystemCourseModel.Lesson

                //封面图
                holder.binding.itemCourseCardImg.load(
                    itemData.frontCover, R.drawable.ic_placeholder
                )
                //标题
                holder.binding.itemCourseCardTitle.text = itemData.serialNumber
                //简介
                holder.binding.itemCourseCardDesc.text = itemData.name

                //是否完成
                if (itemData.completed) {
                    holder.binding.itemCourseCardSuccess.visible()
                } else {
                    // Both branches set visibility explicitly because a recycled card may have
                    // shown the badge for an earlier lesson.
                    holder.binding.itemCourseCardSuccess.gone()
                }

                //是否解锁
                if (itemData.unlocked) {
                    holder.binding.itemCourseCardLock.gone()
                    //点击事件
                    holder.itemView.setOnClickListener {
                        // The click listener is replaced on every bind, so a recycled card never
                        // keeps the click behavior of the lesson it showed before.
                        onItemClickListener?.onItemClick(it, position)
                    }
                } else {
                    holder.binding.itemCourseCardLock.visible()
                    holder.itemView.setOnClickListener {
                        // Locked cards never reach onItemClickListener; the message comes from the
                        // course_lock string, read through the application context.
                        PopfoxApplication.context.getString(R.string.course_lock).showToast()
                    }
                }

                //完成等级
                when (itemData.stars) {
                    // Stars fill from the left: with stars = 2, the first two are selected and the
                    // third is not. A value outside 0..3 matches no branch and leaves the stars as
                    // the recycled card last had them.
                    0 -> {
                        holder.binding.itemCourseCardStarts1.isSelected = false
                        holder.binding.itemCourseCardStarts2.isSelected = false
                        holder.binding.itemCourseCardStarts3.isSelected = false
                    }

                    1 -> {
                        holder.binding.itemCourseCardStarts1.isSelected = true
                        holder.binding.itemCourseCardStarts2.isSelected = false
                        holder.binding.itemCourseCardStarts3.isSelected = false
                    }

                    2 -> {
                        holder.binding.itemCourseCardStarts1.isSelected = true
                        holder.binding.itemCourseCardStarts2.isSelected = true
                        holder.binding.itemCourseCardStarts3.isSelected = false
                    }

                    3 -> {
                        holder.binding.itemCourseCardStarts1.isSelected = true
                        holder.binding.itemCourseCardStarts2.isSelected = true
                        holder.binding.itemCourseCardStarts3.isSelected = true
                    }
                }
            }
            //空白间隔
            is SpaceViewHolder -> {}
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this@SystemCourseRightAdapter.onItemClickListener = listener
    }

    //标题
    inner class CourseTitleViewHolder(val binding: ItemCourseTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    //课程卡片
    inner class CourseCard1ViewHolder(val binding: ItemCourseCard1Binding) :
        RecyclerView.ViewHolder(binding.root)
}
