/*
 * Lists system course titles on the left side, one row per SystemCourseTitle, and gives the row
 * whose isChecked flag is set a white rounded background. The adapter never writes isChecked, so
 * the selection shown is whatever flags the list holds when a row is bound.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemSystemCourseTitleBinding
import com.belteren.popfox.ai.logic.model.SystemCourseTitle
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener

class SystemCourseLeftAdapter(val dataList: ArrayList<SystemCourseTitle>) :
    RecyclerView.Adapter<SystemCourseLeftAdapter.TitleViewHolder>() {

    //回调接口
    private var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder =
        TitleViewHolder(
            ItemSystemCourseTitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        val dataItem: SystemCourseTitle = dataList[position]
        //设置标题
        holder.binding.itemSystemTitle.text = dataItem.title
        //选中状态改变ui
        if (dataItem.isChecked) {
            holder.binding.itemSystemTitle.setBackgroundResource(R.drawable.shape_white_round_16)
        } else {
            // Resource 0 clears the background, so a recycled row that was selected does not keep
            // the white shape.
            holder.binding.itemSystemTitle.setBackgroundResource(0)
        }
        //点击事件
        holder.itemView.setOnClickListener {
            // Forwards the clicked view and the position captured at bind time; if no listener is
            // registered, the click is ignored.
            listener?.onItemClick(it, position)
        }
    }

    //类外使用时调用此方法添加监听
    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this@SystemCourseLeftAdapter.listener = itemClickListener
    }

    override fun getItemCount(): Int = dataList.size

    inner class TitleViewHolder(val binding: ItemSystemCourseTitleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
