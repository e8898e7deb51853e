/*
 * Lists a course's lessons as rows showing each lesson's name. Lessons with practice questions
 * also show a status group marked completed or not submitted. Taps on the title or the status
 * group go to the listener set through setOnItemClickListener, along with the row position. That
 * listener must be set before the first tap.
 */
package com.belteren.popfox.ai.ui.light.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemTimeBinding
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Lesson
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener

class LightCourseDetailAdapter(private val dataList: ArrayList<Lesson>) :
    RecyclerView.Adapter<LightCourseDetailAdapter.TimeViewHolder>() {

    /**
     * lateinit, so a tap before setOnItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    inner class TimeViewHolder(val binding: ItemTimeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val binding = ItemTimeBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )

        return TimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        val bean = dataList[position]
        // Hidden first so a recycled row that last showed a practice lesson shows no status for a
        // lesson without questions.
        holder.binding.itemTimeGroup.invisible()
        holder.binding.itemTimeTitle.text = bean.name
        // The status text and color depend only on exercisesCompleted, and the group is clickable
        // only for these lessons.
        if (bean.hasPracticeQuestions){ //是否包含练习题
            holder.binding.itemTimeGroup.visible()
            if (bean.exercisesCompleted){
                holder.binding.itemTimeState.setTextColor(ContextCompat.getColor(PopfoxApplication.context,R.color.orange_200))
                holder.binding.itemTimeState.text = "已完成"
            }else{
                holder.binding.itemTimeState.setTextColor(ContextCompat.getColor(PopfoxApplication.context,R.color.pink))
                holder.binding.itemTimeState.text = "未提交"
            }
            holder.binding.itemTimeGroup.setOnClickListener {
                // The status tap sends the group view without setting a tag, unlike the title tap
                // below.
                onItemClickListener.onItemClick(it,position)
            }
        }

        holder.binding.itemTimeTitle.setOnClickListener {
            // The lesson is stored as the view's tag so the listener can read it from the clicked
            // view.
            it.tag = bean
            onItemClickListener.onItemClick(it, position)
        }
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.onItemClickListener = itemClickListener
    }
}
