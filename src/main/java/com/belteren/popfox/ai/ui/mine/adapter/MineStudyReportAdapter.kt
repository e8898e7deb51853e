/*
 * Shows a list of groups, and each row holds a nested vertical RecyclerView driven by a
 * MineStudyReportContentAdapter over that group's ItemModel list. Clicks in any nested list go to
 * one outer listener. It gets the inner item index as position and the outer row index in the
 * clicked view's tag. setOnItemClickListener must run before any nested item is tapped.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.databinding.ItemStudyListBinding
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import java.util.ArrayList

class MineStudyReportAdapter(private val dataList: ArrayList<ArrayList<ItemModel<*>>>) :
    RecyclerView.Adapter<MineStudyReportAdapter.StudyReportViewHolder>() {

    inner class StudyReportViewHolder(val binding: ItemStudyListBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var listener: OnItemClickListener

    private lateinit var adapter: MineStudyReportContentAdapter
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyReportViewHolder {
        return StudyReportViewHolder(ItemStudyListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: StudyReportViewHolder, position: Int) {
        val list = dataList[position]
        // This is copied into a val so that the inner callback, whose own parameter is also named
        // position, can still reach the outer index.
        val currentPosition = position

        // A new inner adapter and layout manager are built on every bind, so a recycled row shows
        // only the group it was bound to last.
        adapter = MineStudyReportContentAdapter(list)
        holder.binding.recyclerView.layoutManager = LinearLayoutManager(PopfoxApplication.context)
        holder.binding.recyclerView.setHasFixedSize(true)
        holder.binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // The tag carries the outer row index; position is the inner item index
                view.tag = currentPosition
                // For example, tapping the third item in the second row delivers tag 1 and
                // position 2.
                listener.onItemClick(view, position)
            }
        })
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
