/*
 * Shows study report tabs as a single-choice row, where each tab's selected state mirrors its
 * model's isCheck flag. A tap clears isCheck on every model, sets it on the tapped one and redraws
 * all rows. Only after that does it call the OnItemClickListener, so the listener already sees the
 * new selection. The listener is lateinit and must be set before any tab is tapped.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemStudyReportTabBinding
import com.belteren.popfox.ai.logic.model.StudyReportTabModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener

class MineStudyReportTabAdapter(private val dataList: ArrayList<StudyReportTabModel>) :
    RecyclerView.Adapter<MineStudyReportTabAdapter.StudyReportTabViewHolder>() {

    private lateinit var listener: OnItemClickListener

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyReportTabViewHolder {
        return StudyReportTabViewHolder(
            ItemStudyReportTabBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: StudyReportTabViewHolder, position: Int) {

        val data = dataList[position]

        holder.binding.itemStudyReportTab.text = data.name
        // Setting isSelected lets state-list drawables or colors on the tab view mark the chosen
        // tab.
        holder.binding.itemStudyReportTab.isSelected = data.isCheck
        holder.binding.itemStudyReportTab.setOnClickListener {
            dataList.onEach { it.isCheck = false }
            data.isCheck = true
            // The whole list is refreshed because the previously checked tab, wherever it sits,
            // must be redrawn as unselected.
            notifyDataSetChanged()
            listener.onItemClick(it, position)
        }


    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class StudyReportTabViewHolder(val binding: ItemStudyReportTabBinding) :
        RecyclerView.ViewHolder(binding.root)
}
