/*
 * Renders TaskListModel entries as task rows showing name, reward and icon, with the mask, lock
 * badge and click handling chosen from the unlocked and completed flags. onBindViewHolder sets
 * each of these views in every branch, so a reused holder carries no state from its previous task.
 * Clicks go to the listener set through setOnItemClickListener, with the view tagged by the task's
 * unlocked flag.
 */
package com.belteren.popfox.ai.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemTaskBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.TaskListModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import java.util.ArrayList

class TaskListAdapter(private val dataList: ArrayList<TaskListModel>) :
    RecyclerView.Adapter<TaskListAdapter.TasksViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TasksViewHolder {
        val binding = ItemTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TasksViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TasksViewHolder, position: Int) {
        val item = dataList[position]
        holder.binding.itemTaskTitle.text = item.name
        // A reward of 5 shows as "+5".
        holder.binding.itemTaskCandyCount.text = "+${item.reward}"
        // Passes the icon and a placeholder drawable to the load extension.
        holder.binding.itemTaskImg.load(
            item.icon,
            R.drawable.ic_placeholder_img_1_2
        )
        if (item.unlocked) {
            holder.binding.itemTaskMask.gone()
            if (!item.completed) {
                // Unlocked and not completed: no mask, lock image reset but hidden, and the row is
                // clickable with tag true.
                holder.binding.itemTaskLock.setImageResource(R.drawable.ic_task_lock)
                holder.binding.itemTaskLock.gone()
                holder.itemView.setOnClickListener {
                    it.tag = item.unlocked
                    onItemClickListener?.onItemClick(it, position)
                }
            } else {
                // Completed rows show the complete badge and drop any click listener left from an
                // earlier bind.
                holder.binding.itemTaskLock.setImageResource(R.drawable.ic_task_complete)
                holder.binding.itemTaskLock.visible()
                holder.itemView.setOnClickListener(null)
            }
        } else {
            // Locked rows show the mask and lock and stay clickable; the tag is false here, which
            // is how the listener receives the locked state.
            holder.binding.itemTaskMask.visible()
            holder.binding.itemTaskLock.setImageResource(R.drawable.ic_task_lock)
            holder.binding.itemTaskLock.visible()
            holder.itemView.setOnClickListener {
                it.tag = item.unlocked
                onItemClickListener?.onItemClick(it, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    inner class TasksViewHolder(val binding: ItemTaskBinding) :
        RecyclerView.ViewHolder(binding.root)
}
